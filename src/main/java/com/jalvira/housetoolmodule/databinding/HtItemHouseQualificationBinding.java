/*
 * Keeps one city cell's text and selected state in step with an HTItemHouseQualificationViewModel.
 * setVmItemHQualifi watches the model in observer slot 2 and marks bit 0x4. The next
 * executeBindings pass then reads cityName and isChecked from the model, watches them in slots 0
 * and 1, and writes them to tvCity. After that, a set() on either observable marks only its own
 * bit (0x1 or 0x2), so the following pass rewrites only the view that depends on it. mDirtyFlags
 * is the one piece of shared state, and every read and write of it takes the binding's own lock.
 */
package com.jalvira.housetoolmodule.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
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
import com.jalvira.housetoolmodule.viewmodel.item.HTItemHouseQualificationViewModel;

/**
 * Binds one city cell of the qualification city grid; the checked city is shown selected.
 */
public class HtItemHouseQualificationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvCity;
    // variables
    @Nullable
    private HTItemHouseQualificationViewModel mVmItemHQualifi;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HtItemHouseQualificationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observer slots this binding uses: cityName, isChecked and the
        // view model itself.
        super(bindingComponent, root, 3);
        // Collects the two views of the layout, the root LinearLayout and the city TextView, into
        // the array read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags used to find these views are cleared once they are mapped, so the views' tags
        // are free again.
        this.mboundView0.setTag(null);
        this.tvCity = (TextView) bindings[1];
        this.tvCity.setTag(null);
        // Stores this binding on the root view, where DataBindingUtil can look it up later.
        setRootTag(root);
        // Schedules the first pass. Without a model set, that pass gives the cell null text and
        // leaves it unselected.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 is inside every mask executeBindings tests (0xc, 0xd and 0xe), so this
            // single value forces every view to be rewritten. It replaces the flags rather than
            // adding to them, because the full pass covers every other bit anyway.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any invalidate or change until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this one variable id is accepted. Any other id leaves the binding untouched and
        // returns false, so the caller can tell the value was not taken.
        if (364 == variableId) {
            setVmItemHQualifi((HTItemHouseQualificationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVmItemHQualifi(@Nullable HTItemHouseQualificationViewModel VmItemHQualifi) {
        // Moves the slot-2 listener from the previous model to this one, or drops it when the
        // argument is null, so notices from the old model stop reaching this binding.
        updateRegistration(2, VmItemHQualifi);
        this.mVmItemHQualifi = VmItemHQualifi;
        synchronized(this) {
            // Bit 0x4 is part of both masks 0xd and 0xe, so the next pass re-reads both
            // observables from the new model and re-registers them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(364);
        super.requestRebind();
    }

    @Nullable
    public HTItemHouseQualificationViewModel getVmItemHQualifi() {
        return mVmItemHQualifi;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0-1 are the observable fields below, slot 2 the view model; only whole-object
        // notices (fieldId 0) mark their bit dirty.
        switch (localFieldId) {
            case 0:
                return onChangeVmItemHQualifiCityName((ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeVmItemHQualifiIsChecked((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeVmItemHQualifi((HTItemHouseQualificationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmItemHQualifiCityName(ObservableField<java.lang.String> vmItemHQualifiCityName, int fieldId) {
        // ObservableField reports set() with fieldId 0. Returning true tells the base class to
        // schedule a rebind for the name bit.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItemHQualifiIsChecked(ObservableBoolean vmItemHQualifiIsChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItemHQualifi(HTItemHouseQualificationViewModel vmItemHQualifi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock. A change that arrives while
            // the views are being written sets fresh bits for the following pass, so it is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HTItemHouseQualificationViewModel vmItemHQualifi = mVmItemHQualifi;
        ObservableField<java.lang.String> vmItemHQualifiCityName = null;
        java.lang.String vmItemHQualifiCityNameGet = null;
        ObservableBoolean vmItemHQualifiIsChecked = null;
        boolean vmItemHQualifiIsCheckedGet = false;
        if ((dirtyFlags & 0xcL) != 0) {
            if (vmItemHQualifi != null) {
            }
        }
        // Mask 0xd is the city-name bit 0x1 plus the model bit 0x4 and the full-refresh bit 0x8.
        // For example, if only isChecked changed, dirtyFlags is 0x2, 0x2 & 0xd is 0, and the text
        // is left alone.
        if ((dirtyFlags & 0xdL) != 0) {
            if (vmItemHQualifi != null) {
                vmItemHQualifiCityName = vmItemHQualifi.cityName;
            }
            // Registering even a null field keeps slot 0 matched to the current model. With no
            // model or no cityName, the old listener is removed and the text is set to null.
            updateRegistration(0, vmItemHQualifiCityName);
            if (vmItemHQualifiCityName != null) {
                vmItemHQualifiCityNameGet = vmItemHQualifiCityName.get();
            }
        }
        // Mask 0xe is the isChecked bit 0x2 plus bits 0x4 and 0x8. With no model or no isChecked,
        // the value stays false and the cell shows as unselected.
        if ((dirtyFlags & 0xeL) != 0) {
            if (vmItemHQualifi != null) {
                vmItemHQualifiIsChecked = vmItemHQualifi.isChecked;
            }
            updateRegistration(1, vmItemHQualifiIsChecked);
            if (vmItemHQualifiIsChecked != null) {
                vmItemHQualifiIsCheckedGet = vmItemHQualifiIsChecked.get();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tvCity, vmItemHQualifiCityNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The checked state reaches the screen only through the view's selected flag; the text
            // is not affected by it.
            this.tvCity.setSelected(vmItemHQualifiIsCheckedGet);
        }
    }
    @NonNull
    public static HtItemHouseQualificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtItemHouseQualificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates ht_item_house_qualification and returns its binding, adding the
        // view to root only when attachToRoot is true.
        return DataBindingUtil.<HtItemHouseQualificationBinding>inflate(inflater, R.layout.ht_item_house_qualification, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HtItemHouseQualificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtItemHouseQualificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag is checked the same
        // way as for any other view.
        return bind(inflater.inflate(R.layout.ht_item_house_qualification, null, false), bindingComponent);
    }
    @NonNull
    public static HtItemHouseQualificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtItemHouseQualificationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag, for example a view from another layout,
        // is rejected with a RuntimeException that shows the tag it found.
        if (!"layout/ht_item_house_qualification_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HtItemHouseQualificationBinding(bindingComponent, view);
    }
}
