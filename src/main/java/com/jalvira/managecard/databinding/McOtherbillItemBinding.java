/*
 * Fills a bill list row from an MCOtherBillItemViewModel: its title, date and money strings go
 * into three TextViews inside a LinearLayout root. After inflate or bind produce the binding, the
 * view model arrives through setMcOtherBillDetailItemVM or the generic setVariable. Field
 * notifications, a swapped view model and invalidateAll each record bits in mDirtyFlags under the
 * instance lock. executeBindings takes and clears those bits to decide which texts to rewrite.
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
import com.jalvira.managecard.viewmodel.item.MCOtherBillItemViewModel;
import com.jalvira.yyhouse.R;

public class McOtherbillItemBinding extends ViewDataBinding {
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
    @NonNull
    private final TextView mboundView3;
    /**
     * All ones until the constructor's invalidateAll narrows it to 0x10, so hasPendingBindings
     * reports true from the start.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private MCOtherBillItemViewModel mMcOtherBillDetailItemVM;

    public McOtherbillItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three string fields and the view model need four observable slots, numbered 0 to 3.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x10 falls inside every mask tested in
                // executeBindings, so all three texts refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag remains, until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for every id except mcOtherBillDetailItemVM, leaving the current view
        // model in place.
        if (BR.mcOtherBillDetailItemVM == variableId) {
            setMcOtherBillDetailItemVM((MCOtherBillItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMcOtherBillDetailItemVM(@Nullable MCOtherBillItemViewModel McOtherBillDetailItemVM) {
        // Registering in slot 3 ties this view model's notifications to onFieldChange with
        // localFieldId 3.
        updateRegistration(3, McOtherBillDetailItemVM);
        this.mMcOtherBillDetailItemVM = McOtherBillDetailItemVM;
        synchronized(this) {
            // Bit 3 appears in all three masks, so replacing the view model rewrites title, date
            // and money together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.mcOtherBillDetailItemVM);
        super.requestRebind();
    }
    @Nullable
    public MCOtherBillItemViewModel getMcOtherBillDetailItemVM() {
        return mMcOtherBillDetailItemVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Notifications naming a specific property are ignored; only whole-object changes, as sent
        // by ObservableField.set, mark the slot dirty. Example: date.set(...) gives localFieldId 1
        // and sets 0x2, so only mask 0x1a matches on the next pass.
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
            // Taking and zeroing the flags in one locked step keeps a notification that arrives
            // during the pass from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MCOtherBillItemViewModel mcOtherBillDetailItemVM = mMcOtherBillDetailItemVM;
        // 0x19 means the title changed (bit 0), the view model changed (bit 3), or a full
        // invalidation happened (bit 4).
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.ObservableField<java.lang.String> fTitle = mcOtherBillDetailItemVM == null ? null : mcOtherBillDetailItemVM.title;
            // Slot 0 is re-registered each time because a replaced view model may carry a
            // different title field; a missing view model or field leaves the text null.
            updateRegistration(0, fTitle);
            TextViewBindingAdapter.setText(this.mboundView1, fTitle == null ? null : fTitle.get());
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            android.databinding.ObservableField<java.lang.String> fDate = mcOtherBillDetailItemVM == null ? null : mcOtherBillDetailItemVM.date;
            updateRegistration(1, fDate);
            TextViewBindingAdapter.setText(this.mboundView2, fDate == null ? null : fDate.get());
        }
        // 0x1c covers money (bit 2) plus the shared bits 3 and 4.
        if ((dirtyFlags & 0x1cL) != 0) {
            android.databinding.ObservableField<java.lang.String> fMoney = mcOtherBillDetailItemVM == null ? null : mcOtherBillDetailItemVM.money;
            updateRegistration(2, fMoney);
            TextViewBindingAdapter.setText(this.mboundView3, fMoney == null ? null : fMoney.get());
        }
    }
    @NonNull
    public static McOtherbillItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static McOtherbillItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (McOtherbillItemBinding)DataBindingUtil.<McOtherbillItemBinding>inflate(inflater, R.layout.mc_otherbill_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static McOtherbillItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static McOtherbillItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout on its own, not attached to any parent, and sends it through the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.mc_otherbill_item, null, false), bindingComponent);
    }
    @NonNull
    public static McOtherbillItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static McOtherbillItemBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Fails with a RuntimeException showing the found tag unless the root carries this
        // layout's tag.
        if (!"layout/mc_otherbill_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new McOtherbillItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): mcOtherBillDetailItemVM.title
        flag 1 (0x2L): mcOtherBillDetailItemVM.date
        flag 2 (0x4L): mcOtherBillDetailItemVM.money
        flag 3 (0x8L): mcOtherBillDetailItemVM
        flag 4 (0x10L): null
    flag mapping end*/
}
