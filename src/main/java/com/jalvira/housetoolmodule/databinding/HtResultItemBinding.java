/*
 * Binds an HTLoanResultViewModel to the ht_result_item layout: a title TextView and two
 * HorizontalProgressBar views, each given a progress value and a "¥" content string. setResult
 * stores the model, listens to it in slot 3, marks bit 0x8 dirty and requests a rebind.
 * executeBindings takes a snapshot of mDirtyFlags, reads only the sections whose bits are set, and
 * registers the title and the two progress observables in slots 0 to 2. When those observables
 * change, onFieldChange sets their bits, which schedules the next pass. mDirtyFlags is shared
 * between threads and is only read or changed under the object's lock.
 */
package com.jalvira.housetoolmodule.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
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

import com.jalvira.housetoolmodule.utils.BindingUtils;
import com.jalvira.housetoolmodule.view.widget.HorizontalProgressBar;
import com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTLoanResultViewModel;
import com.jalvira.yyhouse.R;

public class HtResultItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final HorizontalProgressBar houseloancpItemDebjProcess;
    @NonNull
    public final HorizontalProgressBar houseloancpItemDebxProcess;
    @NonNull
    public final TextView houseloancpItemTitle;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private HTLoanResultViewModel mResult;

    public HtResultItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots this binding can watch, local field ids 0 to 3,
        // matching the updateRegistration calls and the onFieldChange switch.
        super(bindingComponent, root, 4);
        // mapBindings gathers the four tagged views into an array: 0 is the root LinearLayout, 1
        // the title and 2 and 3 the progress bars. The casts below depend on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.houseloancpItemDebjProcess = (HorizontalProgressBar) bindings[3];
        // The binding tags are needed only to find views during mapping, so each one is cleared
        // afterwards.
        this.houseloancpItemDebjProcess.setTag(null);
        this.houseloancpItemDebxProcess = (HorizontalProgressBar) bindings[2];
        this.houseloancpItemDebxProcess.setTag(null);
        this.houseloancpItemTitle = (TextView) bindings[1];
        this.houseloancpItemTitle.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This replaces the all-ones start value of mDirtyFlags with 0x10 and schedules the first
        // full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because 0x10 is part of every section mask in
            // executeBindings, so this one bit refreshes every view.
            mDirtyFlags = 0x10L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 324 maps to the result model. Any other id returns false, telling the
        // caller this binding has no such variable.
        if (324 == variableId) {
            setResult((HTLoanResultViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setResult(@Nullable HTLoanResultViewModel Result) {
        // Points slot 3 at the new model and drops the listener on the previous one, so an old
        // model no longer marks this binding dirty.
        updateRegistration(3, Result);
        this.mResult = Result;
        synchronized (this) {
            // Every section mask includes 0x8 because every value is read through the result
            // reference.
            mDirtyFlags |= 0x8L;
        }
        // Notifies anyone observing the binding itself that the variable changed. The rebind after
        // it then redraws the views.
        notifyPropertyChanged(324);
        super.requestRebind();
    }

    @Nullable
    public HTLoanResultViewModel getResult() {
        return mResult;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids follow the updateRegistration calls: 0 progressMoney, 1 title, 2
        // progressInterest, 3 the model itself. An unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeResultProgressMoney((ObservableInt) object, fieldId);
            case 1:
                return onChangeResultTitle((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeResultProgressInterest((ObservableInt) object, fieldId);
            case 3:
                return onChangeResult((HTLoanResultViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeResultProgressMoney(ObservableInt ResultProgressMoney, int fieldId) {
        // Field id 0 is the whole-value change an observable sends when set. Any other id is
        // ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeResultTitle(ObservableField<String> ResultTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeResultProgressInterest(ObservableInt ResultProgressInterest, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeResult(HTLoanResultViewModel Result, int fieldId) {
        // For the model, only whole-object notifications count. A notification for a single
        // property id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int resultProgressMoneyGet = 0;
        ObservableInt resultProgressInterest = null;
        java.lang.String resultOtherValue = null;
        com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTLoanResultViewModel result = null;
        java.lang.String resultMoneyValue = null;
        int resultProgressInterestGet = 0;
        java.lang.String stringValueOfResultRateValueResultPayUnit = null;
        ObservableField<String> resultTitle = null;
        java.lang.String resultTitleGet = null;
        java.lang.String resultPayUnit = null;
        java.lang.String stringValueOfResultMoneyValueResultPayUnit = null;
        ObservableInt resultProgressMoney = null;
        java.lang.String resultRateValue = null;
        java.lang.String stringValueOfResultRateValue = null;

        synchronized (this) {
            // Taking the snapshot and clearing it under the lock means a change that arrives while
            // views update sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        result = mResult;
        // 0x1f is the union of all five bits. Each inner mask is one field bit plus 0x8 and 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is progressMoney, result and full refresh. After only progressMoney.set, the
            // flags are 0x1, so this section and its bar update run and nothing else does.
            if ((dirtyFlags & 0x19L) != 0) {


                if (result != null) {
                    // read result.progressMoney
                    resultProgressMoney = result.progressMoney;
                }
                // Registering again, even with null, moves the slot 0 listener to the current
                // ObservableInt when the model has been replaced.
                updateRegistration(0, resultProgressMoney);


                // With no model or no observable, the progress stays at its default of 0.
                if (resultProgressMoney != null) {
                    // read result.progressMoney.get()
                    resultProgressMoneyGet = resultProgressMoney.get();
                }
            }
            // 0x18 has no bit of its own because payUnit, rateValue, moneyValue and otherValue are
            // plain fields. A change to them shows only after setResult, invalidateAll or a
            // whole-model notification.
            if ((dirtyFlags & 0x18L) != 0) {


                if (result != null) {
                    // read result.payUnit
                    resultPayUnit = result.payUnit;
                    // read result.rateValue
                    resultRateValue = result.rateValue;
                    // read result.moneyValue
                    resultMoneyValue = result.moneyValue;
                    // read result.otherValue
                    resultOtherValue = result.otherValue;
                }


                stringValueOfResultRateValue = "¥" + resultRateValue;
                // Example: moneyValue "5000", payUnit "/m" and otherValue "x" give "¥5000/m  x",
                // with two spaces before otherValue.
                stringValueOfResultMoneyValueResultPayUnit = "¥" + resultMoneyValue + resultPayUnit + "  " + resultOtherValue;
                // Example: rateValue "30" with payUnit "/m" gives "¥30/m".
                stringValueOfResultRateValueResultPayUnit = stringValueOfResultRateValue + resultPayUnit;
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                if (result != null) {
                    // read result.title
                    resultTitle = result.title;
                }
                updateRegistration(1, resultTitle);


                if (resultTitle != null) {
                    // read result.title.get()
                    resultTitleGet = resultTitle.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                if (result != null) {
                    // read result.progressInterest
                    resultProgressInterest = result.progressInterest;
                }
                updateRegistration(2, resultProgressInterest);


                if (resultProgressInterest != null) {
                    // read result.progressInterest.get()
                    resultProgressInterestGet = resultProgressInterest.get();
                }
            }
        }
        // View writes use the same masks as the read sections above. A view is set only in a pass
        // that recomputed its value; in other passes the local still holds its default and must
        // not be written.
        if ((dirtyFlags & 0x19L) != 0) {

            BindingUtils.bindHorizontalProgress(this.houseloancpItemDebjProcess, resultProgressMoneyGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The money string goes to the Debj bar, which also takes progressMoney. The rate
            // string goes to the Debx bar, which takes progressInterest.
            BindingUtils.bindHorizontalProgressContent(this.houseloancpItemDebjProcess, stringValueOfResultMoneyValueResultPayUnit);
            BindingUtils.bindHorizontalProgressContent(this.houseloancpItemDebxProcess, stringValueOfResultRateValueResultPayUnit);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            BindingUtils.bindHorizontalProgress(this.houseloancpItemDebxProcess, resultProgressInterestGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.houseloancpItemTitle, resultTitleGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): result.progressMoney
        flag 1 (0x2L): result.title
        flag 2 (0x4L): result.progressInterest
        flag 3 (0x8L): result
        flag 4 (0x10L): null
    flag mapping end*/

    @NonNull
    public static HtResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HtResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates ht_result_item, attaching it to root if asked, and returns the
        // binding it builds for that layout.
        return (HtResultItemBinding)DataBindingUtil.<HtResultItemBinding>inflate(inflater, R.layout.ht_result_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HtResultItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the view directly, without going through
        // DataBindingUtil.
        return bind(inflater.inflate(R.layout.ht_result_item, null, false), bindingComponent);
    }
    @NonNull
    public static HtResultItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtResultItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying the root tag of ht_result_item is accepted. Any other view throws a
        // RuntimeException that names the tag it found.
        if (!"layout/ht_result_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HtResultItemBinding(bindingComponent, view);
    }
}
