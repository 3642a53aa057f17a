/*
 * Binds a tag chip to an HDSearchTagsItemViewModel: tagName is shown in one TextView, and a tap on
 * that TextView calls clickItem. A change to tagName (slot 0) or to the view model variable (slot
 * 1) sets a bit in mDirtyFlags. executeBindings, run by the library after requestRebind, clears
 * the bits and updates the text. Bit 0x4 marks a full rebind; it comes first from invalidateAll in
 * the constructor and is the only time the click listener is attached.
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
import com.jalvira.housedecorate.viewmodel.item.HDSearchTagsItemViewModel;

public class HdSearchTagsItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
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
    private HDSearchTagsItemViewModel mHdSearchTagsItemVm;
    /**
     * Source id 1, the only id _internalCallbackOnClick acts on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public HdSearchTagsItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: tagName in slot 0 and the view model itself in slot 1.
        super(bindingComponent, root, 2);
        // Two tagged views: the root at index 0, which is not kept, and the TextView at index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is inside the text mask 0x7, so a full rebind sets the text and attaches the
            // listener.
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
        // Only the tags item view model belongs to this layout; false means the id is unknown
        // here.
        if (com.jalvira.housedecorate.BR.hdSearchTagsItemVm == variableId) {
            setHdSearchTagsItemVm((HDSearchTagsItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setHdSearchTagsItemVm(@Nullable HDSearchTagsItemViewModel hdSearchTagsItemVm) {
        // Slot 1 now listens to the new view model, and the old one is unregistered.
        updateRegistration(1, hdSearchTagsItemVm);
        this.mHdSearchTagsItemVm = hdSearchTagsItemVm;
        synchronized(this) {
            // 0x2 is inside mask 0x7, so swapping the view model re-reads tagName.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.jalvira.housedecorate.BR.hdSearchTagsItemVm);
        super.requestRebind();
    }

    @Nullable
    public HDSearchTagsItemViewModel getHdSearchTagsItemVm() {
        return mHdSearchTagsItemVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only BR._all notifications from slots 0 and 1 count; anything else returns false.
        if (fieldId != com.jalvira.housedecorate.BR._all || localFieldId < 0 || localFieldId > 1) {
            return false;
        }
        // slots 0..0: tagName; slot 1: the view model itself
        synchronized(this) {
            // For example, a tagName change in slot 0 sets 0x1.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so a change arriving mid-pass leaves bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HDSearchTagsItemViewModel vm = mHdSearchTagsItemVm;
        java.lang.String tagNameValue = null;
        // 0x7 covers tagName (0x1), the view model (0x2) and a full rebind (0x4).
        if ((dirtyFlags & 0x7L) != 0) {
            // A null view model clears slot 0's registration and sets the text to null.
            ObservableField<String> tagNameField = vm != null ? vm.tagName : null;
            updateRegistration(0, tagNameField);
            if (tagNameField != null) {
                tagNameValue = tagNameField.get();
            }

            TextViewBindingAdapter.setText(this.mboundView1, tagNameValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full rebind.
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        HDSearchTagsItemViewModel vm = mHdSearchTagsItemVm;
        // A tap before a view model is set does nothing.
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
    public static HdSearchTagsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<HdSearchTagsItemBinding>inflate(inflater, R.layout.hd_search_tags_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HdSearchTagsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.hd_search_tags_item, null, false), DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HdSearchTagsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HdSearchTagsItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root without this layout's tag and puts the tag that was found into the
        // message.
        if (!"layout/hd_search_tags_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HdSearchTagsItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): hdSearchTagsItemVm.tagName
        flag 1 (0x2L): hdSearchTagsItemVm
        flag 2 (0x4L): null
    flag mapping end*/
}
