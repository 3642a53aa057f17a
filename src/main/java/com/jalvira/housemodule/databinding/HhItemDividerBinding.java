/*
 * Holds an HHItemDividerVIewModel for a divider row that consists of one root view, and tracks
 * that model with the same dirty-bit cycle as the other row bindings. Setting the model or a
 * notice from it sets bit 0x1, a full invalidate sets 0x2, and each requests a rebind. The rebind
 * pass takes and clears those bits but writes nothing to the view.
 */
package com.jalvira.housemodule.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvira.housemodule.R;

/**
 * A divider row of the home list.
 */
public class HhItemDividerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.view.View mboundView0;
    @Nullable
    private com.jalvira.housemodule.viewmodel.item.HHItemDividerVIewModel mHhItemDividerVM;
    /**
     * Bits: 0x1 for the model (slot 0) and 0x2 for a full rebind. The constructor's invalidateAll
     * replaces this starting value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HhItemDividerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A single observer slot, used by the model.
        super(bindingComponent, root, 1);
        // Only one view, the root, sits at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit, one above the model's bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // true while a set or notice has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 217 is accepted; other ids return false.
        if (217 == variableId) {
            setHhItemDividerVM((com.jalvira.housemodule.viewmodel.item.HHItemDividerVIewModel) variable);
            return true;
        }
        return false;
    }

    public void setHhItemDividerVM(@Nullable com.jalvira.housemodule.viewmodel.item.HHItemDividerVIewModel HhItemDividerVM) {
        // Moves the slot-0 observer from the old model to the new one, or drops it for null.
        updateRegistration(0, HhItemDividerVM);
        this.mHhItemDividerVM = HhItemDividerVM;
        synchronized(this) {
            // Marks the model bit, 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Nullable
    public com.jalvira.housemodule.viewmodel.item.HHItemDividerVIewModel getHhItemDividerVM() {
        return mHhItemDividerVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the variable; a whole-object notice (fieldId 0) marks it dirty.
        if (fieldId == 0 && localFieldId <= 0) {
            synchronized(this) {
                // Here 1L << 0 = 0x1, the same bit that setHhItemDividerVM sets.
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
            dirtyFlags = mDirtyFlags;
            // Clearing the bits is what makes hasPendingBindings return false after a pass.
            mDirtyFlags = 0;
        }
        com.jalvira.housemodule.viewmodel.item.HHItemDividerVIewModel hhItemDividerVM = mHhItemDividerVM;
    }

    @NonNull
    public static HhItemDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HhItemDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HhItemDividerBinding>inflate(inflater, R.layout.hh_item_divider, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HhItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HhItemDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.hh_item_divider, null, false), bindingComponent);
    }
    @NonNull
    public static HhItemDividerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HhItemDividerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout tag must match; any other view throws a RuntimeException that names its tag.
        if (!"layout/hh_item_divider_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HhItemDividerBinding(bindingComponent, view);
    }
}
