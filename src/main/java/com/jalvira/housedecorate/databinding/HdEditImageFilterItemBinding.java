/*
 * Binds one filter entry to an HDEditImageFilterItemViewModel. The root layout and the name text
 * follow the selected flag, the image view shows the filter bitmap, the text view shows the filter
 * name, and clicking the root calls clickItem. Four observable slots are watched: the three fields
 * in slots 0 to 2 and the view model in slot 3, each owning the dirty bit of the same number. Bit
 * 4 stands for a full bind. Setters and observable changes only set bits and request a rebind;
 * executeBindings then rereads each field whose own bit, the view-model bit or the full-bind bit
 * is set, and updates just those views.
 */
package com.jalvira.housedecorate.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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
import com.jalvira.housedecorate.viewmodel.item.HDEditImageFilterItemViewModel;

/**
 * Implements the callback listener interface so that mCallback1 reports root clicks with source id
 * 1 to _internalCallbackOnClick.
 */
public class HdEditImageFilterItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No id table is needed, because all three bound views, indices 0 to 2, are located
        // without it.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private HDEditImageFilterItemViewModel mHdEditImageFilterVM;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public HdEditImageFilterItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, for selected, filterBitmap, filterName and the view model, matching dirty
        // bits 0 to 3.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 4, which every mask in executeBindings includes, so each view is
            // refreshed and the click listener is reinstalled.
            mDirtyFlags = 0x10L;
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
        if (com.jalvira.housedecorate.BR.hdEditImageFilterVM == variableId) {
            setHdEditImageFilterVM((HDEditImageFilterItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setHdEditImageFilterVM(@Nullable HDEditImageFilterItemViewModel hdEditImageFilterVM) {
        // Slot 3 watches the view model object itself; the field slots are re-registered during
        // executeBindings against whichever view model is current.
        updateRegistration(3, hdEditImageFilterVM);
        this.mHdEditImageFilterVM = hdEditImageFilterVM;
        synchronized(this) {
            // Bit 3 is part of all three field masks, so a new view model refreshes the selection,
            // the image and the name.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.jalvira.housedecorate.BR.hdEditImageFilterVM);
        super.requestRebind();
    }

    @Nullable
    public HDEditImageFilterItemViewModel getHdEditImageFilterVM() {
        return mHdEditImageFilterVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Accepts only whole-object changes on slots 0 to 3; anything else marks nothing and
        // returns false.
        if (fieldId != com.jalvira.housedecorate.BR._all || localFieldId < 0 || localFieldId > 3) {
            return false;
        }
        // slots 0..2: selected, filterBitmap, filterName; slot 3: the view model itself
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes arriving during the update schedule
        // another pass rather than vanishing.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HDEditImageFilterItemViewModel vm = mHdEditImageFilterVM;
        java.lang.Boolean selectedValue = null;
        // 0x19 is bits 4, 3 and 0: a full bind, a new view model or a changed selected field. For
        // example, a change only to filterName gives 0x4 and skips this block.
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField<Boolean> selectedField = vm != null ? vm.selected : null;
            // Re-registering slot 0 moves the listener to the current view model's selected field,
            // or clears it when there is none.
            updateRegistration(0, selectedField);
            if (selectedField != null) {
                selectedValue = selectedField.get();
            }

            // safeUnbox turns a missing value into false, so without a view model or field both
            // views show as not selected.
            this.mboundView0.setSelected(ViewDataBinding.safeUnbox(selectedValue));
            this.mboundView2.setSelected(ViewDataBinding.safeUnbox(selectedValue));
        }
        android.graphics.Bitmap filterBitmapValue = null;
        // 0x1a is bits 4, 3 and 1: a full bind, a new view model or a new bitmap.
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableField<android.graphics.Bitmap> filterBitmapField = vm != null ? vm.filterBitmap : null;
            updateRegistration(1, filterBitmapField);
            if (filterBitmapField != null) {
                filterBitmapValue = filterBitmapField.get();
            }

            // A null bitmap, as when no view model is set, clears the image.
            this.mboundView1.setImageBitmap(filterBitmapValue);
        }
        java.lang.String filterNameValue = null;
        // 0x1c is bits 4, 3 and 2: a full bind, a new view model or a new name.
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableField<String> filterNameField = vm != null ? vm.filterName : null;
            updateRegistration(2, filterNameField);
            if (filterNameField != null) {
                filterNameValue = filterNameField.get();
            }

            // The adapter sets the text only when it differs from the text already shown.
            TextViewBindingAdapter.setText(this.mboundView2, filterNameValue);
        }
        // Only a full bind installs the listener; the listener itself looks up the view model when
        // clicked.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Reads the view model at click time, so a replaced view model takes effect at once; with
        // none set, the click does nothing.
        HDEditImageFilterItemViewModel vm = mHdEditImageFilterVM;
        if (vm == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                vm.clickItem(callbackArg_0);
                break;
        }
    }

    @NonNull
    public static HdEditImageFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<HdEditImageFilterItemBinding>inflate(inflater, R.layout.hd_edit_image_filter_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HdEditImageFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.hd_edit_image_filter_item, null, false), DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HdEditImageFilterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HdEditImageFilterItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from this layout fails here with a RuntimeException naming its tag.
        if (!"layout/hd_edit_image_filter_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HdEditImageFilterItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): hdEditImageFilterVM.selected
        flag 1 (0x2L): hdEditImageFilterVM.filterBitmap
        flag 2 (0x4L): hdEditImageFilterVM.filterName
        flag 3 (0x8L): hdEditImageFilterVM
        flag 4 (0x10L): null
    flag mapping end*/
}
