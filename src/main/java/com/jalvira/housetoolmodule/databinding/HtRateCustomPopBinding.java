/*
 * Binds a popup for entering a custom rate (a text field, a keyboard-aware container, and cancel
 * and confirm buttons) to an HTRateCustomPopViewModel. Setting the view model, or a change in one
 * of the observables it exposes, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * then takes a snapshot of those bits, clears them, and pushes only the affected values onto the
 * views. Typed text flows back the other way: editandroidTextAttrChanged copies the field's text
 * into customRateValue. The static inflate and bind methods build instances, and bind first checks
 * the root view's tag.
 */
package com.jalvira.housetoolmodule.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvira.housetoolmodule.R;
import com.jalvira.housetoolmodule.utils.BindingUtils;
import com.jalvira.housetoolmodule.view.widget.KeyBoardLayout;
import com.jalvira.housetoolmodule.view.widget.TextEditTextView;
import com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTRateCustomPopViewModel;

public class HtRateCustomPopBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The scroll view is reached through this id-to-index table rather than a binding tag;
        // index 4 is its slot in the array that mapBindings returns.
        sViewsWithIds.put(R.id.rl_lay, 4);
    }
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

    /**
     * May be null; every read of it in this class is null-checked, and a null view model leaves
     * the views with null values and listeners.
     */
    private HTRateCustomPopViewModel mCustomRateVM;
    /**
     * Reused across rebinds; setValue only swaps the view model it forwards clicks to.
     */
    private OnClickListenerImpl mCustomRateVMCancelAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mCustomRateVMConfirmAndroidViewViewOnClickListener;
    /**
     * Runs when the text in edit changes and writes that text into customRateVM.customRateValue,
     * doing nothing if the view model or that field is null. The set notifies the binding, which
     * sets dirty bit 0x1 and rebinds the text; setText then finds the same contents, so the loop
     * stops there.
     */
    private android.databinding.InverseBindingListener editandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of CustomRateVM.customRateValue.get()
            //         is CustomRateVM.customRateValue.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edit);
            // CustomRateVM != null
            boolean CustomRateVMJavaLangObjectNull = false;
            // CustomRateVM
            com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTRateCustomPopViewModel CustomRateVM = mCustomRateVM;
            // CustomRateVM.customRateValue
            android.databinding.ObservableField<java.lang.String> CustomRateVMCustomRateValue = null;
            // CustomRateVM.customRateValue != null
            boolean CustomRateVMCustomRateValueJavaLangObjectNull = false;

            CustomRateVMJavaLangObjectNull = (CustomRateVM) != (null);
            if (CustomRateVMJavaLangObjectNull) {


                CustomRateVMCustomRateValue = CustomRateVM.customRateValue;

                CustomRateVMCustomRateValueJavaLangObjectNull = (CustomRateVMCustomRateValue) != (null);
                if (CustomRateVMCustomRateValueJavaLangObjectNull) {

                    CustomRateVMCustomRateValue.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit meanings: 0x1 customRateValue changed, 0x2 view model replaced or changed, 0x4
     * resizeListener changed, 0x8 full refresh. The initial all-ones value is overwritten by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public HtRateCustomPopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of observable slots: 0 customRateValue, 1 the view model, 2
        // resizeListener, matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        // The array has 5 entries: keyBoard 0, tvCancel 1, tvConfirm 2, edit 3, rlLay 4.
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
        // Schedules the first bind so that every view receives its initial values and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, because each mask tested in executeBindings includes 0x8,
            // so any other bit would be redundant.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 62 is the same variable id that setCustomRateVM reports through notifyPropertyChanged;
        // any other id is refused with false.
        if (62 == variableId) {
            setCustomRateVM((com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTRateCustomPopViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCustomRateVM(@Nullable com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTRateCustomPopViewModel CustomRateVM) {
        // Moves observation from the previous view model to this one, so the old one can no longer
        // mark this binding dirty.
        updateRegistration(1, CustomRateVM);
        this.mCustomRateVM = CustomRateVM;
        synchronized (this) {
            // Bit 0x2 is in masks 0xa, 0xb and 0xe, so a new view model re-reads every value taken
            // from it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Nullable
    public com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTRateCustomPopViewModel getCustomRateVM() {
        return mCustomRateVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeCustomRateVMCustomRateValue((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeCustomRateVM((com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTRateCustomPopViewModel) object, fieldId);
            case 2:
                return onChangeCustomRateVMResizeListener((android.databinding.ObservableField<com.jalvira.housetoolmodule.view.widget.KeyBoardLayout.OnResizeRelativeListener>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCustomRateVMCustomRateValue(android.databinding.ObservableField<java.lang.String> CustomRateVMCustomRateValue, int fieldId) {
        // Only fieldId 0, a change of the whole observable as ObservableField.set reports it,
        // marks the text dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCustomRateVM(com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTRateCustomPopViewModel CustomRateVM, int fieldId) {
        // Property-specific notifications from the view model (a non-zero fieldId) are ignored;
        // only a whole-object change sets 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCustomRateVMResizeListener(android.databinding.ObservableField<com.jalvira.housetoolmodule.view.widget.KeyBoardLayout.OnResizeRelativeListener> CustomRateVMResizeListener, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String customRateVMCustomRateValueGet = null;
        android.text.InputFilter customRateVMInputFilter = null;
        TextView.OnEditorActionListener customRateVMOnKeyListener = null;
        TextEditTextView.OnBackKeyListener customRateVMBackKeyListener = null;
        android.view.View.OnTouchListener customRateVMOnTouchListener = null;
        com.jalvira.housetoolmodule.view.widget.KeyBoardLayout.OnResizeRelativeListener customRateVMResizeListenerGet = null;
        com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTRateCustomPopViewModel customRateVM = mCustomRateVM;
        android.databinding.ObservableField<java.lang.String> customRateVMCustomRateValue = null;
        android.databinding.ObservableField<com.jalvira.housetoolmodule.view.widget.KeyBoardLayout.OnResizeRelativeListener> customRateVMResizeListener = null;
        OnClickListenerImpl customRateVMCancel = null;
        OnClickListenerImpl1 customRateVMConfirm = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xa (view model or full refresh). The plain listener fields are not observed,
            // so they are read again only when the view model itself changes.
            if ((dirtyFlags & 0xaL) != 0) {
                if (customRateVM != null) {
                    // read customRateVM.onTouchListener
                    customRateVMOnTouchListener = customRateVM.onTouchListener;
                    // read customRateVM.inputFilter
                    customRateVMInputFilter = customRateVM.inputFilter;
                    // read customRateVM.onKeyListener
                    customRateVMOnKeyListener = customRateVM.onKeyListener;
                    if (mCustomRateVMCancelAndroidViewViewOnClickListener == null) {
                        mCustomRateVMCancelAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // This runs only for a non-null view model, so setValue returns the wrapper.
                    // With a null view model, customRateVMCancel and customRateVMConfirm stay
                    // null, and the buttons get null listeners.
                    customRateVMCancel = mCustomRateVMCancelAndroidViewViewOnClickListener.setValue(customRateVM);
                    if (mCustomRateVMConfirmAndroidViewViewOnClickListener == null) {
                        mCustomRateVMConfirmAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    customRateVMConfirm = mCustomRateVMConfirmAndroidViewViewOnClickListener.setValue(customRateVM);
                    // read customRateVM.backKeyListener
                    customRateVMBackKeyListener = customRateVM.backKeyListener;
                }
            }
            // Mask 0xb (text, view model or full refresh). For example, if only customRateValue
            // was set (flags 0x1), only this block and the setText below run. Re-registering slot
            // 0 follows the view model to whichever customRateValue it now holds.
            if ((dirtyFlags & 0xbL) != 0) {


                    // read customRateVM != null
                    // read customRateVM.customRateValue
                    customRateVMCustomRateValue = customRateVM != null ? customRateVM.customRateValue : null;
                    updateRegistration(0, customRateVMCustomRateValue);


                if ((dirtyFlags & 0xbL) != 0) {
                    // read customRateVM.customRateValue.get()
                    customRateVMCustomRateValueGet = customRateVMCustomRateValue != null ? customRateVMCustomRateValue.get() : null;
                }
            }
            // Mask 0xe (resize listener, view model or full refresh); slot 2 is re-pointed at the
            // current resizeListener field.
            if ((dirtyFlags & 0xeL) != 0) {


                    // read customRateVM != null
                    // read customRateVM.resizeListener
                    customRateVMResizeListener = customRateVM != null ? customRateVM.resizeListener : null;
                    updateRegistration(2, customRateVMResizeListener);


                if ((dirtyFlags & 0xeL) != 0) {
                    // read customRateVM.resizeListener.get()
                    customRateVMResizeListenerGet = customRateVMResizeListener != null ? customRateVMResizeListener.get() : null;
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the contents already
            // match, which keeps the cursor in place while the user types.
            TextViewBindingAdapter.setText(this.edit, customRateVMCustomRateValueGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            BindingUtils.setInputFilters(this.edit, customRateVMInputFilter);
            BindingUtils.setOnBackKeyListener(this.edit, customRateVMBackKeyListener);
            BindingUtils.setOnKeyListener(this.edit, customRateVMOnKeyListener);
            BindingUtils.setOnTouchListener(this.keyBoard, customRateVMOnTouchListener);
            this.tvCancel.setOnClickListener(customRateVMCancel);
            this.tvConfirm.setOnClickListener(customRateVMConfirm);
        }
        // Only a full refresh attaches the watcher, because editandroidTextAttrChanged is a field
        // of this binding and does not depend on the view model.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.edit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null listener is passed through when the view model or its resizeListener value is
            // null.
            BindingUtils.sizeChangeListener(this.keyBoard, customRateVMResizeListenerGet);
        }
    }


    public static HtRateCustomPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HtRateCustomPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id comes from com.jalvira.yyhouse.R, not the module's own R used for rl_lay.
        return (HtRateCustomPopBinding)DataBindingUtil.<HtRateCustomPopBinding>inflate(inflater, com.jalvira.yyhouse.R.layout.ht_rate_custom_pop, root, attachToRoot, bindingComponent);
    }
    public static HtRateCustomPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HtRateCustomPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent and left unattached, then bound through the tag check in bind.
        return bind(inflater.inflate(com.jalvira.yyhouse.R.layout.ht_rate_custom_pop, null, false), bindingComponent);
    }
    public static HtRateCustomPopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HtRateCustomPopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/ht_rate_custom_pop_0"; any other view, or an
        // untagged one, throws a RuntimeException that shows the tag found.
        if (!"layout/ht_rate_custom_pop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HtRateCustomPopBinding(bindingComponent, view);
    }
    /**
     * Click handler for tvCancel that forwards to value.cancel. setValue returns null for a null
     * view model, so a null handler gets installed instead of one that would call through null.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTRateCustomPopViewModel value;
        public OnClickListenerImpl setValue(com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTRateCustomPopViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.cancel(arg0);
        }
    }
    /**
     * Click handler for tvConfirm that forwards to value.confirm, with the same null rule as
     * OnClickListenerImpl.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTRateCustomPopViewModel value;
        public OnClickListenerImpl1 setValue(com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTRateCustomPopViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.confirm(arg0);
        }
    }
}
