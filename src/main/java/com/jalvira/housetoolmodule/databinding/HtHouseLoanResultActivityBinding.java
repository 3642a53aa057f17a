/*
 * Keeps the views of the house loan result screen in step with an HTHouseLoanResultViewModel by
 * data binding. A view model passed to setResultVM, and changes to any of its eight observed
 * string fields, arrive through onFieldChange and set bits in mDirtyFlags, after which a rebind is
 * requested. executeBindings then takes and clears those bits under the object's lock and reads
 * and pushes to views only the values whose bits are set. Construction must come through inflate
 * or bind, which check the layout tag before the constructor maps all fourteen views.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvira.anbui.view.widgets.AnbuiToolBar;
import com.jalvira.housetoolmodule.utils.BindingUtils;
import com.jalvira.housetoolmodule.view.adapter.HTHouseLoanResultAdapter;
import com.jalvira.housetoolmodule.view.widget.CaiyiSwitchTitle;
import com.jalvira.housetoolmodule.view.widget.PinnedHeaderExpandableListView;
import com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTHouseLoanResultViewModel;
import com.jalvira.yyhouse.R;

public class HtHouseLoanResultActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds only the divider, the one mapped view that is found by its id and takes no bound
     * value; index 13 is where mapBindings puts it in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.v_divider, 13);
    }

    @NonNull
    public final AnbuiToolBar anbuiToolbar;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final PinnedHeaderExpandableListView mboundView12;
    @NonNull
    private final CaiyiSwitchTitle mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    public final TextView tvHistory;
    @NonNull
    public final View vDivider;

    /**
     * Stays null until setResultVM is called; executeBindings reads it into a local once per pass,
     * so every block in that pass uses the same instance.
     */
    @Nullable
    private HTHouseLoanResultViewModel mResultVM;

    /**
     * Created on first use and then reused on every later rebind, with only its target view model
     * swapped.
     */
    private OnClickListenerImpl mResultVMShowHistoryAndroidViewViewOnClickListener;
    /**
     * Bits 0x1 to 0x100 follow the observed fields and the view model itself, as numbered in
     * onFieldChange, and 0x200 means rebind everything. Starting at -1 sets every bit, so
     * hasPendingBindings reports pending work even before the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public HtHouseLoanResultActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the number of local observable slots, ids 0 to 8, which onFieldChange switches
        // on.
        super(bindingComponent, root, 9);
        // Looks up the 14 views of the layout, from the root at index 0 to the divider at 13, and
        // fills the array by those indices.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.anbuiToolbar = (AnbuiToolBar) bindings[1];
        // Tags are cleared once mapBindings has read them; vDivider has no bound value and is left
        // as found.
        this.anbuiToolbar.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (PinnedHeaderExpandableListView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (CaiyiSwitchTitle) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvHistory = (TextView) bindings[2];
        this.tvHistory.setTag(null);
        this.vDivider = (View) bindings[13];
        // Attaches this binding to the root view, so the root can later be matched back to it.
        setRootTag(root);
        // Schedules the first full pass, so the views show view model values, or defaults if none
        // is set, without any other call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough here, because 0x200 is in every mask used by
            // executeBindings and so reruns all of them.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings takes the flags, and again as soon as
            // any change handler sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 327 is known; any other id leaves the binding unchanged and returns
        // false, so the caller can tell it was not accepted.
        if (327 == variableId) {
            setResultVM((HTHouseLoanResultViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setResultVM(@Nullable HTHouseLoanResultViewModel ResultVM) {
        // Moves the change listener in slot 2 to the new view model before the field is stored, so
        // notifications from the old one no longer land here.
        updateRegistration(2, ResultVM);
        this.mResultVM = ResultVM;
        synchronized (this) {
            // Bit 0x4 is in every mask in executeBindings, so a new view model rereads and rebinds
            // every view, not just the ones tied to the view model itself.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(327);
        // Unlike invalidateAll, this leaves the other dirty bits as they are and adds bit 0x4 to
        // them.
        super.requestRebind();
    }
    @Nullable
    public HTHouseLoanResultViewModel getResultVM() {
        return mResultVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the slot id given to updateRegistration back to the right handler; an unknown slot
        // returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeResultVMRateFee((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeResultVMTitle3((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeResultVM((HTHouseLoanResultViewModel) object, fieldId);
            case 3 :
                return onChangeResultVMTitle2((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeResultVMAllLoan((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeResultVMTitle1((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeResultVMPrincipal((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeResultVMLoanTerm((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeResultVMUnit((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResultVMRateFee(ObservableField<String> ResultVMRateFee, int fieldId) {
        // Only a notification with field id 0 marks the field dirty; every other id returns false
        // and causes no rebind. The other observed-field handlers follow this same pattern, each
        // with its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultVMTitle3(ObservableField<String> ResultVMTitle3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultVM(HTHouseLoanResultViewModel ResultVM, int fieldId) {
        // Property notifications on the view model with any id other than 0 are ignored, so
        // changes to its plain fields show only after setResultVM or invalidateAll.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultVMTitle2(ObservableField<String> ResultVMTitle2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultVMAllLoan(ObservableField<String> ResultVMAllLoan, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultVMTitle1(ObservableField<String> ResultVMTitle1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultVMPrincipal(ObservableField<String> ResultVMPrincipal, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultVMLoanTerm(ObservableField<String> ResultVMLoanTerm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultVMUnit(ObservableField<String> ResultVMUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change that arrives while
            // views are being set adds a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Each local starts at its default and keeps it when its block is skipped or the view
        // model is null; the view-setting steps below run only under the same masks as the blocks
        // that read them.
        int resultVMExpandHeaderLayoutId = 0;
        HTHouseLoanResultAdapter resultVMHouseLoanDetailAdapter = null;
        java.lang.String[] resultVMTabTitle = null;
        java.lang.String resultVMAllLoanGet = null;
        java.lang.String title2Text = null;
        java.lang.String title3Text = null;
        com.jalvira.housetoolmodule.view.widget.CaiyiSwitchTitle.OnClickCallback resultVMClickCallback = null;
        java.lang.String resultVMPrincipalGet = null;
        com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTHouseLoanResultViewModel resultVM = mResultVM;
        android.databinding.ObservableField<java.lang.String> resultVMRateFee = null;
        OnClickListenerImpl resultVMShowHistoryAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> resultVMTitle3 = null;
        java.lang.String resultVMTitle = null;
        java.lang.String resultVMRateFeeGet = null;
        java.lang.String resultVMUnitGet = null;
        android.databinding.ObservableField<java.lang.String> resultVMTitle2 = null;
        java.lang.String resultVMLoanTermGet = null;
        android.databinding.ObservableField<java.lang.String> resultVMAllLoan = null;
        boolean resultVMIsExpanded = false;
        java.lang.String resultVMRightTitle = null;
        android.databinding.ObservableField<java.lang.String> resultVMTitle1 = null;
        android.databinding.ObservableField<java.lang.String> resultVMPrincipal = null;
        android.databinding.ObservableField<java.lang.String> resultVMLoanTerm = null;
        java.lang.String title1Text = null;
        android.databinding.ObservableField<java.lang.String> resultVMUnit = null;

        // 0x3ff covers all ten bits; if none is set nothing is read, and the later view-setting
        // steps, whose masks all fall within it, are skipped too.
        if ((dirtyFlags & 0x3ffL) != 0) {


                // Everything in this block is read from plain view model fields that send no
                // change notice of their own, so it runs only for a full rebind or a new view
                // model (0x200 or 0x4).
                if ((dirtyFlags & 0x204L) != 0 && resultVM != null) {
                    // read resultVM.expandHeaderLayoutId
                    resultVMExpandHeaderLayoutId = resultVM.expandHeaderLayoutId;
                    // read resultVM.houseLoanDetailAdapter
                    resultVMHouseLoanDetailAdapter = resultVM.houseLoanDetailAdapter;
                    // read resultVM.tabTitle
                    resultVMTabTitle = resultVM.tabTitle;
                    // read resultVM.clickCallback
                    resultVMClickCallback = resultVM.clickCallback;
                    // reuse one listener instance that forwards clicks to resultVM.showHistory(View)
                    if (this.mResultVMShowHistoryAndroidViewViewOnClickListener == null) {
                        this.mResultVMShowHistoryAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns null for a null view model, but inside this block the view
                    // model is never null, so the listener returned here is always the reused
                    // instance.
                    resultVMShowHistoryAndroidViewViewOnClickListener = this.mResultVMShowHistoryAndroidViewViewOnClickListener.setValue(resultVM);
                    // read resultVM.title
                    resultVMTitle = resultVM.title;
                    // read resultVM.isExpanded
                    resultVMIsExpanded = resultVM.isExpanded;
                    // read resultVM.rightTitle
                    resultVMRightTitle = resultVM.rightTitle;
                }
            // Each mask is 0x200, the view-model bit 0x4 and the field's own bit. For example, if
            // only unit changes the flags are 0x100: this 0x205 test fails and only the 0x304
            // block and mboundView6 are redone.
            if ((dirtyFlags & 0x205L) != 0) {


                    if (resultVM != null) {
                        // read resultVM.rateFee
                        resultVMRateFee = resultVM.rateFee;
                    }
                    // Runs even when the field is null, so the observer in slot 0 always follows
                    // the field object of the current view model.
                    updateRegistration(0, resultVMRateFee);


                    // A missing field leaves the text null, and null text is what the TextView is
                    // given below.
                    if (resultVMRateFee != null) {
                        // read resultVM.rateFee.get()
                        resultVMRateFeeGet = resultVMRateFee.get();
                    }
            }
            if ((dirtyFlags & 0x206L) != 0) {


                    if (resultVM != null) {
                        // read resultVM.title3
                        resultVMTitle3 = resultVM.title3;
                    }
                    updateRegistration(1, resultVMTitle3);


                    if (resultVMTitle3 != null) {
                        // read resultVM.title3.get()
                        title3Text = resultVMTitle3.get();
                    }
            }
            if ((dirtyFlags & 0x20cL) != 0) {


                    if (resultVM != null) {
                        // read resultVM.title2
                        resultVMTitle2 = resultVM.title2;
                    }
                    updateRegistration(3, resultVMTitle2);


                    if (resultVMTitle2 != null) {
                        // read resultVM.title2.get()
                        title2Text = resultVMTitle2.get();
                    }
            }
            if ((dirtyFlags & 0x214L) != 0) {


                    if (resultVM != null) {
                        // read resultVM.allLoan
                        resultVMAllLoan = resultVM.allLoan;
                    }
                    updateRegistration(4, resultVMAllLoan);


                    if (resultVMAllLoan != null) {
                        // read resultVM.allLoan.get()
                        resultVMAllLoanGet = resultVMAllLoan.get();
                    }
            }
            if ((dirtyFlags & 0x224L) != 0) {


                    if (resultVM != null) {
                        // read resultVM.title1
                        resultVMTitle1 = resultVM.title1;
                    }
                    updateRegistration(5, resultVMTitle1);


                    if (resultVMTitle1 != null) {
                        // read resultVM.title1.get()
                        title1Text = resultVMTitle1.get();
                    }
            }
            if ((dirtyFlags & 0x244L) != 0) {


                    if (resultVM != null) {
                        // read resultVM.principal
                        resultVMPrincipal = resultVM.principal;
                    }
                    updateRegistration(6, resultVMPrincipal);


                    if (resultVMPrincipal != null) {
                        // read resultVM.principal.get()
                        resultVMPrincipalGet = resultVMPrincipal.get();
                    }
            }
            if ((dirtyFlags & 0x284L) != 0) {


                    if (resultVM != null) {
                        // read resultVM.loanTerm
                        resultVMLoanTerm = resultVM.loanTerm;
                    }
                    updateRegistration(7, resultVMLoanTerm);


                    if (resultVMLoanTerm != null) {
                        // read resultVM.loanTerm.get()
                        resultVMLoanTermGet = resultVMLoanTerm.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {


                    if (resultVM != null) {
                        // read resultVM.unit
                        resultVMUnit = resultVM.unit;
                    }
                    updateRegistration(8, resultVMUnit);


                    if (resultVMUnit != null) {
                        // read resultVM.unit.get()
                        resultVMUnitGet = resultVMUnit.get();
                    }
            }
        }
        // With no view model these calls receive a header layout id of 0, a null adapter, false,
        // null titles and a null listener, so the toolbar title, list, switch title and history
        // link are reset rather than left showing old values.
        if ((dirtyFlags & 0x204L) != 0) {

                this.anbuiToolbar.setTitle(resultVMTitle);
                // Header, pinned adapter and switch title go through the module's own BindingUtils
                // helpers; each gets the list or switch title view and the values read in the
                // 0x204 block.
                com.jalvira.housetoolmodule.utils.BindingUtils.addHeaderView(this.mboundView12, resultVMExpandHeaderLayoutId);
                com.jalvira.housetoolmodule.utils.BindingUtils.setPinnedAdapter(this.mboundView12, resultVMHouseLoanDetailAdapter, resultVMIsExpanded);
                com.jalvira.housetoolmodule.utils.BindingUtils.bindCaiyiSwitchTitleParams(this.mboundView3, resultVMTabTitle, resultVMClickCallback);
                // A null listener here removes the click handling from tvHistory.
                this.tvHistory.setOnClickListener(resultVMShowHistoryAndroidViewViewOnClickListener);
                TextViewBindingAdapter.setText(this.tvHistory, resultVMRightTitle);
        }
        // title2 fills mboundView10 and title3 fills mboundView11, while title1 fills mboundView9
        // below, so the view index order does not follow the title numbers.
        if ((dirtyFlags & 0x20cL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, title2Text);
        }
        if ((dirtyFlags & 0x206L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView11, title3Text);
        }
        if ((dirtyFlags & 0x214L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, resultVMAllLoanGet);
        }
        if ((dirtyFlags & 0x244L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, resultVMPrincipalGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, resultVMUnitGet);
        }
        // The order in which the TextViews are set has no effect; each step depends only on its
        // own mask and the local read above.
        if ((dirtyFlags & 0x205L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, resultVMRateFeeGet);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, resultVMLoanTermGet);
        }
        if ((dirtyFlags & 0x224L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, title1Text);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; replaced on each rebind that runs the 0x204
         * block.
         */
        private HTHouseLoanResultViewModel value;
        public OnClickListenerImpl setValue(HTHouseLoanResultViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller pass the result straight to
            // setOnClickListener and clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view itself as the argument of showHistory.
            this.value.showHistory(arg0);
        }
    }
    @NonNull
    public static HtHouseLoanResultActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which is what all the shorter overloads fall back
        // to.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtHouseLoanResultActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflating through DataBindingUtil lets the layout be attached to root when attachToRoot
        // is true, and the result is cast to this class.
        return (HtHouseLoanResultActivityBinding)DataBindingUtil.<HtHouseLoanResultActivityBinding>inflate(inflater, R.layout.ht_house_loan_result_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HtHouseLoanResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtHouseLoanResultActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks the tag and builds the binding
        // through bind.
        return bind(inflater.inflate(R.layout.ht_house_loan_result_activity, null, false), bindingComponent);
    }
    @NonNull
    public static HtHouseLoanResultActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtHouseLoanResultActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of ht_house_loan_result_activity carries this tag; a view from any other
        // layout, or one whose tag has been cleared, throws here instead of failing later in the
        // view casts of the constructor.
        if (!"layout/ht_house_loan_result_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Binding the same root view twice creates a second binding object, which again clears the
        // view tags and requests its own rebind.
        return new HtHouseLoanResultActivityBinding(bindingComponent, view);
    }
}
