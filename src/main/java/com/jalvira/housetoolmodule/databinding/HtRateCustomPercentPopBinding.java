/*
 * Binds a popup for entering a custom percentage rate to an HTRatePercentCustomPopViewModel, with
 * the text going both ways. The view model's customRateValue string is pushed into the edit field,
 * and a text watcher writes the user's edits back into that same field. The view model's resize,
 * touch, key and back-key listeners and its cancel and confirm methods are wired onto the keyboard
 * layout, the edit field and two text buttons. Changes are recorded as bits in mDirtyFlags under a
 * lock and applied in executeBindings. The constructor sets the full-refresh bit so the first pass
 * wires everything.
 */
package com.jalvira.housetoolmodule.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.jalvira.housetoolmodule.R;
import com.jalvira.housetoolmodule.view.widget.KeyBoardLayout;
import com.jalvira.housetoolmodule.view.widget.TextEditTextView;
import com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTRatePercentCustomPopViewModel;

public class HtRateCustomPercentPopBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the rl_lay id to array index 4 so mapBindings finds that view by its id instead of by a
     * binding tag. For this reason the constructor does not clear rlLay's tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_lay, 4);
    }
    // views
    @NonNull
    public final TextEditTextView edit;
    @NonNull
    public final KeyBoardLayout keyBoard;
    @NonNull
    public final NestedScrollView rlLay;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    // variables
    @Nullable
    private HTRatePercentCustomPopViewModel mCustomPercentRateVM;
    // values
    private OnClickListenerImpl mCustomPercentRateVMCancelAndroidViewViewOnClickListener;
    /**
     * This listener and the cancel listener are each created once and then reused across passes.
     * executeBindings only re-points them at the current view model through setValue.
     */
    private OnClickListenerImpl1 mCustomPercentRateVMConfirmAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener editandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the edit field's text changes; the watcher that calls it is installed under
        // bit 0x8. It reads the view model at call time, not at install time. Setting
        // customRateValue fires that field's change callback, which marks bit 0x1, so the next
        // pass writes the text back through the library's setText adapter.
        @Override
        public void onChange() {
            // Inverse of CustomPercentRateVM.customRateValue.get()
            //         is CustomPercentRateVM.customRateValue.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edit);
            // customPercentRateVM != null
            boolean customPercentRateVMJavaLangObjectNull = false;
            // customPercentRateVM.customRateValue
            android.databinding.ObservableField<java.lang.String> customPercentRateVMCustomRateValue = null;
            // customPercentRateVM
            com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTRatePercentCustomPopViewModel customPercentRateVM = mCustomPercentRateVM;
            // customPercentRateVM.customRateValue != null
            boolean customPercentRateVMCustomRateValueJavaLangObjectNull = false;



            // If either the view model or its customRateValue field is null, the typed text is
            // dropped and nothing is stored.
            customPercentRateVMJavaLangObjectNull = (customPercentRateVM) != (null);
            if (customPercentRateVMJavaLangObjectNull) {


                customPercentRateVMCustomRateValue = customPercentRateVM.customRateValue;

                customPercentRateVMCustomRateValueJavaLangObjectNull = (customPercentRateVMCustomRateValue) != (null);
                if (customPercentRateVMCustomRateValueJavaLangObjectNull) {




                    customPercentRateVMCustomRateValue.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Masks: 0xd is 0x8|0x4|0x1 and covers customRateValue; 0xe is 0x8|0x4|0x2 and covers
     * resizeListener. 0xc is 0x8|0x4 and covers the plain listeners and click handlers. These last
     * ones are not observable, so they change only with a new view model or a full refresh.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> customPercentRateVMCustomRateValue = null;
        java.lang.String customPercentRateVMCustomRateValueGet = null;
        android.databinding.ObservableField<com.jalvira.housetoolmodule.view.widget.KeyBoardLayout.OnResizeRelativeListener> customPercentRateVMResizeListener = null;
        com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTRatePercentCustomPopViewModel customPercentRateVM = mCustomPercentRateVM;
        android.view.View.OnTouchListener customPercentRateVMOnTouchListener = null;
        com.jalvira.housetoolmodule.view.widget.KeyBoardLayout.OnResizeRelativeListener customPercentRateVMResizeListenerGet = null;
        OnClickListenerImpl mCustomPercentRateVMCancelAndroidViewViewOnClickListenerValue = null;
        com.jalvira.housetoolmodule.view.widget.TextEditTextView.OnBackKeyListener customPercentRateVMBackKeyListener = null;
        android.widget.TextView.OnEditorActionListener customPercentRateVMOnKeyListener = null;
        OnClickListenerImpl1 mCustomPercentRateVMConfirmAndroidViewViewOnClickListenerValue = null;

        // 0xf covers every bit, so an empty flag set skips all reads.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (customPercentRateVM != null) {
                        // read customPercentRateVM.customRateValue
                        customPercentRateVMCustomRateValue = customPercentRateVM.customRateValue;
                    }
                    // Slot 0 is registered even with null, so it always follows the
                    // customRateValue instance now in use.
                    updateRegistration(0, customPercentRateVMCustomRateValue);


                    if (customPercentRateVMCustomRateValue != null) {
                        // read customPercentRateVM.customRateValue.get()
                        customPercentRateVMCustomRateValueGet = customPercentRateVMCustomRateValue.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (customPercentRateVM != null) {
                        // read customPercentRateVM.resizeListener
                        customPercentRateVMResizeListener = customPercentRateVM.resizeListener;
                    }
                    // Slot 1 tracks the resizeListener holder, so setting a new listener into it
                    // later marks bit 0x2 and rewires the keyboard layout.
                    updateRegistration(1, customPercentRateVMResizeListener);


                    if (customPercentRateVMResizeListener != null) {
                        // read customPercentRateVM.resizeListener.get()
                        customPercentRateVMResizeListenerGet = customPercentRateVMResizeListener.get();
                    }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    // With a null view model all five values stay null. The buttons then get null
                    // click handlers, and the BindingUtils calls receive null listeners.
                    if (customPercentRateVM != null) {
                        // read customPercentRateVM.onTouchListener
                        customPercentRateVMOnTouchListener = customPercentRateVM.onTouchListener;
                        // read customPercentRateVM.onKeyListener
                        customPercentRateVMOnKeyListener = customPercentRateVM.onKeyListener;
                        // customPercentRateVM::cancel()
                        mCustomPercentRateVMCancelAndroidViewViewOnClickListenerValue = (((mCustomPercentRateVMCancelAndroidViewViewOnClickListener == null) ? (mCustomPercentRateVMCancelAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCustomPercentRateVMCancelAndroidViewViewOnClickListener).setValue(customPercentRateVM));
                        // read customPercentRateVM.backKeyListener
                        customPercentRateVMBackKeyListener = customPercentRateVM.backKeyListener;
                        // customPercentRateVM::confirm()
                        mCustomPercentRateVMConfirmAndroidViewViewOnClickListenerValue = (((mCustomPercentRateVMConfirmAndroidViewViewOnClickListener == null) ? (mCustomPercentRateVMConfirmAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mCustomPercentRateVMConfirmAndroidViewViewOnClickListener).setValue(customPercentRateVM));
                    }
            }
        }
        // The text is written only when customRateValue, the view model or the full-refresh bit
        // changed.
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edit, customPercentRateVMCustomRateValueGet);
        }
        // These five setters share one mask because every value comes straight from the view model
        // object, with no observable in between.
        if ((dirtyFlags & 0xcL) != 0) {

            com.jalvira.housetoolmodule.utils.BindingUtils.setOnBackKeyListener(this.edit, customPercentRateVMBackKeyListener);
            com.jalvira.housetoolmodule.utils.BindingUtils.setOnKeyListener(this.edit, customPercentRateVMOnKeyListener);
            com.jalvira.housetoolmodule.utils.BindingUtils.setOnTouchListener(this.keyBoard, customPercentRateVMOnTouchListener);
            this.tvCancel.setOnClickListener(mCustomPercentRateVMCancelAndroidViewViewOnClickListenerValue);
            this.tvConfirm.setOnClickListener(mCustomPercentRateVMConfirmAndroidViewViewOnClickListenerValue);
        }
        // The text watcher is installed only on the full-refresh bit 0x8, because it does not
        // depend on which view model is set.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editandroidTextAttrChanged);
        }
        // The resize listener is applied last, after the listeners on the edit field and the touch
        // listener on the keyboard layout.
        if ((dirtyFlags & 0xeL) != 0) {

            com.jalvira.housetoolmodule.utils.BindingUtils.sizeChangeListener(this.keyBoard, customPercentRateVMResizeListenerGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTRatePercentCustomPopViewModel value;
        /**
         * Stores the view model and returns null when it is null. executeBindings then passes null
         * to setOnClickListener, which clears the handler.
         */
        public OnClickListenerImpl setValue(com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTRatePercentCustomPopViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the click to cancel(view) on the view model stored by the latest setValue.
         */
        @Override
        public void onClick(android.view.View view) {
            this.value.cancel(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTRatePercentCustomPopViewModel value;
        /**
         * Works the same as the cancel listener's setValue: a null view model yields a null
         * listener.
         */
        public OnClickListenerImpl1 setValue(com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTRatePercentCustomPopViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the click to confirm(view) on the view model stored by the latest setValue.
         */
        @Override
        public void onClick(android.view.View view) {
            this.value.confirm(view); 
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * The base class gets 3 observable slots (ids 0 to 2), while mapBindings looks for 5 views.
     * Indices 0 to 3 come from layout tags, and index 4 is found by id through sViewsWithIds.
     * invalidateAll at the end makes the first executeBindings install the text watcher and any
     * listeners.
     */
    public HtRateCustomPercentPopBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.edit = (TextEditTextView) bindings[3];
        this.edit.setTag(null);
        this.keyBoard = (KeyBoardLayout) bindings[0];
        this.keyBoard.setTag(null);
        this.rlLay = (NestedScrollView) bindings[4];
        this.tvCancel = (TextView) bindings[1];
        this.tvCancel.setTag(null);
        this.tvConfirm = (TextView) bindings[2];
        this.tvConfirm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 is part of every write mask, so setting it alone reapplies the text, all the listeners
     * and the watcher on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();

    }

    /**
     * Any nonzero bit means executeBindings still has work to apply.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 61 and casts the value to the view-model type, so another type
     * under that id throws ClassCastException. Other ids return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (61 == variableId) {
            setCustomPercentRateVM((com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTRatePercentCustomPopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new object on slot 2 before storing it. Bit 0x4 is in masks 0xd, 0xe and 0xc,
     * so the next pass rereads the text and resize holders and rewires every listener for the new
     * object.
     */
    public void setCustomPercentRateVM(@Nullable com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTRatePercentCustomPopViewModel CustomPercentRateVM) {
        updateRegistration(2, CustomPercentRateVM);
        this.mCustomPercentRateVM = CustomPercentRateVM;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Nullable
    public com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTRatePercentCustomPopViewModel getCustomPercentRateVM() {
        return mCustomPercentRateVM;
    }

    /**
     * Routes a change callback by slot number. The boolean returned tells the base class whether a
     * rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCustomPercentRateVMCustomRateValue((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCustomPercentRateVMResizeListener((android.databinding.ObservableField<com.jalvira.housetoolmodule.view.widget.KeyBoardLayout.OnResizeRelativeListener>) object, fieldId);
            case 2 :
                return onChangeCustomPercentRateVM((com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTRatePercentCustomPopViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A BR._all change on customRateValue, including one caused by the edit field's own watcher,
     * marks bit 0x1 so the text is reapplied.
     */
    private boolean onChangeCustomPercentRateVMCustomRateValue(android.databinding.ObservableField<java.lang.String> CustomPercentRateVMCustomRateValue, int fieldId) {
        if (fieldId == com.jalvira.housetoolmodule.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new listener set into resizeListener marks bit 0x2, which only reruns sizeChangeListener
     * on the keyboard layout.
     */
    private boolean onChangeCustomPercentRateVMResizeListener(android.databinding.ObservableField<com.jalvira.housetoolmodule.view.widget.KeyBoardLayout.OnResizeRelativeListener> CustomPercentRateVMResizeListener, int fieldId) {
        if (fieldId == com.jalvira.housetoolmodule.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the view model itself, only BR._all counts and it sets bit 0x4. Notifications for a
     * single property id return false and trigger nothing.
     */
    private boolean onChangeCustomPercentRateVM(com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTRatePercentCustomPopViewModel CustomPercentRateVM, int fieldId) {
        if (fieldId == com.jalvira.housetoolmodule.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Uses the default binding component; root and attachToRoot behave as they do for
     * LayoutInflater.
     */
    @NonNull
    public static HtRateCustomPercentPopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtRateCustomPercentPopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (HtRateCustomPercentPopBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.jalvira.yyhouse.R.layout.ht_rate_custom_percent_pop, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HtRateCustomPercentPopBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then binds the resulting root view.
     */
    @NonNull
    public static HtRateCustomPercentPopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.jalvira.yyhouse.R.layout.ht_rate_custom_percent_pop, null, false), bindingComponent);
    }
    @NonNull
    public static HtRateCustomPercentPopBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view whose tag is not this layout's tag, throwing a RuntimeException that
     * includes the tag it found, before the constructor casts any views.
     */
    @NonNull
    public static HtRateCustomPercentPopBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/ht_rate_custom_percent_pop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HtRateCustomPercentPopBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): customPercentRateVM.customRateValue
        flag 1 (0x2L): customPercentRateVM.resizeListener
        flag 2 (0x4L): customPercentRateVM
        flag 3 (0x8L): null
    flag mapping end*/
}
