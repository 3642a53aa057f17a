/*
 * Binds a single ImageView to a view model's observable imgUrl and reloads the picture through
 * DBViewUtils.loadNetImg. A reload happens when the URL changes, when the view model is replaced,
 * or when the whole binding is invalidated. Each of these events sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later consumes the bits, moves the field listener to the
 * current imgUrl and pushes its value to the view. The static inflate and bind methods build
 * instances and check that the view came from the expected layout.
 */
package com.jalvira.housedecorate.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvira.housedecorate.R;

public class HdDynamicDetailImgListItemBinding extends ViewDataBinding {
    /**
     * Both are null because the layout has no included layouts and no views looked up by id, so
     * mapBindings finds its one view by binding tag alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView0;
    // variables
    @Nullable
    private com.jalvira.housedecorate.viewmodel.item.HDDynamicDetailImgListItemVM mHdDynamicDetailImgListItemVM;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 2 passed to super is the number of listener slots: the view model in slot 0 and imgUrl
     * in slot 1. invalidateAll at the end schedules the first full bind, so loadNetImg runs once
     * with a null URL even if no view model is ever set.
     */
    public HdDynamicDetailImgListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        // Clears the binding tag that mapBindings used to locate the view, leaving the tag free
        // for other use.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 (0x4) means a full rebind. It overwrites any other bits, including the
            // all-ones start value, which loses nothing because the 0x7 mask in executeBindings
            // treats every bit the same.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 169 is accepted; any other id returns false so the caller learns that
        // the variable does not belong to this layout.
        if (169 == variableId) {
            setHdDynamicDetailImgListItemVM((com.jalvira.housedecorate.viewmodel.item.HDDynamicDetailImgListItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHdDynamicDetailImgListItemVM(@Nullable com.jalvira.housedecorate.viewmodel.item.HDDynamicDetailImgListItemVM HdDynamicDetailImgListItemVM) {
        // Slot 0 watches the view model itself; registering a different object moves the listener
        // off the previous one.
        updateRegistration(0, HdDynamicDetailImgListItemVM);
        this.mHdDynamicDetailImgListItemVM = HdDynamicDetailImgListItemVM;
        synchronized(this) {
            // Bit 0 marks the view model as replaced, and the 0x7 mask in executeBindings turns it
            // into an image reload.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }

    @Nullable
    public com.jalvira.housedecorate.viewmodel.item.HDDynamicDetailImgListItemVM getHdDynamicDetailImgListItemVM() {
        return mHdDynamicDetailImgListItemVM;
    }

    /**
     * Slot 0 is the view model, slot k the k-th observable field read below; a change marks its
     * own bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slots 0 and 1 exist; any other id is reported as unhandled. The fieldId is not
        // checked, so any property notification from a watched object dirties its slot.
        if (localFieldId < 0 || localFieldId >= 2) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a change arriving during binding sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvira.housedecorate.viewmodel.item.HDDynamicDetailImgListItemVM vm = mHdDynamicDetailImgListItemVM;
        String imgUrlGet = null;
        if ((dirtyFlags & 0x7L) != 0) {
            // Points slot 1 at the current view model's imgUrl, or clears it when either one is
            // null, so later set calls on that field reach onFieldChange.
            updateRegistration(1, vm != null ? vm.imgUrl : null);
            if (vm != null && vm.imgUrl != null) {
                imgUrlGet = vm.imgUrl.get();
            }
        }
        // Example: imgUrl changes, onFieldChange(1) sets 0x2, and 0x2 & 0x7 is nonzero, so the
        // image is reloaded. With a null view model or field, loadNetImg receives a null URL.
        if ((dirtyFlags & 0x7L) != 0) {
            com.jalvira.anbui.uitils.DBViewUtils.loadNetImg(this.mboundView0, imgUrlGet, -1);
        }
    }

    @NonNull
    public static HdDynamicDetailImgListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HdDynamicDetailImgListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HdDynamicDetailImgListItemBinding>inflate(inflater, R.layout.hd_dynamic_detail_img_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HdDynamicDetailImgListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HdDynamicDetailImgListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from hd_dynamic_detail_img_list_item carries this tag; any other
        // view fails at once with a RuntimeException.
        if (!"layout/hd_dynamic_detail_img_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HdDynamicDetailImgListItemBinding(bindingComponent, view);
    }
}
