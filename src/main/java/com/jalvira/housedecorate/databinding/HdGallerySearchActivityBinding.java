/*
 * Ties a search screen's EditText two ways to the view model's keyword field and routes a tap on a
 * TextView to clickCancel. From model to view, setHdGallerySearchVm or a keyword change sets a
 * dirty bit, and executeBindings reads keyword and writes it into the EditText. From view to
 * model, a text watcher attached on a full refresh pushes each edit back into keyword through
 * keywordAttrChanged. Taps go through one callback object, and its id 1 selects the handler in
 * _internalCallbackOnClick.
 */
package com.jalvira.housedecorate.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.jalvira.housedecorate.R;
import com.jalvira.housedecorate.viewmodel.HDGallerySearchViewModel;

public class HdGallerySearchActivityBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.EditText fmHomeSearchEt;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private HDGallerySearchViewModel mHdGallerySearchVm;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Reads the current text and the current model on every change. If there is no model or no
     * keyword field, the edit is dropped. Writing keyword notifies slot 0, which marks bit 0x1 and
     * schedules a pass that writes the text back into the EditText.
     */
    private InverseBindingListener keywordAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(fmHomeSearchEt);
            HDGallerySearchViewModel vm = mHdGallerySearchVm;
            if (vm != null && vm.keyword != null) {
                vm.keyword.set(callbackArg_0);
            }
        }
    };
    private long mDirtyFlags = -1L;

    /**
     * Declares 2 observer slots (keyword and the model) and 3 view positions. Position 0, the
     * root, is not kept in a field. mCallback1 is built before invalidateAll so that the first
     * pass can attach it.
     */
    public HdGallerySearchActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.fmHomeSearchEt = (android.widget.EditText) bindings[1];
        this.fmHomeSearchEt.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Bit 0x4 is in both masks of executeBindings, so a full refresh sets the text and attaches
     * both listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Compares against the generated BR id. Any other variable id returns false untouched.
        if (com.jalvira.housedecorate.BR.hdGallerySearchVm == variableId) {
            setHdGallerySearchVm((HDGallerySearchViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * The model uses slot 1 and bit 0x2. That bit is inside mask 0x7, so the text is re-read, but
     * it is outside mask 0x4, so the listeners stay as they were.
     */
    public void setHdGallerySearchVm(@Nullable HDGallerySearchViewModel hdGallerySearchVm) {
        updateRegistration(1, hdGallerySearchVm);
        this.mHdGallerySearchVm = hdGallerySearchVm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.jalvira.housedecorate.BR.hdGallerySearchVm);
        super.requestRebind();
    }

    @Nullable
    public HDGallerySearchViewModel getHdGallerySearchVm() {
        return mHdGallerySearchVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notifications (BR._all) count, and any notification naming a single
        // property returns false. Slots above 1 are rejected.
        if (fieldId != com.jalvira.housedecorate.BR._all || localFieldId < 0 || localFieldId > 1) {
            return false;
        }
        // slots 0..0: keyword; slot 1: the view model itself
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
        HDGallerySearchViewModel vm = mHdGallerySearchVm;
        java.lang.String keywordValue = null;
        // Runs for bits 0x1, 0x2 or 0x4 and re-registers slot 0 on the current keyword field, so
        // swapping the model moves the listener to the new field. A missing field or model writes
        // null.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> keywordField = vm != null ? vm.keyword : null;
            updateRegistration(0, keywordField);
            if (keywordField != null) {
                keywordValue = keywordField.get();
            }

            TextViewBindingAdapter.setText(this.fmHomeSearchEt, keywordValue);
        }
        // Attaches the text watcher with only the after-change inverse listener; the before,
        // on-change and after callbacks are null.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.fmHomeSearchEt, null, null, null, keywordAttrChanged);
        }
    }

    /**
     * mCallback1 calls this with source id 1. The model is read at tap time, and a tap with no
     * model does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        HDGallerySearchViewModel vm = mHdGallerySearchVm;
        if (vm == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                vm.clickCancel(callbackArg_0);
                break;
        }
    }

    @NonNull
    public static HdGallerySearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<HdGallerySearchActivityBinding>inflate(inflater, R.layout.hd_gallery_search_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HdGallerySearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and binds through bind, so the tag check below still applies.
        return bind(inflater.inflate(R.layout.hd_gallery_search_activity, null, false), DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HdGallerySearchActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HdGallerySearchActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the found tag when the view does not carry this
        // layout's tag.
        if (!"layout/hd_gallery_search_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HdGallerySearchActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): hdGallerySearchVm.keyword
        flag 1 (0x2L): hdGallerySearchVm
        flag 2 (0x4L): null
    flag mapping end*/
}
