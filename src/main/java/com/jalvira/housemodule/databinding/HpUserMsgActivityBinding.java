/*
 * Connects a message-list screen's inflated views to a single view model. The toolbar and
 * load-status includes both receive the view model itself. The RecyclerView receives the adapter
 * read from the view model's observable adapter field. Setting the view model, or a change notice
 * from the view model or from its adapter field, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and pushes only the affected
 * values to the views, then lets both includes bind their own pending changes.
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
 * Binds the message centre: toolbar, load status and the category list.
 */
public class HpUserMsgActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots in total. Index 0, the root layout, hosts both includes, which land
        // in slots 2 and 3. Slot 1 is the RecyclerView, found by its binding tag rather than by
        // id, which is why sViewsWithIds is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"anbui_toolbar", "anbui_loadstatus"},
            new int[] {2, 3},
            new int[] {R.layout.anbui_toolbar, R.layout.anbui_loadstatus});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The only view exposed publicly. executeBindings overwrites its adapter whenever bit 0x1, 0x2
     * or 0x4 is set, so an adapter set by hand is replaced at the next such rebind.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView rvMsg;
    @NonNull
    private final com.jalvira.anbui.databinding.AnbuiToolbarBinding mboundView01;
    @NonNull
    private final com.jalvira.anbui.databinding.AnbuiLoadstatusBinding mboundView02;
    // variables
    @Nullable
    private com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPUsercenterMsgViewModel mHpUsercenterMsgViewModel;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HpUserMsgActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observer slots: slot 0 for the adapter field and slot 1 for the
        // view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Collects the views and include bindings of the inflated tree into a 4-element array,
        // indexed as laid out in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tag only served to locate this view in mapBindings, so it is cleared
        // afterwards.
        this.mboundView0.setTag(null);
        this.rvMsg = (android.support.v7.widget.RecyclerView) bindings[1];
        this.rvMsg.setTag(null);
        this.mboundView01 = (com.jalvira.anbui.databinding.AnbuiToolbarBinding) bindings[2];
        // Links the toolbar binding to this one as a child binding; the load-status include is
        // linked the same way below.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.jalvira.anbui.databinding.AnbuiLoadstatusBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        // Stores this binding on the root view so it can be fetched from the view later.
        setRootTag(root);
        // Marks everything dirty so the first pass binds even before any view model is set; with
        // no view model, the includes and the list adapter all receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the invalidate-all bit and belongs to both masks (0x6 and 0x7) in
            // executeBindings, so every view is rewritten. Assigning instead of or-ing drops any
            // narrower pending bits, which 0x4 already covers.
            mDirtyFlags = 0x4L;
        }
        // The includes keep their own dirty flags, so each is invalidated separately.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work means either a local dirty bit or a pending rebind in one of the two
            // includes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // Only variable id 244 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (244 == variableId) {
            setHpUsercenterMsgViewModel((com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPUsercenterMsgViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHpUsercenterMsgViewModel(@Nullable com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPUsercenterMsgViewModel HpUsercenterMsgViewModel) {
        // Moves observer slot 1 to the new view model (null unregisters the old one), so property
        // notices from it reach onFieldChange case 1.
        updateRegistration(1, HpUsercenterMsgViewModel);
        this.mHpUsercenterMsgViewModel = HpUsercenterMsgViewModel;
        synchronized(this) {
            // Bit 0x2 alone is enough: it lies in both masks 0x6 and 0x7, so the includes and the
            // list adapter are all refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(244);
        super.requestRebind();
    }

    @Nullable
    public com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPUsercenterMsgViewModel getHpUsercenterMsgViewModel() {
        return mHpUsercenterMsgViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so both includes follow the same lifecycle owner as this binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0-0 are the observable fields below, slot 1 the view model; only whole-object
        // notices (fieldId 0) mark their bit dirty.
        switch (localFieldId) {
            case 0:
                return onChangeHpUsercenterMsgViewModelAdapter((android.databinding.ObservableField<com.jalvira.anbui.adapter.recyclerview.DBRCBaseAdapter<com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPUsercenterMsgItemVM>>) object, fieldId);
            case 1:
                return onChangeHpUsercenterMsgViewModel((com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPUsercenterMsgViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHpUsercenterMsgViewModelAdapter(android.databinding.ObservableField<com.jalvira.anbui.adapter.recyclerview.DBRCBaseAdapter<com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPUsercenterMsgItemVM>> hpUsercenterMsgViewModelAdapter, int fieldId) {
        // Returning true tells the caller to request a rebind; returning false leaves the notice
        // without effect.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHpUsercenterMsgViewModel(com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPUsercenterMsgViewModel hpUsercenterMsgViewModel, int fieldId) {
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
            // Taking and clearing the bits in one locked step means a change that arrives during
            // this pass sets fresh bits and schedules another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the whole pass works with the same view model.
        com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPUsercenterMsgViewModel hpUsercenterMsgViewModel = mHpUsercenterMsgViewModel;
        android.databinding.ObservableField<com.jalvira.anbui.adapter.recyclerview.DBRCBaseAdapter<com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPUsercenterMsgItemVM>> hpUsercenterMsgViewModelAdapter = null;
        com.jalvira.anbui.adapter.recyclerview.DBRCBaseAdapter<com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPUsercenterMsgItemVM> hpUsercenterMsgViewModelAdapterGet = null;
        if ((dirtyFlags & 0x6L) != 0) {
            if (hpUsercenterMsgViewModel != null) {
            }
        }
        // Example: only the adapter field changed, so flags are 0x1. Since 0x1 & 0x7 is nonzero,
        // the field is re-read and re-registered. Since 0x1 & 0x6 is zero, the includes are left
        // alone.
        if ((dirtyFlags & 0x7L) != 0) {
            if (hpUsercenterMsgViewModel != null) {
                hpUsercenterMsgViewModelAdapter = hpUsercenterMsgViewModel.adapter;
            }
            // Re-points observer slot 0 at the adapter field of the current view model. With no
            // view model the slot receives null and the old field is no longer watched.
            updateRegistration(0, hpUsercenterMsgViewModelAdapter);
            if (hpUsercenterMsgViewModelAdapter != null) {
                hpUsercenterMsgViewModelAdapterGet = hpUsercenterMsgViewModelAdapter.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both includes receive the whole view model, or null when none is set.
            this.mboundView01.setActivityVM(hpUsercenterMsgViewModel);
            this.mboundView02.setLoadStatus(hpUsercenterMsgViewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null view model or a null field value sets a null adapter, so the list shows
            // nothing.
            this.rvMsg.setAdapter(hpUsercenterMsgViewModelAdapterGet);
        }
        // The includes run their own pending bindings after their variables were set above, so
        // they draw the new view model in the same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    @NonNull
    public static HpUserMsgActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HpUserMsgActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HpUserMsgActivityBinding>inflate(inflater, R.layout.hp_user_msg_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HpUserMsgActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HpUserMsgActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks and wraps the root through bind.
        return bind(inflater.inflate(R.layout.hp_user_msg_activity, null, false), bindingComponent);
    }
    @NonNull
    public static HpUserMsgActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HpUserMsgActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including an untagged one, throws
        // here instead of failing on a cast in the constructor.
        if (!"layout/hp_user_msg_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HpUserMsgActivityBinding(bindingComponent, view);
    }
}
