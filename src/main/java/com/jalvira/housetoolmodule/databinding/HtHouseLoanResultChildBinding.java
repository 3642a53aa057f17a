/*
 * Binds one child row of a loan result list to an HTHouseLoanResultChildViewModel, showing its
 * month, moneyMonth, rateValueMonth, allMoneyMonth and leftMoney strings in five TextViews.
 * Setting the view model, or a change to any of its five ObservableField values, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then snapshots and clears those bits and
 * rewrites only the TextViews whose bits are set. The bits are 0x1 month, 0x2 view model, 0x4
 * moneyMonth, 0x8 allMoneyMonth, 0x10 leftMoney, 0x20 rateValueMonth and 0x40 full invalidation. A
 * moneyMonth or rateValueMonth of exactly "0.00" is replaced by the ht_loan_pay_finish string
 * resource.
 */
package com.jalvira.housetoolmodule.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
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
import com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTHouseLoanResultChildViewModel;

public class HtHouseLoanResultChildBinding extends ViewDataBinding {
    /**
     * No included layouts and no id-only views are declared, so mapBindings finds views only
     * through their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Shows leftMoney unchanged; taken from bindings[5].
     */
    @NonNull
    public final TextView houseloanDetailItemChildLeftbenjin;
    /**
     * Shows moneyMonth, or the ht_loan_pay_finish text when moneyMonth is "0.00"; taken from
     * bindings[2].
     */
    @NonNull
    public final TextView houseloanDetailItemChildMonthbenjin;
    /**
     * Shows rateValueMonth, or the ht_loan_pay_finish text when rateValueMonth is "0.00"; taken
     * from bindings[3].
     */
    @NonNull
    public final TextView houseloanDetailItemChildMonthlixi;
    /**
     * Shows allMoneyMonth unchanged; taken from bindings[4].
     */
    @NonNull
    public final TextView houseloanDetailItemChildMonthrepay;
    /**
     * Shows month unchanged; taken from bindings[1].
     */
    @NonNull
    public final TextView houseloanDetailItemChildStage;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private HTHouseLoanResultChildViewModel mResultChildVM;

