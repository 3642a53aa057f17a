/*
 * Binds one ImageView to an HDDynamicImageDetailItemVM's imageUrl field and reloads the picture
 * with DBViewUtils.loadNetImg. A reload happens when the URL changes, when the view model is
 * replaced, or when the binding is invalidated. Each of those three events sets its own bit in
 * mDirtyFlags and requests a rebind, and executeBindings consumes all bits in one pass. The static
 * inflate and bind methods create instances and check that the view came from the expected layout.
 */
package com.jalvira.housedecorate.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.jalvira.anbui.uitils.DBViewUtils;
import com.jalvira.housedecorate.R;
import com.jalvira.housedecorate.viewmodel.item.HDDynamicImageDetailItemVM;

public class HdDynamicImageDetailItemBinding extends ViewDataBinding {
    /**
     * There are no included layouts and no id-mapped views, so the image view is found by its
     * binding tag.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ImageView mboundView1;
    @Nullable
    private HDDynamicImageDetailItemVM mHdDynamicImageDetailItemVM;
    private long mDirtyFlags = -1L;

    public HdDynamicImageDetailItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two listener slots, imageUrl (0) and the view model (1). The two-entry
        // bindings array holds the image view at index 1.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Clears the tag mapBindings used to find the view, leaving it free for other use.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 (0x4) is the full-rebind bit and overwrites the all-ones start value. The 0x7
            // mask treats every bit alike, so nothing is lost.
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
        // Only the hdDynamicImageDetailItemVM id is handled; any other variable id returns false.
        if (com.jalvira.housedecorate.BR.hdDynamicImageDetailItemVM == variableId) {
            setHdDynamicImageDetailItemVM((HDDynamicImageDetailItemVM) variable);
            return true;
        }
        return false;
    }

    public void setHdDynamicImageDetailItemVM(@Nullable HDDynamicImageDetailItemVM hdDynamicImageDetailItemVM) {
        // Slot 1 watches the view model, and bit 0x2 below marks it as replaced.
        updateRegistration(1, hdDynamicImageDetailItemVM);
        this.mHdDynamicImageDetailItemVM = hdDynamicImageDetailItemVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.jalvira.housedecorate.BR.hdDynamicImageDetailItemVM);
        super.requestRebind();
    }

    @Nullable
    public HDDynamicImageDetailItemVM getHdDynamicImageDetailItemVM() {
        return mHdDynamicImageDetailItemVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only BR._all notifications count, which is the id ObservableField sends when its value
        // is set. Slots above 1 are refused.
        if (fieldId != com.jalvira.housedecorate.BR._all || localFieldId < 0 || localFieldId > 1) {
            return false;
        }
        // slots 0..0: imageUrl; slot 1: the view model itself
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and zeroed inside the lock, so a change during binding schedules
            // another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HDDynamicImageDetailItemVM vm = mHdDynamicImageDetailItemVM;
        java.lang.String imageUrlValue = null;
        // 0x7 covers every bit, so any event reloads the image. Example: a new view model sets
        // 0x2, slot 0 is moved to its imageUrl, and that URL is loaded. With a null view model,
        // both the field and the URL are null.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> imageUrlField = vm != null ? vm.imageUrl : null;
            updateRegistration(0, imageUrlField);
            if (imageUrlField != null) {
                imageUrlValue = imageUrlField.get();
            }

            DBViewUtils.loadNetImg(this.mboundView1, imageUrlValue);
        }
    }

    @NonNull
    public static HdDynamicImageDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<HdDynamicImageDetailItemBinding>inflate(inflater, R.layout.hd_dynamic_image_detail_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HdDynamicImageDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.hd_dynamic_image_detail_item, null, false), DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HdDynamicImageDetailItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HdDynamicImageDetailItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Views not inflated from hd_dynamic_image_detail_item lack this tag and cause a
        // RuntimeException.
        if (!"layout/hd_dynamic_image_detail_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HdDynamicImageDetailItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): hdDynamicImageDetailItemVM.imageUrl
        flag 1 (0x2L): hdDynamicImageDetailItemVM
        flag 2 (0x4L): null
    flag mapping end*/
}
