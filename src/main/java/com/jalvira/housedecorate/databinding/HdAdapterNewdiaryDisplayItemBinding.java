/*
 * Binds one publish-display list item: an image loaded from the view model's imagePath and a text
 * view showing its tagInfo. The view model and its two observable fields share one bitmask,
 * mDirtyFlags, with bits for imagePath, tagInfo, the view model and a full refresh. Setters, field
 * callbacks and invalidateAll only set bits and request a rebind. executeBindings later reads and
 * clears those bits to decide which views to touch. Instances come from inflate or bind, which
 * check the root's layout tag before building the binding.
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
import com.jalvira.housedecorate.viewmodel.item.HDPublishDisplayItemVM;

public class HdAdapterNewdiaryDisplayItemBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private HDPublishDisplayItemVM mHdPublishDisplayItemVM;
    /**
     * Starts at -1L, but the constructor's invalidateAll overwrites it with the single
     * full-refresh bit 0x8, so the first pass is driven by that bit alone.
     */
    private long mDirtyFlags = -1L;

    public HdAdapterNewdiaryDisplayItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        // mapBindings gathers the layout's tagged views into an array indexed by binding position:
        // index 1 is the image and index 2 the text view. Clearing their tags afterwards leaves
        // only the root carrying the layout tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass; without it the views stay empty until a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because the full-refresh bit is in every mask in
            // executeBindings and alone redraws both views.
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
        // Returns false for any other variable id, so the caller can tell the variable does not
        // belong to this layout.
        if (com.jalvira.housedecorate.BR.hdPublishDisplayItemVM == variableId) {
            setHdPublishDisplayItemVM((HDPublishDisplayItemVM) variable);
            return true;
        }
        return false;
    }

    public void setHdPublishDisplayItemVM(@Nullable HDPublishDisplayItemVM hdPublishDisplayItemVM) {
        // Moves the observer in slot 2 to the new view model, or drops it when the argument is
        // null. After this, change notices from the old model no longer mark this binding dirty.
        updateRegistration(2, hdPublishDisplayItemVM);
        this.mHdPublishDisplayItemVM = hdPublishDisplayItemVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.jalvira.housedecorate.BR.hdPublishDisplayItemVM);
        super.requestRebind();
    }

    @Nullable
    public HDPublishDisplayItemVM getHdPublishDisplayItemVM() {
        return mHdPublishDisplayItemVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object change notices from slots 0 to 2 are accepted. For example, a tagInfo
        // change arrives as slot 1 and sets bit 0x2.
        if (fieldId != com.jalvira.housedecorate.BR._all || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        // slots 0..1: imagePath, tagInfo; slot 2: the view model itself
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change arriving during the pass then
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HDPublishDisplayItemVM vm = mHdPublishDisplayItemVM;
        java.lang.String imagePathValue = null;
        // 0xd is 0x8 | 0x4 | 0x1, so the image reloads on a full refresh, a new view model or an
        // imagePath change, but not when only tagInfo changed.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> imagePathField = vm != null ? vm.imagePath : null;
            // Re-registers slot 0 on the current imagePath field, which may belong to a newly set
            // view model; a null field drops the registration.
            updateRegistration(0, imagePathField);
            if (imagePathField != null) {
                imagePathValue = imagePathField.get();
            }

            // Reached with a null path when the view model or its field is null.
            DBViewUtils.loadNetImg(this.mboundView1, imagePathValue);
        }
        java.lang.String tagInfoValue = null;
        // 0xe is 0x8 | 0x4 | 0x2. A tagInfo change alone (bit 0x2) runs this branch and skips the
        // image branch.
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<String> tagInfoField = vm != null ? vm.tagInfo : null;
            updateRegistration(1, tagInfoField);
            if (tagInfoField != null) {
                tagInfoValue = tagInfoField.get();
            }

            TextViewBindingAdapter.setText(this.mboundView2, tagInfoValue);
        }
    }

    @NonNull
    public static HdAdapterNewdiaryDisplayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<HdAdapterNewdiaryDisplayItemBinding>inflate(inflater, R.layout.hd_adapter_newdiary_display_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HdAdapterNewdiaryDisplayItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, then goes through bind so the root's layout tag is checked.
        return bind(inflater.inflate(R.layout.hd_adapter_newdiary_display_item, null, false), DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HdAdapterNewdiaryDisplayItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HdAdapterNewdiaryDisplayItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag identifies which layout a view came from. Any other tag, including null,
        // means the view is not this layout, and construction is refused.
        if (!"layout/hd_adapter_newdiary_display_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HdAdapterNewdiaryDisplayItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): hdPublishDisplayItemVM.imagePath
        flag 1 (0x2L): hdPublishDisplayItemVM.tagInfo
        flag 2 (0x4L): hdPublishDisplayItemVM
        flag 3 (0x8L): null
    flag mapping end*/
}
