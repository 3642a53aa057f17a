/*
 * Binds a popup layout to an HDNewDiaryChoosePopViewModel: a title TextView, a RecyclerView whose
 * adapter comes from the model, and two TextViews that forward clicks to the model's cancel and
 * submit handlers. Slots 0 and 1 observe the title and adapter fields, and slot 2 observes the
 * model. Each slot owns one bit of mDirtyFlags, and bit 3 is the full-refresh bit. executeBindings
 * checks the bits with per-target masks, so a title change does not reset the adapter. Click
 * listeners are attached once, on full refresh. They resolve the model only when a click happens.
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
import com.jalvira.housedecorate.viewmodel.HDNewDiaryChoosePopViewModel;

public class HdNewDiaryChoosePopBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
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
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    public final android.support.v7.widget.RecyclerView hdNewDiaryPopRv;
    @Nullable
    private HDNewDiaryChoosePopViewModel mHdNewDiaryPopVm;
    /**
     * Listener ids 1 and 2 are the sourceId values that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    private long mDirtyFlags = -1L;

    public HdNewDiaryChoosePopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // super gets 3 observation slots. mapBindings gets 5 view indices: the root at 0 and the
        // four bound views at 1 through 4.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.hdNewDiaryPopRv = (android.support.v7.widget.RecyclerView) bindings[4];
        this.hdNewDiaryPopRv.setTag(null);
        setRootTag(root);
        // Both listeners are built once per binding and wrap this object. A click calls back into
        // _internalCallbackOnClick with the id given here.
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces all pending bits with the full-refresh bit 0x8. Every mask in
            // executeBindings includes that bit, so all targets rebind.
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
        if (com.jalvira.housedecorate.BR.hdNewDiaryPopVm == variableId) {
            setHdNewDiaryPopVm((HDNewDiaryChoosePopViewModel) variable);
            return true;
        }
        return false;
    }

    public void setHdNewDiaryPopVm(@Nullable HDNewDiaryChoosePopViewModel hdNewDiaryPopVm) {
        // Slot 2 watches the model object itself, so its own notifications set bit 0x4 and refresh
        // both title and adapter.
        updateRegistration(2, hdNewDiaryPopVm);
        this.mHdNewDiaryPopVm = hdNewDiaryPopVm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.jalvira.housedecorate.BR.hdNewDiaryPopVm);
        super.requestRebind();
    }

    @Nullable
    public HDNewDiaryChoosePopViewModel getHdNewDiaryPopVm() {
        return mHdNewDiaryPopVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 through 2 are valid here. Example: an adapter field change arrives as
        // localFieldId 1 and sets 1L << 1 = 0x2.
        if (fieldId != com.jalvira.housedecorate.BR._all || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        // slots 0..1: title, adapter; slot 2: the view model itself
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
        HDNewDiaryChoosePopViewModel vm = mHdNewDiaryPopVm;
        java.lang.String titleValue = null;
        // 0xd joins bit 0 (title), bit 2 (model) and bit 3 (full refresh). Example: flags 0x1 pass
        // this test (0x1 & 0xd = 0x1), but they fail the adapter test below (0x1 & 0xe = 0), so
        // only the title text is reset.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> titleField = vm != null ? vm.title : null;
            updateRegistration(0, titleField);
            if (titleField != null) {
                titleValue = titleField.get();
            }

            TextViewBindingAdapter.setText(this.mboundView2, titleValue);
        }
        DBRCBaseAdapter adapterValue = null;
        // 0xe joins bit 1 (adapter), bit 2 (model) and bit 3 (full refresh). A null model or field
        // passes a null adapter to setRecyclerViewAdapter.
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<DBRCBaseAdapter> adapterField = vm != null ? vm.adapter : null;
            updateRegistration(1, adapterField);
            if (adapterField != null) {
                adapterValue = adapterField.get();
            }

            DBViewUtils.setRecyclerViewAdapter(this.hdNewDiaryPopRv, adapterValue);
        }
        // Only the full-refresh bit reaches this block. Replacing the model does not reattach
        // listeners, and it does not need to, because they read the model when clicked.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The model is read at click time, so a later setHdNewDiaryPopVm redirects clicks with no
        // rebind. A click with no model set does nothing.
        HDNewDiaryChoosePopViewModel vm = mHdNewDiaryPopVm;
        if (vm == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                vm.clickToCancel(callbackArg_0);
                break;
            case 2:
                vm.clickToSubmit(callbackArg_0);
                break;
        }
    }

    @NonNull
    public static HdNewDiaryChoosePopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<HdNewDiaryChoosePopBinding>inflate(inflater, R.layout.hd_new_diary_choose_pop, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HdNewDiaryChoosePopBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.hd_new_diary_choose_pop, null, false), DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HdNewDiaryChoosePopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HdNewDiaryChoosePopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Guards against binding a view from a different layout; the exception message carries the
        // tag that was found.
        if (!"layout/hd_new_diary_choose_pop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HdNewDiaryChoosePopBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): hdNewDiaryPopVm.title
        flag 1 (0x2L): hdNewDiaryPopVm.adapter
        flag 2 (0x4L): hdNewDiaryPopVm
        flag 3 (0x8L): null
    flag mapping end*/
}
