/*
 * Gives typed access to the views of the mc_search_banklist_activity layout: a toolbar, a search
 * EditText and a RecyclerView, exposed as public fields. It also stores an
 * MCSearchBankListViewModel. Setting the model registers it in observable slot 0, sets dirty bit
 * 0x1 and queues a rebind. executeBindings only clears the pending bits and sets no view from the
 * model, so callers reach the model through getBanklistVM and fill the views themselves.
 */
package com.jalvira.managecard.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import com.jalvira.anbui.view.widgets.AnbuiToolBar;
import com.jalvira.managecard.BR;
import com.jalvira.managecard.viewmodel.MCSearchBankListViewModel;
import com.jalvira.yyhouse.R;

public class McSearchBanklistActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar, the search field and the list are looked up by id at slots 1 to 3; slot 0,
        // the root, is found by its binding tag.
        sViewsWithIds.put(R.id.anbui_toolbar, 1);
        sViewsWithIds.put(R.id.search_bank_et, 2);
        sViewsWithIds.put(R.id.search_banklist, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final AnbuiToolBar anbuiToolbar;
    @NonNull
    public final EditText searchBankEt;
    @NonNull
    public final RecyclerView searchBanklist;
    /**
     * Dirty bits: 0x1 marks the model reference and 0x2 marks a full refresh. The starting value
     * of -1 marks everything dirty until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private MCSearchBankListViewModel mBanklistVM;

    public McSearchBanklistActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, used by the model.
        super(bindingComponent, root, 1);
        // 4 is the number of views held in the bindings array, indexed 0 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Views found by id keep their tags; only the root's binding tag is cleared above.
        this.anbuiToolbar = (AnbuiToolBar) bindings[1];
        this.searchBankEt = (EditText) bindings[2];
        this.searchBanklist = (RecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every earlier bit with the single full-refresh bit and queues a rebind.
                mDirtyFlags = 0x2L;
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
        // Any variable id other than banklistVM returns false and leaves the binding unchanged.
        if (BR.banklistVM == variableId) {
            setBanklistVM((MCSearchBankListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBanklistVM(@Nullable MCSearchBankListViewModel BanklistVM) {
        // Slot 0 now observes the new model, so a whole-object notification from it sets bit 0x1
        // and queues another pass.
        updateRegistration(0, BanklistVM);
        this.mBanklistVM = BanklistVM;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to take and clear the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.banklistVM);
        super.requestRebind();
    }
    @Nullable
    public MCSearchBankListViewModel getBanklistVM() {
        return mBanklistVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only BR._all notifications count. For example, a notifyChange() from the model arrives
        // on slot 0 and sets 0x1.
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
        // Taking and zeroing the flags under the lock is the whole effect of a pass; after it,
        // hasPendingBindings reports false until something sets a bit again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MCSearchBankListViewModel banklistVM = mBanklistVM;

    }
    @NonNull
    public static McSearchBanklistActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static McSearchBanklistActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (McSearchBanklistActivityBinding)DataBindingUtil.<McSearchBanklistActivityBinding>inflate(inflater, R.layout.mc_search_banklist_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static McSearchBanklistActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static McSearchBanklistActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and then passed to bind, which checks the root's
        // tag before wrapping it.
        return bind(inflater.inflate(R.layout.mc_search_banklist_activity, null, false), bindingComponent);
    }
    @NonNull
    public static McSearchBanklistActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static McSearchBanklistActivityBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag throws instead of being wrapped.
        if (!"layout/mc_search_banklist_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new McSearchBanklistActivityBinding(bindingComponent, view);
    }
    /* flag mapping

        flag 0 (0x1L): banklistVM
        flag 1 (0x2L): null
    flag mapping end*/
}
