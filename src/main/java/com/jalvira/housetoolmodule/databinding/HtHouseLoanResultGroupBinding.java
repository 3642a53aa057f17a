/*
 * Binds a group header row to an HTHouseLoanResultGroupViewModel, showing its title
 * ObservableField in a single TextView. setResultGroupVM and change events from the view model or
 * its title set bits in mDirtyFlags, which are 0x1 view model, 0x2 title and 0x4 full
 * invalidation, and then request a rebind. executeBindings snapshots and clears those bits and
 * rewrites the title. Instances come from the static inflate or bind methods, which require the
 * root view to carry the expected layout tag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTHouseLoanResultGroupViewModel;
import com.jalvira.yyhouse.R;

public class HtHouseLoanResultGroupBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView houseloanDetailItemTitle;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private HTHouseLoanResultGroupViewModel mResultGroupVM;

    /**
     * The 2 passed to super sizes the observable table for local ids 0 (view model) and 1 (title).
     * The 2 passed to mapBindings is the view count: bindings[0] is the root LinearLayout and
     * bindings[1] the title TextView.
     */
    public HtHouseLoanResultGroupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.houseloanDetailItemTitle = (TextView) bindings[1];
        this.houseloanDetailItemTitle.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x4 set, so the first pass writes the title, which is null until a view
        // model is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 326 is handled; any other id returns false without touching state.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (326 == variableId) {
            setResultGroupVM((HTHouseLoanResultGroupViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers the new view model under local id 0, replacing the listener on the previous one,
     * and sets 0x1 so the title field is reread. Passing null sets the title text to null.
     */
    public void setResultGroupVM(@Nullable HTHouseLoanResultGroupViewModel ResultGroupVM) {
        updateRegistration(0, ResultGroupVM);
        this.mResultGroupVM = ResultGroupVM;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(326);
        super.requestRebind();
    }

    @Nullable
    public HTHouseLoanResultGroupViewModel getResultGroupVM() {
        return mResultGroupVM;
    }

    /**
     * Local id 0 is the view model and 1 its title field; other ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeResultGroupVM((HTHouseLoanResultGroupViewModel) object, fieldId);
            case 1:
                return onChangeResultGroupVMTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a field id 0 notification marks a bit and returns true; any other field id is ignored.
     */
    private boolean onChangeResultGroupVM(HTHouseLoanResultGroupViewModel ResultGroupVM, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeResultGroupVMTitle(ObservableField<String> ResultGroupVMTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String resultGroupVMTitleGet = null;
        com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTHouseLoanResultGroupViewModel resultGroupVM = mResultGroupVM;
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {
                // read resultGroupVM.title
                ObservableField<java.lang.String> resultGroupVMTitle = null;
                if (resultGroupVM != null) {
                    resultGroupVMTitle = resultGroupVM.title;
                }
                updateRegistration(1, resultGroupVMTitle);

                if (resultGroupVMTitle != null) {
                    // read resultGroupVM.title.get()
                    resultGroupVMTitleGet = resultGroupVMTitle.get();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.houseloanDetailItemTitle, resultGroupVMTitleGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;

    @NonNull
    public static HtHouseLoanResultGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtHouseLoanResultGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, the row gets layout params from root but is not added to it.
        return (HtHouseLoanResultGroupBinding)DataBindingUtil.<HtHouseLoanResultGroupBinding>inflate(inflater, R.layout.ht_house_loan_result_group, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HtHouseLoanResultGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtHouseLoanResultGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates the root tag through bind.
        return bind(inflater.inflate(R.layout.ht_house_loan_result_group, null, false), bindingComponent);
    }
    @NonNull
    public static HtHouseLoanResultGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtHouseLoanResultGroupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/ht_house_loan_result_group_0"; otherwise a
        // RuntimeException naming the tag found is thrown.
        if (!"layout/ht_house_loan_result_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HtHouseLoanResultGroupBinding(bindingComponent, view);
    }
}
