/*
 * Binds the card-statement fragment layout, which holds a root LinearLayout and an
 * ExpandableListView found through an id table, to one nullable statement view model. Pending work
 * is kept as a bit mask of dirty flags. Setting the view model observes it in slot 0, sets bit 0x1
 * and requests a rebind, while invalidateAll replaces the mask with 0x2. executeBindings reads and
 * clears the mask under the object lock and reads the view model, but sets no view properties.
 * Instances come from the static inflate and bind factories, and both paths check the root view's
 * layout tag.
 */
package com.jalvira.managecard.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import com.jalvira.managecard.BR;
import com.jalvira.managecard.viewmodel.MCCardStatementViewModel;
import com.jalvira.yyhouse.R;

public class McCardStatementFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The list view carries an id rather than a binding tag, so this table maps
        // R.id.mc_bill_state_ex_list to index 1 of the bindings array for mapBindings to fill.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mc_bill_state_ex_list, 1);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ExpandableListView mcBillStateExList;
    /**
     * Starting at -1, with every bit set, makes hasPendingBindings report true from construction;
     * the constructor's invalidateAll then narrows the mask to 0x2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private MCCardStatementViewModel mMcCardStatementViewModel;

    public McCardStatementFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots; updateRegistration uses slot 0 for the view
        // model.
        super(bindingComponent, root, 1);
        // mapBindings walks the root and fills a 2-element array, with the root LinearLayout at
        // index 0 and the list from sViewsWithIds at index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mcBillStateExList = (ExpandableListView) bindings[1];
        setRootTag(root);
        // Schedules the first executeBindings pass so this binding starts with pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The mask is only read or written under this object's lock, which the setter,
        // onFieldChange and executeBindings also take.
        synchronized(this) {
                // Assigning instead of OR-ing replaces any earlier bits with the single
                // full-rebind bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. For example, right after construction the mask is 0x2
            // and this returns true until executeBindings zeroes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false without touching state. A non-null object of the
        // wrong type fails the cast with ClassCastException.
        if (BR.mcCardStatementViewModel == variableId) {
            setMcCardStatementViewModel((MCCardStatementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMcCardStatementViewModel(@Nullable MCCardStatementViewModel McCardStatementViewModel) {
        // Moves the observer in slot 0 to the new model, or drops it on null, so later property
        // changes on that object reach onFieldChange.
        updateRegistration(0, McCardStatementViewModel);
        this.mMcCardStatementViewModel = McCardStatementViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that the variable changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.mcCardStatementViewModel);
        super.requestRebind();
    }
    @Nullable
    public MCCardStatementViewModel getMcCardStatementViewModel() {
        return mMcCardStatementViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change marks the model dirty. A change arriving in slot 0 sets 1L <<
        // 0 = 0x1. Other field ids return false, so no rebind follows.
        if (fieldId == BR._all) {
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
            // Copying then zeroing inside the lock means a change that lands during the pass sets
            // a fresh bit and leaves work pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MCCardStatementViewModel mcCardStatementViewModel = mMcCardStatementViewModel;

    }
    @NonNull
    public static McCardStatementFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads that take no DataBindingComponent pass DataBindingUtil's default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static McCardStatementFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (McCardStatementFragmentBinding)DataBindingUtil.<McCardStatementFragmentBinding>inflate(inflater, R.layout.mc_card_statement_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static McCardStatementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static McCardStatementFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then goes through bind, so the tag check applies
        // here too.
        return bind(inflater.inflate(R.layout.mc_card_statement_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static McCardStatementFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static McCardStatementFragmentBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout's marker string is accepted. Any other view,
        // including one with a null tag, throws with the actual tag in the message.
        if (!"layout/mc_card_statement_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new McCardStatementFragmentBinding(bindingComponent, view);
    }
    /* flag mapping

        flag 0 (0x1L): mcCardStatementViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
