/*
 * Binds a bill row to eight observable fields of a bill item view model: a logo, name, status,
 * amount, an update button and a tip line. The model is a plain variable marked by bit 0x100. Each
 * executeBindings pass registers its logo, name, money, billStatus, arrivalDays, shouldUpdateFlag,
 * updating and updateTip fields in slots 0 to 7, so a set() on any of them marks bit 1 << slot and
 * schedules another pass. Every pass rewrites texts and visibilities. The logo is reloaded only
 * when the logo, the model or a full invalidate is dirty, and the two click listeners are attached
 * only after invalidateAll (bit 0x200).
 */
package com.jalvira.managecard.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import com.jalvira.managecard.viewmodel.item.MCBillItemViewModel;

public class McHomeBillItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mcBillLogo;
    @NonNull
    public final android.widget.TextView mcBillName;
    @NonNull
    public final android.widget.TextView mcBillStatus;
    @NonNull
    public final android.widget.TextView mcBillMoney;
    @NonNull
    public final android.widget.TextView mcBillUpdate;
    @NonNull
    public final android.widget.TextView mcBillTip;
    @Nullable
    private MCBillItemViewModel mBillItemVM;
    /**
     * Starts with every bit set so the row counts as pending until the first pass.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public McHomeBillItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight observable slots, one per model field registered in executeBindings.
        super(bindingComponent, root, 8);
        // Seven entries: the root RelativeLayout and six children at indices 0 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mcBillLogo = (android.widget.ImageView) bindings[1];
        this.mcBillLogo.setTag(null);
        this.mcBillName = (android.widget.TextView) bindings[2];
        this.mcBillName.setTag(null);
        this.mcBillStatus = (android.widget.TextView) bindings[3];
        this.mcBillStatus.setTag(null);
        this.mcBillMoney = (android.widget.TextView) bindings[4];
        this.mcBillMoney.setTag(null);
        this.mcBillUpdate = (android.widget.TextView) bindings[5];
        this.mcBillUpdate.setTag(null);
        this.mcBillTip = (android.widget.TextView) bindings[6];
        this.mcBillTip.setTag(null);
        setRootTag(root);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is bit 9, just above the eight field bits 0x1 to 0x80 and the model bit
                // 0x100.
                mDirtyFlags = 0x200L;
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
        this.mBillItemVM = BillItemVM;
        synchronized(this) {
            // Marks 0x100 only. The eight field observers move to the new model's fields during
            // the next pass.
            mDirtyFlags |= 0x100L;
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
        // Slots 0..7 hold the observable fields read in executeBindings; set() reports field id 0.
        if (fieldId == 0 && localFieldId < 8) {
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
        // The model is read once, so every null check and registration in this pass uses the same
        // reference.
        MCBillItemViewModel vm = mBillItemVM;
        java.lang.String logoValue = null;
        java.lang.String nameValue = null;
        java.lang.String moneyValue = null;
        java.lang.String billStatusValue = null;
        java.lang.String arrivalDaysValue = null;
        java.lang.String shouldUpdateFlagValue = null;
        java.lang.Boolean updatingValue = null;
        java.lang.String updateTipValue = null;
        // Slot i corresponds to bit 1 << i. For example, money is slot 2, so money.set() marks
        // 0x4.
        updateRegistration(0, vm != null ? vm.logo : null);
        if (vm != null) {
            logoValue = vm.logo.get();
        }
        updateRegistration(1, vm != null ? vm.name : null);
        if (vm != null) {
            nameValue = vm.name.get();
        }
        updateRegistration(2, vm != null ? vm.money : null);
        if (vm != null) {
            moneyValue = vm.money.get();
        }
        // Status text is derived from the model below, and this registration is what makes a
        // billStatus change schedule a pass that refreshes it.
        updateRegistration(3, vm != null ? vm.billStatus : null);
        if (vm != null) {
            billStatusValue = vm.billStatus.get();
        }
        updateRegistration(4, vm != null ? vm.arrivalDays : null);
        if (vm != null) {
            arrivalDaysValue = vm.arrivalDays.get();
        }
        updateRegistration(5, vm != null ? vm.shouldUpdateFlag : null);
        if (vm != null) {
            shouldUpdateFlagValue = vm.shouldUpdateFlag.get();
        }
        updateRegistration(6, vm != null ? vm.updating : null);
        if (vm != null) {
            updatingValue = vm.updating.get();
        }
        updateRegistration(7, vm != null ? vm.updateTip : null);
        if (vm != null) {
            updateTipValue = vm.updateTip.get();
        }
        // 0x301 is 0x200 | 0x100 | 0x1, meaning a full rebind, a new model or a logo change. After
        // name.set() the mask is 0x2, 0x2 & 0x301 is 0, and Glide is not called again.
        if ((dirtyFlags & 0x301L) != 0) {
            com.bumptech.glide.Glide.with(this.mcBillLogo.getContext()).load(logoValue)
                    .placeholder(com.jalvira.managecard.R.drawable.anbui_netimg_default_round_shape).into(this.mcBillLogo);
        }
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mcBillName, nameValue);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mcBillMoney, moneyValue);
        // The text comes from vm.statusText() on every pass rather than from the billStatus value
        // read above. A null model sets it to null.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mcBillStatus, vm != null ? vm.statusText() : null);
        // The button is visible only when shouldUpdateFlag is exactly "1" and updating is not
        // true, with safeUnbox turning a null updating into false. Flag "1" with updating null
        // shows it; flag "1" with updating true, or flag null, hides it.
        this.mcBillUpdate.setVisibility("1".equals(shouldUpdateFlagValue) && !safeUnbox(updatingValue) ? View.VISIBLE : View.GONE);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mcBillTip, updateTipValue);
        // Only null hides the tip. An empty string leaves an empty view visible.
        this.mcBillTip.setVisibility(updateTipValue == null ? View.GONE : View.VISIBLE);
        // The listeners are attached once per full rebind. Model or field changes leave the
        // existing ones in place.
        if ((dirtyFlags & 0x200L) != 0) {
            mboundView0.setOnClickListener(mCallback1);
            mcBillUpdate.setOnClickListener(mCallback2);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time, so a newer model takes effect without reattaching. With
        // none bound, clicks are ignored.
        MCBillItemViewModel vm = mBillItemVM;
        if (vm == null) {
            return;
        }
        switch(sourceId) {
            case 1:
                vm.onItemClick(callbackArg_0);
                break;
            case 2:
                vm.onUpdateClick(callbackArg_0);
                break;
        }
    }

    @NonNull
    public static McHomeBillItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<McHomeBillItemBinding>inflate(inflater, com.jalvira.managecard.R.layout.mc_home_bill_item, root, attachToRoot);
    }
    @NonNull
    public static McHomeBillItemBinding bind(@NonNull android.view.View view) {
        if (!"layout/mc_home_bill_item_0".equals(view.getTag())) {
            // Rejects any view not carrying this layout's marker tag, including one with a null
            // tag.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new McHomeBillItemBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }
}
