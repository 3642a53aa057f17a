/*
 * Binds the mixed-loan input layout to an HTHouseLoanViewModel: it caches the layout's views,
 * watches thirteen observable slots (twelve view-model fields plus the view model itself), and
 * pushes their values into text, visibility, input filters and listeners. Each change sets a bit
 * in mDirtyFlags under a lock; requestRebind later runs executeBindings, which snapshots and
 * clears the bits and refreshes only the views whose mask matches. Text typed into the four edit
 * boxes flows back through inverse listeners into the matching view-model fields, and five click
 * stubs route by id into _internalCallbackOnClick, which calls the view model. With a null view
 * model every bound text is set to null, the LPR rows and the root are hidden, and clicks do
 * nothing.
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
 * Receives clicks from the five OnClickListener stubs built in the constructor; each stub carries
 * its own id (1 to 5) and hands that id and the clicked view to _internalCallbackOnClick.
 */
public class HtMixLoanLayoutBinding extends ViewDataBinding implements OnClickListener.Listener{

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry no binding expression are found by resource id; each entry gives the slot
     * in the bindings array (14 to 20) where mapBindings stores that view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_business, 14);
        sViewsWithIds.put(R.id.ll_business_term, 15);
        sViewsWithIds.put(R.id.ll_business_rate, 16);
        sViewsWithIds.put(R.id.ll_provident, 17);
        sViewsWithIds.put(R.id.ll_provident_term, 18);
        sViewsWithIds.put(R.id.ll_provident_rate, 19);
        sViewsWithIds.put(R.id.ll_start_month, 20);
    }
    // views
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
    public final LinearLayout llProvident;
    @NonNull
    public final LinearLayout llProvidentRate;
    @NonNull
    public final LinearLayout llProvidentTerm;
    @NonNull
    public final LinearLayout llStartMonth;
    /**
     * Root of the layout; its visibility follows houseLoanVM.type, so the whole block shows only
     * while type is 2.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Edit box bound both ways to houseLoanVM.lprInterestRate.
     */
    @NonNull
    private final EditText mboundView6;
    /**
     * Row whose visibility always matches llBusinessRateLpr; both are driven by
     * houseLoanVM.rateType.
     */
    @NonNull
    private final LinearLayout mboundView7;
    /**
     * Edit box bound both ways to houseLoanVM.lprInterestRateAddPoints.
     */
    @NonNull
    private final EditText mboundView8;
    @NonNull
    public final TextView tvHouseBusinessRate;
    @NonNull
    public final TextView tvHouseBusinessRateType;
    @NonNull
    public final TextView tvHouseBusinessTerm;
    @NonNull
    public final TextView tvHouseProvidentRate;
    @NonNull
    public final TextView tvHouseProvidentTerm;
    @NonNull
    public final TextView tvStartMonth;
    // variables
    @Nullable
    private View mView;
    /**
     * Source of every bound value and the target of every click; may be null, in which case reads
     * yield null or zero and the click handlers skip their calls.
     */
    @Nullable
    private HTHouseLoanViewModel mHouseLoanVM;
    /**
     * Created on the first bind with a non-null view model and then reused; setValue only swaps
     * the view model it calls into.
     */
    private OnClickListenerImpl mHouseLoanVMShowRateTypePopAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener etHouseBusinessMoneyValueandroidTextAttrChanged = new InverseBindingListener() {
        // Fires when the business amount text changes and copies the new text into
        // houseLoanVM.mixBusinessMoneyValue; if the view model or that field is null the edit is
        // dropped and the view model never sees it.
        @Override
        public void onChange() {
            // Inverse of houseLoanVM.mixBusinessMoneyValue.get()
            //         is houseLoanVM.mixBusinessMoneyValue.set((String) text)
            java.lang.String text = TextViewBindingAdapter.getTextString(etHouseBusinessMoneyValue);
            // localize variables for thread safety
            // houseLoanVM.mixBusinessMoneyValue
            android.databinding.ObservableField<java.lang.String> houseLoanVMMixBusinessMoneyValue = null;
            // houseLoanVM
            com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTHouseLoanViewModel houseLoanVM = mHouseLoanVM;
            // houseLoanVM != null
            boolean houseLoanVMJavaLangObjectNull = false;
            // houseLoanVM.mixBusinessMoneyValue != null
            boolean houseLoanVMMixBusinessMoneyValueJavaLangObjectNull = false;

            houseLoanVMJavaLangObjectNull = (houseLoanVM) != (null);
            if (houseLoanVMJavaLangObjectNull) {



                houseLoanVMMixBusinessMoneyValue = houseLoanVM.mixBusinessMoneyValue;

                // The field itself may be null on the view model; only a non-null field receives
                // the text.
                houseLoanVMMixBusinessMoneyValueJavaLangObjectNull = (houseLoanVMMixBusinessMoneyValue) != (null);
                if (houseLoanVMMixBusinessMoneyValueJavaLangObjectNull) {




                    // Setting the field notifies slot 2, which marks bit 0x4 and schedules a
                    // rebind; that pass writes the same text back, and
                    // TextViewBindingAdapter.setText leaves the box alone when the text is
                    // unchanged, so the cursor stays put and the round trip ends there.
                    houseLoanVMMixBusinessMoneyValue.set(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * Same pattern for the provident amount box: its text goes into houseLoanVM.mixProvidentValue,
     * which is observed in slot 10 (bit 0x400).
     */
    private InverseBindingListener etHouseProvidentValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of houseLoanVM.mixProvidentValue.get()
            //         is houseLoanVM.mixProvidentValue.set((String) text)
            java.lang.String text = TextViewBindingAdapter.getTextString(etHouseProvidentValue);
            // localize variables for thread safety
            // houseLoanVM.mixProvidentValue
            android.databinding.ObservableField<java.lang.String> houseLoanVMMixProvidentValue = null;
            // houseLoanVM
            com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTHouseLoanViewModel houseLoanVM = mHouseLoanVM;
            // houseLoanVM != null
            boolean houseLoanVMJavaLangObjectNull = false;
            // houseLoanVM.mixProvidentValue != null
            boolean houseLoanVMMixProvidentValueJavaLangObjectNull = false;

            houseLoanVMJavaLangObjectNull = (houseLoanVM) != (null);
            if (houseLoanVMJavaLangObjectNull) {



                houseLoanVMMixProvidentValue = houseLoanVM.mixProvidentValue;

                houseLoanVMMixProvidentValueJavaLangObjectNull = (houseLoanVMMixProvidentValue) != (null);
                if (houseLoanVMMixProvidentValueJavaLangObjectNull) {




                    houseLoanVMMixProvidentValue.set(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * Copies the LPR rate box text into houseLoanVM.lprInterestRate, which is observed in slot 12
     * (bit 0x1000).
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of houseLoanVM.lprInterestRate.get()
            //         is houseLoanVM.lprInterestRate.set((String) text)
            java.lang.String text = TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // houseLoanVM.lprInterestRate
            android.databinding.ObservableField<java.lang.String> houseLoanVMLprInterestRate = null;
            // houseLoanVM
            com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTHouseLoanViewModel houseLoanVM = mHouseLoanVM;
            // houseLoanVM != null
            boolean houseLoanVMJavaLangObjectNull = false;
            // houseLoanVM.lprInterestRate != null
            boolean houseLoanVMLprInterestRateJavaLangObjectNull = false;

            houseLoanVMJavaLangObjectNull = (houseLoanVM) != (null);
            if (houseLoanVMJavaLangObjectNull) {




                houseLoanVMLprInterestRate = houseLoanVM.lprInterestRate;

                houseLoanVMLprInterestRateJavaLangObjectNull = (houseLoanVMLprInterestRate) != (null);
                if (houseLoanVMLprInterestRateJavaLangObjectNull) {




                    houseLoanVMLprInterestRate.set(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * Copies the add-points box text into houseLoanVM.lprInterestRateAddPoints, which is observed
     * in slot 3 (bit 0x8).
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of houseLoanVM.lprInterestRateAddPoints.get()
            //         is houseLoanVM.lprInterestRateAddPoints.set((String) text)
            java.lang.String text = TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // houseLoanVM.lprInterestRateAddPoints
            android.databinding.ObservableField<java.lang.String> houseLoanVMLprInterestRateAddPoints = null;
            // houseLoanVM
            com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTHouseLoanViewModel houseLoanVM = mHouseLoanVM;
            // houseLoanVM != null
            boolean houseLoanVMJavaLangObjectNull = false;
            // houseLoanVM.lprInterestRateAddPoints != null
            boolean houseLoanVMLprInterestRateAddPointsJavaLangObjectNull = false;

            houseLoanVMJavaLangObjectNull = (houseLoanVM) != (null);
            if (houseLoanVMJavaLangObjectNull) {





                houseLoanVMLprInterestRateAddPoints = houseLoanVM.lprInterestRateAddPoints;

                houseLoanVMLprInterestRateAddPointsJavaLangObjectNull = (houseLoanVMLprInterestRateAddPoints) != (null);
                if (houseLoanVMLprInterestRateAddPointsJavaLangObjectNull) {





                    houseLoanVMLprInterestRateAddPoints.set(((java.lang.String) (text)));
                }
            }
        }
    };
    // End of Inverse Binding Event Handlers
    // Listener Stub Implementations
    @Nullable
    private final android.view.View.OnClickListener mCallback112;
    /**
     * Click stubs keyed by id: mCallback108 to mCallback111 carry ids 1 to 4 and mCallback112
     * carries id 5; the id, not the field name, picks the branch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    @Nullable
    private final android.view.View.OnClickListener mCallback109;
    @Nullable
    private final android.view.View.OnClickListener mCallback110;
    @Nullable
    private final android.view.View.OnClickListener mCallback111;

    /**
     * One bit per observed slot: 0x1 to 0x1000 match slots 0 to 12, with 0x800 standing for the
     * view model itself, and 0x4000 means rebind everything. The constructor's invalidateAll
     * replaces the starting -1 with 0x4000.
     */
    private long mDirtyFlags = -1L;

    /**
     * Caches each view from the bindings array, clears the tags that mapBindings used to find
     * them, wires the click stubs and schedules the first full bind.
     */
    public HtMixLoanLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the number of observable slots, matching localFieldId 0 to 12 in onFieldChange.
        super(bindingComponent, root, 13);
        // 21 slots in all: 0 to 13 hold tagged views that have binding expressions, 14 to 20 hold
        // the id-found views from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.etHouseBusinessMoneyValue = (android.widget.EditText) bindings[1];
        // Tagged views lose their tag once mapped; the id-found views below keep theirs, so they
        // get no setTag call.
        this.etHouseBusinessMoneyValue.setTag(null);
        this.etHouseProvidentValue = (android.widget.EditText) bindings[10];
        this.etHouseProvidentValue.setTag(null);
        this.llBusiness = (android.widget.LinearLayout) bindings[14];
        this.llBusinessRate = (android.widget.LinearLayout) bindings[16];
        this.llBusinessRateLpr = (android.widget.LinearLayout) bindings[5];
        this.llBusinessRateLpr.setTag(null);
        this.llBusinessRateType = (android.widget.LinearLayout) bindings[3];
        this.llBusinessRateType.setTag(null);
        this.llBusinessTerm = (android.widget.LinearLayout) bindings[15];
        this.llProvident = (android.widget.LinearLayout) bindings[17];
        this.llProvidentRate = (android.widget.LinearLayout) bindings[19];
        this.llProvidentTerm = (android.widget.LinearLayout) bindings[18];
        this.llStartMonth = (android.widget.LinearLayout) bindings[20];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.tvHouseBusinessRate = (android.widget.TextView) bindings[9];
        this.tvHouseBusinessRate.setTag(null);
        this.tvHouseBusinessRateType = (android.widget.TextView) bindings[4];
        this.tvHouseBusinessRateType.setTag(null);
        this.tvHouseBusinessTerm = (android.widget.TextView) bindings[2];
        this.tvHouseBusinessTerm.setTag(null);
        this.tvHouseProvidentRate = (android.widget.TextView) bindings[12];
        this.tvHouseProvidentRate.setTag(null);
        this.tvHouseProvidentTerm = (android.widget.TextView) bindings[11];
        this.tvHouseProvidentTerm.setTag(null);
        this.tvStartMonth = (android.widget.TextView) bindings[13];
        this.tvStartMonth.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // listeners
        mCallback112 = new OnClickListener(this, 5);
        // Each stub passes its id back to this class; _internalCallbackOnClick decides which
        // view-model call each id makes.
        mCallback108 = new OnClickListener(this, 1);
        mCallback109 = new OnClickListener(this, 2);
        mCallback110 = new OnClickListener(this, 3);
        mCallback111 = new OnClickListener(this, 4);
        // Runs last so every view field is assigned before the first pass can touch it.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x4000; every mask in executeBindings includes that bit, so
     * the next pass rereads every value and also installs the inverse text listeners and click
     * stubs, which are set only on this bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including bits for slots changed since the last pass.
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
     * Routes a variable by its id: 333 goes to setView and 232 to setHouseLoanVM; any other id
     * returns false so the caller knows nothing was set. A value of the wrong type for a matched
     * id fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (333 == variableId) {
            setView((View) variable);
        }
        else if (232 == variableId) {
            setHouseLoanVM((HTHouseLoanViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the view; no dirty bit is set and no rebind is requested, and executeBindings
     * never reads mView.
     */
    public void setView(@Nullable View View) {
        this.mView = View;
    }
    @Nullable
    public View getView() {
        return mView;
    }

    /**
     * Swaps the view model and forces every value derived from it to be reread on the next pass.
     */
    public void setHouseLoanVM(@Nullable HTHouseLoanViewModel HouseLoanVM) {
        // Slot 11 observes the view model itself; passing null drops the previous registration.
        updateRegistration(11, HouseLoanVM);
        this.mHouseLoanVM = HouseLoanVM;
        synchronized(this) {
            // 0x800 is part of every refresh mask in executeBindings except the install-only
            // 0x4000 block, so this one bit refreshes all dependent views and re-points slots 0 to
            // 10 and 12 at the new object's fields.
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that the houseLoanVM variable changed.
        notifyPropertyChanged(232);
        // Schedules executeBindings instead of running it now, so several changes in a row share
        // one pass.
        super.requestRebind();
    }
    @Nullable
    public HTHouseLoanViewModel getHouseLoanVM() {
        return mHouseLoanVM;
    }

    /**
     * Called when an observed object in slot localFieldId reports a change; each case casts to the
     * type registered in that slot and returns whether a bit was set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHouseLoanVMHouseTimeFirst((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHouseLoanVMMixProvidentInterestRate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeHouseLoanVMMixBusinessMoneyValue((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeHouseLoanVMLprInterestRateAddPoints((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeHouseLoanVMRateTypeText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeHouseLoanVMMixBusinessInterestRate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeHouseLoanVMMixProvidentInterestYears((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeHouseLoanVMType((android.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeHouseLoanVMMixBusinessInterestYears((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeHouseLoanVMRateType((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeHouseLoanVMMixProvidentValue((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeHouseLoanVM((HTHouseLoanViewModel) object, fieldId);
            case 12 :
                return onChangeHouseLoanVMLprInterestRate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Unknown slots report no change.
        return false;
    }
    /**
     * Slot 0 (houseTimeFirst). fieldId 0 is the whole-value change an ObservableField reports from
     * set(), so only that marks bit 0x1; any other property id returns false.
     */
    private boolean onChangeHouseLoanVMHouseTimeFirst(android.databinding.ObservableField<java.lang.String> HouseLoanVMHouseTimeFirst, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHouseLoanVMMixProvidentInterestRate(android.databinding.ObservableField<java.lang.String> HouseLoanVMMixProvidentInterestRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHouseLoanVMMixBusinessMoneyValue(android.databinding.ObservableField<java.lang.String> HouseLoanVMMixBusinessMoneyValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHouseLoanVMLprInterestRateAddPoints(android.databinding.ObservableField<java.lang.String> HouseLoanVMLprInterestRateAddPoints, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHouseLoanVMRateTypeText(android.databinding.ObservableField<java.lang.String> HouseLoanVMRateTypeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHouseLoanVMMixBusinessInterestRate(android.databinding.ObservableField<java.lang.String> HouseLoanVMMixBusinessInterestRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHouseLoanVMMixProvidentInterestYears(android.databinding.ObservableField<java.lang.String> HouseLoanVMMixProvidentInterestYears, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds an ObservableInt; bit 0x80 reruns the type-based visibility for the rate-type
     * row and the root.
     */
    private boolean onChangeHouseLoanVMType(android.databinding.ObservableInt HouseLoanVMType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHouseLoanVMMixBusinessInterestYears(android.databinding.ObservableField<java.lang.String> HouseLoanVMMixBusinessInterestYears, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHouseLoanVMRateType(android.databinding.ObservableField<java.lang.Integer> HouseLoanVMRateType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHouseLoanVMMixProvidentValue(android.databinding.ObservableField<java.lang.String> HouseLoanVMMixProvidentValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) on the view model sets 0x800; a notification for one
     * named property of it returns false and triggers nothing here.
     */
    private boolean onChangeHouseLoanVM(HTHouseLoanViewModel HouseLoanVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHouseLoanVMLprInterestRate(android.databinding.ObservableField<java.lang.String> HouseLoanVMLprInterestRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Refreshes views for whichever bits are set. Phase one reads each dirty value from the view
     * model and re-registers its slot; phase two writes views, each write guarded by the same mask
     * as the read that produced its value, so untouched views are not written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        HTHouseLoanViewModel houseLoanVM = mHouseLoanVM;
        DecimalDigitsInputFilter housloanviewmodeHTHouseLoanViewModelInputFilter = null;
        String houseLoanVMMixProvidentValueGet = null;
        int houseLoanVMRateTypeSafeUnboxHouseLoanVMRateTypeGet161 = 0;
        int houseLoanVMTypeJavaLangObjectNull1View0View8VISIBLEGONE = 0;
        TextWatcher houseLoanVMLpTrextWatcher = null;
        String houseLoanVMLprInterestRateGet = null;
        String houseLoanVMMixBusinessMoneyValueGet = null;
        TextWatcher houseLoanVMTextWatcher = null;
        OnClickListenerImpl houseLoanVMShowRateTypePopAndroidViewViewOnClickListener24 = null;
        TextWatcher houseLoanVMLprAddPointsTextWatcher = null;
        int houseLoanVMTypeJavaLangObjectNull1ViewGONEViewVISIBLE = 0;
        String houseLoanVMMixBusinessInterestRateGet = null;
        String houseLoanVMRateTypeTextGet = null;
        String houseLoanVMMixBusinessInterestYearsGet = null;
        String houseLoanVMMixProvidentInterestRateGet = null;
        String houseLoanVMMixProvidentInterestYearsGet = null;
        String houseLoanVMHouseTimeFirstGet = null;
        String houseLoanVMLprInterestRateAddPointsGet = null;

        // 0x5fff covers slot bits 0x1 to 0x1000 plus 0x4000; if none is set no view-model value
        // needs reading and the locals keep their null or zero defaults.
        if ((dirtyFlags & 0x5fffL) != 0) {


            // Each block fires on its own slot bit, on 0x800 (new view model) or on 0x4000 (full
            // rebind). Example: set() on houseTimeFirst gives only 0x1, so just this block and the
            // tvStartMonth write run.
            if ((dirtyFlags & 0x4801L) != 0) {
                    ObservableField<String> houseLoanVMHouseTimeFirst = null;
                    if (houseLoanVM != null) {
                        // read houseLoanVM.houseTimeFirst
                        houseLoanVMHouseTimeFirst = houseLoanVM.houseTimeFirst;
                    }
                    // Re-pointing slot 0 before reading means a replaced field object stops being
                    // watched and the new one is watched; with a null view model the slot is
                    // cleared.
                    updateRegistration(0, houseLoanVMHouseTimeFirst);


                    if (houseLoanVMHouseTimeFirst != null) {
                        // read houseLoanVM.houseTimeFirst.get()
                        houseLoanVMHouseTimeFirstGet = houseLoanVMHouseTimeFirst.get();
                    }
            }
            if ((dirtyFlags & 0x4802L) != 0) {
                    ObservableField<String> houseLoanVMMixProvidentInterestRate = null;
                    if (houseLoanVM != null) {
                        // read houseLoanVM.mixProvidentInterestRate
                        houseLoanVMMixProvidentInterestRate = houseLoanVM.mixProvidentInterestRate;
                    }
                    updateRegistration(1, houseLoanVMMixProvidentInterestRate);


                    if (houseLoanVMMixProvidentInterestRate != null) {
                        // read houseLoanVM.mixProvidentInterestRate.get()
                        houseLoanVMMixProvidentInterestRateGet = houseLoanVMMixProvidentInterestRate.get();
                    }
            }
            if ((dirtyFlags & 0x4804L) != 0) {
                    ObservableField<String> houseLoanVMMixBusinessMoneyValue = null;
                    if (houseLoanVM != null) {
                        // read houseLoanVM.mixBusinessMoneyValue
                        houseLoanVMMixBusinessMoneyValue = houseLoanVM.mixBusinessMoneyValue;
                    }
                    updateRegistration(2, houseLoanVMMixBusinessMoneyValue);


                    if (houseLoanVMMixBusinessMoneyValue != null) {
                        // read houseLoanVM.mixBusinessMoneyValue.get()
                        houseLoanVMMixBusinessMoneyValueGet = houseLoanVMMixBusinessMoneyValue.get();
                    }
            }
            // These members are plain fields, not observables, so they are reread only when the
            // view model is replaced or on a full rebind; reassigning them later on the same view
            // model is not picked up. With a null view model they all stay null.
            if ((dirtyFlags & 0x4800L) != 0 && houseLoanVM != null) {
                    // read houseLoanVM.textWatcher
                    houseLoanVMTextWatcher = houseLoanVM.textWatcher;
                    // read houseLoanVM.lpTrextWatcher
                    houseLoanVMLpTrextWatcher = houseLoanVM.lpTrextWatcher;
                    // read houseLoanVM::showRateTypePop
                    houseLoanVMShowRateTypePopAndroidViewViewOnClickListener24 = (((mHouseLoanVMShowRateTypePopAndroidViewViewOnClickListener == null) ? (mHouseLoanVMShowRateTypePopAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHouseLoanVMShowRateTypePopAndroidViewViewOnClickListener).setValue(houseLoanVM));
                    // read houseLoanVM.lprAddPointsTextWatcher
                    houseLoanVMLprAddPointsTextWatcher = houseLoanVM.lprAddPointsTextWatcher;
                    // read houseLoanVM.inputFilter
                    housloanviewmodeHTHouseLoanViewModelInputFilter = houseLoanVM.inputFilter;
            }
            if ((dirtyFlags & 0x4808L) != 0) {
                    ObservableField<String> houseLoanVMLprInterestRateAddPoints = null;
                    if (houseLoanVM != null) {
                        // read houseLoanVM.lprInterestRateAddPoints
                        houseLoanVMLprInterestRateAddPoints = houseLoanVM.lprInterestRateAddPoints;
                    }
                    updateRegistration(3, houseLoanVMLprInterestRateAddPoints);


                    if (houseLoanVMLprInterestRateAddPoints != null) {
                        // read houseLoanVM.lprInterestRateAddPoints.get()
                        houseLoanVMLprInterestRateAddPointsGet = houseLoanVMLprInterestRateAddPoints.get();
                    }
            }
            if ((dirtyFlags & 0x4810L) != 0) {
                    ObservableField<String> houseLoanVMRateTypeText = null;
                    if (houseLoanVM != null) {
                        // read houseLoanVM.rateTypeText
                        houseLoanVMRateTypeText = houseLoanVM.rateTypeText;
                    }
                    updateRegistration(4, houseLoanVMRateTypeText);


                    if (houseLoanVMRateTypeText != null) {
                        // read houseLoanVM.rateTypeText.get()
                        houseLoanVMRateTypeTextGet = houseLoanVMRateTypeText.get();
                    }
            }
            if ((dirtyFlags & 0x4820L) != 0) {
                    ObservableField<String> houseLoanVMMixBusinessInterestRate = null;
                    if (houseLoanVM != null) {
                        // read houseLoanVM.mixBusinessInterestRate
                        houseLoanVMMixBusinessInterestRate = houseLoanVM.mixBusinessInterestRate;
                    }
                    updateRegistration(5, houseLoanVMMixBusinessInterestRate);


                    if (houseLoanVMMixBusinessInterestRate != null) {
                        // read houseLoanVM.mixBusinessInterestRate.get()
                        houseLoanVMMixBusinessInterestRateGet = houseLoanVMMixBusinessInterestRate.get();
                    }
            }
            if ((dirtyFlags & 0x4840L) != 0) {
                    ObservableField<String> houseLoanVMMixProvidentInterestYears = null;
                    if (houseLoanVM != null) {
                        // read houseLoanVM.mixProvidentInterestYears
                        houseLoanVMMixProvidentInterestYears = houseLoanVM.mixProvidentInterestYears;
                    }
                    updateRegistration(6, houseLoanVMMixProvidentInterestYears);


                    if (houseLoanVMMixProvidentInterestYears != null) {
                        // read houseLoanVM.mixProvidentInterestYears.get()
                        houseLoanVMMixProvidentInterestYearsGet = houseLoanVMMixProvidentInterestYears.get();
                    }
            }
            // type feeds two visibilities. Example: type 1 hides the rate-type row and the root;
            // type 2 shows both; any other value, including 0 from a null field, shows the
            // rate-type row but hides the root.
            if ((dirtyFlags & 0x4880L) != 0) {
                    ObservableInt houseLoanVMType = null;
                    int houseLoanVMTypeGet = 0;
                    if (houseLoanVM != null) {
                        // read houseLoanVM.type
                        houseLoanVMType = houseLoanVM.type;
                    }
                    updateRegistration(7, houseLoanVMType);


                    if (houseLoanVMType != null) {
                        // read houseLoanVM.type.get()
                        houseLoanVMTypeGet = houseLoanVMType.get();
                    }


                    // read houseLoanVM.type.get() == 1
                    boolean houseLoanVMTypeGetInt1 = houseLoanVMTypeGet == 1;
                    // read houseLoanVM.type.get() == 2
                    boolean houseLoanVMTypeGetInt2 = houseLoanVMTypeGet == 2;
                // The extra bits 0x8000 to 0x40000 record the branch taken in the local copy only;
                // they are never written back to mDirtyFlags.
                if((dirtyFlags & 0x4880L) != 0) {
                    if(houseLoanVMTypeGetInt1) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x4880L) != 0) {
                    if(houseLoanVMTypeGetInt2) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read houseLoanVM.type.get() == 1 ? View.GONE : View.VISIBLE
                    houseLoanVMTypeJavaLangObjectNull1ViewGONEViewVISIBLE = ((houseLoanVMTypeGetInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read houseLoanVM.type.get() == 2 ? View.VISIBLE : View.GONE
                    houseLoanVMTypeJavaLangObjectNull1View0View8VISIBLEGONE = ((houseLoanVMTypeGetInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x4900L) != 0) {
                    ObservableField<String> houseLoanVMMixBusinessInterestYears = null;
                    if (houseLoanVM != null) {
                        // read houseLoanVM.mixBusinessInterestYears
                        houseLoanVMMixBusinessInterestYears = houseLoanVM.mixBusinessInterestYears;
                    }
                    updateRegistration(8, houseLoanVMMixBusinessInterestYears);


                    if (houseLoanVMMixBusinessInterestYears != null) {
                        // read houseLoanVM.mixBusinessInterestYears.get()
                        houseLoanVMMixBusinessInterestYearsGet = houseLoanVMMixBusinessInterestYears.get();
                    }
            }
            // rateType is a boxed Integer; safeUnbox turns null into 0, so a missing field or a
            // null value hides both LPR rows.
            if ((dirtyFlags & 0x4a00L) != 0) {
                    ObservableField<Integer> houseLoanVMRateType = null;
                    // houseLoanVM.rateType.get()
                    Integer houseLoanVMRateTypeGet = null;
                    if (houseLoanVM != null) {
                        // read houseLoanVM.rateType
                        houseLoanVMRateType = houseLoanVM.rateType;
                    }
                    updateRegistration(9, houseLoanVMRateType);


                    if (houseLoanVMRateType != null) {
                        // read houseLoanVM.rateType.get()
                        houseLoanVMRateTypeGet = houseLoanVMRateType.get();
                    }


                    // the LPR rows are only shown while rateType is 16
                    boolean houseLoanVMRateTypeGet16 = safeUnbox(houseLoanVMRateTypeGet) == 16;
                // As with type, these branch bits stay in the local copy.
                if((dirtyFlags & 0x4a00L) != 0) {
                    if(houseLoanVMRateTypeGet16) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read safeUnbox(houseLoanVM.rateType.get()) == 16 ? View.VISIBLE : View.GONE
                    houseLoanVMRateTypeSafeUnboxHouseLoanVMRateTypeGet161 = ((houseLoanVMRateTypeGet16) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x4c00L) != 0) {
                    ObservableField<String> houseLoanVMMixProvidentValue = null;
                    if (houseLoanVM != null) {
                        // read houseLoanVM.mixProvidentValue
                        houseLoanVMMixProvidentValue = houseLoanVM.mixProvidentValue;
                    }
                    updateRegistration(10, houseLoanVMMixProvidentValue);


                    if (houseLoanVMMixProvidentValue != null) {
                        // read houseLoanVM.mixProvidentValue.get()
                        houseLoanVMMixProvidentValueGet = houseLoanVMMixProvidentValue.get();
                    }
            }
            // lprInterestRate sits in slot 12, so its own bit is 0x1000 and its mask is 0x5800
            // rather than one of the 0x48xx masks.
            if ((dirtyFlags & 0x5800L) != 0) {
                    ObservableField<String> houseLoanVMLprInterestRate = null;
                    if (houseLoanVM != null) {
                        // read houseLoanVM.lprInterestRate
                        houseLoanVMLprInterestRate = houseLoanVM.lprInterestRate;
                    }
                    updateRegistration(12, houseLoanVMLprInterestRate);


                    if (houseLoanVMLprInterestRate != null) {
                        // read houseLoanVM.lprInterestRate.get()
                        houseLoanVMLprInterestRateGet = houseLoanVMLprInterestRate.get();
                    }
            }
        }
        // Phase two starts here; the business amount box gets the view-model text, or null when
        // the view model or field is missing.
        if ((dirtyFlags & 0x4804L) != 0) {

            TextViewBindingAdapter.setText(this.etHouseBusinessMoneyValue, houseLoanVMMixBusinessMoneyValueGet);
        }
        // One input filter from the view model goes on all four edit boxes; the two amount boxes
        // share textWatcher while the LPR rate and add-points boxes each get their own watcher.
        if ((dirtyFlags & 0x4800L) != 0) {

            BindingUtils.setInputFilters(this.etHouseBusinessMoneyValue, housloanviewmodeHTHouseLoanViewModelInputFilter);
            BindingUtils.addTextChangeListener(this.etHouseBusinessMoneyValue, houseLoanVMTextWatcher);
            BindingUtils.setInputFilters(this.etHouseProvidentValue, housloanviewmodeHTHouseLoanViewModelInputFilter);
            BindingUtils.addTextChangeListener(this.etHouseProvidentValue, houseLoanVMTextWatcher);
            BindingUtils.setInputFilters(this.mboundView6, housloanviewmodeHTHouseLoanViewModelInputFilter);
            BindingUtils.addTextChangeListener(this.mboundView6, houseLoanVMLpTrextWatcher);
            BindingUtils.setInputFilters(this.mboundView8, housloanviewmodeHTHouseLoanViewModelInputFilter);
            BindingUtils.addTextChangeListener(this.mboundView8, houseLoanVMLprAddPointsTextWatcher);
            // With a null view model the local listener stayed null above, so the rate-type row
            // loses its click.
            this.tvHouseBusinessRateType.setOnClickListener(houseLoanVMShowRateTypePopAndroidViewViewOnClickListener24);
        }
        // Runs only on a full rebind: the inverse listeners and click stubs belong to this binding
        // and never change, so installing them once is enough.
        if ((dirtyFlags & 0x4000L) != 0) {

            // The before, on and after hooks are null, so only the inverse listener reacts to
            // edits and copies the text into the view model.
            TextViewBindingAdapter.setTextWatcher(this.etHouseBusinessMoneyValue, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etHouseBusinessMoneyValueandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etHouseProvidentValue, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etHouseProvidentValueandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            // Stub ids by view: business term 1, business rate 2, provident term 3, provident rate
            // 4, start month 5.
            this.tvHouseBusinessRate.setOnClickListener(mCallback109);
            this.tvHouseBusinessTerm.setOnClickListener(mCallback108);
            this.tvHouseProvidentRate.setOnClickListener(mCallback111);
            this.tvHouseProvidentTerm.setOnClickListener(mCallback110);
            this.tvStartMonth.setOnClickListener(mCallback112);
        }
        if ((dirtyFlags & 0x4c00L) != 0) {

            TextViewBindingAdapter.setText(this.etHouseProvidentValue, houseLoanVMMixProvidentValueGet);
        }
        // Both LPR rows share one computed visibility, so they always appear and disappear
        // together.
        if ((dirtyFlags & 0x4a00L) != 0) {

            this.llBusinessRateLpr.setVisibility(houseLoanVMRateTypeSafeUnboxHouseLoanVMRateTypeGet161);
            this.mboundView7.setVisibility(houseLoanVMRateTypeSafeUnboxHouseLoanVMRateTypeGet161);
        }
        if ((dirtyFlags & 0x4880L) != 0) {

            this.llBusinessRateType.setVisibility(houseLoanVMTypeJavaLangObjectNull1ViewGONEViewVISIBLE);
            // Hiding the root hides every child, so while type is not 2 none of these inputs are
            // shown.
            this.mboundView0.setVisibility(houseLoanVMTypeJavaLangObjectNull1View0View8VISIBLEGONE);
        }
        // The LPR rate box refreshes on its own slot bit 0x1000, on a new view model or on a full
        // rebind.
        if ((dirtyFlags & 0x5800L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, houseLoanVMLprInterestRateGet);
        }
        if ((dirtyFlags & 0x4808L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, houseLoanVMLprInterestRateAddPointsGet);
        }
        if ((dirtyFlags & 0x4820L) != 0) {

            TextViewBindingAdapter.setText(this.tvHouseBusinessRate, houseLoanVMMixBusinessInterestRateGet);
        }
        if ((dirtyFlags & 0x4810L) != 0) {

            TextViewBindingAdapter.setText(this.tvHouseBusinessRateType, houseLoanVMRateTypeTextGet);
        }
        if ((dirtyFlags & 0x4900L) != 0) {

            TextViewBindingAdapter.setText(this.tvHouseBusinessTerm, houseLoanVMMixBusinessInterestYearsGet);
        }
        if ((dirtyFlags & 0x4802L) != 0) {

            TextViewBindingAdapter.setText(this.tvHouseProvidentRate, houseLoanVMMixProvidentInterestRateGet);
        }
        if ((dirtyFlags & 0x4840L) != 0) {

            TextViewBindingAdapter.setText(this.tvHouseProvidentTerm, houseLoanVMMixProvidentInterestYearsGet);
        }
        if ((dirtyFlags & 0x4801L) != 0) {

            TextViewBindingAdapter.setText(this.tvStartMonth, houseLoanVMHouseTimeFirstGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // houseLoanVM
        com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTHouseLoanViewModel houseLoanVM = mHouseLoanVM;
        // houseLoanVM != null
        boolean houseLoanVMJavaLangObjectNull = false;



        // Each id from the constructor picks one view-model call; the clicked view is passed on,
        // and a null view model makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // houseLoanVM.showMixTermBottomPop(android.view.View,java.lang.String)
                houseLoanVMJavaLangObjectNull = (houseLoanVM) != (null);
                if (houseLoanVMJavaLangObjectNull) {




                    // Ids 1 and 2 pass "mixBusinessPop" and ids 3 and 4 pass "mixProvidentPop", so
                    // the same two view-model methods serve both loan parts, told apart only by
                    // this string.
                    houseLoanVM.showMixTermBottomPop(view, "mixBusinessPop");
                }
                break;
            }
            case 2: {
                // houseLoanVM.showMixRateBottomPop(android.view.View,java.lang.String)
                houseLoanVMJavaLangObjectNull = (houseLoanVM) != (null);
                if (houseLoanVMJavaLangObjectNull) {



                    houseLoanVM.showMixRateBottomPop(view, "mixBusinessPop");
                }
                break;
            }
            case 3: {
                // houseLoanVM.showMixTermBottomPop(android.view.View,java.lang.String)
                houseLoanVMJavaLangObjectNull = (houseLoanVM) != (null);
                if (houseLoanVMJavaLangObjectNull) {




                    houseLoanVM.showMixTermBottomPop(view, "mixProvidentPop");
                }
                break;
            }
            case 4: {
                // houseLoanVM.showMixRateBottomPop(android.view.View,java.lang.String)
                houseLoanVMJavaLangObjectNull = (houseLoanVM) != (null);
                if (houseLoanVMJavaLangObjectNull) {



                    houseLoanVM.showMixRateBottomPop(view, "mixProvidentPop");
                }
                break;
            }
            // The start-month click passes neither the view nor a string.
            case 5: {
                // houseLoanVM.selectTimeFirst()
                houseLoanVMJavaLangObjectNull = (houseLoanVM) != (null);
                if (houseLoanVMJavaLangObjectNull) {




                    houseLoanVM.selectTimeFirst();
                }
                break;
            }
        }
    }
    /**
     * Inflates into an optional parent using the default binding component.
     */
    @NonNull
    public static HtMixLoanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout and returns the binding it creates for the root.
     */
    @NonNull
    public static HtMixLoanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HtMixLoanLayoutBinding)DataBindingUtil.<HtMixLoanLayoutBinding>inflate(inflater, R.layout.ht_mix_loan_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HtMixLoanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Without a parent the layout is inflated detached (null root, attachToRoot false) and then
     * passed through bind.
     */
    @NonNull
    public static HtMixLoanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.ht_mix_loan_layout, null, false), bindingComponent);
    }
    /**
     * Binds an already inflated view using the default binding component.
     */
    @NonNull
    public static HtMixLoanLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view whose tag is "layout/ht_mix_loan_layout_0"; any other tag, including
     * null, throws RuntimeException naming the tag it found.
     */
    @NonNull
    public static HtMixLoanLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/ht_mix_loan_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HtMixLoanLayoutBinding(bindingComponent, view);
    }
    /**
     * Holds the current view model for the rate-type click; the binding keeps one instance and
     * re-targets it through setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private HTHouseLoanViewModel value;
        /**
         * Returns this when a view model is given and null otherwise, so the result can be set
         * straight as the click listener; a null view model therefore means no listener.
         */
        public OnClickListenerImpl setValue(HTHouseLoanViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the click, with the clicked view, to showRateTypePop on the stored view model.
         */
        @Override
        public void onClick(android.view.View view) {
            value.showRateTypePop(view);

        }
    }
}
