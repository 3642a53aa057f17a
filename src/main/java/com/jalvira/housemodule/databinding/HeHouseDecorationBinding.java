/*
 * Feeds the decoration-process RecyclerView from the model's processAdapter observable. Setting
 * the model marks bit 1 and schedules a rebind. executeBindings then re-registers on the
 * observable and hands its current adapter to DBViewUtils.setRecyclerViewAdapter. Bit 0 tracks the
 * observable, bit 1 the model and bit 2 a full refresh. All three share the single mask 0x7, so
 * any change re-resolves the adapter.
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
 * Binds the decoration-process strip of the home feed.
 */
public class HeHouseDecorationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Neither table is used: the layout has no includes and no views mapped by id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvDecorationProcess;
    @Nullable
    private com.jalvira.housemodule.viewmodel.houseencylopediaviewmodel.HEHouseDecorationProcessViewModel mDecorationVM;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HeHouseDecorationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two listener slots: the processAdapter field at 0 and the model at 1.
        super(bindingComponent, root, 2);
        // Two bound views: the root at 0 and the RecyclerView at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvDecorationProcess = (android.support.v7.widget.RecyclerView) bindings[1];
        // The RecyclerView is bound by an expression, so its mapping tag is cleared.
        this.rvDecorationProcess.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 is the full refresh; with no included layout there is nothing else to reset.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no contained bindings, only this binding's own bits decide whether work is
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the one declared variable id is accepted; others return false.
        if (70 == variableId) {
            setDecorationVM((com.jalvira.housemodule.viewmodel.houseencylopediaviewmodel.HEHouseDecorationProcessViewModel) variable);
            return true;
        }
        return false;
    }

    public void setDecorationVM(@Nullable com.jalvira.housemodule.viewmodel.houseencylopediaviewmodel.HEHouseDecorationProcessViewModel DecorationVM) {
        // Slot 1 listens on the model object; a new model drops the listener on the previous one,
        // and null just unregisters.
        updateRegistration(1, DecorationVM);
        this.mDecorationVM = DecorationVM;
        synchronized(this) {
            // Bit 1 is inside mask 0x7, so the adapter is looked up again from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Nullable
    public com.jalvira.housemodule.viewmodel.houseencylopediaviewmodel.HEHouseDecorationProcessViewModel getDecorationVM() {
        return mDecorationVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0-0 are the observable fields read in executeBindings, slot 1 the variable;
        // a whole-object notice (fieldId 0) marks its bit dirty.
        if (fieldId == 0 && localFieldId <= 1) {
            synchronized(this) {
                // Example: processAdapter.set(...) notifies slot 0, setting bit 0x1, which matches
                // 0x7 and sends the new adapter to the RecyclerView.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a change during binding schedules another pass
        // rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvira.housemodule.viewmodel.houseencylopediaviewmodel.HEHouseDecorationProcessViewModel decorationVM = mDecorationVM;
        android.databinding.ObservableField<com.jalvira.anbui.adapter.recyclerview.DBRCBaseAdapter<com.jalvira.housemodule.viewmodel.item.HEDecorationProcessItemViewModel>> decorationVMProcessAdapter = null;
        com.jalvira.anbui.adapter.recyclerview.DBRCBaseAdapter<com.jalvira.housemodule.viewmodel.item.HEDecorationProcessItemViewModel> decorationVMProcessAdapterGet = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (decorationVM != null) {
                decorationVMProcessAdapter = decorationVM.processAdapter;
            }
            // Re-registers slot 0 on the current observable, or clears it when there is no model,
            // so later set() calls come back through onFieldChange.
            updateRegistration(0, decorationVMProcessAdapter);
            if (decorationVMProcessAdapter != null) {
                decorationVMProcessAdapterGet = decorationVMProcessAdapter.get();
            }
            // With no model or an empty field, setRecyclerViewAdapter is passed null.
            com.jalvira.anbui.uitils.DBViewUtils.setRecyclerViewAdapter(this.rvDecorationProcess, decorationVMProcessAdapterGet);
        }
    }

    @NonNull
    public static HeHouseDecorationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fall back to the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeHouseDecorationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HeHouseDecorationBinding>inflate(inflater, R.layout.he_house_decoration, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HeHouseDecorationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeHouseDecorationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.he_house_decoration, null, false), bindingComponent);
    }
    @NonNull
    public static HeHouseDecorationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeHouseDecorationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged as this layout's root is accepted; passing any other view throws.
        if (!"layout/he_house_decoration_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeHouseDecorationBinding(bindingComponent, view);
    }
}
