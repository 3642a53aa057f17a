/*
 * Binds the static header row: it holds and watches an HHItemTitleVIewModel but sets no view from
 * it, so each pass only clears the pending bits. A setter call or a whole-object notice marks bit
 * 0 and schedules a rebind, while invalidateAll marks bit 1. Instances come from the inflate and
 * bind methods, which check the layout's root tag.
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
 * The header row above the home news (static text).
 */
public class HhItemTitleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private com.jalvira.housemodule.viewmodel.item.HHItemTitleVIewModel mHhItemTitleVM;
    /**
     * Bit 0 is the view model and bit 1 full refresh; the constructor's call to invalidateAll
     * replaces the all-ones start value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HhItemTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one observer slot, 0, and it is used for the view model itself.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        // The root LinearLayout is the only tagged view, and its tag is cleared once the view is
        // found.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 218 is the id this binding uses for its title view model; other ids return false and
        // change nothing.
        if (218 == variableId) {
            setHhItemTitleVM((com.jalvira.housemodule.viewmodel.item.HHItemTitleVIewModel) variable);
            return true;
        }
        return false;
    }

    public void setHhItemTitleVM(@Nullable com.jalvira.housemodule.viewmodel.item.HHItemTitleVIewModel HhItemTitleVM) {
        // Moves slot 0 from the previous view model, if any, to this one, or unregisters it when
        // the argument is null.
        updateRegistration(0, HhItemTitleVM);
        this.mHhItemTitleVM = HhItemTitleVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Nullable
    public com.jalvira.housemodule.viewmodel.item.HHItemTitleVIewModel getHhItemTitleVM() {
        return mHhItemTitleVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the variable; a whole-object notice (fieldId 0) marks it dirty.
        if (fieldId == 0 && localFieldId <= 0) {
            synchronized(this) {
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
            // Taking and clearing the bits is what makes hasPendingBindings return false after a
            // pass; no view is updated in this method.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvira.housemodule.viewmodel.item.HHItemTitleVIewModel hhItemTitleVM = mHhItemTitleVM;
    }

    @NonNull
    public static HhItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default component down to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HhItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HhItemTitleBinding>inflate(inflater, R.layout.hh_item_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HhItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HhItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must add the returned root to a view tree itself.
        return bind(inflater.inflate(R.layout.hh_item_title, null, false), bindingComponent);
    }
    @NonNull
    public static HhItemTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HhItemTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws if the view lacks the header layout's root tag, for example when a row view is
        // handed to the wrong binding.
        if (!"layout/hh_item_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HhItemTitleBinding(bindingComponent, view);
    }
}
