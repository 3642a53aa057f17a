/*
 * Binds a frame root that includes the managecard content layout and exposes the included layout
 * as its own McManagecardContentBinding. Invalidation, the pending check and binding passes all
 * pass down to that child, so one call on this binding keeps both in step. It stores an
 * MCManagecardViewModel passed through setVariable, but its binding pass reads no value from it.
 */
package com.jalvira.managecard.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import com.jalvira.managecard.BR;
import com.jalvira.managecard.viewmodel.MCManagecardViewModel;
import com.jalvira.yyhouse.R;

public class McManagecardFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static {
        // Two binding slots. Slot 0, the root, includes the content layout at slot 1, and
        // mapBindings places a child binding there instead of a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"mc_managecard_content"},
            new int[] {1},
            new int[] {R.layout.mc_managecard_content});
    }
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final McManagecardContentBinding mcManagecardContent;
    private long mDirtyFlags = -1L;
    @Nullable
    private MCManagecardViewModel mManagecardVM;

    public McManagecardFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mcManagecardContent = (McManagecardContentBinding) bindings[1];
        // Registers the child as contained in this binding, so it is handled along with this
        // binding instead of on its own.
        setContainedBinding(this.mcManagecardContent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so its views are rebound in the same pass.
        mcManagecardContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending when either this binding or the included child has dirty bits.
        return mcManagecardContent.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.managecardVM == variableId) {
            setManagecardVM((MCManagecardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setManagecardVM(@Nullable MCManagecardViewModel ManagecardVM) {
        this.mManagecardVM = ManagecardVM;
        synchronized(this) {
            // Bit 0 records the new model and a rebind is requested, though the pass below does
            // not test this bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.managecardVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pass right after clearing this binding's flags, so the included views
        // update together with this one.
        executeBindingsOn(mcManagecardContent);
    }
    /* flag mapping
        flag 0 (0x1L): managecardVM
        flag 1 (0x2L): null
    flag mapping end*/
}
