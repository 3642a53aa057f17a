/*
 * Connects the fitment calculator layout to an HTHouseFitViewModel. setHouseFitVM stores the
 * model, raises a dirty bit and requests a rebind, and executeBindings later copies the model's
 * titles, switch callback, click handler and type into the views. Three included sub-layout
 * bindings receive the same model, and each is invalidated, given the lifecycle owner and executed
 * along with this one. State is shared through mDirtyFlags, guarded by synchronized(this): 0x1
 * marks a change of the type observable, 0x2 a new or changed model, and 0x4 a full invalidation.
 */
package com.jalvira.housetoolmodule.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import com.jalvira.housetoolmodule.R;
import com.jalvira.housetoolmodule.utils.BindingUtils;
import com.jalvira.housetoolmodule.view.widget.CaiyiSwitchTitle;
import com.jalvira.housetoolmodule.viewmodel.housefitviewmodel.HTHouseFitViewModel;

/**
 * Binds the fitment calculator: the material tabs, the floor/wallpaper/curtain forms (one shown per type) and the calculate button.
 */
public class HtFragmentFitmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots are used. Slot 2, the form container, holds the three included
        // layouts at slots 4, 5 and 6, in floor, wallpaper and window order, which the constructor
        // casts by index.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2,
            new String[] {"ht_fit_floor_layout", "ht_fit_wallpaper_layout", "ht_fit_window_layout"},
            new int[] {4, 5, 6},
            new int[] {R.layout.ht_fit_floor_layout, R.layout.ht_fit_wallpaper_layout, R.layout.ht_fit_window_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final Button btCalculate;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    public final CaiyiSwitchTitle stSwitchTitle;
    @NonNull
    private final HtFitFloorLayoutBinding mboundView21;
    @NonNull
    private final HtFitWallpaperLayoutBinding mboundView22;
    @NonNull
    private final HtFitWindowLayoutBinding mboundView23;
    // variables
    @Nullable
    private HTHouseFitViewModel mHouseFitVM;
    /**
     * This listener is created on the first bind with a model and then reused; each later rebind
     * only swaps in the current model through setValue.
     */
    private OnClickListenerImpl mHouseFitVMToCalculateClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HtFragmentFitmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves two observable listener slots: slot 0 for the type ObservableInt and slot
        // 1 for the model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stSwitchTitle = (CaiyiSwitchTitle) bindings[1];
        this.stSwitchTitle.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.btCalculate = (Button) bindings[3];
        this.btCalculate.setTag(null);
        this.mboundView21 = (HtFitFloorLayoutBinding) bindings[4];
        // Each include is linked to this binding here, and it is executed explicitly at the end of
        // executeBindings.
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (HtFitWallpaperLayoutBinding) bindings[5];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (HtFitWindowLayoutBinding) bindings[6];
        setContainedBinding(this.mboundView23);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills all views even before any
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x4 rather than OR-ing it in is enough, because 0x4 lies inside both the
            // 0x6 and 0x7 masks, so every block in executeBindings runs.
            mDirtyFlags = 0x4L;
        }
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit of its own answers true without asking the includes; otherwise each
            // include is checked in turn.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 230 is accepted. Any other id returns false, so the caller can tell the variable
        // does not belong here. A value of the wrong type fails the cast.
        if (230 == variableId) {
            setHouseFitVM((HTHouseFitViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHouseFitVM(@Nullable HTHouseFitViewModel HouseFitVM) {
        // Moves the slot 1 listener onto the new object, so changes on the old model stop marking
        // this binding dirty; a null model just detaches it.
        updateRegistration(1, HouseFitVM);
        this.mHouseFitVM = HouseFitVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(230);
        super.requestRebind();
    }

    @Nullable
    public HTHouseFitViewModel getHouseFitVM() {
        return mHouseFitVM;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner, so it observes on the same lifecycle as this binding.
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0-0 are the observable fields below, slot 1 the view model; only whole-object
        // notices (fieldId 0) mark their bit dirty.
        switch (localFieldId) {
            case 0:
                return onChangeHouseFitVMType((ObservableInt) object, fieldId);
            case 1:
                return onChangeHouseFitVM((HTHouseFitViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHouseFitVMType(ObservableInt houseFitVMType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x1 alone reruns only the 0x7 blocks. For example, setting type to 1
                // re-reads the value and shows only the wallpaper form, leaving the listener and
                // the titles untouched.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHouseFitVM(HTHouseFitViewModel houseFitVM, int fieldId) {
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
            // Flags are copied and cleared under the lock. A change that arrives during binding
            // therefore sets a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HTHouseFitViewModel houseFitVM = mHouseFitVM;
        ObservableInt houseFitVMType = null;
        int houseFitVMTypeGet = 0;
        OnClickListenerImpl houseFitVMToCalculateClickListener = null;
        java.lang.String[] houseFitVMTitles = null;
        CaiyiSwitchTitle.OnClickCallback houseFitVMSwitchClick = null;
        if ((dirtyFlags & 0x6L) != 0) {
            if (houseFitVM != null) {
                // setValue returns null only for a null model. Here the model is non-null, so the
                // reused listener itself comes back.
                houseFitVMToCalculateClickListener = (mHouseFitVMToCalculateClickListener == null ? (mHouseFitVMToCalculateClickListener = new OnClickListenerImpl()) : mHouseFitVMToCalculateClickListener).setValue(houseFitVM);
                houseFitVMTitles = houseFitVM.titles;
                houseFitVMSwitchClick = houseFitVM.switchClick;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if (houseFitVM != null) {
                houseFitVMType = houseFitVM.type;
            }
            // Runs on every type or model change. It re-points slot 0 to the current model's type
            // field, or clears the slot when there is no model.
            updateRegistration(0, houseFitVMType);
            if (houseFitVMType != null) {
                // With no model or no type field the value stays 0, so the floor form is shown by
                // default.
                houseFitVMTypeGet = houseFitVMType.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null model the listener is null here, so the button loses its click handler.
            this.btCalculate.setOnClickListener(houseFitVMToCalculateClickListener);
            this.mboundView21.setHouseFitVM(houseFitVM);
            this.mboundView22.setHouseFitVM(houseFitVM);
            this.mboundView23.setHouseFitVM(houseFitVM);
            BindingUtils.bindCaiyiSwitchTitleParams(this.stSwitchTitle, houseFitVMTitles, houseFitVMSwitchClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Exactly one form is visible for types 0, 1 and 2; any other value hides all three.
            this.mboundView21.getRoot().setVisibility(houseFitVMTypeGet == 0 ? View.VISIBLE : View.GONE);
            this.mboundView22.getRoot().setVisibility(houseFitVMTypeGet == 1 ? View.VISIBLE : View.GONE);
            this.mboundView23.getRoot().setVisibility(houseFitVMTypeGet == 2 ? View.VISIBLE : View.GONE);
        }
        // Includes are executed last, so they pick up the model handed to them earlier in this
        // same pass.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
    }
    public static class OnClickListenerImpl implements View.OnClickListener {
        private HTHouseFitViewModel value;
        public OnClickListenerImpl setValue(HTHouseFitViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the button's listener instead
            // of installing one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Depends on setValue having stored a non-null model; the binding installs this
            // listener only in that case.
            this.value.toCalculateClick(arg0);
        }
    }
    @NonNull
    public static HtFragmentFitmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtFragmentFitmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HtFragmentFitmentBinding>inflate(inflater, R.layout.ht_fragment_fitment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HtFragmentFitmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtFragmentFitmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes the root through bind for the tag check.
        return bind(inflater.inflate(R.layout.ht_fragment_fitment, null, false), bindingComponent);
    }
    @NonNull
    public static HtFragmentFitmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtFragmentFitmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from any other layout throws here instead
        // of being cast slot by slot.
        if (!"layout/ht_fragment_fitment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HtFragmentFitmentBinding(bindingComponent, view);
    }
}
