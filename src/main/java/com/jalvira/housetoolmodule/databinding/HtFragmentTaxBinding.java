/*
 * Ties the tax form layout to an HTHouseTaxViewModel in both directions. Sixteen observable fields
 * of the view model set texts, visibility and the two checkboxes; each has its own observer slot
 * and dirty bit, while the view model uses slot and bit 16 and bit 17 forces a full rebind. Clicks
 * on eight views and edits of housetaxMianji go to view model methods through cached listener
 * objects. Typed text in housetaxZongjia and housetaxYuanshiJiage flows back into two fields
 * through inverse listeners. executeBindings applies only the parts whose bits are set.
 */
package com.jalvira.housetoolmodule.databinding;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.jalvira.housetoolmodule.R;
import com.jalvira.housetoolmodule.viewmodel.housetaxviewmodel.HTHouseTaxViewModel;

/**
 * Binds the purchase tax calculator: the pickers (new/second-hand, use, years), area, total and original price, the two switches, the hints and the calculate button.
 */
public class HtFragmentTaxBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final Button btCalculate;
    @NonNull
    public final CheckBox cbBuyerFirst;
    @NonNull
    public final CheckBox cbSellerOnly;
    @NonNull
    public final EditText housetaxMianji;
    @NonNull
    public final EditText housetaxYuanshiJiage;
    @NonNull
    public final EditText housetaxZongjia;
    @NonNull
    public final ImageView imgYuanshiHint;
    @NonNull
    public final LinearLayout llBuyHouse;
    @NonNull
    public final LinearLayout llHouseType;
    @NonNull
    public final LinearLayout llUnique;
    @NonNull
    public final LinearLayout llYears;
    @NonNull
    public final LinearLayout llYuanshi;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvHouseStyle;
    @NonNull
    public final TextView tvNewOrOld;
    @NonNull
    public final TextView tvSecondHandFlow;
    @NonNull
    public final TextView tvYearHint;
    @NonNull
    public final TextView tvYears;
    // variables
    @Nullable
    private HTHouseTaxViewModel mVmHouseTax;
    /**
     * Cached listeners, one for each view model callback. Each is created on the first bind with a
     * view model and later pointed at the current one by setValue.
     */
    private OnClickListenerImpl mVmHouseTaxBuyHouseClickListener;
    private OnClickListenerImpl1 mVmHouseTaxHouseTypeClickListener;
    private OnClickListenerImpl2 mVmHouseTaxChooseYearsClickListener;
    private OnClickListenerImpl3 mVmHouseTaxYuanShiHintListener;
    private OnClickListenerImpl4 mVmHouseTaxChangeBuyFirstListener;
    private OnClickListenerImpl5 mVmHouseTaxChangeWeiYiListener;
    private OnClickListenerImpl6 mVmHouseTaxShowSecondHandDetailListener;
    private OnClickListenerImpl7 mVmHouseTaxToCalculateClickListener;
    private OnTextChangedImpl mVmHouseTaxOnMianjiChangedListener;
    /**
     * Installed on housetaxZongjia by executeBindings only when bit 17 is set, and called after
     * each change to that field's text.
     */
    private InverseBindingListener housetaxZongjiaandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the typed text into vmHouseTax.mHousetaxZongjia.
            java.lang.String text = TextViewBindingAdapter.getTextString(housetaxZongjia);
            // Reads mVmHouseTax at each edit, so it always writes into the view model that is
            // bound now. For that reason it does not have to be reinstalled when the view model
            // changes.
            HTHouseTaxViewModel vmHouseTax = mVmHouseTax;
            // With no view model, or a null mHousetaxZongjia, the edit is dropped and the text
            // exists only in the EditText.
            if (vmHouseTax != null && vmHouseTax.mHousetaxZongjia != null) {
                vmHouseTax.mHousetaxZongjia.set(text);
            }
        }
    };
    /**
     * Works the same way as the listener above, for housetaxYuanshiJiage and mYuanShiJiaoGe. It
     * too is installed only on a full invalidation.
     */
    private InverseBindingListener housetaxYuanshiJiageandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the typed text into vmHouseTax.mYuanShiJiaoGe.
            java.lang.String text = TextViewBindingAdapter.getTextString(housetaxYuanshiJiage);
            HTHouseTaxViewModel vmHouseTax = mVmHouseTax;
            // With no view model, or a null mYuanShiJiaoGe, the typed text is not copied anywhere.
            if (vmHouseTax != null && vmHouseTax.mYuanShiJiaoGe != null) {
                vmHouseTax.mYuanShiJiaoGe.set(text);
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HtFragmentTaxBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // super gets 17 observer slots (0 to 16) and mapBindings gets 19 views (0 to 18). These
        // counts match the case labels in onFieldChange and the indexes read below.
        super(bindingComponent, root, 17);
        // sViewsWithIds is null, so all 19 views are found through binding tags. Each one has that
        // tag cleared below once it is stored.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNewOrOld = (TextView) bindings[1];
        this.tvNewOrOld.setTag(null);
        this.llBuyHouse = (LinearLayout) bindings[2];
        this.llBuyHouse.setTag(null);
        this.llHouseType = (LinearLayout) bindings[3];
        this.llHouseType.setTag(null);
        this.tvHouseStyle = (TextView) bindings[4];
        this.tvHouseStyle.setTag(null);
        this.tvHint = (TextView) bindings[5];
        this.tvHint.setTag(null);
        this.llYears = (LinearLayout) bindings[6];
        this.llYears.setTag(null);
        this.tvYears = (TextView) bindings[7];
        this.tvYears.setTag(null);
        this.tvYearHint = (TextView) bindings[8];
        this.tvYearHint.setTag(null);
        this.housetaxMianji = (EditText) bindings[9];
        this.housetaxMianji.setTag(null);
        this.housetaxZongjia = (EditText) bindings[10];
        this.housetaxZongjia.setTag(null);
        this.llYuanshi = (LinearLayout) bindings[11];
        this.llYuanshi.setTag(null);
        this.housetaxYuanshiJiage = (EditText) bindings[12];
        this.housetaxYuanshiJiage.setTag(null);
        this.imgYuanshiHint = (ImageView) bindings[13];
        this.imgYuanshiHint.setTag(null);
        this.cbBuyerFirst = (CheckBox) bindings[14];
        this.cbBuyerFirst.setTag(null);
        this.llUnique = (LinearLayout) bindings[15];
        this.llUnique.setTag(null);
        this.cbSellerOnly = (CheckBox) bindings[16];
        this.cbSellerOnly.setTag(null);
        this.tvSecondHandFlow = (TextView) bindings[17];
        this.tvSecondHandFlow.setTag(null);
        this.btCalculate = (Button) bindings[18];
        this.btCalculate.setTag(null);
        setRootTag(root);
        // Runs last so that the first executeBindings finds every view field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 17 (0x20000) appears in every mask in executeBindings, so a full invalidation
            // updates every view, installs all listeners and attaches both inverse text watchers.
            mDirtyFlags = 0x20000L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 354 is handled, the id setVmHouseTax reports. Other ids return false
        // and change nothing.
        if (354 == variableId) {
            setVmHouseTax((HTHouseTaxViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVmHouseTax(@Nullable HTHouseTaxViewModel VmHouseTax) {
        // Moves slot 16 from the previous view model to this one, so whole-object notices now come
        // from the new object only.
        updateRegistration(16, VmHouseTax);
        this.mVmHouseTax = VmHouseTax;
        synchronized(this) {
            // Bit 16 (0x10000) is in every mask except the bare 0x20000. A new view model re-reads
            // all sixteen fields and rebuilds the listeners, but does not reattach the inverse
            // watchers.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(354);
        super.requestRebind();
    }

    @Nullable
    public HTHouseTaxViewModel getVmHouseTax() {
        return mVmHouseTax;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0-15 are the observable fields below, slot 16 the view model; only whole-object
        // notices (fieldId 0) mark their bit dirty.
        switch (localFieldId) {
            case 0:
                return onChangeVmHouseTaxMNewOrOld((ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeVmHouseTaxIsShowHouseType((ObservableField<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeVmHouseTaxMHouseStyle((ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeVmHouseTaxIsShowHint((ObservableField<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeVmHouseTaxIsShowYear((ObservableField<java.lang.Boolean>) object, fieldId);
            case 5:
                return onChangeVmHouseTaxMNainXianSelect((ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeVmHouseTaxIsShowYearHint((ObservableField<java.lang.Boolean>) object, fieldId);
            case 7:
                return onChangeVmHouseTaxMHousetaxMianji((ObservableField<java.lang.String>) object, fieldId);
            case 8:
                return onChangeVmHouseTaxMHousetaxZongjia((ObservableField<java.lang.String>) object, fieldId);
            case 9:
                return onChangeVmHouseTaxIsYuanShiView((ObservableField<java.lang.Boolean>) object, fieldId);
            case 10:
                return onChangeVmHouseTaxMYuanShiJiaoGe((ObservableField<java.lang.String>) object, fieldId);
            case 11:
                return onChangeVmHouseTaxMBuyerFirstCk((ObservableField<java.lang.Boolean>) object, fieldId);
            case 12:
                return onChangeVmHouseTaxMSellerWeiYiCk((ObservableField<java.lang.Boolean>) object, fieldId);
            case 13:
                return onChangeVmHouseTaxIsUniqueBuy((ObservableField<java.lang.Boolean>) object, fieldId);
            case 14:
                return onChangeVmHouseTaxIsShowSHandFlow((ObservableField<java.lang.Boolean>) object, fieldId);
            case 15:
                return onChangeVmHouseTaxMContext((ObservableField<Context>) object, fieldId);
            case 16:
                return onChangeVmHouseTax((HTHouseTaxViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHouseTaxMNewOrOld(ObservableField<java.lang.String> vmHouseTaxMNewOrOld, int fieldId) {
        // fieldId 0 is the notice an ObservableField sends when set is called; any other id
        // returns false and sets nothing. Every handler below repeats this test with its own bit,
        // doubling from 0x1 for slot 0 up to 0x8000 for slot 15.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHouseTaxIsShowHouseType(ObservableField<java.lang.Boolean> vmHouseTaxIsShowHouseType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHouseTaxMHouseStyle(ObservableField<java.lang.String> vmHouseTaxMHouseStyle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHouseTaxIsShowHint(ObservableField<java.lang.Boolean> vmHouseTaxIsShowHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHouseTaxIsShowYear(ObservableField<java.lang.Boolean> vmHouseTaxIsShowYear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHouseTaxMNainXianSelect(ObservableField<java.lang.String> vmHouseTaxMNainXianSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHouseTaxIsShowYearHint(ObservableField<java.lang.Boolean> vmHouseTaxIsShowYearHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHouseTaxMHousetaxMianji(ObservableField<java.lang.String> vmHouseTaxMHousetaxMianji, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHouseTaxMHousetaxZongjia(ObservableField<java.lang.String> vmHouseTaxMHousetaxZongjia, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHouseTaxIsYuanShiView(ObservableField<java.lang.Boolean> vmHouseTaxIsYuanShiView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHouseTaxMYuanShiJiaoGe(ObservableField<java.lang.String> vmHouseTaxMYuanShiJiaoGe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHouseTaxMBuyerFirstCk(ObservableField<java.lang.Boolean> vmHouseTaxMBuyerFirstCk, int fieldId) {
        // Example: mBuyerFirstCk changes, so bit 11 (0x800) is set. It matches 0x38800 and
        // 0x39800, so the checkbox field and mContext are both re-read and cbBuyerFirst is
        // re-applied. cbSellerOnly is left alone because 0x39000 & 0x800 is 0.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHouseTaxMSellerWeiYiCk(ObservableField<java.lang.Boolean> vmHouseTaxMSellerWeiYiCk, int fieldId) {
        // Bit 12 (0x1000) matches 0x39000 and 0x39800, so cbSellerOnly is re-applied together with
        // a fresh read of mContext.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHouseTaxIsUniqueBuy(ObservableField<java.lang.Boolean> vmHouseTaxIsUniqueBuy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHouseTaxIsShowSHandFlow(ObservableField<java.lang.Boolean> vmHouseTaxIsShowSHandFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHouseTaxMContext(ObservableField<Context> vmHouseTaxMContext, int fieldId) {
        // Bit 15 (0x8000) belongs to 0x38800, 0x39000 and 0x39800. A new context therefore
        // re-applies both checkboxes, since setSwitchControl receives it.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHouseTax(HTHouseTaxViewModel vmHouseTax, int fieldId) {
        // Set when the view model object itself reports a whole-object change. It has the same
        // effect as passing it to setVmHouseTax again, except that the inverse watchers stay as
        // they are.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock. A field that changes while the views are
            // being written then marks a new pass and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HTHouseTaxViewModel vmHouseTax = mVmHouseTax;
        ObservableField<java.lang.String> vmHouseTaxMNewOrOld = null;
        java.lang.String vmHouseTaxMNewOrOldGet = null;
        ObservableField<java.lang.Boolean> vmHouseTaxIsShowHouseType = null;
        java.lang.Boolean vmHouseTaxIsShowHouseTypeGet = null;
        ObservableField<java.lang.String> vmHouseTaxMHouseStyle = null;
        java.lang.String vmHouseTaxMHouseStyleGet = null;
        ObservableField<java.lang.Boolean> vmHouseTaxIsShowHint = null;
        java.lang.Boolean vmHouseTaxIsShowHintGet = null;
        ObservableField<java.lang.Boolean> vmHouseTaxIsShowYear = null;
        java.lang.Boolean vmHouseTaxIsShowYearGet = null;
        ObservableField<java.lang.String> vmHouseTaxMNainXianSelect = null;
        java.lang.String vmHouseTaxMNainXianSelectGet = null;
        ObservableField<java.lang.Boolean> vmHouseTaxIsShowYearHint = null;
        java.lang.Boolean vmHouseTaxIsShowYearHintGet = null;
        ObservableField<java.lang.String> vmHouseTaxMHousetaxMianji = null;
        java.lang.String vmHouseTaxMHousetaxMianjiGet = null;
        ObservableField<java.lang.String> vmHouseTaxMHousetaxZongjia = null;
        java.lang.String vmHouseTaxMHousetaxZongjiaGet = null;
        ObservableField<java.lang.Boolean> vmHouseTaxIsYuanShiView = null;
        java.lang.Boolean vmHouseTaxIsYuanShiViewGet = null;
        ObservableField<java.lang.String> vmHouseTaxMYuanShiJiaoGe = null;
        java.lang.String vmHouseTaxMYuanShiJiaoGeGet = null;
        ObservableField<java.lang.Boolean> vmHouseTaxMBuyerFirstCk = null;
        java.lang.Boolean vmHouseTaxMBuyerFirstCkGet = null;
        ObservableField<java.lang.Boolean> vmHouseTaxMSellerWeiYiCk = null;
        java.lang.Boolean vmHouseTaxMSellerWeiYiCkGet = null;
        ObservableField<java.lang.Boolean> vmHouseTaxIsUniqueBuy = null;
        java.lang.Boolean vmHouseTaxIsUniqueBuyGet = null;
        ObservableField<java.lang.Boolean> vmHouseTaxIsShowSHandFlow = null;
        java.lang.Boolean vmHouseTaxIsShowSHandFlowGet = null;
        ObservableField<Context> vmHouseTaxMContext = null;
        Context vmHouseTaxMContextGet = null;
        OnClickListenerImpl vmHouseTaxBuyHouseClickListener = null;
        OnClickListenerImpl1 vmHouseTaxHouseTypeClickListener = null;
        OnClickListenerImpl2 vmHouseTaxChooseYearsClickListener = null;
        OnClickListenerImpl3 vmHouseTaxYuanShiHintListener = null;
        OnClickListenerImpl4 vmHouseTaxChangeBuyFirstListener = null;
        OnClickListenerImpl5 vmHouseTaxChangeWeiYiListener = null;
        OnClickListenerImpl6 vmHouseTaxShowSecondHandDetailListener = null;
        OnClickListenerImpl7 vmHouseTaxToCalculateClickListener = null;
        OnTextChangedImpl vmHouseTaxOnMianjiChangedListener = null;
        // The listeners depend only on which view model is bound. They are rebuilt for bits 16 and
        // 17 (0x30000) and never for a field change.
        if ((dirtyFlags & 0x30000L) != 0) {
            if (vmHouseTax != null) {
                vmHouseTaxBuyHouseClickListener = (mVmHouseTaxBuyHouseClickListener == null ? (mVmHouseTaxBuyHouseClickListener = new OnClickListenerImpl()) : mVmHouseTaxBuyHouseClickListener).setValue(vmHouseTax);
                vmHouseTaxHouseTypeClickListener = (mVmHouseTaxHouseTypeClickListener == null ? (mVmHouseTaxHouseTypeClickListener = new OnClickListenerImpl1()) : mVmHouseTaxHouseTypeClickListener).setValue(vmHouseTax);
                vmHouseTaxChooseYearsClickListener = (mVmHouseTaxChooseYearsClickListener == null ? (mVmHouseTaxChooseYearsClickListener = new OnClickListenerImpl2()) : mVmHouseTaxChooseYearsClickListener).setValue(vmHouseTax);
                vmHouseTaxYuanShiHintListener = (mVmHouseTaxYuanShiHintListener == null ? (mVmHouseTaxYuanShiHintListener = new OnClickListenerImpl3()) : mVmHouseTaxYuanShiHintListener).setValue(vmHouseTax);
                vmHouseTaxChangeBuyFirstListener = (mVmHouseTaxChangeBuyFirstListener == null ? (mVmHouseTaxChangeBuyFirstListener = new OnClickListenerImpl4()) : mVmHouseTaxChangeBuyFirstListener).setValue(vmHouseTax);
                vmHouseTaxChangeWeiYiListener = (mVmHouseTaxChangeWeiYiListener == null ? (mVmHouseTaxChangeWeiYiListener = new OnClickListenerImpl5()) : mVmHouseTaxChangeWeiYiListener).setValue(vmHouseTax);
                vmHouseTaxShowSecondHandDetailListener = (mVmHouseTaxShowSecondHandDetailListener == null ? (mVmHouseTaxShowSecondHandDetailListener = new OnClickListenerImpl6()) : mVmHouseTaxShowSecondHandDetailListener).setValue(vmHouseTax);
                vmHouseTaxToCalculateClickListener = (mVmHouseTaxToCalculateClickListener == null ? (mVmHouseTaxToCalculateClickListener = new OnClickListenerImpl7()) : mVmHouseTaxToCalculateClickListener).setValue(vmHouseTax);
                // All nine listeners follow the same pattern: eight for clicks and one for text.
                // With a null view model all nine stay null, and the views lose their handlers
                // below.
                vmHouseTaxOnMianjiChangedListener = (mVmHouseTaxOnMianjiChangedListener == null ? (mVmHouseTaxOnMianjiChangedListener = new OnTextChangedImpl()) : mVmHouseTaxOnMianjiChangedListener).setValue(vmHouseTax);
            }
        }
        // Each read block has the same form. Its mask is the field's own bit plus bits 16 and 17,
        // for example 0x30001 for mNewOrOld. The field is taken from the current view model, slot
        // 0 is re-registered on it, and its value is read if the field exists.
        if ((dirtyFlags & 0x30001L) != 0) {
            if (vmHouseTax != null) {
                vmHouseTaxMNewOrOld = vmHouseTax.mNewOrOld;
            }
            // Registering even a null field drops the listener left on a field from an earlier
            // view model.
            updateRegistration(0, vmHouseTaxMNewOrOld);
            if (vmHouseTaxMNewOrOld != null) {
                vmHouseTaxMNewOrOldGet = vmHouseTaxMNewOrOld.get();
            }
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            if (vmHouseTax != null) {
                vmHouseTaxIsShowHouseType = vmHouseTax.isShowHouseType;
            }
            updateRegistration(1, vmHouseTaxIsShowHouseType);
            if (vmHouseTaxIsShowHouseType != null) {
                vmHouseTaxIsShowHouseTypeGet = vmHouseTaxIsShowHouseType.get();
            }
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            if (vmHouseTax != null) {
                vmHouseTaxMHouseStyle = vmHouseTax.mHouseStyle;
            }
            updateRegistration(2, vmHouseTaxMHouseStyle);
            if (vmHouseTaxMHouseStyle != null) {
                vmHouseTaxMHouseStyleGet = vmHouseTaxMHouseStyle.get();
            }
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            if (vmHouseTax != null) {
                vmHouseTaxIsShowHint = vmHouseTax.isShowHint;
            }
            updateRegistration(3, vmHouseTaxIsShowHint);
            if (vmHouseTaxIsShowHint != null) {
                vmHouseTaxIsShowHintGet = vmHouseTaxIsShowHint.get();
            }
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            if (vmHouseTax != null) {
                vmHouseTaxIsShowYear = vmHouseTax.isShowYear;
            }
            updateRegistration(4, vmHouseTaxIsShowYear);
            if (vmHouseTaxIsShowYear != null) {
                vmHouseTaxIsShowYearGet = vmHouseTaxIsShowYear.get();
            }
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            if (vmHouseTax != null) {
                vmHouseTaxMNainXianSelect = vmHouseTax.mNainXianSelect;
            }
            updateRegistration(5, vmHouseTaxMNainXianSelect);
            if (vmHouseTaxMNainXianSelect != null) {
                vmHouseTaxMNainXianSelectGet = vmHouseTaxMNainXianSelect.get();
            }
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            if (vmHouseTax != null) {
                vmHouseTaxIsShowYearHint = vmHouseTax.isShowYearHint;
            }
            updateRegistration(6, vmHouseTaxIsShowYearHint);
            if (vmHouseTaxIsShowYearHint != null) {
                vmHouseTaxIsShowYearHintGet = vmHouseTaxIsShowYearHint.get();
            }
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            if (vmHouseTax != null) {
                vmHouseTaxMHousetaxMianji = vmHouseTax.mHousetaxMianji;
            }
            updateRegistration(7, vmHouseTaxMHousetaxMianji);
            if (vmHouseTaxMHousetaxMianji != null) {
                vmHouseTaxMHousetaxMianjiGet = vmHouseTaxMHousetaxMianji.get();
            }
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            if (vmHouseTax != null) {
                vmHouseTaxMHousetaxZongjia = vmHouseTax.mHousetaxZongjia;
            }
            updateRegistration(8, vmHouseTaxMHousetaxZongjia);
            if (vmHouseTaxMHousetaxZongjia != null) {
                vmHouseTaxMHousetaxZongjiaGet = vmHouseTaxMHousetaxZongjia.get();
            }
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            if (vmHouseTax != null) {
                vmHouseTaxIsYuanShiView = vmHouseTax.isYuanShiView;
            }
            updateRegistration(9, vmHouseTaxIsYuanShiView);
            if (vmHouseTaxIsYuanShiView != null) {
                vmHouseTaxIsYuanShiViewGet = vmHouseTaxIsYuanShiView.get();
            }
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            if (vmHouseTax != null) {
                vmHouseTaxMYuanShiJiaoGe = vmHouseTax.mYuanShiJiaoGe;
            }
            updateRegistration(10, vmHouseTaxMYuanShiJiaoGe);
            if (vmHouseTaxMYuanShiJiaoGe != null) {
                vmHouseTaxMYuanShiJiaoGeGet = vmHouseTaxMYuanShiJiaoGe.get();
            }
        }
        // 0x38800 adds bit 15 to the usual mask, so a new mContext also re-reads this flag.
        // setSwitchControl needs both values in one call.
        if ((dirtyFlags & 0x38800L) != 0) {
            if (vmHouseTax != null) {
                vmHouseTaxMBuyerFirstCk = vmHouseTax.mBuyerFirstCk;
            }
            updateRegistration(11, vmHouseTaxMBuyerFirstCk);
            if (vmHouseTaxMBuyerFirstCk != null) {
                vmHouseTaxMBuyerFirstCkGet = vmHouseTaxMBuyerFirstCk.get();
            }
        }
        // 0x39000 is the same rule for cbSellerOnly: its own bit 12 plus bit 15 for mContext and
        // bits 16 and 17.
        if ((dirtyFlags & 0x39000L) != 0) {
            if (vmHouseTax != null) {
                vmHouseTaxMSellerWeiYiCk = vmHouseTax.mSellerWeiYiCk;
            }
            updateRegistration(12, vmHouseTaxMSellerWeiYiCk);
            if (vmHouseTaxMSellerWeiYiCk != null) {
                vmHouseTaxMSellerWeiYiCkGet = vmHouseTaxMSellerWeiYiCk.get();
            }
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            if (vmHouseTax != null) {
                vmHouseTaxIsUniqueBuy = vmHouseTax.isUniqueBuy;
            }
            updateRegistration(13, vmHouseTaxIsUniqueBuy);
            if (vmHouseTaxIsUniqueBuy != null) {
                vmHouseTaxIsUniqueBuyGet = vmHouseTaxIsUniqueBuy.get();
            }
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            if (vmHouseTax != null) {
                vmHouseTaxIsShowSHandFlow = vmHouseTax.isShowSHandFlow;
            }
            updateRegistration(14, vmHouseTaxIsShowSHandFlow);
            if (vmHouseTaxIsShowSHandFlow != null) {
                vmHouseTaxIsShowSHandFlowGet = vmHouseTaxIsShowSHandFlow.get();
            }
        }
        // 0x39800 is the union of both checkbox masks. The context is re-read whenever either
        // checkbox has to be re-applied, because both setSwitchControl calls receive it.
        if ((dirtyFlags & 0x39800L) != 0) {
            if (vmHouseTax != null) {
                vmHouseTaxMContext = vmHouseTax.mContext;
            }
            updateRegistration(15, vmHouseTaxMContext);
            if (vmHouseTaxMContext != null) {
                vmHouseTaxMContextGet = vmHouseTaxMContext.get();
            }
        }
        if ((dirtyFlags & 0x30000L) != 0) {
            // Null listeners from a missing view model clear the previous handlers instead of
            // leaving them pointed at an old object.
            this.llBuyHouse.setOnClickListener(vmHouseTaxBuyHouseClickListener);
            this.llHouseType.setOnClickListener(vmHouseTaxHouseTypeClickListener);
            this.llYears.setOnClickListener(vmHouseTaxChooseYearsClickListener);
            this.imgYuanshiHint.setOnClickListener(vmHouseTaxYuanShiHintListener);
            this.cbBuyerFirst.setOnClickListener(vmHouseTaxChangeBuyFirstListener);
            this.cbSellerOnly.setOnClickListener(vmHouseTaxChangeWeiYiListener);
            this.tvSecondHandFlow.setOnClickListener(vmHouseTaxShowSecondHandDetailListener);
            this.btCalculate.setOnClickListener(vmHouseTaxToCalculateClickListener);
            // Only the onTextChanged slot is filled. The binding never writes housetaxMianji's
            // text into mHousetaxMianji; edits reach the view model only through onMianjiChanged.
            TextViewBindingAdapter.setTextWatcher(this.housetaxMianji, null, vmHouseTaxOnMianjiChangedListener, null, null);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            // A null field or value passes null text. The adapter skips the update when the text
            // already shown is equal.
            TextViewBindingAdapter.setText(this.tvNewOrOld, vmHouseTaxMNewOrOldGet);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            // safeUnbox turns a null field or a null value into false, so llHouseType stays GONE
            // until the view model holds true. The other visibility bindings below follow the same
            // rule.
            this.llHouseType.setVisibility(safeUnbox(vmHouseTaxIsShowHouseTypeGet) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            TextViewBindingAdapter.setText(this.tvHouseStyle, vmHouseTaxMHouseStyleGet);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            this.tvHint.setVisibility(safeUnbox(vmHouseTaxIsShowHintGet) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            this.llYears.setVisibility(safeUnbox(vmHouseTaxIsShowYearGet) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            TextViewBindingAdapter.setText(this.tvYears, vmHouseTaxMNainXianSelectGet);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            this.tvYearHint.setVisibility(safeUnbox(vmHouseTaxIsShowYearHintGet) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            TextViewBindingAdapter.setText(this.housetaxMianji, vmHouseTaxMHousetaxMianjiGet);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            // Setting this text fires the inverse watcher attached below, which writes the same
            // string back into mHousetaxZongjia. Any rebind that follows finds the same text, and
            // setText leaves the view alone, which ends the round trip.
            TextViewBindingAdapter.setText(this.housetaxZongjia, vmHouseTaxMHousetaxZongjiaGet);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            this.llYuanshi.setVisibility(safeUnbox(vmHouseTaxIsYuanShiViewGet) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            // The same round trip applies here through housetaxYuanshiJiageandroidTextAttrChanged
            // and mYuanShiJiaoGe.
            TextViewBindingAdapter.setText(this.housetaxYuanshiJiage, vmHouseTaxMYuanShiJiaoGeGet);
        }
        if ((dirtyFlags & 0x38800L) != 0) {
            // Passes the checkbox, the unboxed flag (false when null) and the context read above.
            // The context is null when no view model or no mContext value is present.
            HTHouseTaxViewModel.setSwitchControl(this.cbBuyerFirst, safeUnbox(vmHouseTaxMBuyerFirstCkGet), vmHouseTaxMContextGet);
        }
        if ((dirtyFlags & 0x39000L) != 0) {
            // Same call for cbSellerOnly, using mSellerWeiYiCk and the same context.
            HTHouseTaxViewModel.setSwitchControl(this.cbSellerOnly, safeUnbox(vmHouseTaxMSellerWeiYiCkGet), vmHouseTaxMContextGet);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            this.llUnique.setVisibility(safeUnbox(vmHouseTaxIsUniqueBuyGet) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            this.tvSecondHandFlow.setVisibility(safeUnbox(vmHouseTaxIsShowSHandFlowGet) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
        }
        // Bit 17 alone: the two inverse watchers are attached on a full invalidation only. They
        // find the view model through mVmHouseTax when each edit happens.
        if ((dirtyFlags & 0x20000L) != 0) {
            // Only the fifth argument, the inverse listener, is given. The adapter calls it each
            // time the text changes.
            TextViewBindingAdapter.setTextWatcher(this.housetaxZongjia, null, null, null, housetaxZongjiaandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.housetaxYuanshiJiage, null, null, null, housetaxYuanshiJiageandroidTextAttrChanged);
        }
    }
    /**
     * Forwards clicks on llBuyHouse to buyHouseClick, passing the clicked view. setValue returns
     * null for a null view model so the caller can clear the handler.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private HTHouseTaxViewModel value;
        public OnClickListenerImpl setValue(HTHouseTaxViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.buyHouseClick(arg0);
        }
    }
    /**
     * Forwards clicks on llHouseType to houseTypeClick with the clicked view.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private HTHouseTaxViewModel value;
        public OnClickListenerImpl1 setValue(HTHouseTaxViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.houseTypeClick(arg0);
        }
    }
    /**
     * Forwards clicks on llYears to chooseYearsClick with the clicked view.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private HTHouseTaxViewModel value;
        public OnClickListenerImpl2 setValue(HTHouseTaxViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.chooseYearsClick(arg0);
        }
    }
    /**
     * Forwards clicks on imgYuanshiHint to yuanShiHint with the clicked view.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private HTHouseTaxViewModel value;
        public OnClickListenerImpl3 setValue(HTHouseTaxViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.yuanShiHint(arg0);
        }
    }
    /**
     * Forwards clicks on cbBuyerFirst to changeBuyFirst. The clicked view is not passed on.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private HTHouseTaxViewModel value;
        public OnClickListenerImpl4 setValue(HTHouseTaxViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.changeBuyFirst();
        }
    }
    /**
     * Forwards clicks on cbSellerOnly to changeWeiYi. The clicked view is not passed on.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener {
        private HTHouseTaxViewModel value;
        public OnClickListenerImpl5 setValue(HTHouseTaxViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.changeWeiYi();
        }
    }
    /**
     * Forwards clicks on tvSecondHandFlow to showSecondHandDetail with the clicked view.
     */
    public static class OnClickListenerImpl6 implements View.OnClickListener {
        private HTHouseTaxViewModel value;
        public OnClickListenerImpl6 setValue(HTHouseTaxViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.showSecondHandDetail(arg0);
        }
    }
    /**
     * Forwards clicks on btCalculate to toCalculateClick with the clicked view.
     */
    public static class OnClickListenerImpl7 implements View.OnClickListener {
        private HTHouseTaxViewModel value;
        public OnClickListenerImpl7 setValue(HTHouseTaxViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.toCalculateClick(arg0);
        }
    }
    /**
     * Forwards text changes of housetaxMianji to onMianjiChanged on the view model stored by
     * setValue.
     */
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged {
        private HTHouseTaxViewModel value;
        public OnTextChangedImpl setValue(HTHouseTaxViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // Passes the text and the start, before and count values of TextWatcher.onTextChanged
            // through unchanged.
            this.value.onMianjiChanged(arg0, arg1, arg2, arg3);
        }
    }
    @NonNull
    public static HtFragmentTaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtFragmentTaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, into root if attachToRoot is set, and returns the
        // binding it creates for the result.
        return DataBindingUtil.<HtFragmentTaxBinding>inflate(inflater, R.layout.ht_fragment_tax, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HtFragmentTaxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtFragmentTaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then builds the binding from the new root through bind.
        return bind(inflater.inflate(R.layout.ht_fragment_tax, null, false), bindingComponent);
    }
    @NonNull
    public static HtFragmentTaxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtFragmentTaxBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout's tag. Any other tag, null included, throws a
        // RuntimeException naming the tag found.
        if (!"layout/ht_fragment_tax_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HtFragmentTaxBinding(bindingComponent, view);
    }
}
