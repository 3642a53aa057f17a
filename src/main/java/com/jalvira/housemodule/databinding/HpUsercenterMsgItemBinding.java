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
 * Binds one message category: name, latest message, date and the unread count badge.
 */
public class HpUsercenterMsgItemBinding extends ViewDataBinding {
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvMsgCount;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Nullable
    private com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPUsercenterMsgItemVM mHpUsercenterMsgItemVM;
    private OnClickListenerImpl mHpUsercenterMsgItemVMClickItemListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HpUsercenterMsgItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 6);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvContent = (android.widget.TextView) bindings[2];
        this.tvContent.setTag(null);
        this.tvDate = (android.widget.TextView) bindings[3];
        this.tvDate.setTag(null);
        this.tvMsgCount = (android.widget.TextView) bindings[4];
        this.tvMsgCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L;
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
        if (243 == variableId) {
            setHpUsercenterMsgItemVM((com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPUsercenterMsgItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHpUsercenterMsgItemVM(@Nullable com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPUsercenterMsgItemVM HpUsercenterMsgItemVM) {
        updateRegistration(5, HpUsercenterMsgItemVM);
        this.mHpUsercenterMsgItemVM = HpUsercenterMsgItemVM;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(243);
        super.requestRebind();
    }

    @Nullable
    public com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPUsercenterMsgItemVM getHpUsercenterMsgItemVM() {
        return mHpUsercenterMsgItemVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0-4 are the observable fields below, slot 5 the view model; only whole-object
        // notices (fieldId 0) mark their bit dirty.
        switch (localFieldId) {
            case 0:
                return onChangeHpUsercenterMsgItemVMTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeHpUsercenterMsgItemVMContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeHpUsercenterMsgItemVMDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeHpUsercenterMsgItemVMCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeHpUsercenterMsgItemVMHasNew((android.databinding.ObservableBoolean) object, fieldId);
            case 5:
                return onChangeHpUsercenterMsgItemVM((com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPUsercenterMsgItemVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHpUsercenterMsgItemVMTitle(android.databinding.ObservableField<java.lang.String> hpUsercenterMsgItemVMTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHpUsercenterMsgItemVMContent(android.databinding.ObservableField<java.lang.String> hpUsercenterMsgItemVMContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHpUsercenterMsgItemVMDate(android.databinding.ObservableField<java.lang.String> hpUsercenterMsgItemVMDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHpUsercenterMsgItemVMCount(android.databinding.ObservableField<java.lang.String> hpUsercenterMsgItemVMCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHpUsercenterMsgItemVMHasNew(android.databinding.ObservableBoolean hpUsercenterMsgItemVMHasNew, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHpUsercenterMsgItemVM(com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPUsercenterMsgItemVM hpUsercenterMsgItemVM, int fieldId) {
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
        com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPUsercenterMsgItemVM hpUsercenterMsgItemVM = mHpUsercenterMsgItemVM;
        android.databinding.ObservableField<java.lang.String> hpUsercenterMsgItemVMTitle = null;
        java.lang.String hpUsercenterMsgItemVMTitleGet = null;
        android.databinding.ObservableField<java.lang.String> hpUsercenterMsgItemVMContent = null;
        java.lang.String hpUsercenterMsgItemVMContentGet = null;
        android.databinding.ObservableField<java.lang.String> hpUsercenterMsgItemVMDate = null;
        java.lang.String hpUsercenterMsgItemVMDateGet = null;
        android.databinding.ObservableField<java.lang.String> hpUsercenterMsgItemVMCount = null;
        java.lang.String hpUsercenterMsgItemVMCountGet = null;
        android.databinding.ObservableBoolean hpUsercenterMsgItemVMHasNew = null;
        boolean hpUsercenterMsgItemVMHasNewGet = false;
        OnClickListenerImpl hpUsercenterMsgItemVMClickItemListener = null;
        if ((dirtyFlags & 0x60L) != 0) {
            if (hpUsercenterMsgItemVM != null) {
                hpUsercenterMsgItemVMClickItemListener = (mHpUsercenterMsgItemVMClickItemListener == null ? (mHpUsercenterMsgItemVMClickItemListener = new OnClickListenerImpl()) : mHpUsercenterMsgItemVMClickItemListener).setValue(hpUsercenterMsgItemVM);
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            if (hpUsercenterMsgItemVM != null) {
                hpUsercenterMsgItemVMTitle = hpUsercenterMsgItemVM.title;
            }
            updateRegistration(0, hpUsercenterMsgItemVMTitle);
            if (hpUsercenterMsgItemVMTitle != null) {
                hpUsercenterMsgItemVMTitleGet = hpUsercenterMsgItemVMTitle.get();
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            if (hpUsercenterMsgItemVM != null) {
                hpUsercenterMsgItemVMContent = hpUsercenterMsgItemVM.content;
            }
            updateRegistration(1, hpUsercenterMsgItemVMContent);
            if (hpUsercenterMsgItemVMContent != null) {
                hpUsercenterMsgItemVMContentGet = hpUsercenterMsgItemVMContent.get();
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            if (hpUsercenterMsgItemVM != null) {
                hpUsercenterMsgItemVMDate = hpUsercenterMsgItemVM.date;
            }
            updateRegistration(2, hpUsercenterMsgItemVMDate);
            if (hpUsercenterMsgItemVMDate != null) {
                hpUsercenterMsgItemVMDateGet = hpUsercenterMsgItemVMDate.get();
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            if (hpUsercenterMsgItemVM != null) {
                hpUsercenterMsgItemVMCount = hpUsercenterMsgItemVM.count;
            }
            updateRegistration(3, hpUsercenterMsgItemVMCount);
            if (hpUsercenterMsgItemVMCount != null) {
                hpUsercenterMsgItemVMCountGet = hpUsercenterMsgItemVMCount.get();
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {
            if (hpUsercenterMsgItemVM != null) {
                hpUsercenterMsgItemVMHasNew = hpUsercenterMsgItemVM.hasNew;
            }
            updateRegistration(4, hpUsercenterMsgItemVMHasNew);
            if (hpUsercenterMsgItemVMHasNew != null) {
                hpUsercenterMsgItemVMHasNewGet = hpUsercenterMsgItemVMHasNew.get();
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.mboundView0.setOnClickListener(hpUsercenterMsgItemVMClickItemListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, hpUsercenterMsgItemVMTitleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, hpUsercenterMsgItemVMContentGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, hpUsercenterMsgItemVMDateGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsgCount, hpUsercenterMsgItemVMCountGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.tvMsgCount.setVisibility(hpUsercenterMsgItemVMHasNewGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPUsercenterMsgItemVM value;
        public OnClickListenerImpl setValue(com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPUsercenterMsgItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickItem();
        }
    }
    @NonNull
    public static HpUsercenterMsgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HpUsercenterMsgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HpUsercenterMsgItemBinding>inflate(inflater, R.layout.hp_usercenter_msg_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HpUsercenterMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HpUsercenterMsgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.hp_usercenter_msg_item, null, false), bindingComponent);
    }
    @NonNull
    public static HpUsercenterMsgItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HpUsercenterMsgItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/hp_usercenter_msg_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HpUsercenterMsgItemBinding(bindingComponent, view);
    }
}
