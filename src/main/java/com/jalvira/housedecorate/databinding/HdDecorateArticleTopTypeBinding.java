/*
 * Connects the step-strip header to the article list model, whose only bound value is the adapter
 * for the strip's RecyclerView. The RecyclerView is itself the layout root, found by id at index
 * 0, and nothing is included. The model and its typeAdapter field take observable slots 0 and 1. A
 * change to either, or invalidateAll's bit 0x4, makes the next pass reread the adapter and swap it
 * in when it is a different object.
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

/**
 * Header of the article list: the horizontal strip of decoration steps.
 */
public class HdDecorateArticleTopTypeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nothing is included, so there is no contained binding to invalidate, flush or hand a
        // lifecycle owner to.
        sIncludes = null;
        // The single bound view is the list, placed at index 0 by its id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_article_top_type, 0);
    }
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView rvArticleTopType;
    // variables
    @Nullable
    private com.jalvira.housedecorate.viewmodel.HDDecorateArticleVM mHdDecorateArticleTopTypeVM;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Two observable slots: the model and its typeAdapter field. mapBindings returns one entry,
     * the RecyclerView. The all-ones initial flags are replaced by 0x4 in invalidateAll.
     */
    public HdDecorateArticleTopTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.rvArticleTopType = (android.support.v7.widget.RecyclerView) bindings[0];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x4 sits above the slot bits 0x1 and 0x2, so the three never overlap.
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only own flags count, since no included binding exists.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The single accepted id maps to the article list model. Other ids return false and leave
        // the model as it was.
        boolean variableSet = true;
        if (153 == variableId) {
            setHdDecorateArticleTopTypeVM((com.jalvira.housedecorate.viewmodel.HDDecorateArticleVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Points slot 0 at the new model, marks 0x1 and schedules a rebind. With null, the next pass
     * reads no adapter and passes null to the list.
     */
    public void setHdDecorateArticleTopTypeVM(@Nullable com.jalvira.housedecorate.viewmodel.HDDecorateArticleVM HdDecorateArticleTopTypeVM) {
        updateRegistration(0, HdDecorateArticleTopTypeVM);
        this.mHdDecorateArticleTopTypeVM = HdDecorateArticleTopTypeVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Nullable
    public com.jalvira.housedecorate.viewmodel.HDDecorateArticleVM getHdDecorateArticleTopTypeVM() {
        return mHdDecorateArticleTopTypeVM;
    }

    /**
     * Slot 0 is the view model, slot k the k-th observable field read below; a change marks its
     * own bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 only. For example, a typeAdapter change arrives as id 1 and sets 1L << 1 =
        // 0x2.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvira.housedecorate.viewmodel.HDDecorateArticleVM vm = mHdDecorateArticleTopTypeVM;
        // Stays null unless both the model and its typeAdapter field are present.
        com.jalvira.housedecorate.view.adapter.HDCommonRCAdapter<com.jalvira.housedecorate.viewmodel.item.HDDecorateArticleTopTypeItemVM> typeAdapterGet = null;
        if ((dirtyFlags & 0x7L) != 0) {
            // Keeps slot 1 on whichever typeAdapter field the current model holds, so replacing
            // the adapter later marks 0x2 and triggers a pass.
            updateRegistration(1, vm != null ? vm.typeAdapter : null);
            if (vm != null && vm.typeAdapter != null) {
                typeAdapterGet = vm.typeAdapter.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Identity comparison avoids handing the same adapter back to the list when, for
            // example, only the model object was replaced but it shares the adapter.
            if (this.rvArticleTopType.getAdapter() != typeAdapterGet) {
                com.jalvira.anbui.uitils.DBViewUtils.setRecyclerViewAdapter(this.rvArticleTopType, typeAdapterGet);
            }
        }
    }

    @NonNull
    public static HdDecorateArticleTopTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HdDecorateArticleTopTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HdDecorateArticleTopTypeBinding>inflate(inflater, R.layout.hd_decorate_article_top_type, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HdDecorateArticleTopTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HdDecorateArticleTopTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Guards against binding a view that was not inflated from this layout. The exception
        // message includes the tag actually found.
        if (!"layout/hd_decorate_article_top_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HdDecorateArticleTopTypeBinding(bindingComponent, view);
    }
}
