/*
 * Binds the settings screen layout to an HPSettingViewModel. It finds the views, wires six click
 * listeners to view-model actions, and mirrors the model's push switch, login state and cache-size
 * text onto the views. Change notifications only set bits in mDirtyFlags; a later executeBindings
 * pass reads and clears those bits and refreshes just the views whose bits are set. An included
 * toolbar binding receives the same view model as its activity view model and is invalidated,
 * checked and executed along with this binding, and instances come from the inflate and bind
 * factories.
 */
package com.jalvira.housemodule.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvira.anbui.viewmodel.BaseActivityViewModel;
import com.jalvira.housemodule.R;
import com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPSettingViewModel;

/**
 * Implementing the callback Listener lets each OnClickListener created in the constructor call
 * back into _internalCallbackOnClick with its own source id.
 */
public class HpSettingActivityBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Describes one included layout, anbui_toolbar, placed under root slot 0 and stored in
     * bindings slot 8.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Null means no views are located by id alone; every view in the bindings array is found
     * through the layout's tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @Nullable
    private final com.jalvira.anbui.databinding.AnbuiToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ToggleButton mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Source ids 1 to 6 go to views 1, 2, 3, 5, 6 and 7 in that order, and
     * _internalCallbackOnClick switches on them.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // variables
    @Nullable
    private HPSettingViewModel mHpSettingVM;
    // runtime
    private long mDirtyFlags = -1L;

    static {
        // Nine slots: the eight views of the layout at indices 0 to 7, plus the included toolbar
        // at 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"anbui_toolbar"}, new int[]{8}, new int[]{R.layout.anbui_toolbar});
        sViewsWithIds = null;
    }

    public HpSettingActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five observable slots, matching localFieldId 0 to 4 in onFieldChange and the
        // updateRegistration calls.
        super(bindingComponent, root, 5);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.jalvira.anbui.databinding.AnbuiToolbarBinding) bindings[8];
        // Makes the toolbar a child binding of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // The tags were only used by mapBindings to locate the views, so they are reset to null
        // once each view is stored.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ToggleButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty so the first pass binds all values and attaches the click
        // listeners.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 appears in every mask that executeBindings tests, so assigning it alone
                // still forces every branch to run.
                mDirtyFlags = 0x20L;
        }
        // The toolbar keeps its own dirty state and must be invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the toolbar also counts as pending for this binding.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only notifications with fieldId 0 set the dirty bit and return true; any other property id
     * is ignored and returns false, so no rebind follows from it.
     */
    private boolean onChangeHpSettingVMIsPushOn(ObservableBoolean HpSettingVMIsPushOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * When a view model is set, slot 1 watches the same object as slot 3, but its bit 0x2 only
     * drives the toolbar's activity view model.
     */
    private boolean onChangeBaseAcVmHpSettingVM(BaseActivityViewModel BaseAcVmHpSettingVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHpSettingVMIsLogin(ObservableBoolean HpSettingVMIsLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHpSettingVM(HPSettingViewModel HpSettingVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHpSettingVMCacheSize(ObservableField<String> HpSettingVMCacheSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow executeBindings: 0 is isPushOn, 1 the base view model, 2 isLogin, 3
        // the view model, 4 cacheSize; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHpSettingVMIsPushOn((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeBaseAcVmHpSettingVM((BaseActivityViewModel) object, fieldId);
            case 2 :
                return onChangeHpSettingVMIsLogin((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeHpSettingVM((HPSettingViewModel) object, fieldId);
            case 4 :
                return onChangeHpSettingVMCacheSize((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 238 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (238 == variableId) {
            setHpSettingVM((HPSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHpSettingVM(@Nullable HPSettingViewModel HpSettingVM) {
        // Slot 3 now watches the new object; passing null removes the watch.
        updateRegistration(3, HpSettingVM);
        this.mHpSettingVM = HpSettingVM;
        synchronized(this) {
            // 0x8 is part of all four field masks, so replacing the view model makes
            // executeBindings re-read every field.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(238);
        super.requestRebind();
    }
    @Nullable
    public HPSettingViewModel getHpSettingVM() {
        return mHpSettingVM;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock; a change arriving after this sets
            // fresh bits and is handled in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that every branch of this pass uses the same view model.
        HPSettingViewModel hpSettingVM = mHpSettingVM;
        boolean hpSettingVMIsPushOnGet = false;
        int viewVISIBLEViewGONE = 0;
        boolean isLoginGet = false;
        BaseActivityViewModel BaseAcVmHpSettingVM = null;
        java.lang.String hpSettingVMCacheSizeGet = null;
        ObservableBoolean hpSettingVMIsPushOn = null;
        ObservableBoolean hpSettingVMIsLogin = null;
        ObservableField<String> hpSettingVMCacheSize = null;

        // Bit legend: 0x1 isPushOn, 0x2 base view model, 0x4 isLogin, 0x8 view model, 0x10
        // cacheSize, 0x20 full rebind; 0x3f is their union.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x29 is push, view model or full rebind. If only isLogin changes, the flags are 0x4,
            // 0x4 & 0x29 is zero and this branch is skipped.
            if ((dirtyFlags & 0x29L) != 0) {
                if (hpSettingVM != null) {
                    // read hpSettingVM.isPushOn
                    hpSettingVMIsPushOn = hpSettingVM.isPushOn;
                }
                // With a null view model this registers null, dropping any earlier watch on slot
                // 0, and the switch value stays false.
                updateRegistration(0, hpSettingVMIsPushOn);
                if (hpSettingVMIsPushOn != null) {
                    hpSettingVMIsPushOnGet = hpSettingVMIsPushOn.get();
                }
            }

            // 0x2a covers the base view model, view model and full-rebind bits; the value is only
            // handed to the toolbar.
            if ((dirtyFlags & 0x2aL) != 0) {
                if (hpSettingVM != null) {
                    // read BaseAcVmHpSettingVM = hpSettingVM
                    BaseAcVmHpSettingVM = hpSettingVM;
                }
                updateRegistration(1, BaseAcVmHpSettingVM);
            }

            // 0x2c covers login, view model and full-rebind bits; it guards both the read here and
            // the visibility update below.
            if ((dirtyFlags & 0x2cL) != 0) {
                if (hpSettingVM != null) {
                    // read hpSettingVM.isLogin
                    hpSettingVMIsLogin = hpSettingVM.isLogin;
                }
                updateRegistration(2, hpSettingVMIsLogin);
                if (hpSettingVMIsLogin != null) {
                    isLoginGet = hpSettingVMIsLogin.get();
                }
                if((dirtyFlags & 0x2cL) != 0) {
                    if(isLoginGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read isLogin ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = ((isLoginGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x38 covers cacheSize, view model and full-rebind bits; a null field leaves the text
            // null.
            if ((dirtyFlags & 0x38L) != 0) {
                if (hpSettingVM != null) {
                    // read hpSettingVM.cacheSize
                    hpSettingVMCacheSize = hpSettingVM.cacheSize;
                }
                updateRegistration(4, hpSettingVMCacheSize);
                if (hpSettingVMCacheSize != null) {
                    hpSettingVMCacheSizeGet = hpSettingVMCacheSize.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2aL) != 0) {
            // A null view model here passes null to the toolbar as well.
            this.mboundView0.setActivityVM(BaseAcVmHpSettingVM);
        }
        // Listeners are attached only on a full rebind (0x20), because they read mHpSettingVM only
        // when clicked.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            // View 4 gets no listener; it shows the cache size, while its parent view 3 carries
            // the cache-clearing click.
            this.mboundView5.setOnClickListener(mCallback4);
            this.mboundView6.setOnClickListener(mCallback5);
            this.mboundView7.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Unchecks the toggle when the field or view model is null, because the default is
            // false.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, hpSettingVMIsPushOnGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, hpSettingVMCacheSizeGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // The button on view 7, whose click asks for sign-out confirmation, is shown only
            // while the user is logged in.
            this.mboundView7.setVisibility(viewVISIBLEViewGONE);
        }
        // Runs any pending work in the toolbar after this binding has set its activity view model.
        executeBindingsOn(mboundView0);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar needs the same owner so that it observes on the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
                boolean hpSettingVMNotNull = false;
                // The view model is read at click time, so a click after setHpSettingVM(null) does
                // nothing in any case.
                HPSettingViewModel hpSettingVM = mHpSettingVM;

        switch(sourceId) {
            case 1: {
                // hpSettingVM != null
                hpSettingVMNotNull = hpSettingVM != null;
                if (hpSettingVMNotNull) {


                    hpSettingVM.loginOrSetting();
                }
                break;
            }
            case 2: {
                // hpSettingVM != null
                hpSettingVMNotNull = hpSettingVM != null;
                if (hpSettingVMNotNull) {


                    hpSettingVM.switchPush();
                }
                break;
            }
            case 3: {
                // hpSettingVM != null
                hpSettingVMNotNull = hpSettingVM != null;
                if (hpSettingVMNotNull) {


                    hpSettingVM.cleanCache();
                }
                break;
            }
            case 4: {
                // hpSettingVM != null
                hpSettingVMNotNull = hpSettingVM != null;
                if (hpSettingVMNotNull) {


                    hpSettingVM.showAbout();
                }
                break;
            }
            case 5: {
                // hpSettingVM != null
                hpSettingVMNotNull = hpSettingVM != null;
                if (hpSettingVMNotNull) {


                    hpSettingVM.logoutAccount();
                }
                break;
            }
            case 6: {
                // hpSettingVM != null
                hpSettingVMNotNull = hpSettingVM != null;
                if (hpSettingVMNotNull) {


                    hpSettingVM.showSignOutConfirmDialog();
                }
                break;
            }
        }
    }

    @NonNull
    public static HpSettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the same holds for the other overloads without a
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HpSettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflating through DataBindingUtil attaches to root when attachToRoot is true.
        return DataBindingUtil.<HpSettingActivityBinding>inflate(inflater, com.jalvira.yyhouse.R.layout.hp_setting_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HpSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HpSettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then binds the resulting root
        // view.
        return bind(inflater.inflate(com.jalvira.yyhouse.R.layout.hp_setting_activity, null, false), bindingComponent);
    }
    @NonNull
    public static HpSettingActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HpSettingActivityBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, so a binding is never built
        // over a different layout.
        if (!"layout/hp_setting_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HpSettingActivityBinding(bindingComponent, view);
    }
}
