/*
 * Binds a card list screen to an MCMyCardViewModel. A toolbar, a pull-to-refresh frame and a
 * RecyclerView are exposed for code, and an unnamed TextView is shown only while the model's
 * noCardFlag is true. Both the model (slot 1) and its noCardFlag (slot 0) are observed, and an
 * all-properties change on either sets that slot's bit and requests a rebind. executeBindings
 * reads the model's current noCardFlag, re-registers it and sets the text's visibility. Static
 * inflate and bind overloads let callers pass a DataBindingComponent or fall back to the default
 * one.
 */
package com.jalvira.managecard.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.jalvira.anbui.view.widgets.AnbuiToolBar;
import com.jalvira.anbui.view.widgets.pull2refresh.PtrFrameLayout;
import com.jalvira.managecard.BR;
import com.jalvira.managecard.viewmodel.MCMyCardViewModel;
import com.jalvira.yyhouse.R;

public class McMyCardActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.anbui_toolbar, 1);
        // Slot 2 is absent here because that TextView is found through its layout tag, not by id.
        sViewsWithIds.put(R.id.card_list_prt, 3);
        sViewsWithIds.put(R.id.my_card_rv, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final AnbuiToolBar anbuiToolbar;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final PtrFrameLayout cardListPrt;
    @NonNull
    public final RecyclerView myCardRv;
    private long mDirtyFlags = -1L;
    @Nullable
    private MCMyCardViewModel mMyCardVM;

    public McMyCardActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 observer slots: 0 for noCardFlag and 1 for the model itself.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.anbuiToolbar = (AnbuiToolBar) bindings[1];
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.cardListPrt = (PtrFrameLayout) bindings[3];
        this.myCardRv = (RecyclerView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.myCardVM == variableId) {
            setMyCardVM((MCMyCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyCardVM(@Nullable MCMyCardViewModel MyCardVM) {
        // Watching the model means an all-properties notification on it re-runs the pass, which
        // then re-reads noCardFlag from the model.
        updateRegistration(1, MyCardVM);
        this.mMyCardVM = MyCardVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.myCardVM);
        super.requestRebind();
    }
    @Nullable
    public MCMyCardViewModel getMyCardVM() {
        return mMyCardVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only BR._all notifications count; a change of one named property on the model returns
        // false and schedules nothing. localFieldId picks the bit: 0 for noCardFlag and 1 for the
        // model.
        if (fieldId == BR._all) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MCMyCardViewModel myCardVM = mMyCardVM;
        // 0x7 covers all three bits, so any change at all refreshes the text.
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.ObservableBoolean fNoCardFlag = myCardVM == null ? null : myCardVM.noCardFlag;
            // Re-registering on each pass moves the observer to the current model's flag, or
            // removes it when the model is null.
            updateRegistration(0, fNoCardFlag);
            // A null model or a null flag hides the text with GONE, the same as a false flag.
            this.mboundView2.setVisibility(fNoCardFlag != null && fNoCardFlag.get() ? View.VISIBLE : View.GONE);
        }
    }
    @NonNull
    public static McMyCardActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static McMyCardActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (McMyCardActivityBinding)DataBindingUtil.<McMyCardActivityBinding>inflate(inflater, R.layout.mc_my_card_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static McMyCardActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static McMyCardActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.mc_my_card_activity, null, false), bindingComponent);
    }
    @NonNull
    public static McMyCardActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static McMyCardActivityBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws when the view is not the root of this layout.
        if (!"layout/mc_my_card_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new McMyCardActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): myCardVM.noCardFlag
        flag 1 (0x2L): myCardVM
        flag 2 (0x4L): null
    flag mapping end*/
}
