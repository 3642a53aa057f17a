/*
 * Fills four text views of the mc_temp_uplimit_activtiy layout from four string fields of an
 * MCTempUpLimitViewModel: bankName, condition, ways and hotLine. The toolbar and a button are
 * exposed as public fields for callers to use directly. Slots 0 to 3 observe the four fields and
 * slot 4 observes the model. The matching dirty bits are 0x1, 0x2, 0x4, 0x8 and 0x10, and 0x20
 * requests a full refresh. In executeBindings, each text view has its own mask made of its field
 * bit plus 0x10 and 0x20, so one field's change rewrites one view, while a new model or
 * invalidateAll rewrites all four.
 */
package com.jalvira.managecard.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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
import com.jalvira.anbui.view.widgets.AnbuiToolBar;
import com.jalvira.managecard.BR;
import com.jalvira.managecard.viewmodel.MCTempUpLimitViewModel;
import com.jalvira.yyhouse.R;

public class McTempUplimitActivtiyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.anbui_toolbar, 1);
        // The toolbar (slot 1) and the call button (slot 6) are looked up by id. The root and the
        // four text views at slots 2 to 5 are found by their binding tags.
        sViewsWithIds.put(R.id.mc_temp_call_btn, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final AnbuiToolBar anbuiToolbar;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    public final Button mcTempCallBtn;
    /**
     * Holds the six dirty bits described above; -1 marks all of them dirty at first.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private MCTempUpLimitViewModel mMcTempLimitViewModel;

    public McTempUplimitActivtiyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 observable slots: four string fields and the model.
        super(bindingComponent, root, 5);
        // 7 views in the bindings array, indexed 0 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The toolbar and button are found by id and keep their tags; only the tagged views have
        // theirs cleared.
        this.anbuiToolbar = (AnbuiToolBar) bindings[1];
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mcTempCallBtn = (Button) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask used by executeBindings (0x31, 0x32, 0x34, 0x38), so all
                // four texts are rewritten.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than mcTempLimitViewModel returns false and leaves the binding
        // unchanged.
        if (BR.mcTempLimitViewModel == variableId) {
            setMcTempLimitViewModel((MCTempUpLimitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMcTempLimitViewModel(@Nullable MCTempUpLimitViewModel McTempLimitViewModel) {
        // Slot 4 observes the model, so its whole-object notifications set 0x10 through
        // onFieldChange.
        updateRegistration(4, McTempLimitViewModel);
        this.mMcTempLimitViewModel = McTempLimitViewModel;
        synchronized(this) {
            // 0x10 is in all four masks; a new model re-reads every field and moves all four field
            // registrations onto it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.mcTempLimitViewModel);
        super.requestRebind();
    }
    @Nullable
    public MCTempUpLimitViewModel getMcTempLimitViewModel() {
        return mMcTempLimitViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only BR._all notifications count. For example, ways.set() notifies slot 2, which sets
        // 0x4; only mask 0x34 contains 0x4, so only the third text view is rewritten.
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so all four blocks use the same reference.
        MCTempUpLimitViewModel mcTempLimitViewModel = mMcTempLimitViewModel;
        // 0x31 = 0x1 | 0x10 | 0x20: the bankName field, the model or a full refresh.
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.ObservableField<java.lang.String> fBankName = mcTempLimitViewModel == null ? null : mcTempLimitViewModel.bankName;
            // Slot 0 follows the current bankName field. Without a model it becomes null and
            // observes nothing.
            updateRegistration(0, fBankName);
            // A missing model or field passes null as the text, leaving the view empty.
            TextViewBindingAdapter.setText(this.mboundView2, fBankName == null ? null : fBankName.get());
        }
        // 0x32 adds the condition bit 0x2 to the model and refresh bits.
        if ((dirtyFlags & 0x32L) != 0) {
            android.databinding.ObservableField<java.lang.String> fCondition = mcTempLimitViewModel == null ? null : mcTempLimitViewModel.condition;
            updateRegistration(1, fCondition);
            TextViewBindingAdapter.setText(this.mboundView3, fCondition == null ? null : fCondition.get());
        }
        // 0x34 adds the ways bit 0x4 to the model and refresh bits.
        if ((dirtyFlags & 0x34L) != 0) {
            android.databinding.ObservableField<java.lang.String> fWays = mcTempLimitViewModel == null ? null : mcTempLimitViewModel.ways;
            updateRegistration(2, fWays);
            TextViewBindingAdapter.setText(this.mboundView4, fWays == null ? null : fWays.get());
        }
        // 0x38 adds the hotLine bit 0x8 to the model and refresh bits.
        if ((dirtyFlags & 0x38L) != 0) {
            android.databinding.ObservableField<java.lang.String> fHotLine = mcTempLimitViewModel == null ? null : mcTempLimitViewModel.hotLine;
            updateRegistration(3, fHotLine);
            TextViewBindingAdapter.setText(this.mboundView5, fHotLine == null ? null : fHotLine.get());
        }
    }
    @NonNull
    public static McTempUplimitActivtiyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static McTempUplimitActivtiyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (McTempUplimitActivtiyBinding)DataBindingUtil.<McTempUplimitActivtiyBinding>inflate(inflater, R.layout.mc_temp_uplimit_activtiy, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static McTempUplimitActivtiyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static McTempUplimitActivtiyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent and then handed to bind for the tag check.
        return bind(inflater.inflate(R.layout.mc_temp_uplimit_activtiy, null, false), bindingComponent);
    }
    @NonNull
    public static McTempUplimitActivtiyBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static McTempUplimitActivtiyBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view throws rather than being
        // wrapped.
        if (!"layout/mc_temp_uplimit_activtiy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new McTempUplimitActivtiyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): mcTempLimitViewModel.bankName
        flag 1 (0x2L): mcTempLimitViewModel.condition
        flag 2 (0x4L): mcTempLimitViewModel.ways
        flag 3 (0x8L): mcTempLimitViewModel.hotLine
        flag 4 (0x10L): mcTempLimitViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
