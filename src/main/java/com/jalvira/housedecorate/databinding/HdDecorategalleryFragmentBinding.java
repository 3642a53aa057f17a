/*
 * Connects the gallery fragment layout to an HDDecorateGalleryVM. A status text is hidden at INIT
 * and otherwise shows an error or empty message, and a RecyclerView takes its adapter from the
 * view model. Two clickable texts call the view model's filter and retry actions. Clicks go
 * through two reusable listener objects that forward a source id to _internalCallbackOnClick. The
 * flag mapping at the end of the class names what each bit of mDirtyFlags tracks, and
 * executeBindings refreshes the status text and the adapter only for their own bit, the view model
 * bit or the full-refresh bit.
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
import com.jalvira.housedecorate.viewmodel.HDDecorateGalleryVM;

/**
 * Implements the callback listener interface so both click listeners route into one method.
 */
public class HdDecorategalleryFragmentBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the pull-to-refresh layout is found by id. It has no bound expression and lands in
        // slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hd_gallery_ptr, 3);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    public final com.jalvira.anbui.view.widgets.pull2refresh.PtrFrameLayout hdGalleryPtr;
    @NonNull
    public final android.support.v7.widget.RecyclerView hdGalleryRv;
    @Nullable
    private HDDecorateGalleryVM mHdGalleryListVM;
    /**
     * Created once in the constructor with source ids 1 and 2, and reused each time the listeners
     * are installed.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public HdDecorategalleryFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observer slots: status, adapter and, in slot 2, the view model.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.hdGalleryPtr = (com.jalvira.anbui.view.widgets.pull2refresh.PtrFrameLayout) bindings[3];
        this.hdGalleryRv = (android.support.v7.widget.RecyclerView) bindings[4];
        this.hdGalleryRv.setTag(null);
        setRootTag(root);
        // Both callbacks are built before invalidateAll requests the first pass, which installs
        // them.
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Bit 3 (0x8) is the full-refresh bit; it is in both view masks and alone installs the
     * listeners.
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
        // Only the hdGalleryListVM id is accepted; any other id returns false.
        if (com.jalvira.housedecorate.BR.hdGalleryListVM == variableId) {
            setHdGalleryListVM((HDDecorateGalleryVM) variable);
            return true;
        }
        return false;
    }

    /**
     * The view model sits in slot 2 and bit 0x4. Both view masks include that bit, so a new view
     * model refreshes both the status and the adapter.
     */
    public void setHdGalleryListVM(@Nullable HDDecorateGalleryVM hdGalleryListVM) {
        updateRegistration(2, hdGalleryListVM);
        this.mHdGalleryListVM = hdGalleryListVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.jalvira.housedecorate.BR.hdGalleryListVM);
        super.requestRebind();
    }

    @Nullable
    public HDDecorateGalleryVM getHdGalleryListVM() {
        return mHdGalleryListVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A notification for a single named property rather than BR._all is ignored, and so is any
        // slot above 2.
        if (fieldId != com.jalvira.housedecorate.BR._all || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        // slots 0..1: status, adapter; slot 2: the view model itself
        synchronized(this) {
            // Example: a status change in slot 0 sets 0x1. Mask 0xd matches it and 0xe does not,
            // so only the status text refreshes.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps a change made during this pass
            // pending for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HDDecorateGalleryVM vm = mHdGalleryListVM;
        com.jalvira.anbui.viewmodel.BaseViewModel.LoadStatus statusValue = null;
        // 0xd is bits 0, 2 and 3: a new status, a new view model or a full refresh.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<com.jalvira.anbui.viewmodel.BaseViewModel.LoadStatus> statusField = vm != null ? vm.status : null;
            updateRegistration(0, statusField);
            if (statusField != null) {
                statusValue = statusField.get();
            }

            // Shown for any status except null and INIT.
            this.mboundView2.setVisibility(statusValue != null && statusValue != com.jalvira.anbui.viewmodel.BaseViewModel.LoadStatus.INIT ? View.VISIBLE : View.GONE);
            // NET_ERR gets the network-error retry text. Every other status gets the no-data text,
            // even while the view is hidden.
            TextViewBindingAdapter.setText(this.mboundView2, statusValue == com.jalvira.anbui.viewmodel.BaseViewModel.LoadStatus.NET_ERR ? "网络异常，点击重试" : "暂无数据");
        }
        DBRCBaseAdapter adapterValue = null;
        // 0xe is bits 1, 2 and 3. A null view model or adapter field passes a null adapter to
        // setRecyclerViewAdapter.
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<DBRCBaseAdapter> adapterField = vm != null ? vm.adapter : null;
            updateRegistration(1, adapterField);
            if (adapterField != null) {
                adapterValue = adapterField.get();
            }

            DBViewUtils.setRecyclerViewAdapter(this.hdGalleryRv, adapterValue);
        }
        // Only a full refresh sets the listeners, and it reuses the same two callback objects.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }

    /**
     * Both callbacks call this with their source id. The view model is read at click time, and
     * clicks are ignored while none is set. Source 1 (mboundView1) runs the filter and source 2
     * (the status text) runs the retry.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        HDDecorateGalleryVM vm = mHdGalleryListVM;
        if (vm == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                vm.clickFilter(callbackArg_0);
                break;
            case 2:
                vm.clickRetry(callbackArg_0);
                break;
        }
    }

    @NonNull
    public static HdDecorategalleryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<HdDecorategalleryFragmentBinding>inflate(inflater, R.layout.hd_decorategallery_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then relies on bind to check the root tag.
     */
    @NonNull
    public static HdDecorategalleryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.hd_decorategallery_fragment, null, false), DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HdDecorategalleryFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Rejects a view whose tag is not this layout's root tag before the constructor casts its
     * children.
     */
    @NonNull
    public static HdDecorategalleryFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/hd_decorategallery_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HdDecorategalleryFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): hdGalleryListVM.status
        flag 1 (0x2L): hdGalleryListVM.adapter
        flag 2 (0x4L): hdGalleryListVM
        flag 3 (0x8L): null
    flag mapping end*/
}
