package com.jalvira.housetoolmodule.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvira.housetoolmodule.R;

/**
 * Binds the fitment result screen: material count with its unit, fee, and the button back to the calculator.
 */
public class HtActivityFixResultBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"anbui_toolbar"},
            new int[] {7},
            new int[] {R.layout.anbui_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.Button btAgain;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvMaterialNum;
    @NonNull
    public final android.widget.TextView tvMaterialPrice;
    @NonNull
    public final android.widget.TextView tvNum;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvUnit;
    @NonNull
    private final com.jalvira.anbui.databinding.AnbuiToolbarBinding mboundView01;
    // variables
    @Nullable
    private com.jalvira.housetoolmodule.viewmodel.housefitviewmodel.HTHouseFitResultViewModel mVmFitResult;
    private OnClickListenerImpl mVmFitResultClickAgainListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HtActivityFixResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 6);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMaterialNum = (android.widget.TextView) bindings[1];
        this.tvMaterialNum.setTag(null);
        this.tvNum = (android.widget.TextView) bindings[2];
        this.tvNum.setTag(null);
        this.tvUnit = (android.widget.TextView) bindings[3];
        this.tvUnit.setTag(null);
        this.tvMaterialPrice = (android.widget.TextView) bindings[4];
        this.tvMaterialPrice.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[5];
        this.tvPrice.setTag(null);
        this.btAgain = (android.widget.Button) bindings[6];
        this.btAgain.setTag(null);
        this.mboundView01 = (com.jalvira.anbui.databinding.AnbuiToolbarBinding) bindings[7];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L;
        }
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
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (351 == variableId) {
            setVmFitResult((com.jalvira.housetoolmodule.viewmodel.housefitviewmodel.HTHouseFitResultViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVmFitResult(@Nullable com.jalvira.housetoolmodule.viewmodel.housefitviewmodel.HTHouseFitResultViewModel VmFitResult) {
        updateRegistration(5, VmFitResult);
        this.mVmFitResult = VmFitResult;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(351);
        super.requestRebind();
    }

    @Nullable
    public com.jalvira.housetoolmodule.viewmodel.housefitviewmodel.HTHouseFitResultViewModel getVmFitResult() {
        return mVmFitResult;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0-4 are the observable fields below, slot 5 the view model; only whole-object
        // notices (fieldId 0) mark their bit dirty.
        switch (localFieldId) {
            case 0:
                return onChangeVmFitResultMaterialNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeVmFitResultNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeVmFitResultUnit((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeVmFitResultMaterialPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeVmFitResultPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeVmFitResult((com.jalvira.housetoolmodule.viewmodel.housefitviewmodel.HTHouseFitResultViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFitResultMaterialNum(android.databinding.ObservableField<java.lang.String> vmFitResultMaterialNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFitResultNum(android.databinding.ObservableField<java.lang.String> vmFitResultNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFitResultUnit(android.databinding.ObservableField<java.lang.String> vmFitResultUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFitResultMaterialPrice(android.databinding.ObservableField<java.lang.String> vmFitResultMaterialPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFitResultPrice(android.databinding.ObservableField<java.lang.String> vmFitResultPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFitResult(com.jalvira.housetoolmodule.viewmodel.housefitviewmodel.HTHouseFitResultViewModel vmFitResult, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvira.housetoolmodule.viewmodel.housefitviewmodel.HTHouseFitResultViewModel vmFitResult = mVmFitResult;
        android.databinding.ObservableField<java.lang.String> vmFitResultMaterialNum = null;
        java.lang.String vmFitResultMaterialNumGet = null;
        android.databinding.ObservableField<java.lang.String> vmFitResultNum = null;
        java.lang.String vmFitResultNumGet = null;
        android.databinding.ObservableField<java.lang.String> vmFitResultUnit = null;
        java.lang.String vmFitResultUnitGet = null;
        android.databinding.ObservableField<java.lang.String> vmFitResultMaterialPrice = null;
        java.lang.String vmFitResultMaterialPriceGet = null;
        android.databinding.ObservableField<java.lang.String> vmFitResultPrice = null;
        java.lang.String vmFitResultPriceGet = null;
        OnClickListenerImpl vmFitResultClickAgainListener = null;
        if ((dirtyFlags & 0x60L) != 0) {
            if (vmFitResult != null) {
                vmFitResultClickAgainListener = (mVmFitResultClickAgainListener == null ? (mVmFitResultClickAgainListener = new OnClickListenerImpl()) : mVmFitResultClickAgainListener).setValue(vmFitResult);
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            if (vmFitResult != null) {
                vmFitResultMaterialNum = vmFitResult.materialNum;
            }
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
        if ((dirtyFlags & 0x60L) != 0) {
            this.btAgain.setOnClickListener(vmFitResultClickAgainListener);
            this.mboundView01.setActivityVM(vmFitResult);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaterialNum, vmFitResultMaterialNumGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, vmFitResultNumGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnit, vmFitResultUnitGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaterialPrice, vmFitResultMaterialPriceGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, vmFitResultPriceGet);
        }
        executeBindingsOn(mboundView01);
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.jalvira.housetoolmodule.viewmodel.housefitviewmodel.HTHouseFitResultViewModel value;
        public OnClickListenerImpl setValue(com.jalvira.housetoolmodule.viewmodel.housefitviewmodel.HTHouseFitResultViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickAgain();
        }
    }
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
        if (!"layout/ht_activity_fix_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HtActivityFixResultBinding(bindingComponent, view);
    }
}
