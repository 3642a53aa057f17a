/*
 * Connects the picture-editing layout to an HDEditDecoratePictureFragVM: it locates the image
 * view, the tag layout and a text view, and routes clicks on that text view to the view model's
 * clickToCrop. A long of dirty bits records what needs rebinding, and setters and observable
 * changes only set bits and request a rebind. executeBindings later consumes all pending bits at
 * once. Bit 1, set by invalidateAll, is the only bit that installs the click listener, while bit 0
 * marks a new view model. Instances come from the static inflate or bind methods, and bind checks
 * the root view's layout tag first.
 */
package com.jalvira.housedecorate.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.jalvira.housedecorate.R;
import com.jalvira.housedecorate.viewmodel.HDEditDecoratePictureFragVM;

/**
 * Implements the callback listener interface so that mCallback1 can hand clicks tagged with source
 * id 1 back to _internalCallbackOnClick.
 */
public class HdEditDecoratePictureFragBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to binding indices: mapBindings places the image view at index 1 and the
        // tag layout at index 2, while the text view at index 3 is not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hd_edit_picture_iv, 1);
        sViewsWithIds.put(R.id.hd_edit_picture_taglayout, 2);
    }
    @NonNull
    public final com.jalvira.housedecorate.view.widget.AutoWidthImageView hdEditPictureIv;
    @NonNull
    public final com.jalvira.housedecorate.view.widget.HDTagLayout hdEditPictureTaglayout;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private HDEditDecoratePictureFragVM mHdEditDecoratePictureFragVm;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2, so the
     * first pass runs only the initial-bind branch.
     */
    private long mDirtyFlags = -1L;

    public HdEditDecoratePictureFragBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the number of observable slots; slot 0 holds the view model
        // registered in the setter.
        super(bindingComponent, root, 1);
        // Fills an array of four entries, indices 0 to 3; index 0 is not read here.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.hdEditPictureIv = (com.jalvira.housedecorate.view.widget.AutoWidthImageView) bindings[1];
        this.hdEditPictureTaglayout = (com.jalvira.housedecorate.view.widget.HDTagLayout) bindings[2];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // A single shared listener whose source id 1 is the value _internalCallbackOnClick
        // switches on.
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any pending view-model bit is dropped; bit 1 alone still
            // makes executeBindings reinstall the click listener.
            mDirtyFlags = 0x2L;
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
        if (com.jalvira.housedecorate.BR.hdEditDecoratePictureFragVm == variableId) {
            setHdEditDecoratePictureFragVm((HDEditDecoratePictureFragVM) variable);
            return true;
        }
        return false;
    }

    public void setHdEditDecoratePictureFragVm(@Nullable HDEditDecoratePictureFragVM hdEditDecoratePictureFragVm) {
        // Registering slot 0 before storing the field moves the change listener from the old view
        // model to the new one; passing null just unregisters it.
        updateRegistration(0, hdEditDecoratePictureFragVm);
        this.mHdEditDecoratePictureFragVm = hdEditDecoratePictureFragVm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.jalvira.housedecorate.BR.hdEditDecoratePictureFragVm);
        super.requestRebind();
    }

    @Nullable
    public HDEditDecoratePictureFragVM getHdEditDecoratePictureFragVm() {
        return mHdEditDecoratePictureFragVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (BR._all) on slot 0 counts; a change to a single property
        // returns false and marks nothing.
        if (fieldId != com.jalvira.housedecorate.BR._all || localFieldId < 0 || localFieldId > 0) {
            return false;
        }
        // slot 0: the view model itself
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means bits set while the views are being updated
        // stay for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HDEditDecoratePictureFragVM vm = mHdEditDecoratePictureFragVm;
        // Right after construction the flags are 0x2, so this branch runs; a later
        // setHdEditDecoratePictureFragVm on its own gives 0x1 and skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView3.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Reads the view model at click time, so replacing it needs no new listener; with no view
        // model set, the click is dropped.
        HDEditDecoratePictureFragVM vm = mHdEditDecoratePictureFragVm;
        if (vm == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                vm.clickToCrop(callbackArg_0);
                break;
        }
    }

    @NonNull
    public static HdEditDecoratePictureFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<HdEditDecoratePictureFragBinding>inflate(inflater, R.layout.hd_edit_decorate_picture_frag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HdEditDecoratePictureFragBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout params apply, then checks the tag and
        // binds the result.
        return bind(inflater.inflate(R.layout.hd_edit_decorate_picture_frag, null, false), DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HdEditDecoratePictureFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HdEditDecoratePictureFragBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, such as a view from another
        // layout, with a RuntimeException that names the tag found.
        if (!"layout/hd_edit_decorate_picture_frag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HdEditDecoratePictureFragBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): hdEditDecoratePictureFragVm
        flag 1 (0x2L): null
    flag mapping end*/
}
