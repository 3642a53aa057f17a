/*
 * Hands an HTHouseQualificationViewModel's adapter to a GridView and keeps it current.
 * setVmQualification or setVariable stores the view model, watches it in observer slot 1, marks it
 * dirty and asks for a rebind. A new value in its mAdapter field reaches onFieldChange through
 * slot 0 and marks its own bit. executeBindings later takes the pending bits, reads and
 * re-registers mAdapter from the current view model, and sets the grid's adapter. The static
 * inflate and bind methods build the instance from a view tagged for the
 * ht_fragment_house_qualification layout.
 */
package com.jalvira.housetoolmodule.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import com.jalvira.anbui.adapter.DBBaseAdapter;
import com.jalvira.housetoolmodule.R;
import com.jalvira.housetoolmodule.viewmodel.housequalificationviewmodel.HTHouseQualificationViewModel;
import com.jalvira.housetoolmodule.viewmodel.item.HTItemHouseQualificationViewModel;

/**
 * Binds the city page of the qualification test: the grid gets the view model's adapter (the view model sets the item click listener itself).
 */
public class HtFragmentHouseQualificationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final GridView fragmentQualificationGridView;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private HTHouseQualificationViewModel mVmQualification;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Bits in mDirtyFlags: bit 0 (0x1) means mAdapter changed, bit 1 (0x2) means the view model
     * was set or changed, and bit 2 (0x4) means rebind everything. The all-ones start value is
     * replaced when invalidateAll runs below.
     */
    public HtFragmentHouseQualificationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of observer slots: slot 0 for mAdapter and slot 1 for the view model.
        super(bindingComponent, root, 2);
        // mapBindings collects the 2 tagged views of the inflated tree by binding index. There are
        // no included layouts or id-only views, so both static tables are null.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.fragmentQualificationGridView = (GridView) bindings[1];
        this.fragmentQualificationGridView.setTag(null);
        setRootTag(root);
        // Leaves only bit 2 set, so the first executeBindings sets the grid adapter even if no
        // view model is ever given. In that case the grid gets null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing. Bit 2 alone still matches the 0x6 and 0x7 masks in
            // executeBindings, so every view is updated again.
            mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 372 is handled, the same id that setVmQualification reports. Any other
        // id returns false and leaves the binding unchanged.
        if (372 == variableId) {
            setVmQualification((HTHouseQualificationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVmQualification(@Nullable HTHouseQualificationViewModel VmQualification) {
        // Moves slot 1 from the previous view model to this one, so notices from the old object no
        // longer reach onFieldChange.
        updateRegistration(1, VmQualification);
        this.mVmQualification = VmQualification;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(372);
        super.requestRebind();
    }

    @Nullable
    public HTHouseQualificationViewModel getVmQualification() {
        return mVmQualification;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0-0 are the observable fields below, slot 1 the view model; only whole-object
        // notices (fieldId 0) mark their bit dirty.
        switch (localFieldId) {
            case 0:
                return onChangeVmQualificationMAdapter((ObservableField<DBBaseAdapter<HTItemHouseQualificationViewModel>>) object, fieldId);
            case 1:
                return onChangeVmQualification((HTHouseQualificationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmQualificationMAdapter(ObservableField<DBBaseAdapter<HTItemHouseQualificationViewModel>> vmQualificationMAdapter, int fieldId) {
        // Notices with any other fieldId return false, so they set no bit and cause no rebind.
        // onChangeVmQualification below follows the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmQualification(HTHouseQualificationViewModel vmQualification, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock. A change that arrives while the grid is
            // being updated then sets fresh bits for the next pass and is not wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HTHouseQualificationViewModel vmQualification = mVmQualification;
        ObservableField<DBBaseAdapter<HTItemHouseQualificationViewModel>> vmQualificationMAdapter = null;
        DBBaseAdapter<HTItemHouseQualificationViewModel> vmQualificationMAdapterGet = null;
        if ((dirtyFlags & 0x6L) != 0) {
            if (vmQualification != null) {
            }
        }
        // 0x7 covers bits 0 to 2. A new adapter value (0x1), a new view model (0x2) or
        // invalidateAll (0x4) alone is enough to read mAdapter again.
        if ((dirtyFlags & 0x7L) != 0) {
            if (vmQualification != null) {
                vmQualificationMAdapter = vmQualification.mAdapter;
            }
            // Registers slot 0 on the current field even when it is null, which drops the listener
            // on a field taken from an earlier view model.
            updateRegistration(0, vmQualificationMAdapter);
            if (vmQualificationMAdapter != null) {
                vmQualificationMAdapterGet = vmQualificationMAdapter.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no view model, or an mAdapter holding null, the grid is given a null adapter.
            this.fragmentQualificationGridView.setAdapter(vmQualificationMAdapterGet);
        }
    }
    @NonNull
    public static HtFragmentHouseQualificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtFragmentHouseQualificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HtFragmentHouseQualificationBinding>inflate(inflater, R.layout.ht_fragment_house_qualification, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HtFragmentHouseQualificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtFragmentHouseQualificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.ht_fragment_house_qualification, null, false), bindingComponent);
    }
    @NonNull
    public static HtFragmentHouseQualificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtFragmentHouseQualificationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout's tag. Any other tag, null included, throws a
        // RuntimeException that names the tag found.
        if (!"layout/ht_fragment_house_qualification_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HtFragmentHouseQualificationBinding(bindingComponent, view);
    }
}
