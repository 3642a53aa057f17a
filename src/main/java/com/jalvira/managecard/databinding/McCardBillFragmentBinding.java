/*
 * Binds the card bill layout to an MCCardBillFramentViewModel: three text views show the view
 * model's cardName, billMoney and billDate observable strings. The toolbar, the statement button
 * and the expandable list are found by id and exposed for callers to wire up. Changes set bits in
 * a shared dirty mask: bits 0 to 2 for the fields, bit 3 for the view model and bit 4 for a full
 * refresh. executeBindings takes and clears that mask and updates only the matching text views,
 * re-registering listeners on the current fields. Instances come from the static inflate and bind
 * methods, which check the root's layout tag.
 */
package com.jalvira.managecard.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.jalvira.managecard.BR;
import com.jalvira.managecard.viewmodel.MCCardBillFramentViewModel;
import com.jalvira.yyhouse.R;

public class McCardBillFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These three views have ids but no expressions, so mapping places them at indexes 1, 5
        // and 6 by id; only the tagged views get their tags cleared.
        sViewsWithIds.put(R.id.carddetail_topbar, 1);
        sViewsWithIds.put(R.id.mc_card_statement_btn, 5);
        sViewsWithIds.put(R.id.mc_card_bill_pin_list, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final Toolbar carddetailTopbar;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final TextView mcCardStatementBtn;
    @NonNull
    public final ExpandableListView mcCardBillPinList;
    /**
     * Every bit starts set; the constructor's invalidateAll narrows the mask to 0x10 before the
     * first pass.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private MCCardBillFramentViewModel mMcCardBillFragmentViewModel;

    public McCardBillFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 observable slots: slots 0 to 2 for the three fields and slot 3 for the view model.
        super(bindingComponent, root, 4);
        // 7 views are collected: the root at 0, id-found views at 1, 5 and 6, and tagged text
        // views at 2 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.carddetailTopbar = (Toolbar) bindings[1];
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mcCardStatementBtn = (TextView) bindings[5];
        this.mcCardBillPinList = (ExpandableListView) bindings[6];
        setRootTag(root);
        // Guarantees an initial pass, so the three text views receive null even if no view model
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 outright; every mask below includes it, so no earlier pending bit
                // is lost.
                mDirtyFlags = 0x10L;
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
        // Any other variable id is rejected with false and causes no rebind.
        if (BR.mcCardBillFragmentViewModel == variableId) {
            setMcCardBillFragmentViewModel((MCCardBillFramentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMcCardBillFragmentViewModel(@Nullable MCCardBillFramentViewModel McCardBillFragmentViewModel) {
        // Slot 3 now listens to the new view model, so a whole-object change on it sets bit 3.
        updateRegistration(3, McCardBillFragmentViewModel);
        this.mMcCardBillFragmentViewModel = McCardBillFragmentViewModel;
        synchronized(this) {
            // Bit 3 appears in all three masks, so swapping the view model refreshes every bound
            // text view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.mcCardBillFragmentViewModel);
        super.requestRebind();
    }
    @Nullable
    public MCCardBillFramentViewModel getMcCardBillFragmentViewModel() {
        return mMcCardBillFragmentViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only BR._all notifications mark the slot. Example: billMoney on slot 1 sets 0x2, which
        // matches only mask 0x1a.
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // Snapshot and reset happen under one lock so changes during the pass queue a new pass
            // instead of vanishing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MCCardBillFramentViewModel mcCardBillFragmentViewModel = mMcCardBillFragmentViewModel;
        // 0x19 is 0x10 (full refresh) plus 0x8 (view model) plus 0x1 (cardName); a billDate-only
        // change (0x4) skips this block.
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.ObservableField<java.lang.String> fCardName = mcCardBillFragmentViewModel == null ? null : mcCardBillFragmentViewModel.cardName;
            // Keeps slot 0 tied to whichever cardName field object the current view model holds,
            // or to null when there is none.
            updateRegistration(0, fCardName);
            TextViewBindingAdapter.setText(this.mboundView2, fCardName == null ? null : fCardName.get());
        }
        // 0x1a is 0x10 plus 0x8 plus 0x2 (billMoney).
        if ((dirtyFlags & 0x1aL) != 0) {
            android.databinding.ObservableField<java.lang.String> fBillMoney = mcCardBillFragmentViewModel == null ? null : mcCardBillFragmentViewModel.billMoney;
            updateRegistration(1, fBillMoney);
            TextViewBindingAdapter.setText(this.mboundView3, fBillMoney == null ? null : fBillMoney.get());
        }
        // 0x1c is 0x10 plus 0x8 plus 0x4 (billDate).
        if ((dirtyFlags & 0x1cL) != 0) {
            android.databinding.ObservableField<java.lang.String> fBillDate = mcCardBillFragmentViewModel == null ? null : mcCardBillFragmentViewModel.billDate;
            updateRegistration(2, fBillDate);
            TextViewBindingAdapter.setText(this.mboundView4, fBillDate == null ? null : fBillDate.get());
        }
    }
    @NonNull
    public static McCardBillFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static McCardBillFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (McCardBillFragmentBinding)DataBindingUtil.<McCardBillFragmentBinding>inflate(inflater, R.layout.mc_card_bill_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static McCardBillFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static McCardBillFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The inflated root has no parent and is not attached; bind then checks its tag.
        return bind(inflater.inflate(R.layout.mc_card_bill_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static McCardBillFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static McCardBillFragmentBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's tag string throws instead of being bound.
        if (!"layout/mc_card_bill_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new McCardBillFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): mcCardBillFragmentViewModel.cardName
        flag 1 (0x2L): mcCardBillFragmentViewModel.billMoney
        flag 2 (0x4L): mcCardBillFragmentViewModel.billDate
        flag 3 (0x8L): mcCardBillFragmentViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
