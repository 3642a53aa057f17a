/*
 * Keeps one answer cell's text and selected state in step with an
 * HTItemHouseQualQuestionViewModel. setVmQuestionItem watches the model in observer slot 2 and
 * marks bit 0x4. The next executeBindings pass reads itemName and isChecked from the model,
 * watches them in slots 0 and 1, and writes them to tvQuestion. From then on, a set() on either
 * observable marks only its own bit, 0x1 or 0x2, and a later pass rewrites only the text or only
 * the selection. mDirtyFlags is guarded by the binding's lock wherever it is read or changed.
 */
package com.jalvira.housetoolmodule.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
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
import com.jalvira.housetoolmodule.viewmodel.item.HTItemHouseQualQuestionViewModel;

/**
 * Binds one answer of a qualification question; the checked answer is shown selected.
 */
public class HtItemQuestionQualificationBinding extends ViewDataBinding {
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
    public final TextView tvQuestion;
    // variables
    @Nullable
    private HTItemHouseQualQuestionViewModel mVmQuestionItem;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HtItemQuestionQualificationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observer slots are used: itemName, isChecked and the model itself.
        super(bindingComponent, root, 3);
        // Finds the two views of the layout, the root LinearLayout and the answer TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvQuestion = (TextView) bindings[1];
        this.tvQuestion.setTag(null);
        setRootTag(root);
        // Queues the first pass. Until a model is set, that pass leaves tvQuestion with null text
        // and unselected.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is inside every mask used in executeBindings (0xc, 0xd and 0xe), so this single
            // bit rewrites both the text and the selection.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports any bit still waiting for executeBindings, whether from invalidateAll, a new
            // model or an observable change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Takes only this one variable id. Other ids return false and change nothing.
        if (374 == variableId) {
            setVmQuestionItem((HTItemHouseQualQuestionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVmQuestionItem(@Nullable HTItemHouseQualQuestionViewModel VmQuestionItem) {
        // Swaps the slot-2 listener to the new model, or removes it for null, before the model is
        // stored.
        updateRegistration(2, VmQuestionItem);
        this.mVmQuestionItem = VmQuestionItem;
        synchronized(this) {
            // Bit 0x4 falls inside masks 0xd and 0xe, so both observables are read again from the
            // new model on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(374);
        super.requestRebind();
    }

    @Nullable
    public HTItemHouseQualQuestionViewModel getVmQuestionItem() {
        return mVmQuestionItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0-1 are the observable fields below, slot 2 the view model; only whole-object
        // notices (fieldId 0) mark their bit dirty.
        switch (localFieldId) {
            case 0:
                return onChangeVmQuestionItemItemName((ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeVmQuestionItemIsChecked((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeVmQuestionItem((HTItemHouseQualQuestionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmQuestionItemItemName(ObservableField<java.lang.String> vmQuestionItemItemName, int fieldId) {
        // A set() on an ObservableField notifies with fieldId 0. Marking 0x1 and returning true
        // makes the base class request a rebind that redoes only the text.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmQuestionItemIsChecked(ObservableBoolean vmQuestionItemIsChecked, int fieldId) {
        // The same rule applies for the checked flag: only a whole-value notice marks bit 0x2 and
        // asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmQuestionItem(HTItemHouseQualQuestionViewModel vmQuestionItem, int fieldId) {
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
            // Taking the flags and zeroing them in one locked step means bits set by a change
            // during the pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HTItemHouseQualQuestionViewModel vmQuestionItem = mVmQuestionItem;
        ObservableField<java.lang.String> vmQuestionItemItemName = null;
        java.lang.String vmQuestionItemItemNameGet = null;
        ObservableBoolean vmQuestionItemIsChecked = null;
        boolean vmQuestionItemIsCheckedGet = false;
        if ((dirtyFlags & 0xcL) != 0) {
            if (vmQuestionItem != null) {
            }
        }
        // Mask 0xd covers itemName (0x1), a new model (0x4) and full refresh (0x8). For example,
        // dirtyFlags 0x4 from setVmQuestionItem gives 0x4 & 0xd = 0x4, so the text is rebuilt.
        if ((dirtyFlags & 0xdL) != 0) {
            if (vmQuestionItem != null) {
                vmQuestionItemItemName = vmQuestionItem.itemName;
            }
            // Passing null here when the model or field is missing unhooks any listener left from
            // an earlier itemName.
            updateRegistration(0, vmQuestionItemItemName);
            if (vmQuestionItemItemName != null) {
                vmQuestionItemItemNameGet = vmQuestionItemItemName.get();
            }
        }
        // Mask 0xe covers isChecked (0x2) plus 0x4 and 0x8. A change of the text alone (0x1) skips
        // this block, because 0x1 & 0xe is 0.
        if ((dirtyFlags & 0xeL) != 0) {
            if (vmQuestionItem != null) {
                vmQuestionItemIsChecked = vmQuestionItem.isChecked;
            }
            updateRegistration(1, vmQuestionItemIsChecked);
            if (vmQuestionItemIsChecked != null) {
                vmQuestionItemIsCheckedGet = vmQuestionItemIsChecked.get();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tvQuestion, vmQuestionItemItemNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // With no model or no isChecked the value stays false, so the answer is shown
            // unselected.
            this.tvQuestion.setSelected(vmQuestionItemIsCheckedGet);
        }
    }
    @NonNull
    public static HtItemQuestionQualificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the component set as DataBindingUtil's default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtItemQuestionQualificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates ht_item_question_qualification through DataBindingUtil, which builds the
        // binding for its root.
        return DataBindingUtil.<HtItemQuestionQualificationBinding>inflate(inflater, R.layout.ht_item_question_qualification, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HtItemQuestionQualificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtItemQuestionQualificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and not attached; bind then checks its root tag.
        return bind(inflater.inflate(R.layout.ht_item_question_qualification, null, false), bindingComponent);
    }
    @NonNull
    public static HtItemQuestionQualificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtItemQuestionQualificationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the tag found when the view was not inflated from this
        // layout.
        if (!"layout/ht_item_question_qualification_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HtItemQuestionQualificationBinding(bindingComponent, view);
    }
}
