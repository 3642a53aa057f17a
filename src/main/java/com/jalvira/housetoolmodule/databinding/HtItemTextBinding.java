/*
 * Shows the text of an HTItemQualiResultTextViewModel in a single TextView and keeps it current.
 * setVmItemText watches the model in observer slot 1 and marks bit 0x2. executeBindings then reads
 * the model's text field, watches it in slot 0 and sets tvItem from it. A later set() on that
 * field marks bit 0x1 and brings another pass. Bit 0x4 is the full-refresh bit set by
 * invalidateAll.
 */
package com.jalvira.housetoolmodule.databinding;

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
import android.widget.LinearLayout;
import android.widget.TextView;
import com.jalvira.housetoolmodule.R;
import com.jalvira.housetoolmodule.viewmodel.item.HTItemQualiResultTextViewModel;

/**
 * Binds one text row of the qualification result lists.
 */
public class HtItemTextBinding extends ViewDataBinding {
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
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvItem;
    // variables
    @Nullable
    private HTItemQualiResultTextViewModel mVmItemText;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HtItemTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Only two observer slots are needed here: the text field and the model.
        super(bindingComponent, root, 2);
        // Maps the root LinearLayout and tvItem, the two views of this layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItem = (TextView) bindings[1];
        this.tvItem.setTag(null);
        setRootTag(root);
        // Requests the first pass. With no model yet, tvItem gets null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 lies inside mask 0x7, which guards the text, so this alone is enough to rewrite
            // the row.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever a pass is still owed, that is, until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than this one is refused with false and leaves the model as it was.
        if (365 == variableId) {
            setVmItemText((HTItemQualiResultTextViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVmItemText(@Nullable HTItemQualiResultTextViewModel VmItemText) {
        // Moves the slot-1 listener to the new model, so changes on a replaced model no longer
        // mark this binding dirty.
        updateRegistration(1, VmItemText);
        this.mVmItemText = VmItemText;
        synchronized(this) {
            // Bit 0x2 is inside mask 0x7, so the next pass takes text from the new model and
            // re-registers it in slot 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(365);
        super.requestRebind();
    }

    @Nullable
    public HTItemQualiResultTextViewModel getVmItemText() {
        return mVmItemText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0-0 are the observable fields below, slot 1 the view model; only whole-object
        // notices (fieldId 0) mark their bit dirty.
        switch (localFieldId) {
            case 0:
                return onChangeVmItemTextText((ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeVmItemText((HTItemQualiResultTextViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmItemTextText(ObservableField<java.lang.String> vmItemTextText, int fieldId) {
        // ObservableField.set notifies with fieldId 0. That marks 0x1, and returning true has the
        // base class schedule the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItemText(HTItemQualiResultTextViewModel vmItemText, int fieldId) {
        // A whole-model notice marks the same bit 0x2 as setting a new model, so the text field is
        // fetched from the model again.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a change made while the view is
            // being written sets new bits instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HTItemQualiResultTextViewModel vmItemText = mVmItemText;
        ObservableField<java.lang.String> vmItemTextText = null;
        java.lang.String vmItemTextTextGet = null;
        if ((dirtyFlags & 0x6L) != 0) {
            if (vmItemText != null) {
            }
        }
        // 0x7 joins the text bit 0x1, the model bit 0x2 and the refresh bit 0x4. For example, a
        // set() on text gives 0x1 & 0x7 = 0x1, so the row updates.
        if ((dirtyFlags & 0x7L) != 0) {
            if (vmItemText != null) {
                vmItemTextText = vmItemText.text;
            }
            // Registering even null keeps slot 0 in line with the current model and drops a
            // listener left on an old text field.
            updateRegistration(0, vmItemTextText);
            if (vmItemTextText != null) {
                vmItemTextTextGet = vmItemTextText.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A missing model or text field leaves the value null, and null is what is set.
            TextViewBindingAdapter.setText(this.tvItem, vmItemTextTextGet);
        }
    }
    @NonNull
    public static HtItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates ht_item_text and builds this binding for it, attaching to root
        // only when asked.
        return DataBindingUtil.<HtItemTextBinding>inflate(inflater, R.layout.ht_item_text, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HtItemTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and with no parent, then hands the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.ht_item_text, null, false), bindingComponent);
    }
    @NonNull
    public static HtItemTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtItemTextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Refuses, with a RuntimeException that reports the tag found, any view that does not
        // carry the ht_item_text root tag.
        if (!"layout/ht_item_text_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HtItemTextBinding(bindingComponent, view);
    }
}
