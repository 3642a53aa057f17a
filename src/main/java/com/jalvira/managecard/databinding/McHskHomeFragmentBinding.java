/*
 * Binds a home screen layout to an MCHskHomeViewModel. The search TextView shows the model's
 * keyWord, the RecyclerView uses the model's wrapperAdapter, and three TextViews forward clicks to
 * the model's search, add-bill and message handlers. In mDirtyFlags, keyWord and wrapperAdapter
 * are observed through bits 0 and 1, the model itself is bit 2 and a full invalidation is bit 3.
 * Each change sets its bit and requests a rebind; executeBindings takes a snapshot of the bits,
 * clears them, re-reads both observables and updates only the views whose masks match. The app
 * bar, grid, update view and refresh layout are exposed for code to drive directly.
 */
package com.jalvira.managecard.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import com.jalvira.managecard.viewmodel.MCHskHomeViewModel;

public class McHskHomeFragmentBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids cover the views that code reaches directly; they fill slots 5 to 8, after the
        // four tagged views in slots 1 to 4.
        sViewsWithIds.put(com.jalvira.managecard.R.id.hsk_home_appbar, 5);
        sViewsWithIds.put(com.jalvira.managecard.R.id.main_entry_lv, 6);
        sViewsWithIds.put(com.jalvira.managecard.R.id.one_key_update_view, 7);
        sViewsWithIds.put(com.jalvira.managecard.R.id.hsk_home_ptr, 8);
    }

    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    public final android.widget.TextView hskHomeSearch;
    @NonNull
    public final android.widget.TextView hskHomeAdd;
    @NonNull
    public final android.widget.TextView hskHomeMsg;
    @NonNull
    public final android.support.v7.widget.RecyclerView hskHomeRv;
    @NonNull
    public final android.support.design.widget.AppBarLayout hskHomeAppbar;
    @NonNull
    public final com.jalvira.anbcm.gps.widget.InnerGridView mainEntryLv;
    @NonNull
    public final com.jalvira.managecard.view.widget.MCOneKeyUpdateView oneKeyUpdateView;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout hskHomePtr;
    @Nullable
    private MCHskHomeViewModel mHomeVm;
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public McHskHomeFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 observer slots: 0 for keyWord and 1 for wrapperAdapter.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.hskHomeSearch = (android.widget.TextView) bindings[1];
        this.hskHomeSearch.setTag(null);
        this.hskHomeAdd = (android.widget.TextView) bindings[2];
        this.hskHomeAdd.setTag(null);
        this.hskHomeMsg = (android.widget.TextView) bindings[3];
        this.hskHomeMsg.setTag(null);
        this.hskHomeRv = (android.support.v7.widget.RecyclerView) bindings[4];
        this.hskHomeRv.setTag(null);
        this.hskHomeAppbar = (android.support.design.widget.AppBarLayout) bindings[5];
        this.mainEntryLv = (com.jalvira.anbcm.gps.widget.InnerGridView) bindings[6];
        this.oneKeyUpdateView = (com.jalvira.managecard.view.widget.MCOneKeyUpdateView) bindings[7];
        this.hskHomePtr = (android.support.v4.widget.SwipeRefreshLayout) bindings[8];
        setRootTag(root);
        // Ids 1, 2 and 3 select the branch in _internalCallbackOnClick for search, add and
        // message.
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.jalvira.managecard.BR.homeVm == variableId) {
            setHomeVm((MCHskHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeVm(@Nullable MCHskHomeViewModel HomeVm) {
        this.mHomeVm = HomeVm;
        synchronized(this) {
            // Bit 2 (0x4) is part of both the 0xd and 0xe masks, so a new model refreshes both the
            // search text and the adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.jalvira.managecard.BR.homeVm);
        super.requestRebind();
    }
    @Nullable
    public MCHskHomeViewModel getHomeVm() {
        return mHomeVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0..1 hold the observable fields read in executeBindings; set() reports field id 0.
        if (fieldId == 0 && localFieldId < 2) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MCHskHomeViewModel vm = mHomeVm;
        java.lang.String keyWordValue = null;
        com.jalvira.anbui.view.widgets.recyclerview.wrapper.HeaderAndFooterWrapper wrapperAdapterValue = null;
        // Registration runs on every pass whatever the flags are, so replacing or clearing the
        // model moves the listener off the old keyWord.
        updateRegistration(0, vm != null ? vm.keyWord : null);
        if (vm != null) {
            keyWordValue = vm.keyWord.get();
        }
        // Slot 1 follows the model's wrapperAdapter the same way, so swapping the adapter inside
        // the model sets bit 1.
        updateRegistration(1, vm != null ? vm.wrapperAdapter : null);
        if (vm != null) {
            wrapperAdapterValue = vm.wrapperAdapter.get();
        }
        // 0xd is bits 0, 2 and 3: the text updates when keyWord, the model or everything changed,
        // but not when only the adapter changed; for example, flags 0x2 skip this step.
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hskHomeSearch, keyWordValue);
        }
        // 0xe is bits 1, 2 and 3; the identity check skips setAdapter when the same adapter is
        // already attached, for example after a keyWord-only or model change that leaves the
        // adapter as it was.
        if ((dirtyFlags & 0xeL) != 0 && this.hskHomeRv.getAdapter() != wrapperAdapterValue) {
            this.hskHomeRv.setAdapter(wrapperAdapterValue);
        }
        // Listeners are installed only on a full invalidation; they read mHomeVm at click time, so
        // a later model change does not need them installed again.
        if ((dirtyFlags & 0x8L) != 0) {
            hskHomeSearch.setOnClickListener(mCallback1);
            hskHomeAdd.setOnClickListener(mCallback2);
            hskHomeMsg.setOnClickListener(mCallback3);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        MCHskHomeViewModel vm = mHomeVm;
        // With no model, clicks on all three views are ignored.
        if (vm == null) {
            return;
        }
        switch(sourceId) {
            case 1:
                vm.onSearchClick(callbackArg_0);
                break;
            case 2:
                vm.onAddBillClick(callbackArg_0);
                break;
            case 3:
                vm.onMsgClick(callbackArg_0);
                break;
        }
    }

    @NonNull
    public static McHskHomeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<McHskHomeFragmentBinding>inflate(inflater, com.jalvira.managecard.R.layout.mc_hsk_home_fragment, root, attachToRoot);
    }
    @NonNull
    public static McHskHomeFragmentBinding bind(@NonNull android.view.View view) {
        if (!"layout/mc_hsk_home_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new McHskHomeFragmentBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }
}
