/*
 * Binds the account-cancellation screen, whose only bound content is an included toolbar that
 * receives the logout view model. Bit 0 of mDirtyFlags marks a new or changed view model and bit 1
 * a full refresh. Either bit makes executeBindings hand the model to the toolbar binding and then
 * flush that child at once. Invalidation, pending-state checks and the lifecycle owner are all
 * passed on to the child, so the two bindings act as one.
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
 * Binds the account cancellation notice: only the toolbar is bound; the screen drives its two steps itself.
 */
public class HpLogoutActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the two binding slots; entry 0 says the root layout includes anbui_toolbar,
        // whose binding is stored at index 1 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"anbui_toolbar"},
            new int[] {1},
            new int[] {R.layout.anbui_toolbar});
        // No views here are looked up by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The toolbar's own binding; this class drives its refresh through setContainedBinding and
     * executeBindingsOn.
     */
    @NonNull
    private final com.jalvira.anbui.databinding.AnbuiToolbarBinding mboundView01;
    // variables
    @Nullable
    private com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPLogoutAccountViewModel mLogoutVM;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HpLogoutActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, used for the view model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.jalvira.anbui.databinding.AnbuiToolbarBinding) bindings[1];
        // Links the child to this binding, so the child is rebound as part of this binding's
        // passes.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-refresh bit; the 0x3 masks in executeBindings include it.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, because its own bindings are not covered by this
        // class's flags.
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
        // Pending work in the toolbar counts as pending work for this binding too.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 252 is the variable id of the logout view model; any other id is reported as not set.
        if (252 == variableId) {
            setLogoutVM((com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPLogoutAccountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLogoutVM(@Nullable com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPLogoutAccountViewModel LogoutVM) {
        // Moves slot 0 to the new model, so only its change notices set bit 0x1; a null model just
        // clears the slot.
        updateRegistration(0, LogoutVM);
        this.mLogoutVM = LogoutVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(252);
        super.requestRebind();
    }

    @Nullable
    public com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPLogoutAccountViewModel getLogoutVM() {
        return mLogoutVM;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so both bindings observe against one lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model; only whole-object
        // notices (fieldId 0) mark their bit dirty.
        switch (localFieldId) {
            case 0:
                return onChangeLogoutVM((com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPLogoutAccountViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLogoutVM(com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPLogoutAccountViewModel logoutVM, int fieldId) {
        // A notice for a single property leaves the flags alone and returns false, so no rebind is
        // requested.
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
            // Flags are taken and cleared under the lock, so a change made during this pass starts
            // a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPLogoutAccountViewModel logoutVM = mLogoutVM;
        if ((dirtyFlags & 0x3L) != 0) {
            if (logoutVM != null) {
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model is passed on as null, clearing the toolbar's view model.
            this.mboundView01.setActivityVM(logoutVM);
        }
        // Runs the toolbar's pending bindings now, so the toolbar updates in the same pass as this
        // layout and not on a later frame.
        executeBindingsOn(mboundView01);
    }
    @NonNull
    public static HpLogoutActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HpLogoutActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HpLogoutActivityBinding>inflate(inflater, R.layout.hp_logout_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HpLogoutActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HpLogoutActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds through bind, which checks the root's tag.
        return bind(inflater.inflate(R.layout.hp_logout_activity, null, false), bindingComponent);
    }
    @NonNull
    public static HpLogoutActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HpLogoutActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's marker, null included, throws RuntimeException.
        if (!"layout/hp_logout_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HpLogoutActivityBinding(bindingComponent, view);
    }
}
