/*
 * Binds a question page to an HTHouseQuestionFrgViewModel: its title field becomes the text of
 * tvTitle, and clicks on btNext go to its nextStep method. Observer slot 0 follows the title field
 * and slot 1 the view model; each has a dirty bit, and a third bit forces a full rebind. Setting
 * the view model or changing the title marks bits and asks for a rebind. executeBindings then
 * updates only the parts those bits cover, reusing one cached click listener. llQuestion is
 * exposed without any bound value.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.jalvira.housetoolmodule.R;
import com.jalvira.housetoolmodule.viewmodel.housequalificationviewmodel.HTHouseQuestionFrgViewModel;

/**
 * Binds a question page of the qualification test: the title and the next button; the view model fills llQuestion with the answers.
 */
public class HtFragmentQuestionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ll_question has no bound expression, so it is found by its id instead of by a binding
        // tag and placed at index 3.
        sViewsWithIds.put(R.id.ll_question, 3);
    }
    // views
    @NonNull
    public final Button btNext;
    @NonNull
    public final LinearLayout llQuestion;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvTitle;
    // variables
    @Nullable
    private HTHouseQuestionFrgViewModel mVmQuestionFrg;
    /**
     * Created on the first bind with a view model and reused afterwards. setValue points it at the
     * current view model instead of allocating a new listener.
     */
    private OnClickListenerImpl mVmQuestionFrgNextStepListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HtFragmentQuestionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observer slots: slot 0 for the title field and slot 1 for the view model.
        super(bindingComponent, root, 2);
        // The array holds 4 views. Indexes 0 to 2 come from binding tags and index 3 from the id
        // table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.btNext = (Button) bindings[2];
        this.btNext.setTag(null);
        // Has no setTag(null) because llQuestion was located through sViewsWithIds, not through a
        // binding tag.
        this.llQuestion = (LinearLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 (0x4) alone matches both the 0x6 and 0x7 masks, so the listener and the title
            // are both applied on the next pass.
            mDirtyFlags = 0x4L;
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
        // Only variable id 373 is handled, the id that setVmQuestionFrg reports. Any other id
        // returns false.
        if (373 == variableId) {
            setVmQuestionFrg((HTHouseQuestionFrgViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVmQuestionFrg(@Nullable HTHouseQuestionFrgViewModel VmQuestionFrg) {
        // Moves slot 1 from the old view model to the new one before storing it, so only the
        // current object's notices set bit 1.
        updateRegistration(1, VmQuestionFrg);
        this.mVmQuestionFrg = VmQuestionFrg;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(373);
        super.requestRebind();
    }

    @Nullable
    public HTHouseQuestionFrgViewModel getVmQuestionFrg() {
        return mVmQuestionFrg;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0-0 are the observable fields below, slot 1 the view model; only whole-object
        // notices (fieldId 0) mark their bit dirty.
        switch (localFieldId) {
            case 0:
                return onChangeVmQuestionFrgTitle((ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeVmQuestionFrg((HTHouseQuestionFrgViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmQuestionFrgTitle(ObservableField<java.lang.String> vmQuestionFrgTitle, int fieldId) {
        // Only whole-field notices (fieldId 0) set bit 0. Other ids return false and trigger no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmQuestionFrg(HTHouseQuestionFrgViewModel vmQuestionFrg, int fieldId) {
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
            // Takes and clears the bits under the lock. A title change during the update then
            // marks a new pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HTHouseQuestionFrgViewModel vmQuestionFrg = mVmQuestionFrg;
        ObservableField<java.lang.String> vmQuestionFrgTitle = null;
        java.lang.String vmQuestionFrgTitleGet = null;
        OnClickListenerImpl vmQuestionFrgNextStepListener = null;
        // The click listener depends only on the view model, so it is rebuilt for bits 1 and 2
        // (0x6). A title-only change (0x1) skips it.
        if ((dirtyFlags & 0x6L) != 0) {
            if (vmQuestionFrg != null) {
                // The null check above means setValue always gets a view model here. With no view
                // model the local stays null.
                vmQuestionFrgNextStepListener = (mVmQuestionFrgNextStepListener == null ? (mVmQuestionFrgNextStepListener = new OnClickListenerImpl()) : mVmQuestionFrgNextStepListener).setValue(vmQuestionFrg);
            }
        }
        // Example: the title field is set, so bit 0 (0x1) matches 0x7. Slot 0 is re-registered on
        // the current field and its string is read.
        if ((dirtyFlags & 0x7L) != 0) {
            if (vmQuestionFrg != null) {
                vmQuestionFrgTitle = vmQuestionFrg.title;
            }
            updateRegistration(0, vmQuestionFrgTitle);
            if (vmQuestionFrgTitle != null) {
                vmQuestionFrgTitleGet = vmQuestionFrgTitle.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null listener removes any click handler left from an earlier view model.
            this.btNext.setOnClickListener(vmQuestionFrgNextStepListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null title field or value passes null text. The adapter leaves tvTitle untouched
            // when the text equals what is shown.
            TextViewBindingAdapter.setText(this.tvTitle, vmQuestionFrgTitleGet);
        }
    }
    /**
     * Forwards clicks on btNext to nextStep on whichever view model setValue stored last, passing
     * the clicked view along.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private HTHouseQuestionFrgViewModel value;
        public OnClickListenerImpl setValue(HTHouseQuestionFrgViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the result can go straight to
            // setOnClickListener and clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.nextStep(arg0);
        }
    }
    @NonNull
    public static HtFragmentQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtFragmentQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HtFragmentQuestionBinding>inflate(inflater, R.layout.ht_fragment_question, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HtFragmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtFragmentQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.ht_fragment_question, null, false), bindingComponent);
    }
    @NonNull
    public static HtFragmentQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtFragmentQuestionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout's tag. Anything else, null included, throws a
        // RuntimeException naming the tag found.
        if (!"layout/ht_fragment_question_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HtFragmentQuestionBinding(bindingComponent, view);
    }
}
