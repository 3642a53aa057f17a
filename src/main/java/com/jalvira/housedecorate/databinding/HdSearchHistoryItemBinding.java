/*
 * Binds a search-history list row to an HDSearchHistoryItemVM: the view model's name is shown in
 * one TextView, and a tap on that TextView calls clickItem. A change to name (slot 0) or to the
 * view model variable (slot 1) sets a bit in mDirtyFlags. executeBindings, which the library runs
 * after requestRebind, clears the bits and refreshes the text. Bit 0x4 marks a full rebind;
 * invalidateAll in the constructor first sets it, and only then is the click listener attached.
 */
package com.jalvira.housedecorate.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.jalvira.housedecorate.R;
import com.jalvira.housedecorate.viewmodel.item.HDSearchHistoryItemVM;

public class HdSearchHistoryItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private HDSearchHistoryItemVM mHdHistoryItemVm;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public HdSearchHistoryItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: name in slot 0 and the view model itself in slot 1.
        super(bindingComponent, root, 2);
        // Two tagged views: the root at index 0, which is not kept, and the TextView at index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Source id 1 is the only id _internalCallbackOnClick handles.
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 falls inside the text mask 0x7, so a full rebind both sets the text and attaches
            // the click listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the item view model belongs to this layout; false means the id is unknown here.
        if (com.jalvira.housedecorate.BR.hdHistoryItemVm == variableId) {
            setHdHistoryItemVm((HDSearchHistoryItemVM) variable);
            return true;
        }
        return false;
    }

    public void setHdHistoryItemVm(@Nullable HDSearchHistoryItemVM hdHistoryItemVm) {
        // Slot 1 now watches the new view model, and the old one's listener is removed.
        updateRegistration(1, hdHistoryItemVm);
        this.mHdHistoryItemVm = hdHistoryItemVm;
        synchronized(this) {
            // 0x2 is inside mask 0x7, so a new view model re-reads name without reattaching the
            // listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.jalvira.housedecorate.BR.hdHistoryItemVm);
        super.requestRebind();
    }

    @Nullable
    public HDSearchHistoryItemVM getHdHistoryItemVm() {
        return mHdHistoryItemVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Accepts only BR._all notifications from slots 0 and 1; anything else returns false.
        if (fieldId != com.jalvira.housedecorate.BR._all || localFieldId < 0 || localFieldId > 1) {
            return false;
        }
        // slots 0..0: name; slot 1: the view model itself
        synchronized(this) {
            // For example, a name change in slot 0 sets 0x1.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during this pass set new bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HDSearchHistoryItemVM vm = mHdHistoryItemVm;
        java.lang.String nameValue = null;
        // 0x7 covers name (0x1), the view model (0x2) and a full rebind (0x4).
        if ((dirtyFlags & 0x7L) != 0) {
            // A null view model clears slot 0's registration and sets the text to null.
            ObservableField<String> nameField = vm != null ? vm.name : null;
            updateRegistration(0, nameField);
            if (nameField != null) {
                nameValue = nameField.get();
            }

            TextViewBindingAdapter.setText(this.mboundView1, nameValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full rebind.
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        HDSearchHistoryItemVM vm = mHdHistoryItemVm;
        // A tap before a view model is set is ignored.
        if (vm == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                vm.clickItem(callbackArg_0);
                break;
        }
    }

    @NonNull
    public static HdSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<HdSearchHistoryItemBinding>inflate(inflater, R.layout.hd_search_history_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HdSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.hd_search_history_item, null, false), DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HdSearchHistoryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HdSearchHistoryItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root without this layout's tag, and the exception message includes the tag
        // that was found.
        if (!"layout/hd_search_history_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HdSearchHistoryItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): hdHistoryItemVm.name
        flag 1 (0x2L): hdHistoryItemVm
        flag 2 (0x4L): null
    flag mapping end*/
}
