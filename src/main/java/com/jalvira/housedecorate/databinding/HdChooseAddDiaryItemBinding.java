/*
 * Binds a single clickable text view to a diary-choice view model: the text follows the model's
 * diaryName field, and a click is forwarded to clickToChoose. Bits 0x1, 0x2 and 0x4 of mDirtyFlags
 * stand for diaryName, the view model and a full refresh. Setters and field callbacks set bits and
 * request a rebind, and executeBindings consumes them.
 */
package com.jalvira.housedecorate.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.jalvira.housedecorate.R;
import com.jalvira.housedecorate.viewmodel.item.HDChooseAddDiaryItemVM;

public class HdChooseAddDiaryItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @NonNull
    public final android.widget.TextView hdChooseDiaryNameTv;
    @Nullable
    private HDChooseAddDiaryItemVM mHdChooseAddDiaryItemVM;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public HdChooseAddDiaryItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        // The root itself is the text view, so the one bound view sits at index 0 of the mapped
        // array.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        this.hdChooseDiaryNameTv = (android.widget.TextView) bindings[0];
        this.hdChooseDiaryNameTv.setTag(null);
        setRootTag(root);
        // Click listener with source id 1; it routes clicks back into _internalCallbackOnClick on
        // this binding.
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The full-refresh bit 0x4 is in both masks in executeBindings, so the first pass sets
            // the text and attaches the listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.jalvira.housedecorate.BR.hdChooseAddDiaryItemVM == variableId) {
            setHdChooseAddDiaryItemVM((HDChooseAddDiaryItemVM) variable);
            return true;
        }
        return false;
    }

    public void setHdChooseAddDiaryItemVM(@Nullable HDChooseAddDiaryItemVM hdChooseAddDiaryItemVM) {
        // Slot 1 now observes the new view model and stops hearing the old one; a null argument
        // just unregisters.
        updateRegistration(1, hdChooseAddDiaryItemVM);
        this.mHdChooseAddDiaryItemVM = hdChooseAddDiaryItemVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.jalvira.housedecorate.BR.hdChooseAddDiaryItemVM);
        super.requestRebind();
    }

    @Nullable
    public HDChooseAddDiaryItemVM getHdChooseAddDiaryItemVM() {
        return mHdChooseAddDiaryItemVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Accepts only whole-object notices from slot 0 or 1, which set bit 0x1 or 0x2.
        if (fieldId != com.jalvira.housedecorate.BR._all || localFieldId < 0 || localFieldId > 1) {
            return false;
        }
        // slot 0: diaryName; slot 1: the view model itself
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HDChooseAddDiaryItemVM vm = mHdChooseAddDiaryItemVM;
        // 0x7 covers every bit, so the text refreshes on any change. With a null view model or
        // field, the text is set to null.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> diaryNameField = vm != null ? vm.diaryName : null;
            updateRegistration(0, diaryNameField);
            TextViewBindingAdapter.setText(this.hdChooseDiaryNameTv, diaryNameField != null ? diaryNameField.get() : null);
        }
        // The listener is attached only on a full refresh. It needs no re-attaching when the view
        // model changes, because the click handler reads the current view model at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.hdChooseDiaryNameTv.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Read at click time, so a click while no view model is set does nothing.
        HDChooseAddDiaryItemVM vm = mHdChooseAddDiaryItemVM;
        if (vm != null) {
            vm.clickToChoose(callbackArg_0);
        }
    }

    @NonNull
    public static HdChooseAddDiaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBindingUtil with the default component, which returns this binding
        // for the layout's root.
        return DataBindingUtil.<HdChooseAddDiaryItemBinding>inflate(inflater, R.layout.hd_choose_add_diary_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
