/*
 * Binds the loan calculation screen to an HTHouseLoanViewModel. It wires click listeners onto four
 * views, configures a switch title, gives the InnerListView its adapter, sets the rate text, and
 * forwards the same view model to three included layouts for business, provident and mixed loans.
 * A change to the view model, to its adapter field or to its rateDes field sets its own bit in
 * mDirtyFlags. executeBindings masks those bits to redo only the affected groups, then runs the
 * included bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also reach the three
 * included bindings, and the static inflate and bind methods create instances after checking the
 * root view's tag.
 */
package com.jalvira.housetoolmodule.databinding;

import android.arch.lifecycle.LifecycleOwner;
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvira.anbui.adapter.DBBaseAdapter;
import com.jalvira.anbui.view.widgets.InnerListView;
import com.jalvira.housetoolmodule.R;
import com.jalvira.housetoolmodule.utils.BindingUtils;
import com.jalvira.housetoolmodule.view.widget.CaiyiSwitchTitle;
import com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTHouseLoanViewModel;
import com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTLoanResultViewModel;

public class HtHouseLoanFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the 18-slot bindings array; the LinearLayout in slot 6
        // holds three included layouts, whose bindings land in slots 10, 11 and 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(6,
            new String[] {"ht_business_loan_layout", "ht_provident_loan_layout", "ht_mix_loan_layout"},
            new int[] {10, 11, 12},
            new int[] {R.layout.ht_business_loan_layout, R.layout.ht_provident_loan_layout, R.layout.ht_mix_loan_layout});
        // Views found by id take slots 13 to 17; they are exposed as fields but get no bound
        // values, and the ad image and close ids come from the yyhouse R class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_house_repay_detail, 13);
        sViewsWithIds.put(R.id.tv_rate_info, 14);
        sViewsWithIds.put(R.id.ad_layout, 15);
        sViewsWithIds.put(com.jalvira.yyhouse.R.id.ad_image, 16);
        sViewsWithIds.put(com.jalvira.yyhouse.R.id.ad_close, 17);
    }
    // views
    @NonNull
    public final ImageView adClose;
    @NonNull
    public final ImageView adImage;
    /**
     * Holds the ad image and close button; this binding only exposes it and binds nothing to it.
     */
    @NonNull
    public final FrameLayout adLayout;
    @NonNull
    public final Button btHouseCalculate;
    @NonNull
    public final InnerListView ilvCompare;
    /**
     * Root view of the layout; its tag is cleared once the view is mapped.
     */
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Receives the showRepaymentDetail click listener in executeBindings.
     */
    @NonNull
    private final LinearLayout mboundView4;
    /**
     * Parent of the three included loan layouts.
     */
    @NonNull
    private final LinearLayout mboundView6;
    /**
     * Bindings of the three layouts included under mboundView6; this binding passes its view
     * model, lifecycle owner, invalidation and pending checks down to each.
     */
    @Nullable
    private final HtBusinessLoanLayoutBinding mboundView61;
    @Nullable
    private final HtProvidentLoanLayoutBinding mboundView62;
    @Nullable
    private final HtMixLoanLayoutBinding mboundView63;
    /**
     * Receives its titles and click callback from the view model through
     * BindingUtils.bindCaiyiSwitchTitleParams.
     */
    @NonNull
    public final CaiyiSwitchTitle stSwitchTitle;
    @NonNull
    public final TextView tvHouseCheckRate;
    @NonNull
    public final TextView tvHouseEqualMoney;
    @NonNull
    public final TextView tvHouseEqualRate;
    @NonNull
    public final TextView tvHouseNewRate;
    /**
     * Found by id and given no bound value here.
     */
    @NonNull
    public final TextView tvHouseRepayDetail;
    @NonNull
    public final TextView tvRateInfo;
    // variables
    @Nullable
    private HTHouseLoanViewModel mHouseLoanVM;
    @Nullable
    private View mView;
    // listeners
    private OnClickListenerImpl1 mHouseLoanVMCalculateResultAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHouseLoanVMShowRateWebAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mHouseLoanVMShowRepaymentDetailAndroidViewViewOnClickListener;
    private OnClickListenerImpl mHouseLoanVMShowTipsAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HtHouseLoanFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable slots: 0 for the adapter field, 1 for rateDes, and 2 for the view
        // model.
        super(bindingComponent, root, 3);
        // The 18-slot array holds the views in slots 0 to 9, the included bindings in 10 to 12,
        // and the id-only views in 13 to 17.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.adClose = (ImageView) bindings[17];
        this.adImage = (ImageView) bindings[16];
        this.adLayout = (FrameLayout) bindings[15];
        this.btHouseCalculate = (Button) bindings[7];
        this.btHouseCalculate.setTag(null);
        this.ilvCompare = (InnerListView) bindings[3];
        this.ilvCompare.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView61 = (HtBusinessLoanLayoutBinding) bindings[10];
        setContainedBinding(this.mboundView61);
        this.mboundView62 = (HtProvidentLoanLayoutBinding) bindings[11];
        setContainedBinding(this.mboundView62);
        this.mboundView63 = (HtMixLoanLayoutBinding) bindings[12];
        setContainedBinding(this.mboundView63);
        this.stSwitchTitle = (CaiyiSwitchTitle) bindings[5];
        this.stSwitchTitle.setTag(null);
        this.tvHouseCheckRate = (TextView) bindings[9];
        this.tvHouseCheckRate.setTag(null);
        this.tvHouseEqualMoney = (TextView) bindings[2];
        this.tvHouseEqualMoney.setTag(null);
        this.tvHouseEqualRate = (TextView) bindings[1];
        this.tvHouseEqualRate.setTag(null);
        this.tvHouseNewRate = (TextView) bindings[8];
        this.tvHouseNewRate.setTag(null);
        this.tvHouseRepayDetail = (TextView) bindings[13];
        this.tvRateInfo = (TextView) bindings[14];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Dirty bits: 0x1 means the adapter field changed, 0x2 means rateDes changed, 0x4
            // means the view model was replaced or reported a change, and 0x10 means a full
            // invalidation. Setting 0x10 alone hits all three masks used in executeBindings.
            mDirtyFlags = 0x10L;
        }
        mboundView61.invalidateAll();
        mboundView62.invalidateAll();
        mboundView63.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work counts if this binding has dirty bits or any of the three included bindings
        // reports pending bindings.
        if (mboundView61.hasPendingBindings()) {
            return true;
        }
        if (mboundView62.hasPendingBindings()) {
            return true;
        }
        if (mboundView63.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts ids 333 and 232; any other id returns false.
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

    public void setView(@Nullable View View) {
        // Only stores the value: unlike setHouseLoanVM it sets no dirty bit and requests no
        // rebind.
        this.mView = View;
    }
    @Nullable
    public View getView() {
        return mView;
    }

    public void setHouseLoanVM(@Nullable HTHouseLoanViewModel HouseLoanVM) {
        // Watches the new view model in slot 2, so its notifications reach onChangeHouseLoanVM.
        updateRegistration(2, HouseLoanVM);
        this.mHouseLoanVM = HouseLoanVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }
    @Nullable
    public HTHouseLoanViewModel getHouseLoanVM() {
        return mHouseLoanVM;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so their bound values follow the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView61.setLifecycleOwner(lifecycleOwner);
        mboundView62.setLifecycleOwner(lifecycleOwner);
        mboundView63.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the slot passed to updateRegistration; a true result makes the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHouseLoanVMAdapter((ObservableField<DBBaseAdapter<HTLoanResultViewModel>>) object, fieldId);
            case 1 :
                return onChangeHouseLoanVMRateDes((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeHouseLoanVM((HTHouseLoanViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHouseLoanVMAdapter(ObservableField<DBBaseAdapter<HTLoanResultViewModel>> houseLoanVMAdapter, int fieldId) {
        // Only field id 0 marks the adapter dirty; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHouseLoanVMRateDes(ObservableField<String> houseLoanVMRateDes, int fieldId) {
        // Only field id 0 marks rateDes dirty; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHouseLoanVM(HTHouseLoanViewModel houseLoanVM, int fieldId) {
        // Only field id 0 marks the view model dirty; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String houseLoanVMRateDesGet = null;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so changes that arrive during
            // binding are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener houseLoanVMCalculateResultAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener houseLoanVMShowRepaymentDetailAndroidViewViewOnClickListener = null;
        CaiyiSwitchTitle.OnClickCallback houseLoanVMSwitchClick = null;
        ObservableField<java.lang.String> houseLoanVMRateDes = null;
        android.view.View.OnClickListener houseLoanVMShowRateWebAndroidViewViewOnClickListener = null;
        DBBaseAdapter houseLoanVMAdapterGet = null;
        // Every value below starts as null and stays null when the view model is null, so a null
        // view model clears the listeners, the adapter and the text.
        HTHouseLoanViewModel houseLoanVM = mHouseLoanVM;
        android.view.View.OnClickListener houseLoanVMShowTipsAndroidViewViewOnClickListener = null;
        java.lang.String[] houseLoanVMTitles = null;
        ObservableField<DBBaseAdapter<HTLoanResultViewModel>> houseLoanVMAdapter = null;

        // 0x15 is 0x10, 0x4 and 0x1 combined. Example: a rateDes change sets only 0x2, and 0x2 &
        // 0x15 is 0, so the adapter is not re-read.
        if ((dirtyFlags & 0x15L) != 0) {



                if (houseLoanVM != null) {
                    // read houseLoanVM.adapter
                    houseLoanVMAdapter = houseLoanVM.adapter;
                }
                // Re-registering slot 0 on every pass follows whichever adapter field the current
                // view model holds.
                updateRegistration(0, houseLoanVMAdapter);


                if (houseLoanVMAdapter != null) {
                    // read houseLoanVM.adapter.get()
                    houseLoanVMAdapterGet = houseLoanVMAdapter.get();
                }
        }
        // 0x16 is 0x10, 0x4 and 0x2 combined. With the rateDes example, 0x2 & 0x16 is 0x2, so only
        // this group and the text update run.
        if ((dirtyFlags & 0x16L) != 0) {



                if (houseLoanVM != null) {
                    // read houseLoanVM.rateDes
                    houseLoanVMRateDes = houseLoanVM.rateDes;
                }
                // Re-registering slot 1 tracks the current view model's rateDes field, or drops
                // the registration when the field is null.
                updateRegistration(1, houseLoanVMRateDes);


                if (houseLoanVMRateDes != null) {
                    // read houseLoanVM.rateDes.get()
                    houseLoanVMRateDesGet = houseLoanVMRateDes.get();
                }
        }
        // 0x14 covers only invalidation and view model changes. switchClick and titles are plain
        // fields read here and not observed, so a change to them shows up only after the view
        // model is set again or the binding is invalidated.
        if ((dirtyFlags & 0x14L) != 0) {



                if (houseLoanVM != null) {
                    // read houseLoanVM::showTips
                    houseLoanVMShowTipsAndroidViewViewOnClickListener = (((mHouseLoanVMShowTipsAndroidViewViewOnClickListener == null) ? (mHouseLoanVMShowTipsAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHouseLoanVMShowTipsAndroidViewViewOnClickListener).setValue(houseLoanVM));
                    // read houseLoanVM.switchClick
                    houseLoanVMSwitchClick = houseLoanVM.switchClick;
                    // read houseLoanVM.titles
                    houseLoanVMTitles = houseLoanVM.titles;
                    // read houseLoanVM::calculateResult
                    houseLoanVMCalculateResultAndroidViewViewOnClickListener = (((mHouseLoanVMCalculateResultAndroidViewViewOnClickListener == null) ? (mHouseLoanVMCalculateResultAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHouseLoanVMCalculateResultAndroidViewViewOnClickListener).setValue(houseLoanVM));
                    // read houseLoanVM::showRateWeb
                    houseLoanVMShowRateWebAndroidViewViewOnClickListener = (((mHouseLoanVMShowRateWebAndroidViewViewOnClickListener == null) ? (mHouseLoanVMShowRateWebAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHouseLoanVMShowRateWebAndroidViewViewOnClickListener).setValue(houseLoanVM));
                    // read houseLoanVM::showRepaymentDetail
                    houseLoanVMShowRepaymentDetailAndroidViewViewOnClickListener = (((mHouseLoanVMShowRepaymentDetailAndroidViewViewOnClickListener == null) ? (mHouseLoanVMShowRepaymentDetailAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mHouseLoanVMShowRepaymentDetailAndroidViewViewOnClickListener).setValue(houseLoanVM));
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // With a null view model these listeners are null, so the views' click listeners are
            // cleared.
            this.btHouseCalculate.setOnClickListener(houseLoanVMCalculateResultAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(houseLoanVMShowRepaymentDetailAndroidViewViewOnClickListener);
            // Each included binding gets the same view model. Its values are applied when
            // executeBindingsOn runs at the end of this pass.
            this.mboundView61.setHouseLoanVM(houseLoanVM);
            this.mboundView62.setHouseLoanVM(houseLoanVM);
            this.mboundView63.setHouseLoanVM(houseLoanVM);
            BindingUtils.bindCaiyiSwitchTitleParams(this.stSwitchTitle, houseLoanVMTitles, houseLoanVMSwitchClick);
            this.tvHouseCheckRate.setOnClickListener(houseLoanVMShowRateWebAndroidViewViewOnClickListener);
            // Both equal-payment text views share the single showTips listener.
            this.tvHouseEqualMoney.setOnClickListener(houseLoanVMShowTipsAndroidViewViewOnClickListener);
            this.tvHouseEqualRate.setOnClickListener(houseLoanVMShowTipsAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            InnerListView.setListAdapter(this.ilvCompare, houseLoanVMAdapterGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Sets the rate text view to the current rateDes value, which is null when the view
            // model or its field is null.
            TextViewBindingAdapter.setText(this.tvHouseNewRate, houseLoanVMRateDesGet);
        }
        // The included bindings run after this binding has handed them the view model, so they
        // bind against the current one in the same pass.
        executeBindingsOn(mboundView61);
        executeBindingsOn(mboundView62);
        executeBindingsOn(mboundView63);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private HTHouseLoanViewModel value;
        /**
         * Returns null for a null view model, so the view gets no listener at all. Otherwise
         * onClick forwards the click to showTips on the stored view model.
         */
        public OnClickListenerImpl setValue(HTHouseLoanViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.showTips(view); 
        }
    }
    /**
     * Forwards a click to calculateResult on the stored view model; setValue returns null when
     * given null.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private HTHouseLoanViewModel value;
        public OnClickListenerImpl1 setValue(HTHouseLoanViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.calculateResult(view); 
        }
    }
    /**
     * Forwards a click to showRateWeb on the stored view model; setValue returns null when given
     * null.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private HTHouseLoanViewModel value;
        public OnClickListenerImpl2 setValue(HTHouseLoanViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.showRateWeb(view); 
        }
    }
    /**
     * Forwards a click to showRepaymentDetail on the stored view model; setValue returns null when
     * given null.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private HTHouseLoanViewModel value;
        public OnClickListenerImpl3 setValue(HTHouseLoanViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.showRepaymentDetail(view); 
        }
    }
    @NonNull
    public static HtHouseLoanFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtHouseLoanFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which can attach the layout to root and returns this
        // binding type.
        return DataBindingUtil.<HtHouseLoanFragmentBinding>inflate(inflater, com.jalvira.yyhouse.R.layout.ht_house_loan_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HtHouseLoanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtHouseLoanFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout detached from any parent and then binds it, so the tag check in bind
        // applies.
        return bind(inflater.inflate(com.jalvira.yyhouse.R.layout.ht_house_loan_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static HtHouseLoanFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtHouseLoanFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view tagged "layout/ht_house_loan_fragment_0" is accepted; any other tag,
        // including null, throws a RuntimeException.
        if (!"layout/ht_house_loan_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HtHouseLoanFragmentBinding(bindingComponent, view);
    }
}
