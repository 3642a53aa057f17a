/*
 * Binds an import list item to a bill item view model, showing two texts read from its observable
 * name and updateTip fields. The model is a plain variable marked by bit 0x4. Each executeBindings
 * pass registers name in slot 0 and updateTip in slot 1, so a set() on either marks bit 0x1 or 0x2
 * through onFieldChange and schedules another pass. Every pass writes both texts whichever bits
 * are dirty, and a null model writes null to both. No click handling is wired.
 */
package com.jalvira.managecard.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import com.jalvira.managecard.viewmodel.item.MCBillItemViewModel;

public class McHomeBillImportItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mcImportName;
    @NonNull
    public final android.widget.TextView mcImportTip;
    @Nullable
    private MCBillItemViewModel mBillItemVM;
    /**
     * Starts with every bit set so the item counts as pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    public McHomeBillImportItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots, one each for name and updateTip.
        super(bindingComponent, root, 2);
        // Three entries: the root and the two TextViews at indices 0 to 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mcImportName = (android.widget.TextView) bindings[1];
        this.mcImportName.setTag(null);
        this.mcImportTip = (android.widget.TextView) bindings[2];
        this.mcImportTip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sits above the two field bits and the model bit, and here it only causes a
                // rebind.
                mDirtyFlags = 0x8L;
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
        if (com.jalvira.managecard.BR.billItemVM == variableId) {
            setBillItemVM((MCBillItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBillItemVM(@Nullable MCBillItemViewModel BillItemVM) {
        // Setting the model marks 0x4 only. The field observers move to the new model's fields
        // during the next pass.
        this.mBillItemVM = BillItemVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.jalvira.managecard.BR.billItemVM);
        super.requestRebind();
    }
    @Nullable
    public MCBillItemViewModel getBillItemVM() {
        return mBillItemVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0..1 hold the observable fields read in executeBindings; set() reports field id 0.
        if (fieldId == 0 && localFieldId < 2) {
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
        MCBillItemViewModel vm = mBillItemVM;
        java.lang.String nameValue = null;
        java.lang.String updateTipValue = null;
        // Slot numbers fix the dirty bit each field sets: name is slot 0 and marks 0x1, updateTip
        // is slot 1 and marks 0x2.
        updateRegistration(0, vm != null ? vm.name : null);
        if (vm != null) {
            nameValue = vm.name.get();
        }
        // A null model clears this slot, so the previous model's updateTip stops scheduling
        // passes.
        updateRegistration(1, vm != null ? vm.updateTip : null);
        if (vm != null) {
            updateTipValue = vm.updateTip.get();
        }
        // Both texts are set on every pass, so changing either field also rewrites the other view.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mcImportName, nameValue);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mcImportTip, updateTipValue);
    }

    @NonNull
    public static McHomeBillImportItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<McHomeBillImportItemBinding>inflate(inflater, com.jalvira.managecard.R.layout.mc_home_bill_import_item, root, attachToRoot);
    }
    @NonNull
    public static McHomeBillImportItemBinding bind(@NonNull android.view.View view) {
        // Rejects any view not carrying this layout's marker tag, including one with a null tag.
        if (!"layout/mc_home_bill_import_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new McHomeBillImportItemBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }
}
