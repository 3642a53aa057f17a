/*
 * Binds one gallery row: an image loaded from the view model's URL, a title text, and a click on
 * the whole row that goes to the view model's clickItem. Setting the view model, or a change
 * reported by it or by its two observable fields, sets bits in mDirtyFlags. The data-binding
 * runtime then calls executeBindings, which takes and clears those bits and refreshes only the
 * views whose mask they hit. Bit 3 marks a full refresh and is the only bit that attaches the
 * click listener.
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
import com.jalvira.anbui.uitils.DBViewUtils;
import com.jalvira.housedecorate.R;
import com.jalvira.housedecorate.viewmodel.item.HDDecorateGalleryItemVM;

public class HdDecorategalleryItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private HDDecorateGalleryItemVM mDecorateGalleryItemVm;
    /**
     * One listener instance, created in the constructor with source id 1, that forwards every row
     * click to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    public HdDecorategalleryItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves three observable slots, matching the range that onFieldChange accepts.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once it is mapped; setRootTag below then tags the root
        // with this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.jalvira.housedecorate.BR.decorateGalleryItemVm == variableId) {
            setDecorateGalleryItemVm((HDDecorateGalleryItemVM) variable);
            return true;
        }
        return false;
    }

    public void setDecorateGalleryItemVm(@Nullable HDDecorateGalleryItemVM decorateGalleryItemVm) {
        // Moves slot 2's listener to the new view model so that its change notifications reach
        // onFieldChange.
        updateRegistration(2, decorateGalleryItemVm);
        this.mDecorateGalleryItemVm = decorateGalleryItemVm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.jalvira.housedecorate.BR.decorateGalleryItemVm);
        super.requestRebind();
    }

    @Nullable
    public HDDecorateGalleryItemVM getDecorateGalleryItemVm() {
        return mDecorateGalleryItemVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only _all notifications count, so a single-property notification is ignored; slot ids
        // outside 0 to 2 are also rejected.
        if (fieldId != com.jalvira.housedecorate.BR._all || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        // slots 0..1: imgUrl, title; slot 2: the view model itself
        synchronized(this) {
            // Example: a whole-object change on the title field in slot 1 sets 1L << 1 = 0x2.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during the
            // bind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HDDecorateGalleryItemVM vm = mDecorateGalleryItemVm;
        java.lang.String imgUrlValue = null;
        // 0xd is bits 0, 2 and 3: the URL field changed, the view model was replaced, or a full
        // refresh was asked for. Slot 0 is re-registered here so it follows whichever field the
        // current view model holds.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> imgUrlField = vm != null ? vm.imgUrl : null;
            updateRegistration(0, imgUrlField);
            if (imgUrlField != null) {
                imgUrlValue = imgUrlField.get();
            }

            // Runs even when the view model or its field is null, in which case a null URL is
            // passed.
            DBViewUtils.loadNetImg(this.mboundView1, imgUrlValue);
        }
        java.lang.String titleValue = null;
        // 0xe is bits 1, 2 and 3. A title-only change (0x2) skips the image branch above, because
        // 0x2 & 0xd is 0.
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<String> titleField = vm != null ? vm.title : null;
            updateRegistration(1, titleField);
            if (titleField != null) {
                titleValue = titleField.get();
            }

            TextViewBindingAdapter.setText(this.mboundView2, titleValue);
        }
        // The listener needs no re-attaching when the view model changes, because the callback
        // reads the field on each click.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // A click while no view model is set does nothing.
        HDDecorateGalleryItemVM vm = mDecorateGalleryItemVm;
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
    public static HdDecorategalleryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<HdDecorategalleryItemBinding>inflate(inflater, R.layout.hd_decorategallery_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HdDecorategalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.hd_decorategallery_item, null, false), DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HdDecorategalleryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HdDecorategalleryItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag does not name this layout.
        if (!"layout/hd_decorategallery_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HdDecorategalleryItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): decorateGalleryItemVm.imgUrl
        flag 1 (0x2L): decorateGalleryItemVm.title
        flag 2 (0x4L): decorateGalleryItemVm
        flag 3 (0x8L): null
    flag mapping end*/
}
