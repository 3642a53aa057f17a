/*
 * Binds the majordomo layout to an MCCardMajordomoViewModel: one text view shows the view model's
 * cityName observable string. The pull-to-refresh root, a scroll view and a RecyclerView are
 * exposed for callers. The bound text is kept current through a dirty mask, with bit 0 for
 * cityName, bit 1 for the view model and bit 2 for a full refresh. The mask is set by the setter,
 * field listeners and invalidateAll, and consumed by executeBindings. Instances come from the
 * static inflate and bind methods, which check the root's layout tag.
 */
package com.jalvira.managecard.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import com.jalvira.anbui.view.widgets.pull2refresh.PtrFrameLayout;
import com.jalvira.managecard.BR;
import com.jalvira.managecard.viewmodel.MCCardMajordomoViewModel;
import com.jalvira.yyhouse.R;

public class McCardMajordomoFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The scroll view and RecyclerView have ids but no expressions, so mapping places them at
        // indexes 1 and 4 by id.
        sViewsWithIds.put(R.id.ec_hsk_grad_scroll_view, 1);
        sViewsWithIds.put(R.id.mc_majordomo_quick_rv, 4);
    }
    @NonNull
    public final PtrFrameLayout mcMajordomoPtr;
    @NonNull
    public final ScrollView ecHskGradScrollView;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final RecyclerView mcMajordomoQuickRv;
    /**
     * All bits start set; invalidateAll in the constructor narrows this to 0x4.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private MCCardMajordomoViewModel mVmMajordomo;

    public McCardMajordomoFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 observable slots: slot 0 for cityName and slot 1 for the view model.
        super(bindingComponent, root, 2);
        // 5 slots are mapped: the root at 0, id-found views at 1 and 4, and the bound text view at
        // 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mcMajordomoPtr = (PtrFrameLayout) bindings[0];
        this.mcMajordomoPtr.setTag(null);
        this.ecHskGradScrollView = (ScrollView) bindings[1];
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mcMajordomoQuickRv = (RecyclerView) bindings[4];
        setRootTag(root);
        // Ensures the first pass runs, giving the text view null when no view model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than OR-ing; the single mask 0x7 in executeBindings covers this
                // bit too.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id, leaving the binding untouched.
        if (BR.vmMajordomo == variableId) {
            setVmMajordomo((MCCardMajordomoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVmMajordomo(@Nullable MCCardMajordomoViewModel VmMajordomo) {
        // Slot 1 follows the new view model, so a whole-object change on it sets bit 1.
        updateRegistration(1, VmMajordomo);
        this.mVmMajordomo = VmMajordomo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vmMajordomo);
        super.requestRebind();
    }
    @Nullable
    public MCCardMajordomoViewModel getVmMajordomo() {
        return mVmMajordomo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only BR._all notifications set a bit; a change on slot 0 (cityName) sets
                    // 0x1.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The lock makes taking and clearing the mask atomic, so a change during the pass sets
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MCCardMajordomoViewModel vmMajordomo = mVmMajordomo;
        // 0x7 covers all three bits, so any pending change, whether to cityName, the view model or
        // a full refresh, rewrites the city text.
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.ObservableField<java.lang.String> fCityName = vmMajordomo == null ? null : vmMajordomo.cityName;
            // Re-registering keeps slot 0 on the current view model's cityName field, or null when
            // there is no view model.
            updateRegistration(0, fCityName);
            TextViewBindingAdapter.setText(this.mboundView3, fCityName == null ? null : fCityName.get());
        }
    }
    @NonNull
    public static McCardMajordomoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static McCardMajordomoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (McCardMajordomoFragmentBinding)DataBindingUtil.<McCardMajordomoFragmentBinding>inflate(inflater, R.layout.mc_card_majordomo_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static McCardMajordomoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static McCardMajordomoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then validates the root tag in bind.
        return bind(inflater.inflate(R.layout.mc_card_majordomo_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static McCardMajordomoFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static McCardMajordomoFragmentBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Roots from other layouts fail this tag check and throw.
        if (!"layout/mc_card_majordomo_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new McCardMajordomoFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vmMajordomo.cityName
        flag 1 (0x2L): vmMajordomo
        flag 2 (0x4L): null
    flag mapping end*/
}
