/*
 * Binds one classic-case list item: a cover image loaded from coverImg, a title text and a
 * description text. A click on the whole row calls the view model's clickItem. Bits 0x1 to 0x10 of
 * mDirtyFlags stand for coverImg, title, desc, the view model and a full refresh. Setters and
 * field callbacks set bits and request a rebind, and executeBindings clears them and refreshes
 * only the views its masks select. inflate and bind verify the root's layout tag before
 * constructing.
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
import com.jalvira.anbui.uitils.DBViewUtils;
import com.jalvira.housedecorate.R;
import com.jalvira.housedecorate.viewmodel.item.HDClassicCaseItemVM;

public class HdClassiccaseItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private HDClassicCaseItemVM mHdClassicCaseItemVm;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Begins at -1L until the constructor's invalidateAll narrows it to the full-refresh bit 0x10.
     */
    private long mDirtyFlags = -1L;

    public HdClassiccaseItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 4);
        // Index 0 is the root row, kept as a field because the click listener goes on it; indices
        // 1 to 3 are the image, title and description.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Source id 1 is the only id handled on click.
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is in all four masks in executeBindings, so a full refresh redraws every view
            // and attaches the row listener.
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
        if (com.jalvira.housedecorate.BR.hdClassicCaseItemVm == variableId) {
            setHdClassicCaseItemVm((HDClassicCaseItemVM) variable);
            return true;
        }
        return false;
    }

    public void setHdClassicCaseItemVm(@Nullable HDClassicCaseItemVM hdClassicCaseItemVm) {
        // Slot 3 switches to the new view model; its bit 0x8 makes the next pass re-read coverImg,
        // title and desc.
        updateRegistration(3, hdClassicCaseItemVm);
        this.mHdClassicCaseItemVm = hdClassicCaseItemVm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.jalvira.housedecorate.BR.hdClassicCaseItemVm);
        super.requestRebind();
    }

    @Nullable
    public HDClassicCaseItemVM getHdClassicCaseItemVm() {
        return mHdClassicCaseItemVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A notice outside slots 0 to 3, or not for the whole object, returns false. A desc notice
        // arrives as slot 2 and sets 0x4, which only the 0x1c branch tests.
        if (fieldId != com.jalvira.housedecorate.BR._all || localFieldId < 0 || localFieldId > 3) {
            return false;
        }
        // slots 0..2: coverImg, title, desc; slot 3: the view model itself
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
            // Flags are zeroed under the lock so bits set during the pass start the next pass.
            mDirtyFlags = 0;
        }
        HDClassicCaseItemVM vm = mHdClassicCaseItemVm;
        java.lang.String coverImgValue = null;
        // Masks pair a field bit with 0x8 and 0x10: 0x19 for the cover image, 0x1a for the title
        // and 0x1c for the description.
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField<String> coverImgField = vm != null ? vm.coverImg : null;
            updateRegistration(0, coverImgField);
            if (coverImgField != null) {
                coverImgValue = coverImgField.get();
            }

            // loadNetImg receives a null path when the view model or its coverImg field is null.
            DBViewUtils.loadNetImg(this.mboundView1, coverImgValue);
        }
        java.lang.String titleValue = null;
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableField<String> titleField = vm != null ? vm.title : null;
            // Observes the current title field in slot 1; when it is null, the registration is
            // dropped and the text is cleared below.
            updateRegistration(1, titleField);
            if (titleField != null) {
                titleValue = titleField.get();
            }

            TextViewBindingAdapter.setText(this.mboundView2, titleValue);
        }
        java.lang.String descValue = null;
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableField<String> descField = vm != null ? vm.desc : null;
            updateRegistration(2, descField);
            if (descField != null) {
                descValue = descField.get();
            }

            TextViewBindingAdapter.setText(this.mboundView3, descValue);
        }
        // The row listener is set only on a full refresh, since the click handler fetches the view
        // model itself.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        HDClassicCaseItemVM vm = mHdClassicCaseItemVm;
        if (vm == null) {
            // With no view model at click time, the click is dropped.
            return;
        }
        // Only source id 1 is wired; other ids fall through with no action.
        switch (sourceId) {
            case 1:
                vm.clickItem(callbackArg_0);
                break;
        }
    }

    @NonNull
    public static HdClassiccaseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<HdClassiccaseItemBinding>inflate(inflater, R.layout.hd_classiccase_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HdClassiccaseItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and hands the root to bind, which checks its tag.
        return bind(inflater.inflate(R.layout.hd_classiccase_item, null, false), DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HdClassiccaseItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HdClassiccaseItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a root whose tag is not this layout's marker, null included, before any binding
        // is built.
        if (!"layout/hd_classiccase_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HdClassiccaseItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): hdClassicCaseItemVm.coverImg
        flag 1 (0x2L): hdClassicCaseItemVm.title
        flag 2 (0x4L): hdClassicCaseItemVm.desc
        flag 3 (0x8L): hdClassicCaseItemVm
        flag 4 (0x10L): null
    flag mapping end*/
}
