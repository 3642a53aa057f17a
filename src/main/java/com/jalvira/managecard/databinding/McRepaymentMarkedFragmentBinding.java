/*
 * Binds the marked-repayment screen to an MCRepaymentNowViewModel held as mcRepaymentMarkedVM:
 * cardInfo, billMoney and result fill three TextViews. An EditText and a Button are exposed as
 * public fields, with no data bound to them. Views with bound text are located by tag and cleared,
 * while the input and button come from sViewsWithIds. Dirty bits from field notifications, a new
 * view model or invalidateAll decide which of the three texts executeBindings rewrites.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.jalvira.managecard.BR;
import com.jalvira.managecard.viewmodel.MCRepaymentNowViewModel;
import com.jalvira.yyhouse.R;

public class McRepaymentMarkedFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to bindings-array indexes: the EditText at 3 and the Button at 4, between the
        // bound text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mc_repayment_marked_et, 3);
        sViewsWithIds.put(R.id.mc_repayment_marked_btn, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final EditText mcRepaymentMarkedEt;
    @NonNull
    public final Button mcRepaymentMarkedBtn;
    /**
     * Index 5 holds the result text, after the two id-located views.
     */
    @NonNull
    private final TextView mboundView5;
    /**
     * Every bit is set initially; the constructor's invalidateAll then leaves only 0x10.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private MCRepaymentNowViewModel mMcRepaymentMarkedVM;

    public McRepaymentMarkedFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four observable slots: cardInfo, billMoney and result at 0 to 2, and the view model at
        // 3.
        super(bindingComponent, root, 4);
        // Six views are collected, indexes 0 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mcRepaymentMarkedEt = (EditText) bindings[3];
        // The input and button are not cleared with setTag(null), unlike the tag-located views.
        this.mcRepaymentMarkedBtn = (Button) bindings[4];
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone makes every block in executeBindings run, since each mask includes
                // it.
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
        // Any id other than mcRepaymentMarkedVM returns false without touching the binding.
        if (BR.mcRepaymentMarkedVM == variableId) {
            setMcRepaymentMarkedVM((MCRepaymentNowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMcRepaymentMarkedVM(@Nullable MCRepaymentNowViewModel McRepaymentMarkedVM) {
        // Observing the view model in slot 3 routes its notifications to onFieldChange with
        // localFieldId 3.
        updateRegistration(3, McRepaymentMarkedVM);
        this.mMcRepaymentMarkedVM = McRepaymentMarkedVM;
        synchronized(this) {
            // Bit 3 is shared by all three masks, so a new view model, or null, rewrites all three
            // texts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.mcRepaymentMarkedVM);
        super.requestRebind();
    }
    @Nullable
    public MCRepaymentNowViewModel getMcRepaymentMarkedVM() {
        return mMcRepaymentMarkedVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Acts only on BR._all, the id that ObservableField.set reports. Example: result.set(...)
        // arrives as localFieldId 2 and sets 1L << 2 = 0x4, so only the 0x1c block runs next time,
        // rewriting mboundView5.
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
            // Reading and zeroing in one locked step keeps bits set during the pass for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MCRepaymentNowViewModel mcRepaymentMarkedVM = mMcRepaymentMarkedVM;
        // 0x19 is bits 0, 3 and 4: cardInfo, the view model, or a full invalidation.
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.ObservableField<java.lang.String> fCardInfo = mcRepaymentMarkedVM == null ? null : mcRepaymentMarkedVM.cardInfo;
            // Registered again each pass, since a replaced view model may hold a different field;
            // if the view model is null the text is set to null.
            updateRegistration(0, fCardInfo);
            TextViewBindingAdapter.setText(this.mboundView1, fCardInfo == null ? null : fCardInfo.get());
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            android.databinding.ObservableField<java.lang.String> fBillMoney = mcRepaymentMarkedVM == null ? null : mcRepaymentMarkedVM.billMoney;
            updateRegistration(1, fBillMoney);
            TextViewBindingAdapter.setText(this.mboundView2, fBillMoney == null ? null : fBillMoney.get());
        }
        // 0x1c pairs the result bit 2 with the shared bits 3 and 4.
        if ((dirtyFlags & 0x1cL) != 0) {
            android.databinding.ObservableField<java.lang.String> fResult = mcRepaymentMarkedVM == null ? null : mcRepaymentMarkedVM.result;
            updateRegistration(2, fResult);
            TextViewBindingAdapter.setText(this.mboundView5, fResult == null ? null : fResult.get());
        }
    }
    @NonNull
    public static McRepaymentMarkedFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static McRepaymentMarkedFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (McRepaymentMarkedFragmentBinding)DataBindingUtil.<McRepaymentMarkedFragmentBinding>inflate(inflater, R.layout.mc_repayment_marked_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static McRepaymentMarkedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static McRepaymentMarkedFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then routes the root through bind's tag
        // check.
        return bind(inflater.inflate(R.layout.mc_repayment_marked_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static McRepaymentMarkedFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static McRepaymentMarkedFragmentBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root not tagged for this layout, throwing a RuntimeException that shows the
        // found tag.
        if (!"layout/mc_repayment_marked_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new McRepaymentMarkedFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): mcRepaymentMarkedVM.cardInfo
        flag 1 (0x2L): mcRepaymentMarkedVM.billMoney
        flag 2 (0x4L): mcRepaymentMarkedVM.result
        flag 3 (0x8L): mcRepaymentMarkedVM
        flag 4 (0x10L): null
    flag mapping end*/
}
