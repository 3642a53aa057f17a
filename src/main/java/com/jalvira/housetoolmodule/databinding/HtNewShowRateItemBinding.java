/*
 * Binds one list item layout to an HTItemPrepayShowRateViewModel and shows its fieToThirty,
 * oneToFive and adjustTime strings in three text views. Pending work is kept as bits in
 * mDirtyFlags. Setting the view model, or a change in any of its three observable fields, sets a
 * bit and asks for a rebind. executeBindings later takes and clears those bits under the lock,
 * re-reads only the affected fields and writes them into the views. The static inflate and bind
 * methods all end in the constructor, which maps the views and marks everything dirty so the first
 * pass fills every view.
 */
package com.jalvira.housetoolmodule.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvira.housetoolmodule.viewmodel.item.HTItemPrepayShowRateViewModel;

public class HtNewShowRateItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView fiveThirty;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView oneFive;
    @NonNull
    public final TextView time;
    // variables
    @Nullable
    private HTItemPrepayShowRateViewModel mVmNsrItem;
    /**
     * Snapshots mDirtyFlags and zeroes it inside the lock, so a change that arrives during the
     * pass sets a fresh bit and causes another pass instead of being lost. Each mask joins one
     * field's bit with the view-model bit 0x8 and the full-refresh bit 0x10. For example, 0x19 is
     * 0x10|0x8|0x1, so fiveThirty is refreshed when fieToThirty changes, when a new view model is
     * set, or after invalidateAll.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> vmNsrItemFieToThirty = null;
        java.lang.String vmNsrItemFieToThirtyGet = null;
        java.lang.String vmNsrItemAdjustTimeGet = null;
        android.databinding.ObservableField<java.lang.String> vmNsrItemAdjustTime = null;
        com.jalvira.housetoolmodule.viewmodel.item.HTItemPrepayShowRateViewModel vmNsrItem = mVmNsrItem;
        java.lang.String vmNsrItemOneToFiveGet = null;
        android.databinding.ObservableField<java.lang.String> vmNsrItemOneToFive = null;

        // 0x1f covers all five bits; the masks below are subsets of it, so if none is set nothing
        // is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (vmNsrItem != null) {
                        // read vmNsrItem.fieToThirty
                        vmNsrItemFieToThirty = vmNsrItem.fieToThirty;
                    }
                    // Runs even when the view model is null, passing null, so slot 0 always tracks
                    // the field instance now in use. Slot numbers 0 to 3 match flag bits 0x1 to
                    // 0x8 and the cases in onFieldChange.
                    updateRegistration(0, vmNsrItemFieToThirty);


                    // A null view model or null field leaves the string null, and the view is then
                    // given null text.
                    if (vmNsrItemFieToThirty != null) {
                        // read vmNsrItem.fieToThirty.get()
                        vmNsrItemFieToThirtyGet = vmNsrItemFieToThirty.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vmNsrItem != null) {
                        // read vmNsrItem.oneToFive
                        vmNsrItemOneToFive = vmNsrItem.oneToFive;
                    }
                    updateRegistration(1, vmNsrItemOneToFive);


                    if (vmNsrItemOneToFive != null) {
                        // read vmNsrItem.oneToFive.get()
                        vmNsrItemOneToFiveGet = vmNsrItemOneToFive.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vmNsrItem != null) {
                        // read vmNsrItem.adjustTime
                        vmNsrItemAdjustTime = vmNsrItem.adjustTime;
                    }
                    updateRegistration(2, vmNsrItemAdjustTime);


                    if (vmNsrItemAdjustTime != null) {
                        // read vmNsrItem.adjustTime.get()
                        vmNsrItemAdjustTimeGet = vmNsrItemAdjustTime.get();
                    }
            }
        }
        // Views are written only after all reads, using the same masks as the reads, so a view is
        // touched only when its source may have changed.
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.fiveThirty, vmNsrItemFieToThirtyGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.oneFive, vmNsrItemOneToFiveGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, vmNsrItemAdjustTimeGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * The 4 passed to the base class is the number of observable slots used by updateRegistration
     * (ids 0 to 3). mapBindings collects the tagged views into an array by index, and each tag is
     * then cleared. invalidateAll at the end makes the first executeBindings fill all three text
     * views.
     */
    public HtNewShowRateItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.fiveThirty = (TextView) bindings[3];
        this.fiveThirty.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.oneFive = (TextView) bindings[2];
        this.oneFive.setTag(null);
        this.time = (TextView) bindings[1];
        this.time.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10 rather than OR-ing it in. Every read mask includes 0x10, so
     * this alone refreshes all three views on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();

    }

    /**
     * Any nonzero bit means executeBindings still has work to apply.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 370 and casts the value to the view-model type, so another type
     * under that id throws ClassCastException. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (370 == variableId) {
            setVmNsrItem((com.jalvira.housetoolmodule.viewmodel.item.HTItemPrepayShowRateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new object on slot 3 before storing it. It then sets bit 0x8, which is part of
     * all three read masks, so the next pass re-reads every field of the new object and
     * re-registers slots 0 to 2.
     */
    public void setVmNsrItem(@Nullable com.jalvira.housetoolmodule.viewmodel.item.HTItemPrepayShowRateViewModel VmNsrItem) {
        updateRegistration(3, VmNsrItem);
        this.mVmNsrItem = VmNsrItem;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(370);
        super.requestRebind();
    }
    @Nullable
    public com.jalvira.housetoolmodule.viewmodel.item.HTItemPrepayShowRateViewModel getVmNsrItem() {
        return mVmNsrItem;
    }

    /**
     * Routes a change callback by slot number. The boolean returned tells the base class whether a
     * rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmNsrItemFieToThirty((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmNsrItemOneToFive((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmNsrItemAdjustTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmNsrItem((com.jalvira.housetoolmodule.viewmodel.item.HTItemPrepayShowRateViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR._all marks the fieToThirty bit. Any other field id returns
     * false and is ignored.
     */
    private boolean onChangeVmNsrItemFieToThirty(android.databinding.ObservableField<java.lang.String> VmNsrItemFieToThirty, int fieldId) {
        if (fieldId == com.jalvira.housetoolmodule.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNsrItemOneToFive(android.databinding.ObservableField<java.lang.String> VmNsrItemOneToFive, int fieldId) {
        if (fieldId == com.jalvira.housetoolmodule.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNsrItemAdjustTime(android.databinding.ObservableField<java.lang.String> VmNsrItemAdjustTime, int fieldId) {
        if (fieldId == com.jalvira.housetoolmodule.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the view model itself, BR._all sets bit 0x8 and so refreshes all three views.
     * Notifications for a single property id return false here.
     */
    private boolean onChangeVmNsrItem(com.jalvira.housetoolmodule.viewmodel.item.HTItemPrepayShowRateViewModel VmNsrItem, int fieldId) {
        if (fieldId == com.jalvira.housetoolmodule.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Uses the default binding component; root and attachToRoot behave as they do for
     * LayoutInflater.
     */
    @NonNull
    public static HtNewShowRateItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtNewShowRateItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (HtNewShowRateItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.jalvira.yyhouse.R.layout.ht_new_show_rate_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HtNewShowRateItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then binds the resulting root view.
     */
    @NonNull
    public static HtNewShowRateItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.jalvira.yyhouse.R.layout.ht_new_show_rate_item, null, false), bindingComponent);
    }
    @NonNull
    public static HtNewShowRateItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view whose tag is not this layout's tag, throwing a RuntimeException that
     * includes the tag it found, before the constructor casts any views.
     */
    @NonNull
    public static HtNewShowRateItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/ht_new_show_rate_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HtNewShowRateItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vmNsrItem.fieToThirty
        flag 1 (0x2L): vmNsrItem.oneToFive
        flag 2 (0x4L): vmNsrItem.adjustTime
        flag 3 (0x8L): vmNsrItem
        flag 4 (0x10L): null
    flag mapping end*/
}
