/*
 * Connects the collection fragment layout to an HPCollectionFragViewModel. Four observable fields
 * of the view model drive the list adapter, the delete bar's visibility, and the select-all text
 * and its activated state, while two click listeners pass taps on the select-all and delete texts
 * back to the view model. Every change lands as a bit in mDirtyFlags, set by
 * setHpCollectionFragViewModel, invalidateAll or the onChange handlers. executeBindings later
 * takes and clears that mask under the lock and refreshes only the views whose bits are set. The
 * included load-status binding gets the same view model and is invalidated, checked for pending
 * work and executed together with this one.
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
 * Binds one collection tab: load status, the list and, in edit mode, the select-all / delete bar.
 */
public class HpCollectionFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots in total; the root (slot 0) holds one include, the load-status layout,
        // whose binding lands in slot 5 and is cast to AnbuiLoadstatusBinding in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"anbui_loadstatus"},
            new int[] {5},
            new int[] {R.layout.anbui_loadstatus});
        // Null means mapBindings collects only the tagged views and the include, with no extra
        // views found by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llDeleteBar;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvList;
    @NonNull
    public final android.widget.TextView tvChooseAll;
    @NonNull
    public final android.widget.TextView tvCollectionDelete;
    /**
     * Child binding of the included load-status layout; it keeps its own dirty state, so
     * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass through
     * to it explicitly.
     */
    @NonNull
    private final com.jalvira.anbui.databinding.AnbuiLoadstatusBinding mboundView01;
    // variables
    @Nullable
    private com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPCollectionFragViewModel mHpCollectionFragViewModel;
    /**
     * Both listeners are created once, the first time a non-null view model is bound, and then
     * reused, with setValue swapping in the current view model.
     */
    private OnClickListenerImpl mHpCollectionFragViewModelSelectAllDeleteListener;
    private OnClickListenerImpl1 mHpCollectionFragViewModelDeleteArticleListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HpCollectionFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of observed slots: the four observable fields plus the view model,
        // matching localFieldId 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were only needed by mapBindings to find each view, so they are cleared once the
        // view is stored in its field.
        this.mboundView0.setTag(null);
        this.rvList = (android.support.v7.widget.RecyclerView) bindings[1];
        this.rvList.setTag(null);
        this.llDeleteBar = (android.widget.LinearLayout) bindings[2];
        this.llDeleteBar.setTag(null);
        this.tvChooseAll = (android.widget.TextView) bindings[3];
        this.tvChooseAll.setTag(null);
        this.tvCollectionDelete = (android.widget.TextView) bindings[4];
        this.tvCollectionDelete.setTag(null);
        this.mboundView01 = (com.jalvira.anbui.databinding.AnbuiLoadstatusBinding) bindings[5];
        // Registering the include as a child ties its lifecycle and rebinding to this binding.
        setContainedBinding(this.mboundView01);
        // Stores this binding on the root view, so later DataBindingUtil lookups on that view
        // return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough because every mask tested in executeBindings contains
            // 0x20, so this single bit refreshes all views, listeners and the include's view
            // model.
            mDirtyFlags = 0x20L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any bit is set here or if the include still has its own
            // pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 236 is the id this binding uses for its view model, the same id it reports in
        // setHpCollectionFragViewModel; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (236 == variableId) {
            setHpCollectionFragViewModel((com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPCollectionFragViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHpCollectionFragViewModel(@Nullable com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPCollectionFragViewModel HpCollectionFragViewModel) {
        // Slot 4 watches the view model object itself; passing null drops the old registration, so
        // a previous view model's notices no longer mark this binding dirty.
        updateRegistration(4, HpCollectionFragViewModel);
        this.mHpCollectionFragViewModel = HpCollectionFragViewModel;
        synchronized(this) {
            // 0x10 falls inside every mask in executeBindings, so a new view model, or null,
            // re-reads all fields and listeners; for example, with only 0x10 set, 0x10 & 0x34 is
            // non-zero and the select-all text refreshes too.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }

    @Nullable
    public com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPCollectionFragViewModel getHpCollectionFragViewModel() {
        return mHpCollectionFragViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0-3 are the observable fields below, slot 4 the view model; only whole-object
        // notices (fieldId 0) mark their bit dirty.
        switch (localFieldId) {
            case 0:
                return onChangeHpCollectionFragViewModelWrapperAdapter((android.databinding.ObservableField<com.jalvira.anbui.view.widgets.recyclerview.wrapper.HeaderAndFooterWrapper>) object, fieldId);
            case 1:
                return onChangeHpCollectionFragViewModelIsShowDelete((android.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeHpCollectionFragViewModelChooseAll((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeHpCollectionFragViewModelIsChooseAll((android.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onChangeHpCollectionFragViewModel((com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPCollectionFragViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1, which only the adapter masks (0x31) test, so a new adapter rebinds just the
     * RecyclerView; a notice for any other field id returns false.
     */
    private boolean onChangeHpCollectionFragViewModelWrapperAdapter(android.databinding.ObservableField<com.jalvira.anbui.view.widgets.recyclerview.wrapper.HeaderAndFooterWrapper> hpCollectionFragViewModelWrapperAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives only the delete bar's visibility (mask 0x32).
     */
    private boolean onChangeHpCollectionFragViewModelIsShowDelete(android.databinding.ObservableBoolean hpCollectionFragViewModelIsShowDelete, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives only the select-all text (mask 0x34).
     */
    private boolean onChangeHpCollectionFragViewModelChooseAll(android.databinding.ObservableField<java.lang.String> hpCollectionFragViewModelChooseAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives only the select-all activated state (mask 0x38).
     */
    private boolean onChangeHpCollectionFragViewModelIsChooseAll(android.databinding.ObservableBoolean hpCollectionFragViewModelIsChooseAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is the same bit the setter sets, so a whole-object notice from the view model
     * re-reads every field.
     */
    private boolean onChangeHpCollectionFragViewModel(com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPCollectionFragViewModel hpCollectionFragViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single local read gives the whole pass one view model, even if the setter runs again
        // meanwhile.
        com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPCollectionFragViewModel hpCollectionFragViewModel = mHpCollectionFragViewModel;
        android.databinding.ObservableField<com.jalvira.anbui.view.widgets.recyclerview.wrapper.HeaderAndFooterWrapper> hpCollectionFragViewModelWrapperAdapter = null;
        com.jalvira.anbui.view.widgets.recyclerview.wrapper.HeaderAndFooterWrapper hpCollectionFragViewModelWrapperAdapterGet = null;
        android.databinding.ObservableBoolean hpCollectionFragViewModelIsShowDelete = null;
        boolean hpCollectionFragViewModelIsShowDeleteGet = false;
        android.databinding.ObservableField<java.lang.String> hpCollectionFragViewModelChooseAll = null;
        java.lang.String hpCollectionFragViewModelChooseAllGet = null;
        android.databinding.ObservableBoolean hpCollectionFragViewModelIsChooseAll = null;
        boolean hpCollectionFragViewModelIsChooseAllGet = false;
        OnClickListenerImpl hpCollectionFragViewModelSelectAllDeleteListener = null;
        OnClickListenerImpl1 hpCollectionFragViewModelDeleteArticleListener = null;
        // With no view model both listeners stay null, so the texts get null listeners below,
        // which clears any earlier ones.
        if ((dirtyFlags & 0x30L) != 0) {
            if (hpCollectionFragViewModel != null) {
                // Inside this null check setValue always receives a view model, so it returns the
                // reused listener rather than null.
                hpCollectionFragViewModelSelectAllDeleteListener = (mHpCollectionFragViewModelSelectAllDeleteListener == null ? (mHpCollectionFragViewModelSelectAllDeleteListener = new OnClickListenerImpl()) : mHpCollectionFragViewModelSelectAllDeleteListener).setValue(hpCollectionFragViewModel);
                hpCollectionFragViewModelDeleteArticleListener = (mHpCollectionFragViewModelDeleteArticleListener == null ? (mHpCollectionFragViewModelDeleteArticleListener = new OnClickListenerImpl1()) : mHpCollectionFragViewModelDeleteArticleListener).setValue(hpCollectionFragViewModel);
            }
        }
        // Each field block reads the field object, re-registers its slot (unregistering when the
        // view model or field is null) and then reads the value, leaving null or false as the
        // default when anything is missing.
        if ((dirtyFlags & 0x31L) != 0) {
            if (hpCollectionFragViewModel != null) {
                hpCollectionFragViewModelWrapperAdapter = hpCollectionFragViewModel.wrapperAdapter;
            }
            // Registering before the get means a change made right after the read still marks bit
            // 0x1 and triggers another pass.
            updateRegistration(0, hpCollectionFragViewModelWrapperAdapter);
            if (hpCollectionFragViewModelWrapperAdapter != null) {
                hpCollectionFragViewModelWrapperAdapterGet = hpCollectionFragViewModelWrapperAdapter.get();
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            if (hpCollectionFragViewModel != null) {
                hpCollectionFragViewModelIsShowDelete = hpCollectionFragViewModel.isShowDelete;
            }
            updateRegistration(1, hpCollectionFragViewModelIsShowDelete);
            if (hpCollectionFragViewModelIsShowDelete != null) {
                hpCollectionFragViewModelIsShowDeleteGet = hpCollectionFragViewModelIsShowDelete.get();
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            if (hpCollectionFragViewModel != null) {
                hpCollectionFragViewModelChooseAll = hpCollectionFragViewModel.chooseAll;
            }
            updateRegistration(2, hpCollectionFragViewModelChooseAll);
            if (hpCollectionFragViewModelChooseAll != null) {
                hpCollectionFragViewModelChooseAllGet = hpCollectionFragViewModelChooseAll.get();
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            if (hpCollectionFragViewModel != null) {
                hpCollectionFragViewModelIsChooseAll = hpCollectionFragViewModel.isChooseAll;
            }
            updateRegistration(3, hpCollectionFragViewModelIsChooseAll);
            if (hpCollectionFragViewModelIsChooseAll != null) {
                hpCollectionFragViewModelIsChooseAllGet = hpCollectionFragViewModelIsChooseAll.get();
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.tvChooseAll.setOnClickListener(hpCollectionFragViewModelSelectAllDeleteListener);
            this.tvCollectionDelete.setOnClickListener(hpCollectionFragViewModelDeleteArticleListener);
            // The include takes the whole view model as its load status, and is only updated when
            // the view model changed or everything was invalidated.
            this.mboundView01.setLoadStatus(hpCollectionFragViewModel);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // A missing view model, field or value passes a null adapter, which empties the list.
            this.rvList.setAdapter(hpCollectionFragViewModelWrapperAdapterGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The delete bar shows only while isShowDelete is true; false or missing hides it with
            // GONE, so it takes no space under the list.
            this.llDeleteBar.setVisibility(hpCollectionFragViewModelIsShowDeleteGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvChooseAll, hpCollectionFragViewModelChooseAllGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The activated state follows isChooseAll, so a state-dependent drawable or color on
            // the text can reflect it.
            this.tvChooseAll.setActivated(hpCollectionFragViewModelIsChooseAllGet);
        }
        // Runs after setLoadStatus so that the include binds the view model it has just been
        // given.
        executeBindingsOn(mboundView01);
    }
    /**
     * Wraps the view model for the select-all text; setValue returns null for a null view model,
     * so in that case no listener is attached.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPCollectionFragViewModel value;
        public OnClickListenerImpl setValue(com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPCollectionFragViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on value being non-null, which holds because executeBindings only attaches
            // this listener after a non-null setValue.
            this.value.selectAllDelete();
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but tapping the delete text calls deleteArticle.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPCollectionFragViewModel value;
        public OnClickListenerImpl1 setValue(com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPCollectionFragViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.deleteArticle();
        }
    }
    @NonNull
    public static HpCollectionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HpCollectionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaching it to root, and returns this
        // binding for the inflated root.
        return DataBindingUtil.<HpCollectionFragmentBinding>inflate(inflater, R.layout.hp_collection_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HpCollectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HpCollectionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check still applies.
        return bind(inflater.inflate(R.layout.hp_collection_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static HpCollectionFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HpCollectionFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout throws here instead
        // of being cast to the wrong views.
        if (!"layout/hp_collection_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HpCollectionFragmentBinding(bindingComponent, view);
    }
}