    /**
     * The 6 passed to super sizes the table of watched observables, which are local ids 0 to 5 in
     * updateRegistration and onFieldChange. The 6 passed to mapBindings is the number of tagged
     * views it collects, indexed 0 to 5, with index 0 being the root LinearLayout.
     */
    public HtHouseLoanResultChildBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 6);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.houseloanDetailItemChildLeftbenjin = (TextView) bindings[5];
        // Each tag only served to locate its view for mapBindings, so it is cleared once the
        // reference is stored.
        this.houseloanDetailItemChildLeftbenjin.setTag(null);
        this.houseloanDetailItemChildMonthbenjin = (TextView) bindings[2];
        this.houseloanDetailItemChildMonthbenjin.setTag(null);
        this.houseloanDetailItemChildMonthlixi = (TextView) bindings[3];
        this.houseloanDetailItemChildMonthlixi.setTag(null);
        this.houseloanDetailItemChildMonthrepay = (TextView) bindings[4];
        this.houseloanDetailItemChildMonthrepay.setTag(null);
        this.houseloanDetailItemChildStage = (TextView) bindings[1];
        this.houseloanDetailItemChildStage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Leaves only bit 0x40 set, and every mask in executeBindings includes 0x40. The first
        // pass therefore writes all five TextViews even before a view model is set, in which case
        // they receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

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
     * Only id 325 is handled, and it routes to setResultChildVM. Any other id leaves all state
     * unchanged and returns false. A non-null value of the wrong type throws ClassCastException at
     * the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (325 == variableId) {
            setResultChildVM((HTHouseLoanResultChildViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * updateRegistration under local id 1 moves the listener from the previous view model to the
     * new one. Bit 0x2 is in masks 0x43, 0x46, 0x4A, 0x52 and 0x62, so the next pass rereads all
     * five fields. Passing null drops the listener and leads every TextView to be set to null.
     * notifyPropertyChanged(325) tells observers of this binding that the variable changed.
     */
    public void setResultChildVM(@Nullable HTHouseLoanResultChildViewModel ResultChildVM) {
        updateRegistration(1, ResultChildVM);
        this.mResultChildVM = ResultChildVM;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(325);
        super.requestRebind();
    }

    @Nullable
    public HTHouseLoanResultChildViewModel getResultChildVM() {
        return mResultChildVM;
    }

    /**
     * Dispatches by the local ids given to updateRegistration: 0 month, 1 the view model itself, 2
     * moneyMonth, 3 allMoneyMonth, 4 leftMoney and 5 rateValueMonth. The result reports whether
     * anything became dirty, and an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeResultChildVMMonth((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeResultChildVM((HTHouseLoanResultChildViewModel) object, fieldId);
            case 2:
                return onChangeResultChildVMMoneyMonth((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeResultChildVMAllMoneyMonth((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeResultChildVMLeftMoney((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeResultChildVMRateValueMonth((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler reacts only to field id 0, the id an ObservableField reports when set. It then
     * ORs in its own bit and returns true; any other field id returns false and leaves the flags
     * untouched.
     */
    private boolean onChangeResultChildVMMonth(ObservableField<String> ResultChildVMMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * A whole-object change of the view model marks 0x2, the same bit setResultChildVM sets, so
     * all five fields are reread.
     */
    private boolean onChangeResultChildVM(HTHouseLoanResultChildViewModel ResultChildVM, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeResultChildVMMoneyMonth(ObservableField<String> ResultChildVMMoneyMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeResultChildVMAllMoneyMonth(ObservableField<String> ResultChildVMAllMoneyMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeResultChildVMLeftMoney(ObservableField<String> ResultChildVMLeftMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeResultChildVMRateValueMonth(ObservableField<String> ResultChildVMRateValueMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String resultChildVMMonthGet = null;
        java.lang.String resultChildVMMoneyMonthGet = null;
        java.lang.String resultChildVMLeftMoneyGet = null;
        java.lang.String resultChildVMAllMoneyMonthGet = null;
        java.lang.String resultChildVMMoneyMonthGetAndroidTextSpannableStringBuilderHouseloanDetailItemChildMonthbenjinAndroidStringHt_Loan_pay_finish = null;
        boolean androidTextEqualsResultChildVMMoneyMonthGet0_00 = false;
        java.lang.String resultChildVMRateValueMonthGet = null;
        java.lang.String resultChildVMRateValueMonthGetAndroidTextSpannableStringBuilderHouseloanDetailItemChildMonthlixiAndroidStringHt_Loan_pay_finish = null;
        boolean androidTextEqualsResultChildVMRateValueMonthGet0_00 = false;
        com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTHouseLoanResultChildViewModel resultChildVM = mResultChildVM;
        // 0x7F covers every bit that can be set. When it matches nothing, all locals stay null or
        // false, and the write blocks below are skipped too because their masks lie inside 0x7F.
        if ((dirtyFlags & 0x7FL) != 0) {


            // Mask 0x43 matches month, the view model or full invalidation. Re-registering local
            // id 0 on each pass points the listener at the current month field, so events keep
            // coming after the view model is swapped. A null view model or field leaves the text
            // null.
            if ((dirtyFlags & 0x43L) != 0) {
                // read resultChildVM.month
                ObservableField<java.lang.String> resultChildVMMonth = null;
                if (resultChildVM != null) {
                    resultChildVMMonth = resultChildVM.month;
                }
                updateRegistration(0, resultChildVMMonth);

                if (resultChildVMMonth != null) {
                    // read resultChildVM.month.get()
                    resultChildVMMonthGet = resultChildVMMonth.get();
                }
            }
            // Mask 0x46 matches the view model, moneyMonth or full invalidation; the "0.00" test
            // result is kept for the replacement step below.
            if ((dirtyFlags & 0x46L) != 0) {
                // read resultChildVM.moneyMonth
                ObservableField<java.lang.String> resultChildVMMoneyMonth = null;
                if (resultChildVM != null) {
                    resultChildVMMoneyMonth = resultChildVM.moneyMonth;
                }
                updateRegistration(2, resultChildVMMoneyMonth);

                if (resultChildVMMoneyMonth != null) {
                    // read resultChildVM.moneyMonth.get()
                    resultChildVMMoneyMonthGet = resultChildVMMoneyMonth.get();
                }


                // read android.text.TextUtils.equals(resultChildVM.moneyMonth.get(), "0.00")
                androidTextEqualsResultChildVMMoneyMonthGet0_00 = android.text.TextUtils.equals(resultChildVMMoneyMonthGet, "0.00");
                if((dirtyFlags & 0x46L) != 0) {
                    if(androidTextEqualsResultChildVMMoneyMonthGet0_00) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
            }
            // Mask 0x4A matches the view model, allMoneyMonth or full invalidation.
            if ((dirtyFlags & 0x4AL) != 0) {
                // read resultChildVM.allMoneyMonth
                ObservableField<java.lang.String> resultChildVMAllMoneyMonth = null;
                if (resultChildVM != null) {
                    resultChildVMAllMoneyMonth = resultChildVM.allMoneyMonth;
                }
                updateRegistration(3, resultChildVMAllMoneyMonth);

                if (resultChildVMAllMoneyMonth != null) {
                    // read resultChildVM.allMoneyMonth.get()
                    resultChildVMAllMoneyMonthGet = resultChildVMAllMoneyMonth.get();
                }
            }
            // Mask 0x52 matches the view model, leftMoney or full invalidation.
            if ((dirtyFlags & 0x52L) != 0) {
                // read resultChildVM.leftMoney
                ObservableField<java.lang.String> resultChildVMLeftMoney = null;
                if (resultChildVM != null) {
                    resultChildVMLeftMoney = resultChildVM.leftMoney;
                }
                updateRegistration(4, resultChildVMLeftMoney);

                if (resultChildVMLeftMoney != null) {
                    // read resultChildVM.leftMoney.get()
                    resultChildVMLeftMoneyGet = resultChildVMLeftMoney.get();
                }
            }
            // Mask 0x62 matches the view model, rateValueMonth or full invalidation; the "0.00"
            // test result is kept for the replacement step below.
            if ((dirtyFlags & 0x62L) != 0) {
                // read resultChildVM.rateValueMonth
                ObservableField<java.lang.String> resultChildVMRateValueMonth = null;
                if (resultChildVM != null) {
                    resultChildVMRateValueMonth = resultChildVM.rateValueMonth;
                }
                updateRegistration(5, resultChildVMRateValueMonth);

                if (resultChildVMRateValueMonth != null) {
                    // read resultChildVM.rateValueMonth.get()
                    resultChildVMRateValueMonthGet = resultChildVMRateValueMonth.get();
                }


                // read android.text.TextUtils.equals(resultChildVM.rateValueMonth.get(), "0.00")
                androidTextEqualsResultChildVMRateValueMonthGet0_00 = android.text.TextUtils.equals(resultChildVMRateValueMonthGet, "0.00");
                if((dirtyFlags & 0x62L) != 0) {
                    if(androidTextEqualsResultChildVMRateValueMonthGet0_00) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }

        // The resource is read through the target TextView, so the replacement text follows that
        // view's resources.
        if ((dirtyFlags & 0x62L) != 0) {

                // read android.text.TextUtils.equals(resultChildVM.rateValueMonth.get(), "0.00") ? @string/ht_loan_pay_finish : resultChildVM.rateValueMonth.get()
                resultChildVMRateValueMonthGetAndroidTextSpannableStringBuilderHouseloanDetailItemChildMonthlixiAndroidStringHt_Loan_pay_finish = ((androidTextEqualsResultChildVMRateValueMonthGet0_00) ? (houseloanDetailItemChildMonthlixi.getResources().getString(R.string.ht_loan_pay_finish)) : (resultChildVMRateValueMonthGet));
        }
        // For example, a moneyMonth of "0.00" becomes the ht_loan_pay_finish string, while
        // "1234.56" passes through as is. TextUtils.equals is null-safe, so a null value is not
        // replaced and stays null.
        if ((dirtyFlags & 0x46L) != 0) {

                // read android.text.TextUtils.equals(resultChildVM.moneyMonth.get(), "0.00") ? @string/ht_loan_pay_finish : resultChildVM.moneyMonth.get()
                resultChildVMMoneyMonthGetAndroidTextSpannableStringBuilderHouseloanDetailItemChildMonthbenjinAndroidStringHt_Loan_pay_finish = ((androidTextEqualsResultChildVMMoneyMonthGet0_00) ? (houseloanDetailItemChildMonthbenjin.getResources().getString(R.string.ht_loan_pay_finish)) : (resultChildVMMoneyMonthGet));
        }
        // Each TextView is written only when its own mask matched, so a change to one field never
        // rewrites the other TextViews.
        if ((dirtyFlags & 0x52L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.houseloanDetailItemChildLeftbenjin, resultChildVMLeftMoneyGet);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.houseloanDetailItemChildMonthbenjin, resultChildVMMoneyMonthGetAndroidTextSpannableStringBuilderHouseloanDetailItemChildMonthbenjinAndroidStringHt_Loan_pay_finish);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.houseloanDetailItemChildMonthlixi, resultChildVMRateValueMonthGetAndroidTextSpannableStringBuilderHouseloanDetailItemChildMonthlixiAndroidStringHt_Loan_pay_finish);
        }
        if ((dirtyFlags & 0x4AL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.houseloanDetailItemChildMonthrepay, resultChildVMAllMoneyMonthGet);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.houseloanDetailItemChildStage, resultChildVMMonthGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;

    @NonNull
    public static HtHouseLoanResultChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtHouseLoanResultChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HtHouseLoanResultChildBinding)DataBindingUtil.<HtHouseLoanResultChildBinding>inflate(inflater, com.jalvira.yyhouse.R.layout.ht_house_loan_result_child, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HtHouseLoanResultChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtHouseLoanResultChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no layout params come from a parent, then checks the root
        // tag through bind.
        return bind(inflater.inflate(com.jalvira.yyhouse.R.layout.ht_house_loan_result_child, null, false), bindingComponent);
    }
    @NonNull
    public static HtHouseLoanResultChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtHouseLoanResultChildBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/ht_house_loan_result_child_0". Any other tag, or
        // none, throws RuntimeException naming the tag found.
        if (!"layout/ht_house_loan_result_child_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HtHouseLoanResultChildBinding(bindingComponent, view);
    }
}
