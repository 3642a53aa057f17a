/*
 * Binds the prepayment result screen's views to a HTHousePrepayResultViewModel. Its observable
 * string fields are shown as text, a Boolean field toggles three views, and the reset button is
 * wired to the model's caculateAgain. Setting the model, or a change in any observed field, sets a
 * bit in mDirtyFlags through setVmHpResult or onFieldChange. The next executeBindings call takes
 * and clears those bits, re-reads only the groups whose mask matches, and writes the results to
 * the views. An included toolbar binding receives the same model as its activity view model and is
 * invalidated, given the lifecycle owner and executed along with this binding; static inflate and
 * bind methods create instances.
 */
package com.jalvira.housetoolmodule.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvira.anbui.viewmodel.BaseActivityViewModel;
import com.jalvira.housetoolmodule.viewmodel.houseprepayviewmodel.HTHousePrepayResultViewModel;

/**
 * Holds final references to the layout's views, the current model and a long bitmask of pending
 * updates. Every change to mDirtyFlags happens inside synchronized(this), so a change callback and
 * a binding pass running at the same time cannot lose each other's bits.
 */
public class HtActivityHouseprepayResultBinding extends android.databinding.ViewDataBinding  {

    /**
     * Describes the single included layout: the toolbar sits inside the root at index 0 and fills
     * binding slot 14 of the 18-slot array that mapBindings returns.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views looked up by resource id rather than by binding tag. Slots 15 to 17 hold scroll,
     * textView2 and textView, which no expression in executeBindings writes to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"anbui_toolbar"},
            new int[] {14},
            new int[] {com.jalvira.housetoolmodule.R.layout.anbui_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalvira.housetoolmodule.R.id.scroll, 15);
        sViewsWithIds.put(com.jalvira.housetoolmodule.R.id.textView2, 16);
        sViewsWithIds.put(com.jalvira.housetoolmodule.R.id.textView, 17);
    }
    // views
    @NonNull
    public final android.widget.TextView housePerpayDiscount;
    @NonNull
    public final android.widget.TextView housePrepayMoney;
    @NonNull
    public final android.widget.TextView interest;
    /**
     * llUnoneceContext, housePerpayDiscount and shengyuBenxiContext share one visibility value,
     * which is derived from the model's showYueGong.
     */
    @NonNull
    public final android.widget.LinearLayout llUnoneceContext;
    @NonNull
    public final android.widget.TextView needOncePay;
    @NonNull
    public final android.widget.TextView newPayTime;
    @NonNull
    public final android.widget.TextView nextMonthPay;
    @NonNull
    public final android.widget.TextView oldPayTime;
    @NonNull
    public final android.widget.TextView oneTextTitle;
    @NonNull
    public final android.widget.Button reset;
    @NonNull
    public final android.widget.ScrollView scroll;
    @NonNull
    public final android.widget.TextView shengyuBenxi;
    @NonNull
    public final android.widget.LinearLayout shengyuBenxiContext;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.widget.TextView twoTextTitle;
    // variables
    @Nullable
    private HTHousePrepayResultViewModel mVmHpResult;
    // listeners
    private OnClickListenerImpl mVmHpResultCaculateAgainAndroidViewViewOnClickListener;

