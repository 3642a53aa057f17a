/*
 * Binds a frame layout holding a single import Button to an MCBillItemViewModel and forwards the
 * button's clicks to the model's onImportClick. No model property is observed, so executeBindings
 * only has to attach the click listener, and it does so only on a full invalidation (bit 1).
 * Setting the model sets bit 0 and requests a rebind. The listener reads the current model at
 * click time, so clicks follow the latest model without a rebind.
 */
package com.jalvira.managecard.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import com.jalvira.managecard.viewmodel.item.MCBillItemViewModel;

public class McHomeRvImportBtnBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.Button mcHomeImportBtn;
    @Nullable
    private MCBillItemViewModel mHomeRvImportBtn;
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public McHomeRvImportBtnBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observer slots: no observable field is watched, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mcHomeImportBtn = (android.widget.Button) bindings[1];
        this.mcHomeImportBtn.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first binding pass has a listener to install.
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.jalvira.managecard.BR.homeRvImportBtn == variableId) {
            setHomeRvImportBtn((MCBillItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeRvImportBtn(@Nullable MCBillItemViewModel HomeRvImportBtn) {
        this.mHomeRvImportBtn = HomeRvImportBtn;
        synchronized(this) {
            // Bit 0 marks the model; executeBindings does not test it, because no view shows a
            // value taken from the model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.jalvira.managecard.BR.homeRvImportBtn);
        super.requestRebind();
    }
    @Nullable
    public MCBillItemViewModel getHomeRvImportBtn() {
        return mHomeRvImportBtn;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MCBillItemViewModel vm = mHomeRvImportBtn;

        // Only a full invalidation (0x2) installs the listener; a model change alone, with flags
        // 0x1, leaves the existing listener in place.
        if ((dirtyFlags & 0x2L) != 0) {
            mcHomeImportBtn.setOnClickListener(mCallback1);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        MCBillItemViewModel vm = mHomeRvImportBtn;
        // A click before any model is set, or after it is set to null, does nothing.
        if (vm == null) {
            return;
        }
        switch(sourceId) {
            // Source id 1 is the id that mCallback1 was built with.
            case 1:
                vm.onImportClick(callbackArg_0);
                break;
        }
    }

    @NonNull
    public static McHomeRvImportBtnBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<McHomeRvImportBtnBinding>inflate(inflater, com.jalvira.managecard.R.layout.mc_home_rv_import_btn, root, attachToRoot);
    }
    @NonNull
    public static McHomeRvImportBtnBinding bind(@NonNull android.view.View view) {
        if (!"layout/mc_home_rv_import_btn_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new McHomeRvImportBtnBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }
}
