/*
 * Connects a house prepayment form layout to an HTHousePrepayViewModel, in both directions. Values
 * go from the view model's observable fields into text views, check boxes, one visibility and
 * click listeners, and user edits go back into those fields. Each observed field has a slot from 0
 * to 11, and its change callback sets the matching bit in mDirtyFlags and returns true so a rebind
 * is scheduled. executeBindings then takes a snapshot of the bits and updates only the views whose
 * masks match. Build an instance through inflate or bind, then call setVmHousePrepay, because with
 * no view model most text stays null and most listeners are cleared.
 */
package com.jalvira.housetoolmodule.databinding;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jalvira.housetoolmodule.R;
import com.jalvira.housetoolmodule.view.widget.CaiyiSwitchTitle;
import com.jalvira.housetoolmodule.viewmodel.houseprepayviewmodel.HTHousePrepayViewModel;

/**
 * Besides holding the views, this class receives click callbacks through OnClickListener.Listener,
 * so the three fixed click targets all land in _internalCallbackOnClick with a source id from 1 to
 * 3.
 */
public class HtHousePrepayFragmentBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Always null, so the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to positions in the bindings array for views that have an id but no binding
     * expression; it is filled in the static block below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created once in the constructor with source id 1 and attached to rgTitle; a click runs
     * _internalCallbackOnClick(1, view).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    /**
     * Source id 2, attached to mboundView5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    /**
     * Source id 3, attached to housePerpayRateClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback73;
    @NonNull
    public final EditText advanceMoney;
    @NonNull
    public final CheckBox cbAnjiestyle;
    @NonNull
    public final CheckBox cbLoanstyle;
    @NonNull
    public final TextView housePerpayRateClick;
    @NonNull
    public final TextView housePerpayStageClick;
    @NonNull
    public final EditText housePerpayStageWrite;
    @NonNull
    public final TextView housePerpayStyle;
    @NonNull
    public final CaiyiSwitchTitle housePerpayTab;
    @NonNull
    public final TextView housePerpayTimeFirst;
    @NonNull
    public final TextView housePerpayTimePerpay;
    @NonNull
    public final EditText housePrepayMoney;
    @NonNull
    public final Button houseloanCalculate;
    @NonNull
    public final LinearLayout houseloanGongjijinMain;
    @NonNull
    public final Button houseloanReset;
    @NonNull
    public final LinearLayout houseloanShangdaiLilvMain;
    @NonNull
    public final LinearLayout houseloanShangdaiMain;
    @NonNull
    public final ImageView imageRate;
    @NonNull
    public final ImageView imageStage;
    @NonNull
    public final ImageView imgJian;
    @NonNull
    public final ImageView imgRepaysytle;
    @NonNull
    public final LinearLayout llStage;
    @NonNull
    public final LinearLayout llStyleContent;
    @NonNull
    public final RadioGroup partCheckContent;
    @NonNull
    public final CheckBox rbLeft;
    @NonNull
    public final CheckBox rbRight;
    @NonNull
    public final RadioButton rbSmallMoney;
    @NonNull
    public final RadioButton rbSmallTime;
    @NonNull
    public final TextView repaystyle;
    @NonNull
    public final LinearLayout rgTitle;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView showRate;
    @NonNull
    public final TextView stageWan;
    @NonNull
    public final TextView textView3;
    /**
     * The current view model. It may be null, and every read in this class checks for that before
     * use.
     */
    @Nullable
    private HTHousePrepayViewModel mVmHousePrepay;
    /**
     * These six listener fields are created lazily the first time a view model is bound and are
     * then reused. On each rebind setValue points them at the current view model instead of
     * allocating new ones.
     */
    private OnClickListenerImpl3 mVmHousePrepaySelectRepayExpectTimeAndroidViewViewOnClickListener;
    private OnClickListenerImpl mVmHousePrepaySelectRepayStyleAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmHousePrepaySelectStageAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmHousePrepaySelectTimeFirstAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mVmHousePrepayShowEveryYearRateAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mVmHousePrepayToCalculateAndroidViewViewOnClickListener;
    /**
     * Two-way text binding for advanceMoney: on each edit the current text goes into mPreMoney. If
     * the view model or the field is null the edit is dropped, and the view keeps text the model
     * never sees.
     */
    private InverseBindingListener advanceMoneyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mPreMoney.get()
            String text = TextViewBindingAdapter.getTextString(advanceMoney);
            // Reads mVmHousePrepay when the event fires, not at bind time, so the listener does
            // not need rewiring when the view model is replaced.
            HTHousePrepayViewModel viewModel = mVmHousePrepay;
            if (viewModel != null) {
                ObservableField<String> viewModelMPreMoney = viewModel.mPreMoney;
                if (viewModelMPreMoney != null) {
                    viewModelMPreMoney.set(text);
                }
            }
        }
    };
    /**
     * Two-way checked binding from cbAnjiestyle into isAnjieChecked. Both cbAnjiestyle and
     * mboundView6 write the same field, so checking either one checks the other on the next
     * rebind.
     */
    private InverseBindingListener cbAnjiestyleandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isAnjieChecked.get()
            boolean checked = cbAnjiestyle.isChecked();
            HTHousePrepayViewModel viewModel = mVmHousePrepay;
            if (viewModel != null) {
                ObservableField<Boolean> viewModelIsAnjieChecked = viewModel.isAnjieChecked;
                if (viewModelIsAnjieChecked != null) {
                    viewModelIsAnjieChecked.set(checked);
                }
            }
        }
    };
    /**
     * Two-way checked binding from cbLoanstyle into isLoanChecked. rbLeft writes the same field,
     * so the two boxes stay in step.
     */
    private InverseBindingListener cbLoanstyleandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isLoanChecked.get()
            boolean checked = cbLoanstyle.isChecked();
            HTHousePrepayViewModel viewModel = mVmHousePrepay;
            if (viewModel != null) {
                ObservableField<Boolean> viewModelIsLoanChecked = viewModel.isLoanChecked;
                if (viewModelIsLoanChecked != null) {
                    viewModelIsLoanChecked.set(checked);
                }
            }
        }
    };
    /**
     * Two-way text binding from housePrepayMoney into mMoney. The change callback then sets bit
     * 0x20, and the rebind writes the same text back. TextViewBindingAdapter.setText leaves the
     * view alone when the text is equal, so this round trip does not loop.
     */
    private InverseBindingListener housePrepayMoneyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mMoney.get()
            String text = TextViewBindingAdapter.getTextString(housePrepayMoney);
            HTHousePrepayViewModel viewModel = mVmHousePrepay;
            if (viewModel != null) {
                ObservableField<String> viewModelMMoney = viewModel.mMoney;
                if (viewModelMMoney != null) {
                    viewModelMMoney.set(text);
                }
            }
        }
    };
    /**
     * mboundView6 writes isAnjieChecked as is; it is the positive half of the mboundView6 and
     * mboundView7 pair.
     */
    private InverseBindingListener mboundView6androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isAnjieChecked.get()
            boolean checked = mboundView6.isChecked();
            HTHousePrepayViewModel viewModel = mVmHousePrepay;
            if (viewModel != null) {
                ObservableField<Boolean> viewModelIsAnjieChecked = viewModel.isAnjieChecked;
                if (viewModelIsAnjieChecked != null) {
                    viewModelIsAnjieChecked.set(checked);
                }
            }
        }
    };
    /**
     * mboundView7 is the negated half of the pair. Checking it stores false, and the rebind then
     * unchecks mboundView6 and cbAnjiestyle, so the two boxes in the pair act like exclusive
     * choices.
     */
    private InverseBindingListener mboundView7androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of !viewModel.isAnjieChecked.get()
            boolean checked = mboundView7.isChecked();
            HTHousePrepayViewModel viewModel = mVmHousePrepay;
            if (viewModel != null) {
                ObservableField<Boolean> viewModelIsAnjieChecked = viewModel.isAnjieChecked;
                if (viewModelIsAnjieChecked != null) {
                    viewModelIsAnjieChecked.set(!checked);
                }
            }
        }
    };
    private InverseBindingListener rbLeftandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isLoanChecked.get()
            boolean checked = rbLeft.isChecked();
            HTHousePrepayViewModel viewModel = mVmHousePrepay;
            if (viewModel != null) {
                ObservableField<Boolean> viewModelIsLoanChecked = viewModel.isLoanChecked;
                if (viewModelIsLoanChecked != null) {
                    viewModelIsLoanChecked.set(checked);
                }
            }
        }
    };
    /**
     * rbRight is the negated partner of rbLeft. For example, checking rbRight stores isLoanChecked
     * = false; bit 0x40 then rebinds rbLeft and cbLoanstyle to unchecked and rbRight to checked.
     */
    private InverseBindingListener rbRightandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of !viewModel.isLoanChecked.get()
            boolean checked = rbRight.isChecked();
            HTHousePrepayViewModel viewModel = mVmHousePrepay;
            if (viewModel != null) {
                ObservableField<Boolean> viewModelIsLoanChecked = viewModel.isLoanChecked;
                if (viewModelIsLoanChecked != null) {
                    viewModelIsLoanChecked.set(!checked);
                }
            }
        }
    };
    /**
     * One bit per change source: 0x1 interestRate, 0x2 mPreMoney, 0x4 mHousTimePerpay, 0x8
     * isOnceRepay, 0x10 the view model itself, 0x20 mMoney, 0x40 isLoanChecked, 0x80 mHouseStage,
     * 0x100 mHousTimeFirst, 0x200 mContext, 0x400 isAnjieChecked, 0x800 mHouseRepayStyle and
     * 0x1000 full refresh. It starts with all bits set until the constructor's invalidateAll
     * replaces it, and is only touched inside synchronized (this).
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Positions 19 to 36 follow the bound views at 0 to 18, so all 37 entries passed to
        // mapBindings are filled.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 19);
        sViewsWithIds.put(R.id.textView3, 20);
        sViewsWithIds.put(R.id.img_repaysytle, 21);
        sViewsWithIds.put(R.id.img_jian, 22);
        sViewsWithIds.put(R.id.part_check_content, 23);
        sViewsWithIds.put(R.id.rb_small_money, 24);
        sViewsWithIds.put(R.id.rb_small_time, 25);
        sViewsWithIds.put(R.id.house_perpay_tab, 26);
        sViewsWithIds.put(R.id.houseloan_gongjijin_main, 27);
        sViewsWithIds.put(R.id.houseloan_shangdai_main, 28);
        sViewsWithIds.put(R.id.ll_stage, 29);
        sViewsWithIds.put(R.id.house_perpay_stage_write, 30);
        sViewsWithIds.put(R.id.stage_wan, 31);
        sViewsWithIds.put(R.id.image_stage, 32);
        sViewsWithIds.put(R.id.image_rate, 33);
        sViewsWithIds.put(R.id.houseloan_shangdai_lilv_main, 34);
        sViewsWithIds.put(R.id.house_perpay_style, 35);
        sViewsWithIds.put(R.id.houseloan_reset, 36);
    }

    /**
     * The root view. It and the other private mboundView fields carry binding expressions but have
     * no id, so they are reachable only through this binding.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final CheckBox mboundView6;
    @NonNull
    private final CheckBox mboundView7;

    /**
     * Resolves all 37 views in one pass, clears the binding tags of views that have expressions,
     * keeps the id-only views as they are, and then requests a full first binding.
     */
    public HtHousePrepayFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the number of observable slots, matching localFieldId 0 to 11 in onFieldChange and
        // the updateRegistration calls.
        super(bindingComponent, root, 12);
        final Object[] bindings = mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds);
        // Views at positions 0 to 18 are found through their layout binding tags, and setTag(null)
        // clears each of those tags once it is resolved. Views at 19 to 36 come from sViewsWithIds
        // by id and have no tag to clear.
        this.advanceMoney = (EditText) bindings[16];
        this.advanceMoney.setTag(null);
        this.cbAnjiestyle = (CheckBox) bindings[8];
        this.cbAnjiestyle.setTag(null);
        this.cbLoanstyle = (CheckBox) bindings[4];
        this.cbLoanstyle.setTag(null);
        this.housePerpayRateClick = (TextView) bindings[12];
        this.housePerpayRateClick.setTag(null);
        this.housePerpayStageClick = (TextView) bindings[11];
        this.housePerpayStageClick.setTag(null);
        this.housePerpayStageWrite = (EditText) bindings[30];
        this.housePerpayStyle = (TextView) bindings[35];
        this.housePerpayTab = (CaiyiSwitchTitle) bindings[26];
        this.housePerpayTimeFirst = (TextView) bindings[13];
        this.housePerpayTimeFirst.setTag(null);
        this.housePerpayTimePerpay = (TextView) bindings[14];
        this.housePerpayTimePerpay.setTag(null);
        this.housePrepayMoney = (EditText) bindings[10];
        this.housePrepayMoney.setTag(null);
        this.houseloanCalculate = (Button) bindings[17];
        this.houseloanCalculate.setTag(null);
        this.houseloanGongjijinMain = (LinearLayout) bindings[27];
        this.houseloanReset = (Button) bindings[36];
        this.houseloanShangdaiLilvMain = (LinearLayout) bindings[34];
        this.houseloanShangdaiMain = (LinearLayout) bindings[28];
        this.imageRate = (ImageView) bindings[33];
        this.imageStage = (ImageView) bindings[32];
        this.imgJian = (ImageView) bindings[22];
        this.imgRepaysytle = (ImageView) bindings[21];
        this.llStage = (LinearLayout) bindings[29];
        this.llStyleContent = (LinearLayout) bindings[15];
        this.llStyleContent.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (CheckBox) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (CheckBox) bindings[7];
        this.mboundView7.setTag(null);
        this.partCheckContent = (RadioGroup) bindings[23];
        this.rbLeft = (CheckBox) bindings[2];
        this.rbLeft.setTag(null);
        this.rbRight = (CheckBox) bindings[3];
        this.rbRight.setTag(null);
        this.rbSmallMoney = (RadioButton) bindings[24];
        this.rbSmallTime = (RadioButton) bindings[25];
        this.repaystyle = (TextView) bindings[9];
        this.repaystyle.setTag(null);
        this.rgTitle = (LinearLayout) bindings[1];
        this.rgTitle.setTag(null);
        this.scrollView = (ScrollView) bindings[19];
        this.showRate = (TextView) bindings[18];
        this.showRate.setTag(null);
        this.stageWan = (TextView) bindings[31];
        this.textView3 = (TextView) bindings[20];
        // Marks the root view so that a later DataBindingUtil lookup on it can find this instance.
        setRootTag(root);
        // listeners
        mCallback71 = new OnClickListener(this, 1);
        mCallback72 = new OnClickListener(this, 2);
        mCallback73 = new OnClickListener(this, 3);
        invalidateAll();
    }

    /**
     * Replaces the flags with the single 0x1000 bit rather than OR-ing it in. Every mask in
     * executeBindings includes 0x1000, so the next pass rewrites every bound view and rewires
     * every listener.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts, including 0x1000 from invalidateAll, so this stays true from
     * construction until the first executeBindings clears the flags.
     */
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
     * Only variable id 353 is accepted here, and that is the same id setVmHousePrepay reports
     * through notifyPropertyChanged. Any other id returns false, which tells the caller this
     * layout has no such variable. A variable of the wrong type throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (353 == variableId) {
            setVmHousePrepay((HTHousePrepayViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Slot 4 is registered first so that the old view model stops sending change callbacks before
     * the field is replaced. Bit 0x10 appears in every view-model-dependent mask, so the next pass
     * re-reads all eleven view-model fields and reattaches the six Impl listeners. Passing null
     * leaves the view model fields unread, so those values stay null and false.
     */
    public void setVmHousePrepay(@Nullable HTHousePrepayViewModel VmHousePrepay) {
        updateRegistration(4, VmHousePrepay);
        this.mVmHousePrepay = VmHousePrepay;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(353);
        super.requestRebind();
    }

    @Nullable
    public HTHousePrepayViewModel getVmHousePrepay() {
        return mVmHousePrepay;
    }

    /**
     * Routes a change callback by slot number to the handler that sets that slot's bit. Returning
     * true tells the base class to schedule executeBindings; an unknown slot returns false and
     * nothing is rebound.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmHousePrepayInterestRate((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeVmHousePrepayMPreMoney((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeVmHousePrepayMHousTimePerpay((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeVmHousePrepayIsOnceRepay((ObservableField<Boolean>) object, fieldId);
            case 4:
                return onChangeVmHousePrepay((HTHousePrepayViewModel) object, fieldId);
            case 5:
                return onChangeVmHousePrepayMMoney((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeVmHousePrepayIsLoanChecked((ObservableField<Boolean>) object, fieldId);
            case 7:
                return onChangeVmHousePrepayMHouseStage((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeVmHousePrepayMHousTimeFirst((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeVmHousePrepayMContext((ObservableField<Context>) object, fieldId);
            case 10:
                return onChangeVmHousePrepayIsAnjieChecked((ObservableField<Boolean>) object, fieldId);
            case 11:
                return onChangeVmHousePrepayMHouseRepayStyle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 means the whole observable changed, which is all an ObservableField reports.
     * Other ids return false, so they do not trigger a rebind. The other handlers below follow the
     * same rule and differ only in the bit they set.
     */
    private boolean onChangeVmHousePrepayInterestRate(ObservableField<String> VmHousePrepayInterestRate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmHousePrepayMPreMoney(ObservableField<String> VmHousePrepayMPreMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmHousePrepayMHousTimePerpay(ObservableField<String> VmHousePrepayMHousTimePerpay, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmHousePrepayIsOnceRepay(ObservableField<Boolean> VmHousePrepayIsOnceRepay, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 is the view model itself. Only a whole-object change (field id 0) sets 0x10, so a
     * change the view model reports for one named property causes no rebind through this handler.
     */
    private boolean onChangeVmHousePrepay(HTHousePrepayViewModel VmHousePrepay, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmHousePrepayMMoney(ObservableField<String> VmHousePrepayMMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmHousePrepayIsLoanChecked(ObservableField<Boolean> VmHousePrepayIsLoanChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmHousePrepayMHouseStage(ObservableField<String> VmHousePrepayMHouseStage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmHousePrepayMHousTimeFirst(ObservableField<String> VmHousePrepayMHousTimeFirst, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmHousePrepayMContext(ObservableField<Context> VmHousePrepayMContext, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmHousePrepayIsAnjieChecked(ObservableField<Boolean> VmHousePrepayIsAnjieChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmHousePrepayMHouseRepayStyle(ObservableField<String> VmHousePrepayMHouseRepayStyle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three phases: take the pending bits, read every view-model value the bits call for
     * while registering its slot again, then write only the views whose masks match. The masks in
     * both phases must agree; if a read is skipped while its matching write runs, the write uses
     * the default null, false or VISIBLE.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen under one lock, so a change that arrives during the
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single local copy, so all reads in this pass come from one view model even if
        // setVmHousePrepay is called meanwhile.
        HTHousePrepayViewModel vmHousePrepay = mVmHousePrepay;
        String interestRateText = null;
        String preMoneyText = null;
        String timePerpayText = null;
        String moneyText = null;
        String houseStageText = null;
        String timeFirstText = null;
        String repayStyleText = null;
        Context context = null;
        boolean anjieChecked = false;
        boolean anjieUnchecked = false;
        boolean loanChecked = false;
        boolean loanUnchecked = false;
        // 0 is View.VISIBLE, so the style content shows unless isOnceRepay is read as true.
        int styleContentVisibility = 0;
        OnClickListenerImpl selectRepayStyleListener = null;
        OnClickListenerImpl1 selectStageListener = null;
        OnClickListenerImpl2 selectTimeFirstListener = null;
        OnClickListenerImpl3 selectRepayExpectTimeListener = null;
        OnClickListenerImpl4 showEveryYearRateListener = null;
        OnClickListenerImpl5 toCalculateListener = null;

        // Mask 0x1001 leaves out 0x10, so replacing the view model does not re-read this field;
        // only a full refresh or a change to interestRate itself does.
        if ((dirtyFlags & 0x1001L) != 0) {
            // interestRate is a static field of the view model
            ObservableField<String> vmHousePrepayInterestRate = HTHousePrepayViewModel.interestRate;
            updateRegistration(0, vmHousePrepayInterestRate);
            if (vmHousePrepayInterestRate != null) {
                interestRateText = vmHousePrepayInterestRate.get();
            }
        }
        // 0x1ffe is every bit except 0x1, so a pass started only by an interestRate change skips
        // every view-model read below.
        if ((dirtyFlags & 0x1ffeL) != 0) {
            // Each updateRegistration moves the slot to the field now in the view model. If a new
            // view model holds a different ObservableField instance, the old one stops being
            // observed.
            if ((dirtyFlags & 0x1012L) != 0) {
                ObservableField<String> vmHousePrepayMPreMoney = null;
                if (vmHousePrepay != null) {
                    vmHousePrepayMPreMoney = vmHousePrepay.mPreMoney;
                }
                updateRegistration(1, vmHousePrepayMPreMoney);
                if (vmHousePrepayMPreMoney != null) {
                    preMoneyText = vmHousePrepayMPreMoney.get();
                }
            }
            if ((dirtyFlags & 0x1014L) != 0) {
                ObservableField<String> vmHousePrepayMHousTimePerpay = null;
                if (vmHousePrepay != null) {
                    vmHousePrepayMHousTimePerpay = vmHousePrepay.mHousTimePerpay;
                }
                updateRegistration(2, vmHousePrepayMHousTimePerpay);
                if (vmHousePrepayMHousTimePerpay != null) {
                    timePerpayText = vmHousePrepayMHousTimePerpay.get();
                }
            }
            if ((dirtyFlags & 0x1010L) != 0 && vmHousePrepay != null) {
                if (mVmHousePrepaySelectRepayStyleAndroidViewViewOnClickListener == null) {
                    mVmHousePrepaySelectRepayStyleAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns this when given a view model and null otherwise, so the cached
                // instance is handed to a view only when it has a target to call.
                selectRepayStyleListener = mVmHousePrepaySelectRepayStyleAndroidViewViewOnClickListener.setValue(vmHousePrepay);

                if (mVmHousePrepaySelectStageAndroidViewViewOnClickListener == null) {
                    mVmHousePrepaySelectStageAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                selectStageListener = mVmHousePrepaySelectStageAndroidViewViewOnClickListener.setValue(vmHousePrepay);

                if (mVmHousePrepaySelectTimeFirstAndroidViewViewOnClickListener == null) {
                    mVmHousePrepaySelectTimeFirstAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                selectTimeFirstListener = mVmHousePrepaySelectTimeFirstAndroidViewViewOnClickListener.setValue(vmHousePrepay);

                if (mVmHousePrepaySelectRepayExpectTimeAndroidViewViewOnClickListener == null) {
                    mVmHousePrepaySelectRepayExpectTimeAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                }
                selectRepayExpectTimeListener = mVmHousePrepaySelectRepayExpectTimeAndroidViewViewOnClickListener.setValue(vmHousePrepay);

                if (mVmHousePrepayShowEveryYearRateAndroidViewViewOnClickListener == null) {
                    mVmHousePrepayShowEveryYearRateAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                }
                showEveryYearRateListener = mVmHousePrepayShowEveryYearRateAndroidViewViewOnClickListener.setValue(vmHousePrepay);

                if (mVmHousePrepayToCalculateAndroidViewViewOnClickListener == null) {
                    mVmHousePrepayToCalculateAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                }
                toCalculateListener = mVmHousePrepayToCalculateAndroidViewViewOnClickListener.setValue(vmHousePrepay);
            }
            // For example, isOnceRepay = true gives View.GONE, and a null field or a null value
            // unboxes to false, which gives View.VISIBLE.
            if ((dirtyFlags & 0x1018L) != 0) {
                ObservableField<Boolean> vmHousePrepayIsOnceRepay = null;
                if (vmHousePrepay != null) {
                    vmHousePrepayIsOnceRepay = vmHousePrepay.isOnceRepay;
                }
                updateRegistration(3, vmHousePrepayIsOnceRepay);
                boolean onceRepay = ViewDataBinding.safeUnbox(vmHousePrepayIsOnceRepay != null ? vmHousePrepayIsOnceRepay.get() : null);
                // safeUnbox(vm.isOnceRepay.get()) ? View.GONE : View.VISIBLE
                styleContentVisibility = onceRepay ? View.GONE : View.VISIBLE;
                if (onceRepay) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x1030L) != 0) {
                ObservableField<String> vmHousePrepayMMoney = null;
                if (vmHousePrepay != null) {
                    vmHousePrepayMMoney = vmHousePrepay.mMoney;
                }
                updateRegistration(5, vmHousePrepayMMoney);
                if (vmHousePrepayMMoney != null) {
                    moneyText = vmHousePrepayMMoney.get();
                }
            }
            // 0x1250 includes the context bit 0x200 because the setCheckedBox calls below take both
            // the flag and the context. A context change alone still re-reads isLoanChecked.
            if ((dirtyFlags & 0x1250L) != 0) {
                ObservableField<Boolean> vmHousePrepayIsLoanChecked = null;
                if (vmHousePrepay != null) {
                    vmHousePrepayIsLoanChecked = vmHousePrepay.isLoanChecked;
                }
                updateRegistration(6, vmHousePrepayIsLoanChecked);
                // A missing field or a null value counts as unchecked.
                loanChecked = ViewDataBinding.safeUnbox(vmHousePrepayIsLoanChecked != null ? vmHousePrepayIsLoanChecked.get() : null);
                if ((dirtyFlags & 0x1050L) != 0) {
                    loanUnchecked = ViewDataBinding.safeUnbox(Boolean.valueOf(!loanChecked));
                }
            }
            if ((dirtyFlags & 0x1090L) != 0) {
                ObservableField<String> vmHousePrepayMHouseStage = null;
                if (vmHousePrepay != null) {
                    vmHousePrepayMHouseStage = vmHousePrepay.mHouseStage;
                }
                updateRegistration(7, vmHousePrepayMHouseStage);
                if (vmHousePrepayMHouseStage != null) {
                    houseStageText = vmHousePrepayMHouseStage.get();
                }
            }
            if ((dirtyFlags & 0x1110L) != 0) {
                ObservableField<String> vmHousePrepayMHousTimeFirst = null;
                if (vmHousePrepay != null) {
                    vmHousePrepayMHousTimeFirst = vmHousePrepay.mHousTimeFirst;
                }
                updateRegistration(8, vmHousePrepayMHousTimeFirst);
                if (vmHousePrepayMHousTimeFirst != null) {
                    timeFirstText = vmHousePrepayMHousTimeFirst.get();
                }
            }
            // The context is read whenever either setCheckedBox call can run, which is why this
            // mask joins the anjie bits (0x400) and the loan bits (0x40) with 0x200 and 0x10.
            if ((dirtyFlags & 0x1650L) != 0) {
                ObservableField<Context> vmHousePrepayMContext = null;
                if (vmHousePrepay != null) {
                    vmHousePrepayMContext = vmHousePrepay.mContext;
                }
                updateRegistration(9, vmHousePrepayMContext);
                if (vmHousePrepayMContext != null) {
                    context = vmHousePrepayMContext.get();
                }
            }
            if ((dirtyFlags & 0x1610L) != 0) {
                ObservableField<Boolean> vmHousePrepayIsAnjieChecked = null;
                if (vmHousePrepay != null) {
                    vmHousePrepayIsAnjieChecked = vmHousePrepay.isAnjieChecked;
                }
                updateRegistration(10, vmHousePrepayIsAnjieChecked);
                anjieChecked = ViewDataBinding.safeUnbox(vmHousePrepayIsAnjieChecked != null ? vmHousePrepayIsAnjieChecked.get() : null);
                if ((dirtyFlags & 0x1410L) != 0) {
                    anjieUnchecked = ViewDataBinding.safeUnbox(Boolean.valueOf(!anjieChecked));
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                ObservableField<String> vmHousePrepayMHouseRepayStyle = null;
                if (vmHousePrepay != null) {
                    vmHousePrepayMHouseRepayStyle = vmHousePrepay.mHouseRepayStyle;
                }
                updateRegistration(11, vmHousePrepayMHouseRepayStyle);
                if (vmHousePrepayMHouseRepayStyle != null) {
                    repayStyleText = vmHousePrepayMHouseRepayStyle.get();
                }
            }
        }
        // Text writes go through TextViewBindingAdapter.setText, which skips equal text. Skipping
        // avoids moving the cursor and firing the text watcher again while the user types.
        if ((dirtyFlags & 0x1012L) != 0) {
            TextViewBindingAdapter.setText(this.advanceMoney, preMoneyText);
        }
        // Runs only on a full refresh. These listeners read mVmHousePrepay when they fire, so they
        // stay correct across view model changes and are never rewired for them.
        if ((dirtyFlags & 0x1000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.advanceMoney, null, null, null, advanceMoneyandroidTextAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.cbAnjiestyle, null, cbAnjiestyleandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.cbLoanstyle, null, cbLoanstyleandroidCheckedAttrChanged);
            this.housePerpayRateClick.setOnClickListener(mCallback73);
            TextViewBindingAdapter.setTextWatcher(this.housePrepayMoney, null, null, null, housePrepayMoneyandroidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback72);
            CompoundButtonBindingAdapter.setListeners(this.mboundView6, null, mboundView6androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView7, null, mboundView7androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.rbLeft, null, rbLeftandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.rbRight, null, rbRightandroidCheckedAttrChanged);
            this.rgTitle.setOnClickListener(mCallback71);
        }
        // Keeps the three anjie boxes consistent: cbAnjiestyle and mboundView6 show the flag and
        // mboundView7 shows its negation. setChecked changes a box only when its state differs,
        // which stops the inverse listeners from writing the same value back in a loop.
        if ((dirtyFlags & 0x1410L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbAnjiestyle, anjieChecked);
            CompoundButtonBindingAdapter.setChecked(this.mboundView6, anjieChecked);
            CompoundButtonBindingAdapter.setChecked(this.mboundView7, anjieUnchecked);
        }
        if ((dirtyFlags & 0x1610L) != 0) {
            // Runs after setChecked so both calls see the same flag. It also runs when only the
            // context changes, because it takes the context along with the flag; a null context is
            // passed through as is.
            HTHousePrepayViewModel.setCheckedBox(this.cbAnjiestyle, anjieChecked, context);
        }
        if ((dirtyFlags & 0x1050L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbLoanstyle, loanChecked);
            CompoundButtonBindingAdapter.setChecked(this.rbLeft, loanChecked);
            CompoundButtonBindingAdapter.setChecked(this.rbRight, loanUnchecked);
        }
        if ((dirtyFlags & 0x1250L) != 0) {
            HTHousePrepayViewModel.setCheckedBox(this.cbLoanstyle, loanChecked, context);
        }
        if ((dirtyFlags & 0x1001L) != 0) {
            TextViewBindingAdapter.setText(this.housePerpayRateClick, interestRateText);
        }
        // Setting null here removes old listeners when the view model is null, so stale handlers
        // do not stay attached.
        if ((dirtyFlags & 0x1010L) != 0) {
            this.housePerpayStageClick.setOnClickListener(selectStageListener);
            this.housePerpayTimeFirst.setOnClickListener(selectTimeFirstListener);
            this.housePerpayTimePerpay.setOnClickListener(selectRepayExpectTimeListener);
            this.houseloanCalculate.setOnClickListener(toCalculateListener);
            this.repaystyle.setOnClickListener(selectRepayStyleListener);
            this.showRate.setOnClickListener(showEveryYearRateListener);
        }
        if ((dirtyFlags & 0x1090L) != 0) {
            TextViewBindingAdapter.setText(this.housePerpayStageClick, houseStageText);
        }
        if ((dirtyFlags & 0x1110L) != 0) {
            TextViewBindingAdapter.setText(this.housePerpayTimeFirst, timeFirstText);
        }
        if ((dirtyFlags & 0x1014L) != 0) {
            TextViewBindingAdapter.setText(this.housePerpayTimePerpay, timePerpayText);
        }
        if ((dirtyFlags & 0x1030L) != 0) {
            TextViewBindingAdapter.setText(this.housePrepayMoney, moneyText);
        }
        // The visibility is written whenever isOnceRepay or the view model changes, and on a full
        // refresh.
        if ((dirtyFlags & 0x1018L) != 0) {
            this.llStyleContent.setVisibility(styleContentVisibility);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            TextViewBindingAdapter.setText(this.repaystyle, repayStyleText);
        }
    }

    /**
     * Receives clicks from mCallback71 to mCallback73 by source id. It reads the view model at
     * click time and ignores the click when none is bound, so these three views never need to be
     * rewired.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        HTHousePrepayViewModel vm = mVmHousePrepay;
        switch (sourceId) {
            case 1: {
                if (vm != null) {
                    vm.changeLoan();
                }
                break;
            }
            case 2: {
                if (vm != null) {
                    vm.changeAnjie();
                }
                break;
            }
            case 3: {
                if (vm != null) {
                    vm.selectRate(view);
                }
                break;
            }
        }
    }
    // Listeners
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private HTHousePrepayViewModel value;
        /**
         * Returns null for a null view model so the caller can hand the result straight to
         * setOnClickListener and clear the view's listener.
         */
        public OnClickListenerImpl setValue(HTHousePrepayViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.selectRepayStyle(view);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private HTHousePrepayViewModel value;
        public OnClickListenerImpl1 setValue(HTHousePrepayViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.selectStage(view);
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private HTHousePrepayViewModel value;
        public OnClickListenerImpl5 setValue(HTHousePrepayViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.toCalculate(view);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private HTHousePrepayViewModel value;
        public OnClickListenerImpl4 setValue(HTHousePrepayViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.showEveryYearRate(view);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private HTHousePrepayViewModel value;
        public OnClickListenerImpl2 setValue(HTHousePrepayViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.selectTimeFirst(view);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private HTHousePrepayViewModel value;
        public OnClickListenerImpl3 setValue(HTHousePrepayViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.selectRepayExpectTime(view);
        }
    }
    /**
     * Uses the default binding component and inflates under an optional parent.
     */
    @NonNull
    public static HtHousePrepayFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtHousePrepayFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false the parent is used only to compute layout parameters; when it
        // is true the inflated root is added to the parent.
        return (HtHousePrepayFragmentBinding)DataBindingUtil.<HtHousePrepayFragmentBinding>inflate(inflater, com.jalvira.yyhouse.R.layout.ht_house_prepay_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HtHousePrepayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then checks and binds the resulting root through bind.
     */
    @NonNull
    public static HtHousePrepayFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.jalvira.yyhouse.R.layout.ht_house_prepay_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static HtHousePrepayFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root view must carry the tag this layout expects, so a view from any other layout is
     * refused with a RuntimeException instead of having views cast to the wrong types.
     */
    @NonNull
    public static HtHousePrepayFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/ht_house_prepay_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HtHousePrepayFragmentBinding(bindingComponent, view);
    }
}
