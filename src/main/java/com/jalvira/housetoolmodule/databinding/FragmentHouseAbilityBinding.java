/*
 * Connects the seven ObservableField<String> values of HTHouseAbilityViewModel, and its click and
 * text-change handlers, to the eight views of fragment_house_ability. setVmHouseAbility and
 * onFieldChange only set bits in the shared mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits in one locked step and updates only the views whose bits are
 * set. Bits 0x1 to 0x40 stand for the seven fields in slot order, 0x80 for the view model itself
 * and 0x100 for a full invalidate, so a new view model refreshes everything while a single field
 * change refreshes one view.
 */
package com.jalvira.housetoolmodule.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.jalvira.housetoolmodule.R;
import com.jalvira.housetoolmodule.viewmodel.houseabilityviewmodel.HTHouseAbilityViewModel;

/**
 * Binds the affordability tool: the four inputs report each change to the view model, the term opens the picker, the two results follow the view model.
 */
public class FragmentHouseAbilityBinding extends ViewDataBinding {
    /**
     * Both are null because the layout has no include tags and no views that are reached by id
     * alone; all eight views are found through their binding tags.
     */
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
    public final LinearLayout llParentContent;
    /**
     * Each view field is assigned once in the constructor from the mapBindings array, by the index
     * shown there rather than in declaration order.
     */
    @NonNull
    public final EditText mianJi;
    @NonNull
    public final EditText monthInMoney;
    @NonNull
    public final EditText nowHaveMoney;
    @NonNull
    public final EditText prepMonthPay;
    @NonNull
    public final TextView tvHouseSum;
    @NonNull
    public final TextView tvHouseUnitPrice;
    @NonNull
    public final TextView tvYearExpect;
    // variables
    @Nullable
    private HTHouseAbilityViewModel mVmHouseAbility;
    /**
     * These listener objects are created on the first bind that has a view model and are then
     * reused; executeBindings only re-points them with setValue, so swapping the view model does
     * not allocate new ones.
     */
    private OnClickListenerImpl mVmHouseAbilityChoosePeriodListener;
    private OnTextChangedImpl mVmHouseAbilityTextChangeNowHaveMoneyListener;
    private OnTextChangedImpl1 mVmHouseAbilityTextChangeHouseUnitPriceListener;
    private OnTextChangedImpl2 mVmHouseAbilityTextChangePrepMonthPayListener;
    private OnTextChangedImpl3 mVmHouseAbilityTextChangeAreaListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * super receives 8 as the number of observable slots used by updateRegistration (0 to 6 for
     * the fields, 7 for the view model). mapBindings also returns 8 entries, one for each bound
     * view, indexed by binding index.
     */
    public FragmentHouseAbilityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 8);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.llParentContent = (LinearLayout) bindings[0];
        // setTag(null) clears the binding tag the layout used to locate this view, which leaves
        // the tag free for other code.
        this.llParentContent.setTag(null);
        this.nowHaveMoney = (EditText) bindings[1];
        this.nowHaveMoney.setTag(null);
        this.monthInMoney = (EditText) bindings[2];
        this.monthInMoney.setTag(null);
        this.prepMonthPay = (EditText) bindings[3];
        this.prepMonthPay.setTag(null);
        this.tvYearExpect = (TextView) bindings[4];
        this.tvYearExpect.setTag(null);
        this.mianJi = (EditText) bindings[5];
        this.mianJi.setTag(null);
        this.tvHouseSum = (TextView) bindings[6];
        this.tvHouseSum.setTag(null);
        this.tvHouseUnitPrice = (TextView) bindings[7];
        this.tvHouseUnitPrice.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with the invalidate bit so the first
        // executeBindings fills every view and attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. 0x100 is part of every mask checked in
            // executeBindings, so on its own it forces every section to run, and any earlier bits
            // would add nothing.
            mDirtyFlags = 0x100L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several
        // invalidations made before the next frame end up in a single pass.
        requestRebind();
    }

    /**
     * Returns true while any bit is still waiting for executeBindings, including right after
     * construction and before the first frame.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 352 is the only variable id this binding accepts, and it is routed to setVmHouseAbility; any
     * other id returns false so the caller knows nothing was applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (352 == variableId) {
            setVmHouseAbility((HTHouseAbilityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVmHouseAbility(@Nullable HTHouseAbilityViewModel VmHouseAbility) {
        // Registers the view model in slot 7 so its whole-object change notices come back through
        // onFieldChange case 7; passing null drops that registration.
        updateRegistration(7, VmHouseAbility);
        this.mVmHouseAbility = VmHouseAbility;
        synchronized(this) {
            // 0x80 is in every mask in executeBindings, so a new view model re-reads all seven
            // fields and re-attaches all listeners. For example, flags 0x80 give 0x80 & 0x181 =
            // 0x80, which is non-zero, so nowHaveMoney is refreshed.
            mDirtyFlags |= 0x80L;
        }
        // Tells anything observing this binding that property 352 has changed.
        notifyPropertyChanged(352);
        super.requestRebind();
    }

    @Nullable
    public HTHouseAbilityViewModel getVmHouseAbility() {
        return mVmHouseAbility;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0-6 are the observable fields below, slot 7 the view model; only whole-object
        // notices (fieldId 0) mark their bit dirty.
        switch (localFieldId) {
            case 0:
                return onChangeVmHouseAbilityNowhavemoney((ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeVmHouseAbilityMonthinmoney((ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeVmHouseAbilityPrepmonthpay((ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeVmHouseAbilityYearexpect((ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeVmHouseAbilityArea((ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeVmHouseAbilityHousesum((ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeVmHouseAbilityHouseunitprice((ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeVmHouseAbility((HTHouseAbilityViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set notifies with field id 0, so each set of nowhavemoney lands here, sets
     * 0x1 and returns true, which tells the base class to request a rebind.
     */
    private boolean onChangeVmHouseAbilityNowhavemoney(ObservableField<java.lang.String> vmHouseAbilityNowhavemoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHouseAbilityMonthinmoney(ObservableField<java.lang.String> vmHouseAbilityMonthinmoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHouseAbilityPrepmonthpay(ObservableField<java.lang.String> vmHouseAbilityPrepmonthpay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHouseAbilityYearexpect(ObservableField<java.lang.String> vmHouseAbilityYearexpect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHouseAbilityArea(ObservableField<java.lang.String> vmHouseAbilityArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHouseAbilityHousesum(ObservableField<java.lang.String> vmHouseAbilityHousesum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHouseAbilityHouseunitprice(ObservableField<java.lang.String> vmHouseAbilityHouseunitprice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * A notifyChange on the view model sets 0x80, which re-reads all seven fields and re-binds all
     * listeners, the same as assigning a new view model.
     */
    private boolean onChangeVmHouseAbility(HTHouseAbilityViewModel vmHouseAbility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the same lock the setters use, so a change that
        // arrives while the views are being updated sets a fresh bit and gets its own later pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HTHouseAbilityViewModel vmHouseAbility = mVmHouseAbility;
        // Every value starts null. When the view model is null they stay null, so the views get
        // null text and their listeners are cleared.
        ObservableField<java.lang.String> vmHouseAbilityNowhavemoney = null;
        java.lang.String vmHouseAbilityNowhavemoneyGet = null;
        ObservableField<java.lang.String> vmHouseAbilityMonthinmoney = null;
        java.lang.String vmHouseAbilityMonthinmoneyGet = null;
        ObservableField<java.lang.String> vmHouseAbilityPrepmonthpay = null;
        java.lang.String vmHouseAbilityPrepmonthpayGet = null;
        ObservableField<java.lang.String> vmHouseAbilityYearexpect = null;
        java.lang.String vmHouseAbilityYearexpectGet = null;
        ObservableField<java.lang.String> vmHouseAbilityArea = null;
        java.lang.String vmHouseAbilityAreaGet = null;
        ObservableField<java.lang.String> vmHouseAbilityHousesum = null;
        java.lang.String vmHouseAbilityHousesumGet = null;
        ObservableField<java.lang.String> vmHouseAbilityHouseunitprice = null;
        java.lang.String vmHouseAbilityHouseunitpriceGet = null;
        OnClickListenerImpl vmHouseAbilityChoosePeriodListener = null;
        OnTextChangedImpl vmHouseAbilityTextChangeNowHaveMoneyListener = null;
        OnTextChangedImpl1 vmHouseAbilityTextChangeHouseUnitPriceListener = null;
        OnTextChangedImpl2 vmHouseAbilityTextChangePrepMonthPayListener = null;
        OnTextChangedImpl3 vmHouseAbilityTextChangeAreaListener = null;
        // Listeners change only when the view model changes (0x80) or everything is invalidated
        // (0x100); edits to the fields never re-attach them.
        if ((dirtyFlags & 0x180L) != 0) {
            if (vmHouseAbility != null) {
                // Each ternary creates its listener once and keeps it in the field; setValue then
                // points it at the current view model and returns it.
                vmHouseAbilityChoosePeriodListener = (mVmHouseAbilityChoosePeriodListener == null ? (mVmHouseAbilityChoosePeriodListener = new OnClickListenerImpl()) : mVmHouseAbilityChoosePeriodListener).setValue(vmHouseAbility);
                vmHouseAbilityTextChangeNowHaveMoneyListener = (mVmHouseAbilityTextChangeNowHaveMoneyListener == null ? (mVmHouseAbilityTextChangeNowHaveMoneyListener = new OnTextChangedImpl()) : mVmHouseAbilityTextChangeNowHaveMoneyListener).setValue(vmHouseAbility);
                vmHouseAbilityTextChangeHouseUnitPriceListener = (mVmHouseAbilityTextChangeHouseUnitPriceListener == null ? (mVmHouseAbilityTextChangeHouseUnitPriceListener = new OnTextChangedImpl1()) : mVmHouseAbilityTextChangeHouseUnitPriceListener).setValue(vmHouseAbility);
                vmHouseAbilityTextChangePrepMonthPayListener = (mVmHouseAbilityTextChangePrepMonthPayListener == null ? (mVmHouseAbilityTextChangePrepMonthPayListener = new OnTextChangedImpl2()) : mVmHouseAbilityTextChangePrepMonthPayListener).setValue(vmHouseAbility);
                vmHouseAbilityTextChangeAreaListener = (mVmHouseAbilityTextChangeAreaListener == null ? (mVmHouseAbilityTextChangeAreaListener = new OnTextChangedImpl3()) : mVmHouseAbilityTextChangeAreaListener).setValue(vmHouseAbility);
            }
        }
        // Mask 0x181 is this field's bit 0x1 plus 0x180, so the section runs when nowhavemoney
        // itself changes, when there is a new view model, or on a full invalidate. For example,
        // flags 0x2 (monthinmoney only) give 0x2 & 0x181 = 0, so this block is skipped.
        if ((dirtyFlags & 0x181L) != 0) {
            if (vmHouseAbility != null) {
                vmHouseAbilityNowhavemoney = vmHouseAbility.nowhavemoney;
            }
            // Called even when the field is null. This moves slot 0 off any field of a previous
            // view model, so that field's later changes no longer mark this binding dirty.
            updateRegistration(0, vmHouseAbilityNowhavemoney);
            if (vmHouseAbilityNowhavemoney != null) {
                vmHouseAbilityNowhavemoneyGet = vmHouseAbilityNowhavemoney.get();
            }
        }
        // The same pattern repeats for each field: each mask is that field's bit plus 0x180, and
        // the slot passed to updateRegistration matches its case in onFieldChange.
        if ((dirtyFlags & 0x182L) != 0) {
            if (vmHouseAbility != null) {
                vmHouseAbilityMonthinmoney = vmHouseAbility.monthinmoney;
            }
            updateRegistration(1, vmHouseAbilityMonthinmoney);
            if (vmHouseAbilityMonthinmoney != null) {
                vmHouseAbilityMonthinmoneyGet = vmHouseAbilityMonthinmoney.get();
            }
        }
        if ((dirtyFlags & 0x184L) != 0) {
            if (vmHouseAbility != null) {
                vmHouseAbilityPrepmonthpay = vmHouseAbility.prepmonthpay;
            }
            updateRegistration(2, vmHouseAbilityPrepmonthpay);
            if (vmHouseAbilityPrepmonthpay != null) {
                vmHouseAbilityPrepmonthpayGet = vmHouseAbilityPrepmonthpay.get();
            }
        }
        if ((dirtyFlags & 0x188L) != 0) {
            if (vmHouseAbility != null) {
                vmHouseAbilityYearexpect = vmHouseAbility.yearexpect;
            }
            updateRegistration(3, vmHouseAbilityYearexpect);
            if (vmHouseAbilityYearexpect != null) {
                vmHouseAbilityYearexpectGet = vmHouseAbilityYearexpect.get();
            }
        }
        if ((dirtyFlags & 0x190L) != 0) {
            if (vmHouseAbility != null) {
                vmHouseAbilityArea = vmHouseAbility.area;
            }
            updateRegistration(4, vmHouseAbilityArea);
            if (vmHouseAbilityArea != null) {
                vmHouseAbilityAreaGet = vmHouseAbilityArea.get();
            }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            if (vmHouseAbility != null) {
                vmHouseAbilityHousesum = vmHouseAbility.housesum;
            }
            updateRegistration(5, vmHouseAbilityHousesum);
            if (vmHouseAbilityHousesum != null) {
                vmHouseAbilityHousesumGet = vmHouseAbilityHousesum.get();
            }
        }
        // 0x1c0 is 0x40 (houseunitprice) plus 0x180; this is the last of the seven field sections.
        if ((dirtyFlags & 0x1c0L) != 0) {
            if (vmHouseAbility != null) {
                vmHouseAbilityHouseunitprice = vmHouseAbility.houseunitprice;
            }
            updateRegistration(6, vmHouseAbilityHouseunitprice);
            if (vmHouseAbilityHouseunitprice != null) {
                vmHouseAbilityHouseunitpriceGet = vmHouseAbilityHouseunitprice.get();
            }
        }
        // Views are written only after every value has been read, in a second pass with the same
        // masks, which keeps reading the view model apart from changing the views.
        if ((dirtyFlags & 0x180L) != 0) {
            // With a null view model this listener is null, which removes the click handler from
            // the term text.
            this.tvYearExpect.setOnClickListener(vmHouseAbilityChoosePeriodListener);
            // Only the on-text-changed slot is bound; the before, after and attribute-changed
            // callbacks are passed as null.
            TextViewBindingAdapter.setTextWatcher(this.nowHaveMoney, null, vmHouseAbilityTextChangeNowHaveMoneyListener, null, null);
            TextViewBindingAdapter.setTextWatcher(this.monthInMoney, null, vmHouseAbilityTextChangeHouseUnitPriceListener, null, null);
            TextViewBindingAdapter.setTextWatcher(this.prepMonthPay, null, vmHouseAbilityTextChangePrepMonthPayListener, null, null);
            TextViewBindingAdapter.setTextWatcher(this.mianJi, null, vmHouseAbilityTextChangeAreaListener, null, null);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // TextViewBindingAdapter.setText skips the call when the new text equals the current
            // text, so an unchanged value neither resets the EditText nor fires its text watcher
            // again.
            TextViewBindingAdapter.setText(this.nowHaveMoney, vmHouseAbilityNowhavemoneyGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.monthInMoney, vmHouseAbilityMonthinmoneyGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.prepMonthPay, vmHouseAbilityPrepmonthpayGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // The term is shown in a TextView: it is filled from yearexpect and responds to clicks
            // rather than to typing.
            TextViewBindingAdapter.setText(this.tvYearExpect, vmHouseAbilityYearexpectGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.mianJi, vmHouseAbilityAreaGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.tvHouseSum, vmHouseAbilityHousesumGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.tvHouseUnitPrice, vmHouseAbilityHouseunitpriceGet);
        }
    }
    /**
     * setValue returns null for a null view model so executeBindings can pass null straight to the
     * view and clear the listener; otherwise each click is forwarded to choosePeriod along with
     * the clicked view.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private HTHouseAbilityViewModel value;
        public OnClickListenerImpl setValue(HTHouseAbilityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is null only after setValue(null), and in that case this object was not
            // attached to the view, so a click does not reach here with a null value.
            this.value.choosePeriod(arg0);
        }
    }
    /**
     * There are four text-change adapters, one for each target method; each passes the new text
     * and the start, before and count values unchanged to the view model.
     */
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged {
        private HTHouseAbilityViewModel value;
        public OnTextChangedImpl setValue(HTHouseAbilityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.textChangeNowHaveMoney(arg0, arg1, arg2, arg3);
        }
    }
    public static class OnTextChangedImpl1 implements TextViewBindingAdapter.OnTextChanged {
        private HTHouseAbilityViewModel value;
        public OnTextChangedImpl1 setValue(HTHouseAbilityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.textChangeHouseUnitPrice(arg0, arg1, arg2, arg3);
        }
    }
    public static class OnTextChangedImpl2 implements TextViewBindingAdapter.OnTextChanged {
        private HTHouseAbilityViewModel value;
        public OnTextChangedImpl2 setValue(HTHouseAbilityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.textChangePrepMonthPay(arg0, arg1, arg2, arg3);
        }
    }
    public static class OnTextChangedImpl3 implements TextViewBindingAdapter.OnTextChanged {
        private HTHouseAbilityViewModel value;
        public OnTextChangedImpl3 setValue(HTHouseAbilityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.textChangeArea(arg0, arg1, arg2, arg3);
        }
    }
    /**
     * Inflates through DataBindingUtil, which builds this class from the layout and attaches the
     * view to root when attachToRoot is true.
     */
    @NonNull
    public static FragmentHouseAbilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHouseAbilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentHouseAbilityBinding>inflate(inflater, R.layout.fragment_house_ability, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHouseAbilityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root's layout parameters from the XML are not applied, and
     * then binds the result.
     */
    @NonNull
    public static FragmentHouseAbilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_house_ability, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentHouseAbilityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHouseAbilityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag layout/fragment_house_ability_0; any other tag
        // means a different layout was passed, so binding stops with a RuntimeException instead of
        // casting unrelated views.
        if (!"layout/fragment_house_ability_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHouseAbilityBinding(bindingComponent, view);
    }
}
