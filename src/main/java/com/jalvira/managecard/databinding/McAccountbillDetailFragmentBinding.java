/*
 * Binds the mc_accountbill_detail_fragment layout to an MCAccountBillDetailFragmentVM: its summary
 * fills the first TextView and its noData flag shows or hides the second, while the
 * ExpandableListView is exposed as a public field with no binding. Bits in mDirtyFlags record what
 * changed (bit 0 summary, bit 1 noData, bit 2 the view model, bit 3 a full refresh); setters and
 * observer callbacks set bits and request a rebind, and executeBindings later consumes them.
 * Instances come from the static inflate and bind methods, which check the root's layout tag.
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
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.jalvira.managecard.BR;
import com.jalvira.managecard.viewmodel.MCAccountBillDetailFragmentVM;
import com.jalvira.yyhouse.R;

public class McAccountbillDetailFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The list has no bound expression, so it is located by its id and stored at index 3 of
        // the bindings array rather than through a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mc_card_bill_pin_listv, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final ExpandableListView mcCardBillPinListv;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to bit 3, which
     * both masks in executeBindings include.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private MCAccountBillDetailFragmentVM mMcAccountBillDetailFragmentVM;

    public McAccountbillDetailFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 reserves observer slots 0 to 2 for updateRegistration: summary, noData and the
        // view model.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mcCardBillPinListv = (ExpandableListView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false, so a generic caller can tell this layout has no such
        // variable.
        if (BR.mcAccountBillDetailFragmentVM == variableId) {
            setMcAccountBillDetailFragmentVM((MCAccountBillDetailFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMcAccountBillDetailFragmentVM(@Nullable MCAccountBillDetailFragmentVM McAccountBillDetailFragmentVM) {
        // Moves slot 2's observer from the old view model to the new one; with null it just drops
        // it, and the next pass writes null text and hides the message.
        updateRegistration(2, McAccountBillDetailFragmentVM);
        this.mMcAccountBillDetailFragmentVM = McAccountBillDetailFragmentVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mcAccountBillDetailFragmentVM);
        super.requestRebind();
    }
    @Nullable
    public MCAccountBillDetailFragmentVM getMcAccountBillDetailFragmentVM() {
        return mMcAccountBillDetailFragmentVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // An ObservableField or ObservableBoolean reports set() with BR._all, so the
                    // slot number becomes the bit: noData in slot 1 sets 0x2, and on the next pass
                    // 0x2 & 0xe is nonzero while 0x2 & 0xd is zero, so only the visibility is
                    // recomputed.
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
            // Copies and clears the flags under the lock, so a change arriving while views are
            // being updated sets a fresh bit for a later pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MCAccountBillDetailFragmentVM mcAccountBillDetailFragmentVM = mMcAccountBillDetailFragmentVM;
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.ObservableField<java.lang.String> fSummary = mcAccountBillDetailFragmentVM == null ? null : mcAccountBillDetailFragmentVM.summary;
            // Re-registers slot 0 on the current view model's summary field, so later set() calls
            // on that field mark bit 0.
            updateRegistration(0, fSummary);
            TextViewBindingAdapter.setText(this.mboundView1, fSummary == null ? null : fSummary.get());
        }
        if ((dirtyFlags & 0xeL) != 0) {
            android.databinding.ObservableBoolean fNoData = mcAccountBillDetailFragmentVM == null ? null : mcAccountBillDetailFragmentVM.noData;
            updateRegistration(1, fNoData);
            // A null view model, a null field or a false value all hide the message with GONE.
            this.mboundView2.setVisibility(fNoData != null && fNoData.get() ? View.VISIBLE : View.GONE);
        }
    }
    @NonNull
    public static McAccountbillDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static McAccountbillDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (McAccountbillDetailFragmentBinding)DataBindingUtil.<McAccountbillDetailFragmentBinding>inflate(inflater, R.layout.mc_accountbill_detail_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static McAccountbillDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static McAccountbillDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.mc_accountbill_detail_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static McAccountbillDetailFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static McAccountbillDetailFragmentBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout root must carry this tag; a view from any other layout is rejected with an
        // exception instead of being cast view by view.
        if (!"layout/mc_accountbill_detail_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new McAccountbillDetailFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): mcAccountBillDetailFragmentVM.summary
        flag 1 (0x2L): mcAccountBillDetailFragmentVM.noData
        flag 2 (0x4L): mcAccountBillDetailFragmentVM
        flag 3 (0x8L): null
    flag mapping end*/
}
