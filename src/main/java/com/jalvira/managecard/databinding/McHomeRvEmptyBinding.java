/*
 * Binds the empty-state view of a home list, made of a text listing banks and an import button, to
 * a bill item view model. The model is a plain variable marked by bit 0x2. Each executeBindings
 * pass registers its bankList observable in slot 0, so a set() on it marks bit 0x1 and schedules
 * another pass. The text is recomputed from vm.banksText() on every pass. The button's click
 * listener is attached only after invalidateAll (bit 0x4), and a click forwards, with source id 1,
 * to the model's onImportClick.
 */
package com.jalvira.managecard.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import com.jalvira.managecard.viewmodel.item.MCBillItemViewModel;

public class McHomeRvEmptyBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mcEmptyBanks;
    @NonNull
    public final android.widget.Button mcEmptyImport;
    @Nullable
    private MCBillItemViewModel mHomeRvEmpty;
    /**
     * Starts with every bit set so the view counts as pending until its first pass.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public McHomeRvEmptyBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, used for the model's bankList field.
        super(bindingComponent, root, 1);
        // Three entries: the root, the banks text and the import button at indices 0 to 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mcEmptyBanks = (android.widget.TextView) bindings[1];
        this.mcEmptyBanks.setTag(null);
        this.mcEmptyImport = (android.widget.Button) bindings[2];
        this.mcEmptyImport.setTag(null);
        setRootTag(root);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, the only one that attaches the button listener.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id. A non-null object of the wrong type fails the
        // cast.
        if (com.jalvira.managecard.BR.homeRvEmpty == variableId) {
            setHomeRvEmpty((MCBillItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeRvEmpty(@Nullable MCBillItemViewModel HomeRvEmpty) {
        this.mHomeRvEmpty = HomeRvEmpty;
        synchronized(this) {
            // Marks 0x2 only. The bankList observer moves to the new model during the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.jalvira.managecard.BR.homeRvEmpty);
        super.requestRebind();
    }
    @Nullable
    public MCBillItemViewModel getHomeRvEmpty() {
        return mHomeRvEmpty;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0..0 hold the observable fields read in executeBindings; set() reports field id 0.
        if (fieldId == 0 && localFieldId < 1) {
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
        MCBillItemViewModel vm = mHomeRvEmpty;
        java.util.List<com.jalvira.managecard.bean.MCHskHomeBean.BankBean> bankListValue = null;
        // Observing bankList lets a list change, which marks 0x1, schedule a pass that recomputes
        // the banks text below.
        updateRegistration(0, vm != null ? vm.bankList : null);
        if (vm != null) {
            bankListValue = vm.bankList.get();
        }
        // The text is taken from banksText() on every pass whatever bits are set. A null model
        // sets it to null.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mcEmptyBanks, vm != null ? vm.banksText() : null);
        // After invalidateAll the mask is 0x4 and the listener is attached. After bankList.set()
        // the mask is 0x1 and the listener is left as it was.
        if ((dirtyFlags & 0x4L) != 0) {
            mcEmptyImport.setOnClickListener(mCallback1);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time. With none bound, the click does nothing.
        MCBillItemViewModel vm = mHomeRvEmpty;
        if (vm == null) {
            return;
        }
        switch(sourceId) {
            case 1:
                vm.onImportClick(callbackArg_0);
                break;
        }
    }

    @NonNull
    public static McHomeRvEmptyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<McHomeRvEmptyBinding>inflate(inflater, com.jalvira.managecard.R.layout.mc_home_rv_empty, root, attachToRoot);
    }
    @NonNull
    public static McHomeRvEmptyBinding bind(@NonNull android.view.View view) {
        // Rejects any view not carrying this layout's marker tag, including one with a null tag.
        if (!"layout/mc_home_rv_empty_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new McHomeRvEmptyBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }
}
