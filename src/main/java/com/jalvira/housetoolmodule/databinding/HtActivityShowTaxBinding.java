/*
 * Connects a layout that holds an included toolbar, a tab widget and a view pager to one nullable
 * view model, which only the toolbar receives. The tab and the pager are found by id and exposed
 * as public fields; this class sets no values on them. Setting the model sets bit 0x1 and
 * invalidateAll sets bit 0x2, and each requests a rebind. executeBindings passes the model to the
 * toolbar when either bit is set, then runs the toolbar's own pending bindings.
 */
package com.jalvira.housetoolmodule.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.jalvira.anbui.databinding.AnbuiToolbarBinding;
import com.jalvira.housetoolmodule.R;
import com.jalvira.housetoolmodule.view.widget.CaiyiSwitchTitle;
import com.jalvira.housetoolmodule.viewmodel.housetaxviewmodel.HTTaxShowViewModel;

/**
 * Binds the tax rate explanation screen: toolbar, tab row and the pager the view model fills.
 */
public class HtActivityShowTaxBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: the root at 0, the tab at 1, the pager at 2 and the toolbar include
        // at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"anbui_toolbar"},
            new int[] {3},
            new int[] {R.layout.anbui_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tax_show_tab, 1);
        // The ids place the tab at index 1 and the pager at index 2, so mapping finds them without
        // tags.
        sViewsWithIds.put(R.id.view_pager, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final CaiyiSwitchTitle taxShowTab;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    private final AnbuiToolbarBinding mboundView01;
    // variables
    @Nullable
    private HTTaxShowViewModel mVmTaxShow;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HtActivityShowTaxBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observer slot is reserved, and the view model uses it.
        super(bindingComponent, root, 1);
        // Walks the root's view tree and fills a four-element array by tag, include and id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root carried a mapping tag, which is cleared once the view is held.
        this.mboundView0.setTag(null);
        this.taxShowTab = (CaiyiSwitchTitle) bindings[1];
        // The tab and pager come from ids, so no tag needs clearing.
        this.viewPager = (ViewPager) bindings[2];
        this.mboundView01 = (AnbuiToolbarBinding) bindings[3];
        // Registers the toolbar binding as a child of this binding.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Starts fully dirty, so the first pass reaches the toolbar even without a model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Both bits are inside the single mask 0x3, so assigning 0x2 drops nothing that a pass
            // would need.
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so its own expressions are recomputed.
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
        // Work still pending in the toolbar makes this binding report pending as well.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the id that routes to setVmTaxShow is accepted; any other id returns false.
        if (377 == variableId) {
            setVmTaxShow((HTTaxShowViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVmTaxShow(@Nullable HTTaxShowViewModel VmTaxShow) {
        // Moves the slot 0 listener from the old model to this one; null leaves the slot empty.
        updateRegistration(0, VmTaxShow);
        this.mVmTaxShow = VmTaxShow;
        synchronized(this) {
            // Bit 0x1 marks a new view model.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding, then schedules executeBindings.
        notifyPropertyChanged(377);
        super.requestRebind();
    }

    @Nullable
    public HTTaxShowViewModel getVmTaxShow() {
        return mVmTaxShow;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar shares it.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model; only whole-object
        // notices (fieldId 0) mark their bit dirty.
        switch (localFieldId) {
            case 0:
                return onChangeVmTaxShow((HTTaxShowViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTaxShow(HTTaxShowViewModel vmTaxShow, int fieldId) {
        // A whole-object notice from the model sets bit 0x1 again, so the next pass hands the same
        // model to the toolbar.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
        HTTaxShowViewModel vmTaxShow = mVmTaxShow;
        if ((dirtyFlags & 0x3L) != 0) {
            if (vmTaxShow != null) {
            }
        }
        // For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so the
        // toolbar is given the model even while it is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView01.setActivityVM(vmTaxShow);
        }
        // Runs the toolbar's pending bindings now, so it reflects the model in this pass.
        executeBindingsOn(mboundView01);
    }
    @NonNull
    public static HtActivityShowTaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtActivityShowTaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HtActivityShowTaxBinding>inflate(inflater, R.layout.ht_activity_show_tax, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HtActivityShowTaxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtActivityShowTaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then passes through the tag check in bind.
        return bind(inflater.inflate(R.layout.ht_activity_show_tax, null, false), bindingComponent);
    }
    @NonNull
    public static HtActivityShowTaxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtActivityShowTaxBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view other than this layout's tagged root is rejected with an exception.
        if (!"layout/ht_activity_show_tax_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HtActivityShowTaxBinding(bindingComponent, view);
    }
}
