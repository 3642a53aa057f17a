/*
 * Keeps an AnbuiToolBar's title and back button in step with a BaseActivityViewModel.
 * setActivityVM (or setVariable) stores the model, watches it in observer slot 1 and marks it
 * dirty, and onFieldChange marks the title or the model dirty when either reports a change.
 * executeBindings takes and clears the dirty bits, points slot 0 at the current vmToolbarTitle,
 * reads it into the toolbar title, and sets the click listener only on a full rebind. The
 * mDirtyFlags word is shared by all these paths and is only touched inside synchronized(this).
 */
package com.jalvira.anbui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalvira.anbui.view.widgets.AnbuiToolBar;
import com.jalvira.anbui.viewmodel.BaseActivityViewModel;

/**
 * Binds anbui_toolbar to a BaseActivityViewModel (variable activityVM, id 9): the title follows
 * activityVM.vmToolbarTitle and the back button calls activityVM.finish(). Dirty bits: 0x1
 * vmToolbarTitle, 0x2 activityVM, 0x4 full rebind.
 */
public class AnbuiToolbarBinding extends ViewDataBinding {
    @NonNull
    public final AnbuiToolBar anbuiToolbar;
    @Nullable
    private BaseActivityViewModel mActivityVM;
    private final View.OnClickListener mCallback = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The model is read at click time; without one the click does nothing.
            BaseActivityViewModel activityVM = mActivityVM;
            if (activityVM != null) {
                activityVM.finish();
            }
        }
    };
    /**
     * All bits are set at first, but the constructor's invalidateAll replaces them with 0x4, which
     * alone passes both checks in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public AnbuiToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots: 0 for the title field and 1 for the model.
        super(bindingComponent, root, 2);
        // Collects one view from the layout, and index 0 is the toolbar cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        this.anbuiToolbar = (AnbuiToolBar) bindings[0];
        this.anbuiToolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 9 is the id of the activityVM variable; any other id changes nothing and returns false.
        if (9 == variableId) {
            setActivityVM((BaseActivityViewModel) variable);
            return true;
        }
        return false;
    }

    public void setActivityVM(@Nullable BaseActivityViewModel ActivityVM) {
        // Moves slot 1's listener to the new model, so its later whole-object changes reach
        // onFieldChange with localFieldId 1.
        updateRegistration(1, ActivityVM);
        this.mActivityVM = ActivityVM;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public BaseActivityViewModel getActivityVM() {
        return mActivityVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is activityVM.vmToolbarTitle, slot 1 the model; only whole-object changes count.
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            // Title changes set 0x1 and model changes set 0x2; both fall inside the 0x7 mask, so
            // either one re-reads the title.
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags before binding means a change that arrives mid-bind sets fresh
            // bits for another pass instead of being lost.
            mDirtyFlags = 0;
        }
        BaseActivityViewModel activityVM = mActivityVM;
        ObservableField<String> activityVMVmToolbarTitle = null;
        String activityVMVmToolbarTitleGet = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (activityVM != null) {
                activityVMVmToolbarTitle = activityVM.vmToolbarTitle;
            }
            // Registering on every pass moves slot 0 to the current model's field, or clears it
            // when there is none, so a replaced model's old field stops causing rebinds.
            updateRegistration(0, activityVMVmToolbarTitle);
            if (activityVMVmToolbarTitle != null) {
                activityVMVmToolbarTitleGet = activityVMVmToolbarTitle.get();
            }
            // With no model or no field, the title is set to null.
            this.anbuiToolbar.setTitle(activityVMVmToolbarTitleGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is one shared instance that reads mActivityVM when clicked, so it only
            // needs setting on a full rebind (0x4).
            this.anbuiToolbar.setNavigationOnClickListener(mCallback);
        }
    }
}
