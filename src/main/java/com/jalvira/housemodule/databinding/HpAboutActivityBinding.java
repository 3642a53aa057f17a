/*
 * Binds the about screen to an HPAboutViewModel. The logo image and version text follow its logoVM
 * and versionName observable fields, taps on the logo and slogan go to clickLogo and
 * clickToNoHttps, and an included toolbar binding receives the same view model. Dirty bits are set
 * by invalidateAll, the setter and the three change callbacks. executeBindings then reads and
 * clears them, updates only the views whose inputs changed, and finally runs the toolbar's own
 * pending bindings. The toolbar is a contained binding, so invalidateAll, hasPendingBindings and
 * setLifecycleOwner are also passed on to it.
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
 * Binds the about screen: toolbar, logo (tapping it counts towards the environment switch), version and slogan (tapping it counts towards the https switch).
 */
public class HpAboutActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five bound views in all; the toolbar layout is included inside view 0, the
        // root, and its binding is placed at index 4 of the mapBindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"anbui_toolbar"},
            new int[] {4},
            new int[] {R.layout.anbui_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView ecAboutSlogon;
    @NonNull
    public final android.widget.ImageView imgLogo;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvVersion;
    @NonNull
    private final com.jalvira.anbui.databinding.AnbuiToolbarBinding mboundView01;
    // variables
    @Nullable
    private com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPAboutViewModel mAboutVM;
    /**
     * These listener objects are created the first time they are needed and then reused; each pass
     * only swaps the view model they call.
     */
    private OnClickListenerImpl mAboutVMClickLogoListener;
    private OnClickListenerImpl1 mAboutVMClickToNoHttpsListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HpAboutActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three observer slots: 0 for logoVM, 1 for versionName and 2 for the view
        // model, with bit 3 of mDirtyFlags meaning full refresh; mapBindings below is asked for
        // five views, a separate count.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imgLogo = (android.widget.ImageView) bindings[1];
        this.imgLogo.setTag(null);
        this.tvVersion = (android.widget.TextView) bindings[2];
        this.tvVersion.setTag(null);
        this.ecAboutSlogon = (android.widget.TextView) bindings[3];
        this.ecAboutSlogon.setTag(null);
        // The included toolbar comes back as its own binding object rather than a view, and
        // setContainedBinding makes it part of this binding's passes.
        this.mboundView01 = (com.jalvira.anbui.databinding.AnbuiToolbarBinding) bindings[4];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 3 is in all three masks below, so a full refresh redoes the listeners, the logo,
            // the version text and the toolbar's view model.
            mDirtyFlags = 0x8L;
        }
        // The toolbar is refreshed as well; without this call its views would keep stale values
        // after a full refresh.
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
        // Pending work in the toolbar also counts as pending here.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the id this binding uses for its about view model; other ids leave state unchanged
        // and return false.
        if (2 == variableId) {
            setAboutVM((com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPAboutViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAboutVM(@Nullable com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPAboutViewModel AboutVM) {
        // Slot 2 follows the new view model, so its whole-object notices mark bit 2 through
        // onChangeAboutVM.
        updateRegistration(2, AboutVM);
        this.mAboutVM = AboutVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPAboutViewModel getAboutVM() {
        return mAboutVM;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so both bindings share one lifecycle owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0-1 are the observable fields below, slot 2 the view model; only whole-object
        // notices (fieldId 0) mark their bit dirty.
        switch (localFieldId) {
            case 0:
                return onChangeAboutVMLogoVM((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1:
                return onChangeAboutVMVersionName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeAboutVM((com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPAboutViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAboutVMLogoVM(android.databinding.ObservableField<android.graphics.drawable.Drawable> aboutVMLogoVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAboutVMVersionName(android.databinding.ObservableField<java.lang.String> aboutVMVersionName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAboutVM(com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPAboutViewModel aboutVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a notice that arrives while views are being set
            // raises new bits and triggers another pass.
            mDirtyFlags = 0;
        }
        com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPAboutViewModel aboutVM = mAboutVM;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> aboutVMLogoVM = null;
        android.graphics.drawable.Drawable aboutVMLogoVMGet = null;
        android.databinding.ObservableField<java.lang.String> aboutVMVersionName = null;
        java.lang.String aboutVMVersionNameGet = null;
        OnClickListenerImpl aboutVMClickLogoListener = null;
        OnClickListenerImpl1 aboutVMClickToNoHttpsListener = null;
        // 0xc covers the view model and full refresh; listeners are rebuilt only when the view
        // model itself may have changed, not when just a field changed.
        if ((dirtyFlags & 0xcL) != 0) {
            if (aboutVM != null) {
                // setValue returns null when given null, so a null view model leaves the views
                // without listeners rather than with listeners that hold null.
                aboutVMClickLogoListener = (mAboutVMClickLogoListener == null ? (mAboutVMClickLogoListener = new OnClickListenerImpl()) : mAboutVMClickLogoListener).setValue(aboutVM);
                aboutVMClickToNoHttpsListener = (mAboutVMClickToNoHttpsListener == null ? (mAboutVMClickToNoHttpsListener = new OnClickListenerImpl1()) : mAboutVMClickToNoHttpsListener).setValue(aboutVM);
            }
        }
        // 0xd covers the logo field, the view model and full refresh; for example, flags of 0x2
        // from a version change skip this block.
        if ((dirtyFlags & 0xdL) != 0) {
            if (aboutVM != null) {
                aboutVMLogoVM = aboutVM.logoVM;
            }
            // Re-points slot 0 at the current logo field, or unregisters it when there is none.
            updateRegistration(0, aboutVMLogoVM);
            if (aboutVMLogoVM != null) {
                aboutVMLogoVMGet = aboutVMLogoVM.get();
            }
        }
        // 0xe covers the version field, the view model and full refresh.
        if ((dirtyFlags & 0xeL) != 0) {
            if (aboutVM != null) {
                aboutVMVersionName = aboutVM.versionName;
            }
            updateRegistration(1, aboutVMVersionName);
            if (aboutVMVersionName != null) {
                aboutVMVersionNameGet = aboutVMVersionName.get();
            }
        }
        // Views are updated only after all the values have been read, using the same masks as
        // above.
        if ((dirtyFlags & 0xcL) != 0) {
            this.imgLogo.setOnClickListener(aboutVMClickLogoListener);
            this.ecAboutSlogon.setOnClickListener(aboutVMClickToNoHttpsListener);
            // The toolbar's variable is set before executeBindingsOn runs at the end, so the
            // toolbar shows this view model in the same pass.
            this.mboundView01.setActivityVM(aboutVM);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null drawable clears the logo image.
            this.imgLogo.setImageDrawable(aboutVMLogoVMGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null version name produces only the fixed prefix, never the text null.
            this.tvVersion.setText("版本号：" + (aboutVMVersionNameGet == null ? "" : aboutVMVersionNameGet));
        }
        executeBindingsOn(mboundView01);
    }
    /**
     * Forwards a logo tap, together with the tapped view, to clickLogo on the held view model.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPAboutViewModel value;
        /**
         * Returns itself, or null when the model is null, so the caller can set the result
         * straight onto the view.
         */
        public OnClickListenerImpl setValue(com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPAboutViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickLogo(arg0);
        }
    }
    /**
     * The slogan listener follows the same pattern, but clickToNoHttps takes no view argument.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPAboutViewModel value;
        public OnClickListenerImpl1 setValue(com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPAboutViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickToNoHttps();
        }
    }
    @NonNull
    public static HpAboutActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HpAboutActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HpAboutActivityBinding>inflate(inflater, R.layout.hp_about_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HpAboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HpAboutActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds through the tag check in bind.
        return bind(inflater.inflate(R.layout.hp_about_activity, null, false), bindingComponent);
    }
    @NonNull
    public static HpAboutActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HpAboutActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the about layout's root carries this tag; any other view is rejected.
        if (!"layout/hp_about_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HpAboutActivityBinding(bindingComponent, view);
    }
}
