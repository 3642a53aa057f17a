/*
 * Binds the bill detail layout to an MCBillDetailFragmentVM, with seven text views each showing
 * one of the view model's observable string fields. A long bit mask records what has changed.
 * Setting the view model, a change reported on a watched field, or invalidateAll each set bits and
 * ask for a rebind. executeBindings later takes and clears the mask and refreshes only the views
 * whose bits are set, re-registering listeners on the current fields as it goes. Instances come
 * from the static inflate and bind methods, which require the layout's root tag.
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
import com.jalvira.managecard.viewmodel.MCBillDetailFragmentVM;
import com.jalvira.yyhouse.R;

public class McBilldetailFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The more view has an id but no binding expression, so mapping finds it by this id and
        // stores it at index 8 of the bindings array.
        sViewsWithIds.put(R.id.mc_billdetail_more, 8);
    }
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
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    /**
     * Public and never written by executeBindings, so callers can attach their own behaviour to
     * it.
     */
    @NonNull
    public final TextView mcBilldetailMore;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to bit 8 before any
     * pass runs.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private MCBillDetailFragmentVM mMcBillDetailFragmentVM;

    public McBilldetailFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of observable slots (0 to 7) this binding listens on: the seven fields
        // plus the view model itself.
        super(bindingComponent, root, 8);
        // Walks the view tree into an array of 9 views, placing tagged views at their tag index
        // and the id-only view at index 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag only served to find this view during mapping, so it is cleared once the view is
        // stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mcBilldetailMore = (TextView) bindings[8];
        setRootTag(root);
        // Forces a first pass so every text view is set even if no view model is ever supplied;
        // with none, all seven receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 8 alone rather than OR-ing, which still covers every pending change
                // because each mask in executeBindings includes 0x100.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bit 8 left by invalidateAll, counts as pending until
            // executeBindings zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model's variable id is accepted; any other id returns false and leaves the
        // binding unchanged.
        if (BR.mcBillDetailFragmentVM == variableId) {
            setMcBillDetailFragmentVM((MCBillDetailFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMcBillDetailFragmentVM(@Nullable MCBillDetailFragmentVM McBillDetailFragmentVM) {
        // Points slot 7's listener at the new view model, so a whole-object change on it later
        // sets bit 7 through onFieldChange.
        updateRegistration(7, McBillDetailFragmentVM);
        this.mMcBillDetailFragmentVM = McBillDetailFragmentVM;
        synchronized(this) {
            // Bit 7 is part of every field mask, so replacing the view model refreshes all seven
            // text views on the next pass.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.mcBillDetailFragmentVM);
        super.requestRebind();
    }
    @Nullable
    public MCBillDetailFragmentVM getMcBillDetailFragmentVM() {
        return mMcBillDetailFragmentVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object notification (BR._all) marks the slot dirty. A notification naming a
        // specific property returns false and schedules nothing. Example: a change on slot 3
        // (creditLimit) sets 0x8, which matches only the 0x188 mask.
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
            // Taking and zeroing the mask under the lock means a change arriving mid-pass sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MCBillDetailFragmentVM mcBillDetailFragmentVM = mMcBillDetailFragmentVM;
        // 0x181 is bit 8 (full refresh), bit 7 (new view model) and bit 0 (bankName). If only
        // cardNum changed, the mask is 0x2, this test fails and mboundView1 is left alone. The
        // later blocks follow the same pattern with their own field bits.
        if ((dirtyFlags & 0x181L) != 0) {
            android.databinding.ObservableField<java.lang.String> fBankName = mcBillDetailFragmentVM == null ? null : mcBillDetailFragmentVM.bankName;
            // Re-registering on each pass keeps slot 0 watching whichever field object the current
            // view model holds; with no view model, null is registered.
            updateRegistration(0, fBankName);
            TextViewBindingAdapter.setText(this.mboundView1, fBankName == null ? null : fBankName.get());
        }
        if ((dirtyFlags & 0x182L) != 0) {
            android.databinding.ObservableField<java.lang.String> fCardNum = mcBillDetailFragmentVM == null ? null : mcBillDetailFragmentVM.cardNum;
            updateRegistration(1, fCardNum);
            TextViewBindingAdapter.setText(this.mboundView2, fCardNum == null ? null : fCardNum.get());
        }
        if ((dirtyFlags & 0x184L) != 0) {
            android.databinding.ObservableField<java.lang.String> fCurrentMoney = mcBillDetailFragmentVM == null ? null : mcBillDetailFragmentVM.currentMoney;
            updateRegistration(2, fCurrentMoney);
            TextViewBindingAdapter.setText(this.mboundView3, fCurrentMoney == null ? null : fCurrentMoney.get());
        }
        if ((dirtyFlags & 0x188L) != 0) {
            android.databinding.ObservableField<java.lang.String> fCreditLimit = mcBillDetailFragmentVM == null ? null : mcBillDetailFragmentVM.creditLimit;
            updateRegistration(3, fCreditLimit);
            TextViewBindingAdapter.setText(this.mboundView4, fCreditLimit == null ? null : fCreditLimit.get());
        }
        if ((dirtyFlags & 0x190L) != 0) {
            android.databinding.ObservableField<java.lang.String> fBillDay = mcBillDetailFragmentVM == null ? null : mcBillDetailFragmentVM.billDay;
            updateRegistration(4, fBillDay);
            TextViewBindingAdapter.setText(this.mboundView5, fBillDay == null ? null : fBillDay.get());
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            android.databinding.ObservableField<java.lang.String> fRepayDay = mcBillDetailFragmentVM == null ? null : mcBillDetailFragmentVM.repayDay;
            updateRegistration(5, fRepayDay);
            TextViewBindingAdapter.setText(this.mboundView6, fRepayDay == null ? null : fRepayDay.get());
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            android.databinding.ObservableField<java.lang.String> fUpdateTime = mcBillDetailFragmentVM == null ? null : mcBillDetailFragmentVM.updateTime;
            updateRegistration(6, fUpdateTime);
            TextViewBindingAdapter.setText(this.mboundView7, fUpdateTime == null ? null : fUpdateTime.get());
        }
    }
    @NonNull
    public static McBilldetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Each overload without a component passes DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static McBilldetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root when attachToRoot is true, and
        // returns this layout's binding.
        return (McBilldetailFragmentBinding)DataBindingUtil.<McBilldetailFragmentBinding>inflate(inflater, R.layout.mc_billdetail_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static McBilldetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static McBilldetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the detached root, so the caller must add the view to
        // a hierarchy itself.
        return bind(inflater.inflate(R.layout.mc_billdetail_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static McBilldetailFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static McBilldetailFragmentBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string; a view from any other layout throws rather
        // than yielding a binding with the wrong views.
        if (!"layout/mc_billdetail_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new McBilldetailFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): mcBillDetailFragmentVM.bankName
        flag 1 (0x2L): mcBillDetailFragmentVM.cardNum
        flag 2 (0x4L): mcBillDetailFragmentVM.currentMoney
        flag 3 (0x8L): mcBillDetailFragmentVM.creditLimit
        flag 4 (0x10L): mcBillDetailFragmentVM.billDay
        flag 5 (0x20L): mcBillDetailFragmentVM.repayDay
        flag 6 (0x40L): mcBillDetailFragmentVM.updateTime
        flag 7 (0x80L): mcBillDetailFragmentVM
        flag 8 (0x100L): null
    flag mapping end*/
}
