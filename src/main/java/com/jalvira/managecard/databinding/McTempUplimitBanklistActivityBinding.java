/*
 * Gives typed access to the toolbar and RecyclerView of the mc_temp_uplimit_banklist_activity
 * layout through public fields. It also stores an MCTempUpLimitBankListViewModel. Setting the
 * model registers it in observable slot 0, sets dirty bit 0x1 and queues a rebind. executeBindings
 * only clears the pending bits; no view takes a value from the model, so callers read it back
 * through getMcTempBankVewModel and populate the list themselves.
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
import android.widget.LinearLayout;
import com.jalvira.anbui.view.widgets.AnbuiToolBar;
import com.jalvira.managecard.BR;
import com.jalvira.managecard.viewmodel.MCTempUpLimitBankListViewModel;
import com.jalvira.yyhouse.R;

public class McTempUplimitBanklistActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.anbui_toolbar, 1);
        // The toolbar is looked up by id at slot 1 and the list at slot 2; slot 0, the root, is
        // found by its binding tag.
        sViewsWithIds.put(R.id.mc_temp_bank_list, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final AnbuiToolBar anbuiToolbar;
    @NonNull
    public final RecyclerView mcTempBankList;
    /**
     * Dirty bits: 0x1 for the model reference and 0x2 for a full refresh. The starting value of -1
     * marks everything dirty.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private MCTempUpLimitBankListViewModel mMcTempBankVewModel;

    public McTempUplimitBanklistActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A single observable slot, used by the model.
        super(bindingComponent, root, 1);
        // 3 views in the bindings array, indexed 0 to 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The id-found views keep their tags; only the root's binding tag is cleared.
        this.anbuiToolbar = (AnbuiToolBar) bindings[1];
        this.mcTempBankList = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with just the full-refresh bit, then queues a pass.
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
        // Any variable id other than mcTempBankVewModel returns false and leaves the binding
        // unchanged.
        if (BR.mcTempBankVewModel == variableId) {
            setMcTempBankVewModel((MCTempUpLimitBankListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMcTempBankVewModel(@Nullable MCTempUpLimitBankListViewModel McTempBankVewModel) {
        // Slot 0 now watches the new model, replacing the earlier registration, so a whole-object
        // notification from it sets 0x1.
        updateRegistration(0, McTempBankVewModel);
        this.mMcTempBankVewModel = McTempBankVewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear about the new model before the rebind is queued.
        notifyPropertyChanged(BR.mcTempBankVewModel);
        super.requestRebind();
    }
    @Nullable
    public MCTempUpLimitBankListViewModel getMcTempBankVewModel() {
        return mMcTempBankVewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only BR._all notifications count. For example, a notifyChange() from the model on slot 0
        // sets 0x1 and returns true.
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
        // Reading and zeroing the flags under one lock is all a pass does, so any bit set
        // afterwards schedules a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MCTempUpLimitBankListViewModel mcTempBankVewModel = mMcTempBankVewModel;

    }
    @NonNull
    public static McTempUplimitBanklistActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static McTempUplimitBanklistActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (McTempUplimitBanklistActivityBinding)DataBindingUtil.<McTempUplimitBanklistActivityBinding>inflate(inflater, R.layout.mc_temp_uplimit_banklist_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static McTempUplimitBanklistActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static McTempUplimitBanklistActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated detached, with no parent, and then wrapped by bind after its tag
        // is checked.
        return bind(inflater.inflate(R.layout.mc_temp_uplimit_banklist_activity, null, false), bindingComponent);
    }
    @NonNull
    public static McTempUplimitBanklistActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static McTempUplimitBanklistActivityBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws here instead of being wrapped.
        if (!"layout/mc_temp_uplimit_banklist_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new McTempUplimitBanklistActivityBinding(bindingComponent, view);
    }
    /* flag mapping

        flag 0 (0x1L): mcTempBankVewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
