/*
 * Binds a row layout to an HTRateDataViewModel and shows its name field in the TextView edit.
 * Setting the view model, a whole-object change to it, or a change to its name sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then re-registers on the view model's current
 * name field and writes that field's value into edit. tvPercent is only looked up by id, and no
 * value is bound to it here. inflate and bind build instances after checking the root view's tag.
 */
package com.jalvira.housetoolmodule.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvira.housetoolmodule.R;
import com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTRateDataViewModel;

public class HtRateEditItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // tv_percent is found by id at index 2 of the mapped views.
        sViewsWithIds.put(R.id.tv_percent, 2);
    }
    // views
    @NonNull
    public final TextView edit;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvPercent;
    // variables
    @Nullable
    private HTRateDataViewModel mRateDataVM;
    /**
     * Bit meanings: 0x1 view model set or changed, 0x2 name changed, 0x4 full refresh. The
     * all-ones start is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public HtRateEditItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 the view model, 1 its name field.
        super(bindingComponent, root, 2);
        // Three views: the root LinearLayout at 0, edit at 1, tvPercent at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.edit = (TextView) bindings[1];
        this.edit.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPercent = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a full refresh; mask 0x7 in executeBindings includes this bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 319 is the same variable id that setRateDataVM reports through notifyPropertyChanged;
        // any other id returns false.
        if (319 == variableId) {
            setRateDataVM((com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTRateDataViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRateDataVM(@Nullable com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTRateDataViewModel RateDataVM) {
        // Observation moves to the new view model, so the old one can no longer mark this binding
        // dirty.
        updateRegistration(0, RateDataVM);
        this.mRateDataVM = RateDataVM;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(319);
        super.requestRebind();
    }

    @Nullable
    public com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTRateDataViewModel getRateDataVM() {
        return mRateDataVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRateDataVM((com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTRateDataViewModel) object, fieldId);
            case 1:
                return onChangeRateDataVMName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRateDataVM(com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTRateDataViewModel RateDataVM, int fieldId) {
        // Only a whole-object change (fieldId 0) counts; notifications about a specific property
        // of the view model are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRateDataVMName(android.databinding.ObservableField<java.lang.String> RateDataVMName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so changes made during binding schedule
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rateDataVMNameGet = null;
        com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTRateDataViewModel rateDataVM = mRateDataVM;
        android.databinding.ObservableField<java.lang.String> rateDataVMName = null;

        // Mask 0x7 covers every bit, because the name is the only bound value: a new view model, a
        // new name or a full refresh all lead to the same re-read. A null view model or name
        // yields null text.
        if ((dirtyFlags & 0x7L) != 0) {



                // read rateDataVM != null
                // read rateDataVM.name
                rateDataVMName = rateDataVM != null ? rateDataVM.name : null;
                // Slot 1 is re-pointed at the current name field, so replacing the view model also
                // drops the observer on the old name.
                updateRegistration(1, rateDataVMName);


            if ((dirtyFlags & 0x7L) != 0) {
                // read rateDataVM.name.get()
                rateDataVMNameGet = rateDataVMName != null ? rateDataVMName.get() : null;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setText leaves edit untouched when its contents already equal the name.
            TextViewBindingAdapter.setText(this.edit, rateDataVMNameGet);
        }
    }


    public static HtRateEditItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HtRateEditItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id here comes from the module's own R, unlike in HtRateCustomPopBinding.
        return (HtRateEditItemBinding)DataBindingUtil.<HtRateEditItemBinding>inflate(inflater, R.layout.ht_rate_edit_item, root, attachToRoot, bindingComponent);
    }
    public static HtRateEditItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HtRateEditItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and unattached, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.ht_rate_edit_item, null, false), bindingComponent);
    }
    public static HtRateEditItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HtRateEditItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/ht_rate_edit_item_0"; otherwise a RuntimeException
        // that shows the actual tag is thrown.
        if (!"layout/ht_rate_edit_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HtRateEditItemBinding(bindingComponent, view);
    }
}