    /**
     * Binding of the included toolbar. It is invalidated with this binding, gets the same
     * lifecycle owner, and its bindings are executed at the end of each pass here.
     */
    @Nullable
    private final com.jalvira.anbui.databinding.AnbuiToolbarBinding mboundView0;
    /**
     * Root of the layout, found at binding slot 0; the toolbar is included inside it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    // runtime
    private long mDirtyFlags = -1L;

    /**
     * The 13 passed to the superclass is the number of observable slots, one for each localFieldId
     * from 0 to 12 handled in onFieldChange. mapBindings walks the view tree once and returns 18
     * entries, indexed by the slot numbers used below.
     */
    public HtActivityHouseprepayResultBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 13);
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        // The tag of each bound view is cleared once the view has been looked up. scroll, textView
        // and textView2 were found by id and are left as they are.
        this.housePerpayDiscount = (android.widget.TextView) bindings[6];
        this.housePerpayDiscount.setTag(null);
        this.housePrepayMoney = (android.widget.TextView) bindings[7];
        this.housePrepayMoney.setTag(null);
        this.interest = (android.widget.TextView) bindings[8];
        this.interest.setTag(null);
        this.llUnoneceContext = (android.widget.LinearLayout) bindings[3];
        this.llUnoneceContext.setTag(null);
        // The toolbar slot holds a binding object rather than a view; setContainedBinding links it
        // to this binding as a child.
        this.mboundView0 = (com.jalvira.anbui.databinding.AnbuiToolbarBinding) bindings[14];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.needOncePay = (android.widget.TextView) bindings[2];
        this.needOncePay.setTag(null);
        this.newPayTime = (android.widget.TextView) bindings[11];
        this.newPayTime.setTag(null);
        this.nextMonthPay = (android.widget.TextView) bindings[5];
        this.nextMonthPay.setTag(null);
        this.oldPayTime = (android.widget.TextView) bindings[12];
        this.oldPayTime.setTag(null);
        this.oneTextTitle = (android.widget.TextView) bindings[1];
        this.oneTextTitle.setTag(null);
        this.reset = (android.widget.Button) bindings[13];
        this.reset.setTag(null);
        this.scroll = (android.widget.ScrollView) bindings[15];
        this.shengyuBenxi = (android.widget.TextView) bindings[10];
        this.shengyuBenxi.setTag(null);
        this.shengyuBenxiContext = (android.widget.LinearLayout) bindings[9];
        this.shengyuBenxiContext.setTag(null);
        this.textView = (android.widget.TextView) bindings[17];
        this.textView2 = (android.widget.TextView) bindings[16];
        this.twoTextTitle = (android.widget.TextView) bindings[4];
        this.twoTextTitle.setTag(null);
        // Stores this binding on the root view, then schedules the first full pass by marking
        // everything dirty.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x2000, which every mask in executeBindings includes, so the next pass
     * re-reads and re-writes every field. The toolbar is invalidated as well, because its bindings
     * run from this binding's pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any of this binding's bits are set or the toolbar still has bindings
     * to run. The lock is released before the toolbar is asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 355, which is routed to setVmHpResult; any other id returns false
     * and changes nothing. A value of the wrong type for id 355 fails the cast with a
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (355 == variableId) {
            setVmHpResult((HTHousePrepayResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new model in slot 1 so that its own change notifications reach
     * onChangeVmHpResult, then sets bit 0x2. Every read mask includes 0x2, so replacing the model
     * re-reads all of its fields and re-registers each field object in its slot. Example: after
     * setVmHpResult(vm), mDirtyFlags holds 0x2, and 0x2 & 0x2003, 0x2 & 0x2006 and every other
     * group test are all nonzero.
     */
    public void setVmHpResult(@Nullable HTHousePrepayResultViewModel VmHpResult) {
        updateRegistration(1, VmHpResult);
        this.mVmHpResult = VmHpResult;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(355);
        super.requestRebind();
    }
    @Nullable
    public HTHousePrepayResultViewModel getVmHpResult() {
        return mVmHpResult;
    }

    /**
     * Forwards the owner to the toolbar so that both bindings observe on the same lifecycle.
     */
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches on the slot number under which the observable was registered with
     * updateRegistration. Slot n sets bit 1 << n: slot 0 sets 0x1, slot 4 sets 0x10, and slot 12
     * sets 0x1000. A true result reports that the change affects this binding; unknown slots
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmHpResultMShengYuBenXi((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmHpResult((HTHousePrepayResultViewModel) object, fieldId);
            case 2 :
                return onChangeVmHpResultShowYueGong((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmHpResultOldPayTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmHpResultInterest((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmHpResultMOneTextTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmHpResultNewPayTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmHpResultNeedOncePay((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            // Slot 8 holds the same model object as slot 1, observed as a BaseActivityViewModel,
            // and drives only the toolbar update.
            case 8 :
                return onChangeBaseAcVmVmHpResult((BaseActivityViewModel) object, fieldId);
            case 9 :
                return onChangeVmHpResultMTwoTextTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmHpResultOldMonthReduce((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmHpResultHavePaySum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmHpResultNextMonthPay((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification with field id 0 marks the bit; any other id returns false and leaves the
     * flags alone. Each handler below follows the same pattern with its own bit.
     */
    private boolean onChangeVmHpResultMShengYuBenXi(android.databinding.ObservableField<java.lang.String> VmHpResultMShengYuBenXi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Setting 0x2 here has the same effect as calling setVmHpResult again: every field group is
     * re-read on the next pass.
     */
    private boolean onChangeVmHpResult(HTHousePrepayResultViewModel VmHpResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHpResultShowYueGong(android.databinding.ObservableField<java.lang.Boolean> VmHpResultShowYueGong, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHpResultOldPayTime(android.databinding.ObservableField<java.lang.String> VmHpResultOldPayTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHpResultInterest(android.databinding.ObservableField<java.lang.String> VmHpResultInterest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHpResultMOneTextTitle(android.databinding.ObservableField<java.lang.String> VmHpResultMOneTextTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHpResultNewPayTime(android.databinding.ObservableField<java.lang.String> VmHpResultNewPayTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHpResultNeedOncePay(android.databinding.ObservableField<java.lang.String> VmHpResultNeedOncePay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 selects only the toolbar group, which re-registers slot 8 and calls setActivityVM
     * again.
     */
    private boolean onChangeBaseAcVmVmHpResult(BaseActivityViewModel BaseAcVmVmHpResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHpResultMTwoTextTitle(android.databinding.ObservableField<java.lang.String> VmHpResultMTwoTextTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHpResultOldMonthReduce(android.databinding.ObservableField<java.lang.String> VmHpResultOldMonthReduce, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHpResultHavePaySum(android.databinding.ObservableField<java.lang.String> VmHpResultHavePaySum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHpResultNextMonthPay(android.databinding.ObservableField<java.lang.String> VmHpResultNextMonthPay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the dirty bits and clears them under the lock. A change that arrives
     * while the views are being written therefore sets a fresh bit for another pass and is not
     * lost. The first phase reads values for each group whose mask matches, and the second phase
     * writes them to the views. Each mask is 0x2000 (full invalidation) plus 0x2 (model replaced)
     * plus one field bit.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmHpResultShowYueGongViewVISIBLEViewGONE = 0;
        java.lang.String vmHpResultOldMonthReduceGet = null;
        java.lang.String vmHpResultHavePaySumGet = null;
        java.lang.String vmHpResultNextMonthPayGet = null;
        OnClickListenerImpl vmHpResultCaculateAgainAndroidViewViewOnClickListener = null;
        java.lang.String vmHpResultInterestGet = null;
        java.lang.String vmHpResultOldPayTimeGet = null;
        java.lang.String vmHpResultMOneTextTitleGet = null;
        boolean vmHpResultShowYueGongGet = false;
        java.lang.String vmHpResultNewPayTimeGet = null;
        java.lang.String vmHpResultNeedOncePayGet = null;
        // Copied to a local so that every group in this pass uses the same model, even if
        // mVmHpResult is replaced meanwhile.
        com.jalvira.housetoolmodule.viewmodel.houseprepayviewmodel.HTHousePrepayResultViewModel vmHpResult = mVmHpResult;
        java.lang.String vmHpResultMShengYuBenXiGet = null;
        java.lang.String vmHpResultMTwoTextTitleGet = null;

        // 0x3fff covers bits 0x1 through 0x2000. When none of them is set, the read phase is
        // skipped and every value keeps its default from above.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Example: after mShengYuBenXi changes, dirtyFlags is 0x1. Since 0x1 & 0x2003 is
            // nonzero, only this group runs, and only shengyuBenxi gets new text.
            if ((dirtyFlags & 0x2003L) != 0) {

                    // read vmHpResult.mShengYuBenXi
                    @Nullable android.databinding.ObservableField<java.lang.String> vmHpResultMShengYuBenXi = null;
                    if (vmHpResult != null) {
                        // read vmHpResult.mShengYuBenXi
                        vmHpResultMShengYuBenXi = vmHpResult.mShengYuBenXi;
                    }
                    // Re-registering slot 0 with the current field object means the field object
                    // that is observed is always the one the model holds now. With a null model
                    // the slot gets null, and the text is later set to null.
                    updateRegistration(0, vmHpResultMShengYuBenXi);


                    if (vmHpResultMShengYuBenXi != null) {
                        // read vmHpResult.mShengYuBenXi.get()
                        vmHpResultMShengYuBenXiGet = vmHpResultMShengYuBenXi.get();
                    }
            }
            if ((dirtyFlags & 0x2002L) != 0) {



                    // The listener instance is created once and reused, with only its model
                    // updated. When the model is null this branch is skipped, so the local
                    // listener stays null.
                    if (vmHpResult != null) {
                        // read vmHpResult::caculateAgain
                        if (mVmHpResultCaculateAgainAndroidViewViewOnClickListener == null) { mVmHpResultCaculateAgainAndroidViewViewOnClickListener = new OnClickListenerImpl() ; }
                        vmHpResultCaculateAgainAndroidViewViewOnClickListener = mVmHpResultCaculateAgainAndroidViewViewOnClickListener.setValue(vmHpResult);
                    }
            }
            if ((dirtyFlags & 0x2006L) != 0) {


                // read vmHpResult.showYueGong
                @Nullable android.databinding.ObservableField<java.lang.Boolean> vmHpResultShowYueGong = null;
                // read vmHpResult.showYueGong.get()
                @Nullable java.lang.Boolean vmHpResultShowYueGongGet1 = null;
                // A null model, a null field or a null value all unbox to false through safeUnbox,
                // which leads to View.GONE below.
                if (vmHpResult != null) {
                    // read vmHpResult.showYueGong
                    vmHpResultShowYueGong = vmHpResult.showYueGong;
                }
                updateRegistration(2, vmHpResultShowYueGong);


                if (vmHpResultShowYueGong != null) {
                    // read vmHpResult.showYueGong.get()
                    vmHpResultShowYueGongGet1 = vmHpResultShowYueGong.get();
                }
                // read android.view.View.VISIBLE : View.GONE
                vmHpResultShowYueGongGet = android.databinding.ViewDataBinding.safeUnbox(vmHpResultShowYueGongGet1);

            if((dirtyFlags & 0x2006L) != 0) {
                if(vmHpResultShowYueGongGet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // Example: showYueGong holding true yields View.VISIBLE for the three dependent
                // views. False or null yields View.GONE, which also removes them from the layout.
                vmHpResultShowYueGongViewVISIBLEViewGONE = ((vmHpResultShowYueGongGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x200aL) != 0) {


                    // read vmHpResult.oldPayTime
                    @Nullable android.databinding.ObservableField<java.lang.String> vmHpResultOldPayTime = null;
                    if (vmHpResult != null) {
                        // read vmHpResult.oldPayTime
                        vmHpResultOldPayTime = vmHpResult.oldPayTime;
                    }
                    updateRegistration(3, vmHpResultOldPayTime);


                    if (vmHpResultOldPayTime != null) {
                        // read vmHpResult.oldPayTime.get()
                        vmHpResultOldPayTimeGet = vmHpResultOldPayTime.get();
                    }
            }
            if ((dirtyFlags & 0x2012L) != 0) {


                    // read vmHpResult.interest
                    @Nullable android.databinding.ObservableField<java.lang.String> vmHpResultInterest = null;
                    if (vmHpResult != null) {
                        // read vmHpResult.interest
                        vmHpResultInterest = vmHpResult.interest;
                    }
                    updateRegistration(4, vmHpResultInterest);


                    if (vmHpResultInterest != null) {
                        // read vmHpResult.interest.get()
                        vmHpResultInterestGet = vmHpResultInterest.get();
                    }
            }
            if ((dirtyFlags & 0x2022L) != 0) {


                    // read vmHpResult.mOneTextTitle
                    @Nullable android.databinding.ObservableField<java.lang.String> vmHpResultMOneTextTitle = null;
                    if (vmHpResult != null) {
                        // read vmHpResult.mOneTextTitle
                        vmHpResultMOneTextTitle = vmHpResult.mOneTextTitle;
                    }
                    updateRegistration(5, vmHpResultMOneTextTitle);


                    if (vmHpResultMOneTextTitle != null) {
                        // read vmHpResult.mOneTextTitle.get()
                        vmHpResultMOneTextTitleGet = vmHpResultMOneTextTitle.get();
                    }
            }
            if ((dirtyFlags & 0x2042L) != 0) {


                    // read vmHpResult.newPayTime
                    @Nullable android.databinding.ObservableField<java.lang.String> vmHpResultNewPayTime = null;
                    if (vmHpResult != null) {
                        // read vmHpResult.newPayTime
                        vmHpResultNewPayTime = vmHpResult.newPayTime;
                    }
                    updateRegistration(6, vmHpResultNewPayTime);


                    if (vmHpResultNewPayTime != null) {
                        // read vmHpResult.newPayTime.get()
                        vmHpResultNewPayTimeGet = vmHpResultNewPayTime.get();
                    }
            }
            if ((dirtyFlags & 0x2082L) != 0) {


                    // read vmHpResult.needOncePay
                    @Nullable android.databinding.ObservableField<java.lang.String> vmHpResultNeedOncePay = null;
                    if (vmHpResult != null) {
                        // read vmHpResult.needOncePay
                        vmHpResultNeedOncePay = vmHpResult.needOncePay;
                    }
                    updateRegistration(7, vmHpResultNeedOncePay);


                    if (vmHpResultNeedOncePay != null) {
                        // read vmHpResult.needOncePay.get()
                        vmHpResultNeedOncePayGet = vmHpResultNeedOncePay.get();
                    }
            }
            // No value is read here. The model itself is registered in slot 8 so that its
            // notifications mark bit 0x100 for the toolbar.
            if ((dirtyFlags & 0x2102L) != 0) {


                    updateRegistration(8, vmHpResult);
            }
            if ((dirtyFlags & 0x2202L) != 0) {


                    // read vmHpResult.mTwoTextTitle
                    @Nullable android.databinding.ObservableField<java.lang.String> vmHpResultMTwoTextTitle = null;
                    if (vmHpResult != null) {
                        // read vmHpResult.mTwoTextTitle
                        vmHpResultMTwoTextTitle = vmHpResult.mTwoTextTitle;
                    }
                    updateRegistration(9, vmHpResultMTwoTextTitle);


                    if (vmHpResultMTwoTextTitle != null) {
                        // read vmHpResult.mTwoTextTitle.get()
                        vmHpResultMTwoTextTitleGet = vmHpResultMTwoTextTitle.get();
                    }
            }
            if ((dirtyFlags & 0x2402L) != 0) {


                    // read vmHpResult.oldMonthReduce
                    @Nullable android.databinding.ObservableField<java.lang.String> vmHpResultOldMonthReduce = null;
                    if (vmHpResult != null) {
                        // read vmHpResult.oldMonthReduce
                        vmHpResultOldMonthReduce = vmHpResult.oldMonthReduce;
                    }
                    updateRegistration(10, vmHpResultOldMonthReduce);


                    if (vmHpResultOldMonthReduce != null) {
                        // read vmHpResult.oldMonthReduce.get()
                        vmHpResultOldMonthReduceGet = vmHpResultOldMonthReduce.get();
                    }
            }
            if ((dirtyFlags & 0x2802L) != 0) {


                    // read vmHpResult.havePaySum
                    @Nullable android.databinding.ObservableField<java.lang.String> vmHpResultHavePaySum = null;
                    if (vmHpResult != null) {
                        // read vmHpResult.havePaySum
                        vmHpResultHavePaySum = vmHpResult.havePaySum;
                    }
                    updateRegistration(11, vmHpResultHavePaySum);


                    if (vmHpResultHavePaySum != null) {
                        // read vmHpResult.havePaySum.get()
                        vmHpResultHavePaySumGet = vmHpResultHavePaySum.get();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {


                    // read vmHpResult.nextMonthPay
                    @Nullable android.databinding.ObservableField<java.lang.String> vmHpResultNextMonthPay = null;
                    if (vmHpResult != null) {
                        // read vmHpResult.nextMonthPay
                        vmHpResultNextMonthPay = vmHpResult.nextMonthPay;
                    }
                    updateRegistration(12, vmHpResultNextMonthPay);


                    if (vmHpResultNextMonthPay != null) {
                        // read vmHpResult.nextMonthPay.get()
                        vmHpResultNextMonthPayGet = vmHpResultNextMonthPay.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2402L) != 0) {

            // housePerpayDiscount gets its text from oldMonthReduce and its visibility from
            // showYueGong. The two are written under separate masks, so either can change without
            // the other.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.housePerpayDiscount, vmHpResultOldMonthReduceGet);
        }
        if ((dirtyFlags & 0x2006L) != 0) {

            this.housePerpayDiscount.setVisibility(vmHpResultShowYueGongViewVISIBLEViewGONE);
            this.llUnoneceContext.setVisibility(vmHpResultShowYueGongViewVISIBLEViewGONE);
            this.shengyuBenxiContext.setVisibility(vmHpResultShowYueGongViewVISIBLEViewGONE);
        }
        // housePrepayMoney shows the model's havePaySum.
        if ((dirtyFlags & 0x2802L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.housePrepayMoney, vmHpResultHavePaySumGet);
        }
        if ((dirtyFlags & 0x2012L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.interest, vmHpResultInterestGet);
        }
        if ((dirtyFlags & 0x2102L) != 0) {

            // Hands the model to the toolbar as its activity view model. The toolbar applies it
            // when executeBindingsOn runs at the end of this pass.
            this.mboundView0.setActivityVM(vmHpResult);
        }
        if ((dirtyFlags & 0x2082L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.needOncePay, vmHpResultNeedOncePayGet);
        }
        if ((dirtyFlags & 0x2042L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.newPayTime, vmHpResultNewPayTimeGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nextMonthPay, vmHpResultNextMonthPayGet);
        }
        if ((dirtyFlags & 0x200aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.oldPayTime, vmHpResultOldPayTimeGet);
        }
        if ((dirtyFlags & 0x2022L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.oneTextTitle, vmHpResultMOneTextTitleGet);
        }
        if ((dirtyFlags & 0x2002L) != 0) {

            // When the model is null the listener is null, which clears any earlier click handler
            // on reset.
            this.reset.setOnClickListener(vmHpResultCaculateAgainAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2003L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.shengyuBenxi, vmHpResultMShengYuBenXiGet);
        }
        if ((dirtyFlags & 0x2202L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.twoTextTitle, vmHpResultMTwoTextTitleGet);
        }
        // Runs the toolbar's pending bindings after setActivityVM, so the toolbar reflects the
        // model assigned in this same pass.
        executeBindingsOn(mboundView0);
    }
    /**
     * Overload that uses the default binding component.
     */
    @NonNull
    public static HtActivityHouseprepayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to DataBindingUtil, which inflates the layout under root, attaches it when
     * attachToRoot is true, and returns this binding type.
     */
    @NonNull
    public static HtActivityHouseprepayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HtActivityHouseprepayResultBinding>inflate(inflater, com.jalvira.yyhouse.R.layout.ht_activity_houseprepay_result, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HtActivityHouseprepayResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout with no parent and without attaching it, then runs the tag check and
     * construction in bind.
     */
    @NonNull
    public static HtActivityHouseprepayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.jalvira.yyhouse.R.layout.ht_activity_houseprepay_result, null, false), bindingComponent);
    }
    @NonNull
    public static HtActivityHouseprepayResultBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root must carry the tag layout/ht_activity_houseprepay_result_0. Any other tag,
     * including null, throws a RuntimeException naming the tag found, so a view from a different
     * layout is never mapped into these fields.
     */
    @NonNull
    public static HtActivityHouseprepayResultBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/ht_activity_houseprepay_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HtActivityHouseprepayResultBinding(bindingComponent, view);
    }
    /**
     * Click listener whose target model can be swapped without creating a new listener.
     * executeBindings keeps one instance and updates its value whenever the model group is
     * re-read.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private HTHousePrepayResultViewModel value;
        /**
         * Returns this when a model is given and null otherwise, so the caller can assign the
         * result straight to the button.
         */
        public OnClickListenerImpl setValue(HTHousePrepayResultViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.caculateAgain(arg0); 
        }
    }
}
