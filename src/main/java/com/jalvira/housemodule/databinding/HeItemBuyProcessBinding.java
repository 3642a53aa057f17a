/*
 * Binds one list row, a LinearLayout holding an icon, a title and a divider View, to an item view
 * model. The model occupies observable slot 3, and its drawable, processTitle and isShowDivider
 * fields occupy slots 0 to 2. Each slot has its own dirty bit. executeBindings updates only the
 * views whose bits, the model bit or the full-rebind bit are set, and it re-registers each field
 * as it reads it. A click on the row calls showDetail on the current model.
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
 * Binds one step of the home buy-process strip.
 */
public class HeItemBuyProcessBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null here means mapBindings gets no included layouts and no extra id-only views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @Nullable
    private com.jalvira.housemodule.viewmodel.item.HEBuyProcessItemViewModel mBuyProcessVM;
    /**
     * Bits: 0x1 drawable, 0x2 title, 0x4 divider flag, 0x8 view model, 0x10 full rebind. The
     * constructor's invalidateAll replaces the all-ones start value with 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HeItemBuyProcessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four observable slots (0 to 3) for updateRegistration; mapBindings also finds four
        // views, indexed 0 to 3.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags that let mapBindings find each view are cleared once the view is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 alone passes every mask in executeBindings (0x19, 0x1a, 0x1c and 0x10), so all
            // three views and the click listener are refreshed.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Other ids return false; a non-null object of the wrong type makes the cast throw
        // ClassCastException.
        if (36 == variableId) {
            setBuyProcessVM((com.jalvira.housemodule.viewmodel.item.HEBuyProcessItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setBuyProcessVM(@Nullable com.jalvira.housemodule.viewmodel.item.HEBuyProcessItemViewModel BuyProcessVM) {
        // Slot 3 now listens to the new model, or to nothing when it is null, so whole-object
        // notices from it set bit 0x8 through onFieldChange.
        updateRegistration(3, BuyProcessVM);
        this.mBuyProcessVM = BuyProcessVM;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Announces the variable change, then schedules the pass that runs executeBindings.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Nullable
    public com.jalvira.housemodule.viewmodel.item.HEBuyProcessItemViewModel getBuyProcessVM() {
        return mBuyProcessVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0-2 are the observable fields read in executeBindings, slot 3 the variable;
        // a whole-object notice (fieldId 0) marks its bit dirty.
        if (fieldId == 0 && localFieldId <= 3) {
            synchronized(this) {
                // Example: a notice on slot 2, the divider flag, gives 1L << 2 = 0x4, which passes
                // only the 0x1c mask, so only the divider's visibility is reapplied.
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
            // Copying and zeroing under the lock keeps any bit set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvira.housemodule.viewmodel.item.HEBuyProcessItemViewModel buyProcessVM = mBuyProcessVM;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> buyProcessVMDrawable = null;
        android.graphics.drawable.Drawable buyProcessVMDrawableGet = null;
        // 0x19 covers bits 0x1, 0x8 and 0x10, so the icon is redone when its field, the model or
        // everything changes.
        if ((dirtyFlags & 0x19L) != 0) {
            if (buyProcessVM != null) {
                buyProcessVMDrawable = buyProcessVM.drawable;
            }
            // Re-registering each pass follows a replaced field object; null unregisters the old
            // one.
            updateRegistration(0, buyProcessVMDrawable);
            if (buyProcessVMDrawable != null) {
                buyProcessVMDrawableGet = buyProcessVMDrawable.get();
            }
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, buyProcessVMDrawableGet);
        }
        android.databinding.ObservableField<java.lang.String> buyProcessVMProcessTitle = null;
        java.lang.String buyProcessVMProcessTitleGet = null;
        // 0x1a covers the title bit 0x2 plus the model and full-rebind bits.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (buyProcessVM != null) {
                buyProcessVMProcessTitle = buyProcessVM.processTitle;
            }
            updateRegistration(1, buyProcessVMProcessTitle);
            if (buyProcessVMProcessTitle != null) {
                buyProcessVMProcessTitleGet = buyProcessVMProcessTitle.get();
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, buyProcessVMProcessTitleGet);
        }
        android.databinding.ObservableBoolean buyProcessVMIsShowDivider = null;
        boolean buyProcessVMIsShowDividerGet = false;
        // 0x1c covers the divider bit 0x4 plus the model and full-rebind bits.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (buyProcessVM != null) {
                buyProcessVMIsShowDivider = buyProcessVM.isShowDivider;
            }
            updateRegistration(2, buyProcessVMIsShowDivider);
            if (buyProcessVMIsShowDivider != null) {
                buyProcessVMIsShowDividerGet = buyProcessVMIsShowDivider.get();
            }
            // GONE rather than INVISIBLE, so a hidden divider takes no space; with no model or
            // field the flag stays false and the divider is hidden.
            this.mboundView3.setVisibility(buyProcessVMIsShowDividerGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Set only on a full rebind, because the listener looks up mBuyProcessVM when clicked.
            this.mboundView0.setOnClickListener(mCallback0);
        }
    }

    /**
     * Does nothing until a model is set.
     */
    private final View.OnClickListener mCallback0 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            com.jalvira.housemodule.viewmodel.item.HEBuyProcessItemViewModel buyProcessVM = mBuyProcessVM;
            if (buyProcessVM != null) {
                buyProcessVM.showDetail();
            }
        }
    };

    @NonNull
    public static HeItemBuyProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeItemBuyProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HeItemBuyProcessBinding>inflate(inflater, R.layout.he_item_buy_process, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HeItemBuyProcessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeItemBuyProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, then routes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.he_item_buy_process, null, false), bindingComponent);
    }
    @NonNull
    public static HeItemBuyProcessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeItemBuyProcessBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this exact tag is rejected with a RuntimeException that shows the tag it
        // found.
        if (!"layout/he_item_buy_process_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeItemBuyProcessBinding(bindingComponent, view);
    }
}
