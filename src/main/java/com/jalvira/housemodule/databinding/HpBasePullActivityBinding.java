/*
 * Binds the pull-to-refresh list screen to an HPBasePullActivityViewModel. The RecyclerView
 * rvContent shows the HeaderAndFooterWrapper held in the model's wrapperAdapter field, and two
 * included layouts, a toolbar and a load-status view, both receive the model itself. Dirty bits
 * come from the setter and the two change callbacks; executeBindings reads and clears them, sets
 * the list adapter and the included variables as needed, then runs the included bindings' own
 * passes. The pull frame pmflWhole is found by its id and exposed but is never bound here.
 * invalidateAll, hasPendingBindings and setLifecycleOwner reach both included bindings.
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
 * Binds the pull-to-refresh list screens: toolbar, load status and the list with its footer wrapper.
 */
public class HpBasePullActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both includes sit inside the root, view 0, and their bindings take array indexes 3 and
        // 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"anbui_toolbar", "anbui_loadstatus"},
            new int[] {3, 4},
            new int[] {R.layout.anbui_toolbar, R.layout.anbui_loadstatus});
        sViewsWithIds = new SparseIntArray();
        // Maps the pmfl_whole id to index 2 of the bindings array.
        sViewsWithIds.put(R.id.pmfl_whole, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.jalvira.anbui.view.widgets.pull2refresh.PtrMetialFrameLayout pmflWhole;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvContent;
    @NonNull
    private final com.jalvira.anbui.databinding.AnbuiToolbarBinding mboundView01;
    @NonNull
    private final com.jalvira.anbui.databinding.AnbuiLoadstatusBinding mboundView02;
    // variables
    @Nullable
    private com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPBasePullActivityViewModel mHpBasePullActivityViewModel;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HpBasePullActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two observer slots, 0 for wrapperAdapter and 1 for the view model, with bit 2
        // of mDirtyFlags meaning full refresh; mapBindings below covers five views.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvContent = (android.support.v7.widget.RecyclerView) bindings[1];
        this.rvContent.setTag(null);
        // There is no setTag(null) here because this view was located by its id rather than by a
        // tag.
        this.pmflWhole = (com.jalvira.anbui.view.widgets.pull2refresh.PtrMetialFrameLayout) bindings[2];
        this.mboundView01 = (com.jalvira.anbui.databinding.AnbuiToolbarBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.jalvira.anbui.databinding.AnbuiLoadstatusBinding) bindings[4];
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // A full refresh of this screen also refreshes both included layouts.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts as pending here.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 233 is the id this binding uses for its view model; other ids return false and set
        // nothing.
        if (233 == variableId) {
            setHpBasePullActivityViewModel((com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPBasePullActivityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHpBasePullActivityViewModel(@Nullable com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPBasePullActivityViewModel HpBasePullActivityViewModel) {
        // Slot 1 follows the new model and drops the old one, so a replaced model's whole-object
        // notices stop marking bit 1.
        updateRegistration(1, HpBasePullActivityViewModel);
        this.mHpBasePullActivityViewModel = HpBasePullActivityViewModel;
        synchronized(this) {
            // Bit 1 is in both masks, so a new model resets the includes and re-reads the wrapper
            // adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(233);
        super.requestRebind();
    }

    @Nullable
    public com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPBasePullActivityViewModel getHpBasePullActivityViewModel() {
        return mHpBasePullActivityViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes share this binding's lifecycle owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0-0 are the observable fields below, slot 1 the view model; only whole-object
        // notices (fieldId 0) mark their bit dirty.
        switch (localFieldId) {
            case 0:
                return onChangeHpBasePullActivityViewModelWrapperAdapter((android.databinding.ObservableField<com.jalvira.anbui.view.widgets.recyclerview.wrapper.HeaderAndFooterWrapper>) object, fieldId);
            case 1:
                return onChangeHpBasePullActivityViewModel((com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPBasePullActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHpBasePullActivityViewModelWrapperAdapter(android.databinding.ObservableField<com.jalvira.anbui.view.widgets.recyclerview.wrapper.HeaderAndFooterWrapper> hpBasePullActivityViewModelWrapperAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHpBasePullActivityViewModel(com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPBasePullActivityViewModel hpBasePullActivityViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
            // Clearing under the lock lets a notice that arrives mid-pass set fresh bits and
            // schedule another pass.
            mDirtyFlags = 0;
        }
        com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPBasePullActivityViewModel hpBasePullActivityViewModel = mHpBasePullActivityViewModel;
        android.databinding.ObservableField<com.jalvira.anbui.view.widgets.recyclerview.wrapper.HeaderAndFooterWrapper> hpBasePullActivityViewModelWrapperAdapter = null;
        com.jalvira.anbui.view.widgets.recyclerview.wrapper.HeaderAndFooterWrapper hpBasePullActivityViewModelWrapperAdapterGet = null;
        if ((dirtyFlags & 0x6L) != 0) {
            if (hpBasePullActivityViewModel != null) {
            }
        }
        // 0x7 covers the wrapper field, the view model and full refresh; for example, flags of 0x1
        // from a new wrapper reach only this block and the setAdapter below, not the includes.
        if ((dirtyFlags & 0x7L) != 0) {
            if (hpBasePullActivityViewModel != null) {
                hpBasePullActivityViewModelWrapperAdapter = hpBasePullActivityViewModel.wrapperAdapter;
            }
            // Slot 0 now follows the current model's field, or is unregistered when there is none.
            updateRegistration(0, hpBasePullActivityViewModelWrapperAdapter);
            if (hpBasePullActivityViewModelWrapperAdapter != null) {
                hpBasePullActivityViewModelWrapperAdapterGet = hpBasePullActivityViewModelWrapperAdapter.get();
            }
        }
        // 0x6 covers the view model and full refresh; the toolbar receives the model as its
        // activity model and the load-status layout as its status source.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView01.setActivityVM(hpBasePullActivityViewModel);
            this.mboundView02.setLoadStatus(hpBasePullActivityViewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no model or an empty field, setAdapter receives null and the list is left
            // without an adapter.
            this.rvContent.setAdapter(hpBasePullActivityViewModelWrapperAdapterGet);
        }
        // The included bindings run after their variables are set above, so they show the new
        // model in the same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    @NonNull
    public static HpBasePullActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HpBasePullActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root when attachToRoot is true, and
        // returns its binding.
        return DataBindingUtil.<HpBasePullActivityBinding>inflate(inflater, R.layout.hp_base_pull_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HpBasePullActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HpBasePullActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.hp_base_pull_activity, null, false), bindingComponent);
    }
    @NonNull
    public static HpBasePullActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HpBasePullActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the view is the root of the pull list layout, which is the view that
        // carries this tag.
        if (!"layout/hp_base_pull_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HpBasePullActivityBinding(bindingComponent, view);
    }
}
