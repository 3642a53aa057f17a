/*
 * Connects a sign-up or password-reset form to a RegisterOrResetViewModel in both directions.
 * Edits in the phone, password and verification-code inputs are written back into the view model's
 * ObservableFields through inverse listeners. When an observed field changes, onFieldChange sets a
 * bit in mDirtyFlags, and the next executeBindings pass turns those bits into view updates. Those
 * updates cover text, hints, error hints, the checkbox state, a text colour, visibility and click
 * handlers. mDirtyFlags is the shared state between observer callbacks and the binding pass, and
 * it is only touched inside synchronized(this). Nothing model-derived appears until setRegisterVM
 * or setVariable supplies a view model, and the included toolbar binding receives the same view
 * model and lifecycle owner.
 */
package com.jalvira.anbcm.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvira.anbcm.R;
import com.jalvira.anbcm.login.viewmodel.RegisterOrResetViewModel;
import com.jalvira.anbui.databinding.AnbuiToolbarBinding;
import com.jalvira.anbui.uitils.DBViewUtils;

/**
 * Holds every bound view plus the single view model, and keeps one observer slot per observable
 * (slots 0 to 13) so that any change schedules a partial rebind.
 */
public class AnbcmRegisterResetActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextInputEditText anbcmRegisterPhonenum;
    @NonNull
    public final TextInputEditText anbcmRegisterPwd;
    @NonNull
    public final TextInputEditText anbcmRegisterverifycode;
    @NonNull
    public final CheckBox cbProtocol;
    /**
     * Binding of the included toolbar layout, taken from view slot 12. Its invalidation, pending
     * state, lifecycle owner and execution are forwarded from this binding.
     */
    @Nullable
    private final AnbuiToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final TextInputLayout mboundView1;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextInputLayout mboundView3;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextInputLayout mboundView6;
    @NonNull
    private final Button mboundView8;
    @NonNull
    private final LinearLayout mboundView9;
    /**
     * Null until setRegisterVM runs. Every read in executeBindings checks for null, so an unset
     * view model binds null texts, false booleans and null click listeners.
     */
    @Nullable
    private RegisterOrResetViewModel mRegisterVM;
    /**
     * Listener objects are created lazily on the first bind that has a non-null view model. Each
     * later rebind reuses them and re-points them at the current view model through setValue.
     */
    private OnClickListenerImpl mRegisterVMClickAgreementAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mRegisterVMClickRegisterAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mRegisterVMClickVerifyCodeAndroidViewViewOnClickListener;
    /**
     * Bits 0x1 to 0x2000 mark which observer slot (0 to 13) changed, using the numbering of
     * onFieldChange. Bit 0x200 is the view model itself, and 0x4000 requests a full rebind.
     */
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"anbui_toolbar"}, new int[]{12}, new int[]{R.layout.anbui_toolbar});
        sViewsWithIds = null;
    }

    /**
     * These listeners are attached as text watchers only during a full rebind (bit 0x4000),
     * because the same three objects serve for the whole life of the binding.
     */
    private InverseBindingListener anbcmRegisterPhonenumandroidTextAttrChanged;
    private InverseBindingListener anbcmRegisterPwdandroidTextAttrChanged;
    private InverseBindingListener anbcmRegisterverifycodeandroidTextAttrChanged;

    public AnbcmRegisterResetActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the number of observer slots, matching localFieldId 0 to 13 in updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 14);
        // Runs when the phone input's text changes and copies that text into the view model's
        // phoneNum field.
        this.anbcmRegisterPhonenumandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // The text is read first, then written only if both the view model and its
                // phoneNum field are non-null, so typing before setRegisterVM is not stored
                // anywhere.
                String callbackArg_0 = TextViewBindingAdapter.getTextString(anbcmRegisterPhonenum);
                RegisterOrResetViewModel registerVM = mRegisterVM;
                ObservableField<String> registerVMPhoneNum = null;
                boolean registerVMPhoneNum1 = (registerVM != null ? true : false);
                if ((registerVMPhoneNum1)) {
                    registerVMPhoneNum = registerVM.phoneNum;
                    if ((registerVMPhoneNum != null ? true : false)) {
                        registerVMPhoneNum.set(callbackArg_0);
                    }
                }
            }
        };
        // Same write-back as the phone listener, targeting the view model's pwd field. It is
        // skipped when the view model or pwd is null.
        this.anbcmRegisterPwdandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(anbcmRegisterPwd);
                RegisterOrResetViewModel registerVM = mRegisterVM;
                ObservableField<String> registerVMPwd = null;
                boolean registerVMPwd1 = (registerVM != null ? true : false);
                if ((registerVMPwd1)) {
                    registerVMPwd = registerVM.pwd;
                    if ((registerVMPwd != null ? true : false)) {
                        registerVMPwd.set(callbackArg_0);
                    }
                }
            }
        };
        // Same write-back, targeting the verifycode field. The text edited here is
        // anbcmRegisterverifycode, which sits in view slot 4.
        this.anbcmRegisterverifycodeandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(anbcmRegisterverifycode);
                RegisterOrResetViewModel registerVM = mRegisterVM;
                ObservableField<String> registerVMVerifycode = null;
                boolean registerVMVerifycode1 = (registerVM != null ? true : false);
                if ((registerVMVerifycode1)) {
                    registerVMVerifycode = registerVM.verifycode;
                    if ((registerVMVerifycode != null ? true : false)) {
                        registerVMVerifycode.set(callbackArg_0);
                    }
                }
            }
        };
        // This value is overwritten by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        // 13 is the number of view slots, 0 to 12. Slot 0 is the root, and slot 12 receives the
        // included toolbar binding described by sIncludes.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        // Each view is taken from its slot and has its tag cleared, because the tag only served
        // mapBindings to locate it.
        this.anbcmRegisterPhonenum = (TextInputEditText) bindings[2];
        this.anbcmRegisterPhonenum.setTag(null);
        this.anbcmRegisterPwd = (TextInputEditText) bindings[7];
        this.anbcmRegisterPwd.setTag(null);
        this.anbcmRegisterverifycode = (TextInputEditText) bindings[4];
        this.anbcmRegisterverifycode.setTag(null);
        this.cbProtocol = (CheckBox) bindings[10];
        this.cbProtocol.setTag(null);
        this.mboundView0 = (AnbuiToolbarBinding) bindings[12];
        // Marks the toolbar binding as contained by this one, so the two bindings are tied
        // together.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextInputLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full bind. Without this call, no view would show model data or have
        // text watchers until some field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough here, because 0x4000 is part of every mask that
            // executeBindings tests. The next pass therefore re-reads every field, re-registers
            // every observer and attaches the text watchers.
            mDirtyFlags = 0x4000L;
        }
        // The toolbar is invalidated as well, then requestRebind schedules executeBindings for
        // this binding.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock is held only to read the flags. The toolbar's own pending state is checked
            // outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 323 identifies the view model variable, the same id that setRegisterVM reports through
        // notifyPropertyChanged. Any other id returns false and leaves the binding unchanged.
        if (323 == variableId) {
            setRegisterVM((RegisterOrResetViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRegisterVM(@Nullable RegisterOrResetViewModel RegisterVM) {
        // Slot 9 observes the view model object itself and replaces any registration held for an
        // earlier view model. Passing null just removes that observation.
        updateRegistration(9, RegisterVM);
        this.mRegisterVM = RegisterVM;
        synchronized (this) {
            // Every read mask in executeBindings contains 0x200 except the text-watcher mask
            // 0x4000. Swapping the view model therefore rebinds every model-derived view, for
            // example through 0x4201 for the verify-code text.
            mDirtyFlags |= 0x200L;
        }
        // Tells callbacks registered on this binding that the view-model variable (id 323)
        // changed.
        notifyPropertyChanged(323);
        super.requestRebind();
    }

    @Nullable
    public RegisterOrResetViewModel getRegisterVM() {
        return mRegisterVM;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding is given the same lifecycle owner as this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings. Each
        // case casts to the type registered in that slot, and an unknown slot returns false, so no
        // rebind happens.
        switch (localFieldId) {
            case 0:
                return onChangeRegisterVMVerifyButtonStr((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeRegisterVMPwd((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeRegisterVMVerifycode((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeRegisterVMIsRegistering((ObservableField<Boolean>) object, fieldId);
            case 4:
                return onChangeRegisterVMIsAgree((ObservableField<Boolean>) object, fieldId);
            case 5:
                return onChangeRegisterVMButtonHint((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeRegisterVMIsRegister((ObservableField<Boolean>) object, fieldId);
            case 7:
                return onChangeRegisterVMButtonHinting((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeRegisterVMWaitingCode((ObservableField<Boolean>) object, fieldId);
            case 9:
                return onChangeRegisterVM((RegisterOrResetViewModel) object, fieldId);
            case 10:
                return onChangeRegisterVMPwdErr((ObservableField<String>) object, fieldId);
            case 11:
                return onChangeRegisterVMPhoneNum((ObservableField<String>) object, fieldId);
            case 12:
                return onChangeRegisterVMVerifyCodeErr((ObservableField<String>) object, fieldId);
            case 13:
                return onChangeRegisterVMPhoneNumErr((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRegisterVMVerifyButtonStr(ObservableField<String> registerVMVerifyButtonStr, int fieldId) {
        // fieldId 0 is the id an ObservableField reports from set. For example, setting
        // verifyButtonStr adds bit 0x1 and returns true, and the base class then schedules a
        // rebind. Any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRegisterVMPwd(ObservableField<String> registerVMPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRegisterVMVerifycode(ObservableField<String> registerVMVerifycode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRegisterVMIsRegistering(ObservableField<Boolean> registerVMIsRegistering, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRegisterVMIsAgree(ObservableField<Boolean> registerVMIsAgree, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRegisterVMButtonHint(ObservableField<String> registerVMButtonHint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRegisterVMIsRegister(ObservableField<Boolean> registerVMIsRegister, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRegisterVMButtonHinting(ObservableField<String> registerVMButtonHinting, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRegisterVMWaitingCode(ObservableField<Boolean> registerVMWaitingCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRegisterVM(RegisterOrResetViewModel RegisterVM, int fieldId) {
        // For the view model itself, only a whole-object notification (fieldId 0) marks 0x200. A
        // property-specific notification returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRegisterVMPwdErr(ObservableField<String> registerVMPwdErr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRegisterVMPhoneNum(ObservableField<String> registerVMPhoneNum, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRegisterVMVerifyCodeErr(ObservableField<String> registerVMVerifyCodeErr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRegisterVMPhoneNumErr(ObservableField<String> registerVMPhoneNumErr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Each local below starts at the value a view receives when its group is skipped or the
        // model data is missing.
        long dirtyFlags = 0;
        java.lang.String registerVMPhoneNumGet = null;
        int registerVMIsRegisterViewVISIBLEViewGONE = 0;
        boolean registerVMIsAgree1 = false;
        java.lang.String registerVMPhoneNumErrGet = null;
        android.view.View.OnClickListener registerVMClickVerifyCodeAndroidViewViewOnClickListener = null;
        java.lang.String registerVMPwdGet = null;
        android.view.View.OnClickListener registerVMClickAgreementAndroidViewViewOnClickListener = null;
        java.lang.String registerVMVerifyCodeErrGet = null;
        java.lang.String registerVMVerifycodeGet = null;
        java.lang.String registerVMVerifyButtonStrGet = null;
        int registerVMWaitingCodeMboundView5ColorDividerMboundView5ColorTextTitle05 = 0;
        boolean registerVMIsRegistering1 = false;
        java.lang.String registerVMPwdRegisterVMStringPwd = null;
        java.lang.String registerVMPwdErrGet = null;
        android.view.View.OnClickListener registerVMClickRegisterAndroidViewViewOnClickListener = null;
        boolean registerVMIsRegisteringInverseRegisterVMIsRegistering = false;
        java.lang.String registerVMButtonHintGet = null;
        java.lang.String registerVMButtonHintingGet = null;
        java.lang.String registerVMIsRegisteringRegisterVMButtonHintingRegisterVMButtonHint = null;

        synchronized (this) {
            // Snapshot and clear in one locked step, so a change arriving while views are being
            // updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every group in this pass works with the same instance.
        RegisterOrResetViewModel registerVM = mRegisterVM;
        // 0x7fff covers bits 0 to 14. The read phase is skipped entirely when none of them is set.
        if ((dirtyFlags & 0x7fffL) != 0) {

            // 0x4200 means a full rebind or a new view model. The agreement and verify-code
            // listeners depend only on which view model is bound, not on any of its fields.
            if ((dirtyFlags & 0x4200L) != 0) {
                if (registerVM != null) {
                    // read registerVM::clickAgreement
                    registerVMClickAgreementAndroidViewViewOnClickListener = (((mRegisterVMClickAgreementAndroidViewViewOnClickListener == null) ? (mRegisterVMClickAgreementAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mRegisterVMClickAgreementAndroidViewViewOnClickListener).setValue(registerVM));
                    // read registerVM::clickVerifyCode
                    registerVMClickVerifyCodeAndroidViewViewOnClickListener = (((mRegisterVMClickVerifyCodeAndroidViewViewOnClickListener == null) ? (mRegisterVMClickVerifyCodeAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mRegisterVMClickVerifyCodeAndroidViewViewOnClickListener).setValue(registerVM));
                }
            }

            // 0x4201 combines a full rebind, the view model (0x200) and verifyButtonStr (0x1). The
            // field is fetched first, and updateRegistration(0, ...) moves slot 0's observer onto
            // the current field object, or drops it when the field is null. Only then is the value
            // read.
            if ((dirtyFlags & 0x4201L) != 0) {
                android.databinding.ObservableField<java.lang.String> registerVMVerifyButtonStr = null;
                if (registerVM != null) {
                    // read registerVM.verifyButtonStr
                    registerVMVerifyButtonStr = registerVM.verifyButtonStr;
                }
                updateRegistration(0, registerVMVerifyButtonStr);
                if (registerVMVerifyButtonStr != null) {
                    // read registerVM.verifyButtonStr.get()
                    registerVMVerifyButtonStrGet = registerVMVerifyButtonStr.get();
                }
            }

            if ((dirtyFlags & 0x4202L) != 0) {
                android.databinding.ObservableField<java.lang.String> registerVMPwd = null;
                if (registerVM != null) {
                    // read registerVM.pwd
                    registerVMPwd = registerVM.pwd;
                }
                updateRegistration(1, registerVMPwd);
                if (registerVMPwd != null) {
                    // read registerVM.pwd.get()
                    registerVMPwdGet = registerVMPwd.get();
                }
            }

            if ((dirtyFlags & 0x4204L) != 0) {
                android.databinding.ObservableField<java.lang.String> registerVMVerifycode = null;
                if (registerVM != null) {
                    // read registerVM.verifycode
                    registerVMVerifycode = registerVM.verifycode;
                }
                updateRegistration(2, registerVMVerifycode);
                if (registerVMVerifycode != null) {
                    // read registerVM.verifycode.get()
                    registerVMVerifycodeGet = registerVMVerifycode.get();
                }
            }

            // 0x42a8 is 0x4000 | 0x200 | 0x80 | 0x20 | 0x8. A change to isRegistering, buttonHint
            // or buttonHinting can alter the submit button text, so isRegistering is re-read for
            // any of them.
            if ((dirtyFlags & 0x42a8L) != 0) {
                android.databinding.ObservableField<java.lang.Boolean> registerVMIsRegistering = null;
                java.lang.Boolean registerVMIsRegisteringGet = null;
                if (registerVM != null) {
                    // read registerVM.isRegistering
                    registerVMIsRegistering = registerVM.isRegistering;
                }
                updateRegistration(3, registerVMIsRegistering);
                if (registerVMIsRegistering != null) {
                    // read registerVM.isRegistering.get()
                    registerVMIsRegisteringGet = registerVMIsRegistering.get();
                }
                // A null Boolean, or a missing field, unboxes to false and counts as not
                // registering.
                registerVMIsRegistering1 = ViewDataBinding.safeUnbox(registerVMIsRegisteringGet);
                // Sets one of two local-only bits that decide which hint field is read further
                // down. True sets 0x40000, so only buttonHinting is read. False sets 0x20000, so
                // only buttonHint is read.
                if((dirtyFlags & 0x42a8L) != 0) {
                    if(registerVMIsRegistering1) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                // 0x4208 is narrower than 0x42a8 because the button's clickability depends on
                // isRegistering alone, not on the hint strings.
                if ((dirtyFlags & 0x4208L) != 0) {
                    // read !registerVM.isRegistering
                    registerVMIsRegisteringInverseRegisterVMIsRegistering = !registerVMIsRegistering1;
                }
            }

            // The register listener is refreshed under the same mask as the clickability flag,
            // because setOnClick takes both together.
            if ((dirtyFlags & 0x4208L) != 0) {
                if (registerVM != null) {
                    // read registerVM::clickRegister
                    registerVMClickRegisterAndroidViewViewOnClickListener = (((mRegisterVMClickRegisterAndroidViewViewOnClickListener == null) ? (mRegisterVMClickRegisterAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mRegisterVMClickRegisterAndroidViewViewOnClickListener).setValue(registerVM));
                }
            }

            if ((dirtyFlags & 0x4210L) != 0) {
                android.databinding.ObservableField<java.lang.Boolean> registerVMIsAgree = null;
                java.lang.Boolean registerVMIsAgreeGet = null;
                if (registerVM != null) {
                    // read registerVM.isAgree
                    registerVMIsAgree = registerVM.isAgree;
                }
                updateRegistration(4, registerVMIsAgree);
                if (registerVMIsAgree != null) {
                    // read registerVM.isAgree.get()
                    registerVMIsAgreeGet = registerVMIsAgree.get();
                }
                registerVMIsAgree1 = ViewDataBinding.safeUnbox(registerVMIsAgreeGet);
            }

            // isRegister decides both the password input's hint and whether mboundView9 is shown.
            if ((dirtyFlags & 0x4240L) != 0) {
                android.databinding.ObservableField<java.lang.Boolean> registerVMIsRegister = null;
                java.lang.Boolean registerVMIsRegisterGet = null;
                if (registerVM != null) {
                    // read registerVM.isRegister
                    registerVMIsRegister = registerVM.isRegister;
                }
                updateRegistration(6, registerVMIsRegister);
                if (registerVMIsRegister != null) {
                    // read registerVM.isRegister.get()
                    registerVMIsRegisterGet = registerVMIsRegister.get();
                }
                // A null isRegister becomes false, which gives the second hint string and
                // View.GONE for mboundView9.
                boolean registerVMIsRegister1 = ViewDataBinding.safeUnbox(registerVMIsRegisterGet);
                if((dirtyFlags & 0x4240L) != 0) {
                    if(registerVMIsRegister1) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                }

                // read registerVM.isRegister ? "密码" : "新密码"
                registerVMPwdRegisterVMStringPwd = ((registerVMIsRegister1) ? "密码" : "新密码");
                // read registerVM.isRegister ? View.VISIBLE : View.GONE
                registerVMIsRegisterViewVISIBLEViewGONE = ((registerVMIsRegister1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // waitingCode picks the verify-code text colour from one of two colour resources. A
            // null value counts as false and gives the second colour.
            if ((dirtyFlags & 0x4300L) != 0) {
                android.databinding.ObservableField<java.lang.Boolean> registerVMWaitingCode = null;
                java.lang.Boolean registerVMWaitingCodeGet = null;
                if (registerVM != null) {
                    // read registerVM.waitingCode
                    registerVMWaitingCode = registerVM.waitingCode;
                }
                updateRegistration(8, registerVMWaitingCode);
                if (registerVMWaitingCode != null) {
                    // read registerVM.waitingCode.get()
                    registerVMWaitingCodeGet = registerVMWaitingCode.get();
                }
                boolean registerVMWaitingCode1 = ViewDataBinding.safeUnbox(registerVMWaitingCodeGet);
                if((dirtyFlags & 0x4300L) != 0) {
                    if(registerVMWaitingCode1) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                // read registerVM.waitingCode ? @color/colorDivider : @color/colorTextTitle05
                registerVMWaitingCodeMboundView5ColorDividerMboundView5ColorTextTitle05 = ((registerVMWaitingCode1) ? (getColorFromResource(mboundView5, R.color.colorDivider)) : (getColorFromResource(mboundView5, R.color.colorTextTitle05)));
            }

            // Same fetch, register and read sequence for pwdErr in slot 10. A null field or value
            // leaves registerVMPwdErrGet null.
            if ((dirtyFlags & 0x4600L) != 0) {
                android.databinding.ObservableField<java.lang.String> registerVMPwdErr = null;
                if (registerVM != null) {
                    // read registerVM.pwdErr
                    registerVMPwdErr = registerVM.pwdErr;
                }
                updateRegistration(10, registerVMPwdErr);
                if (registerVMPwdErr != null) {
                    // read registerVM.pwdErr.get()
                    registerVMPwdErrGet = registerVMPwdErr.get();
                }
            }

            // Slot 11 observes phoneNum. This is the same field that the phone listener writes, so
            // every keystroke marks 0x800 and rebinds the phone text.
            if ((dirtyFlags & 0x4a00L) != 0) {
                android.databinding.ObservableField<java.lang.String> registerVMPhoneNum = null;
                if (registerVM != null) {
                    // read registerVM.phoneNum
                    registerVMPhoneNum = registerVM.phoneNum;
                }
                updateRegistration(11, registerVMPhoneNum);
                if (registerVMPhoneNum != null) {
                    // read registerVM.phoneNum.get()
                    registerVMPhoneNumGet = registerVMPhoneNum.get();
                }
            }

            // Slot 12 observes verifyCodeErr, whose value is later passed to onErrHint for
            // mboundView3.
            if ((dirtyFlags & 0x5200L) != 0) {
                android.databinding.ObservableField<java.lang.String> registerVMVerifyCodeErr = null;
                if (registerVM != null) {
                    // read registerVM.verifyCodeErr
                    registerVMVerifyCodeErr = registerVM.verifyCodeErr;
                }
                updateRegistration(12, registerVMVerifyCodeErr);
                if (registerVMVerifyCodeErr != null) {
                    // read registerVM.verifyCodeErr.get()
                    registerVMVerifyCodeErrGet = registerVMVerifyCodeErr.get();
                }
            }

            // Slot 13 observes phoneNumErr, whose value is later passed to onErrHint for
            // mboundView1.
            if ((dirtyFlags & 0x6200L) != 0) {
                android.databinding.ObservableField<java.lang.String> registerVMPhoneNumErr = null;
                if (registerVM != null) {
                    // read registerVM.phoneNumErr
                    registerVMPhoneNumErr = registerVM.phoneNumErr;
                }
                updateRegistration(13, registerVMPhoneNumErr);
                if (registerVMPhoneNumErr != null) {
                    // read registerVM.phoneNumErr.get()
                    registerVMPhoneNumErrGet = registerVMPhoneNumErr.get();
                }
            }
        }
        // buttonHint is only read while not registering, buttonHinting only while registering
        if ((dirtyFlags & 0x20000L) != 0) {
            android.databinding.ObservableField<java.lang.String> registerVMButtonHint = null;
            if (registerVM != null) {
                // read registerVM.buttonHint
                registerVMButtonHint = registerVM.buttonHint;
            }
            updateRegistration(5, registerVMButtonHint);
            if (registerVMButtonHint != null) {
                // read registerVM.buttonHint.get()
                registerVMButtonHintGet = registerVMButtonHint.get();
            }
        }
        // Example: with isRegistering true, bit 0x40000 is set above, so slot 7 is registered on
        // buttonHinting here and the buttonHint block is skipped.
        if ((dirtyFlags & 0x40000L) != 0) {
            android.databinding.ObservableField<java.lang.String> registerVMButtonHinting = null;
            if (registerVM != null) {
                // read registerVM.buttonHinting
                registerVMButtonHinting = registerVM.buttonHinting;
            }
            updateRegistration(7, registerVMButtonHinting);
            if (registerVMButtonHinting != null) {
                // read registerVM.buttonHinting.get()
                registerVMButtonHintingGet = registerVMButtonHinting.get();
            }
        }
        // Only the hint field chosen by isRegistering was read, so the other string local is still
        // null but is not selected.
        if ((dirtyFlags & 0x42a8L) != 0) {
            // read registerVM.isRegistering ? registerVM.buttonHinting.get() : registerVM.buttonHint.get()
            registerVMIsRegisteringRegisterVMButtonHintingRegisterVMButtonHint = ((registerVMIsRegistering1) ? (registerVMButtonHintingGet) : (registerVMButtonHintGet));
        }
        // Write phase: each view update below is guarded by the same mask as the read that
        // produced its value.
        if ((dirtyFlags & 0x4a00L) != 0) {
            TextViewBindingAdapter.setText(this.anbcmRegisterPhonenum, registerVMPhoneNumGet);
        }
        // Hooks each input's inverse listener as an after-change text watcher. The three null
        // callbacks mean nothing else is notified.
        if ((dirtyFlags & 0x4000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.anbcmRegisterPhonenum, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, anbcmRegisterPhonenumandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.anbcmRegisterPwd, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, anbcmRegisterPwdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.anbcmRegisterverifycode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, anbcmRegisterverifycodeandroidTextAttrChanged);
        }
        // Sets the password hint and the visibility of mboundView9 from the isRegister values
        // computed above.
        if ((dirtyFlags & 0x4240L) != 0) {
            this.anbcmRegisterPwd.setHint(registerVMPwdRegisterVMStringPwd);
            this.mboundView9.setVisibility(registerVMIsRegisterViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4202L) != 0) {
            TextViewBindingAdapter.setText(this.anbcmRegisterPwd, registerVMPwdGet);
        }
        if ((dirtyFlags & 0x4204L) != 0) {
            TextViewBindingAdapter.setText(this.anbcmRegisterverifycode, registerVMVerifycodeGet);
        }
        // The checkbox is only driven from isAgree. No inverse listener is attached here, so
        // ticking it does not write isAgree through this binding.
        if ((dirtyFlags & 0x4210L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbProtocol, registerVMIsAgree1);
        }
        // Passes the view model to the toolbar binding and sets the two click listeners. Both
        // listeners are null when the view model is null, which clears any earlier handlers.
        if ((dirtyFlags & 0x4200L) != 0) {
            this.mboundView0.setActivityVM(registerVM);
            this.mboundView11.setOnClickListener(registerVMClickAgreementAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(registerVMClickVerifyCodeAndroidViewViewOnClickListener);
        }
        // Each error string goes to DBViewUtils.onErrHint together with the TextInputLayout that
        // wraps the matching input.
        if ((dirtyFlags & 0x6200L) != 0) {
            DBViewUtils.onErrHint(this.mboundView1, registerVMPhoneNumErrGet);
        }
        if ((dirtyFlags & 0x5200L) != 0) {
            DBViewUtils.onErrHint(this.mboundView3, registerVMVerifyCodeErrGet);
        }
        if ((dirtyFlags & 0x4201L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, registerVMVerifyButtonStrGet);
        }
        // Applies the colour chosen from waitingCode to the verify-code text.
        if ((dirtyFlags & 0x4300L) != 0) {
            this.mboundView5.setTextColor(registerVMWaitingCodeMboundView5ColorDividerMboundView5ColorTextTitle05);
        }
        if ((dirtyFlags & 0x4600L) != 0) {
            DBViewUtils.onErrHint(this.mboundView6, registerVMPwdErrGet);
        }
        // Sets the submit button text to the hint chosen by isRegistering.
        if ((dirtyFlags & 0x42a8L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, registerVMIsRegisteringRegisterVMButtonHintingRegisterVMButtonHint);
        }
        if ((dirtyFlags & 0x4208L) != 0) {
            // The button is clickable only while isRegistering is false. For example,
            // isRegistering true passes clickable false together with the register listener.
            ViewBindingAdapter.setOnClick(this.mboundView8, registerVMClickRegisterAndroidViewViewOnClickListener, registerVMIsRegisteringInverseRegisterVMIsRegistering);
        }
        // Runs the toolbar's own pending bindings after this binding has handed it the current
        // view model.
        executeBindingsOn(this.mboundView0);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to, routed to clickAgreement. It is set only
         * through setValue.
         */
        private RegisterOrResetViewModel value;
        public OnClickListenerImpl setValue(RegisterOrResetViewModel value) {
            this.value = value;
            // Returning null for a null view model means views receive no listener, so onClick
            // never runs with a null value through this binding.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickAgreement(arg0); 
        }
    }
    /**
     * Same forwarding pattern, routing clicks to the view model's clickRegister. It is used for
     * the submit button.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private RegisterOrResetViewModel value;
        public OnClickListenerImpl1 setValue(RegisterOrResetViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickRegister(arg0); 
        }
    }
    /**
     * Same forwarding pattern, routing clicks to clickVerifyCode. It is used for the verify-code
     * text view.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private RegisterOrResetViewModel value;
        public OnClickListenerImpl2 setValue(RegisterOrResetViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickVerifyCode(arg0); 
        }
    }
    /**
     * These overloads use the default DataBindingComponent.
     */
    @NonNull
    public static AnbcmRegisterResetActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AnbcmRegisterResetActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the layout into the given parent and creates this
        // binding for it.
        return (AnbcmRegisterResetActivityBinding)DataBindingUtil.<AnbcmRegisterResetActivityBinding>inflate(inflater, com.jalvira.yyhouse.R.layout.anbcm_register_reset_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AnbcmRegisterResetActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AnbcmRegisterResetActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, which checks the root's layout tag.
        return bind(inflater.inflate(com.jalvira.yyhouse.R.layout.anbcm_register_reset_activity, null, false), bindingComponent);
    }
    @NonNull
    public static AnbcmRegisterResetActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AnbcmRegisterResetActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root view of this layout carries this tag. Any other view throws a
        // RuntimeException that shows the tag it actually has.
        if (!"layout/anbcm_register_reset_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views and schedules the first full bind.
        return new AnbcmRegisterResetActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): registerVM.verifyButtonStr
        flag 1 (0x2L): registerVM.pwd
        flag 2 (0x4L): registerVM.verifycode
        flag 3 (0x8L): registerVM.isRegistering
        flag 4 (0x10L): registerVM.isAgree
        flag 5 (0x20L): registerVM.buttonHint
        flag 6 (0x40L): registerVM.isRegister
        flag 7 (0x80L): registerVM.buttonHinting
        flag 8 (0x100L): registerVM.waitingCode
        flag 9 (0x200L): registerVM
        flag 10 (0x400L): registerVM.pwdErr
        flag 11 (0x800L): registerVM.phoneNum
        flag 12 (0x1000L): registerVM.verifyCodeErr
        flag 13 (0x2000L): registerVM.phoneNumErr
        flag 14 (0x4000L): null
    flag mapping end*/
}
