/*
 * Binds one grid cell, a FrameLayout with an ImageView and a TextView, to a city item view model.
 * Slot 5 observes the model, and slots 0 to 4 observe its background, picture URL, picture
 * visibility flag, name and text colour fields. Each field has its own dirty bit, so a notice from
 * one field reapplies only the view property it drives. The model and full-rebind bits reapply all
 * of them. A click on the cell calls showDetail on whichever model is current.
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
 * Binds one purchase-restricted city: picture, name, background and text colour.
 */
public class HeItemCityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null, so mapBindings finds only the tagged views and no included layouts.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Read in executeBindings and again when the cell is clicked.
     */
    @Nullable
    private com.jalvira.housemodule.viewmodel.item.HHPRCityItemViewModel mBuyAccessVM;
    /**
     * Bits: 0x1 background, 0x2 picture URL, 0x4 picture flag, 0x8 name, 0x10 text colour, 0x20
     * view model, 0x40 full rebind. invalidateAll in the constructor replaces the all-ones start
     * value with 0x40.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HeItemCityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six observable slots (0 to 5) are kept for updateRegistration, while mapBindings finds
        // only three views, indexed 0 to 2; the two counts measure different things.
        super(bindingComponent, root, 6);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // mapBindings located each view by tag, so the tag is cleared once the view is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 passes every mask below (0x61, 0x62, 0x64, 0x68, 0x70 and 0x40), so the first
            // pass sets all five properties and the listener.
            mDirtyFlags = 0x40L;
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
        // Other ids return false; a non-null object of another type fails the cast with
        // ClassCastException.
        if (35 == variableId) {
            setBuyAccessVM((com.jalvira.housemodule.viewmodel.item.HHPRCityItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setBuyAccessVM(@Nullable com.jalvira.housemodule.viewmodel.item.HHPRCityItemViewModel BuyAccessVM) {
        // Slot 5 now listens to the new model, or to nothing when it is null, so model notices
        // arrive as bit 0x20.
        updateRegistration(5, BuyAccessVM);
        this.mBuyAccessVM = BuyAccessVM;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Announces the variable change, then schedules executeBindings.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Nullable
    public com.jalvira.housemodule.viewmodel.item.HHPRCityItemViewModel getBuyAccessVM() {
        return mBuyAccessVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0-4 are the observable fields read in executeBindings, slot 5 the variable;
        // a whole-object notice (fieldId 0) marks its bit dirty.
        if (fieldId == 0 && localFieldId <= 5) {
            synchronized(this) {
                // Example: a text-colour notice on slot 4 gives 1L << 4 = 0x10, which passes only
                // the 0x70 mask, so just setTextColor runs.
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
            // Copy and clear happen in one locked step, so bits set during this pass survive to
            // the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvira.housemodule.viewmodel.item.HHPRCityItemViewModel buyAccessVM = mBuyAccessVM;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> buyAccessVMItemBg = null;
        android.graphics.drawable.Drawable buyAccessVMItemBgGet = null;
        // 0x61 is the background bit 0x1 plus the model bit 0x20 and the full bit 0x40; each
        // following mask adds its own field bit to those two.
        if ((dirtyFlags & 0x61L) != 0) {
            if (buyAccessVM != null) {
                buyAccessVMItemBg = buyAccessVM.itemBg;
            }
            // Each pass re-registers on the field object the model currently holds; null removes
            // the old listener.
            updateRegistration(0, buyAccessVMItemBg);
            if (buyAccessVMItemBg != null) {
                buyAccessVMItemBgGet = buyAccessVMItemBg.get();
            }
            // With no model or field, null is passed to setBackground.
            this.mboundView0.setBackground(buyAccessVMItemBgGet);
        }
        android.databinding.ObservableField<java.lang.String> buyAccessVMCityImgUrl = null;
        java.lang.String buyAccessVMCityImgUrlGet = null;
        if ((dirtyFlags & 0x62L) != 0) {
            if (buyAccessVM != null) {
                buyAccessVMCityImgUrl = buyAccessVM.cityImgUrl;
            }
            updateRegistration(1, buyAccessVMCityImgUrl);
            if (buyAccessVMCityImgUrl != null) {
                buyAccessVMCityImgUrlGet = buyAccessVMCityImgUrl.get();
            }
            // The URL string, or null when there is no model or field, is handed to loadNetImg for
            // this ImageView.
            com.jalvira.anbui.uitils.DBViewUtils.loadNetImg(this.mboundView1, buyAccessVMCityImgUrlGet);
        }
        android.databinding.ObservableBoolean buyAccessVMIsShowImg = null;
        boolean buyAccessVMIsShowImgGet = false;
        if ((dirtyFlags & 0x64L) != 0) {
            if (buyAccessVM != null) {
                buyAccessVMIsShowImg = buyAccessVM.isShowImg;
            }
            updateRegistration(2, buyAccessVMIsShowImg);
            if (buyAccessVMIsShowImg != null) {
                buyAccessVMIsShowImgGet = buyAccessVMIsShowImg.get();
            }
            // The flag defaults to false, so the picture is GONE when there is no model or field.
            this.mboundView1.setVisibility(buyAccessVMIsShowImgGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        android.databinding.ObservableField<java.lang.String> buyAccessVMCityName = null;
        java.lang.String buyAccessVMCityNameGet = null;
        if ((dirtyFlags & 0x68L) != 0) {
            if (buyAccessVM != null) {
                buyAccessVMCityName = buyAccessVM.cityName;
            }
            updateRegistration(3, buyAccessVMCityName);
            if (buyAccessVMCityName != null) {
                buyAccessVMCityNameGet = buyAccessVMCityName.get();
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, buyAccessVMCityNameGet);
        }
        android.databinding.ObservableInt buyAccessVMItemTextColor = null;
        int buyAccessVMItemTextColorGet = 0;
        // 0x70 is the colour bit 0x10 with the model and full-rebind bits.
        if ((dirtyFlags & 0x70L) != 0) {
            if (buyAccessVM != null) {
                buyAccessVMItemTextColor = buyAccessVM.itemTextColor;
            }
            updateRegistration(4, buyAccessVMItemTextColor);
            if (buyAccessVMItemTextColor != null) {
                buyAccessVMItemTextColorGet = buyAccessVMItemTextColor.get();
            }
            // With no model the colour stays 0, which Android treats as fully transparent text.
            this.mboundView2.setTextColor(buyAccessVMItemTextColorGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Installed once, on a full rebind; the listener reads mBuyAccessVM when clicked.
            this.mboundView0.setOnClickListener(mCallback0);
        }
    }

    /**
     * Ignores clicks while no model is set.
     */
    private final View.OnClickListener mCallback0 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            com.jalvira.housemodule.viewmodel.item.HHPRCityItemViewModel buyAccessVM = mBuyAccessVM;
            if (buyAccessVM != null) {
                buyAccessVM.showDetail();
            }
        }
    };

    @NonNull
    public static HeItemCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeItemCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HeItemCityBinding>inflate(inflater, R.layout.he_item_city, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HeItemCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeItemCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and then goes through bind, so the root tag check applies.
        return bind(inflater.inflate(R.layout.he_item_city, null, false), bindingComponent);
    }
    @NonNull
    public static HeItemCityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeItemCityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root without this exact tag throws a RuntimeException that reports the tag it
        // carried.
        if (!"layout/he_item_city_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeItemCityBinding(bindingComponent, view);
    }
}
