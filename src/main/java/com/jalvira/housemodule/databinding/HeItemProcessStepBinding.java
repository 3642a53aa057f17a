/*
 * Connects a process-step row (a LinearLayout holding an ImageView and a TextView) to an
 * HEBuyProcessItemViewModel: its drawable fills the image, its title fills the text, isChecked
 * sets the row's activated state, and a tap on the row calls itemClick. Setting the model, or a
 * change notice from the model or from one of its three observable fields, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * rewrites only the views whose bits are set. Observers sit on the fields in slots 0 to 2 and on
 * the model in slot 3. Instances come from the inflate and bind factories, which check the root
 * view's layout tag.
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
 * Binds one step of a buy-process page; the checked step is drawn activated.
 */
public class HeItemProcessStepBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private com.jalvira.housemodule.viewmodel.item.HEBuyProcessItemViewModel mProcessStepVM;
    /**
     * Bit meanings: 0x1 drawable, 0x2 isChecked, 0x4 processTitle (slots 0-2), 0x8 a new model,
     * 0x10 a full rebind that also attaches the click listener. The constructor's invalidateAll
     * replaces this starting value with 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HeItemProcessStepBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of observer slots: three observable fields plus the model.
        super(bindingComponent, root, 4);
        // Collects the 3 bound views by binding index: 0 is the root LinearLayout, 1 the image and
        // 2 the title, with no includes or extra ids to resolve.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag held the marker that mapBindings used to find this view, so it is cleared once
        // the view is found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so that the binding can later be looked up from the
        // view.
        setRootTag(root);
        // The first pass must write every view and attach the listener, so it starts fully
        // invalid.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 alone is enough, because every mask in executeBindings includes it.
            mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including notices that have not yet been applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 317 belongs to this layout; other ids return false, and a value of the wrong
        // type fails the cast.
        if (317 == variableId) {
            setProcessStepVM((com.jalvira.housemodule.viewmodel.item.HEBuyProcessItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setProcessStepVM(@Nullable com.jalvira.housemodule.viewmodel.item.HEBuyProcessItemViewModel ProcessStepVM) {
        // Moves the slot-3 observer from the old model to the new one, or drops it for null, so
        // whole-object notices on the model reach onFieldChange.
        updateRegistration(3, ProcessStepVM);
        this.mProcessStepVM = ProcessStepVM;
        synchronized(this) {
            // 0x8 is in all three field masks, so a new model rereads drawable, isChecked and
            // processTitle.
            mDirtyFlags |= 0x8L;
        }
        // Lets observers of this binding learn that the variable changed.
        notifyPropertyChanged(317);
        super.requestRebind();
    }

    @Nullable
    public com.jalvira.housemodule.viewmodel.item.HEBuyProcessItemViewModel getProcessStepVM() {
        return mProcessStepVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0-2 are the observable fields read in executeBindings, slot 3 the variable;
        // a whole-object notice (fieldId 0) marks its bit dirty.
        if (fieldId == 0 && localFieldId <= 3) {
            synchronized(this) {
                // Example: a notice from isChecked in slot 1 gives 1L << 1 = 0x2, which only the
                // 0x1a mask matches, so only the activated state is rewritten.
                mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true makes the base class request a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the same lock, so a notice that arrives during
            // this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once per pass. With no model, each branch below binds null, false or
        // null.
        com.jalvira.housemodule.viewmodel.item.HEBuyProcessItemViewModel processStepVM = mProcessStepVM;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> processStepVMDrawable = null;
        android.graphics.drawable.Drawable processStepVMDrawableGet = null;
        // 0x19 = 0x10 | 0x8 | 0x1: a full rebind, a new model or a drawable notice.
        if ((dirtyFlags & 0x19L) != 0) {
            if (processStepVM != null) {
                processStepVMDrawable = processStepVM.drawable;
            }
            // Re-registering on each pass makes slot 0 follow whichever field object the current
            // model holds; null removes the observer.
            updateRegistration(0, processStepVMDrawable);
            if (processStepVMDrawable != null) {
                processStepVMDrawableGet = processStepVMDrawable.get();
            }
            // A missing model or field passes null, which clears the image.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, processStepVMDrawableGet);
        }
        android.databinding.ObservableBoolean processStepVMIsChecked = null;
        boolean processStepVMIsCheckedGet = false;
        // 0x1a = 0x10 | 0x8 | 0x2.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (processStepVM != null) {
                processStepVMIsChecked = processStepVM.isChecked;
            }
            updateRegistration(1, processStepVMIsChecked);
            if (processStepVMIsChecked != null) {
                processStepVMIsCheckedGet = processStepVMIsChecked.get();
            }
            // false, including when the model or field is missing, leaves the row not activated.
            this.mboundView0.setActivated(processStepVMIsCheckedGet);
        }
        android.databinding.ObservableField<java.lang.String> processStepVMProcessTitle = null;
        java.lang.String processStepVMProcessTitleGet = null;
        // 0x1c = 0x10 | 0x8 | 0x4.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (processStepVM != null) {
                processStepVMProcessTitle = processStepVM.processTitle;
            }
            updateRegistration(2, processStepVMProcessTitle);
            if (processStepVMProcessTitle != null) {
                processStepVMProcessTitleGet = processStepVMProcessTitle.get();
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, processStepVMProcessTitleGet);
        }
        // The listener reads mProcessStepVM at tap time, so it is attached only on a full rebind
        // and does not need to change when the model changes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mCallback0);
        }
    }

    private final View.OnClickListener mCallback0 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Taps before a model is set, or after it is set to null, do nothing.
            com.jalvira.housemodule.viewmodel.item.HEBuyProcessItemViewModel processStepVM = mProcessStepVM;
            if (processStepVM != null) {
                processStepVM.itemClick();
            }
        }
    };

    @NonNull
    public static HeItemProcessStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeItemProcessStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and binds it, attaching it to root only when
        // attachToRoot is true.
        return DataBindingUtil.<HeItemProcessStepBinding>inflate(inflater, R.layout.he_item_process_step, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HeItemProcessStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeItemProcessStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through the same tag check as bind.
        return bind(inflater.inflate(R.layout.he_item_process_step, null, false), bindingComponent);
    }
    @NonNull
    public static HeItemProcessStepBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeItemProcessStepBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout carries a different tag and is rejected with a
        // RuntimeException that names that tag.
        if (!"layout/he_item_process_step_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeItemProcessStepBinding(bindingComponent, view);
    }
}
