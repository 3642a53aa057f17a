/*
 * Binds an image detail screen: a RecyclerView fed by the view model's adapter field, a TextView
 * showing posTitle, and two views whose taps call clickBack and clickToDynamic. adapter and
 * posTitle have observer slots 0 and 1, the view model has slot 2, and bit 0x8 means a full
 * refresh, so a change to one field updates only its own view. Both click listeners target this
 * object and are told apart by the ids 1 and 2 given when they are built.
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
import com.jalvira.anbui.adapter.recyclerview.DBRCBaseAdapter;
import com.jalvira.anbui.uitils.DBViewUtils;
import com.jalvira.housedecorate.R;
import com.jalvira.housedecorate.viewmodel.HDImageDetailVM;

public class HdImageDetailActivityBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    public final android.support.v7.widget.RecyclerView rvImageDetail;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @Nullable
    private HDImageDetailVM mHdImageDetailVM;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    private long mDirtyFlags = -1L;

    /**
     * Passes 3 observer slots and 5 view positions. Position 0, the root, is not kept in a field.
     */
    public HdImageDetailActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rvImageDetail = (android.support.v7.widget.RecyclerView) bindings[1];
        this.rvImageDetail.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 must match the cases in _internalCallbackOnClick; an id with no case
        // would make its tap do nothing.
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * 0x8 is in every mask in executeBindings, so a full refresh sets the adapter and title and
     * attaches both listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
        if (com.jalvira.housedecorate.BR.hdImageDetailVM == variableId) {
            setHdImageDetailVM((HDImageDetailVM) variable);
            return true;
        }
        return false;
    }

    /**
     * The model uses slot 2 and bit 0x4, which is in both field masks but not in 0x8, so a new
     * model refreshes the adapter and title and leaves the listeners as they are.
     */
    public void setHdImageDetailVM(@Nullable HDImageDetailVM hdImageDetailVM) {
        updateRegistration(2, hdImageDetailVM);
        this.mHdImageDetailVM = hdImageDetailVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.jalvira.housedecorate.BR.hdImageDetailVM);
        super.requestRebind();
    }

    @Nullable
    public HDImageDetailVM getHdImageDetailVM() {
        return mHdImageDetailVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notifications (BR._all) for slots 0..2 mark a bit; anything else
        // returns false.
        if (fieldId != com.jalvira.housedecorate.BR._all || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        // slots 0..1: adapter, posTitle; slot 2: the view model itself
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
        HDImageDetailVM vm = mHdImageDetailVM;
        DBRCBaseAdapter adapterValue = null;
        // Mask 0xd is bits 0, 2 and 3. For example, a posTitle change sets 0x2: 0x2 & 0xd is zero,
        // while 0x2 & 0xe is nonzero, so only the title is rewritten.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<DBRCBaseAdapter> adapterField = vm != null ? vm.adapter : null;
            updateRegistration(0, adapterField);
            if (adapterField != null) {
                adapterValue = adapterField.get();
            }

            DBViewUtils.setRecyclerViewAdapter(this.rvImageDetail, adapterValue);
        }
        java.lang.String posTitleValue = null;
        // Mask 0xe is bits 1, 2 and 3. A missing model or field writes null as the title.
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<String> posTitleField = vm != null ? vm.posTitle : null;
            updateRegistration(1, posTitleField);
            if (posTitleField != null) {
                posTitleValue = posTitleField.get();
            }

            TextViewBindingAdapter.setText(this.mboundView3, posTitleValue);
        }
        // Both listeners are attached only on a full refresh and read the model when tapped.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
        }
    }

    /**
     * Reads the model at tap time and ignores the tap if it is null. Source id 1 goes to clickBack
     * and id 2 goes to clickToDynamic.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        HDImageDetailVM vm = mHdImageDetailVM;
        if (vm == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                vm.clickBack(callbackArg_0);
                break;
            case 2:
                vm.clickToDynamic(callbackArg_0);
                break;
        }
    }

    @NonNull
    public static HdImageDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<HdImageDetailActivityBinding>inflate(inflater, R.layout.hd_image_detail_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HdImageDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and binds through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.hd_image_detail_activity, null, false), DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HdImageDetailActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HdImageDetailActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's tag makes bind throw a RuntimeException naming the tag
        // found.
        if (!"layout/hd_image_detail_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HdImageDetailActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): hdImageDetailVM.adapter
        flag 1 (0x2L): hdImageDetailVM.posTitle
        flag 2 (0x4L): hdImageDetailVM
        flag 3 (0x8L): null
    flag mapping end*/
}
