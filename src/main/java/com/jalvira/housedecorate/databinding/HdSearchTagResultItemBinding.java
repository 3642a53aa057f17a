/*
 * Binds a search-result tag row to an HDSearchTagResultItemVM: showName is displayed in a
 * TextView, and a tap anywhere on the row's root FrameLayout calls clickItem. A change to showName
 * (slot 0) or to the view model variable (slot 1) sets a bit in mDirtyFlags. executeBindings, run
 * by the library after requestRebind, clears the bits and rewrites the text. Bit 0x4 marks a full
 * rebind, the only case in which the click listener is attached.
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
import com.jalvira.housedecorate.viewmodel.item.HDSearchTagResultItemVM;

public class HdSearchTagResultItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    /**
     * Unlike the other row bindings, the root at index 0 is kept, because the click listener is
     * set on it.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private HDSearchTagResultItemVM mHdSearchTagResultItemVM;
    /**
     * Source id 1, routed to clickItem in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public HdSearchTagResultItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: showName in slot 0 and the view model itself in slot 1.
        super(bindingComponent, root, 2);
        // Two tagged views: the root FrameLayout at index 0 and the TextView at index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is included in the text mask 0x7, so one full rebind sets the text and attaches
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
        // Only the result item view model belongs to this layout; false means the id is unknown
        // here.
        if (com.jalvira.housedecorate.BR.hdSearchTagResultItemVM == variableId) {
            setHdSearchTagResultItemVM((HDSearchTagResultItemVM) variable);
            return true;
        }
        return false;
    }

    public void setHdSearchTagResultItemVM(@Nullable HDSearchTagResultItemVM hdSearchTagResultItemVM) {
        // Moves the slot 1 listener to the new view model, so its whole-object changes reach
        // onFieldChange.
        updateRegistration(1, hdSearchTagResultItemVM);
        this.mHdSearchTagResultItemVM = hdSearchTagResultItemVM;
        synchronized(this) {
            // 0x2 lies inside mask 0x7, so a new view model re-reads showName.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.jalvira.housedecorate.BR.hdSearchTagResultItemVM);
        super.requestRebind();
    }

    @Nullable
    public HDSearchTagResultItemVM getHdSearchTagResultItemVM() {
        return mHdSearchTagResultItemVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Accepts only BR._all notifications from slots 0 and 1; anything else returns false.
        if (fieldId != com.jalvira.housedecorate.BR._all || localFieldId < 0 || localFieldId > 1) {
            return false;
        }
        // slots 0..0: showName; slot 1: the view model itself
        synchronized(this) {
            // For example, a showName change in slot 0 sets 0x1.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so changes made during the pass are kept for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HDSearchTagResultItemVM vm = mHdSearchTagResultItemVM;
        java.lang.String showNameValue = null;
        // 0x7 covers showName (0x1), the view model (0x2) and a full rebind (0x4).
        if ((dirtyFlags & 0x7L) != 0) {
            // A null view model clears slot 0's registration and blanks the text.
            ObservableField<String> showNameField = vm != null ? vm.showName : null;
            updateRegistration(0, showNameField);
            if (showNameField != null) {
                showNameValue = showNameField.get();
            }

            TextViewBindingAdapter.setText(this.mboundView1, showNameValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The whole row is the click target, not just the text.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        HDSearchTagResultItemVM vm = mHdSearchTagResultItemVM;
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
    public static HdSearchTagResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<HdSearchTagResultItemBinding>inflate(inflater, R.layout.hd_search_tag_result_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HdSearchTagResultItemBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.hd_search_tag_result_item, null, false), DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HdSearchTagResultItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HdSearchTagResultItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root without this layout's tag and reports the tag that was found.
        if (!"layout/hd_search_tag_result_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HdSearchTagResultItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): hdSearchTagResultItemVM.showName
        flag 1 (0x2L): hdSearchTagResultItemVM
        flag 2 (0x4L): null
    flag mapping end*/
}
