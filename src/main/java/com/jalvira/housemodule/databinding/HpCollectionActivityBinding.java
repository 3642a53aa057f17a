/*
 * Binds the collection screen's root layout, which holds an included toolbar binding, a tab strip
 * and a pager, to an HPCollectionViewModel. Setting the view model sets a dirty bit and requests a
 * rebind; executeBindings then hands the view model to the toolbar binding through setActivityVM
 * and runs the toolbar's pending bindings. Invalidation, the pending-binding check and the
 * lifecycle owner are all forwarded to the included toolbar so both bindings stay in step. The tab
 * strip and pager carry no bound values and are only exposed as fields.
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
 * Binds the collection screen: toolbar, tab strip and the pager of the two collection tabs.
 */
public class HpCollectionActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots; the include at the root (index 0) uses the anbui_toolbar layout, and
        // its binding is stored at index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"anbui_toolbar"},
            new int[] {3},
            new int[] {R.layout.anbui_toolbar});
        // The tab strip and pager are located by id, so the constructor leaves their tags as they
        // are.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.psts_collection, 1);
        sViewsWithIds.put(R.id.vp_collection, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.jalvira.housedecorate.view.widget.HDPagerTabStrip pstsCollection;
    @NonNull
    public final android.support.v4.view.ViewPager vpCollection;
    /**
     * The included toolbar's binding, registered as a contained binding of this one.
     */
    @NonNull
    private final com.jalvira.anbui.databinding.AnbuiToolbarBinding mboundView01;
    // variables
    @Nullable
    private com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPCollectionViewModel mCollectionVM;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HpCollectionActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, slot 0, for the view model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pstsCollection = (com.jalvira.housedecorate.view.widget.HDPagerTabStrip) bindings[1];
        this.vpCollection = (android.support.v4.view.ViewPager) bindings[2];
        this.mboundView01 = (com.jalvira.anbui.databinding.AnbuiToolbarBinding) bindings[3];
        // Registers the toolbar binding as a child, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidates the toolbar too, because its views are refreshed only when this binding runs
        // executeBindingsOn for it.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, since this binding is the one that
        // executes it.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 58 is the variable id this layout uses for its view model; any other id returns false
        // and changes nothing.
        if (58 == variableId) {
            setCollectionVM((com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPCollectionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCollectionVM(@Nullable com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPCollectionViewModel CollectionVM) {
        // Moves slot 0 to the new view model, so its whole-object change notices reach
        // onChangeCollectionVM.
        updateRegistration(0, CollectionVM);
        this.mCollectionVM = CollectionVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Nullable
    public com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPCollectionViewModel getCollectionVM() {
        return mCollectionVM;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the toolbar binding observes with the same lifecycle owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model; only whole-object
        // notices (fieldId 0) mark their bit dirty.
        switch (localFieldId) {
            case 0:
                return onChangeCollectionVM((com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPCollectionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCollectionVM(com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPCollectionViewModel collectionVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
        com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPCollectionViewModel collectionVM = mCollectionVM;
        if ((dirtyFlags & 0x3L) != 0) {
            if (collectionVM != null) {
            }
        }
        // 0x3 covers both the view-model bit and the full-rebind bit; a null view model is passed
        // on as null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView01.setActivityVM(collectionVM);
        }
        // Runs after setActivityVM, so the toolbar's pass already sees the new view model.
        executeBindingsOn(mboundView01);
    }
    @NonNull
    public static HpCollectionActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HpCollectionActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HpCollectionActivityBinding>inflate(inflater, R.layout.hp_collection_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HpCollectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HpCollectionActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.hp_collection_activity, null, false), bindingComponent);
    }
    @NonNull
    public static HpCollectionActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HpCollectionActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged as this layout's root can be bound; any other tag, or none, throws.
        if (!"layout/hp_collection_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HpCollectionActivityBinding(bindingComponent, view);
    }
}
