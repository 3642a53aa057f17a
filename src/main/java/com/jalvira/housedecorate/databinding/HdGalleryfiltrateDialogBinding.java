/*
 * Binds a filter dialog: a RecyclerView takes its adapter from the view model's dataAdapter field,
 * and a tap on a TextView calls clickToClose. dataAdapter uses observer slot 0 and bit 0x1, the
 * view model uses slot 1 and bit 0x2, and bit 0x4 means a full refresh. executeBindings takes and
 * clears these bits under the object lock and refreshes only what they cover.
 */
package com.jalvira.housedecorate.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.jalvira.anbui.adapter.recyclerview.DBRCBaseAdapter;
import com.jalvira.anbui.uitils.DBViewUtils;
import com.jalvira.housedecorate.R;
import com.jalvira.housedecorate.viewmodel.HDGalleryFiltrateDialogViewModel;

public class HdGalleryfiltrateDialogBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    public final android.support.v7.widget.RecyclerView hdHouseTagRview;
    @Nullable
    private HDGalleryFiltrateDialogViewModel mHdFiltrateDialogVm;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    /**
     * Declares 2 observer slots and 3 view positions. Position 0, the root, is not kept. The
     * callback with id 1 exists before invalidateAll, so the first pass can attach it.
     */
    public HdGalleryfiltrateDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.hdHouseTagRview = (android.support.v7.widget.RecyclerView) bindings[2];
        this.hdHouseTagRview.setTag(null);
        setRootTag(root);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * 0x4 is in both masks of executeBindings, so the next pass sets the adapter and attaches the
     * click listener.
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
        if (com.jalvira.housedecorate.BR.hdFiltrateDialogVm == variableId) {
            setHdFiltrateDialogVm((HDGalleryFiltrateDialogViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Slot 1 is re-registered on the new model, or only unregistered for null. Bit 0x2 refreshes
     * the adapter without re-attaching the click listener, which reads the field at tap time.
     */
    public void setHdFiltrateDialogVm(@Nullable HDGalleryFiltrateDialogViewModel hdFiltrateDialogVm) {
        updateRegistration(1, hdFiltrateDialogVm);
        this.mHdFiltrateDialogVm = hdFiltrateDialogVm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.jalvira.housedecorate.BR.hdFiltrateDialogVm);
        super.requestRebind();
    }

    @Nullable
    public HDGalleryFiltrateDialogViewModel getHdFiltrateDialogVm() {
        return mHdFiltrateDialogVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notifications (BR._all) for slots 0 and 1 are accepted; others return
        // false and dirty nothing.
        if (fieldId != com.jalvira.housedecorate.BR._all || localFieldId < 0 || localFieldId > 1) {
            return false;
        }
        // slots 0..0: dataAdapter; slot 1: the view model itself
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
        HDGalleryFiltrateDialogViewModel vm = mHdFiltrateDialogVm;
        DBRCBaseAdapter dataAdapterValue = null;
        // Mask 0x7 covers all three bits. For example, setting a new adapter into dataAdapter
        // marks 0x1, so this block runs and the 0x4 block does not. Re-registering slot 0 keeps
        // the listener on the current model's field.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<DBRCBaseAdapter> dataAdapterField = vm != null ? vm.dataAdapter : null;
            updateRegistration(0, dataAdapterField);
            if (dataAdapterField != null) {
                dataAdapterValue = dataAdapterField.get();
            }

            // With no model, field or value, null is passed as the adapter.
            DBViewUtils.setRecyclerViewAdapter(this.hdHouseTagRview, dataAdapterValue);
        }
        // The listener is attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    /**
     * mCallback1 calls this with id 1. A tap while no model is set returns without action.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        HDGalleryFiltrateDialogViewModel vm = mHdFiltrateDialogVm;
        if (vm == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                vm.clickToClose(callbackArg_0);
                break;
        }
    }

    @NonNull
    public static HdGalleryfiltrateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<HdGalleryfiltrateDialogBinding>inflate(inflater, R.layout.hd_galleryfiltrate_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HdGalleryfiltrateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and binds through bind, so the tag check still runs.
        return bind(inflater.inflate(R.layout.hd_galleryfiltrate_dialog, null, false), DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HdGalleryfiltrateDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HdGalleryfiltrateDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view lacking this layout's tag makes bind throw a RuntimeException that reports the
        // tag found.
        if (!"layout/hd_galleryfiltrate_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HdGalleryfiltrateDialogBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): hdFiltrateDialogVm.dataAdapter
        flag 1 (0x2L): hdFiltrateDialogVm
        flag 2 (0x4L): null
    flag mapping end*/
}
