/*
 * Binds one loan-history list row to an HTHouseLoanHistoryItemViewModel. It fills a LinearLayout
 * root and nine TextViews from the view model's observable fields, and routes the root's click and
 * long-click to it. Incoming changes come through setHistoryItemVM and onFieldChange. Those only
 * OR bits into mDirtyFlags under the object lock and ask for a rebind. executeBindings later takes
 * and clears those bits and rewrites just the views whose masks they hit. Bit 2048 (invalidateAll)
 * and bit 4 (the view model itself) are in every mask, so a new view model refreshes all views.
 * Instances come from bind or inflate, which check the root's tag first.
 */
package com.jalvira.housetoolmodule.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvira.housetoolmodule.utils.BindingUtils;
import com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTHouseLoanHistoryItemViewModel;
import com.jalvira.yyhouse.R;

/**
 * Implements OnClickListener.Listener so that the root's click, wrapped in mCallback54, comes back
 * into _internalCallbackOnClick.
 */
public class HtHouseLoanHistoryItemBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Both lookup tables are null, so mapBindings finds all ten views purely by their binding
     * index, with no included layouts or id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Row root; it receives the click callback and the view model's long-click listener.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Business value text, hidden when it matches the business zero literal.
     */
    @NonNull
    private final TextView mboundView1;
    /**
     * Provident value text, hidden when it matches the provident zero literal.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Business term text, shown as "0" when the term is empty.
     */
    @NonNull
    private final TextView mboundView3;
    /**
     * Provident term text, shown as "0" when the term is empty.
     */
    @NonNull
    private final TextView mboundView4;
    /**
     * Rate pay text.
     */
    @NonNull
    private final TextView mboundView5;
    /**
     * Money pay text.
     */
    @NonNull
    private final TextView mboundView6;
    /**
     * Money description text.
     */
    @NonNull
    private final TextView mboundView7;
    /**
     * Rate total text.
     */
    @NonNull
    private final TextView mboundView8;
    /**
     * Money total text.
     */
    @NonNull
    private final TextView mboundView9;
    /**
     * Click wrapper created once in the constructor and installed on the root only during a full
     * refresh.
     */
    @Nullable
    private final View.OnClickListener mCallback54;
    /**
     * Bit n (1 << n) marks local slot n, for slots 0 to 10, so 1 through 1024; 2048 marks a full
     * refresh. Every read and write happens inside synchronized(this). The initial -1 is replaced
     * by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private HTHouseLoanHistoryItemViewModel mHistoryItemVM;

    /**
     * The 11 passed to the base is the number of observable slots, 0 to 10, used by
     * updateRegistration and onFieldChange. mapBindings returns the ten views indexed 0 to 9.
     */
    public HtHouseLoanHistoryItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 11);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been captured from the mapped array.
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag((Object) null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag((Object) null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag((Object) null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag((Object) null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag((Object) null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Source id 1 is handed back to _internalCallbackOnClick, which does not branch on it.
        this.mCallback54 = new OnClickListener(this, 1);
        // Forces the first executeBindings to write every view, including the click listener that
        // only bit 2048 installs.
        invalidateAll();
    }

    @NonNull
    public static HtHouseLoanHistoryItemBinding bind(@NonNull View view) {
        // Uses the application-wide default DataBindingComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HtHouseLoanHistoryItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Only a root inflated from this layout carries this tag. Any other tag, including null,
        // throws, and the message shows the tag found.
        if ("layout/ht_house_loan_history_item_0".equals(view.getTag())) {
            return new HtHouseLoanHistoryItemBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static HtHouseLoanHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HtHouseLoanHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the returned row must be added to a
        // container by the caller.
        return bind(inflater.inflate(R.layout.ht_house_loan_history_item, (ViewGroup) null, false), component);
    }

    @NonNull
    public static HtHouseLoanHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HtHouseLoanHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil creates the binding for this layout and attaches it to root when
        // attachToRoot is true.
        return (HtHouseLoanHistoryItemBinding) DataBindingUtil.inflate(inflater, R.layout.ht_house_loan_history_item, root, attachToRoot, component);
    }

    /**
     * With no view model set, a click does nothing. Otherwise it calls showDetail; the sourceId
     * and clicked view play no part.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean historyItemVMJavaLangObjectNull = false;
        HTHouseLoanHistoryItemViewModel historyItemVM = this.mHistoryItemVM;
        if (historyItemVM != null) {
            historyItemVMJavaLangObjectNull = true;
        }
        if (historyItemVMJavaLangObjectNull) {
            historyItemVM.showDetail();
        }
    }

    public void invalidateAll() {
        // Assigns rather than ORs, which is enough because 2048 is in every mask and already
        // implies re-reading every field.
        synchronized (this) {
            this.mDirtyFlags = 2048;
        }
        // Called outside the lock; the actual rewrite happens later in executeBindings.
        requestRebind();
    }

    /**
     * True whenever any dirty bit is still waiting for executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only variable id 219 belongs to this layout. Any other id returns false so the caller can
     * tell it was not consumed. A non-null value of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (219 != variableId) {
            return false;
        }
        setHistoryItemVM((HTHouseLoanHistoryItemViewModel) variable);
        return true;
    }

    /**
     * Slot 2 is moved to listen to the new view model, so the old one can no longer dirty this
     * row. Bit 4 is in all nine field masks. The next pass therefore re-reads every field from the
     * new object and re-registers slots 0, 1 and 3 to 10 to its fields. A null view model leaves
     * every text null.
     */
    public void setHistoryItemVM(@Nullable HTHouseLoanHistoryItemViewModel HistoryItemVM) {
        updateRegistration(2, HistoryItemVM);
        this.mHistoryItemVM = HistoryItemVM;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // Tells observers of this binding that variable 219 changed, then schedules the rebind.
        notifyPropertyChanged(219);
        super.requestRebind();
    }

    @Nullable
    public HTHouseLoanHistoryItemViewModel getHistoryItemVM() {
        return this.mHistoryItemVM;
    }

    /**
     * localFieldId is the slot number given to updateRegistration. A true result means a bit was
     * set and a rebind is needed. Unknown slots return false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHistoryItemVMProvidentTerm((ObservableField) object, fieldId);
            case 1:
                return onChangeHistoryItemVMBusinessTerm((ObservableField) object, fieldId);
            case 2:
                return onChangeHistoryItemVM((HTHouseLoanHistoryItemViewModel) object, fieldId);
            case 3:
                return onChangeHistoryItemVMProvidentValue((ObservableField) object, fieldId);
            case 4:
                return onChangeHistoryItemVMLongClickListener((ObservableField) object, fieldId);
            case 5:
                return onChangeHistoryItemVMMoneyDesc((ObservableField) object, fieldId);
            case 6:
                return onChangeHistoryItemVMMoneyTotalRateValue((ObservableField) object, fieldId);
            case 7:
                return onChangeHistoryItemVMRateTotalRateValue((ObservableField) object, fieldId);
            case 8:
                return onChangeHistoryItemVMMoneyPay((ObservableField) object, fieldId);
            case 9:
                return onChangeHistoryItemVMBusinessValue((ObservableField) object, fieldId);
            case 10:
                return onChangeHistoryItemVMRatePay((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0, the id sent for a whole-value change, counts. Example:
     * providentTerm.set("20") sets bit 1, and the next pass touches only mboundView4 through mask
     * 2053 (2048|4|1).
     */
    private boolean onChangeHistoryItemVMProvidentTerm(ObservableField<String> HistoryItemVMProvidentTerm, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 1, bit 2; picked up by mask 2054 (2048|4|2), which refreshes only mboundView3.
     */
    private boolean onChangeHistoryItemVMBusinessTerm(ObservableField<String> HistoryItemVMBusinessTerm, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * A whole-object notification from the view model sets bit 4 and refreshes every view, like
     * setHistoryItemVM but without re-registering slot 2.
     */
    private boolean onChangeHistoryItemVM(HTHouseLoanHistoryItemViewModel HistoryItemVM, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 3, bit 8; mask 2060 rewrites mboundView2's text and visibility.
     */
    private boolean onChangeHistoryItemVMProvidentValue(ObservableField<String> HistoryItemVMProvidentValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Slot 4, bit 16; mask 2068 reapplies the long-click listener to the root.
     */
    private boolean onChangeHistoryItemVMLongClickListener(ObservableField<View.OnLongClickListener> HistoryItemVMLongClickListener, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Slot 5, bit 32; mask 2084 refreshes mboundView7.
     */
    private boolean onChangeHistoryItemVMMoneyDesc(ObservableField<String> HistoryItemVMMoneyDesc, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Slot 6, bit 64; mask 2116 refreshes mboundView9.
     */
    private boolean onChangeHistoryItemVMMoneyTotalRateValue(ObservableField<String> HistoryItemVMMoneyTotalRateValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Slot 7, bit 128; mask 2180 refreshes mboundView8.
     */
    private boolean onChangeHistoryItemVMRateTotalRateValue(ObservableField<String> HistoryItemVMRateTotalRateValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Slot 8, bit 256; mask 2308 refreshes mboundView6.
     */
    private boolean onChangeHistoryItemVMMoneyPay(ObservableField<String> HistoryItemVMMoneyPay, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Slot 9, bit 512; mask 2564 rewrites mboundView1's text and visibility.
     */
    private boolean onChangeHistoryItemVMBusinessValue(ObservableField<String> HistoryItemVMBusinessValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Slot 10, bit 1024; mask 3076 refreshes mboundView5.
     */
    private boolean onChangeHistoryItemVMRatePay(ObservableField<String> HistoryItemVMRatePay, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    /**
     * Runs in three phases: read the dirty fields, derive the term texts and visibilities, then
     * write the views. Each phase tests the same per-field mask, so untouched fields keep their
     * current view state.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are snapshotted and zeroed under the lock. A change arriving mid-pass sets
        // fresh bits and causes another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once, so every field below comes from the same view model even if the setter runs
        // concurrently.
        HTHouseLoanHistoryItemViewModel HistoryItemVM = this.mHistoryItemVM;
        String HistoryItemVMProvidentTermGet = null;
        String HistoryItemVMBusinessTermGet = null;
        String HistoryItemVMProvidentValueGet = null;
        String HistoryItemVMBusinessValueGet = null;
        String HistoryItemVMRatePayGet = null;
        String HistoryItemVMMoneyPayGet = null;
        String HistoryItemVMMoneyDescGet = null;
        String HistoryItemVMRateTotalRateValueGet = null;
        String HistoryItemVMMoneyTotalRateValueGet = null;
        View.OnLongClickListener HistoryItemVMLongClickListenerGet = null;
        boolean historyItemVMProvidentTermNotEmpty = false;
        boolean historyItemVMBusinessTermNotEmpty = false;
        int historyItemVMProvidentValueVisibility = 0;
        int historyItemVMBusinessValueVisibility = 0;
        // 4095 covers bits 1 through 2048, so no field is read when none of them is set.
        if ((dirtyFlags & 4095) != 0) {
            if ((dirtyFlags & 2053) != 0) {
                ObservableField<String> HistoryItemVMProvidentTerm;
                if (HistoryItemVM != null) {
                    HistoryItemVMProvidentTerm = HistoryItemVM.providentTerm;
                } else {
                    HistoryItemVMProvidentTerm = null;
                }
                // Re-points slot 0 at the current field, or clears it when the view model is null.
                updateRegistration(0, HistoryItemVMProvidentTerm);
                if (HistoryItemVMProvidentTerm != null) {
                    HistoryItemVMProvidentTermGet = HistoryItemVMProvidentTerm.get();
                }
                // Null and "" both count as empty.
                historyItemVMProvidentTermNotEmpty = !TextUtils.isEmpty(HistoryItemVMProvidentTermGet);
                if ((dirtyFlags & 2053) != 0) {
                    // These higher bits live only in the local copy. 16777216, set for an empty
                    // term, later gates the comparison against "0".
                    if (historyItemVMProvidentTermNotEmpty) {
                        dirtyFlags = dirtyFlags | 524288 | 33554432;
                    } else {
                        dirtyFlags = dirtyFlags | 262144 | 16777216;
                    }
                }
            }
            if ((dirtyFlags & 2054) != 0) {
                ObservableField<String> HistoryItemVMBusinessTerm;
                if (HistoryItemVM != null) {
                    HistoryItemVMBusinessTerm = HistoryItemVM.businessTerm;
                } else {
                    HistoryItemVMBusinessTerm = null;
                }
                updateRegistration(1, HistoryItemVMBusinessTerm);
                if (HistoryItemVMBusinessTerm != null) {
                    HistoryItemVMBusinessTermGet = HistoryItemVMBusinessTerm.get();
                }
                historyItemVMBusinessTermNotEmpty = !TextUtils.isEmpty(HistoryItemVMBusinessTermGet);
                if ((dirtyFlags & 2054) != 0) {
                    if (historyItemVMBusinessTermNotEmpty) {
                        dirtyFlags = dirtyFlags | 32768 | 134217728;
                    } else {
                        dirtyFlags = dirtyFlags | 16384 | 67108864;
                    }
                }
            }
            if ((dirtyFlags & 2060) != 0) {
                ObservableField<String> HistoryItemVMProvidentValue;
                if (HistoryItemVM != null) {
                    HistoryItemVMProvidentValue = HistoryItemVM.providentValue;
                } else {
                    HistoryItemVMProvidentValue = null;
                }
                // Slot 3 now follows this view model's providentValue.
                updateRegistration(3, HistoryItemVMProvidentValue);
                if (HistoryItemVMProvidentValue != null) {
                    HistoryItemVMProvidentValueGet = HistoryItemVMProvidentValue.get();
                }
                String historyItemVMProvidentValueNoSpaces;
                if (HistoryItemVMProvidentValueGet != null) {
                    // Ordinary spaces are removed before comparing. A value that matches the
                    // provident literal once its spaces are gone is hidden. A null value stays
                    // null, compares unequal and leaves the view visible.
                    historyItemVMProvidentValueNoSpaces = HistoryItemVMProvidentValueGet.replace(" ", "");
                } else {
                    historyItemVMProvidentValueNoSpaces = null;
                }
                boolean historyItemVMProvidentValueEqualsV = TextUtils.equals(historyItemVMProvidentValueNoSpaces, "公积金:0.00");
                if ((dirtyFlags & 2060) != 0) {
                    if (historyItemVMProvidentValueEqualsV) {
                        dirtyFlags = dirtyFlags | 8192;
                    } else {
                        dirtyFlags = dirtyFlags | 4096;
                    }
                }
                // 8 is View.GONE and 0 is View.VISIBLE.
                historyItemVMProvidentValueVisibility = historyItemVMProvidentValueEqualsV ? 8 : 0;
            }
            if ((dirtyFlags & 2068) != 0) {
                ObservableField<View.OnLongClickListener> HistoryItemVMLongClickListener;
                if (HistoryItemVM != null) {
                    HistoryItemVMLongClickListener = HistoryItemVM.longClickListener;
                } else {
                    HistoryItemVMLongClickListener = null;
                }
                updateRegistration(4, HistoryItemVMLongClickListener);
                if (HistoryItemVMLongClickListener != null) {
                    // The listener is stored as-is and may be null.
                    HistoryItemVMLongClickListenerGet = HistoryItemVMLongClickListener.get();
                }
            }
            // Plain text fields follow one pattern: mask = 2048|4|own bit, re-register the slot,
            // then read the value, which stays null when the view model or field is null.
            if ((dirtyFlags & 2084) != 0) {
                ObservableField<String> HistoryItemVMMoneyDesc;
                if (HistoryItemVM != null) {
                    HistoryItemVMMoneyDesc = HistoryItemVM.moneyDesc;
                } else {
                    HistoryItemVMMoneyDesc = null;
                }
                updateRegistration(5, HistoryItemVMMoneyDesc);
                if (HistoryItemVMMoneyDesc != null) {
                    HistoryItemVMMoneyDescGet = HistoryItemVMMoneyDesc.get();
                }
            }
            if ((dirtyFlags & 2116) != 0) {
                ObservableField<String> HistoryItemVMMoneyTotalRateValue;
                if (HistoryItemVM != null) {
                    HistoryItemVMMoneyTotalRateValue = HistoryItemVM.moneyTotalRateValue;
                } else {
                    HistoryItemVMMoneyTotalRateValue = null;
                }
                updateRegistration(6, HistoryItemVMMoneyTotalRateValue);
                if (HistoryItemVMMoneyTotalRateValue != null) {
                    HistoryItemVMMoneyTotalRateValueGet = HistoryItemVMMoneyTotalRateValue.get();
                }
            }
            if ((dirtyFlags & 2180) != 0) {
                ObservableField<String> HistoryItemVMRateTotalRateValue;
                if (HistoryItemVM != null) {
                    HistoryItemVMRateTotalRateValue = HistoryItemVM.rateTotalRateValue;
                } else {
                    HistoryItemVMRateTotalRateValue = null;
                }
                updateRegistration(7, HistoryItemVMRateTotalRateValue);
                if (HistoryItemVMRateTotalRateValue != null) {
                    HistoryItemVMRateTotalRateValueGet = HistoryItemVMRateTotalRateValue.get();
                }
            }
            if ((dirtyFlags & 2308) != 0) {
                ObservableField<String> HistoryItemVMMoneyPay;
                if (HistoryItemVM != null) {
                    HistoryItemVMMoneyPay = HistoryItemVM.moneyPay;
                } else {
                    HistoryItemVMMoneyPay = null;
                }
                updateRegistration(8, HistoryItemVMMoneyPay);
                if (HistoryItemVMMoneyPay != null) {
                    HistoryItemVMMoneyPayGet = HistoryItemVMMoneyPay.get();
                }
            }
            // 2564 = 2048|4|512. This is the same strip-and-compare as the provident value,
            // against the business literal.
            if ((dirtyFlags & 2564) != 0) {
                ObservableField<String> HistoryItemVMBusinessValue;
                if (HistoryItemVM != null) {
                    HistoryItemVMBusinessValue = HistoryItemVM.businessValue;
                } else {
                    HistoryItemVMBusinessValue = null;
                }
                updateRegistration(9, HistoryItemVMBusinessValue);
                if (HistoryItemVMBusinessValue != null) {
                    HistoryItemVMBusinessValueGet = HistoryItemVMBusinessValue.get();
                }
                String historyItemVMBusinessValueNoSpaces;
                if (HistoryItemVMBusinessValueGet != null) {
                    historyItemVMBusinessValueNoSpaces = HistoryItemVMBusinessValueGet.replace(" ", "");
                } else {
                    historyItemVMBusinessValueNoSpaces = null;
                }
                boolean historyItemVMBusinessValueEqualsV = TextUtils.equals(historyItemVMBusinessValueNoSpaces, "商贷:0.00");
                // Visibility is taken from the comparison directly; the local bits added just
                // after do not affect it.
                historyItemVMBusinessValueVisibility = historyItemVMBusinessValueEqualsV ? 8 : 0;
                if ((dirtyFlags & 2564) != 0) {
                    if (historyItemVMBusinessValueEqualsV) {
                        dirtyFlags = dirtyFlags | 8388608;
                    } else {
                        dirtyFlags = dirtyFlags | 4194304;
                    }
                }
            }
            if ((dirtyFlags & 3076) != 0) {
                ObservableField<String> HistoryItemVMRatePay;
                if (HistoryItemVM != null) {
                    HistoryItemVMRatePay = HistoryItemVM.ratePay;
                } else {
                    HistoryItemVMRatePay = null;
                }
                updateRegistration(10, HistoryItemVMRatePay);
                if (HistoryItemVMRatePay != null) {
                    HistoryItemVMRatePayGet = HistoryItemVMRatePay.get();
                }
            }
        }
        // An empty term is displayed as "0" but hidden; only a non-empty term or an explicit "0" stays visible.
        boolean historyItemVMBusinessTermEqualsZero = false;
        // Bit 67108864 is only set when the business term was empty, so this comparison sees only
        // a null or "" term.
        if ((dirtyFlags & 67108864) != 0) {
            historyItemVMBusinessTermEqualsZero = TextUtils.equals(HistoryItemVMBusinessTermGet, "0");
        }
        String historyItemVMBusinessTermText = null;
        if ((dirtyFlags & 2054) != 0) {
            // Example: a term of "30" is shown as "30", while null or "" is shown as "0".
            historyItemVMBusinessTermText = historyItemVMBusinessTermNotEmpty ? HistoryItemVMBusinessTermGet : "0";
        }
        String historyItemVMProvidentTermText = null;
        if ((dirtyFlags & 2053) != 0) {
            historyItemVMProvidentTermText = historyItemVMProvidentTermNotEmpty ? HistoryItemVMProvidentTermGet : "0";
        }
        boolean historyItemVMProvidentTermEqualsZero = false;
        if ((dirtyFlags & 16777216) != 0) {
            historyItemVMProvidentTermEqualsZero = TextUtils.equals(HistoryItemVMProvidentTermGet, "0");
        }
        int historyItemVMProvidentTermVisibility = 0;
        if ((dirtyFlags & 2053) != 0) {
            // Example: a term of "" gives the text "0" with visibility 8, while "25" gives "25"
            // with visibility 0.
            boolean showProvidentTerm = historyItemVMProvidentTermNotEmpty ? true : historyItemVMProvidentTermEqualsZero;
            if ((dirtyFlags & 2053) != 0) {
                if (showProvidentTerm) {
                    dirtyFlags = dirtyFlags | 131072;
                } else {
                    dirtyFlags = dirtyFlags | 65536;
                }
            }
            historyItemVMProvidentTermVisibility = showProvidentTerm ? 0 : 8;
        }
        int historyItemVMBusinessTermVisibility = 0;
        if ((dirtyFlags & 2054) != 0) {
            // Same rule as the provident term, using the business term's emptiness and its gated
            // "0" comparison.
            boolean showBusinessTerm = historyItemVMBusinessTermNotEmpty ? true : historyItemVMBusinessTermEqualsZero;
            if ((dirtyFlags & 2054) != 0) {
                if (showBusinessTerm) {
                    dirtyFlags = dirtyFlags | 2097152;
                } else {
                    dirtyFlags = dirtyFlags | 1048576;
                }
            }
            historyItemVMBusinessTermVisibility = showBusinessTerm ? 0 : 8;
        }
        // The callback object never changes, so it is installed only on a full refresh.
        if ((dirtyFlags & 2048) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback54);
        }
        if ((dirtyFlags & 2068) != 0) {
            // Runs when the listener field or the view model changes. A null listener is passed
            // through unchanged.
            BindingUtils.setOnLongClcikListener(this.mboundView0, HistoryItemVMLongClickListenerGet);
        }
        // Text and visibility share one mask, so they are always written from the same read of
        // businessValue.
        if ((dirtyFlags & 2564) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, HistoryItemVMBusinessValueGet);
            this.mboundView1.setVisibility(historyItemVMBusinessValueVisibility);
        }
        if ((dirtyFlags & 2060) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, HistoryItemVMProvidentValueGet);
            this.mboundView2.setVisibility(historyItemVMProvidentValueVisibility);
        }
        // Shows the fallback text computed above; an empty term is written as "0" together with
        // its visibility.
        if ((dirtyFlags & 2054) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, historyItemVMBusinessTermText);
            this.mboundView3.setVisibility(historyItemVMBusinessTermVisibility);
        }
        // Same as the business term, for mboundView4.
        if ((dirtyFlags & 2053) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, historyItemVMProvidentTermText);
            this.mboundView4.setVisibility(historyItemVMProvidentTermVisibility);
        }
        // The remaining five texts have no derived values; each gets its raw field value, or null
        // when it is missing.
        if ((dirtyFlags & 3076) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, HistoryItemVMRatePayGet);
        }
        if ((dirtyFlags & 2308) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, HistoryItemVMMoneyPayGet);
        }
        if ((dirtyFlags & 2084) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, HistoryItemVMMoneyDescGet);
        }
        if ((dirtyFlags & 2180) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, HistoryItemVMRateTotalRateValueGet);
        }
        if ((dirtyFlags & 2116) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, HistoryItemVMMoneyTotalRateValueGet);
        }
    }
}
