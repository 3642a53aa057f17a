/*
 * Keeps one tool tile's views in step with a tool view model. The setter or a change notice sets a
 * bit in mDirtyFlags and asks for a rebind, and executeBindings then reads the model's image and
 * name fields and writes them to the icon and label. Bits 0 and 1 track those two fields, bit 2
 * the view model itself and bit 3 a full refresh, so each view is rewritten only when a bit it
 * depends on is set. A tap on the root layout goes through one fixed listener that looks up the
 * current view model at click time.
 */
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
 * Binds one home tool: icon, name, and a tap that opens the tool; imgHot is shown by the view model.
 */
public class HpItemToolBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by id but have no binding expression; img_hot sits at index
        // 3 of the bindings array, after the three bound views at 0-2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_hot, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.ImageView imgHot;
    @Nullable
    private com.jalvira.housemodule.viewmodel.item.HHToolItemViewModel mToolVM;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to bit 3, so the
     * first pass binds every view.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HpItemToolBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots: the two model fields and the model itself.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // imgHot keeps its tag because it is only looked up by id, unlike the three bound views
        // whose tags are cleared.
        this.imgHot = (android.widget.ImageView) bindings[3];
        setRootTag(root);
        // Makes the first executeBindings run with bit 3 set, and that bit is in all three of its
        // masks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-refresh bit; it can replace any pending bits because each mask in
            // executeBindings includes it.
            mDirtyFlags = 0x8L;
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
        // 331 is the variable id of the tool view model; any other id returns false, so the caller
        // learns that the variable is not part of this layout.
        if (331 == variableId) {
            setToolVM((com.jalvira.housemodule.viewmodel.item.HHToolItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setToolVM(@Nullable com.jalvira.housemodule.viewmodel.item.HHToolItemViewModel ToolVM) {
        // Moves the slot-2 listener to the new model, so notices from a replaced model stop
        // marking this binding dirty; a null model just clears the slot.
        updateRegistration(2, ToolVM);
        this.mToolVM = ToolVM;
        synchronized(this) {
            // Bit 0x4 is in both the 0xd and 0xe masks, so a new model makes the next pass re-read
            // both the image and the name.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(331);
        super.requestRebind();
    }

    @Nullable
    public com.jalvira.housemodule.viewmodel.item.HHToolItemViewModel getToolVM() {
        return mToolVM;
    }

    /**
     * A true result makes the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0-1 are the observable fields read in executeBindings, slot 2 the variable;
        // a whole-object notice (fieldId 0) marks its bit dirty.
        if (fieldId == 0 && localFieldId <= 2) {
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
            // Flags are copied and cleared under the lock, so a change that arrives while views
            // are being written sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvira.housemodule.viewmodel.item.HHToolItemViewModel toolVM = mToolVM;
        android.databinding.ObservableField<java.lang.String> toolVMToolImgResId = null;
        java.lang.String toolVMToolImgResIdGet = null;
        // 0xd is bits 3, 2 and 0. For example, a name-only change sets 0x2, and 0x2 & 0xd is 0, so
        // the image is not reloaded.
        if ((dirtyFlags & 0xdL) != 0) {
            if (toolVM != null) {
                toolVMToolImgResId = toolVM.toolImgResId;
            }
            // Registers slot 0 on the current image field, or unregisters it when there is no
            // model, so later changes to that field set bit 0x1 through onFieldChange.
            updateRegistration(0, toolVMToolImgResId);
            if (toolVMToolImgResId != null) {
                toolVMToolImgResIdGet = toolVMToolImgResId.get();
            }
            // With no model or no field the value passed here is null.
            com.jalvira.anbui.uitils.DBViewUtils.loadNetImg(this.mboundView1, toolVMToolImgResIdGet);
        }
        android.databinding.ObservableField<java.lang.String> toolVMToolName = null;
        java.lang.String toolVMToolNameGet = null;
        // 0xe is bits 3, 2 and 1, so an image-only change (0x1) leaves the label untouched.
        if ((dirtyFlags & 0xeL) != 0) {
            if (toolVM != null) {
                toolVMToolName = toolVM.toolName;
            }
            updateRegistration(1, toolVMToolName);
            if (toolVMToolName != null) {
                toolVMToolNameGet = toolVMToolName.get();
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, toolVMToolNameGet);
        }
        // The listener does not depend on any model value, so it is attached only on a full
        // refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback0);
        }
    }

    private final View.OnClickListener mCallback0 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Reads mToolVM when tapped, so a model swapped in later is used without reattaching;
            // a tap with no model does nothing.
            com.jalvira.housemodule.viewmodel.item.HHToolItemViewModel toolVM = mToolVM;
            if (toolVM != null) {
                toolVM.showTool();
            }
        }
    };

    @NonNull
    public static HpItemToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument form lets DataBindingUtil inflate
        // and create the binding, attaching to root as asked.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HpItemToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HpItemToolBinding>inflate(inflater, R.layout.hp_item_tool, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HpItemToolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HpItemToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks and binds the root through bind.
        return bind(inflater.inflate(R.layout.hp_item_tool, null, false), bindingComponent);
    }
    @NonNull
    public static HpItemToolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HpItemToolBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag; any other tag, null included, throws
        // instead of binding the wrong layout.
        if (!"layout/hp_item_tool_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HpItemToolBinding(bindingComponent, view);
    }
}
