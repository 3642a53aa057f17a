/*
 * Binds one bank row of the temporary-limit list, a LinearLayout root holding two TextViews that
 * show the item view model's bankName and summary. Setting the model, or a change on either of its
 * observable fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears the flags under the lock and rewrites each text view whose mask matches. Instances
 * come from the static inflate and bind factories, which check the root's layout tag before the
 * constructor maps the three views.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import com.jalvira.managecard.BR;
import com.jalvira.managecard.viewmodel.item.MCTempUpLimitBankItemViewModel;
import com.jalvira.yyhouse.R;

public class McTempUplimitBanklistItemBinding extends ViewDataBinding {
    /**
     * Null because the layout has no included layouts and no id-only views for mapBindings to
     * collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Starts with every bit set, so the first pass refreshes everything. The bits follow the flag
     * mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private MCTempUpLimitBankItemViewModel mCardLimitItemModel;

    public McTempUplimitBanklistItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of observable slots. updateRegistration uses slot 0 for bankName, slot 1
        // for summary and slot 2 for the model itself.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Ties the root view to this binding, so DataBindingUtil can find the binding from the
        // view later.
        setRootTag(root);
        // Forces the first executeBindings to write both texts, even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) alone matches both masks in executeBindings, 0xd and 0xe, so a full
                // invalidate refreshes both text views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including bits set by field changes that no rebind has
            // handled yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This is the only variable this layout accepts. Any other id returns false, so the caller
        // knows it was not applied.
        if (BR.cardLimitItemModel == variableId) {
            setCardLimitItemModel((MCTempUpLimitBankItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCardLimitItemModel(@Nullable MCTempUpLimitBankItemViewModel CardLimitItemModel) {
        // Slot 2 observes the model object itself. Passing a different model moves the observation
        // to it.
        updateRegistration(2, CardLimitItemModel);
        this.mCardLimitItemModel = CardLimitItemModel;
        synchronized(this) {
            // Flag 2 is in both masks, so a new model refreshes both bankName and summary.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.cardLimitItemModel);
        super.requestRebind();
    }
    @Nullable
    public MCTempUpLimitBankItemViewModel getCardLimitItemModel() {
        return mCardLimitItemModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the BR._all notification marks anything. localFieldId 0 sets 0x1 (bankName) and 1
        // sets 0x2 (summary), and a change for any other property id returns false.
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
            // The flags are copied and zeroed under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MCTempUpLimitBankItemViewModel cardLimitItemModel = mCardLimitItemModel;
        // 0xd is flags 0, 2 and 3: bankName changed, model replaced, or full invalidate. A
        // summary-only change (0x2) skips this block.
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.ObservableField<java.lang.String> fBankName = cardLimitItemModel == null ? null : cardLimitItemModel.bankName;
            // Re-registers slot 0 on the current model's field, so later edits to it set flag 0.
            // With a null model the field is null, and null is also passed as the text.
            updateRegistration(0, fBankName);
            TextViewBindingAdapter.setText(this.mboundView1, fBankName == null ? null : fBankName.get());
        }
        // 0xe is flags 1, 2 and 3: summary changed, model replaced, or full invalidate.
        if ((dirtyFlags & 0xeL) != 0) {
            android.databinding.ObservableField<java.lang.String> fSummary = cardLimitItemModel == null ? null : cardLimitItemModel.summary;
            updateRegistration(1, fSummary);
            TextViewBindingAdapter.setText(this.mboundView2, fSummary == null ? null : fSummary.get());
        }
    }
    @NonNull
    public static McTempUplimitBanklistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static McTempUplimitBanklistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (McTempUplimitBanklistItemBinding)DataBindingUtil.<McTempUplimitBanklistItemBinding>inflate(inflater, R.layout.mc_temp_uplimit_banklist_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static McTempUplimitBanklistItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static McTempUplimitBanklistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind, which checks
        // the layout tag.
        return bind(inflater.inflate(R.layout.mc_temp_uplimit_banklist_item, null, false), bindingComponent);
    }
    @NonNull
    public static McTempUplimitBanklistItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static McTempUplimitBanklistItemBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view that was not inflated from this item layout.
        if (!"layout/mc_temp_uplimit_banklist_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new McTempUplimitBanklistItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): cardLimitItemModel.bankName
        flag 1 (0x2L): cardLimitItemModel.summary
        flag 2 (0x4L): cardLimitItemModel
        flag 3 (0x8L): null
    flag mapping end*/
}
