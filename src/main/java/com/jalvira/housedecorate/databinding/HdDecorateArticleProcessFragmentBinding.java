/*
 * Connects a step page's layout to its fragment view model. The root frame includes a load-status
 * layout with its own binding, and a pull-to-refresh frame and a RecyclerView are exposed by id.
 * Two observable slots are kept: 0 for the model and 1 for its wrapperAdapter field. A change in
 * either sets its own dirty bit, and 0x4 forces a full rebind. On each pass the adapter is read
 * fresh and given to the list only when it is a different object. The whole model goes to the
 * load-status binding, which then runs its pending work at once.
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
 * Binds one step page: the paged article list and its empty state.
 */
public class HdDecorateArticleProcessFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four entries in all. The root at index 0 includes the load-status layout, whose binding
        // lands at index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"anbui_loadstatus"},
            new int[] {3},
            new int[] {R.layout.anbui_loadstatus});
        // The refresh frame and the list are found by id at indexes 1 and 2. The load-status
        // binding comes through the include instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pmfl_article_process, 1);
        sViewsWithIds.put(R.id.rv_article_process, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final com.jalvira.anbui.view.widgets.pull2refresh.PtrMetialFrameLayout pmflArticleProcess;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvArticleProcess;
    @NonNull
    private final com.jalvira.anbui.databinding.AnbuiLoadstatusBinding mboundView3;
    // variables
    @Nullable
    private com.jalvira.housedecorate.viewmodel.HDDecorateArticleProcessFragVM mHdDecorateArticleProcessFragVM;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Two observable slots are passed to super: the model and its wrapperAdapter field.
     * invalidateAll at the end overwrites the all-ones initial flags with 0x4, so the first pass
     * binds everything.
     */
    public HdDecorateArticleProcessFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pmflArticleProcess = (com.jalvira.anbui.view.widgets.pull2refresh.PtrMetialFrameLayout) bindings[1];
        this.rvArticleProcess = (android.support.v7.widget.RecyclerView) bindings[2];
        this.mboundView3 = (com.jalvira.anbui.databinding.AnbuiLoadstatusBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 is the full-rebind bit, one above the two slot bits. The included load-status binding is
     * invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending while any own bit is set or while the load-status binding has unfinished work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts a single variable id, which it routes to the fragment model setter. Every other
        // id returns false without effect.
        boolean variableSet = true;
        if (150 == variableId) {
            setHdDecorateArticleProcessFragVM((com.jalvira.housedecorate.viewmodel.HDDecorateArticleProcessFragVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Re-points slot 0 at the new model, which may be null, marks 0x1 and schedules a rebind. The
     * adapter watch in slot 1 moves on the next pass, when the field is read again.
     */
    public void setHdDecorateArticleProcessFragVM(@Nullable com.jalvira.housedecorate.viewmodel.HDDecorateArticleProcessFragVM HdDecorateArticleProcessFragVM) {
        updateRegistration(0, HdDecorateArticleProcessFragVM);
        this.mHdDecorateArticleProcessFragVM = HdDecorateArticleProcessFragVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Nullable
    public com.jalvira.housedecorate.viewmodel.HDDecorateArticleProcessFragVM getHdDecorateArticleProcessFragVM() {
        return mHdDecorateArticleProcessFragVM;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on so observers inside the load-status binding share this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is the view model, slot k the k-th observable field read below; a change marks its
     * own bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 exist. A wrapperAdapter change arrives as id 1 and sets 0x2.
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
        // wrapperAdapterGet stays null when the model or its field is null, and that null is
        // passed on as the adapter.
        com.jalvira.housedecorate.viewmodel.HDDecorateArticleProcessFragVM vm = mHdDecorateArticleProcessFragVM;
        com.jalvira.anbui.view.widgets.recyclerview.wrapper.HeaderAndFooterWrapper wrapperAdapterGet = null;
        if ((dirtyFlags & 0x7L) != 0) {
            // Watching the field keeps rebinding alive when a new adapter is set on it. Before
            // that, the field's change arrives as 0x2 and reaches this read through the 0x7 mask.
            updateRegistration(1, vm != null ? vm.wrapperAdapter : null);
            if (vm != null && vm.wrapperAdapter != null) {
                wrapperAdapterGet = vm.wrapperAdapter.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Skips the call when the list already holds the same adapter object, so a rebind
            // triggered only by the model or the load status does not re-attach it.
            if (this.rvArticleProcess.getAdapter() != wrapperAdapterGet) {
                com.jalvira.anbui.uitils.DBViewUtils.setRecyclerViewAdapter(this.rvArticleProcess, wrapperAdapterGet);
            }
        }
        // 0x5 is the model bit or the full-rebind bit. A wrapperAdapter change alone (0x2) gives
        // 0x2 & 0x5 = 0, so the load-status binding is left as is.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView3.setLoadStatus(vm);
        }
        // Flushes the load-status binding now, so it reflects the model within this same pass.
        executeBindingsOn(mboundView3);
    }

    @NonNull
    public static HdDecorateArticleProcessFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HdDecorateArticleProcessFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HdDecorateArticleProcessFragmentBinding>inflate(inflater, R.layout.hd_decorate_article_process_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HdDecorateArticleProcessFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HdDecorateArticleProcessFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The check fails for any view not inflated from this layout's root, and a
        // RuntimeException naming the tag found is thrown.
        if (!"layout/hd_decorate_article_process_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HdDecorateArticleProcessFragmentBinding(bindingComponent, view);
    }
}
