/*
 * Connects the restricted-city screen's layout to a city view model. The constructor locates the
 * root, the grid and the included toolbar binding, then marks everything dirty so the first pass
 * draws from the model. Setting the model records a dirty bit and schedules a rebind.
 * executeBindings then reads the bits, fetches the model's buyAccessAdapter observable, hands its
 * current adapter to the grid, and passes the model to the toolbar. Bit 0 tracks the adapter
 * observable, bit 1 the model and bit 2 a full refresh, and the included toolbar binding is
 * refreshed in the same pass.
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
 * Binds the all-restricted-cities screen: toolbar and city grid.
 */
public class HeAllHprCityActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three bound slots: the root at 0, the grid at 1, and the toolbar include at 2, which the
        // entry places inside the root (index 0).
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"anbui_toolbar"}, new int[]{2}, new int[]{R.layout.anbui_toolbar});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.jalvira.anbui.view.widgets.InnerGridView mboundView1;
    @Nullable
    private final com.jalvira.anbui.databinding.AnbuiToolbarBinding mboundView2;
    @Nullable
    private com.jalvira.housemodule.viewmodel.houseencylopediaviewmodel.HEAllHPRCityViewModel mAllHPRCityVM;
    /**
     * Starts with every bit set, so all bindings count as pending until the constructor's
     * invalidateAll narrows this to the full-refresh bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HeAllHprCityActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        // mapBindings walks the inflated tree and fills a three-entry array by binding index, so
        // the casts below rely on the layout keeping that index order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to mark this view for mapping, which leaves the tag free
        // for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.jalvira.anbui.view.widgets.InnerGridView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.jalvira.anbui.databinding.AnbuiToolbarBinding) bindings[2];
        // Registering the toolbar as a contained binding lets lifecycle and rebind requests reach
        // it through this one.
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        // With everything dirty, the first executeBindings fills the grid and toolbar even if no
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 is the full-refresh flag and every mask in executeBindings includes it, so
            // assigning instead of OR-ing still runs each block.
            mDirtyFlags = 0x4L;
        }
        // Resets the toolbar too; without this it would skip its own bindings on a full refresh.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included toolbar counts, so a caller waiting for a settled screen
        // also waits on it.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the single variable id this layout declares is taken; any other id returns false to
        // tell the caller the value was not used.
        if (12 == variableId) {
            setAllHPRCityVM((com.jalvira.housemodule.viewmodel.houseencylopediaviewmodel.HEAllHPRCityViewModel) variable);
            return true;
        }
        return false;
    }

    public void setAllHPRCityVM(@Nullable com.jalvira.housemodule.viewmodel.houseencylopediaviewmodel.HEAllHPRCityViewModel AllHPRCityVM) {
        // Slot 1 listens on the model object itself; a new model drops the listener on the
        // previous one, and null just unregisters.
        updateRegistration(1, AllHPRCityVM);
        this.mAllHPRCityVM = AllHPRCityVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Nullable
    public com.jalvira.housemodule.viewmodel.houseencylopediaviewmodel.HEAllHPRCityViewModel getAllHPRCityVM() {
        return mAllHPRCityVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0-0 are the observable fields read in executeBindings, slot 1 the variable;
        // a whole-object notice (fieldId 0) marks its bit dirty.
        if (fieldId == 0 && localFieldId <= 1) {
            synchronized(this) {
                // Example: a set() on buyAccessAdapter notifies slot 0, setting bit 0x1, which
                // mask 0x7 matches, so only the grid block and its registration rerun.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while binding sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvira.housemodule.viewmodel.houseencylopediaviewmodel.HEAllHPRCityViewModel allHPRCityVM = mAllHPRCityVM;
        android.databinding.ObservableField<com.jalvira.anbui.adapter.DBBaseAdapter<com.jalvira.housemodule.viewmodel.item.HHPRCityItemViewModel>> allHPRCityVMBuyAccessAdapter = null;
        com.jalvira.anbui.adapter.DBBaseAdapter<com.jalvira.housemodule.viewmodel.item.HHPRCityItemViewModel> allHPRCityVMBuyAccessAdapterGet = null;
        // 0x7 covers the adapter observable, the model and a full refresh, since each of these can
        // change which adapter the grid shows.
        if ((dirtyFlags & 0x7L) != 0) {
            if (allHPRCityVM != null) {
                allHPRCityVMBuyAccessAdapter = allHPRCityVM.buyAccessAdapter;
            }
            // Re-registers slot 0 on the current observable, or clears it when null, so later
            // set() calls on the model's field reach onFieldChange.
            updateRegistration(0, allHPRCityVMBuyAccessAdapter);
            if (allHPRCityVMBuyAccessAdapter != null) {
                allHPRCityVMBuyAccessAdapterGet = allHPRCityVMBuyAccessAdapter.get();
            }
            // With no model, or an empty field, the grid receives a null adapter.
            com.jalvira.anbui.view.widgets.InnerGridView.setGridAdapter(this.mboundView1, allHPRCityVMBuyAccessAdapterGet);
        }
        // 0x6 leaves out bit 0, so an adapter change alone does not touch the toolbar.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setActivityVM(allHPRCityVM);
        }
        // Runs the toolbar's pending bindings in this same pass so both parts update together.
        executeBindingsOn(mboundView2);
    }

    @NonNull
    public static HeAllHprCityActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeAllHprCityActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HeAllHprCityActivityBinding>inflate(inflater, R.layout.he_all_hpr_city_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HeAllHprCityActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeAllHprCityActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.he_all_hpr_city_activity, null, false), bindingComponent);
    }
    @NonNull
    public static HeAllHprCityActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeAllHprCityActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag marks it as this layout's root, so passing a child or a
        // view from another layout throws instead of mis-casting.
        if (!"layout/he_all_hpr_city_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeAllHprCityActivityBinding(bindingComponent, view);
    }
}
