/*
 * Binds a search start page: a history block shown only when hasHistory is true, two RecyclerViews
 * whose adapters come from the view model, and a TextView whose tap calls clickCleanHistory. Each
 * of the three observable fields has its own observer slot and dirty bit, the view model has slot
 * 3, and bit 0x10 means a full refresh, so one changed field updates only its own view. The setter
 * and onFieldChange set bits under the object lock, and executeBindings takes and clears them in
 * one locked swap.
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
import com.jalvira.anbui.adapter.recyclerview.DBRCBaseAdapter;
import com.jalvira.anbui.uitils.DBViewUtils;
import com.jalvira.housedecorate.R;
import com.jalvira.housedecorate.viewmodel.HDGallerySearchStartFgVM;

public class HdGallerySearchStartFragmentBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    public final android.support.v7.widget.RecyclerView hdSearchHistoryRv;
    @NonNull
    public final android.support.v7.widget.RecyclerView hdSearchHotRv;
    @Nullable
    private HDGallerySearchStartFgVM mHdGalleryStartFgVm;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    /**
     * Passes 4 observer slots and 5 view positions. Position 0, the root, is not kept in a field.
     * The click callback with id 1 is built before invalidateAll so the first pass can attach it.
     */
    public HdGallerySearchStartFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.hdSearchHistoryRv = (android.support.v7.widget.RecyclerView) bindings[3];
        this.hdSearchHistoryRv.setTag(null);
        this.hdSearchHotRv = (android.support.v7.widget.RecyclerView) bindings[4];
        this.hdSearchHotRv.setTag(null);
        setRootTag(root);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * 0x10 belongs to every mask in executeBindings, so the next pass refreshes all three views
     * and attaches the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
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
        if (com.jalvira.housedecorate.BR.hdGalleryStartFgVm == variableId) {
            setHdGalleryStartFgVm((HDGallerySearchStartFgVM) variable);
            return true;
        }
        return false;
    }

    /**
     * The model uses slot 3 and bit 0x8, which is in all three field masks, so a new model
     * refreshes visibility and both adapters. The click listener is not re-attached; it reads the
     * field when tapped.
     */
    public void setHdGalleryStartFgVm(@Nullable HDGallerySearchStartFgVM hdGalleryStartFgVm) {
        updateRegistration(3, hdGalleryStartFgVm);
        this.mHdGalleryStartFgVm = hdGalleryStartFgVm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.jalvira.housedecorate.BR.hdGalleryStartFgVm);
        super.requestRebind();
    }

    @Nullable
    public HDGallerySearchStartFgVM getHdGalleryStartFgVm() {
        return mHdGalleryStartFgVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notifications (BR._all) in slots 0..3 mark anything; everything else
        // returns false.
        if (fieldId != com.jalvira.housedecorate.BR._all || localFieldId < 0 || localFieldId > 3) {
            return false;
        }
        // slots 0..2: hasHistory, historyAdapter, hotAdapter; slot 3: the view model itself
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HDGallerySearchStartFgVM vm = mHdGalleryStartFgVm;
        java.lang.Boolean hasHistoryValue = null;
        // Mask 0x19 is bits 0, 3 and 4. For example, a hasHistory change sets 0x1: 0x1 & 0x19 is
        // nonzero, but 0x1 & 0x1a and 0x1 & 0x1c are zero, so only the visibility changes.
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField<Boolean> hasHistoryField = vm != null ? vm.hasHistory : null;
            updateRegistration(0, hasHistoryField);
            if (hasHistoryField != null) {
                hasHistoryValue = hasHistoryField.get();
            }

            // safeUnbox turns null into false, so a missing model, field or value hides the
            // history block with GONE, which also removes its space.
            this.mboundView1.setVisibility(ViewDataBinding.safeUnbox(hasHistoryValue) ? View.VISIBLE : View.GONE);
        }
        DBRCBaseAdapter historyAdapterValue = null;
        // Mask 0x1a is bits 1, 3 and 4, so this block runs for a historyAdapter change, a new
        // model or a full refresh. Re-registering slot 1 moves the listener onto the current
        // model's field.
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableField<DBRCBaseAdapter> historyAdapterField = vm != null ? vm.historyAdapter : null;
            updateRegistration(1, historyAdapterField);
            if (historyAdapterField != null) {
                historyAdapterValue = historyAdapterField.get();
            }

            DBViewUtils.setRecyclerViewAdapter(this.hdSearchHistoryRv, historyAdapterValue);
        }
        DBRCBaseAdapter hotAdapterValue = null;
        // Mask 0x1c is bits 2, 3 and 4, so this block runs for a hotAdapter change, a new model or
        // a full refresh.
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableField<DBRCBaseAdapter> hotAdapterField = vm != null ? vm.hotAdapter : null;
            updateRegistration(2, hotAdapterField);
            if (hotAdapterField != null) {
                hotAdapterValue = hotAdapterField.get();
            }

            DBViewUtils.setRecyclerViewAdapter(this.hdSearchHotRv, hotAdapterValue);
        }
        // The listener is attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
        }
    }

    /**
     * mCallback1 calls this with id 1. The model is read at tap time, so a tap with no model is
     * ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        HDGallerySearchStartFgVM vm = mHdGalleryStartFgVm;
        if (vm == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                vm.clickCleanHistory(callbackArg_0);
                break;
        }
    }

    @NonNull
    public static HdGallerySearchStartFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<HdGallerySearchStartFragmentBinding>inflate(inflater, R.layout.hd_gallery_search_start_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HdGallerySearchStartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.hd_gallery_search_start_fragment, null, false), DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HdGallerySearchStartFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HdGallerySearchStartFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's tag makes bind throw a RuntimeException naming the tag
        // found.
        if (!"layout/hd_gallery_search_start_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HdGallerySearchStartFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): hdGalleryStartFgVm.hasHistory
        flag 1 (0x2L): hdGalleryStartFgVm.historyAdapter
        flag 2 (0x4L): hdGalleryStartFgVm.hotAdapter
        flag 3 (0x8L): hdGalleryStartFgVm
        flag 4 (0x10L): null
    flag mapping end*/
}
