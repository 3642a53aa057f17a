/*
 * Binds one buy-process page to its fragment view model: a step grid, a pinned-header expandable
 * article list, and an included load-status view. executeBindings reads three observables from the
 * model, the step adapter, the header view id and the article adapter, and feeds each to its view.
 * It also passes the whole model to the load-status binding. Dirty bits 0-2 track those
 * observables, bit 3 the model and bit 4 a full refresh, and each block runs only when its mask
 * matches. The article list is also exposed as a field so the owner can reach it directly.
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
 * Binds one buy-process page: the step grid, the pinned-header article list and the load status.
 */
public class HeHouseBuyProcessFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root, the step grid at 1, the article list at 2 and the load-status
        // include at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"anbui_loadstatus"}, new int[]{3}, new int[]{R.layout.anbui_loadstatus});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.jalvira.anbui.view.widgets.InnerGridView mboundView1;
    @NonNull
    public final com.jalvira.housemodule.view.widget.PinnedHeaderExpandableListView elvArticle;
    @Nullable
    private final com.jalvira.anbui.databinding.AnbuiLoadstatusBinding mboundView3;
    @Nullable
    private com.jalvira.housemodule.viewmodel.houseencylopediaviewmodel.HEHouseBuyProcessFragmentViewModel mProcessFragVM;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HeHouseBuyProcessFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four listener slots: stepAdapter, headViewId and buyProcessArticleTypeAdapter at 0-2,
        // and the model at 3.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.jalvira.anbui.view.widgets.InnerGridView) bindings[1];
        this.mboundView1.setTag(null);
        this.elvArticle = (com.jalvira.housemodule.view.widget.PinnedHeaderExpandableListView) bindings[2];
        // The article list is bound by expressions, so its mapping tag is cleared like the others.
        this.elvArticle.setTag(null);
        this.mboundView3 = (com.jalvira.anbui.databinding.AnbuiLoadstatusBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 alone is the full refresh; every mask below contains it.
            mDirtyFlags = 0x10L;
        }
        // Also resets the load-status binding, so it reapplies the model on a full refresh.
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only the one declared variable id is taken; others return false.
        if (316 == variableId) {
            setProcessFragVM((com.jalvira.housemodule.viewmodel.houseencylopediaviewmodel.HEHouseBuyProcessFragmentViewModel) variable);
            return true;
        }
        return false;
    }

    public void setProcessFragVM(@Nullable com.jalvira.housemodule.viewmodel.houseencylopediaviewmodel.HEHouseBuyProcessFragmentViewModel ProcessFragVM) {
        // Slot 3 listens on the model object and drops any listener on the previous model.
        updateRegistration(3, ProcessFragVM);
        this.mProcessFragVM = ProcessFragVM;
        synchronized(this) {
            // Bit 3 appears in all four masks, so a new model refreshes the grid, header, adapter
            // and load status.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(316);
        super.requestRebind();
    }

    @Nullable
    public com.jalvira.housemodule.viewmodel.houseencylopediaviewmodel.HEHouseBuyProcessFragmentViewModel getProcessFragVM() {
        return mProcessFragVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0-2 are the observable fields read in executeBindings, slot 3 the variable;
        // a whole-object notice (fieldId 0) marks its bit dirty.
        if (fieldId == 0 && localFieldId <= 3) {
            synchronized(this) {
                // Example: headViewId.set(...) notifies slot 1, setting bit 0x2, which only mask
                // 0x1a matches, so only the header view is set again.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so changes during binding trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvira.housemodule.viewmodel.houseencylopediaviewmodel.HEHouseBuyProcessFragmentViewModel processFragVM = mProcessFragVM;
        android.databinding.ObservableField<com.jalvira.anbui.adapter.DBBaseAdapter<com.jalvira.housemodule.viewmodel.item.HEBuyProcessItemViewModel>> processFragVMStepAdapter = null;
        com.jalvira.anbui.adapter.DBBaseAdapter<com.jalvira.housemodule.viewmodel.item.HEBuyProcessItemViewModel> processFragVMStepAdapterGet = null;
        // 0x19 is stepAdapter (bit 0), the model (bit 3) or a full refresh (bit 4).
        if ((dirtyFlags & 0x19L) != 0) {
            if (processFragVM != null) {
                processFragVMStepAdapter = processFragVM.stepAdapter;
            }
            updateRegistration(0, processFragVMStepAdapter);
            if (processFragVMStepAdapter != null) {
                processFragVMStepAdapterGet = processFragVMStepAdapter.get();
            }
            // The grid receives a null adapter when the model or its field is missing.
            com.jalvira.anbui.view.widgets.InnerGridView.setGridAdapter(this.mboundView1, processFragVMStepAdapterGet);
        }
        android.databinding.ObservableInt processFragVMHeadViewId = null;
        int processFragVMHeadViewIdGet = 0;
        // 0x1a is headViewId (bit 1), the model or a full refresh.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (processFragVM != null) {
                processFragVMHeadViewId = processFragVM.headViewId;
            }
            updateRegistration(1, processFragVMHeadViewId);
            if (processFragVMHeadViewId != null) {
                processFragVMHeadViewIdGet = processFragVMHeadViewId.get();
            }
            // With no model or field, setHeaderView is passed 0, the default above.
            this.elvArticle.setHeaderView(processFragVMHeadViewIdGet);
        }
        android.databinding.ObservableField<com.jalvira.housemodule.view.adapter.HEBuyProcessArticleTypeAdapter> processFragVMBuyProcessArticleTypeAdapter = null;
        com.jalvira.housemodule.view.adapter.HEBuyProcessArticleTypeAdapter processFragVMBuyProcessArticleTypeAdapterGet = null;
        // 0x1c is the article adapter (bit 2), the model or a full refresh.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (processFragVM != null) {
                processFragVMBuyProcessArticleTypeAdapter = processFragVM.buyProcessArticleTypeAdapter;
            }
            // Re-registers slot 2 so replacing the model's adapter later rebinds the list.
            updateRegistration(2, processFragVMBuyProcessArticleTypeAdapter);
            if (processFragVMBuyProcessArticleTypeAdapter != null) {
                processFragVMBuyProcessArticleTypeAdapterGet = processFragVMBuyProcessArticleTypeAdapter.get();
            }
            // The list is given a null adapter when the model or its field is missing.
            this.elvArticle.setAdapter(processFragVMBuyProcessArticleTypeAdapterGet);
        }
        // 0x18 means load status follows only a model change or full refresh, not the three
        // observables.
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView3.setLoadStatus(processFragVM);
        }
        // Runs the load-status binding's pending work in this same pass.
        executeBindingsOn(mboundView3);
    }

    @NonNull
    public static HeHouseBuyProcessFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeHouseBuyProcessFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HeHouseBuyProcessFragmentBinding>inflate(inflater, R.layout.he_house_buy_process_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HeHouseBuyProcessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeHouseBuyProcessFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.he_house_buy_process_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static HeHouseBuyProcessFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeHouseBuyProcessFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged as this layout's root is accepted; anything else throws.
        if (!"layout/he_house_buy_process_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeHouseBuyProcessFragmentBinding(bindingComponent, view);
    }
}
