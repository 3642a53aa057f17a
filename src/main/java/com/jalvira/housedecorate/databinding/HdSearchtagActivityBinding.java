/*
 * Binds the tag-search screen to an HDSearchTagVM: keyword is two-way bound to the EditText, the
 * adapter field drives the RecyclerView, and a TextView tap calls clickCancel. The keyword field
 * (slot 0), the adapter field (slot 1) and the view model variable (slot 2) each set a bit in
 * mDirtyFlags. executeBindings, run by the library after requestRebind, clears the bits and
 * refreshes only what they cover. Bit 0x8 marks a full rebind, and only then are the click
 * listener and text watcher attached. Typing feeds keywordAttrChanged, which writes back into
 * keyword.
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
import com.jalvira.anbui.adapter.recyclerview.DBRCBaseAdapter;
import com.jalvira.anbui.uitils.DBViewUtils;
import com.jalvira.housedecorate.R;
import com.jalvira.housedecorate.viewmodel.HDSearchTagVM;

public class HdSearchtagActivityBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    /**
     * Public, so callers can use the search field directly; its text is kept in step with
     * vm.keyword.
     */
    @NonNull
    public final android.widget.EditText hdSearchTagEt;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    public final android.support.v7.widget.RecyclerView hdSearchTagRv;
    @Nullable
    private HDSearchTagVM mHdSearchTagVM;
    /**
     * Source id 1, which _internalCallbackOnClick routes to clickCancel.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * On each text change, copies the EditText's string into vm.keyword, and drops it if there is
     * no view model or no keyword field. The write makes keyword notify, setting 0x1 and leading
     * to a rebind that sets the same string back into the field.
     */
    private InverseBindingListener keywordAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(hdSearchTagEt);
            HDSearchTagVM vm = mHdSearchTagVM;
            if (vm != null && vm.keyword != null) {
                vm.keyword.set(callbackArg_0);
            }
        }
    };
    /**
     * Bits 0 to 2 for the three observable slots and bit 3 (0x8) for a full rebind, read and
     * written under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public HdSearchtagActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable slots: keyword 0, adapter 1, and the view model 2.
        super(bindingComponent, root, 3);
        // Four tagged views: the root at index 0, which is not kept, then the EditText, TextView
        // and RecyclerView at 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.hdSearchTagEt = (android.widget.EditText) bindings[1];
        this.hdSearchTagEt.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.hdSearchTagRv = (android.support.v7.widget.RecyclerView) bindings[3];
        this.hdSearchTagRv.setTag(null);
        setRootTag(root);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is in both value masks (0xd, 0xe), so a full rebind refreshes everything and
            // attaches the listeners.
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
        // Only the search view model belongs to this layout; false means the id is unknown here.
        if (com.jalvira.housedecorate.BR.hdSearchTagVM == variableId) {
            setHdSearchTagVM((HDSearchTagVM) variable);
            return true;
        }
        return false;
    }

    public void setHdSearchTagVM(@Nullable HDSearchTagVM hdSearchTagVM) {
        // Moves the slot 2 listener from the old view model to the new one.
        updateRegistration(2, hdSearchTagVM);
        this.mHdSearchTagVM = hdSearchTagVM;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new view model re-reads keyword and adapter but
            // does not reattach listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.jalvira.housedecorate.BR.hdSearchTagVM);
        super.requestRebind();
    }

    @Nullable
    public HDSearchTagVM getHdSearchTagVM() {
        return mHdSearchTagVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only BR._all notifications from slots 0 to 2 count; anything else returns false.
        if (fieldId != com.jalvira.housedecorate.BR._all || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        // slots 0..1: keyword, adapter; slot 2: the view model itself
        synchronized(this) {
            // For example, an adapter change in slot 1 sets 0x2, which only mask 0xe matches.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so changes during the pass set bits for another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HDSearchTagVM vm = mHdSearchTagVM;
        java.lang.String keywordValue = null;
        // 0xd is keyword 0x1 plus view model 0x4 plus full rebind 0x8; an adapter-only change
        // (0x2) skips this block.
        if ((dirtyFlags & 0xdL) != 0) {
            // A null view model clears slot 0's registration and empties the search field.
            ObservableField<String> keywordField = vm != null ? vm.keyword : null;
            updateRegistration(0, keywordField);
            if (keywordField != null) {
                keywordValue = keywordField.get();
            }

            TextViewBindingAdapter.setText(this.hdSearchTagEt, keywordValue);
        }
        DBRCBaseAdapter adapterValue = null;
        // 0xe is adapter 0x2 plus view model 0x4 plus full rebind 0x8.
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<DBRCBaseAdapter> adapterField = vm != null ? vm.adapter : null;
            updateRegistration(1, adapterField);
            if (adapterField != null) {
                adapterValue = adapterField.get();
            }

            // With no view model or no adapter value, null is passed to the RecyclerView helper.
            DBViewUtils.setRecyclerViewAdapter(this.hdSearchTagRv, adapterValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
            // The text watcher's only job is to call keywordAttrChanged; the null arguments add no
            // other text callbacks.
            TextViewBindingAdapter.setTextWatcher(this.hdSearchTagEt, null, null, null, keywordAttrChanged);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        HDSearchTagVM vm = mHdSearchTagVM;
        // A tap before a view model is set is ignored.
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
    public static HdSearchtagActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<HdSearchtagActivityBinding>inflate(inflater, R.layout.hd_searchtag_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HdSearchtagActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.hd_searchtag_activity, null, false), DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HdSearchtagActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HdSearchtagActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root without this layout's tag and includes the tag that was found in the
        // message.
        if (!"layout/hd_searchtag_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HdSearchtagActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): hdSearchTagVM.keyword
        flag 1 (0x2L): hdSearchTagVM.adapter
        flag 2 (0x4L): hdSearchTagVM
        flag 3 (0x8L): null
    flag mapping end*/
}
