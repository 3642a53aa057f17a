/*
 * Connects a banner ad row (a FrameLayout around one ImageView) to an HHomeAdViewModel: adImgUrl
 * is loaded into the image, and a tap on the row calls showDetail. Setting the model sets bit 0x2,
 * a notice from adImgUrl sets 0x1, and invalidateAll sets 0x4. Each of these requests a rebind in
 * which executeBindings clears the bits and reloads the image, while the click listener is
 * attached only on a full rebind.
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
 * Binds one banner ad: its picture and a tap that opens its target.
 */
public class HhItemAdBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @Nullable
    private com.jalvira.housemodule.viewmodel.item.HHomeAdViewModel mAdVM;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HhItemAdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 observer slots: adImgUrl in slot 0 and the model in slot 1.
        super(bindingComponent, root, 2);
        // Collects 2 views: the root FrameLayout at index 0 and the image at index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-rebind bit; it alone both reloads the image and attaches the
            // listener.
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
        // Only id 11 is accepted; any other id returns false, and a value of the wrong type fails
        // the cast.
        if (11 == variableId) {
            setAdVM((com.jalvira.housemodule.viewmodel.item.HHomeAdViewModel) variable);
            return true;
        }
        return false;
    }

    public void setAdVM(@Nullable com.jalvira.housemodule.viewmodel.item.HHomeAdViewModel AdVM) {
        // Moves the slot-1 observer from the old model to the new one, or drops it for null.
        updateRegistration(1, AdVM);
        this.mAdVM = AdVM;
        synchronized(this) {
            // 0x2 is inside the 0x7 mask, so a new model always reloads the image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public com.jalvira.housemodule.viewmodel.item.HHomeAdViewModel getAdVM() {
        return mAdVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0-0 are the observable fields read in executeBindings, slot 1 the variable;
        // a whole-object notice (fieldId 0) marks its bit dirty.
        if (fieldId == 0 && localFieldId <= 1) {
            synchronized(this) {
                // A notice from adImgUrl gives 1L << 0 = 0x1 and one from the model gives 1L << 1
                // = 0x2; both fall inside 0x7.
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
            // Clearing while holding the lock means a notice that arrives mid-pass sets a bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.jalvira.housemodule.viewmodel.item.HHomeAdViewModel adVM = mAdVM;
        android.databinding.ObservableField<java.lang.String> adVMAdImgUrl = null;
        java.lang.String adVMAdImgUrlGet = null;
        // 0x7 = 0x4 | 0x2 | 0x1, so any pending bit reloads the image.
        if ((dirtyFlags & 0x7L) != 0) {
            if (adVM != null) {
                adVMAdImgUrl = adVM.adImgUrl;
            }
            // Slot 0 is re-registered on each pass, so it follows the current model's adImgUrl
            // object; null removes the observer.
            updateRegistration(0, adVMAdImgUrl);
            if (adVMAdImgUrl != null) {
                adVMAdImgUrlGet = adVMAdImgUrl.get();
            }
            // A missing model or field passes a null url.
            com.jalvira.anbui.uitils.DBViewUtils.loadNetImg(this.mboundView1, adVMAdImgUrlGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener reads mAdVM at tap time, so it is attached only once, on a full rebind.
            this.mboundView0.setOnClickListener(mCallback0);
        }
    }

    private final View.OnClickListener mCallback0 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            com.jalvira.housemodule.viewmodel.item.HHomeAdViewModel adVM = mAdVM;
            // A tap with no model set does nothing.
            if (adVM != null) {
                adVM.showDetail();
            }
        }
    };

    @NonNull
    public static HhItemAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HhItemAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates and binds, attaching the layout to root only when attachToRoot
        // is true.
        return DataBindingUtil.<HhItemAdBinding>inflate(inflater, R.layout.hh_item_ad, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HhItemAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HhItemAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.hh_item_ad, null, false), bindingComponent);
    }
    @NonNull
    public static HhItemAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HhItemAdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout tag must match; a view from any other layout throws a RuntimeException that
        // names its tag.
        if (!"layout/hh_item_ad_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HhItemAdBinding(bindingComponent, view);
    }
}
