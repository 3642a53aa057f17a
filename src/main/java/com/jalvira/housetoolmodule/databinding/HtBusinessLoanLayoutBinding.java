/*
 * Binds the views of the ht_business_loan_layout layout to an HTHouseLoanViewModel. Observable
 * fields on the model are copied into the text and visibility of the views, and text typed into
 * six EditTexts is written back into model fields. Each observed field owns one bit in
 * mDirtyFlags: a change sets its bit and schedules executeBindings, which takes and clears the
 * bits, then rewrites only the views whose mask matches. Replacing the model, or calling
 * invalidateAll, sets bits that every mask includes, so all values are read again and each field
 * listener is registered again. Clicks on five text views go through small wrapper classes that
 * hold the current model, and the start-month view reaches the model through
 * _internalCallbackOnClick.
 */
package com.jalvira.housetoolmodule.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvira.housetoolmodule.R;
import com.jalvira.housetoolmodule.utils.BindingUtils;
import com.jalvira.housetoolmodule.utils.DecimalDigitsInputFilter;
import com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTHouseLoanViewModel;

/**
 * Holds one reference per bound view plus the current model. It implements the library
 * click-callback listener so the start-month click can reach _internalCallbackOnClick. Views are
 * found by the slot index that mapBindings assigns, so the indices used in the constructor must
 * stay in step with the layout.
 */
