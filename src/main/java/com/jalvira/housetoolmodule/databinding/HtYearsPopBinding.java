/*
 * Wires a popup holding a WheelView and cancel/confirm buttons to an HTYearsPopViewModel.
 * setYearsVM watches the model in observer slot 1 and marks bit 0x2. The next executeBindings pass
 * hands the model's data list and onSelectListener to the wheel through BindingUtils, points the
 * two buttons at cancelClick and commitClick, and reads defaultPosition, watching it in slot 0.
 * Only defaultPosition is observed: a set() on it marks bit 0x1 and reapplies just the wheel
 * position. data and onSelectListener are read again only when a model is set again or
 * invalidateAll runs.
 */
package com.jalvira.housetoolmodule.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.jalvira.housetoolmodule.R;
import com.jalvira.housetoolmodule.utils.BindingUtils;
import com.jalvira.housetoolmodule.view.widget.WheelView;
import com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTYearsPopViewModel;

/**
 * Binds the one-wheel picker popup to HTYearsPopViewModel: the wheel gets the data, the default position and the select listener; cancel and confirm go to the view model.
 */
public class HtYearsPopBinding extends ViewDataBinding {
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
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final WheelView wheelView;
    // variables
    @Nullable
    private HTYearsPopViewModel mYearsVM;
    /**
     * Both listener fields are created on the first pass that has a model, and then reused with
     * each later model.
     */
    private OnClickListenerImpl mYearsVMCancelClickListener;
    private OnClickListenerImpl1 mYearsVMCommitClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HtYearsPopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observer slots are used: defaultPosition and the model.
        super(bindingComponent, root, 2);
        // Four views are mapped: the root LinearLayout, the cancel and confirm TextViews, and the
        // WheelView.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel = (TextView) bindings[1];
        this.tvCancel.setTag(null);
        this.tvConfirm = (TextView) bindings[2];
        this.tvConfirm.setTag(null);
        this.wheelView = (WheelView) bindings[3];
        this.wheelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is inside both masks 0x6 and 0x7, so the wheel data, the listeners and the
            // position are all applied again.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports whether some bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this variable id sets the model. Other ids return false.
        if (378 == variableId) {
            setYearsVM((HTYearsPopViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setYearsVM(@Nullable HTYearsPopViewModel YearsVM) {
        // Moves the slot-1 listener to the new model. Replacing the model is the only way to make
        // this binding read a new data list or select listener.
        updateRegistration(1, YearsVM);
        this.mYearsVM = YearsVM;
        synchronized(this) {
            // Bit 0x2 is inside both masks, so the whole popup is rebound from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(378);
        super.requestRebind();
    }

    @Nullable
    public HTYearsPopViewModel getYearsVM() {
        return mYearsVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0-0 are the observable fields below, slot 1 the view model; only whole-object
        // notices (fieldId 0) mark their bit dirty.
        switch (localFieldId) {
            case 0:
                return onChangeYearsVMDefaultPosition((ObservableInt) object, fieldId);
            case 1:
                return onChangeYearsVM((HTYearsPopViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeYearsVMDefaultPosition(ObservableInt yearsVMDefaultPosition, int fieldId) {
        // ObservableInt notifies set() with fieldId 0. Bit 0x1 reaches only mask 0x7, so just the
        // wheel position is reapplied.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeYearsVM(HTYearsPopViewModel yearsVM, int fieldId) {
        // A whole-model notice marks 0x2, the same bit as a new model, so data and
        // onSelectListener are fetched again too.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock keeps bits set during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HTYearsPopViewModel yearsVM = mYearsVM;
        ObservableInt yearsVMDefaultPosition = null;
        int yearsVMDefaultPositionGet = 0;
        OnClickListenerImpl yearsVMCancelClickListener = null;
        OnClickListenerImpl1 yearsVMCommitClickListener = null;
        java.util.ArrayList<java.lang.String> yearsVMData = null;
        WheelView.OnSelectListener yearsVMOnSelectListener = null;
        // Mask 0x6 is the model bit 0x2 plus the refresh bit 0x4. A position change alone (0x1)
        // gives 0x1 & 0x6 = 0, so the wheel's data and listeners are left as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            if (yearsVM != null) {
                // With no model, both click listeners stay null and are cleared from the buttons
                // below.
                yearsVMCancelClickListener = (mYearsVMCancelClickListener == null ? (mYearsVMCancelClickListener = new OnClickListenerImpl()) : mYearsVMCancelClickListener).setValue(yearsVM);
                yearsVMCommitClickListener = (mYearsVMCommitClickListener == null ? (mYearsVMCommitClickListener = new OnClickListenerImpl1()) : mYearsVMCommitClickListener).setValue(yearsVM);
                yearsVMData = yearsVM.data;
                yearsVMOnSelectListener = yearsVM.onSelectListener;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if (yearsVM != null) {
                yearsVMDefaultPosition = yearsVM.defaultPosition;
            }
            // Slot 0 tracks the current defaultPosition. Registering null when there is none
            // removes the old listener, and the position then defaults to 0.
            updateRegistration(0, yearsVMDefaultPosition);
            if (yearsVMDefaultPosition != null) {
                yearsVMDefaultPositionGet = yearsVMDefaultPosition.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvCancel.setOnClickListener(yearsVMCancelClickListener);
            this.tvConfirm.setOnClickListener(yearsVMCommitClickListener);
            // On a pass where both blocks run, the wheel's data and select listener are set before
            // its default position.
            BindingUtils.wheelViewSetData(this.wheelView, yearsVMData);
            BindingUtils.wheelViewSetSelectorListener(this.wheelView, yearsVMOnSelectListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Mask 0x7 adds the position bit 0x1 to 0x6. For example, a set() on defaultPosition
            // gives 0x1, and only this call runs.
            BindingUtils.wheelViewSetDefaultPosition(this.wheelView, yearsVMDefaultPositionGet);
        }
    }
    /**
     * Routes cancel clicks to the model passed to setValue.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private HTYearsPopViewModel value;
        public OnClickListenerImpl setValue(HTYearsPopViewModel value) {
            this.value = value;
            // A null model gives a null listener, which clears the button's click listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.cancelClick(arg0);
        }
    }
    /**
     * Routes confirm clicks to the model's commitClick.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private HTYearsPopViewModel value;
        public OnClickListenerImpl1 setValue(HTYearsPopViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.commitClick(arg0);
        }
    }
    @NonNull
    public static HtYearsPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtYearsPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates ht_years_pop and builds this binding, attaching the view to
        // root only when attachToRoot is true.
        return DataBindingUtil.<HtYearsPopBinding>inflate(inflater, R.layout.ht_years_pop, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HtYearsPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtYearsPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the popup with no parent and not attached, then binds it after the tag check.
        return bind(inflater.inflate(R.layout.ht_years_pop, null, false), bindingComponent);
    }
    @NonNull
    public static HtYearsPopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtYearsPopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not the ht_years_pop root tag makes bind throw a RuntimeException
        // that shows the tag found.
        if (!"layout/ht_years_pop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HtYearsPopBinding(bindingComponent, view);
    }
}
