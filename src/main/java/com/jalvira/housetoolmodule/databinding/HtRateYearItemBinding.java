/*
 * Binds a rate row to an HTRateDataViewModel. tvRateName shows the model's name, tvRateCustom is
 * shown or taken out of layout by percentVisible, and a tap on tvRateCustom goes to the model's
 * customRate. setRateYearVM watches the model in observer slot 2 and marks bit 0x4.
 * executeBindings then reads and watches name (slot 0) and percentVisible (slot 1) and points the
 * click listener at the model. Later changes to name or percentVisible mark bit 0x1 or 0x2 and
 * rewrite only the matching view. Each binding keeps one OnClickListenerImpl and reuses it with
 * each new model.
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
import com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTRateDataViewModel;

/**
 * Binds one row of the rate wheels: the name, and the custom-entry button shown while percentVisible is set.
 */
public class HtRateYearItemBinding extends ViewDataBinding {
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
    public final TextView tvRateCustom;
    @NonNull
    public final TextView tvRateName;
    // variables
    @Nullable
    private HTRateDataViewModel mRateYearVM;
    /**
     * Created the first time a model is bound and reused afterwards; only the model it calls
     * changes.
     */
    private OnClickListenerImpl mRateYearVMCustomRateListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HtRateYearItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observer slots are used: name, percentVisible and the model.
        super(bindingComponent, root, 3);
        // The three mapped views are the root LinearLayout, the name TextView and the custom-rate
        // TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRateName = (TextView) bindings[1];
        this.tvRateName.setTag(null);
        this.tvRateCustom = (TextView) bindings[2];
        this.tvRateCustom.setTag(null);
        setRootTag(root);
        // The first pass, with no model, leaves the name null, removes the custom button from
        // layout and gives it no click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 falls inside all three masks (0xc, 0xd and 0xe), so the listener, the name and
            // the visibility are all redone.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A true result means a pass is still owed because some bit has not yet been cleared
            // by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this variable id is handled; others return false without touching the row.
        if (321 == variableId) {
            setRateYearVM((HTRateDataViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRateYearVM(@Nullable HTRateDataViewModel RateYearVM) {
        // The slot-2 listener moves to the new model, so notices from the previous one are ignored
        // from now on.
        updateRegistration(2, RateYearVM);
        this.mRateYearVM = RateYearVM;
        synchronized(this) {
            // Bit 0x4 lies inside all three masks, so the next pass rebuilds the click target and
            // re-reads both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(321);
        super.requestRebind();
    }

    @Nullable
    public HTRateDataViewModel getRateYearVM() {
        return mRateYearVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0-1 are the observable fields below, slot 2 the view model; only whole-object
        // notices (fieldId 0) mark their bit dirty.
        switch (localFieldId) {
            case 0:
                return onChangeRateYearVMName((ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeRateYearVMPercentVisible((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeRateYearVM((HTRateDataViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRateYearVMName(ObservableField<java.lang.String> rateYearVMName, int fieldId) {
        // An ObservableField notifies set() with fieldId 0. Bit 0x1 then refreshes only
        // tvRateName.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRateYearVMPercentVisible(ObservableBoolean rateYearVMPercentVisible, int fieldId) {
        // ObservableBoolean notifies the same way. Bit 0x2 reapplies only the button's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRateYearVM(HTRateDataViewModel rateYearVM, int fieldId) {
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
            // The flags are taken and reset together under the lock, so bits set during the pass
            // wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HTRateDataViewModel rateYearVM = mRateYearVM;
        ObservableField<java.lang.String> rateYearVMName = null;
        java.lang.String rateYearVMNameGet = null;
        ObservableBoolean rateYearVMPercentVisible = null;
        boolean rateYearVMPercentVisibleGet = false;
        OnClickListenerImpl rateYearVMCustomRateListener = null;
        // Mask 0xc holds only the model bit 0x4 and the refresh bit 0x8, because the listener
        // depends on nothing else. A name change alone (0x1) leaves the listener in place.
        if ((dirtyFlags & 0xcL) != 0) {
            if (rateYearVM != null) {
                // With no model, the listener variable stays null, and the view's click listener
                // is cleared below.
                rateYearVMCustomRateListener = (mRateYearVMCustomRateListener == null ? (mRateYearVMCustomRateListener = new OnClickListenerImpl()) : mRateYearVMCustomRateListener).setValue(rateYearVM);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            if (rateYearVM != null) {
                rateYearVMName = rateYearVM.name;
            }
            // Slot 0 follows the current name field. Passing null here drops a listener left on an
            // old model's field.
            updateRegistration(0, rateYearVMName);
            if (rateYearVMName != null) {
                rateYearVMNameGet = rateYearVMName.get();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (rateYearVM != null) {
                rateYearVMPercentVisible = rateYearVM.percentVisible;
            }
            // Slot 1 likewise follows percentVisible. With no model or no field, the value stays
            // false.
            updateRegistration(1, rateYearVMPercentVisible);
            if (rateYearVMPercentVisible != null) {
                rateYearVMPercentVisibleGet = rateYearVMPercentVisible.get();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.tvRateCustom.setOnClickListener(rateYearVMCustomRateListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tvRateName, rateYearVMNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // GONE takes the button out of layout, so a hidden button gives up its space in the
            // row.
            this.tvRateCustom.setVisibility(rateYearVMPercentVisibleGet ? View.VISIBLE : View.GONE);
        }
    }
    /**
     * Forwards clicks to whichever model setValue last received.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private HTRateDataViewModel value;
        public OnClickListenerImpl setValue(HTRateDataViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the click listener instead of
            // installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the tapped view on to the model's customRate.
            this.value.customRate(arg0);
        }
    }
    @NonNull
    public static HtRateYearItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Binds with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtRateYearItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates ht_rate_year_item and builds this binding for its root.
        return DataBindingUtil.<HtRateYearItemBinding>inflate(inflater, R.layout.ht_rate_year_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HtRateYearItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtRateYearItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind.
        return bind(inflater.inflate(R.layout.ht_rate_year_item, null, false), bindingComponent);
    }
    @NonNull
    public static HtRateYearItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtRateYearItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view without this layout's root tag causes a RuntimeException that shows the tag
        // actually found.
        if (!"layout/ht_rate_year_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HtRateYearItemBinding(bindingComponent, view);
    }
}
