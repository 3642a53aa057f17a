/*
 * Binds the house-loan history screen's views to an HTHouseLoanHistoryViewModel: it tracks which
 * pieces changed as bits in one dirty mask, and each rebind refreshes only the views those bits
 * cover. Setting the view model, or a change notice from its observable adapter field or hasData
 * flag, sets a bit and requests a rebind. executeBindings then reads the current values and
 * updates the back button, toolbar, list adapter and list/empty visibility. The included toolbar
 * binding gets the same view model and is invalidated, checked and executed together with this
 * one.
 */
package com.jalvira.housetoolmodule.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import com.jalvira.anbui.adapter.recyclerview.DBRCBaseAdapter;
import com.jalvira.anbui.databinding.AnbuiToolbarBinding;
import com.jalvira.anbui.uitils.DBViewUtils;
import com.jalvira.housetoolmodule.R;
import com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTHouseLoanHistoryItemViewModel;
import com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTHouseLoanHistoryViewModel;

/**
 * Binds the loan history screen: toolbar, the history list while there is data, otherwise the empty notice with its button back to the calculator.
 */
public class HtHouseLoanHistoryActivityBinding extends ViewDataBinding {
    /**
     * Places the shared toolbar layout inside the root view (binding index 0), with its binding
     * stored at index 4 of the five binding slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"anbui_toolbar"},
            new int[] {4},
            new int[] {R.layout.anbui_toolbar});
        // No views are looked up by plain id; every view used here comes from the bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final Button btBack;
    @NonNull
    public final LinearLayout llEmpty;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rvHistory;
    @NonNull
    private final AnbuiToolbarBinding mboundView01;
    // variables
    @Nullable
    private HTHouseLoanHistoryViewModel mHistoryVM;
    /**
     * Created on first use and reused on later rebinds, with only its view model swapped.
     */
    private OnClickListenerImpl mHistoryVMBackClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HtHouseLoanHistoryActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots that onFieldChange dispatches on.
        super(bindingComponent, root, 3);
        // Fills five slots: the root layout, the list, the empty panel, the back button and the
        // toolbar binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvHistory = (RecyclerView) bindings[1];
        this.rvHistory.setTag(null);
        this.llEmpty = (LinearLayout) bindings[2];
        this.llEmpty.setTag(null);
        this.btBack = (Button) bindings[3];
        this.btBack.setTag(null);
        this.mboundView01 = (AnbuiToolbarBinding) bindings[4];
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Queues the first bind so that every view is set before the screen is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. Bit 0x8 is in all three masks in executeBindings, so every
            // view group is refreshed.
            mDirtyFlags = 0x8L;
        }
        // The toolbar is invalidated too, so both bindings refresh together.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is either this binding's own bits or the toolbar's.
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
        // 220 is the id that setHistoryVM also reports. Any other id returns false, telling the
        // caller the variable does not belong to this layout.
        if (220 == variableId) {
            setHistoryVM((HTHouseLoanHistoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHistoryVM(@Nullable HTHouseLoanHistoryViewModel HistoryVM) {
        // Slot 2 watches the new view model object, replacing whatever it watched before.
        updateRegistration(2, HistoryVM);
        this.mHistoryVM = HistoryVM;
        synchronized(this) {
            // 0x4 is part of every mask, so a new view model refreshes the listener, the toolbar,
            // the adapter and the visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Nullable
    public HTHouseLoanHistoryViewModel getHistoryVM() {
        return mHistoryVM;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar receives the same owner, so both bindings share one lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0-1 are the observable fields below, slot 2 the view model; only whole-object
        // notices (fieldId 0) mark their bit dirty.
        switch (localFieldId) {
            case 0:
                return onChangeHistoryVMAdapter((ObservableField<DBRCBaseAdapter<HTHouseLoanHistoryItemViewModel>>) object, fieldId);
            case 1:
                return onChangeHistoryVMHasData((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeHistoryVM((HTHouseLoanHistoryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHistoryVMAdapter(ObservableField<DBRCBaseAdapter<HTHouseLoanHistoryItemViewModel>> historyVMAdapter, int fieldId) {
        // A nonzero fieldId names a single property rather than the whole field. It is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHistoryVMHasData(ObservableBoolean historyVMHasData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHistoryVM(HTHouseLoanHistoryViewModel historyVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the bits and clears them under the lock. A change that arrives
            // while binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HTHouseLoanHistoryViewModel historyVM = mHistoryVM;
        ObservableField<DBRCBaseAdapter<HTHouseLoanHistoryItemViewModel>> historyVMAdapter = null;
        DBRCBaseAdapter<HTHouseLoanHistoryItemViewModel> historyVMAdapterGet = null;
        ObservableBoolean historyVMHasData = null;
        boolean historyVMHasDataGet = false;
        OnClickListenerImpl historyVMBackClickListener = null;
        // 0xc is the view model or a full refresh. With a null view model the listener stays null,
        // and the button's click handler is cleared.
        if ((dirtyFlags & 0xcL) != 0) {
            if (historyVM != null) {
                historyVMBackClickListener = (mHistoryVMBackClickListener == null ? (mHistoryVMBackClickListener = new OnClickListenerImpl()) : mHistoryVMBackClickListener).setValue(historyVM);
            }
        }
        // 0xd adds the adapter bit. For example, a change notice from the adapter field sets 0x1,
        // and 0x1 & 0xd is nonzero, so only this block and the adapter update below run.
        if ((dirtyFlags & 0xdL) != 0) {
            if (historyVM != null) {
                historyVMAdapter = historyVM.adapter;
            }
            // Moves slot 0 onto the view model's current adapter field, which may be null, so a
            // replaced field object is the one that gets watched.
            updateRegistration(0, historyVMAdapter);
            if (historyVMAdapter != null) {
                historyVMAdapterGet = historyVMAdapter.get();
            }
        }
        // 0xe adds the hasData bit. With a null view model or a null field, historyVMHasDataGet
        // stays false and the empty panel is shown.
        if ((dirtyFlags & 0xeL) != 0) {
            if (historyVM != null) {
                historyVMHasData = historyVM.hasData;
            }
            updateRegistration(1, historyVMHasData);
            if (historyVMHasData != null) {
                historyVMHasDataGet = historyVMHasData.get();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.btBack.setOnClickListener(historyVMBackClickListener);
            // The toolbar binding gets the same view model as this screen.
            this.mboundView01.setActivityVM(historyVM);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Attaching the adapter, which may be null, is left to DBViewUtils.
            DBViewUtils.setRecyclerViewAdapter(this.rvHistory, historyVMAdapterGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Exactly one of the list and the empty panel is visible at any time.
            this.rvHistory.setVisibility(historyVMHasDataGet ? View.VISIBLE : View.GONE);
            this.llEmpty.setVisibility(historyVMHasDataGet ? View.GONE : View.VISIBLE);
        }
        // Runs the toolbar's pending bindings after this binding's own.
        executeBindingsOn(mboundView01);
    }
    /**
     * A click listener that holds the view model the current bind gave it.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private HTHouseLoanHistoryViewModel value;
        public OnClickListenerImpl setValue(HTHouseLoanHistoryViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the caller sets no listener on the button.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the view model's backClick.
            this.value.backClick(arg0);
        }
    }
    @NonNull
    public static HtHouseLoanHistoryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtHouseLoanHistoryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaches it to root, and returns this
        // binding type.
        return DataBindingUtil.<HtHouseLoanHistoryActivityBinding>inflate(inflater, R.layout.ht_house_loan_history_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HtHouseLoanHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtHouseLoanHistoryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent and then goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.ht_house_loan_history_activity, null, false), bindingComponent);
    }
    @NonNull
    public static HtHouseLoanHistoryActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtHouseLoanHistoryActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag. Any other view fails with a RuntimeException
        // instead of being cast wrongly.
        if (!"layout/ht_house_loan_history_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HtHouseLoanHistoryActivityBinding(bindingComponent, view);
    }
}
