/*
 * Binds a layout holding a RelativeLayout root, a LinearLayout and a RecyclerView to an
 * HTHouserQualifViewModel, so the RecyclerView gets the adapter held in the view model's adapter
 * ObservableField. Setting the view model, or a change reported by the view model or by its
 * adapter field, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits, re-reads the adapter and passes it to DBViewUtils.setRecyclerViewAdapter. The
 * static inflate and bind methods create instances, and bind rejects any view whose tag does not
 * name this layout.
 */
package com.jalvira.housetoolmodule.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jalvira.anbui.adapter.recyclerview.DBRCBaseAdapter;
import com.jalvira.anbui.uitils.DBViewUtils;
import com.jalvira.anbui.viewmodel.BaseViewModel;
import com.jalvira.housetoolmodule.R;
import com.jalvira.housetoolmodule.viewmodel.housequalificationviewmodel.HTHouserQualifViewModel;

public class HtFragmentVpLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ll_question_indicator id to slot 2 of the bindings array so mapBindings can find
     * that view by id; slots 0 and 1 are found through their tags, which the constructor then
     * clears with setTag(null).
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_question_indicator, 2);
    }
    // views
    @NonNull
    public final LinearLayout llQuestionIndicator;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RecyclerView rvQualification;
    // variables
    @Nullable
    private HTHouserQualifViewModel mHtFragmentVpVM;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HtFragmentVpLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots this binding watches: slot 0 for the adapter
        // field and slot 1 for the view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Builds a three-entry array (slots 0 to 2) holding the root, the RecyclerView and the
        // indicator layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.llQuestionIndicator = (LinearLayout) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvQualification = (RecyclerView) bindings[1];
        this.rvQualification.setTag(null);
        setRootTag(root);
        // Leaves the 0x4 bit set, so the first executeBindings pushes an adapter even if no view
        // model is ever set; in that case it passes null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Dirty bits: 0x1 means the adapter field changed, 0x2 means the view model was replaced
        // or reported a change, and 0x4 means a full invalidation. This assigns rather than ORs,
        // and 0x4 falls inside the 0x7 mask, so everything is recomputed.
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 245 is accepted; any other id returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (245 == variableId) {
            setHtFragmentVpVM((HTHouserQualifViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHtFragmentVpVM(@Nullable HTHouserQualifViewModel HtFragmentVpVM) {
        // Moves the slot 1 listener from the previous view model to this one, so its change
        // notifications reach onChangeHtFragmentVpVM; passing null only drops the old
        // registration.
        updateRegistration(1, HtFragmentVpVM);
        this.mHtFragmentVpVM = HtFragmentVpVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(245);
        super.requestRebind();
    }
    @Nullable
    public HTHouserQualifViewModel getHtFragmentVpVM() {
        return mHtFragmentVpVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; returning true tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeHtFragmentVpVMAdapter((ObservableField<DBRCBaseAdapter<BaseViewModel>>) object, fieldId);
            case 1 :
                return onChangeHtFragmentVpVM((HTHouserQualifViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHtFragmentVpVMAdapter(ObservableField<DBRCBaseAdapter<BaseViewModel>> htFragmentVpVMAdapter, int fieldId) {
        // Only a notification with field id 0 marks the adapter dirty; any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHtFragmentVpVM(HTHouserQualifViewModel htFragmentVpVM, int fieldId) {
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
            // The bits are copied and cleared under the lock, so a change that arrives while
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DBRCBaseAdapter adapterGet = null;
        HTHouserQualifViewModel htFragmentVpVM = mHtFragmentVpVM;
        ObservableField<DBRCBaseAdapter<BaseViewModel>> htFragmentVpVMAdapter = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (htFragmentVpVM != null) {
                    // read htFragmentVpVM.adapter
                    htFragmentVpVMAdapter = htFragmentVpVM.adapter;
                }
                // Registering slot 0 on every pass makes the listener follow whichever adapter
                // field the current view model holds; with a null view model the field stays null
                // and the old registration is dropped.
                updateRegistration(0, htFragmentVpVMAdapter);


                if (htFragmentVpVMAdapter != null) {
                    // read htFragmentVpVM.adapter.get()
                    adapterGet = htFragmentVpVMAdapter.get();
                }
        }
        // Example: the adapter field fires, so 0x1 is set, 0x1 & 0x7 is nonzero, and the newly
        // read adapter, or null, is set on the RecyclerView.
        if ((dirtyFlags & 0x7L) != 0) {

            DBViewUtils.setRecyclerViewAdapter(this.rvQualification, adapterGet);
        }
    }
    @NonNull
    public static HtFragmentVpLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtFragmentVpLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which can attach the layout to root and returns this
        // binding type.
        return DataBindingUtil.<HtFragmentVpLayoutBinding>inflate(inflater, com.jalvira.yyhouse.R.layout.ht_fragment_vp_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HtFragmentVpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtFragmentVpLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout detached from any parent and then binds it, so the tag check in bind
        // applies.
        return bind(inflater.inflate(com.jalvira.yyhouse.R.layout.ht_fragment_vp_layout, null, false), bindingComponent);
    }
    @NonNull
    public static HtFragmentVpLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtFragmentVpLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view tagged "layout/ht_fragment_vp_layout_0" is accepted; any other tag,
        // including null, throws a RuntimeException.
        if (!"layout/ht_fragment_vp_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HtFragmentVpLayoutBinding(bindingComponent, view);
    }
}
