/*
 * Binds the my-notes screen to its view model. The view model's observable wrapperAdapter drives
 * the RecyclerView's adapter, and the same view model is handed on to the included toolbar and
 * load-status bindings. Mask bits are 0 for the view model, 1 for wrapperAdapter and 2 for a full
 * rebind. Invalidation, pending checks, the lifecycle owner and each bind pass are passed down to
 * the two included bindings, which are executed right after this binding's own views.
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
 * Binds the my-notes screen: toolbar title, the paged note list and its empty state.
 */
public class HdUserDynamicActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six bound views: the root (index 0) includes the toolbar layout as binding 4, and the
        // FrameLayout at index 1 includes the load-status layout as binding 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"anbui_toolbar"},
            new int[] {4},
            new int[] {R.layout.anbui_toolbar});
        sIncludes.setIncludes(1,
            new String[] {"anbui_loadstatus"},
            new int[] {5},
            new int[] {R.layout.anbui_loadstatus});
        // The refresh container and the list are found by id and placed at indices 2 and 3; unlike
        // the tagged views, they are exposed as public fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pmfl_user_dynamic, 2);
        sViewsWithIds.put(R.id.rv_user_dynamic, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    public final com.jalvira.anbui.view.widgets.pull2refresh.PtrMetialFrameLayout pmflUserDynamic;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvUserDynamic;
    @NonNull
    private final com.jalvira.anbui.databinding.AnbuiToolbarBinding mboundView4;
    @NonNull
    private final com.jalvira.anbui.databinding.AnbuiLoadstatusBinding mboundView5;
    // variables
    @Nullable
    private com.jalvira.housedecorate.viewmodel.HDUserDynamicVM mHdUserDynamicVM;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HdUserDynamicActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 2 observer slots (the view model and wrapperAdapter), while mapBindings covers 6
        // views.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.pmflUserDynamic = (com.jalvira.anbui.view.widgets.pull2refresh.PtrMetialFrameLayout) bindings[2];
        this.rvUserDynamic = (android.support.v7.widget.RecyclerView) bindings[3];
        this.mboundView4 = (com.jalvira.anbui.databinding.AnbuiToolbarBinding) bindings[4];
        // Marks each included binding as owned by this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (com.jalvira.anbui.databinding.AnbuiLoadstatusBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 alone starts a full pass. The included bindings are invalidated too, since
            // their views belong to this screen.
            mDirtyFlags = 0x4L;
        }
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, since executeBindings runs them.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this id is accepted; any other id returns false.
        if (216 == variableId) {
            setHdUserDynamicVM((com.jalvira.housedecorate.viewmodel.HDUserDynamicVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHdUserDynamicVM(@Nullable com.jalvira.housedecorate.viewmodel.HDUserDynamicVM HdUserDynamicVM) {
        updateRegistration(0, HdUserDynamicVM);
        this.mHdUserDynamicVM = HdUserDynamicVM;
        synchronized(this) {
            // Bit 0 is in both masks below, so a new view model resets the adapter and both
            // included bindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(216);
        super.requestRebind();
    }

    @Nullable
    public com.jalvira.housedecorate.viewmodel.HDUserDynamicVM getHdUserDynamicVM() {
        return mHdUserDynamicVM;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner, so any LiveData they observe follows this
        // screen's lifecycle.
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is the view model, slot k the k-th observable field read below; a change marks its
     * own bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slots 0 and 1 exist here; any other id is refused.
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
            // The mask is taken and cleared under the lock, so changes made during this pass wait
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvira.housedecorate.viewmodel.HDUserDynamicVM vm = mHdUserDynamicVM;
        com.jalvira.anbui.view.widgets.recyclerview.wrapper.HeaderAndFooterWrapper wrapperAdapterGet = null;
        if ((dirtyFlags & 0x7L) != 0) {
            // Re-observes whichever wrapperAdapter field the current view model holds, so putting
            // a new adapter into it sets bit 1.
            updateRegistration(1, vm != null ? vm.wrapperAdapter : null);
            if (vm != null && vm.wrapperAdapter != null) {
                wrapperAdapterGet = vm.wrapperAdapter.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The adapter is set only when it differs from the current one, so an unrelated rebind
            // does not hand the same adapter to the list again.
            if (this.rvUserDynamic.getAdapter() != wrapperAdapterGet) {
                // A null wrapperAdapterGet, from a missing view model or field, is passed on as it
                // is.
                com.jalvira.anbui.uitils.DBViewUtils.setRecyclerViewAdapter(this.rvUserDynamic, wrapperAdapterGet);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Mask 0x5 covers the view model or a full rebind; a change to wrapperAdapter alone
            // (bit 1) leaves the toolbar and load-status bindings untouched.
            this.mboundView4.setActivityVM(vm);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The load-status layout reads its state from the same view model object.
            this.mboundView5.setLoadStatus(vm);
        }
        // The included bindings run after their variables are set above, so they bind the current
        // view model in the same pass.
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
    }

    @NonNull
    public static HdUserDynamicActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HdUserDynamicActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates hd_user_dynamic_activity and returns its binding; root and attachToRoot work as
        // they do in LayoutInflater.
        return DataBindingUtil.<HdUserDynamicActivityBinding>inflate(inflater, R.layout.hd_user_dynamic_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HdUserDynamicActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HdUserDynamicActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged layout/hd_user_dynamic_activity_0 is accepted; any other view throws
        // a RuntimeException naming the tag it found.
        if (!"layout/hd_user_dynamic_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HdUserDynamicActivityBinding(bindingComponent, view);
    }
}
