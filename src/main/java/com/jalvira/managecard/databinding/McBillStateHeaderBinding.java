/*
 * Binds the mc_bill_state_header layout to an MCCardStatementViewModel, filling four TextViews in
 * order with statementMonth, statementMoney, minPay and billCycle. mDirtyFlags gives bits 0 to 3
 * to those four fields, bit 4 to the view model and bit 5 to a full refresh; each field's mask is
 * its own bit plus 0x10 and 0x20, so a change to one field rewrites one TextView, while a new view
 * model or a full refresh rewrites all four. Instances come from the static inflate and bind
 * methods, which check the layout tag.
 */
package com.jalvira.managecard.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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
import com.jalvira.managecard.BR;
import com.jalvira.managecard.viewmodel.MCCardStatementViewModel;
import com.jalvira.yyhouse.R;

public class McBillStateHeaderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * All five views are found through binding tags, none by id alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    /**
     * Every bit starts set until the constructor's invalidateAll leaves only bit 5.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private MCCardStatementViewModel mMcCardStatementViewModel;

    public McBillStateHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five observer slots: 0 to 3 for the four statement fields, 4 for the view model.
        super(bindingComponent, root, 5);
        // Five views at indexes 0 to 4: the header layout and four TextViews.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so all four texts are rewritten.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false, telling a generic caller that this layout lacks the variable.
        if (BR.mcCardStatementViewModel == variableId) {
            setMcCardStatementViewModel((MCCardStatementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMcCardStatementViewModel(@Nullable MCCardStatementViewModel McCardStatementViewModel) {
        // Slot 4 follows the new view model; with null, the next pass writes null into all four
        // TextViews.
        updateRegistration(4, McCardStatementViewModel);
        this.mMcCardStatementViewModel = McCardStatementViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.mcCardStatementViewModel);
        super.requestRebind();
    }
    @Nullable
    public MCCardStatementViewModel getMcCardStatementViewModel() {
        return mMcCardStatementViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Each statement field reports set() with BR._all from its slot: minPay in
                    // slot 2 sets 0x4, which matches only 0x34, so only mboundView3 is rewritten.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock; bits set by changes during the pass survive for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MCCardStatementViewModel mcCardStatementViewModel = mMcCardStatementViewModel;
        // 0x31 is statementMonth 0x1 plus view model 0x10 plus refresh 0x20.
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.ObservableField<java.lang.String> fStatementMonth = mcCardStatementViewModel == null ? null : mcCardStatementViewModel.statementMonth;
            // Re-registering on the current field makes its future set() calls mark bit 0; the
            // same pattern repeats for slots 1 to 3 below.
            updateRegistration(0, fStatementMonth);
            TextViewBindingAdapter.setText(this.mboundView1, fStatementMonth == null ? null : fStatementMonth.get());
        }
        if ((dirtyFlags & 0x32L) != 0) {
            android.databinding.ObservableField<java.lang.String> fStatementMoney = mcCardStatementViewModel == null ? null : mcCardStatementViewModel.statementMoney;
            updateRegistration(1, fStatementMoney);
            TextViewBindingAdapter.setText(this.mboundView2, fStatementMoney == null ? null : fStatementMoney.get());
        }
        if ((dirtyFlags & 0x34L) != 0) {
            android.databinding.ObservableField<java.lang.String> fMinPay = mcCardStatementViewModel == null ? null : mcCardStatementViewModel.minPay;
            updateRegistration(2, fMinPay);
            // A null view model or a null minPay field passes null text.
            TextViewBindingAdapter.setText(this.mboundView3, fMinPay == null ? null : fMinPay.get());
        }
        if ((dirtyFlags & 0x38L) != 0) {
            android.databinding.ObservableField<java.lang.String> fBillCycle = mcCardStatementViewModel == null ? null : mcCardStatementViewModel.billCycle;
            updateRegistration(3, fBillCycle);
            TextViewBindingAdapter.setText(this.mboundView4, fBillCycle == null ? null : fBillCycle.get());
        }
    }
    @NonNull
    public static McBillStateHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static McBillStateHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (McBillStateHeaderBinding)DataBindingUtil.<McBillStateHeaderBinding>inflate(inflater, R.layout.mc_bill_state_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static McBillStateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static McBillStateHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the tag check also applies here.
        return bind(inflater.inflate(R.layout.mc_bill_state_header, null, false), bindingComponent);
    }
    @NonNull
    public static McBillStateHeaderBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static McBillStateHeaderBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view throws.
        if (!"layout/mc_bill_state_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new McBillStateHeaderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): mcCardStatementViewModel.statementMonth
        flag 1 (0x2L): mcCardStatementViewModel.statementMoney
        flag 2 (0x4L): mcCardStatementViewModel.minPay
        flag 3 (0x8L): mcCardStatementViewModel.billCycle
        flag 4 (0x10L): mcCardStatementViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
