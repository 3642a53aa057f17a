/*
 * Binds the ad row of the home list: the RecyclerView rvAd shows whatever adapter is held in the
 * adAdapter observable field of an HHItem3ViewModel. Setting the view model, or a change notice
 * from either the view model (slot 1) or the field (slot 0), sets a dirty bit and requests a
 * rebind. executeBindings then reads the field again and hands its adapter to
 * DBViewUtils.setRecyclerViewAdapter. rvAd is public, while the root FrameLayout stays private.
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
 * Binds the home ad row: the banner strip adapter.
 */
public class HhItemType3Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvAd;
    @Nullable
    private com.jalvira.housemodule.viewmodel.item.HHItem3ViewModel mData3VM;
    /**
     * Bit 0 is the adAdapter field, bit 1 the view model and bit 2 full refresh; invalidateAll in
     * the constructor replaces the all-ones start value with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HhItemType3Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two observer slots: 0 for the adAdapter field and 1 for the view model.
        super(bindingComponent, root, 2);
        // Index 0 is the root FrameLayout and index 1 the list.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvAd = (android.support.v7.widget.RecyclerView) bindings[1];
        this.rvAd.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        // 65 is the id this binding uses for the ad view model; other ids return false.
        if (65 == variableId) {
            setData3VM((com.jalvira.housemodule.viewmodel.item.HHItem3ViewModel) variable);
            return true;
        }
        return false;
    }

    public void setData3VM(@Nullable com.jalvira.housemodule.viewmodel.item.HHItem3ViewModel Data3VM) {
        // Slot 1 tracks the new view model and drops the old one, so notices from a replaced model
        // no longer reach this binding.
        updateRegistration(1, Data3VM);
        this.mData3VM = Data3VM;
        synchronized(this) {
            // 0x2 is in the only mask used, so any new view model, null included, re-runs the
            // adapter binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Nullable
    public com.jalvira.housemodule.viewmodel.item.HHItem3ViewModel getData3VM() {
        return mData3VM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0-0 are the observable fields read in executeBindings, slot 1 the variable;
        // a whole-object notice (fieldId 0) marks its bit dirty.
        if (fieldId == 0 && localFieldId <= 1) {
            synchronized(this) {
                // Example: a notice on the adAdapter field arrives with localFieldId 0 and sets
                // 0x1, while one on the view model arrives as 1 and sets 0x2.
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
            // The bits are taken and cleared together under the lock, so a notice that arrives
            // during the pass schedules a fresh pass instead of being erased.
            mDirtyFlags = 0;
        }
        com.jalvira.housemodule.viewmodel.item.HHItem3ViewModel data3VM = mData3VM;
        android.databinding.ObservableField<com.jalvira.anbui.adapter.recyclerview.DBRCBaseAdapter<com.jalvira.housemodule.viewmodel.item.HHomeAdViewModel>> data3VMAdAdapter = null;
        com.jalvira.anbui.adapter.recyclerview.DBRCBaseAdapter<com.jalvira.housemodule.viewmodel.item.HHomeAdViewModel> data3VMAdAdapterGet = null;
        // 0x7 covers all three bits, so any dirty state rebinds the list.
        if ((dirtyFlags & 0x7L) != 0) {
            if (data3VM != null) {
                data3VMAdAdapter = data3VM.adAdapter;
            }
            // Follows the field of the current view model; a null value unregisters slot 0, so an
            // old field's changes stop arriving.
            updateRegistration(0, data3VMAdAdapter);
            if (data3VMAdAdapter != null) {
                data3VMAdAdapterGet = data3VMAdAdapter.get();
            }
            // With no view model or an empty field, a null adapter is passed on; what the list
            // then shows is up to setRecyclerViewAdapter.
            com.jalvira.anbui.uitils.DBViewUtils.setRecyclerViewAdapter(this.rvAd, data3VMAdAdapterGet);
        }
    }

    @NonNull
    public static HhItemType3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HhItemType3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which inflates the ad row layout and attaches it to the
        // given parent when attachToRoot is true.
        return DataBindingUtil.<HhItemType3Binding>inflate(inflater, R.layout.hh_item_type3, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HhItemType3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HhItemType3Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.hh_item_type3, null, false), bindingComponent);
    }
    @NonNull
    public static HhItemType3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HhItemType3Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of the ad row layout carries this tag; any other view is rejected with a
        // RuntimeException.
        if (!"layout/hh_item_type3_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HhItemType3Binding(bindingComponent, view);
    }
}
