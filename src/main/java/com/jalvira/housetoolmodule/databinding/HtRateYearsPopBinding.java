/*
 * Binds a popup layout holding two wheel pickers and cancel/confirm text views to an
 * HTRatePopViewModel. The view model arrives through setRateVM or setVariable. It and eight of its
 * observable fields each take a listener slot, numbered 0 to 8. A change reported on any slot sets
 * one bit in mDirtyFlags and schedules a rebind. executeBindings then takes and clears those bits,
 * re-reads only the fields whose bit is set, and pushes the values into the views through
 * BindingUtils. The static inflate and bind methods create instances, and bind rejects a view
 * whose tag does not match this layout.
 */
package com.jalvira.housetoolmodule.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvira.housetoolmodule.R;
import com.jalvira.housetoolmodule.utils.BindingUtils;
import com.jalvira.housetoolmodule.view.adapter.HTRateDataWheelAdapter;
import com.jalvira.housetoolmodule.view.adapter.HTRateRightWheelAdapter;
import com.jalvira.housetoolmodule.view.widget.wheelview.SaleWheelView;
import com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTRateDataViewModel;
import com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTRatePopViewModel;

import java.util.ArrayList;

public class HtRateYearsPopBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block below, and maps ll_whole to view index 5 so mapBindings can find
     * that view by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created on the first pass with a non-null view model, then reused across passes and
     * re-pointed at the current view model through setValue.
     */
    private HtRateYearsPopBinding.OnClickListenerImpl mRateVMConfirmClickAndroidViewViewOnClickListener;
    private HtRateYearsPopBinding.OnClickListenerImpl1 mRateVMCancelAndroidViewViewOnClickListener;
    /**
     * Dirty bits: 1 leftData, 2 rightAdapter, 4 rightData, 8 leftPosition, 16 rightStyle, 32 the
     * view model itself, 64 leftAdapter, 128 leftStyle, 256 rightPosition, 512 full refresh;
     * executeBindings tests these against combined masks.
     */
    private long mDirtyFlags;
    /**
     * Looked up by id only; no value is bound to it in executeBindings.
     */
    @NonNull
    public final LinearLayout llWhole;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final SaleWheelView wlvLeft;
    @NonNull
    public final SaleWheelView wlvRight;
    /**
     * When null, executeBindings pushes null or 0 into every bound view property.
     */
    @Nullable
    private HTRatePopViewModel mRateVM;

    public HtRateYearsPopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the number of observable listener slots, 0 to 8, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 9);
        this.mDirtyFlags = -1L;
        // Six views are collected, at indices 0 to 5; indices 0 to 4 carry bound values and index
        // 5 comes from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.llWhole = (LinearLayout)bindings[5];
        this.mboundView0 = (RelativeLayout)bindings[0];
        // Each bound view's tag is cleared once the view has been located.
        this.mboundView0.setTag(null);
        this.tvCancel = (TextView)bindings[1];
        this.tvCancel.setTag(null);
        this.tvConfirm = (TextView)bindings[2];
        this.tvConfirm.setTag(null);
        this.wlvLeft = (SaleWheelView)bindings[3];
        this.wlvLeft.setTag(null);
        this.wlvRight = (SaleWheelView)bindings[4];
        this.wlvRight.setTag(null);
        this.setRootTag(root);
        // Queues the first pass, which binds everything because invalidateAll sets the
        // full-refresh bit.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Replaces, rather than ORs, the flags with only bit 512; every mask in
            // executeBindings includes 512, so the next pass re-reads and re-applies all values.
            this.mDirtyFlags = 512L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Only variable id 320 is accepted; any other id returns false so the caller knows it
            // was not handled here.
            case 320:
                this.setRateVM((HTRatePopViewModel)variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setRateVM(@Nullable HTRatePopViewModel RateVM) {
        // Moves slot 5's listener from the previous view model to this one, or drops it on null,
        // so whole-object change notices reach onChangeRateVM.
        this.updateRegistration(5, RateVM);
        this.mRateVM = RateVM;
        synchronized(this) {
            // Bit 32 is in every mask in executeBindings, so swapping the view model re-reads and
            // re-registers all eight fields.
            this.mDirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(320);
        super.requestRebind();
    }

    @Nullable
    public HTRatePopViewModel getRateVM() {
        return this.mRateVM;
    }

    /**
     * localFieldId is the slot number given to updateRegistration, so each case's cast matches the
     * type registered on that slot.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeRateVMLeftData((ObservableField)object, fieldId);
            case 1:
                return this.onChangeRateVMRightAdapter((ObservableField)object, fieldId);
            case 2:
                return this.onChangeRateVMRightData((ObservableField)object, fieldId);
            case 3:
                return this.onChangeRateVMLeftPosition((ObservableInt)object, fieldId);
            case 4:
                return this.onChangeRateVMRightStyle((ObservableField)object, fieldId);
            case 5:
                return this.onChangeRateVM((HTRatePopViewModel)object, fieldId);
            case 6:
                return this.onChangeRateVMLeftAdapter((ObservableField)object, fieldId);
            case 7:
                return this.onChangeRateVMLeftStyle((ObservableField)object, fieldId);
            case 8:
                return this.onChangeRateVMRightPosition((ObservableInt)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeRateVMLeftData(ObservableField<ArrayList<HTRateDataViewModel>> RateVMLeftData, int fieldId) {
        // Only fieldId 0, a change to the whole object, marks this field dirty; any other id
        // returns false and causes no rebind.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    private boolean onChangeRateVMRightAdapter(ObservableField<HTRateRightWheelAdapter> RateVMRightAdapter, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
    }

    private boolean onChangeRateVMRightData(ObservableField<ArrayList<HTRateDataViewModel>> RateVMRightData, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
    }

    private boolean onChangeRateVMLeftPosition(ObservableInt RateVMLeftPosition, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
    }

    private boolean onChangeRateVMRightStyle(ObservableField<SaleWheelView.WheelViewStyle> RateVMRightStyle, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        }
    }

    /**
     * Only a fieldId of 0 marks the view model dirty; a notice for any other property id on it is
     * ignored here.
     */
    private boolean onChangeRateVM(HTRatePopViewModel RateVM, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        }
    }

    private boolean onChangeRateVMLeftAdapter(ObservableField<HTRateDataWheelAdapter> RateVMLeftAdapter, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 64L;
                return true;
            }
        }
    }

    private boolean onChangeRateVMLeftStyle(ObservableField<SaleWheelView.WheelViewStyle> RateVMLeftStyle, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 128L;
                return true;
            }
        }
    }

    private boolean onChangeRateVMRightPosition(ObservableInt RateVMRightPosition, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 256L;
                return true;
            }
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are taken and zeroed under the lock, so a change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // These locals start as null or 0, so a skipped read or a null view model sends null or 0
        // to the views in the apply step below.
        ObservableField<SaleWheelView.WheelViewStyle> rateVMRightStyle = null;
        int rateVMRightPositionGet = 0;
        SaleWheelView.Skin rateVMSkinGet = null;
        ObservableField<HTRateDataWheelAdapter> rateVMLeftAdapter = null;
        ObservableField<ArrayList<HTRateDataViewModel>> rateVMLeftData = null;
        HtRateYearsPopBinding.OnClickListenerImpl rateVMConfirmClickAndroidViewView = null;
        HtRateYearsPopBinding.OnClickListenerImpl1 rateVMCancelAndroidViewView = null;
        SaleWheelView.OnWheelItemSelectedListener<HTRateDataViewModel> RateVMLeftWheelItemSelectedListenerGet = null;
        SaleWheelView.OnWheelItemSelectedListener<HTRateDataViewModel> RateVMWheelItemSelectedListenerGet = null;
        View.OnTouchListener RateVMOnTouchListenerGet = null;
        ObservableField<SaleWheelView.WheelViewStyle> rateVMLeftStyle = null;
        int rateVMLeftPositionGet = 0;
        ObservableField<ArrayList<HTRateDataViewModel>> rateVMRightData = null;
        ObservableField<HTRateRightWheelAdapter> rateVMRightAdapter = null;
        ArrayList RateVMRightDataGet = null;
        ArrayList RateVMLeftDataGet = null;
        HTRateRightWheelAdapter RateVMRightAdapterGet = null;
        HTRateDataWheelAdapter RateVMLeftAdapterGet = null;
        SaleWheelView.WheelViewStyle RateVMRightStyleGet = null;
        SaleWheelView.WheelViewStyle RateVMLeftStyleGet = null;
        ObservableInt rateVMRightPosition = null;
        HTRatePopViewModel rateVM = this.mRateVM;
        ObservableInt rateVMLeftPosition = null;
        // 1023 covers all ten dirty bits, 1 through 512.
        if((dirtyFlags & 1023L) != 0L) {
            // 609 = 512 + 64 + 32 + 1: a full refresh, a new view model, leftAdapter or leftData.
            if((dirtyFlags & 609L) != 0L) {
                if(rateVM != null) {
                    rateVMLeftData = rateVM.leftData;
                    rateVMLeftAdapter = rateVM.leftAdapter;
                }

                // Re-registering moves each slot's listener onto the field now held by the view
                // model; passing null removes the listener.
                this.updateRegistration(0, rateVMLeftData);
                this.updateRegistration(6, rateVMLeftAdapter);
                if(rateVMLeftData != null) {
                    RateVMLeftDataGet = rateVMLeftData.get();
                }

                if(rateVMLeftAdapter != null) {
                    RateVMLeftAdapterGet = rateVMLeftAdapter.get();
                }
            }

            // 544 = 512 + 32. With a null view model this block is skipped, so both click
            // listeners, the touch listener, the skin and the wheel selection listeners are all
            // applied as null.
            if((dirtyFlags & 544L) != 0L && rateVM != null) {
                rateVMSkinGet = rateVM.skin;
                // The listener is created once and kept, so later passes only swap the view model
                // it calls into.
                if(this.mRateVMConfirmClickAndroidViewViewOnClickListener == null) {
                    this.mRateVMConfirmClickAndroidViewViewOnClickListener = new HtRateYearsPopBinding.OnClickListenerImpl();
                }

                // setValue returns the listener itself, because rateVM is non-null inside this
                // block.
                rateVMConfirmClickAndroidViewView = this.mRateVMConfirmClickAndroidViewViewOnClickListener.setValue(rateVM);
                if(this.mRateVMCancelAndroidViewViewOnClickListener == null) {
                    this.mRateVMCancelAndroidViewViewOnClickListener = new HtRateYearsPopBinding.OnClickListenerImpl1();
                }

                rateVMCancelAndroidViewView = this.mRateVMCancelAndroidViewViewOnClickListener.setValue(rateVM);
                RateVMLeftWheelItemSelectedListenerGet = rateVM.leftWheelItemSelectedListener;
                RateVMWheelItemSelectedListenerGet = rateVM.wheelItemSelectedListener;
                RateVMOnTouchListenerGet = rateVM.onTouchListener;
            }

            // 550 = 512 + 32 + 4 + 2: a full refresh, a new view model, rightData or rightAdapter.
            if((dirtyFlags & 550L) != 0L) {
                if(rateVM != null) {
                    rateVMRightAdapter = rateVM.rightAdapter;
                    rateVMRightData = rateVM.rightData;
                }

                this.updateRegistration(1, rateVMRightAdapter);
                this.updateRegistration(2, rateVMRightData);
                if(rateVMRightAdapter != null) {
                    RateVMRightAdapterGet = rateVMRightAdapter.get();
                }

                if(rateVMRightData != null) {
                    RateVMRightDataGet = rateVMRightData.get();
                }
            }

            // 552 = 512 + 32 + 8. When leftPosition is null, the left wheel gets position 0.
            if((dirtyFlags & 552L) != 0L) {
                if(rateVM != null) {
                    rateVMLeftPosition = rateVM.leftPosition;
                }

                this.updateRegistration(3, rateVMLeftPosition);
                if(rateVMLeftPosition != null) {
                    rateVMLeftPositionGet = rateVMLeftPosition.get();
                }
            }

            // 560 = 512 + 32 + 16: a full refresh, a new view model or rightStyle.
            if((dirtyFlags & 560L) != 0L) {
                if(rateVM != null) {
                    rateVMRightStyle = rateVM.rightStyle;
                }

                this.updateRegistration(4, rateVMRightStyle);
                if(rateVMRightStyle != null) {
                    RateVMRightStyleGet = rateVMRightStyle.get();
                }
            }

            // 672 = 512 + 128 + 32: a full refresh, a new view model or leftStyle.
            if((dirtyFlags & 672L) != 0L) {
                if(rateVM != null) {
                    rateVMLeftStyle = rateVM.leftStyle;
                }

                this.updateRegistration(7, rateVMLeftStyle);
                if(rateVMLeftStyle != null) {
                    RateVMLeftStyleGet = rateVMLeftStyle.get();
                }
            }

            // 800 = 512 + 256 + 32. When rightPosition is null, the right wheel gets position 0.
            if((dirtyFlags & 800L) != 0L) {
                if(rateVM != null) {
                    rateVMRightPosition = rateVM.rightPosition;
                }

                this.updateRegistration(8, rateVMRightPosition);
                if(rateVMRightPosition != null) {
                    rateVMRightPositionGet = rateVMRightPosition.get();
                }
            }
        }

        // Each apply block reuses the mask of its read block above, so a view is touched only when
        // its source value was re-read in this pass.
        if((dirtyFlags & 544L) != 0L) {
            // The touch listener goes on the root RelativeLayout, while both wheels share the one
            // skin value.
            BindingUtils.setOnTouchListener(this.mboundView0, RateVMOnTouchListenerGet);
            this.tvCancel.setOnClickListener(rateVMCancelAndroidViewView);
            this.tvConfirm.setOnClickListener(rateVMConfirmClickAndroidViewView);
            BindingUtils.wheelViewSetSkin(this.wlvLeft, rateVMSkinGet);
            BindingUtils.wheelSelectListener(this.wlvLeft, RateVMLeftWheelItemSelectedListenerGet);
            BindingUtils.wheelSelectListener(this.wlvRight, RateVMWheelItemSelectedListenerGet);
            BindingUtils.wheelViewSetSkin(this.wlvRight, rateVMSkinGet);
        }

        if((dirtyFlags & 552L) != 0L) {
            BindingUtils.wheelViewSelectedPosition(this.wlvLeft, rateVMLeftPositionGet);
        }

        if((dirtyFlags & 672L) != 0L) {
            BindingUtils.wheelViewSetStyle(this.wlvLeft, RateVMLeftStyleGet);
        }

        if((dirtyFlags & 609L) != 0L) {
            // The adapter and its data list are handed over together, since both are read under
            // the same mask 609.
            BindingUtils.wheelViewSetAdapter(this.wlvLeft, RateVMLeftAdapterGet, RateVMLeftDataGet);
        }

        if((dirtyFlags & 800L) != 0L) {
            BindingUtils.wheelViewSelectedPosition(this.wlvRight, rateVMRightPositionGet);
        }

        if((dirtyFlags & 560L) != 0L) {
            BindingUtils.wheelViewSetStyle(this.wlvRight, RateVMRightStyleGet);
        }

        if((dirtyFlags & 550L) != 0L) {
            // The right wheel takes the right-side adapter type, read together with rightData
            // under mask 550.
            BindingUtils.wheelViewSetAdapter(this.wlvRight, RateVMRightAdapterGet, RateVMRightDataGet);
        }

    }

    @NonNull
    public static HtRateYearsPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HtRateYearsPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the caller's parent and attach choice.
        return (HtRateYearsPopBinding)DataBindingUtil.inflate(inflater, com.jalvira.yyhouse.R.layout.ht_rate_years_pop, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HtRateYearsPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HtRateYearsPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(com.jalvira.yyhouse.R.layout.ht_rate_years_pop, null, false), bindingComponent);
    }

    @NonNull
    public static HtRateYearsPopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HtRateYearsPopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The call is made on the literal, so a null tag also fails the check and throws, with the
        // actual tag in the message.
        if(!"layout/ht_rate_years_pop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            // The constructor maps the views and queues a full first pass.
            return new HtRateYearsPopBinding(bindingComponent, view);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // ll_whole has no bound values, so it is located by id here and not by tag.
        sViewsWithIds.put(R.id.ll_whole, 5);
    }

    /**
     * Forwards cancel clicks to the view model. It is attached only when setValue got a non-null
     * model, because setValue returns null otherwise and the view then gets no listener.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private HTRatePopViewModel value;

        public HtRateYearsPopBinding.OnClickListenerImpl1 setValue(HTRatePopViewModel value) {
            this.value = value;
            return value == null?null:this;
        }

        /**
         * Uses the value from the latest setValue call.
         */
        public void onClick(View view) {
            this.value.cancel(view);
        }
    }

    /**
     * Forwards confirm clicks to the view model's confirmClick, under the same null rule as the
     * cancel listener.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private HTRatePopViewModel value;

        public HtRateYearsPopBinding.OnClickListenerImpl setValue(HTRatePopViewModel value) {
            this.value = value;
            return value == null?null:this;
        }

        /**
         * The clicked view is passed through unchanged to confirmClick.
         */
        public void onClick(View view) {
            this.value.confirmClick(view);
        }
    }
}
