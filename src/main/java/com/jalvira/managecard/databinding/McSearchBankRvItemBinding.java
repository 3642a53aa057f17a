/*
 * Shows two string fields of an MCSearchBankItemViewModel, bankName and hotLine, in the two text
 * views of the mc_search_bank_rv_item layout. Observable slot 0 watches bankName, slot 1 watches
 * hotLine and slot 2 watches the item model. The matching dirty bits are 0x1, 0x2 and 0x4, and 0x8
 * requests a full refresh. executeBindings rewrites each text only when its own field bit, the
 * model bit or the full-refresh bit is set, so a change to one field leaves the other view alone.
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
import com.jalvira.managecard.viewmodel.item.MCSearchBankItemViewModel;
import com.jalvira.yyhouse.R;

public class McSearchBankRvItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Holds the pending-change bits listed above; the starting value of -1 marks every bit dirty.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private MCSearchBankItemViewModel mBankInfo;

    public McSearchBankRvItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots: two for the fields and one for the item model.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in both executeBindings masks, 0xd and 0xe, so a full refresh
                // rewrites both texts.
                mDirtyFlags = 0x8L;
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
        // Any variable id other than bankInfo returns false and leaves the binding unchanged.
        boolean variableSet = true;
        if (BR.bankInfo == variableId) {
            setBankInfo((MCSearchBankItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBankInfo(@Nullable MCSearchBankItemViewModel BankInfo) {
        // Registers the model in slot 2, so a whole-object notification from it sets 0x4 through
        // onFieldChange.
        updateRegistration(2, BankInfo);
        this.mBankInfo = BankInfo;
        synchronized(this) {
            // 0x4 is part of both masks, so swapping the model refreshes both text views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bankInfo);
        super.requestRebind();
    }
    @Nullable
    public MCSearchBankItemViewModel getBankInfo() {
        return mBankInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only BR._all notifications count. For example, bankName.set() notifies slot 0, which
        // sets 0x1; 0x1 matches mask 0xd but not 0xe, so only the first text is rewritten.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so both blocks below read from the same model.
        MCSearchBankItemViewModel bankInfo = mBankInfo;
        // 0xd = 0x1 | 0x4 | 0x8: the bankName field, the model or a full refresh.
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.ObservableField<java.lang.String> fBankName = bankInfo == null ? null : bankInfo.bankName;
            // Re-points slot 0 at the current model's bankName field. With no model this is null
            // and the slot stops observing.
            updateRegistration(0, fBankName);
            // A missing model or field passes null as the text, leaving the view empty.
            TextViewBindingAdapter.setText(this.mboundView1, fBankName == null ? null : fBankName.get());
        }
        // 0xe = 0x2 | 0x4 | 0x8: the hotLine field, the model or a full refresh.
        if ((dirtyFlags & 0xeL) != 0) {
            android.databinding.ObservableField<java.lang.String> fHotLine = bankInfo == null ? null : bankInfo.hotLine;
            // Slot 1 follows the current hotLine field the same way slot 0 follows bankName.
            updateRegistration(1, fHotLine);
            TextViewBindingAdapter.setText(this.mboundView2, fHotLine == null ? null : fHotLine.get());
        }
    }
    @NonNull
    public static McSearchBankRvItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static McSearchBankRvItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (McSearchBankRvItemBinding)DataBindingUtil.<McSearchBankRvItemBinding>inflate(inflater, R.layout.mc_search_bank_rv_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static McSearchBankRvItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static McSearchBankRvItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent, so it comes back detached and is then checked
        // and wrapped by bind.
        return bind(inflater.inflate(R.layout.mc_search_bank_rv_item, null, false), bindingComponent);
    }
    @NonNull
    public static McSearchBankRvItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static McSearchBankRvItemBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of mc_search_bank_rv_item carries this tag; a view from any other layout
        // throws rather than being wrapped.
        if (!"layout/mc_search_bank_rv_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new McSearchBankRvItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bankInfo.bankName
        flag 1 (0x2L): bankInfo.hotLine
        flag 2 (0x4L): bankInfo
        flag 3 (0x8L): null
    flag mapping end*/
}
