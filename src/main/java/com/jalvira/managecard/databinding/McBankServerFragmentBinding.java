/*
 * Binds the mc_bank_server_fragment layout to an MCBankServerFragmentVM, copying its bankName into
 * the single bound TextView while the RecyclerView is exposed as a public field with no binding.
 * mDirtyFlags tracks three bits (bit 0 bankName, bit 1 the view model, bit 2 a full refresh);
 * setting the view model or changing bankName sets a bit and requests a rebind, and
 * executeBindings applies it later. Instances are created through the static inflate and bind
 * methods.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import com.jalvira.managecard.BR;
import com.jalvira.managecard.viewmodel.MCBankServerFragmentVM;
import com.jalvira.yyhouse.R;

public class McBankServerFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has no bound expression, so it is found by id and kept at index 2.
        sViewsWithIds.put(R.id.mc_bank_server_rv, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final RecyclerView mcBankServerRv;
    /**
     * All bits start set, but the constructor's invalidateAll replaces them with bit 2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private MCBankServerFragmentVM mMcBankServerFragmentVM;

    public McBankServerFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observer slots: 0 for bankName, 1 for the view model.
        super(bindingComponent, root, 2);
        // Collects 3 views, indexes 0 to 2: root layout, TextView, RecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mcBankServerRv = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the only mask, 0x7, so a full refresh rewrites the bank name.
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
        // Returns false for any other id so the caller knows the variable was not taken.
        if (BR.mcBankServerFragmentVM == variableId) {
            setMcBankServerFragmentVM((MCBankServerFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMcBankServerFragmentVM(@Nullable MCBankServerFragmentVM McBankServerFragmentVM) {
        // Moves slot 1's observer to the new view model; with null, the next pass writes null
        // text.
        updateRegistration(1, McBankServerFragmentVM);
        this.mMcBankServerFragmentVM = McBankServerFragmentVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mcBankServerFragmentVM);
        super.requestRebind();
    }
    @Nullable
    public MCBankServerFragmentVM getMcBankServerFragmentVM() {
        return mMcBankServerFragmentVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A set() on bankName arrives as BR._all from slot 0 and sets 0x1; other field
                    // ids are ignored and return false.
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
            // Taken and reset under the lock so changes made during the pass are kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MCBankServerFragmentVM mcBankServerFragmentVM = mMcBankServerFragmentVM;
        // 0x7 covers every bit, so any change at all, even just a new view model, re-reads
        // bankName.
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.ObservableField<java.lang.String> fBankName = mcBankServerFragmentVM == null ? null : mcBankServerFragmentVM.bankName;
            // Re-registers slot 0 on the current bankName field, so its later set() calls mark bit
            // 0.
            updateRegistration(0, fBankName);
            TextViewBindingAdapter.setText(this.mboundView1, fBankName == null ? null : fBankName.get());
        }
    }
    @NonNull
    public static McBankServerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static McBankServerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (McBankServerFragmentBinding)DataBindingUtil.<McBankServerFragmentBinding>inflate(inflater, R.layout.mc_bank_server_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static McBankServerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static McBankServerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the view to bind, which checks its tag.
        return bind(inflater.inflate(R.layout.mc_bank_server_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static McBankServerFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static McBankServerFragmentBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a root that lacks this layout's tag with an exception.
        if (!"layout/mc_bank_server_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new McBankServerFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): mcBankServerFragmentVM.bankName
        flag 1 (0x2L): mcBankServerFragmentVM
        flag 2 (0x4L): null
    flag mapping end*/
}