public class HtBusinessLoanLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings gets null here and resolves only views that
     * belong to this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three view ids to binding slots 22, 23 and 24. These views are found by id rather than
     * by binding tag, so the constructor does not clear their tags. None of them receives data
     * from the model.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_loan_type, 22);
        sViewsWithIds.put(R.id.ll_business_rate, 23);
        sViewsWithIds.put(R.id.ll_start_month, 24);
    }

    @NonNull
    public final EditText editText;
    @NonNull
    private final EditText etBusinessHouseMoney;
    @NonNull
    public final EditText etHouseBusinessMoneyValue;
    @NonNull
    public final EditText etHouseProvidentValue;
    @NonNull
    public final LinearLayout llBusiness;
    @NonNull
    public final LinearLayout llBusinessRate;
    @NonNull
    public final LinearLayout llBusinessRateLpr;
    @NonNull
    public final LinearLayout llBusinessRateType;
    @NonNull
    public final LinearLayout llBusinessTerm;
    @NonNull
    public final LinearLayout llLoanType;
    @NonNull
    public final LinearLayout llProvident;
    @NonNull
    public final LinearLayout llStartMonth;
    @NonNull
    public final TextView tvHouseBusinessRate;
    @NonNull
    public final TextView tvHouseBusinessRateType;
    @NonNull
    public final TextView tvStartMonth;
    /**
     * Single callback created once in the constructor with source id 1. It is attached to
     * tvStartMonth only during a full invalidation, and it forwards clicks to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener startMonthClickCallback;
    @NonNull
    private final LinearLayout llRateInfo;
    @NonNull
    private final TextView tvBusinessCalType;
    @NonNull
    private final LinearLayout llCalTypeDetail;
    @NonNull
    private final TextView tvBusinessPayPercent;
    @NonNull
    private final TextView tvBusinessInterestYears;
    @NonNull
    private final EditText etLprInterestRate;
    @NonNull
    private final LinearLayout llLprRate;
    @NonNull
    private final EditText etLprInterestRateAddPoints;
    @NonNull
    private final LinearLayout llProvidentDetail;
    @NonNull
    private final LinearLayout llCalTypeExtra;
    /**
     * Cached wrappers for the five click targets. executeBindings creates each one on first use
     * and reuses it on later passes. A rebind with a new model only swaps the model the wrapper
     * holds, so the views keep the same listener objects.
     */
    private CalTypeClickListener mHouseLoanVMShowChooseBusinessCalTypePopAndroidViewViewOnClickListener;
    private PayPercentClickListener mHouseLoanVMShowChooseBusinessPayPercentPopAndroidViewViewOnClickListener;
    private YearsBottomClickListener mHouseLoanVMShowYearsBottomPopAndroidViewViewOnClickListener;
    private RateTypeClickListener mHouseLoanVMShowRateTypePopAndroidViewViewOnClickListener;
    private RateBottomClickListener mHouseLoanVMShowRateBottomPopAndroidViewViewOnClickListener;
    /**
     * Stored by setView and returned by getView. No dirty bit or rebind is tied to it, so changing
     * it updates no view.
     */
    @Nullable
    private View mView;
    /**
     * Current model, replaced only through setHouseLoanVM. The reverse-path listeners,
     * executeBindings and the click callback each copy it into a local before the null check and
     * use that local afterwards.
     */
    @Nullable
    private HTHouseLoanViewModel mHouseLoanVM;
    /**
     * Reverse path for editText: on each text change it copies the current text into
     * businessHouseSquare. When the model or that field is null, the typed text is dropped without
     * error. Setting the field marks bit 0x2000 through onFieldChange, and the next pass writes
     * the same text back; the library setText skips text that has not changed, which keeps the
     * round trip from repeating.
     */
    private InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String editTextString = TextViewBindingAdapter.getTextString(editText);
            HTHouseLoanViewModel HouseLoanVMObject = mHouseLoanVM;
            boolean javaLangObjectHouseLoanVMJavaLangNullHouseLoanVm = (HouseLoanVMObject != null);
            if (javaLangObjectHouseLoanVMJavaLangNullHouseLoanVm) {
                ObservableField<String> houseLoanVMBusinessHouseSquare = HouseLoanVMObject.businessHouseSquare;

                javaLangObjectHouseLoanVMJavaLangNullHouseLoanVm = (houseLoanVMBusinessHouseSquare != null);
                if (javaLangObjectHouseLoanVMJavaLangNullHouseLoanVm) {
                    houseLoanVMBusinessHouseSquare.set(editTextString);
                }
            }
        }
    };
    /**
     * Same reverse path for etHouseBusinessMoneyValue, writing into businessMoneyValue (slot 0,
     * bit 0x1). For example, typing 120 stores the string 120, and the following pass touches this
     * view only through mask 0x28001.
     */
    private InverseBindingListener etHouseBusinessMoneyValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String editTextString = TextViewBindingAdapter.getTextString(etHouseBusinessMoneyValue);
            HTHouseLoanViewModel HouseLoanVMObject = mHouseLoanVM;
            boolean javaLangObjectHouseLoanVMJavaLangNullHouseLoanVm = (HouseLoanVMObject != null);
            if (javaLangObjectHouseLoanVMJavaLangNullHouseLoanVm) {
                ObservableField<String> houseLoanVMBusinessMoneyValue = HouseLoanVMObject.businessMoneyValue;

                javaLangObjectHouseLoanVMJavaLangNullHouseLoanVm = (houseLoanVMBusinessMoneyValue != null);
                if (javaLangObjectHouseLoanVMJavaLangNullHouseLoanVm) {
                    houseLoanVMBusinessMoneyValue.set(editTextString);
                }
            }
        }
    };
    /**
     * Writes the text of etHouseProvidentValue into businessHousePerMoney, whose change later sets
     * bit 0x800. The view and the model field carry different names, so follow this mapping rather
     * than the names when tracing data.
     */
    private InverseBindingListener etHouseProvidentValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String editTextString = TextViewBindingAdapter.getTextString(etHouseProvidentValue);
            HTHouseLoanViewModel HouseLoanVMObject = mHouseLoanVM;
            boolean javaLangObjectHouseLoanVMJavaLangNullHouseLoanVm = (HouseLoanVMObject != null);
            if (javaLangObjectHouseLoanVMJavaLangNullHouseLoanVm) {
                ObservableField<String> houseLoanVMBusinessHousePerMoney = HouseLoanVMObject.businessHousePerMoney;

                javaLangObjectHouseLoanVMJavaLangNullHouseLoanVm = (houseLoanVMBusinessHousePerMoney != null);
                if (javaLangObjectHouseLoanVMJavaLangNullHouseLoanVm) {
                    houseLoanVMBusinessHousePerMoney.set(editTextString);
                }
            }
        }
    };
    /**
     * Writes etLprInterestRate text into lprInterestRate (slot 7, bit 0x80). A null model or field
     * drops the input in the same way as the other reverse paths.
     */
    private InverseBindingListener etLprInterestRateTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String editTextString = TextViewBindingAdapter.getTextString(etLprInterestRate);
            HTHouseLoanViewModel HouseLoanVMObject = mHouseLoanVM;
            boolean javaLangObjectHouseLoanVMJavaLangNullHouseLoanVm = (HouseLoanVMObject != null);
            if (javaLangObjectHouseLoanVMJavaLangNullHouseLoanVm) {
                ObservableField<String> houseLoanVMLprInterestRate = HouseLoanVMObject.lprInterestRate;

                javaLangObjectHouseLoanVMJavaLangNullHouseLoanVm = (houseLoanVMLprInterestRate != null);
                if (javaLangObjectHouseLoanVMJavaLangNullHouseLoanVm) {
                    houseLoanVMLprInterestRate.set(editTextString);
                }
            }
        }
    };
    /**
     * Writes etLprInterestRateAddPoints text into lprInterestRateAddPoints (slot 10, bit 0x400).
     */
    private InverseBindingListener etLprInterestRateAddPointsTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String editTextString = TextViewBindingAdapter.getTextString(etLprInterestRateAddPoints);
            HTHouseLoanViewModel HouseLoanVMObject = mHouseLoanVM;
            boolean javaLangObjectHouseLoanVMJavaLangNullHouseLoanVm = (HouseLoanVMObject != null);
            if (javaLangObjectHouseLoanVMJavaLangNullHouseLoanVm) {
                ObservableField<String> houseLoanVMLprInterestRateAddPoints = HouseLoanVMObject.lprInterestRateAddPoints;

                javaLangObjectHouseLoanVMJavaLangNullHouseLoanVm = (houseLoanVMLprInterestRateAddPoints != null);
                if (javaLangObjectHouseLoanVMJavaLangNullHouseLoanVm) {
                    houseLoanVMLprInterestRateAddPoints.set(editTextString);
                }
            }
        }
    };
    /**
     * Writes etBusinessHouseMoney text into businessHouseMoney (slot 4, bit 0x10). The view itself
     * is private, so this listener and executeBindings are the only code here that touch it.
     */
    private InverseBindingListener etBusinessHouseMoneyTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String editTextString = TextViewBindingAdapter.getTextString(etBusinessHouseMoney);
            HTHouseLoanViewModel HouseLoanVMObject = mHouseLoanVM;
            boolean javaLangObjectHouseLoanVMJavaLangNullHouseLoanVm = (HouseLoanVMObject != null);
            if (javaLangObjectHouseLoanVMJavaLangNullHouseLoanVm) {
                ObservableField<String> houseLoanVMBusinessHouseMoney = HouseLoanVMObject.businessHouseMoney;

                javaLangObjectHouseLoanVMJavaLangNullHouseLoanVm = (houseLoanVMBusinessHouseMoney != null);
                if (javaLangObjectHouseLoanVMJavaLangNullHouseLoanVm) {
                    houseLoanVMBusinessHouseMoney.set(editTextString);
                }
            }
        }
    };
    /**
     * Starts at -1, which has every bit set, and is replaced by 0x20000 when the constructor calls
     * invalidateAll. Bits 0 to 15 track the observed slots, and bit 17 means refresh everything.
     */
    private long mDirtyFlags = -1;

    /**
     * Takes an inflated root of this layout and lets mapBindings collect the 25 slot views. It
     * stores and casts each view, clears its binding tag, creates the start-month callback and
     * queues a full first pass. The static bind method checks the root tag before calling it.
     */
    public HtBusinessLoanLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the number of observable slots, matching localFieldId 0 to 15 as used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 16);
        // Slots 0 to 21 come from binding tags in the layout, and slots 22 to 24 come from
        // sViewsWithIds. A cast below throws ClassCastException if a view type in the layout
        // changes.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.editText = (EditText) bindings[5];
        // Clearing the tag after lookup leaves the view's tag free for other code. The views found
        // through sViewsWithIds are not cleared.
        this.editText.setTag(null);
        this.etHouseBusinessMoneyValue = (EditText) bindings[3];
        this.etHouseBusinessMoneyValue.setTag(null);
        this.etHouseProvidentValue = (EditText) bindings[7];
        this.etHouseProvidentValue.setTag(null);
        this.llBusiness = (LinearLayout) bindings[2];
        this.llBusiness.setTag(null);
        // llBusinessRate, llLoanType and llStartMonth come from the id-mapped slots, so no
        // setTag(null) follows them.
        this.llBusinessRate = (LinearLayout) bindings[23];
        this.llBusinessRateLpr = (LinearLayout) bindings[16];
        this.llBusinessRateLpr.setTag(null);
        this.llBusinessRateType = (LinearLayout) bindings[14];
        this.llBusinessRateType.setTag(null);
        this.llBusinessTerm = (LinearLayout) bindings[12];
        this.llBusinessTerm.setTag(null);
        this.llLoanType = (LinearLayout) bindings[22];
        this.llProvident = (LinearLayout) bindings[4];
        this.llProvident.setTag(null);
        this.llStartMonth = (LinearLayout) bindings[24];
        // Slot 0 is the root view passed in. Its visibility later follows houseLoanVM.type, so the
        // whole form can be hidden from there.
        this.llRateInfo = (LinearLayout) bindings[0];
        this.llRateInfo.setTag(null);
        this.tvBusinessCalType = (TextView) bindings[1];
        this.tvBusinessCalType.setTag(null);
        this.llCalTypeDetail = (LinearLayout) bindings[10];
        this.llCalTypeDetail.setTag(null);
        this.tvBusinessPayPercent = (TextView) bindings[11];
        this.tvBusinessPayPercent.setTag(null);
        this.tvBusinessInterestYears = (TextView) bindings[13];
        this.tvBusinessInterestYears.setTag(null);
        this.etLprInterestRate = (EditText) bindings[17];
        this.etLprInterestRate.setTag(null);
        this.llLprRate = (LinearLayout) bindings[18];
        this.llLprRate.setTag(null);
        this.etLprInterestRateAddPoints = (EditText) bindings[19];
        this.etLprInterestRateAddPoints.setTag(null);
        this.llProvidentDetail = (LinearLayout) bindings[6];
        this.llProvidentDetail.setTag(null);
        this.llCalTypeExtra = (LinearLayout) bindings[8];
        this.llCalTypeExtra.setTag(null);
        this.etBusinessHouseMoney = (EditText) bindings[9];
        this.etBusinessHouseMoney.setTag(null);
        this.tvHouseBusinessRate = (TextView) bindings[20];
        this.tvHouseBusinessRate.setTag(null);
        this.tvHouseBusinessRateType = (TextView) bindings[15];
        this.tvHouseBusinessRateType.setTag(null);
        this.tvStartMonth = (TextView) bindings[21];
        this.tvStartMonth.setTag(null);
        // Links the root view to this binding so DataBindingUtil can find the binding again from
        // the view.
        setRootTag(root);
        // listeners
        startMonthClickCallback = new OnClickListener(this, 1);
        // Queues the first full pass; the views hold no model data until executeBindings runs.
        invalidateAll();
    }

    /**
     * Uses plain assignment rather than OR, so any waiting single-field bits are replaced by bit
     * 0x20000. Nothing is lost, because every mask in executeBindings includes 0x20000.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20000L;
        }
        // Schedules executeBindings instead of running it here, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    /**
     * Reports true while any bit is set, including a field change that has not been bound yet. It
     * uses the same lock as the writers of mDirtyFlags.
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
     * Dispatches by the numeric variable id used in the layout: 333 goes to setView and 232 to
     * setHouseLoanVM. Any other id returns false, so the caller knows this binding has no such
     * variable. A value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (333 == variableId) {
            setView((View) variable);
        } else if (232 == variableId) {
            setHouseLoanVM((HTHouseLoanViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the view; unlike setHouseLoanVM, it sets no dirty bit and requests no rebind.
     */
    public void setView(@Nullable View view) {
        this.mView = view;
    }

    @Nullable
    public View getView() {
        return mView;
    }

    @Nullable
    public HTHouseLoanViewModel getHouseLoanVM() {
        return mHouseLoanVM;
    }

    /**
     * Every per-field mask contains 0x8000, so the next pass re-reads every field from the new
     * model and moves each slot's listener onto the new model's fields. Passing null writes null
     * texts, and visibility then behaves as if type, businessCalType and rateType were 0:
     * llRateInfo, llBusinessRateType, llBusinessTerm and llCalTypeDetail are shown, and the rest
     * of the switched containers are hidden.
     */
    public void setHouseLoanVM(@Nullable HTHouseLoanViewModel houseLoanVM) {
        // Slot 15 watches the model object itself, so a change notification on the whole model
        // reaches onChangeHouseLoanVM.
        updateRegistration(15, houseLoanVM);
        this.mHouseLoanVM = houseLoanVM;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        // Announces the change under the same id that setVariable maps to this model, for any
        // observer of this binding.
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    /**
     * Called by the base class when the value in an observed slot reports a change. The slot
     * number selects both the handler and the cast, so the pairing of slots and fields here must
     * match the updateRegistration calls in executeBindings, or a cast fails. Returning true lets
     * the base class schedule a rebind; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHouseLoanVmBusinessMoneyValue((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeHouseLoanVmBusinessCalTypeStr((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeHouseLoanVmBusinessPayPercent((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeHouseLoanVmRateTypeText((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeHouseLoanVmBusinessHouseMoney((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeHouseLoanVmType((ObservableInt) object, fieldId);
            case 6:
                return onChangeHouseLoanVmRateType((ObservableField<Integer>) object, fieldId);
            case 7:
                return onChangeHouseLoanVmLprInterestRate((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeHouseLoanVmBusinessInterestYears((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeHouseLoanVmHouseTimeFirst((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeHouseLoanVmLprInterestRateAddPoints((ObservableField<String>) object, fieldId);
            case 11:
                return onChangeHouseLoanVmBusinessHousePerMoney((ObservableField<String>) object, fieldId);
            case 12:
                return onChangeHouseLoanVmBusinessCalType((ObservableInt) object, fieldId);
            case 13:
                return onChangeHouseLoanVmBusinessHouseSquare((ObservableField<String>) object, fieldId);
            case 14:
                return onChangeHouseLoanVmBusinessInterestRate((ObservableField<String>) object, fieldId);
            case 15:
                return onChangeHouseLoanVM((HTHouseLoanViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Each slot handler follows the same rule. Only fieldId 0 counts, which is the id an
     * ObservableField or ObservableInt sends from set. The handler then ORs its bit into
     * mDirtyFlags under the lock and returns true. Here slot 0 sets 0x1, which only mask 0x28001
     * includes, so only the text of etHouseBusinessMoneyValue is rewritten.
     */
    private boolean onChangeHouseLoanVmBusinessMoneyValue(ObservableField<String> HouseLoanVmBusinessMoneyValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 for businessCalTypeStr; only the text of tvBusinessCalType depends on it.
     */
    private boolean onChangeHouseLoanVmBusinessCalTypeStr(ObservableField<String> HouseLoanVmBusinessCalTypeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 for businessPayPercent; only the text of tvBusinessPayPercent depends on it.
     */
    private boolean onChangeHouseLoanVmBusinessPayPercent(ObservableField<String> HouseLoanVmBusinessPayPercent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 for rateTypeText, shown as the text of tvHouseBusinessRateType.
     */
    private boolean onChangeHouseLoanVmRateTypeText(ObservableField<String> HouseLoanVmRateTypeText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 for businessHouseMoney, shown in etBusinessHouseMoney.
     */
    private boolean onChangeHouseLoanVmBusinessHouseMoney(ObservableField<String> HouseLoanVmBusinessHouseMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 for type. Mask 0x28020 recomputes the visibility of llBusinessRateType,
     * llBusinessTerm and the root llRateInfo.
     */
    private boolean onChangeHouseLoanVmType(ObservableInt HouseLoanVmType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 for rateType. It drives the visibility of llBusinessRateLpr and llLprRate together.
     */
    private boolean onChangeHouseLoanVmRateType(ObservableField<Integer> HouseLoanVmRateType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 for lprInterestRate, shown in etLprInterestRate.
     */
    private boolean onChangeHouseLoanVmLprInterestRate(ObservableField<String> HouseLoanVmLprInterestRate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 for businessInterestYears, shown as the text of tvBusinessInterestYears.
     */
    private boolean onChangeHouseLoanVmBusinessInterestYears(ObservableField<String> HouseLoanVmBusinessInterestYears, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 for houseTimeFirst, shown as the text of tvStartMonth.
     */
    private boolean onChangeHouseLoanVmHouseTimeFirst(ObservableField<String> HouseLoanVmHouseTimeFirst, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 for lprInterestRateAddPoints, shown in etLprInterestRateAddPoints.
     */
    private boolean onChangeHouseLoanVmLprInterestRateAddPoints(ObservableField<String> HouseLoanVmLprInterestRateAddPoints, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 for businessHousePerMoney, shown in etHouseProvidentValue.
     */
    private boolean onChangeHouseLoanVmBusinessHousePerMoney(ObservableField<String> HouseLoanVmBusinessHousePerMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 for businessCalType. Mask 0x29000 recomputes the visibility of five containers at
     * once.
     */
    private boolean onChangeHouseLoanVmBusinessCalType(ObservableInt HouseLoanVmBusinessCalType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000 for businessHouseSquare, shown in editText.
     */
    private boolean onChangeHouseLoanVmBusinessHouseSquare(ObservableField<String> HouseLoanVmBusinessHouseSquare, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4000 for businessInterestRate, shown as the text of tvHouseBusinessRate.
     */
    private boolean onChangeHouseLoanVmBusinessInterestRate(ObservableField<String> HouseLoanVmBusinessInterestRate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8000 for a notification on the model object itself. Every field mask includes this
     * bit, so such a notification refreshes everything bound from the model, the same as
     * setHouseLoanVM.
     */
    private boolean onChangeHouseLoanVM(HTHouseLoanViewModel HouseLoanVM, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First, for each dirty bit group, it re-reads the model field and
     * re-registers that field's slot. Then it writes to views only the groups whose mask matches
     * the snapshot. Locals not read in this pass stay null or 0, but they are not written, because
     * each write block uses the same mask as its read block.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a field change that arrives while
        // views are being written sets a fresh bit and triggers another pass, instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works against one model even if setHouseLoanVM replaces it
        // meanwhile.
        HTHouseLoanViewModel houseLoanVM = mHouseLoanVM;
        String houseLoanVmBusinessHouseSquare1 = null;
        DecimalDigitsInputFilter houseLoanVmInputFilter = null;
        TextWatcher houseLoanVmTextWatcher = null;
        CalTypeClickListener houseLoanVmShowChooseBusinessCalTypePopAndroidViewViewOnClickListener = null;
        PayPercentClickListener houseLoanVmShowChooseBusinessPayPercentPopAndroidViewViewOnClickListener = null;
        YearsBottomClickListener houseLoanVmShowYearsBottomPopAndroidViewViewOnClickListener = null;
        TextWatcher houseLoanVmLprAddPointsTextWatcher = null;
        DecimalDigitsInputFilter houseLoanVmInputFilter2 = null;
        RateTypeClickListener houseLoanVmShowRateTypePopAndroidViewViewOnClickListener = null;
        TextWatcher houseLoanVmLpTrextWatcher = null;
        RateBottomClickListener houseLoanVmShowRateBottomPopAndroidViewViewOnClickListener = null;
        String houseLoanVmBusinessMoneyValue1 = null;
        String houseLoanVmBusinessHousePerMoney1 = null;
        String houseLoanVmBusinessCalTypeStr1 = null;
        String houseLoanVmBusinessPayPercent1 = null;
        String houseLoanVmBusinessInterestYears1 = null;
        String houseLoanVmLprInterestRate1 = null;
        String houseLoanVmLprInterestRateAddPoints1 = null;
        String houseLoanVmBusinessHouseMoney1 = null;
        String houseLoanVmBusinessInterestRate1 = null;
        String houseLoanVmRateTypeTextDesc = null;
        String houseLoanVmTimeFirst = null;
        int houseLoanVmBusinessCalTypeInt10ViewVISIBLEViewGONE = 0;
        int houseLoanVmBusinessCalTypeInt10ViewGONEViewVISIBLE = 0;
        int houseLoanVmBusinessCalTypeInt100ViewVISIBLEViewGONE = 0;
        int houseLoanVmBusinessCalTypeInt1000ViewVISIBLEViewGONE = 0;
        int houseLoanVmRateTypeInt16ViewVISIBLEViewGONE = 0;
        int houseLoanVmTypeInt1ViewGONEViewVISIBLE = 0;
        int houseLoanVmTypeInt0ViewVISIBLEViewGONE = 0;

        // 0x2ffff covers bits 0 to 15 and bit 17, so the read phase is skipped when no observable
        // or full-refresh bit is set.
        if ((dirtyFlags & 0x2ffffL) != 0) {

            // Worked example: after setHouseLoanVM the snapshot is 0x8000, and 0x8000 & 0x28001 is
            // non-zero, so this field is re-read. If only businessCalType changed, the snapshot is
            // 0x1000, which this mask ignores.
            if ((dirtyFlags & 0x28001L) != 0) {
                ObservableField<String> houseLoanVmBusinessMoneyValue = null;
                if (houseLoanVM != null) {
                    // read houseLoanVM.businessMoneyValue
                    houseLoanVmBusinessMoneyValue = houseLoanVM.businessMoneyValue;
                }
                // Re-registering slot 0 on every matching pass keeps the listener on whatever
                // field the current model holds. Passing null drops the slot's listener, and the
                // view text becomes null.
                updateRegistration(0, houseLoanVmBusinessMoneyValue);

                if (houseLoanVmBusinessMoneyValue != null) {
                    // read houseLoanVM.businessMoneyValue.get()
                    houseLoanVmBusinessMoneyValue1 = houseLoanVmBusinessMoneyValue.get();
                }
            }
            if ((dirtyFlags & 0x28002L) != 0) {
                ObservableField<String> houseLoanVmBusinessCalTypeStr = null;
                if (houseLoanVM != null) {
                    // read houseLoanVM.businessCalTypeStr
                    houseLoanVmBusinessCalTypeStr = houseLoanVM.businessCalTypeStr;
                }
                updateRegistration(1, houseLoanVmBusinessCalTypeStr);

                if (houseLoanVmBusinessCalTypeStr != null) {
                    // read houseLoanVM.businessCalTypeStr.get()
                    houseLoanVmBusinessCalTypeStr1 = houseLoanVmBusinessCalTypeStr.get();
                }
            }
            if ((dirtyFlags & 0x28004L) != 0) {
                ObservableField<String> houseLoanVmBusinessPayPercent = null;
                if (houseLoanVM != null) {
                    // read houseLoanVM.businessPayPercent
                    houseLoanVmBusinessPayPercent = houseLoanVM.businessPayPercent;
                }
                updateRegistration(2, houseLoanVmBusinessPayPercent);

                if (houseLoanVmBusinessPayPercent != null) {
                    // read houseLoanVM.businessPayPercent.get()
                    houseLoanVmBusinessPayPercent1 = houseLoanVmBusinessPayPercent.get();
                }
            }
            if ((dirtyFlags & 0x28008L) != 0) {
                ObservableField<String> houseLoanVmRateTypeText = null;
                if (houseLoanVM != null) {
                    // read houseLoanVM.rateTypeText
                    houseLoanVmRateTypeText = houseLoanVM.rateTypeText;
                }
                updateRegistration(3, houseLoanVmRateTypeText);

                if (houseLoanVmRateTypeText != null) {
                    // read houseLoanVM.rateTypeText.get()
                    houseLoanVmRateTypeTextDesc = houseLoanVmRateTypeText.get();
                }
            }
            if ((dirtyFlags & 0x28010L) != 0) {
                ObservableField<String> houseLoanVmBusinessHouseMoney = null;
                if (houseLoanVM != null) {
                    // read houseLoanVM.businessHouseMoney
                    houseLoanVmBusinessHouseMoney = houseLoanVM.businessHouseMoney;
                }
                updateRegistration(4, houseLoanVmBusinessHouseMoney);

                if (houseLoanVmBusinessHouseMoney != null) {
                    // read houseLoanVM.businessHouseMoney.get()
                    houseLoanVmBusinessHouseMoney1 = houseLoanVmBusinessHouseMoney.get();
                }
            }
            // Listeners, filters and watchers are read only when the model is replaced or
            // everything is invalidated. They are read without registering a slot, so reassigning
            // them on the same model is not noticed until the next such pass.
            if ((dirtyFlags & 0x28000L) != 0) {

                    // With a null model, every local in this block stays null, so the views below
                    // get null click listeners, filters and watchers. Otherwise each cached
                    // wrapper is created once, and setValue points it at the current model and
                    // returns the same wrapper.
                    if (houseLoanVM != null) {
                        // read houseLoanVM.lpTrextWatcher
                        houseLoanVmLpTrextWatcher = houseLoanVM.lpTrextWatcher;
                        // read houseLoanVM::showRateBottomPop
                        houseLoanVmShowRateBottomPopAndroidViewViewOnClickListener = (((mHouseLoanVMShowRateBottomPopAndroidViewViewOnClickListener == null) ? (mHouseLoanVMShowRateBottomPopAndroidViewViewOnClickListener = new RateBottomClickListener()) : mHouseLoanVMShowRateBottomPopAndroidViewViewOnClickListener).setValue(houseLoanVM));
                        // read houseLoanVM.inputFilter2
                        houseLoanVmInputFilter2 = houseLoanVM.inputFilter2;
                        // read houseLoanVM::showRateTypePop
                        houseLoanVmShowRateTypePopAndroidViewViewOnClickListener = (((mHouseLoanVMShowRateTypePopAndroidViewViewOnClickListener == null) ? (mHouseLoanVMShowRateTypePopAndroidViewViewOnClickListener = new RateTypeClickListener()) : mHouseLoanVMShowRateTypePopAndroidViewViewOnClickListener).setValue(houseLoanVM));
                        // read houseLoanVM.lprAddPointsTextWatcher
                        houseLoanVmLprAddPointsTextWatcher = houseLoanVM.lprAddPointsTextWatcher;
                        // read houseLoanVM::showYearsBottomPop
                        houseLoanVmShowYearsBottomPopAndroidViewViewOnClickListener = (((mHouseLoanVMShowYearsBottomPopAndroidViewViewOnClickListener == null) ? (mHouseLoanVMShowYearsBottomPopAndroidViewViewOnClickListener = new YearsBottomClickListener()) : mHouseLoanVMShowYearsBottomPopAndroidViewViewOnClickListener).setValue(houseLoanVM));
                        // read houseLoanVM.inputFilter
                        houseLoanVmInputFilter = houseLoanVM.inputFilter;
                        // read houseLoanVM::showChooseBusinessPayPercentPop
                        houseLoanVmShowChooseBusinessPayPercentPopAndroidViewViewOnClickListener = (((mHouseLoanVMShowChooseBusinessPayPercentPopAndroidViewViewOnClickListener == null) ? (mHouseLoanVMShowChooseBusinessPayPercentPopAndroidViewViewOnClickListener = new PayPercentClickListener()) : mHouseLoanVMShowChooseBusinessPayPercentPopAndroidViewViewOnClickListener).setValue(houseLoanVM));
                        // read houseLoanVM.textWatcher
                        houseLoanVmTextWatcher = houseLoanVM.textWatcher;
                        // read houseLoanVM::showChooseBusinessCalTypePop
                        houseLoanVmShowChooseBusinessCalTypePopAndroidViewViewOnClickListener = (((mHouseLoanVMShowChooseBusinessCalTypePopAndroidViewViewOnClickListener == null) ? (mHouseLoanVMShowChooseBusinessCalTypePopAndroidViewViewOnClickListener = new CalTypeClickListener()) : mHouseLoanVMShowChooseBusinessCalTypePopAndroidViewViewOnClickListener).setValue(houseLoanVM));
                    }
            }
            // Example: type 1 hides llBusinessRateType, llBusinessTerm and the root llRateInfo.
            // Type 0 shows all three. Any other value, such as 2, shows the first two but hides
            // llRateInfo. A missing ObservableInt is read as 0.
            if ((dirtyFlags & 0x28020L) != 0) {
                ObservableInt houseLoanVmType = null;
                int houseLoanVmTypeIntValue = 0;
                if (houseLoanVM != null) {
                    // read houseLoanVM.type
                    houseLoanVmType = houseLoanVM.type;
                }
                updateRegistration(5, houseLoanVmType);

                if (houseLoanVmType != null) {
                    // read houseLoanVM.type.get()
                    houseLoanVmTypeIntValue = houseLoanVmType.get();
                }

                // read houseLoanVM.type.get() == 1
                boolean houseLoanVmTypeInt1 = houseLoanVmTypeIntValue == 1;
                // read houseLoanVM.type.get() == 0
                boolean houseLoanVmTypeInt0 = houseLoanVmTypeIntValue == 0;
                if ((dirtyFlags & 0x28020L) != 0) {
                    if (houseLoanVmTypeInt1) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x28020L) != 0) {
                    if (houseLoanVmTypeInt0) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }

                // read houseLoanVM.type.get() == 1 ? View.GONE : View.VISIBLE
                houseLoanVmTypeInt1ViewGONEViewVISIBLE = houseLoanVmTypeInt1 ? View.GONE : View.VISIBLE;
                // read houseLoanVM.type.get() == 0 ? View.VISIBLE : View.GONE
                houseLoanVmTypeInt0ViewVISIBLEViewGONE = houseLoanVmTypeInt0 ? View.VISIBLE : View.GONE;
            }
            // A null field or a null value is unboxed by safeUnbox to 0. Only an exact 16 shows
            // llBusinessRateLpr and llLprRate; 0, null or any other value hides both.
            if ((dirtyFlags & 0x28040L) != 0) {
                ObservableField<Integer> houseLoanVmRateType = null;
                Integer houseLoanVmRateTypeValue = null;
                if (houseLoanVM != null) {
                    // read houseLoanVM.rateType
                    houseLoanVmRateType = houseLoanVM.rateType;
                }
                updateRegistration(6, houseLoanVmRateType);

                if (houseLoanVmRateType != null) {
                    // read houseLoanVM.rateType.get()
                    houseLoanVmRateTypeValue = houseLoanVmRateType.get();
                }

                // read houseLoanVM.rateType.get() == 16
                boolean houseLoanVmRateTypeInt16 = ViewDataBinding.safeUnbox(houseLoanVmRateTypeValue) == 16;
                if ((dirtyFlags & 0x28040L) != 0) {
                    if (houseLoanVmRateTypeInt16) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }

                // read houseLoanVM.rateType.get() == 16 ? View.VISIBLE : View.GONE
                houseLoanVmRateTypeInt16ViewVISIBLEViewGONE = houseLoanVmRateTypeInt16 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x28080L) != 0) {
                ObservableField<String> houseLoanVmLprInterestRate = null;
                if (houseLoanVM != null) {
                    // read houseLoanVM.lprInterestRate
                    houseLoanVmLprInterestRate = houseLoanVM.lprInterestRate;
                }
                updateRegistration(7, houseLoanVmLprInterestRate);

                if (houseLoanVmLprInterestRate != null) {
                    // read houseLoanVM.lprInterestRate.get()
                    houseLoanVmLprInterestRate1 = houseLoanVmLprInterestRate.get();
                }
            }
            if ((dirtyFlags & 0x28100L) != 0) {
                ObservableField<String> houseLoanVmBusinessInterestYears = null;
                if (houseLoanVM != null) {
                    // read houseLoanVM.businessInterestYears
                    houseLoanVmBusinessInterestYears = houseLoanVM.businessInterestYears;
                }
                updateRegistration(8, houseLoanVmBusinessInterestYears);

                if (houseLoanVmBusinessInterestYears != null) {
                    // read houseLoanVM.businessInterestYears.get()
                    houseLoanVmBusinessInterestYears1 = houseLoanVmBusinessInterestYears.get();
                }
            }
            if ((dirtyFlags & 0x28200L) != 0) {
                ObservableField<String> houseLoanVmHouseTimeFirst = null;
                if (houseLoanVM != null) {
                    // read houseLoanVM.houseTimeFirst
                    houseLoanVmHouseTimeFirst = houseLoanVM.houseTimeFirst;
                }
                updateRegistration(9, houseLoanVmHouseTimeFirst);

                if (houseLoanVmHouseTimeFirst != null) {
                    // read houseLoanVM.houseTimeFirst.get()
                    houseLoanVmTimeFirst = houseLoanVmHouseTimeFirst.get();
                }
            }
            if ((dirtyFlags & 0x28400L) != 0) {
                ObservableField<String> houseLoanVmLprInterestRateAddPoints = null;
                if (houseLoanVM != null) {
                    // read houseLoanVM.lprInterestRateAddPoints
                    houseLoanVmLprInterestRateAddPoints = houseLoanVM.lprInterestRateAddPoints;
                }
                updateRegistration(10, houseLoanVmLprInterestRateAddPoints);

                if (houseLoanVmLprInterestRateAddPoints != null) {
                    // read houseLoanVM.lprInterestRateAddPoints.get()
                    houseLoanVmLprInterestRateAddPoints1 = houseLoanVmLprInterestRateAddPoints.get();
                }
            }
            if ((dirtyFlags & 0x28800L) != 0) {
                ObservableField<String> houseLoanVmBusinessHousePerMoney = null;
                if (houseLoanVM != null) {
                    // read houseLoanVM.businessHousePerMoney
                    houseLoanVmBusinessHousePerMoney = houseLoanVM.businessHousePerMoney;
                }
                updateRegistration(11, houseLoanVmBusinessHousePerMoney);

                if (houseLoanVmBusinessHousePerMoney != null) {
                    // read houseLoanVM.businessHousePerMoney.get()
                    houseLoanVmBusinessHousePerMoney1 = houseLoanVmBusinessHousePerMoney.get();
                }
            }
            // Example values: 10 shows llBusiness and hides llCalTypeDetail. 100 shows
            // llProvident, llProvidentDetail and llCalTypeDetail. 1000 shows llCalTypeExtra and
            // llCalTypeDetail. Any other value, such as 0, shows only llCalTypeDetail among the
            // five containers.
            if ((dirtyFlags & 0x29000L) != 0) {
                ObservableInt houseLoanVmBusinessCalType = null;
                int houseLoanVmBusinessCalTypeValue = 0;
                if (houseLoanVM != null) {
                    // read houseLoanVM.businessCalType
                    houseLoanVmBusinessCalType = houseLoanVM.businessCalType;
                }
                updateRegistration(12, houseLoanVmBusinessCalType);

                if (houseLoanVmBusinessCalType != null) {
                    // read houseLoanVM.businessCalType.get()
                    houseLoanVmBusinessCalTypeValue = houseLoanVmBusinessCalType.get();
                }

                boolean businessCalTypeInt100 = houseLoanVmBusinessCalTypeValue == 100;
                boolean businessCalTypeNotInt10 = houseLoanVmBusinessCalTypeValue != 10;
                boolean businessCalTypeInt1000 = houseLoanVmBusinessCalTypeValue == 1000;
                boolean businessCalTypeInt10 = houseLoanVmBusinessCalTypeValue == 10;
                if ((dirtyFlags & 0x29000L) != 0) {
                    if (businessCalTypeInt100) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                if ((dirtyFlags & 0x29000L) != 0) {
                    if (businessCalTypeNotInt10) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0x29000L) != 0) {
                    if (businessCalTypeInt1000) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x29000L) != 0) {
                    if (businessCalTypeInt10) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }

                // read houseLoanVM.businessCalType.get() == 100 ? View.VISIBLE : View.GONE
                houseLoanVmBusinessCalTypeInt100ViewVISIBLEViewGONE = businessCalTypeInt100 ? View.VISIBLE : View.GONE;
                // read houseLoanVM.businessCalType.get() != 10 ? View.VISIBLE : View.GONE
                houseLoanVmBusinessCalTypeInt10ViewGONEViewVISIBLE = businessCalTypeNotInt10 ? View.VISIBLE : View.GONE;
                // read houseLoanVM.businessCalType.get() == 1000 ? View.VISIBLE : View.GONE
                houseLoanVmBusinessCalTypeInt1000ViewVISIBLEViewGONE = businessCalTypeInt1000 ? View.VISIBLE : View.GONE;
                // read houseLoanVM.businessCalType.get() == 10 ? View.VISIBLE : View.GONE
                houseLoanVmBusinessCalTypeInt10ViewVISIBLEViewGONE = businessCalTypeInt10 ? View.VISIBLE : View.GONE;
            }
            // Mask 0x2a000 adds bit 0x2000 to the refresh bits, tying the text of editText to
            // businessHouseSquare.
            if ((dirtyFlags & 0x2a000L) != 0) {
                ObservableField<String> houseLoanVmBusinessHouseSquare = null;
                if (houseLoanVM != null) {
                    // read houseLoanVM.businessHouseSquare
                    houseLoanVmBusinessHouseSquare = houseLoanVM.businessHouseSquare;
                }
                updateRegistration(13, houseLoanVmBusinessHouseSquare);

                if (houseLoanVmBusinessHouseSquare != null) {
                    // read houseLoanVM.businessHouseSquare.get()
                    houseLoanVmBusinessHouseSquare1 = houseLoanVmBusinessHouseSquare.get();
                }
            }
            // Mask 0x2c000 ties tvHouseBusinessRate to businessInterestRate through bit 0x4000.
            if ((dirtyFlags & 0x2c000L) != 0) {
                ObservableField<String> houseLoanVmBusinessInterestRate = null;
                if (houseLoanVM != null) {
                    // read houseLoanVM.businessInterestRate
                    houseLoanVmBusinessInterestRate = houseLoanVM.businessInterestRate;
                }
                updateRegistration(14, houseLoanVmBusinessInterestRate);

                if (houseLoanVmBusinessInterestRate != null) {
                    // read houseLoanVM.businessInterestRate.get()
                    houseLoanVmBusinessInterestRate1 = houseLoanVmBusinessInterestRate.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2a000L) != 0) {
            // Write phase begins here. Each block uses the same mask as its read block, so a view
            // is written only with a value read in this pass.
            TextViewBindingAdapter.setText(this.editText, houseLoanVmBusinessHouseSquare1);
        }
        // inputFilter goes to five EditTexts, and inputFilter2 only to etHouseProvidentValue.
        // textWatcher is shared by four EditTexts, while the two LPR inputs get their own
        // watchers. This block runs only on model replacement or a full refresh.
        if ((dirtyFlags & 0x28000L) != 0) {
            BindingUtils.setInputFilters(this.editText, houseLoanVmInputFilter);
            BindingUtils.addTextChangeListener(this.editText, houseLoanVmTextWatcher);
            BindingUtils.setInputFilters(this.etHouseBusinessMoneyValue, houseLoanVmInputFilter);
            BindingUtils.addTextChangeListener(this.etHouseBusinessMoneyValue, houseLoanVmTextWatcher);
            BindingUtils.setInputFilters(this.etHouseProvidentValue, houseLoanVmInputFilter2);
            BindingUtils.addTextChangeListener(this.etHouseProvidentValue, houseLoanVmTextWatcher);
            this.tvBusinessCalType.setOnClickListener(houseLoanVmShowChooseBusinessCalTypePopAndroidViewViewOnClickListener);
            this.tvBusinessPayPercent.setOnClickListener(houseLoanVmShowChooseBusinessPayPercentPopAndroidViewViewOnClickListener);
            this.tvBusinessInterestYears.setOnClickListener(houseLoanVmShowYearsBottomPopAndroidViewViewOnClickListener);
            BindingUtils.setInputFilters(this.etLprInterestRate, houseLoanVmInputFilter);
            BindingUtils.addTextChangeListener(this.etLprInterestRate, houseLoanVmLpTrextWatcher);
            BindingUtils.setInputFilters(this.etLprInterestRateAddPoints, houseLoanVmInputFilter);
            BindingUtils.addTextChangeListener(this.etLprInterestRateAddPoints, houseLoanVmLprAddPointsTextWatcher);
            BindingUtils.setInputFilters(this.etBusinessHouseMoney, houseLoanVmInputFilter);
            BindingUtils.addTextChangeListener(this.etBusinessHouseMoney, houseLoanVmTextWatcher);
            this.tvHouseBusinessRate.setOnClickListener(houseLoanVmShowRateBottomPopAndroidViewViewOnClickListener);
            this.tvHouseBusinessRateType.setOnClickListener(houseLoanVmShowRateTypePopAndroidViewViewOnClickListener);
        }
        // Runs only on a full invalidation, such as the first pass queued by the constructor. The
        // six reverse-path watchers and the start-month callback read mHouseLoanVM when an event
        // happens, not at bind time, so attaching them once is enough.
        if ((dirtyFlags & 0x20000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etHouseBusinessMoneyValue, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etHouseBusinessMoneyValueandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etHouseProvidentValue, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etHouseProvidentValueandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etLprInterestRate, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etLprInterestRateTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etLprInterestRateAddPoints, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etLprInterestRateAddPointsTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etBusinessHouseMoney, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etBusinessHouseMoneyTextAttrChanged);
            this.tvStartMonth.setOnClickListener(this.startMonthClickCallback);
        }
        if ((dirtyFlags & 0x28001L) != 0) {
            // Example: after the user types 5 into etHouseBusinessMoneyValue, the reverse path
            // stores 5 and sets bit 0x1. This line then passes the same text, and the library
            // setText returns without touching the view.
            TextViewBindingAdapter.setText(this.etHouseBusinessMoneyValue, houseLoanVmBusinessMoneyValue1);
        }
        if ((dirtyFlags & 0x28800L) != 0) {
            TextViewBindingAdapter.setText(this.etHouseProvidentValue, houseLoanVmBusinessHousePerMoney1);
        }
        // llProvident and llProvidentDetail both follow the value 100. llCalTypeDetail uses the
        // not-10 result, so it is shown exactly when llBusiness is hidden.
        if ((dirtyFlags & 0x29000L) != 0) {
            this.llBusiness.setVisibility(houseLoanVmBusinessCalTypeInt10ViewVISIBLEViewGONE);
            this.llProvident.setVisibility(houseLoanVmBusinessCalTypeInt100ViewVISIBLEViewGONE);
            this.llCalTypeDetail.setVisibility(houseLoanVmBusinessCalTypeInt10ViewGONEViewVISIBLE);
            this.llProvidentDetail.setVisibility(houseLoanVmBusinessCalTypeInt100ViewVISIBLEViewGONE);
            this.llCalTypeExtra.setVisibility(houseLoanVmBusinessCalTypeInt1000ViewVISIBLEViewGONE);
        }
        // Both LPR containers share one visibility value, so they are always shown or hidden
        // together.
        if ((dirtyFlags & 0x28040L) != 0) {
            this.llBusinessRateLpr.setVisibility(houseLoanVmRateTypeInt16ViewVISIBLEViewGONE);
            this.llLprRate.setVisibility(houseLoanVmRateTypeInt16ViewVISIBLEViewGONE);
        }
        // The root llRateInfo is hidden for any type other than 0, which hides the whole form,
        // including the containers set just above.
        if ((dirtyFlags & 0x28020L) != 0) {
            this.llBusinessRateType.setVisibility(houseLoanVmTypeInt1ViewGONEViewVISIBLE);
            this.llBusinessTerm.setVisibility(houseLoanVmTypeInt1ViewGONEViewVISIBLE);
            this.llRateInfo.setVisibility(houseLoanVmTypeInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x28002L) != 0) {
            TextViewBindingAdapter.setText(this.tvBusinessCalType, houseLoanVmBusinessCalTypeStr1);
        }
        if ((dirtyFlags & 0x28004L) != 0) {
            TextViewBindingAdapter.setText(this.tvBusinessPayPercent, houseLoanVmBusinessPayPercent1);
        }
        if ((dirtyFlags & 0x28100L) != 0) {
            TextViewBindingAdapter.setText(this.tvBusinessInterestYears, houseLoanVmBusinessInterestYears1);
        }
        if ((dirtyFlags & 0x28080L) != 0) {
            TextViewBindingAdapter.setText(this.etLprInterestRate, houseLoanVmLprInterestRate1);
        }
        if ((dirtyFlags & 0x28400L) != 0) {
            TextViewBindingAdapter.setText(this.etLprInterestRateAddPoints, houseLoanVmLprInterestRateAddPoints1);
        }
        if ((dirtyFlags & 0x28010L) != 0) {
            TextViewBindingAdapter.setText(this.etBusinessHouseMoney, houseLoanVmBusinessHouseMoney1);
        }
        // Rate text for tvHouseBusinessRate; tapping that view calls showRateBottomPop on the
        // model through its wrapper.
        if ((dirtyFlags & 0x2c000L) != 0) {
            TextViewBindingAdapter.setText(this.tvHouseBusinessRate, houseLoanVmBusinessInterestRate1);
        }
        if ((dirtyFlags & 0x28008L) != 0) {
            TextViewBindingAdapter.setText(this.tvHouseBusinessRateType, houseLoanVmRateTypeTextDesc);
        }
        // Shows houseTimeFirst. A tap on this view reaches selectTimeFirst, and any change that
        // call makes to houseTimeFirst comes back here through bit 0x200.
        if ((dirtyFlags & 0x28200L) != 0) {
            TextViewBindingAdapter.setText(this.tvStartMonth, houseLoanVmTimeFirst);
        }
    }
    /**
     * Target of the start-month callback. sourceId is not checked, because the only callback this
     * binding creates has id 1. With no model set, the click does nothing; otherwise
     * selectTimeFirst is called.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        HTHouseLoanViewModel houseLoanVM = mHouseLoanVM;
        boolean houseLoanVmJavaLangObjectNull = (houseLoanVM) != (null);
        if (houseLoanVmJavaLangObjectNull) {
            houseLoanVM.selectTimeFirst();
        }
    }
    /**
     * Inflates the layout with the default binding component by delegating to the four-argument
     * form.
     */
    @NonNull
    public static HtBusinessLoanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtBusinessLoanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, or attaches it, as requested, and returns
        // the binding built for the inflated view.
        return (HtBusinessLoanLayoutBinding)DataBindingUtil.<HtBusinessLoanLayoutBinding>inflate(inflater, com.jalvira.housetoolmodule.R.layout.ht_business_loan_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HtBusinessLoanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and delegates to the two-argument form below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtBusinessLoanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then passes the result through bind, so
        // the tag check also applies here.
        return bind(inflater.inflate(com.jalvira.housetoolmodule.R.layout.ht_business_loan_layout, null, false), bindingComponent);
    }
    @NonNull
    public static HtBusinessLoanLayoutBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtBusinessLoanLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException when the view's tag is not this layout's root tag, for example a
        // view from another layout. The message includes the tag that was found.
        if (!"layout/ht_business_loan_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HtBusinessLoanLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): houseLoanVM.businessMoneyValue
        flag 1 (0x2L): houseLoanVM.businessCalTypeStr
        flag 2 (0x4L): houseLoanVM.businessPayPercent
        flag 3 (0x8L): houseLoanVM.rateTypeText
        flag 4 (0x10L): houseLoanVM.businessHouseMoney
        flag 5 (0x20L): houseLoanVM.type
        flag 6 (0x40L): houseLoanVM.rateType
        flag 7 (0x80L): houseLoanVM.lprInterestRate
        flag 8 (0x100L): houseLoanVM.businessInterestYears
        flag 9 (0x200L): houseLoanVM.houseTimeFirst
        flag 10 (0x400L): houseLoanVM.lprInterestRateAddPoints
        flag 11 (0x800L): houseLoanVM.businessHousePerMoney
        flag 12 (0x1000L): houseLoanVM.businessCalType
        flag 13 (0x2000L): houseLoanVM.businessHouseSquare
        flag 14 (0x4000L): houseLoanVM.businessInterestRate
        flag 15 (0x8000L): houseLoanVM
        flag 17 (0x20000L): invalidate all
    flag mapping end*/

    public static class CalTypeClickListener implements View.OnClickListener{
        /**
         * Model used by onClick. It is replaced by each setValue call during a rebind with a
         * model.
         */
        private HTHouseLoanViewModel value;
        /**
         * Returns null for a null model, so the view gets no click listener at all. Otherwise it
         * returns this wrapper, ready to pass to setOnClickListener.
         */
        public CalTypeClickListener setValue(HTHouseLoanViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Forwards the clicked view to showChooseBusinessCalTypePop. This wrapper is attached
            // to tvBusinessCalType.
            this.value.showChooseBusinessCalTypePop(view);
        }
    }
    /**
     * Wrapper attached to tvBusinessPayPercent. It has the same setValue rule and forwards clicks
     * to showChooseBusinessPayPercentPop.
     */
    public static class PayPercentClickListener implements View.OnClickListener{
        private HTHouseLoanViewModel value;
        public PayPercentClickListener setValue(HTHouseLoanViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.showChooseBusinessPayPercentPop(view);
        }
    }
    /**
     * Wrapper attached to tvBusinessInterestYears. It forwards the clicked view to
     * showYearsBottomPop on the stored model.
     */
    public static class YearsBottomClickListener implements View.OnClickListener{
        private HTHouseLoanViewModel value;
        public YearsBottomClickListener setValue(HTHouseLoanViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.showYearsBottomPop(view);
        }
    }
    /**
     * Wrapper attached to tvHouseBusinessRateType. It forwards the clicked view to showRateTypePop
     * on the stored model.
     */
    public static class RateTypeClickListener implements View.OnClickListener{
        private HTHouseLoanViewModel value;
        public RateTypeClickListener setValue(HTHouseLoanViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.showRateTypePop(view);
        }
    }
    /**
     * Wrapper attached to tvHouseBusinessRate. It forwards the clicked view to showRateBottomPop
     * on the stored model.
     */
    public static class RateBottomClickListener implements View.OnClickListener{
        private HTHouseLoanViewModel value;
        public RateBottomClickListener setValue(HTHouseLoanViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.showRateBottomPop(view);
        }
    }
}
