/*
 * Connects the fragment layout, a LinearLayout root with a TextView and a RecyclerView, to one
 * view model. setMainVM stores the model and sets its dirty bit. Change notices from the model or
 * from its buyProcessAdapter observable field set bits through onFieldChange. executeBindings
 * later consumes those bits: it re-registers on the current adapter field, hands the adapter to
 * the RecyclerView and installs the text's click listener. Instances come from the inflate or bind
 * factories, which check the root view tag before constructing.
 */
package com.jalvira.housemodule.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvira.housemodule.R;

/**
 * Binds the buy-process strip of the home feed and its "more" link.
 */
public class HeHouseEncyclopediaFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Left null, so mapBindings is given no included layouts and no extra views to find by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvBuyProcess;
    @Nullable
    private com.jalvira.housemodule.viewmodel.houseencylopediaviewmodel.HEHouseEncyclopediaViewModel mMainVM;
    /**
     * One bit per observable slot plus one for a full rebind: 0x1 is the adapter field, 0x2 the
     * view model and 0x4 everything. The all-ones start value is replaced by 0x4 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HeHouseEncyclopediaFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots (0 and 1) used by updateRegistration; the 3
        // given to mapBindings is the number of views, indexed 0 to 2 in bindings.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings finds the views through their tags, so each tag is cleared once the view is
        // held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rvBuyProcess = (android.support.v7.widget.RecyclerView) bindings[2];
        this.rvBuyProcess.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs. 0x4 alone passes both masks in executeBindings (0x4 &
            // 0x7 and 0x4 & 0x4), so one pass refreshes the adapter and sets the click listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setter
            // or field notice sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, so the caller knows this layout has no such variable. A
        // non-null object of another type makes the cast throw ClassCastException.
        if (253 == variableId) {
            setMainVM((com.jalvira.housemodule.viewmodel.houseencylopediaviewmodel.HEHouseEncyclopediaViewModel) variable);
            return true;
        }
        return false;
    }

    public void setMainVM(@Nullable com.jalvira.housemodule.viewmodel.houseencylopediaviewmodel.HEHouseEncyclopediaViewModel MainVM) {
        // Moves the slot-1 listener from the old model to the new one, or drops it when MainVM is
        // null, so that whole-object notices from the model arrive as bit 0x2.
        updateRegistration(1, MainVM);
        this.mMainVM = MainVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(253);
        super.requestRebind();
    }

    @Nullable
    public com.jalvira.housemodule.viewmodel.houseencylopediaviewmodel.HEHouseEncyclopediaViewModel getMainVM() {
        return mMainVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0-0 are the observable fields read in executeBindings, slot 1 the variable;
        // a whole-object notice (fieldId 0) marks its bit dirty.
        if (fieldId == 0 && localFieldId <= 1) {
            synchronized(this) {
                // For example, a notice on slot 0 gives 1L << 0 = 0x1, which passes only the
                // adapter block's 0x7 mask and leaves the click listener alone.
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
            // Reading and zeroing under one lock means a bit set during this pass is kept for the
            // next pass, not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvira.housemodule.viewmodel.houseencylopediaviewmodel.HEHouseEncyclopediaViewModel mainVM = mMainVM;
        android.databinding.ObservableField<com.jalvira.anbui.adapter.recyclerview.DBRCBaseAdapter<com.jalvira.housemodule.viewmodel.item.HEBuyProcessItemViewModel>> mainVMBuyProcessAdapter = null;
        com.jalvira.anbui.adapter.recyclerview.DBRCBaseAdapter<com.jalvira.housemodule.viewmodel.item.HEBuyProcessItemViewModel> mainVMBuyProcessAdapterGet = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (mainVM != null) {
                mainVMBuyProcessAdapter = mainVM.buyProcessAdapter;
            }
            // Registering on every pass follows a replaced ObservableField object; with null it
            // drops the earlier listener.
            updateRegistration(0, mainVMBuyProcessAdapter);
            if (mainVMBuyProcessAdapter != null) {
                mainVMBuyProcessAdapterGet = mainVMBuyProcessAdapter.get();
            }
            // Runs when the adapter field, the model or a full rebind is dirty; with no model or
            // field, null is passed on.
            com.jalvira.anbui.uitils.DBViewUtils.setRecyclerViewAdapter(this.rvBuyProcess, mainVMBuyProcessAdapterGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only a full rebind sets the listener. The listener reads mMainVM at click time, so
            // swapping the model never needs it reinstalled.
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    /**
     * Clicks do nothing while no model is set; otherwise showBuyProcess runs on whichever model is
     * current.
     */
    private final View.OnClickListener mCallback1 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            com.jalvira.housemodule.viewmodel.houseencylopediaviewmodel.HEHouseEncyclopediaViewModel mainVM = mMainVM;
            if (mainVM != null) {
                mainVM.showBuyProcess();
            }
        }
    };

    @NonNull
    public static HeHouseEncyclopediaFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeHouseEncyclopediaFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HeHouseEncyclopediaFragmentBinding>inflate(inflater, R.layout.he_house_encyclopedia_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HeHouseEncyclopediaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeHouseEncyclopediaFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.he_house_encyclopedia_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static HeHouseEncyclopediaFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeHouseEncyclopediaFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other root view, untagged ones included, fails here with its actual tag in the
        // message.
        if (!"layout/he_house_encyclopedia_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeHouseEncyclopediaFragmentBinding(bindingComponent, view);
    }
}
