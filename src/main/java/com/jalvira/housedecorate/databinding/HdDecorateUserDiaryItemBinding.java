/*
 * Connects a diary list row to an HDDecorateUserDiaryItemVM, showing its cover image, title and
 * info text and opening the diary when the row is tapped. The setter and onFieldChange only set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes the bits, re-reads the
 * three observable fields and updates the views whose bits are set. Bit 4 stands for a full
 * refresh and is the only bit that installs the click listener.
 */
package com.jalvira.housedecorate.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvira.housedecorate.R;

/**
 * Binds a diary book row: cover, title and facts; a tap opens the book.
 */
public class HdDecorateUserDiaryItemBinding extends ViewDataBinding {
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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private com.jalvira.housedecorate.viewmodel.item.HDDecorateUserDiaryItemVM mHdDecorateUserDiaryItemVM;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Four observer slots: the view model in 0, and cover, title and info in 1 to 3.
     */
    public HdDecorateUserDiaryItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 4);
        // Four binding slots and no id-only views: the root row and its three bound children.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Leaves only bit 4 pending, so the first pass fills all views and sets the listener even
        // with no view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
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

    /**
     * Only id 157 is handled; any other id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (157 == variableId) {
            setHdDecorateUserDiaryItemVM((com.jalvira.housedecorate.viewmodel.item.HDDecorateUserDiaryItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Slot 0 follows the new view model. Bit 0 is in every view mask, so a new item rewrites the
     * cover, title and info without resetting the listener.
     */
    public void setHdDecorateUserDiaryItemVM(@Nullable com.jalvira.housedecorate.viewmodel.item.HDDecorateUserDiaryItemVM HdDecorateUserDiaryItemVM) {
        updateRegistration(0, HdDecorateUserDiaryItemVM);
        this.mHdDecorateUserDiaryItemVM = HdDecorateUserDiaryItemVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }

    @Nullable
    public com.jalvira.housedecorate.viewmodel.item.HDDecorateUserDiaryItemVM getHdDecorateUserDiaryItemVM() {
        return mHdDecorateUserDiaryItemVM;
    }

    /**
     * Slot 0 is the view model, slot k the k-th observable field read below; a change marks its
     * own bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId < 0 || localFieldId >= 4) {
            return false;
        }
        synchronized(this) {
            // Example: a title change in slot 2 sets 0x4. Only mask 0x15 matches it, so just the
            // title text is rewritten.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps a change made during this pass
            // pending for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvira.housedecorate.viewmodel.item.HDDecorateUserDiaryItemVM vm = mHdDecorateUserDiaryItemVM;
        String coverGet = null;
        String titleGet = null;
        String infoGet = null;
        // 0x1f covers bits 0 to 4, so any pending change re-reads all three fields and moves the
        // observers to the current item's fields. With a null view model all three stay null and
        // the texts are set to null.
        if ((dirtyFlags & 0x1fL) != 0) {
            updateRegistration(1, vm != null ? vm.cover : null);
            if (vm != null && vm.cover != null) {
                coverGet = vm.cover.get();
            }
            updateRegistration(2, vm != null ? vm.title : null);
            if (vm != null && vm.title != null) {
                titleGet = vm.title.get();
            }
            updateRegistration(3, vm != null ? vm.info : null);
            if (vm != null && vm.info != null) {
                infoGet = vm.info.get();
            }
        }
        // Each mask is one field's bit plus bit 0 and bit 4. For example, 0x13 is bits 0, 1 and 4,
        // which reload the cover.
        if ((dirtyFlags & 0x13L) != 0) {
            com.jalvira.anbui.uitils.DBViewUtils.loadNetImg(this.mboundView1, coverGet, 1);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.mboundView2.setText(titleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView3.setText(infoGet);
        }
        // Installed once, on a full refresh. The listener reads the current view model at click
        // time and does nothing while it is null.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    com.jalvira.housedecorate.viewmodel.item.HDDecorateUserDiaryItemVM vm = mHdDecorateUserDiaryItemVM;
                    if (vm != null) {
                        vm.showDiary(v);
                    }
                }
            });
        }
    }

    @NonNull
    public static HdDecorateUserDiaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HdDecorateUserDiaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HdDecorateUserDiaryItemBinding>inflate(inflater, R.layout.hd_decorate_user_diary_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HdDecorateUserDiaryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HdDecorateUserDiaryItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/hd_decorate_user_diary_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HdDecorateUserDiaryItemBinding(bindingComponent, view);
    }
}
