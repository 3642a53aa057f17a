/*
 * Connects the fit-result layout to an HTHouseFitResultViewModel. Five string observables on the
 * view model fill five TextViews, the button calls the model's clickAgain, and an included toolbar
 * binding receives the same model. Setting the model or any observed field ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings then reads and clears those bits in one
 * locked step and touches only the views whose mask overlaps them. Bits 0x1 to 0x10 stand for the
 * five fields, 0x20 for the model itself and 0x40 for a full invalidation, so either of the last
 * two refreshes every view.
 */
package com.jalvira.housetoolmodule.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.jalvira.anbui.databinding.AnbuiToolbarBinding;
import com.jalvira.housetoolmodule.R;
import com.jalvira.housetoolmodule.viewmodel.housefitviewmodel.HTHouseFitResultViewModel;

/**
 * Binds the fitment result screen: material count with its unit, fee, and the button back to the calculator.
 */
public class HtActivityFixResultBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots in all: the root at 0, six bound views at 1 to 6, and the included
        // toolbar at index 7 under the root at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"anbui_toolbar"},
            new int[] {7},
            new int[] {R.layout.anbui_toolbar});
        // No view is captured by id alone; every view field comes from a tagged view or from the
        // include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final Button btAgain;
    /**
     * Root LinearLayout at slot 0; nothing is bound on it beyond clearing its tag.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvMaterialNum;
    @NonNull
    public final TextView tvMaterialPrice;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvUnit;
    /**
     * Toolbar binding from the include; invalidation, pending checks, the lifecycle owner and
     * execution are all forwarded to it.
     */
    @NonNull
    private final AnbuiToolbarBinding mboundView01;
    // variables
    @Nullable
    private HTHouseFitResultViewModel mVmFitResult;
    /**
     * One listener object is kept for the life of the binding; each pass re-points it at the
     * current view model instead of allocating a new one.
     */
    private OnClickListenerImpl mVmFitResultClickAgainListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Builds the binding over an already inflated root. mapBindings walks the tree and returns
     * views by slot, the tags on bound views are cleared once captured, and invalidateAll at the
     * end schedules the first full pass. The 6 passed to super is the number of observable slots
     * that updateRegistration uses, 0 to 5.
     */
    public HtActivityFixResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 6);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMaterialNum = (TextView) bindings[1];
        this.tvMaterialNum.setTag(null);
        this.tvNum = (TextView) bindings[2];
        this.tvNum.setTag(null);
        this.tvUnit = (TextView) bindings[3];
        this.tvUnit.setTag(null);
        this.tvMaterialPrice = (TextView) bindings[4];
        this.tvMaterialPrice.setTag(null);
        this.tvPrice = (TextView) bindings[5];
        this.tvPrice.setTag(null);
        this.btAgain = (Button) bindings[6];
        this.btAgain.setTag(null);
        this.mboundView01 = (AnbuiToolbarBinding) bindings[7];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x40 alone already overlaps every mask tested in
        // executeBindings, so any older bits add nothing.
        synchronized(this) {
            mDirtyFlags = 0x40L;
        }
        // The toolbar keeps its own dirty state, so it must be invalidated separately.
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
        // A pending pass in the included toolbar counts as pending here too, because
        // executeBindings runs it.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 351 is the one variable id this layout accepts; any other id is left unhandled and
        // reported as false, so a caller can tell the variable did not apply.
        if (351 == variableId) {
            setVmFitResult((HTHouseFitResultViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVmFitResult(@Nullable HTHouseFitResultViewModel VmFitResult) {
        // Moves the slot-5 listener to the new model, or drops it for null, so that notices from
        // the model itself raise bit 0x20.
        updateRegistration(5, VmFitResult);
        this.mVmFitResult = VmFitResult;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that its variable changed before the rebind is queued.
        notifyPropertyChanged(351);
        super.requestRebind();
    }

    @Nullable
    public HTHouseFitResultViewModel getVmFitResult() {
        return mVmFitResult;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the toolbar follows the same lifecycle owner as this layout.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0-4 are the observable fields below, slot 5 the view model; only whole-object
        // notices (fieldId 0) mark their bit dirty.
        switch (localFieldId) {
            case 0:
                return onChangeVmFitResultMaterialNum((ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeVmFitResultNum((ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeVmFitResultUnit((ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeVmFitResultMaterialPrice((ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeVmFitResultPrice((ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeVmFitResult((HTHouseFitResultViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFitResultMaterialNum(ObservableField<java.lang.String> vmFitResultMaterialNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true lets the base class queue a rebind for the bit just set.
            return true;
        }
        return false;
    }
    private boolean onChangeVmFitResultNum(ObservableField<java.lang.String> vmFitResultNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFitResultUnit(ObservableField<java.lang.String> vmFitResultUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFitResultMaterialPrice(ObservableField<java.lang.String> vmFitResultMaterialPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFitResultPrice(ObservableField<java.lang.String> vmFitResultPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object notice from the model sets 0x20, which overlaps every mask and so refreshes
     * all text views, the listener and the toolbar.
     */
    private boolean onChangeVmFitResult(HTHouseFitResultViewModel vmFitResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags inside one lock means a change that arrives mid-pass sets
        // a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HTHouseFitResultViewModel vmFitResult = mVmFitResult;
        ObservableField<java.lang.String> vmFitResultMaterialNum = null;
        java.lang.String vmFitResultMaterialNumGet = null;
        ObservableField<java.lang.String> vmFitResultNum = null;
        java.lang.String vmFitResultNumGet = null;
        ObservableField<java.lang.String> vmFitResultUnit = null;
        java.lang.String vmFitResultUnitGet = null;
        ObservableField<java.lang.String> vmFitResultMaterialPrice = null;
        java.lang.String vmFitResultMaterialPriceGet = null;
        ObservableField<java.lang.String> vmFitResultPrice = null;
        java.lang.String vmFitResultPriceGet = null;
        OnClickListenerImpl vmFitResultClickAgainListener = null;
        // 0x60 means model change or full invalidation. With a null model the listener stays null,
        // so the button ends up with no click handler.
        if ((dirtyFlags & 0x60L) != 0) {
            if (vmFitResult != null) {
                vmFitResultClickAgainListener = (mVmFitResultClickAgainListener == null ? (mVmFitResultClickAgainListener = new OnClickListenerImpl()) : mVmFitResultClickAgainListener).setValue(vmFitResult);
            }
        }
        // Example: if only materialNum fires, dirtyFlags is 0x1. 0x1 & 0x61 is nonzero, so this
        // block runs, while 0x1 & 0x62 through 0x1 & 0x70 are zero and the other four text views
        // are skipped.
        if ((dirtyFlags & 0x61L) != 0) {
            if (vmFitResult != null) {
                vmFitResultMaterialNum = vmFitResult.materialNum;
            }
            // Re-registering on each pass keeps slot 0 listening to whichever observable the
            // current model holds; a null model passes null here, and its text view is then given
            // null.
            updateRegistration(0, vmFitResultMaterialNum);
            if (vmFitResultMaterialNum != null) {
                vmFitResultMaterialNumGet = vmFitResultMaterialNum.get();
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            if (vmFitResult != null) {
                vmFitResultNum = vmFitResult.num;
            }
            updateRegistration(1, vmFitResultNum);
            if (vmFitResultNum != null) {
                vmFitResultNumGet = vmFitResultNum.get();
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            if (vmFitResult != null) {
                vmFitResultUnit = vmFitResult.unit;
            }
            updateRegistration(2, vmFitResultUnit);
            if (vmFitResultUnit != null) {
                vmFitResultUnitGet = vmFitResultUnit.get();
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            if (vmFitResult != null) {
                vmFitResultMaterialPrice = vmFitResult.materialPrice;
            }
            updateRegistration(3, vmFitResultMaterialPrice);
            if (vmFitResultMaterialPrice != null) {
                vmFitResultMaterialPriceGet = vmFitResultMaterialPrice.get();
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {
            if (vmFitResult != null) {
                vmFitResultPrice = vmFitResult.price;
            }
            updateRegistration(4, vmFitResultPrice);
            if (vmFitResultPrice != null) {
                vmFitResultPriceGet = vmFitResultPrice.get();
            }
        }
        // The toolbar gets the model only when the model or the whole binding changed, not on
        // field changes.
        if ((dirtyFlags & 0x60L) != 0) {
            this.btAgain.setOnClickListener(vmFitResultClickAgainListener);
            this.mboundView01.setActivityVM(vmFitResult);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.tvMaterialNum, vmFitResultMaterialNumGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.tvNum, vmFitResultNumGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.tvUnit, vmFitResultUnitGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.tvMaterialPrice, vmFitResultMaterialPriceGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.tvPrice, vmFitResultPriceGet);
        }
        // Runs the toolbar's own pending bindings after this layout's views are set.
        executeBindingsOn(mboundView01);
    }
    /**
     * Click adapter that holds the model; setValue returns null for a null model, so its result
     * can go straight to setOnClickListener.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private HTHouseFitResultViewModel value;
        public OnClickListenerImpl setValue(HTHouseFitResultViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Calls the model stored at the last binding pass.
            this.value.clickAgain();
        }
    }
    /**
     * Inflates through DataBindingUtil with the default component; the four-argument form lets a
     * caller supply its own component.
     */
    @NonNull
    public static HtActivityFixResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtActivityFixResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HtActivityFixResultBinding>inflate(inflater, R.layout.ht_activity_fix_result, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HtActivityFixResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, then binds the result through bind, which checks the root tag.
     */
    @NonNull
    public static HtActivityFixResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.ht_activity_fix_result, null, false), bindingComponent);
    }
    @NonNull
    public static HtActivityFixResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtActivityFixResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout tag; a view from any other layout fails here with a
        // RuntimeException naming the tag it found.
        if (!"layout/ht_activity_fix_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HtActivityFixResultBinding(bindingComponent, view);
    }
}
