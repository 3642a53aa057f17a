/*
 * Connects one layout, a linear-layout root holding an included toolbar, to a single nullable view
 * model that is handed only to the toolbar. Setting the view model sets bit 0x1 of mDirtyFlags,
 * and invalidateAll sets bit 0x2; each then requests a rebind. executeBindings takes and clears
 * those bits under the lock. When either bit is set, it passes the model to the toolbar and then
 * runs the toolbar's own pending bindings. The static inflate and bind helpers are the ways to
 * obtain an instance, and bind refuses any root whose tag does not match this layout.
 */
package com.jalvira.housetoolmodule.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.jalvira.anbui.databinding.AnbuiToolbarBinding;
import com.jalvira.housetoolmodule.R;
import com.jalvira.housetoolmodule.viewmodel.housetaxviewmodel.HTShowErShouImgViewModel;

/**
 * Binds the second-hand transaction flow screen: only the toolbar takes the view model.
 */
public class HtActivityShowErshouBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two binding slots: index 0 is the root layout and index 1 receives the included toolbar
        // binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"anbui_toolbar"},
            new int[] {1},
            new int[] {R.layout.anbui_toolbar});
        // No view is looked up by id here, so only the tagged root and the include are mapped.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Included toolbar binding; it receives the view model and is rebound at the end of every pass
     * of this binding.
     */
    @NonNull
    private final AnbuiToolbarBinding mboundView01;
    // variables
    @Nullable
    private HTShowErShouImgViewModel mVmErshouImg;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HtActivityShowErshouBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument reserves one observer slot, which the view model uses.
        super(bindingComponent, root, 1);
        // Walks the root's view tree and fills a two-element array, placing the root and the
        // toolbar binding at their indices.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag served only to locate the view during mapping and is cleared now that the view
        // is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView01 = (AnbuiToolbarBinding) bindings[1];
        // Registers the toolbar as a child of this binding, so the included layout's binding is
        // tied to this one.
        setContainedBinding(this.mboundView01);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Starts fully dirty, so the first pass binds the toolbar even if no view model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing loses nothing, because every mask in executeBindings
            // contains 0x2.
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so its own values are recomputed in the next pass.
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
        // Pending work in the included toolbar counts as pending here too.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the id that routes to setVmErshouImg is accepted; any other id returns false and
        // changes no state.
        if (350 == variableId) {
            setVmErshouImg((HTShowErShouImgViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVmErshouImg(@Nullable HTShowErShouImgViewModel VmErshouImg) {
        // Observes the new model in slot 0 and drops the listener from any earlier model; passing
        // null only unregisters.
        updateRegistration(0, VmErshouImg);
        this.mVmErshouImg = VmErshouImg;
        synchronized(this) {
            // Bit 0x1 records a new view model.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(350);
        super.requestRebind();
    }

    @Nullable
    public HTShowErShouImgViewModel getVmErshouImg() {
        return mVmErshouImg;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar can observe lifecycle-aware data as well.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model; only whole-object
        // notices (fieldId 0) mark their bit dirty.
        switch (localFieldId) {
            case 0:
                return onChangeVmErshouImg((HTShowErShouImgViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmErshouImg(HTShowErShouImgViewModel vmErshouImg, int fieldId) {
        // A whole-object notice from the model sets the same bit that setVmErshouImg sets, so the
        // toolbar is handed the model again.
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
            // Copying and clearing under the lock means that a change arriving during this pass
            // sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HTShowErShouImgViewModel vmErshouImg = mVmErshouImg;
        if ((dirtyFlags & 0x3L) != 0) {
            if (vmErshouImg != null) {
            }
        }
        // Mask 0x3 covers both bits; for example, after only setVmErshouImg the flags are 0x1, and
        // 0x1 & 0x3 is nonzero, so the toolbar gets the model, even a null one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView01.setActivityVM(vmErshouImg);
        }
        // Runs the toolbar's pending bindings now, so it shows the model in the same pass.
        executeBindingsOn(mboundView01);
    }
    @NonNull
    public static HtActivityShowErshouBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtActivityShowErshouBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HtActivityShowErshouBinding>inflate(inflater, R.layout.ht_activity_show_ershou, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HtActivityShowErshouBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtActivityShowErshouBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.ht_activity_show_ershou, null, false), bindingComponent);
    }
    @NonNull
    public static HtActivityShowErshouBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtActivityShowErshouBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries exactly this tag; any other view, such as the root of a
        // different layout, is rejected with an exception.
        if (!"layout/ht_activity_show_ershou_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HtActivityShowErshouBinding(bindingComponent, view);
    }
}
