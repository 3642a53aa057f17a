/*
 * Binds the buy-process screen's two radio buttons and toolbar to a process view model, and
 * exposes the pager, which nothing here binds. The model's secondChecked and newChecked
 * observables drive the checked state of the two buttons. Clicks on the buttons go back to the
 * model's secondHouseChecked and newHouseChecked handlers, so the model decides which one ends up
 * checked. Setting the model marks bit 2 and schedules a rebind. executeBindings then refreshes
 * only the blocks whose masks match the dirty bits, registering a listener on each observable it
 * reads so later changes come back through onFieldChange.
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
 * Binds the buy-process screen: toolbar, the second-hand / new-house radio buttons and the page pager.
 */
public class HeHouseBuyProcessActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root, the two buttons, the pager at 3 and the toolbar include at 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"anbui_toolbar"}, new int[]{4}, new int[]{R.layout.anbui_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The pager is mapped by its id alone, at slot 3, because no expression binds it.
        sViewsWithIds.put(R.id.vp_process, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RadioButton mboundView1;
    @NonNull
    private final android.widget.RadioButton mboundView2;
    @NonNull
    public final android.support.v4.view.ViewPager vpProcess;
    @Nullable
    private final com.jalvira.anbui.databinding.AnbuiToolbarBinding mboundView4;
    @Nullable
    private com.jalvira.housemodule.viewmodel.houseencylopediaviewmodel.HEHouseBuyProcessViewModel mProcessVM;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HeHouseBuyProcessActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three listener slots: secondChecked at 0, newChecked at 1 and the model at 2.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RadioButton) bindings[2];
        this.mboundView2.setTag(null);
        // Unlike the bound views, the id-only pager has no mapping tag to clear.
        this.vpProcess = (android.support.v4.view.ViewPager) bindings[3];
        this.mboundView4 = (com.jalvira.anbui.databinding.AnbuiToolbarBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 3 is the full-refresh flag, and it is the only bit that makes executeBindings
            // install the click listeners.
            mDirtyFlags = 0x8L;
        }
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only this layout's one variable id is accepted; others return false.
        if (318 == variableId) {
            setProcessVM((com.jalvira.housemodule.viewmodel.houseencylopediaviewmodel.HEHouseBuyProcessViewModel) variable);
            return true;
        }
        return false;
    }

    public void setProcessVM(@Nullable com.jalvira.housemodule.viewmodel.houseencylopediaviewmodel.HEHouseBuyProcessViewModel ProcessVM) {
        // Slot 2 listens on the model object; a new model drops the listener on the old one.
        updateRegistration(2, ProcessVM);
        this.mProcessVM = ProcessVM;
        synchronized(this) {
            // Bit 2 falls under masks 0xd, 0xe and 0xc, so both buttons and the toolbar refresh,
            // but the click listeners are not reinstalled.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(318);
        super.requestRebind();
    }

    @Nullable
    public com.jalvira.housemodule.viewmodel.houseencylopediaviewmodel.HEHouseBuyProcessViewModel getProcessVM() {
        return mProcessVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0-1 are the observable fields read in executeBindings, slot 2 the variable;
        // a whole-object notice (fieldId 0) marks its bit dirty.
        if (fieldId == 0 && localFieldId <= 2) {
            synchronized(this) {
                // Example: newChecked.set(true) notifies slot 1, setting bit 0x2, which only mask
                // 0xe matches, so only the second button's checked state is set again.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so changes during binding schedule another pass rather
        // than vanish.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvira.housemodule.viewmodel.houseencylopediaviewmodel.HEHouseBuyProcessViewModel processVM = mProcessVM;
        android.databinding.ObservableBoolean processVMSecondChecked = null;
        boolean processVMSecondCheckedGet = false;
        // 0xd is secondChecked (bit 0), the model (bit 2) or a full refresh (bit 3).
        if ((dirtyFlags & 0xdL) != 0) {
            if (processVM != null) {
                processVMSecondChecked = processVM.secondChecked;
            }
            // Re-registers slot 0 on the model's current field, so flipping it later reaches
            // onFieldChange.
            updateRegistration(0, processVMSecondChecked);
            if (processVMSecondChecked != null) {
                processVMSecondCheckedGet = processVMSecondChecked.get();
            }
            // With no model or field the first button is set unchecked, from the false default.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, processVMSecondCheckedGet);
        }
        android.databinding.ObservableBoolean processVMNewChecked = null;
        boolean processVMNewCheckedGet = false;
        // 0xe is newChecked (bit 1), the model (bit 2) or a full refresh (bit 3).
        if ((dirtyFlags & 0xeL) != 0) {
            if (processVM != null) {
                processVMNewChecked = processVM.newChecked;
            }
            updateRegistration(1, processVMNewChecked);
            if (processVMNewChecked != null) {
                processVMNewCheckedGet = processVMNewChecked.get();
            }
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, processVMNewCheckedGet);
        }
        // 0xc means the toolbar follows only model changes and full refreshes, not the two
        // booleans.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView4.setActivityVM(processVM);
        }
        // Listeners are set only on a full refresh; they stay correct after a model change because
        // each click reads mProcessVM when it happens.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
        // Runs the toolbar's pending bindings in this same pass.
        executeBindingsOn(mboundView4);
    }

    private final View.OnClickListener mCallback1 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Reads the current model at click time; a click before any model is set does nothing.
            com.jalvira.housemodule.viewmodel.houseencylopediaviewmodel.HEHouseBuyProcessViewModel processVM = mProcessVM;
            if (processVM != null) {
                processVM.secondHouseChecked(v);
            }
        }
    };

    private final View.OnClickListener mCallback2 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Same pattern for the second button, routed to newHouseChecked.
            com.jalvira.housemodule.viewmodel.houseencylopediaviewmodel.HEHouseBuyProcessViewModel processVM = mProcessVM;
            if (processVM != null) {
                processVM.newHouseChecked(v);
            }
        }
    };

    @NonNull
    public static HeHouseBuyProcessActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeHouseBuyProcessActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HeHouseBuyProcessActivityBinding>inflate(inflater, R.layout.he_house_buy_process_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HeHouseBuyProcessActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeHouseBuyProcessActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.he_house_buy_process_activity, null, false), bindingComponent);
    }
    @NonNull
    public static HeHouseBuyProcessActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeHouseBuyProcessActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged as this layout's root is accepted; anything else throws.
        if (!"layout/he_house_buy_process_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeHouseBuyProcessActivityBinding(bindingComponent, view);
    }
}
