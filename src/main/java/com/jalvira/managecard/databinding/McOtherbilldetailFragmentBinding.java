/*
 * Binds a bill detail screen to an MCOtherBillDetailFragmentVM, showing its billName and billMoney
 * in two TextViews and exposing a RecyclerView as a public field. Only the two text views receive
 * data here; the list gets no binding. Change tracking uses four flag bits: two for the fields,
 * one for the view model and one for invalidateAll. executeBindings rewrites each text when its
 * own field, the view model or a full invalidation is flagged.
 */
package com.jalvira.managecard.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.jalvira.managecard.BR;
import com.jalvira.managecard.viewmodel.MCOtherBillDetailFragmentVM;
import com.jalvira.yyhouse.R;

public class McOtherbilldetailFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id rather than by tag: the RecyclerView lands at index 3 of the bindings
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mc_otherbill_rv, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final RecyclerView mcOtherbillRv;
    /**
     * All bits are set at first; invalidateAll in the constructor resets the flags to 0x8.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private MCOtherBillDetailFragmentVM mMcOtherBillDetailFragmentVM;

    public McOtherbilldetailFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable slots, 0 to 2, cover billName, billMoney and the view model; the
        // RecyclerView needs none.
        super(bindingComponent, root, 3);
        // Four views are collected, one more than the slot count, since index 3 is the
        // RecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Not given setTag(null), unlike the views before it; it is located through sViewsWithIds.
        this.mcOtherbillRv = (RecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 is the invalidation bit here, not 0x10, because this layout has one field
                // fewer.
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
        // Other variable ids are rejected with false; a value of the wrong class throws at the
        // cast.
        if (BR.mcOtherBillDetailFragmentVM == variableId) {
            setMcOtherBillDetailFragmentVM((MCOtherBillDetailFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMcOtherBillDetailFragmentVM(@Nullable MCOtherBillDetailFragmentVM McOtherBillDetailFragmentVM) {
        // The view model sits in slot 2 and bit 0x4, since slots 0 and 1 belong to its two fields.
        updateRegistration(2, McOtherBillDetailFragmentVM);
        this.mMcOtherBillDetailFragmentVM = McOtherBillDetailFragmentVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mcOtherBillDetailFragmentVM);
        super.requestRebind();
    }
    @Nullable
    public MCOtherBillDetailFragmentVM getMcOtherBillDetailFragmentVM() {
        return mMcOtherBillDetailFragmentVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Each slot maps to one bit by shifting. Example: billMoney.set(...) reports
                    // localFieldId 1, giving 1L << 1 = 0x2, which matches only mask 0xe on the
                    // next pass.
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
            // Snapshot and reset happen together under the lock, so bits set during the pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MCOtherBillDetailFragmentVM mcOtherBillDetailFragmentVM = mMcOtherBillDetailFragmentVM;
        // 0xd is bits 0, 2 and 3: billName, the view model, or a full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.ObservableField<java.lang.String> fBillName = mcOtherBillDetailFragmentVM == null ? null : mcOtherBillDetailFragmentVM.billName;
            // Re-registering picks up the field of a replaced view model; with no view model the
            // text becomes null.
            updateRegistration(0, fBillName);
            TextViewBindingAdapter.setText(this.mboundView1, fBillName == null ? null : fBillName.get());
        }
        // 0xe is bits 1, 2 and 3, the billMoney counterpart.
        if ((dirtyFlags & 0xeL) != 0) {
            android.databinding.ObservableField<java.lang.String> fBillMoney = mcOtherBillDetailFragmentVM == null ? null : mcOtherBillDetailFragmentVM.billMoney;
            updateRegistration(1, fBillMoney);
            TextViewBindingAdapter.setText(this.mboundView2, fBillMoney == null ? null : fBillMoney.get());
        }
    }
    @NonNull
    public static McOtherbilldetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static McOtherbilldetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (McOtherbilldetailFragmentBinding)DataBindingUtil.<McOtherbilldetailFragmentBinding>inflate(inflater, R.layout.mc_otherbilldetail_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static McOtherbilldetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static McOtherbilldetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.mc_otherbilldetail_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static McOtherbilldetailFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static McOtherbilldetailFragmentBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag is refused with a RuntimeException quoting the tag.
        if (!"layout/mc_otherbilldetail_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new McOtherbilldetailFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): mcOtherBillDetailFragmentVM.billName
        flag 1 (0x2L): mcOtherBillDetailFragmentVM.billMoney
        flag 2 (0x4L): mcOtherBillDetailFragmentVM
        flag 3 (0x8L): null
    flag mapping end*/
}
