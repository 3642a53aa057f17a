/*
 * Binds a FrameLayout holding one TextView to a header view model, showing the model's subTypeName
 * text. Slot 1 observes the model and slot 0 observes its subTypeName field. Notices on either
 * slot, or a full invalidation, set a dirty bit, and executeBindings then reapplies the text and
 * re-registers on whatever field object the model holds. Unlike the row bindings, this layout sets
 * no click listener.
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
 * Binds an article group header (also the pinned header).
 */
public class HeItemBuyProcessHeadBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null, so mapBindings is given no included layouts and no extra views found by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvArticleType;
    @Nullable
    private com.jalvira.housemodule.viewmodel.item.HEBuyProcessArticleTypeItemViewModel mArticleTypeVM;
    /**
     * Bits: 0x1 subTypeName field, 0x2 view model, 0x4 full rebind. The constructor's
     * invalidateAll replaces the all-ones start value with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HeItemBuyProcessHeadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots (0 and 1); mapBindings finds two views, the root at index 0 and the
        // text at index 1.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Tags used to locate the views are cleared once each view is held.
        this.mboundView0.setTag(null);
        this.tvArticleType = (android.widget.TextView) bindings[1];
        this.tvArticleType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With 0x4 the single 0x7 mask in executeBindings passes, so the text is set on the
            // first pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false; a non-null object of the wrong type fails the cast with
        // ClassCastException.
        if (21 == variableId) {
            setArticleTypeVM((com.jalvira.housemodule.viewmodel.item.HEBuyProcessArticleTypeItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setArticleTypeVM(@Nullable com.jalvira.housemodule.viewmodel.item.HEBuyProcessArticleTypeItemViewModel ArticleTypeVM) {
        // Moves the slot-1 listener to the new model, or removes it when null, so notices from the
        // model arrive as bit 0x2.
        updateRegistration(1, ArticleTypeVM);
        this.mArticleTypeVM = ArticleTypeVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces the change and schedules the pass that reapplies the text.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public com.jalvira.housemodule.viewmodel.item.HEBuyProcessArticleTypeItemViewModel getArticleTypeVM() {
        return mArticleTypeVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0-0 are the observable fields read in executeBindings, slot 1 the variable;
        // a whole-object notice (fieldId 0) marks its bit dirty.
        if (fieldId == 0 && localFieldId <= 1) {
            synchronized(this) {
                // Example: a notice on slot 0 gives 1L << 0 = 0x1, which passes the 0x7 mask and
                // causes the text to be read again.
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
            // Taking and clearing the bits together under the lock keeps a bit set mid-pass for
            // the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvira.housemodule.viewmodel.item.HEBuyProcessArticleTypeItemViewModel articleTypeVM = mArticleTypeVM;
        android.databinding.ObservableField<java.lang.String> articleTypeVMSubTypeName = null;
        java.lang.String articleTypeVMSubTypeNameGet = null;
        // All three bits share this one block, since the text is the only bound value.
        if ((dirtyFlags & 0x7L) != 0) {
            if (articleTypeVM != null) {
                articleTypeVMSubTypeName = articleTypeVM.subTypeName;
            }
            // Registering on each pass follows a replaced ObservableField; null drops the previous
            // listener.
            updateRegistration(0, articleTypeVMSubTypeName);
            if (articleTypeVMSubTypeName != null) {
                articleTypeVMSubTypeNameGet = articleTypeVMSubTypeName.get();
            }
            // With no model or field, null is passed as the text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvArticleType, articleTypeVMSubTypeNameGet);
        }
    }

    @NonNull
    public static HeItemBuyProcessHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeItemBuyProcessHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under root and returns this binding for the layout.
        return DataBindingUtil.<HeItemBuyProcessHeadBinding>inflate(inflater, R.layout.he_item_buy_process_head, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HeItemBuyProcessHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeItemBuyProcessHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and sends the result through bind so the tag is verified.
        return bind(inflater.inflate(R.layout.he_item_buy_process_head, null, false), bindingComponent);
    }
    @NonNull
    public static HeItemBuyProcessHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeItemBuyProcessHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag differs, or is missing, is rejected with a RuntimeException naming the
        // tag found.
        if (!"layout/he_item_buy_process_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeItemBuyProcessHeadBinding(bindingComponent, view);
    }
}
