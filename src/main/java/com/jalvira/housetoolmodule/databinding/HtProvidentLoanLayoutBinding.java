/*
 * Binds one loan-input layout to an HTHouseLoanViewModel so that the model's observable fields
 * drive text, visibility and click handling, and text typed into four EditTexts flows back into
 * those fields. When the model or any of its eleven observed fields changes, a bit is set in
 * mDirtyFlags and a rebind is requested. executeBindings later takes and clears those bits,
 * re-reads only the values whose bits are set, and pushes them onto the views. The inverse
 * listeners at the bottom carry edits the other way: each writes its EditText's text into the
 * matching ObservableField, and that change raises a dirty bit in turn. setHouseLoanVM, or
 * setVariable with id 232, must supply the model before any value, listener or filter reaches the
 * views.
 */
package com.jalvira.housetoolmodule.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jalvira.housetoolmodule.R;

/**
 * Implementing the callback Listener interface lets mCallback, built in the constructor with
 * source id 1, route clicks on tvStartMonth into _internalCallbackOnClick.
 */
public class HtProvidentLoanLayoutBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout pulls in no included layouts that need bindings of their own.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of the two views that carry no binding expression to slots 17 and 18 of the
        // array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_loan_type, 17);
        sViewsWithIds.put(R.id.ll_start_month, 18);
    }
    // views
    @NonNull
    public final android.widget.EditText editText;
    @NonNull
    public final android.widget.EditText etHouseBusinessMoneyValue;
    @NonNull
    public final android.widget.EditText etHouseProvidentValue;
    @NonNull
    public final android.widget.LinearLayout llBusiness;
    @NonNull
    public final android.widget.LinearLayout llLoanType;
    @NonNull
    public final android.widget.LinearLayout llProvidentRate;
    @NonNull
    public final android.widget.LinearLayout llProvidentTerm;
    @NonNull
    public final android.widget.LinearLayout llStartMonth;
    /**
     * The private mboundView fields hold views that have bindings but no id; the number in each
     * name is the slot it was taken from in the constructor's bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * Two-way bound EditText whose text mirrors houseLoanVM.providentHouseMoney through
     * executeBindings and mboundView9androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView9;
    @NonNull
    public final android.widget.TextView tvHouseProvidentRate;
    @NonNull
    public final android.widget.TextView tvHouseProvidentTerm;
    @NonNull
    public final android.widget.TextView tvStartMonth;
    // variables
    @Nullable
    private com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTHouseLoanViewModel mHouseLoanVM;
    // Listener Stub Implementations
    private OnClickListenerImpl mHouseLoanVMShowChooseProvidentCalTypePopAndroidViewViewOnClickListener;
    /**
     * Each cached listener object, here and on the lines beside it, is created once on first use
     * and then re-pointed at the current model through setValue, so replacing the model does not
     * allocate new listeners.
     */
    private OnClickListenerImpl1 mHouseLoanVMShowProvidentRateBottomPopAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHouseLoanVMShowChooseProvidentPayPercentPopAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mHouseLoanVMShowProvidentYearsBottomPopAndroidViewViewOnClickListener;
    // callback functions
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    /**
     * Set only through setView or setVariable id 333; no binding expression in executeBindings
     * reads it.
     */
    @Nullable
    private android.view.View mView;

    /**
     * Pulls every view out of the inflated hierarchy, clears its binding tag, and then marks
     * everything dirty so the first executeBindings pass sets up all views.
     */
    public HtProvidentLoanLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 12 is the count of observable slots this binding registers: local field ids 0 to 10
        // for the model's fields and 11 for the model itself, matching the cases in onFieldChange.
        super(bindingComponent, root, 12);
        // Fills an array of 19 slots; slots 17 and 18 come from sViewsWithIds and the rest are
        // found by the layout's binding tags, so each cast below depends on the slot number
        // staying in step with the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.editText = (android.widget.EditText) bindings[5];
        this.editText.setTag(null);
        this.etHouseBusinessMoneyValue = (android.widget.EditText) bindings[3];
        this.etHouseBusinessMoneyValue.setTag(null);
        this.etHouseProvidentValue = (android.widget.EditText) bindings[7];
        this.etHouseProvidentValue.setTag(null);
        this.llBusiness = (android.widget.LinearLayout) bindings[2];
        this.llBusiness.setTag(null);
        // Found through the id map rather than a binding tag, so there is no tag to clear, unlike
        // the views above and below.
        this.llLoanType = (android.widget.LinearLayout) bindings[17];
        this.llProvidentRate = (android.widget.LinearLayout) bindings[14];
        this.llProvidentRate.setTag(null);
        this.llProvidentTerm = (android.widget.LinearLayout) bindings[12];
        this.llProvidentTerm.setTag(null);
        this.llStartMonth = (android.widget.LinearLayout) bindings[18];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        this.tvHouseProvidentRate = (android.widget.TextView) bindings[15];
        this.tvHouseProvidentRate.setTag(null);
        this.tvHouseProvidentTerm = (android.widget.TextView) bindings[13];
        this.tvHouseProvidentTerm.setTag(null);
        this.tvStartMonth = (android.widget.TextView) bindings[16];
        this.tvStartMonth.setTag(null);
        // Stores this binding on the root view so later lookups of the root find this instance.
        setRootTag(root);
        // listeners
        mCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback is assigned, because the 0x2000 pass it triggers installs
        // mCallback on tvStartMonth.
        invalidateAll();
    }

    /**
     * Runs the rebind in two phases: first it reads from the model every value whose dirty bit is
     * set and re-registers observers, then it applies those values to the views under the same
     * masks. With the model null, every value stays at its default (null strings, 0 ints), so text
     * is cleared, listeners are removed and the visibility rules below see type 0 and calType 0.
     */
    @Override
    protected void executeBindings() {
        // Copies the pending bits and resets them while holding the lock, so a change that arrives
        // during this pass sets a fresh bit and leads to another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once into a local, so a setHouseLoanVM call on another thread cannot
        // swap it partway through the pass.
        com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTHouseLoanViewModel houseLoanVM = mHouseLoanVM;
        android.databinding.ObservableField<java.lang.String> houseLoanVMHouseTimeFirst = null;
        java.lang.String houseLoanVMHouseTimeFirstGet = null;
        android.databinding.ObservableField<java.lang.String> houseLoanVMProvidentPayPercent = null;
        java.lang.String houseLoanVMProvidentPayPercentGet = null;
        android.databinding.ObservableField<java.lang.String> houseLoanVMProvidentInterestYears = null;
        java.lang.String houseLoanVMProvidentInterestYearsGet = null;
        android.databinding.ObservableField<java.lang.String> houseLoanVMProvidentHousePerMoney = null;
        java.lang.String houseLoanVMProvidentHousePerMoneyGet = null;
        android.databinding.ObservableField<java.lang.String> houseLoanVMProvidentValue = null;
        java.lang.String houseLoanVMProvidentValueGet = null;
        android.databinding.ObservableInt houseLoanVMProvidentCalType = null;
        int houseLoanVMProvidentCalTypeGet = 0;
        android.databinding.ObservableField<java.lang.String> houseLoanVMProvidentCalTypeStr = null;
        java.lang.String houseLoanVMProvidentCalTypeStrGet = null;
        android.databinding.ObservableField<java.lang.String> houseLoanVMProvidentHouseMoney = null;
        java.lang.String houseLoanVMProvidentHouseMoneyGet = null;
        android.databinding.ObservableInt houseLoanVMType = null;
        int houseLoanVMTypeGet = 0;
        android.databinding.ObservableField<java.lang.String> houseLoanVMProvidentHouseSquare = null;
        java.lang.String houseLoanVMProvidentHouseSquareGet = null;
        android.databinding.ObservableField<java.lang.String> houseLoanVMProvidentInterestRate = null;
        java.lang.String houseLoanVMProvidentInterestRateGet = null;
        OnClickListenerImpl houseLoanVMShowChooseProvidentCalTypePopAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 houseLoanVMShowProvidentRateBottomPopAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 houseLoanVMShowChooseProvidentPayPercentPopAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 houseLoanVMShowProvidentYearsBottomPopAndroidViewViewOnClickListener = null;
        com.jalvira.housetoolmodule.utils.DecimalDigitsInputFilter houseLoanVMInputFilter = null;
        com.jalvira.housetoolmodule.utils.DecimalDigitsInputFilter houseLoanVMInputFilter2 = null;
        android.text.TextWatcher houseLoanVMTextWatcher = null;
        // These locals keep their defaults when their block is skipped; that is harmless because
        // each one is only applied under the same mask that computes it.
        boolean providentCalTypeIs100 = false;
        boolean providentCalTypeIs10 = false;
        boolean providentCalTypeIs1000 = false;
        boolean providentCalTypeNot10 = false;
        int providentCalTypeIs100Visibility = 0;
        int providentCalTypeIs10Visibility = 0;
        int providentCalTypeIs1000Visibility = 0;
        int providentCalTypeNot10Visibility = 0;
        boolean typeIs1 = false;
        boolean typeIs0 = false;
        int typeIs1Visibility = 0;
        int typeNot0Visibility = 0;

        // 0x2fff covers bits 0 to 11 (the model's fields plus the model itself) and bit 13 (full
        // invalidate), so a pass with none of these bits set skips the whole read phase.
        if ((dirtyFlags & 0x2fffL) != 0) {


            // Every block in this phase tests its own field bit together with 0x800 (model
            // replaced) and 0x2000 (invalidate all); for example, a change to providentPayPercent
            // sets 0x2, and 0x2 & 0x2802 is non-zero, so only that block and its matching apply
            // block run.
            if ((dirtyFlags & 0x2801L) != 0) {

                    if (houseLoanVM != null) {
                        // read houseLoanVM.houseTimeFirst
                        houseLoanVMHouseTimeFirst = houseLoanVM.houseTimeFirst;
                    }
                    // Called even when the field is null, so the observer on the previous model's
                    // field is dropped and slot 0 then follows the new field, or nothing.
                    updateRegistration(0, houseLoanVMHouseTimeFirst);

                    if (houseLoanVMHouseTimeFirst != null) {
                        // read houseLoanVM.houseTimeFirst.get()
                        houseLoanVMHouseTimeFirstGet = houseLoanVMHouseTimeFirst.get();
                    }
            }
            if ((dirtyFlags & 0x2802L) != 0) {

                    if (houseLoanVM != null) {
                        // read houseLoanVM.providentPayPercent
                        houseLoanVMProvidentPayPercent = houseLoanVM.providentPayPercent;
                    }
                    updateRegistration(1, houseLoanVMProvidentPayPercent);

                    if (houseLoanVMProvidentPayPercent != null) {
                        // read houseLoanVM.providentPayPercent.get()
                        houseLoanVMProvidentPayPercentGet = houseLoanVMProvidentPayPercent.get();
                    }
            }
            // Only 0x800 or 0x2000 reach this block, because the listeners, text watcher and input
            // filters are plain fields that are read once per model and never observed for
            // changes.
            if ((dirtyFlags & 0x2800L) != 0) {

                    // When the model is null the locals stay null, so the apply step installs null
                    // click listeners, filters and watchers and the views go inert.
                    if (houseLoanVM != null) {
                        // read houseLoanVM::showChooseProvidentCalTypePop
                        houseLoanVMShowChooseProvidentCalTypePopAndroidViewViewOnClickListener = (((mHouseLoanVMShowChooseProvidentCalTypePopAndroidViewViewOnClickListener == null) ? (mHouseLoanVMShowChooseProvidentCalTypePopAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHouseLoanVMShowChooseProvidentCalTypePopAndroidViewViewOnClickListener).setValue(houseLoanVM));
                        // read houseLoanVM::showProvidentRateBottomPop
                        houseLoanVMShowProvidentRateBottomPopAndroidViewViewOnClickListener = (((mHouseLoanVMShowProvidentRateBottomPopAndroidViewViewOnClickListener == null) ? (mHouseLoanVMShowProvidentRateBottomPopAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHouseLoanVMShowProvidentRateBottomPopAndroidViewViewOnClickListener).setValue(houseLoanVM));
                        // read houseLoanVM.textWatcher
                        houseLoanVMTextWatcher = houseLoanVM.textWatcher;
                        // read houseLoanVM.inputFilter2
                        houseLoanVMInputFilter2 = houseLoanVM.inputFilter2;
                        // read houseLoanVM::showChooseProvidentPayPercentPop
                        houseLoanVMShowChooseProvidentPayPercentPopAndroidViewViewOnClickListener = (((mHouseLoanVMShowChooseProvidentPayPercentPopAndroidViewViewOnClickListener == null) ? (mHouseLoanVMShowChooseProvidentPayPercentPopAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHouseLoanVMShowChooseProvidentPayPercentPopAndroidViewViewOnClickListener).setValue(houseLoanVM));
                        // read houseLoanVM::showProvidentYearsBottomPop
                        houseLoanVMShowProvidentYearsBottomPopAndroidViewViewOnClickListener = (((mHouseLoanVMShowProvidentYearsBottomPopAndroidViewViewOnClickListener == null) ? (mHouseLoanVMShowProvidentYearsBottomPopAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mHouseLoanVMShowProvidentYearsBottomPopAndroidViewViewOnClickListener).setValue(houseLoanVM));
                        // read houseLoanVM.inputFilter
                        houseLoanVMInputFilter = houseLoanVM.inputFilter;
                    }
            }
            if ((dirtyFlags & 0x2804L) != 0) {

                    if (houseLoanVM != null) {
                        // read houseLoanVM.providentInterestYears
                        houseLoanVMProvidentInterestYears = houseLoanVM.providentInterestYears;
                    }
                    updateRegistration(2, houseLoanVMProvidentInterestYears);

                    if (houseLoanVMProvidentInterestYears != null) {
                        // read houseLoanVM.providentInterestYears.get()
                        houseLoanVMProvidentInterestYearsGet = houseLoanVMProvidentInterestYears.get();
                    }
            }
            if ((dirtyFlags & 0x2808L) != 0) {

                    if (houseLoanVM != null) {
                        // read houseLoanVM.providentHousePerMoney
                        houseLoanVMProvidentHousePerMoney = houseLoanVM.providentHousePerMoney;
                    }
                    updateRegistration(3, houseLoanVMProvidentHousePerMoney);

                    if (houseLoanVMProvidentHousePerMoney != null) {
                        // read houseLoanVM.providentHousePerMoney.get()
                        houseLoanVMProvidentHousePerMoneyGet = houseLoanVMProvidentHousePerMoney.get();
                    }
            }
            if ((dirtyFlags & 0x2810L) != 0) {

                    if (houseLoanVM != null) {
                        // read houseLoanVM.providentValue
                        houseLoanVMProvidentValue = houseLoanVM.providentValue;
                    }
                    updateRegistration(4, houseLoanVMProvidentValue);

                    if (houseLoanVMProvidentValue != null) {
                        // read houseLoanVM.providentValue.get()
                        houseLoanVMProvidentValueGet = houseLoanVMProvidentValue.get();
                    }
            }
            // providentCalType picks which input rows are shown; its value is tested against 10,
            // 100 and 1000 and turned into visibilities below.
            if ((dirtyFlags & 0x2820L) != 0) {

                    if (houseLoanVM != null) {
                        // read houseLoanVM.providentCalType
                        houseLoanVMProvidentCalType = houseLoanVM.providentCalType;
                    }
                    // Slot 5 holds an ObservableInt, which is why onFieldChange casts case 5 to
                    // ObservableInt rather than ObservableField.
                    updateRegistration(5, houseLoanVMProvidentCalType);


                    // With a null field the value stays 0, which counts as "not 10", so of the
                    // calType-driven views only mboundView10 ends up visible.
                    if (houseLoanVMProvidentCalType != null) {
                        // read houseLoanVM.providentCalType.get()
                        houseLoanVMProvidentCalTypeGet = houseLoanVMProvidentCalType.get();
                    }


                    // read houseLoanVM.providentCalType.get() == 100
                    providentCalTypeIs100 = (houseLoanVMProvidentCalTypeGet) == (100);
                    // read houseLoanVM.providentCalType.get() == 10
                    providentCalTypeIs10 = (houseLoanVMProvidentCalTypeGet) == (10);
                    // read houseLoanVM.providentCalType.get() == 1000
                    providentCalTypeIs1000 = (houseLoanVMProvidentCalTypeGet) == (1000);
                    // read houseLoanVM.providentCalType.get() != 10
                    providentCalTypeNot10 = (houseLoanVMProvidentCalTypeGet) != (10);
                // These four checks record in the local flag copy which side of each comparison
                // held; for example calType 100 sets 0x80000 rather than 0x40000 and 0x400000 (not
                // 10) rather than 0x800000. The bits lie above mDirtyFlags' mapped range and only
                // live in this local copy.
                if((dirtyFlags & 0x2820L) != 0) {
                    if(providentCalTypeIs100) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x2820L) != 0) {
                    if(providentCalTypeIs10) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x2820L) != 0) {
                    if(providentCalTypeIs1000) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x2820L) != 0) {
                    if(providentCalTypeNot10) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read houseLoanVM.providentCalType.get() == 100 ? View.VISIBLE : View.GONE
                    providentCalTypeIs100Visibility = providentCalTypeIs100 ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read houseLoanVM.providentCalType.get() == 10 ? View.VISIBLE : View.GONE
                    providentCalTypeIs10Visibility = providentCalTypeIs10 ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read houseLoanVM.providentCalType.get() == 1000 ? View.VISIBLE : View.GONE
                    providentCalTypeIs1000Visibility = providentCalTypeIs1000 ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read houseLoanVM.providentCalType.get() != 10 ? View.VISIBLE : View.GONE
                    providentCalTypeNot10Visibility = providentCalTypeNot10 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x2840L) != 0) {

                    if (houseLoanVM != null) {
                        // read houseLoanVM.providentCalTypeStr
                        houseLoanVMProvidentCalTypeStr = houseLoanVM.providentCalTypeStr;
                    }
                    updateRegistration(6, houseLoanVMProvidentCalTypeStr);

                    if (houseLoanVMProvidentCalTypeStr != null) {
                        // read houseLoanVM.providentCalTypeStr.get()
                        houseLoanVMProvidentCalTypeStrGet = houseLoanVMProvidentCalTypeStr.get();
                    }
            }
            if ((dirtyFlags & 0x2880L) != 0) {

                    if (houseLoanVM != null) {
                        // read houseLoanVM.providentHouseMoney
                        houseLoanVMProvidentHouseMoney = houseLoanVM.providentHouseMoney;
                    }
                    updateRegistration(7, houseLoanVMProvidentHouseMoney);

                    if (houseLoanVMProvidentHouseMoney != null) {
                        // read houseLoanVM.providentHouseMoney.get()
                        houseLoanVMProvidentHouseMoneyGet = houseLoanVMProvidentHouseMoney.get();
                    }
            }
            // type drives whether the whole root is shown and whether the rate and term rows
            // appear.
            if ((dirtyFlags & 0x2900L) != 0) {

                    if (houseLoanVM != null) {
                        // read houseLoanVM.type
                        houseLoanVMType = houseLoanVM.type;
                    }
                    updateRegistration(8, houseLoanVMType);


                    // A null field leaves the value at 0, which hides the root, the rate row and
                    // both term views.
                    if (houseLoanVMType != null) {
                        // read houseLoanVM.type.get()
                        houseLoanVMTypeGet = houseLoanVMType.get();
                    }


                        // read houseLoanVM.type.get() == 1
                        typeIs1 = (houseLoanVMTypeGet) == (1);
                        // read houseLoanVM.type.get() == 0
                        typeIs0 = (houseLoanVMTypeGet) == (0);
                    // As with calType, these checks only mark branch bits in the local copy: type
                    // 1 sets 0x8000 or else 0x4000, and type 0 sets 0x200000 or else 0x100000.
                    if((dirtyFlags & 0x2900L) != 0) {
                        if(typeIs1) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    if((dirtyFlags & 0x2900L) != 0) {
                        if(typeIs0) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }


                        // read houseLoanVM.type.get() == 1 ? View.VISIBLE : View.GONE
                        typeIs1Visibility = typeIs1 ? android.view.View.VISIBLE : android.view.View.GONE;
                        // read houseLoanVM.type.get() == 0 ? View.GONE : View.VISIBLE
                        typeNot0Visibility = typeIs0 ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x2a00L) != 0) {

                    if (houseLoanVM != null) {
                        // read houseLoanVM.providentHouseSquare
                        houseLoanVMProvidentHouseSquare = houseLoanVM.providentHouseSquare;
                    }
                    updateRegistration(9, houseLoanVMProvidentHouseSquare);

                    if (houseLoanVMProvidentHouseSquare != null) {
                        // read houseLoanVM.providentHouseSquare.get()
                        houseLoanVMProvidentHouseSquareGet = houseLoanVMProvidentHouseSquare.get();
                    }
            }
            if ((dirtyFlags & 0x2c00L) != 0) {

                    if (houseLoanVM != null) {
                        // read houseLoanVM.providentInterestRate
                        houseLoanVMProvidentInterestRate = houseLoanVM.providentInterestRate;
                    }
                    updateRegistration(10, houseLoanVMProvidentInterestRate);

                    if (houseLoanVMProvidentInterestRate != null) {
                        // read houseLoanVM.providentInterestRate.get()
                        houseLoanVMProvidentInterestRateGet = houseLoanVMProvidentInterestRate.get();
                    }
            }
        }
        // Apply phase: each block re-tests the mask used to read its value, so a view is touched
        // only when its source changed, the model was replaced, or everything was invalidated.
        if ((dirtyFlags & 0x2a00L) != 0) {

            // The library text adapter returns early when the new text matches what is already
            // shown, which ends the loop that starts when an inverse listener writes typed text
            // back into the field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editText, houseLoanVMProvidentHouseSquareGet);
        }
        // Installs the model's input filters and shared text watcher on all four EditTexts and the
        // click handlers that open the pickers; these run again only when the model is replaced or
        // on a full invalidate.
        if ((dirtyFlags & 0x2800L) != 0) {

            com.jalvira.housetoolmodule.utils.BindingUtils.setInputFilters(this.editText, houseLoanVMInputFilter);
            com.jalvira.housetoolmodule.utils.BindingUtils.addTextChangeListener(this.editText, houseLoanVMTextWatcher);
            com.jalvira.housetoolmodule.utils.BindingUtils.setInputFilters(this.etHouseBusinessMoneyValue, houseLoanVMInputFilter);
            com.jalvira.housetoolmodule.utils.BindingUtils.addTextChangeListener(this.etHouseBusinessMoneyValue, houseLoanVMTextWatcher);
            // etHouseProvidentValue is the one EditText given inputFilter2; the other three share
            // inputFilter.
            com.jalvira.housetoolmodule.utils.BindingUtils.setInputFilters(this.etHouseProvidentValue, houseLoanVMInputFilter2);
            com.jalvira.housetoolmodule.utils.BindingUtils.addTextChangeListener(this.etHouseProvidentValue, houseLoanVMTextWatcher);
            this.mboundView1.setOnClickListener(houseLoanVMShowChooseProvidentCalTypePopAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(houseLoanVMShowChooseProvidentPayPercentPopAndroidViewViewOnClickListener);
            com.jalvira.housetoolmodule.utils.BindingUtils.setInputFilters(this.mboundView9, houseLoanVMInputFilter);
            com.jalvira.housetoolmodule.utils.BindingUtils.addTextChangeListener(this.mboundView9, houseLoanVMTextWatcher);
            this.tvHouseProvidentRate.setOnClickListener(houseLoanVMShowProvidentRateBottomPopAndroidViewViewOnClickListener);
            this.tvHouseProvidentTerm.setOnClickListener(houseLoanVMShowProvidentYearsBottomPopAndroidViewViewOnClickListener);
        }
        // Bit 0x2000 is set only by invalidateAll, so the two-way text listeners and the
        // tvStartMonth click callback are installed once and stay in place when the model changes
        // later.
        if ((dirtyFlags & 0x2000L) != 0) {

            // Only the after-change hook is wired, to the inverse listener that copies the text
            // back into providentHouseSquare; the before and on-change hooks are passed as null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etHouseBusinessMoneyValue, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etHouseBusinessMoneyValueandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etHouseProvidentValue, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etHouseProvidentValueandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
            // mCallback does not depend on the model, because _internalCallbackOnClick reads
            // mHouseLoanVM at click time, so it needs no reinstalling when the model is swapped.
            this.tvStartMonth.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x2810L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etHouseBusinessMoneyValue, houseLoanVMProvidentValueGet);
        }
        if ((dirtyFlags & 0x2808L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etHouseProvidentValue, houseLoanVMProvidentHousePerMoneyGet);
        }
        // Worked case, calType 10: llBusiness becomes VISIBLE, while mboundView10, mboundView4,
        // mboundView6 and mboundView8 become GONE. With calType 100, mboundView4, mboundView6 and
        // mboundView10 are VISIBLE and the rest GONE. With 1000, mboundView8 and mboundView10 are
        // VISIBLE. Any other value shows only mboundView10.
        if ((dirtyFlags & 0x2820L) != 0) {

            this.llBusiness.setVisibility(providentCalTypeIs10Visibility);
            this.mboundView10.setVisibility(providentCalTypeNot10Visibility);
            this.mboundView4.setVisibility(providentCalTypeIs100Visibility);
            this.mboundView6.setVisibility(providentCalTypeIs100Visibility);
            this.mboundView8.setVisibility(providentCalTypeIs1000Visibility);
        }
        // Worked cases: type 1 shows the root and the rate and term views; type 0 hides all of
        // them; type 2 hides the root but leaves rate and term visible, because only type 0 hides
        // those.
        if ((dirtyFlags & 0x2900L) != 0) {

            this.llProvidentRate.setVisibility(typeNot0Visibility);
            this.llProvidentTerm.setVisibility(typeNot0Visibility);
            this.mboundView0.setVisibility(typeIs1Visibility);
            this.tvHouseProvidentTerm.setVisibility(typeNot0Visibility);
        }
        if ((dirtyFlags & 0x2840L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, houseLoanVMProvidentCalTypeStrGet);
        }
        if ((dirtyFlags & 0x2802L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, houseLoanVMProvidentPayPercentGet);
        }
        if ((dirtyFlags & 0x2880L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, houseLoanVMProvidentHouseMoneyGet);
        }
        if ((dirtyFlags & 0x2c00L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHouseProvidentRate, houseLoanVMProvidentInterestRateGet);
        }
        if ((dirtyFlags & 0x2804L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHouseProvidentTerm, houseLoanVMProvidentInterestYearsGet);
        }
        if ((dirtyFlags & 0x2801L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartMonth, houseLoanVMHouseTimeFirstGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Model the next click is forwarded to; setValue replaces it on every pass that rebinds
         * listeners.
         */
        private com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTHouseLoanViewModel value;
        /**
         * Returns this listener when given a model and null when given none, so the caller
         * installs either a working listener or no listener at all.
         */
        public OnClickListenerImpl setValue(com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTHouseLoanViewModel value) {
            this.value = value;
            // Returning null keeps a listener holding a null model off the view, so onClick never
            // dereferences a null value through this binding.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the model, which handles the calculation-type choice shown
            // by mboundView1.
            this.value.showChooseProvidentCalTypePop(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks on tvHouseProvidentRate to
     * showProvidentRateBottomPop.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTHouseLoanViewModel value;
        public OnClickListenerImpl1 setValue(com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTHouseLoanViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showProvidentRateBottomPop(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks on mboundView11 to showChooseProvidentPayPercentPop.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTHouseLoanViewModel value;
        public OnClickListenerImpl2 setValue(com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTHouseLoanViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showChooseProvidentPayPercentPop(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks on tvHouseProvidentTerm to showProvidentYearsBottomPop.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTHouseLoanViewModel value;
        public OnClickListenerImpl3 setValue(com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTHouseLoanViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showProvidentYearsBottomPop(arg0); 
        }
    }
    // listener utils
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // houseLoanVM
        com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTHouseLoanViewModel houseLoanVM = mHouseLoanVM;
        // houseLoanVM != null
        boolean houseLoanVMJavaLangObjectNull = false;



        // sourceId is not checked because mCallback, with id 1, is the only callback routed here;
        // a click while no model is set does nothing.
        houseLoanVMJavaLangObjectNull = (houseLoanVM) != (null);
        if(houseLoanVMJavaLangObjectNull) {
            houseLoanVM.selectTimeFirst();
        }
    }
    /**
     * Returns whatever was last passed to setView, possibly null.
     */
    @Nullable
    public android.view.View getView() {
        return mView;
    }

    @Nullable
    public com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTHouseLoanViewModel getHouseLoanVM() {
        return mHouseLoanVM;
    }


    /**
     * Stores the view only; unlike setHouseLoanVM it sets no dirty bit and requests no rebind.
     */
    public void setView(@Nullable android.view.View Other) {
        this.mView = Other;
    }

    /**
     * Swaps the bound model and schedules a rebind that refreshes every model-derived value and
     * re-registers all field observers.
     */
    public void setHouseLoanVM(@Nullable com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTHouseLoanViewModel houseLoanVM) {
        // Observes the model object itself in slot 11, so a whole-object change notice raises bit
        // 0x800 through onChangeHouseLoanVM, just as replacing it does.
        updateRegistration(11, houseLoanVM);
        this.mHouseLoanVM = houseLoanVM;
        synchronized(this) {
            // 0x800 is part of every read and apply mask except the 0x2000-only block, so the next
            // pass re-reads all eleven fields and the listeners from the new model.
            mDirtyFlags |= 0x800L;
        }
        // Tells anyone observing this binding that the variable with id 232, the one setVariable
        // routes here, has changed.
        notifyPropertyChanged(232);
        // Schedules executeBindings rather than running it now, so several setter calls in a row
        // are merged into one pass.
        super.requestRebind();
    }

    /**
     * Untyped entry point used by generic binding code: id 333 goes to setView and 232 to
     * setHouseLoanVM, and the value is cast without a check, so a wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (333 == variableId) {
            setView((android.view.View) variable);
        }
        else if (232 == variableId) {
            setHouseLoanVM((com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTHouseLoanViewModel) variable);
        }
        else {
            // Returning false tells the caller this layout declares no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings, including right after
     * construction or invalidateAll.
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
     * Called when an observable registered through updateRegistration fires; localFieldId is the
     * slot number used at registration, which selects the handler and the dirty bit to raise.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHouseLoanVMHouseTimeFirst((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHouseLoanVMProvidentPayPercent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeHouseLoanVMProvidentInterestYears((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeHouseLoanVMProvidentHousePerMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeHouseLoanVMProvidentValue((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeHouseLoanVMProvidentCalType((android.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeHouseLoanVMProvidentCalTypeStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeHouseLoanVMProvidentHouseMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeHouseLoanVMType((android.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeHouseLoanVMProvidentHouseSquare((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeHouseLoanVMProvidentInterestRate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeHouseLoanVM((com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTHouseLoanViewModel) object, fieldId);
        }
        // Slot numbers outside 0 to 11 are never registered, so this only guards the switch and
        // requests no rebind.
        return false;
    }
    /**
     * Each onChange handler below follows this form: for fieldId 0, the id ObservableField and
     * ObservableInt report for any change of their value, it sets the slot's bit (here 0x1 for
     * houseTimeFirst) and returns true to request a rebind; any other id returns false.
     */
    private boolean onChangeHouseLoanVMHouseTimeFirst(android.databinding.ObservableField<java.lang.String> HouseLoanVMHouseTimeFirst, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only ORs the bit in under the lock, so changes from several threads
                        // accumulate until executeBindings collects them all at once.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHouseLoanVMProvidentPayPercent(android.databinding.ObservableField<java.lang.String> HouseLoanVMProvidentPayPercent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHouseLoanVMProvidentInterestYears(android.databinding.ObservableField<java.lang.String> HouseLoanVMProvidentInterestYears, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHouseLoanVMProvidentHousePerMoney(android.databinding.ObservableField<java.lang.String> HouseLoanVMProvidentHousePerMoney, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHouseLoanVMProvidentValue(android.databinding.ObservableField<java.lang.String> HouseLoanVMProvidentValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20 re-runs the calType read block, which recomputes all four comparisons and the five
     * visibilities tied to them.
     */
    private boolean onChangeHouseLoanVMProvidentCalType(android.databinding.ObservableInt HouseLoanVMProvidentCalType, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHouseLoanVMProvidentCalTypeStr(android.databinding.ObservableField<java.lang.String> HouseLoanVMProvidentCalTypeStr, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHouseLoanVMProvidentHouseMoney(android.databinding.ObservableField<java.lang.String> HouseLoanVMProvidentHouseMoney, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x100 re-runs the type block, which refreshes the root, rate and term visibilities.
     */
    private boolean onChangeHouseLoanVMType(android.databinding.ObservableInt HouseLoanVMType, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHouseLoanVMProvidentHouseSquare(android.databinding.ObservableField<java.lang.String> HouseLoanVMProvidentHouseSquare, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHouseLoanVMProvidentInterestRate(android.databinding.ObservableField<java.lang.String> HouseLoanVMProvidentInterestRate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Fires for whole-object notices from the model; it raises the same 0x800 bit as
     * setHouseLoanVM, so every field and listener is re-read.
     */
    private boolean onChangeHouseLoanVM(com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTHouseLoanViewModel HouseLoanVM, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }



    /**
     * Replaces the pending bits with 0x2000 alone, which every read and apply mask includes, so
     * the next pass rebuilds every view including the one-time listener setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Inflates the layout into an optional parent through DataBindingUtil, using the app's default
     * binding component.
     */
    @NonNull
    public static HtProvidentLoanLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtProvidentLoanLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes the parent and attach flag so the inflated root can take the parent's layout
        // params; the cast holds because this layout resolves to this binding class.
        return (HtProvidentLoanLayoutBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.ht_provident_loan_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HtProvidentLoanLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtProvidentLoanLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root is never attached, then binds the detached view.
        return bind(inflater.inflate(R.layout.ht_provident_loan_layout, null, false), bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout, using the default binding component.
     */
    @NonNull
    public static HtProvidentLoanLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtProvidentLoanLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the layout's tag string; a view inflated from any other layout fails
        // here with a RuntimeException that includes the tag it found.
        if (!"layout/ht_provident_loan_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HtProvidentLoanLayoutBinding(bindingComponent, view);
    }

    // binding inverse listener implementations
    private android.databinding.InverseBindingListener editTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs after each edit to editText, reading its current text and writing it into
        // providentHouseSquare; with no model, or a null field, the edit is dropped.
        @Override
        public void onChange() {
            // Read before the model is localised, so the value saved is the text as it stands when
            // the change is reported.
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // houseLoanVM.providentHouseSquare
            android.databinding.ObservableField<java.lang.String> houseLoanVMProvidentHouseSquare = null;
            // houseLoanVM != null
            boolean houseLoanVMJavaLangObjectNull = false;
            // houseLoanVM
            com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTHouseLoanViewModel houseLoanVM = mHouseLoanVM;



            // The model is read once into a local, so one edit reaches only one model even if
            // setHouseLoanVM runs at the same time.
            houseLoanVMJavaLangObjectNull = (houseLoanVM) != (null);
            if (houseLoanVMJavaLangObjectNull) {




                houseLoanVMProvidentHouseSquare = houseLoanVM.providentHouseSquare;

                if ((houseLoanVMProvidentHouseSquare) != (null)) {
                    // Setting the field notifies slot 9, raising bit 0x200; the rebind that
                    // follows meets text equal to what is shown, so the adapter leaves the cursor
                    // and text alone.
                    houseLoanVMProvidentHouseSquare.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same round trip for etHouseBusinessMoneyValue: typed text goes into providentValue, which
     * raises bit 0x10 and then refreshes the same EditText.
     */
    private android.databinding.InverseBindingListener etHouseBusinessMoneyValueandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etHouseBusinessMoneyValue);
            // localize variables for thread safety
            // houseLoanVM
            com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTHouseLoanViewModel houseLoanVM = mHouseLoanVM;
            // houseLoanVM.providentValue
            android.databinding.ObservableField<java.lang.String> houseLoanVMProvidentValue = null;
            // houseLoanVM != null
            boolean houseLoanVMJavaLangObjectNull = false;



            houseLoanVMJavaLangObjectNull = (houseLoanVM) != (null);
            if (houseLoanVMJavaLangObjectNull) {




                houseLoanVMProvidentValue = houseLoanVM.providentValue;

                if ((houseLoanVMProvidentValue) != (null)) {
                    houseLoanVMProvidentValue.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same round trip for etHouseProvidentValue, writing into providentHousePerMoney and raising
     * bit 0x8.
     */
    private android.databinding.InverseBindingListener etHouseProvidentValueandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etHouseProvidentValue);
            // localize variables for thread safety
            // houseLoanVM.providentHousePerMoney
            android.databinding.ObservableField<java.lang.String> houseLoanVMProvidentHousePerMoney = null;
            // houseLoanVM != null
            boolean houseLoanVMJavaLangObjectNull = false;
            // houseLoanVM
            com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTHouseLoanViewModel houseLoanVM = mHouseLoanVM;



            houseLoanVMJavaLangObjectNull = (houseLoanVM) != (null);
            if (houseLoanVMJavaLangObjectNull) {




                houseLoanVMProvidentHousePerMoney = houseLoanVM.providentHousePerMoney;

                if ((houseLoanVMProvidentHousePerMoney) != (null)) {
                    houseLoanVMProvidentHousePerMoney.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same round trip for mboundView9, writing into providentHouseMoney and raising bit 0x80.
     */
    private android.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // houseLoanVM
            com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTHouseLoanViewModel houseLoanVM = mHouseLoanVM;
            // houseLoanVM != null
            boolean houseLoanVMJavaLangObjectNull = false;
            // houseLoanVM.providentHouseMoney
            android.databinding.ObservableField<java.lang.String> houseLoanVMProvidentHouseMoney = null;



            houseLoanVMJavaLangObjectNull = (houseLoanVM) != (null);
            if (houseLoanVMJavaLangObjectNull) {




                houseLoanVMProvidentHouseMoney = houseLoanVM.providentHouseMoney;

                if ((houseLoanVMProvidentHouseMoney) != (null)) {
                    houseLoanVMProvidentHouseMoney.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): houseLoanVM.houseTimeFirst
        flag 1 (0x2L): houseLoanVM.providentPayPercent
        flag 2 (0x4L): houseLoanVM.providentInterestYears
        flag 3 (0x8L): houseLoanVM.providentHousePerMoney
        flag 4 (0x10L): houseLoanVM.providentValue
        flag 5 (0x20L): houseLoanVM.providentCalType
        flag 6 (0x40L): houseLoanVM.providentCalTypeStr
        flag 7 (0x80L): houseLoanVM.providentHouseMoney
        flag 8 (0x100L): houseLoanVM.type
        flag 9 (0x200L): houseLoanVM.providentHouseSquare
        flag 10 (0x400L): houseLoanVM.providentInterestRate
        flag 11 (0x800L): houseLoanVM
        flag 13 (0x2000L): null
      flag mapping end*/
}
