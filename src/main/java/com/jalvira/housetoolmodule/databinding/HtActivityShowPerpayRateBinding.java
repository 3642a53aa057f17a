/*
 * Connects a layout that has an included toolbar, a tab widget and a list view to one view model.
 * The model is passed to the toolbar, and the list is filled from the model's observable adapter
 * field. Two observer slots are used: slot 1 watches the view model, and slot 0 watches the
 * adapter field read from it, which executeBindings re-registers each time it reads the field
 * again. Bits in mDirtyFlags record what changed: 0x1 for the adapter field, 0x2 for the view
 * model and 0x4 for a full invalidate. executeBindings updates only the views whose mask matches.
 * The tab widget is only looked up and exposed; no value is bound to it here.
 */
package com.jalvira.housetoolmodule.databinding;

import android.arch.lifecycle.LifecycleOwner;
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
import android.widget.LinearLayout;
import android.widget.ListView;
import com.jalvira.anbui.adapter.DBBaseAdapter;
import com.jalvira.anbui.databinding.AnbuiToolbarBinding;
import com.jalvira.housetoolmodule.R;
import com.jalvira.housetoolmodule.view.widget.CaiyiSwitchTitle;
import com.jalvira.housetoolmodule.viewmodel.houseprepayviewmodel.HTHousePerpayShowRateViewModel;
import com.jalvira.housetoolmodule.viewmodel.item.HTItemPrepayShowRateViewModel;

/**
 * Binds the yearly rate table screen: toolbar, the tab row and the rate list.
 */
public class HtActivityShowPerpayRateBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: the root at 0, the list at 1, the tab at 2 and the toolbar include
        // at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"anbui_toolbar"},
            new int[] {3},
            new int[] {R.layout.anbui_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The tab is found by its id and placed at index 2 without needing a tag.
        sViewsWithIds.put(R.id.selector_tab, 2);
    }
    // views
    @NonNull
    public final ListView lvRate;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final CaiyiSwitchTitle selectorTab;
    @NonNull
    private final AnbuiToolbarBinding mboundView01;
    // variables
    @Nullable
    private HTHousePerpayShowRateViewModel mVmPrViewModel;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HtActivityShowPerpayRateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observer slots: 0 for the adapter field and 1 for the view model.
        super(bindingComponent, root, 2);
        // Fills a four-element array from the root's view tree, using tags for the root and list
        // and the id table for the tab.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.lvRate = (ListView) bindings[1];
        // The list's tag was only a mapping marker, so it is cleared once the view is held.
        this.lvRate.setTag(null);
        // The tab was found by id, so it has no marker tag to clear.
        this.selectorTab = (CaiyiSwitchTitle) bindings[2];
        this.mboundView01 = (AnbuiToolbarBinding) bindings[3];
        // Registers the included toolbar as a child of this binding.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Starts fully dirty, so the first pass sets both the toolbar model and the list adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 forces every view to rebind; both masks, 0x6 and 0x7, contain it, so overwriting
            // the other bits loses nothing.
            mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the id that routes to setVmPrViewModel is accepted; any other id returns false.
        if (371 == variableId) {
            setVmPrViewModel((HTHousePerpayShowRateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVmPrViewModel(@Nullable HTHousePerpayShowRateViewModel VmPrViewModel) {
        // Slot 1 holds the view model; the adapter field in slot 0 is registered separately, when
        // executeBindings reads it.
        updateRegistration(1, VmPrViewModel);
        this.mVmPrViewModel = VmPrViewModel;
        synchronized(this) {
            // Bit 0x2 matches both masks, so a new model refreshes the toolbar and the list
            // adapter.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding and schedules executeBindings.
        notifyPropertyChanged(371);
        super.requestRebind();
    }

    @Nullable
    public HTHousePerpayShowRateViewModel getVmPrViewModel() {
        return mVmPrViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included toolbar as well.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0-0 are the observable fields below, slot 1 the view model; only whole-object
        // notices (fieldId 0) mark their bit dirty.
        switch (localFieldId) {
            case 0:
                return onChangeVmPrViewModelMAdapter((ObservableField<DBBaseAdapter<HTItemPrepayShowRateViewModel>>) object, fieldId);
            case 1:
                return onChangeVmPrViewModel((HTHousePerpayShowRateViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPrViewModelMAdapter(ObservableField<DBBaseAdapter<HTItemPrepayShowRateViewModel>> vmPrViewModelMAdapter, int fieldId) {
        // Bit 0x1 belongs to the adapter field, and only the list mask 0x7 reads it.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPrViewModel(HTHousePerpayShowRateViewModel vmPrViewModel, int fieldId) {
        // A whole-object notice from the model sets the same bit as a new model, so the adapter
        // field is read again.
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
            // Copies and clears the flags under the lock, so a change during this pass is kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HTHousePerpayShowRateViewModel vmPrViewModel = mVmPrViewModel;
        ObservableField<DBBaseAdapter<HTItemPrepayShowRateViewModel>> vmPrViewModelMAdapter = null;
        DBBaseAdapter<HTItemPrepayShowRateViewModel> vmPrViewModelMAdapterGet = null;
        if ((dirtyFlags & 0x6L) != 0) {
            if (vmPrViewModel != null) {
            }
        }
        // Any of the three bits means the adapter must be read again: a new model can hold a
        // different field, and a changed field can hold a different adapter.
        if ((dirtyFlags & 0x7L) != 0) {
            if (vmPrViewModel != null) {
                // With a null model the field stays null, so the list ends up with a null adapter.
                vmPrViewModelMAdapter = vmPrViewModel.mAdapter;
            }
            // Re-registering slot 0 moves the listener to the current field, or removes it when
            // the field is null, so notices from a field the model no longer holds are not heard.
            updateRegistration(0, vmPrViewModelMAdapter);
            if (vmPrViewModelMAdapter != null) {
                vmPrViewModelMAdapterGet = vmPrViewModelMAdapter.get();
            }
        }
        // Mask 0x6 leaves the toolbar alone when only the adapter field changed.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView01.setActivityVM(vmPrViewModel);
        }
        // For example, after an adapter notice the flags are 0x1: 0x1 & 0x7 is nonzero, so the
        // list gets the new adapter, while 0x1 & 0x6 is zero.
        if ((dirtyFlags & 0x7L) != 0) {
            this.lvRate.setAdapter(vmPrViewModelMAdapterGet);
        }
        // Runs the toolbar's pending bindings in the same pass.
        executeBindingsOn(mboundView01);
    }
    @NonNull
    public static HtActivityShowPerpayRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtActivityShowPerpayRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HtActivityShowPerpayRateBinding>inflate(inflater, R.layout.ht_activity_show_perpay_rate, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HtActivityShowPerpayRateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtActivityShowPerpayRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.ht_activity_show_perpay_rate, null, false), bindingComponent);
    }
    @NonNull
    public static HtActivityShowPerpayRateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtActivityShowPerpayRateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag is rejected with an exception instead of
        // being mapped wrongly.
        if (!"layout/ht_activity_show_perpay_rate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HtActivityShowPerpayRateBinding(bindingComponent, view);
    }
}
