/*
 * Connects the home fragment layout to an HHHouseHomeViewModel. The location text fills a label
 * whose tap calls chooseCity, the wrapper adapter is handed to the article RecyclerView,
 * showGoTopArrow shows or hides an arrow whose tap calls goTop, and the whole model is passed to
 * an included load-status binding. Setting the model, or a notice from it or from one of its three
 * observable fields, sets bits in mDirtyFlags and requests a rebind. executeBindings then takes
 * the bits, updates only the affected views, and finally runs the included binding's pending work.
 * The included binding is invalidated and checked for pending work together with this one, so a
 * full rebind or a pending check covers both.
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
 * Binds the home tab: city label (opens the city picker), the feed list with its wrapper adapter, the back-to-top arrow and the load status.
 */
public class HhHouseHomeFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 7 binding slots in all. The view at index 1 contains the include of anbui_loadstatus,
        // whose binding fills index 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"anbui_loadstatus"}, new int[]{6}, new int[]{R.layout.anbui_loadstatus});
        sViewsWithIds = new SparseIntArray();
        // The pull-to-refresh layout is located by its id and stored at index 3; it is exposed as
        // a field but nothing is bound to it.
        sViewsWithIds.put(R.id.pmfl_hh_article, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    public final com.jalvira.anbui.view.widgets.pull2refresh.PtrMetialFrameLayout pmflHhArticle;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvHhArticle;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @Nullable
    private final com.jalvira.anbui.databinding.AnbuiLoadstatusBinding mboundView6;
    @Nullable
    private com.jalvira.housemodule.viewmodel.househomeviewmodel.HHHouseHomeViewModel mHouseHomeVM;
    /**
     * Bits: 0x1 location, 0x2 wrapperAdapter, 0x4 showGoTopArrow (slots 0-2), 0x8 a new model,
     * 0x10 a full rebind including the click listeners.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HhHouseHomeFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 observer slots: three observable fields plus the model.
        super(bindingComponent, root, 4);
        // Collects 7 entries, among them the included binding at index 6, which comes back as a
        // binding object rather than a view.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Found by id rather than by binding tag, so unlike the other views its tag is not
        // cleared.
        this.pmflHhArticle = (com.jalvira.anbui.view.widgets.pull2refresh.PtrMetialFrameLayout) bindings[3];
        this.rvHhArticle = (android.support.v7.widget.RecyclerView) bindings[4];
        this.rvHhArticle.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.jalvira.anbui.databinding.AnbuiLoadstatusBinding) bindings[6];
        // Registers mboundView6 as a child of this binding, so its rebind requests run through
        // this binding's rebind cycle.
        setContainedBinding(this.mboundView6);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        // The child is invalidated too, so a full rebind also refreshes the load-status views.
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 231 is accepted; any other id returns false.
        if (231 == variableId) {
            setHouseHomeVM((com.jalvira.housemodule.viewmodel.househomeviewmodel.HHHouseHomeViewModel) variable);
            return true;
        }
        return false;
    }

    public void setHouseHomeVM(@Nullable com.jalvira.housemodule.viewmodel.househomeviewmodel.HHHouseHomeViewModel HouseHomeVM) {
        // Moves the slot-3 observer to the new model, or drops it for null.
        updateRegistration(3, HouseHomeVM);
        this.mHouseHomeVM = HouseHomeVM;
        synchronized(this) {
            // 0x8 is in every mask below, including 0x18 for the load-status child.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(231);
        super.requestRebind();
    }

    @Nullable
    public com.jalvira.housemodule.viewmodel.househomeviewmodel.HHHouseHomeViewModel getHouseHomeVM() {
        return mHouseHomeVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0-2 are the observable fields read in executeBindings, slot 3 the variable;
        // a whole-object notice (fieldId 0) marks its bit dirty.
        if (fieldId == 0 && localFieldId <= 3) {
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
            // The bits are read and cleared under the lock, so a notice that arrives during this
            // pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvira.housemodule.viewmodel.househomeviewmodel.HHHouseHomeViewModel houseHomeVM = mHouseHomeVM;
        android.databinding.ObservableField<java.lang.String> houseHomeVMLocation = null;
        java.lang.String houseHomeVMLocationGet = null;
        // 0x19 = 0x10 | 0x8 | 0x1: a full rebind, a new model or a location notice.
        if ((dirtyFlags & 0x19L) != 0) {
            if (houseHomeVM != null) {
                houseHomeVMLocation = houseHomeVM.location;
            }
            // Re-registering follows the field object that the current model holds; null removes
            // the slot-0 observer.
            updateRegistration(0, houseHomeVMLocation);
            if (houseHomeVMLocation != null) {
                houseHomeVMLocationGet = houseHomeVMLocation.get();
            }
            // A missing model or field sets null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, houseHomeVMLocationGet);
        }
        android.databinding.ObservableField<com.jalvira.anbui.view.widgets.recyclerview.wrapper.HeaderAndFooterWrapper> houseHomeVMWrapperAdapter = null;
        com.jalvira.anbui.view.widgets.recyclerview.wrapper.HeaderAndFooterWrapper houseHomeVMWrapperAdapterGet = null;
        // 0x1a = 0x10 | 0x8 | 0x2. Example: a wrapperAdapter notice sets 0x2, so only this branch
        // runs and the label and arrow are left alone.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (houseHomeVM != null) {
                houseHomeVMWrapperAdapter = houseHomeVM.wrapperAdapter;
            }
            updateRegistration(1, houseHomeVMWrapperAdapter);
            if (houseHomeVMWrapperAdapter != null) {
                houseHomeVMWrapperAdapterGet = houseHomeVMWrapperAdapter.get();
            }
            com.jalvira.anbui.uitils.DBViewUtils.setRecyclerViewAdapter(this.rvHhArticle, houseHomeVMWrapperAdapterGet);
        }
        android.databinding.ObservableBoolean houseHomeVMShowGoTopArrow = null;
        boolean houseHomeVMShowGoTopArrowGet = false;
        // 0x1c = 0x10 | 0x8 | 0x4.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (houseHomeVM != null) {
                houseHomeVMShowGoTopArrow = houseHomeVM.showGoTopArrow;
            }
            updateRegistration(2, houseHomeVMShowGoTopArrow);
            if (houseHomeVMShowGoTopArrow != null) {
                houseHomeVMShowGoTopArrowGet = houseHomeVMShowGoTopArrow.get();
            }
            // false, including when no model is set, uses GONE, so the hidden arrow takes no
            // space.
            this.mboundView5.setVisibility(houseHomeVMShowGoTopArrowGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // 0x18 = 0x10 | 0x8: the child receives the model object itself, so notices from the three
        // fields never pass it on again.
        if ((dirtyFlags & 0x18L) != 0) {
            // Passes the current model, which may be null.
            this.mboundView6.setLoadStatus(houseHomeVM);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Both listeners read mHouseHomeVM when tapped, so they are attached only on a full
            // rebind.
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback5);
        }
        // Runs last, so the child binds the load status set just above in this same pass rather
        // than in a later one.
        executeBindingsOn(mboundView6);
    }

    private final View.OnClickListener mCallback2 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A tap before a model is set does nothing.
            com.jalvira.housemodule.viewmodel.househomeviewmodel.HHHouseHomeViewModel houseHomeVM = mHouseHomeVM;
            if (houseHomeVM != null) {
                houseHomeVM.chooseCity();
            }
        }
    };

    private final View.OnClickListener mCallback5 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Same null guard as the city label: no model, no action.
            com.jalvira.housemodule.viewmodel.househomeviewmodel.HHHouseHomeViewModel houseHomeVM = mHouseHomeVM;
            if (houseHomeVM != null) {
                houseHomeVM.goTop();
            }
        }
    };

    @NonNull
    public static HhHouseHomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HhHouseHomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates and binds, attaching the layout to root only when attachToRoot
        // is true.
        return DataBindingUtil.<HhHouseHomeFragmentBinding>inflate(inflater, R.layout.hh_house_home_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HhHouseHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HhHouseHomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.hh_house_home_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static HhHouseHomeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HhHouseHomeFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout tag must match; any other view throws a RuntimeException that names the tag
        // it found.
        if (!"layout/hh_house_home_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HhHouseHomeFragmentBinding(bindingComponent, view);
    }
}
