/*
 * Binds one row of the mc_bankservice_phonemsg_item layout to an MCBankServiceItemViewModel,
 * writing its title into the first TextView and its content into the second. Bits in mDirtyFlags
 * (bit 0 title, bit 1 content, bit 2 the view model, bit 3 a full refresh) are set by the setter
 * and observer callbacks, and executeBindings rewrites only the TextViews whose mask matches. The
 * variable is named mcAccountBankServicePhoneItemVM while its type is MCBankServiceItemViewModel,
 * so setVariable and the accessors use that name.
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
import com.jalvira.managecard.viewmodel.item.MCBankServiceItemViewModel;
import com.jalvira.yyhouse.R;

public class McBankservicePhonemsgItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are located by id; all three are found through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Every bit starts set; the constructor's invalidateAll narrows this to bit 3.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private MCBankServiceItemViewModel mMcAccountBankServicePhoneItemVM;

    public McBankservicePhonemsgItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observer slots: 0 title, 1 content, 2 the view model.
        super(bindingComponent, root, 3);
        // Three views, indexes 0 to 2: the row layout and its two TextViews.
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
                // 0x8 is in both masks 0xd and 0xe, so a full refresh rewrites both texts.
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
        boolean variableSet = true;
        // Any other id returns false, so a generic caller knows this row does not hold that
        // variable.
        if (BR.mcAccountBankServicePhoneItemVM == variableId) {
            setMcAccountBankServicePhoneItemVM((MCBankServiceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMcAccountBankServicePhoneItemVM(@Nullable MCBankServiceItemViewModel McAccountBankServicePhoneItemVM) {
        // Moves slot 2's observer to the new view model; a null one leaves both TextViews with
        // null text after the next pass.
        updateRegistration(2, McAccountBankServicePhoneItemVM);
        this.mMcAccountBankServicePhoneItemVM = McAccountBankServicePhoneItemVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mcAccountBankServicePhoneItemVM);
        super.requestRebind();
    }
    @Nullable
    public MCBankServiceItemViewModel getMcAccountBankServicePhoneItemVM() {
        return mMcAccountBankServicePhoneItemVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // The slot becomes the bit: a set() on content, slot 1, sets 0x2, which
                    // matches 0xe but not 0xd, so only the second TextView is rewritten.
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
            // Snapshot and reset under the lock; a change arriving mid-pass sets a new bit for a
            // later pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MCBankServiceItemViewModel mcAccountBankServicePhoneItemVM = mMcAccountBankServicePhoneItemVM;
        // 0xd is the title bit 0x1, view model bit 0x4 and refresh bit 0x8; a new view model
        // therefore re-reads both fields.
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.ObservableField<java.lang.String> fTitle = mcAccountBankServicePhoneItemVM == null ? null : mcAccountBankServicePhoneItemVM.title;
            // Re-registering slot 0 on the current title field ties its future set() calls to bit
            // 0.
            updateRegistration(0, fTitle);
            TextViewBindingAdapter.setText(this.mboundView1, fTitle == null ? null : fTitle.get());
        }
        if ((dirtyFlags & 0xeL) != 0) {
            android.databinding.ObservableField<java.lang.String> fContent = mcAccountBankServicePhoneItemVM == null ? null : mcAccountBankServicePhoneItemVM.content;
            updateRegistration(1, fContent);
            // A null content field, or a null view model, passes null text.
            TextViewBindingAdapter.setText(this.mboundView2, fContent == null ? null : fContent.get());
        }
    }
    @NonNull
    public static McBankservicePhonemsgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static McBankservicePhonemsgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (McBankservicePhonemsgItemBinding)DataBindingUtil.<McBankservicePhonemsgItemBinding>inflate(inflater, R.layout.mc_bankservice_phonemsg_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static McBankservicePhonemsgItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static McBankservicePhonemsgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the layout tag before constructing.
        return bind(inflater.inflate(R.layout.mc_bankservice_phonemsg_item, null, false), bindingComponent);
    }
    @NonNull
    public static McBankservicePhonemsgItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static McBankservicePhonemsgItemBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag raises an exception instead of being bound.
        if (!"layout/mc_bankservice_phonemsg_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new McBankservicePhonemsgItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): mcAccountBankServicePhoneItemVM.title
        flag 1 (0x2L): mcAccountBankServicePhoneItemVM.content
        flag 2 (0x4L): mcAccountBankServicePhoneItemVM
        flag 3 (0x8L): null
    flag mapping end*/
}
