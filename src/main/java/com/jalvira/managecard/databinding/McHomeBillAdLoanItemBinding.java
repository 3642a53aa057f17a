/*
 * Binds an ad list item to the observable ad field of a bill item view model: an image, a title, a
 * subtitle and a click on the whole row. The view model is a plain variable marked by bit 0x2.
 * Each executeBindings pass registers its ad observable in slot 0, so a later set() on that field
 * reaches onFieldChange and marks bit 0x1. Every pass resets both texts and, when an ad is
 * present, reloads the image with Glide. The row's click listener is attached only on passes that
 * follow invalidateAll (bit 0x4), and clicks reach the model's onAdClick through a callback with
 * source id 1.
 */
package com.jalvira.managecard.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import com.jalvira.managecard.viewmodel.item.MCBillItemViewModel;

public class McHomeBillAdLoanItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mcAdImg;
    @NonNull
    public final android.widget.TextView mcAdTitle;
    @NonNull
    public final android.widget.TextView mcAdSubtitle;
    @Nullable
    private MCBillItemViewModel mAdLoanItemVM;
    /**
     * Starts with every bit set, so bindings count as pending until the first pass clears them.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public McHomeBillAdLoanItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, used for the model's ad field.
        super(bindingComponent, root, 1);
        // Four entries: the root, the image, the title and the subtitle at indices 0 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mcAdImg = (android.widget.ImageView) bindings[1];
        this.mcAdImg.setTag(null);
        this.mcAdTitle = (android.widget.TextView) bindings[2];
        this.mcAdTitle.setTag(null);
        this.mcAdSubtitle = (android.widget.TextView) bindings[3];
        this.mcAdSubtitle.setTag(null);
        setRootTag(root);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, the only bit that makes executeBindings attach the
                // click listener.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id. A non-null object of the wrong type fails the
        // cast.
        if (com.jalvira.managecard.BR.adLoanItemVM == variableId) {
            setAdLoanItemVM((MCBillItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdLoanItemVM(@Nullable MCBillItemViewModel AdLoanItemVM) {
        // The model object itself is not observed here. Only its ad field is watched, and that
        // registration happens in executeBindings.
        this.mAdLoanItemVM = AdLoanItemVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.jalvira.managecard.BR.adLoanItemVM);
        super.requestRebind();
    }
    @Nullable
    public MCBillItemViewModel getAdLoanItemVM() {
        return mAdLoanItemVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0..0 hold the observable fields read in executeBindings; set() reports field id 0.
        if (fieldId == 0 && localFieldId < 1) {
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
        // The model is read once, so the whole pass works on a single reference even if the setter
        // runs meanwhile.
        MCBillItemViewModel vm = mAdLoanItemVM;
        com.jalvira.managecard.bean.MCHskHomeBean.AdBean adValue = null;
        // Re-registering on every pass moves slot 0 to the current model's ad field, or clears it
        // when vm is null, so an earlier model's ad no longer triggers rebinds.
        updateRegistration(0, vm != null ? vm.ad : null);
        if (vm != null) {
            // ad.get() can still return null. In that case no image load starts and both texts are
            // set to null.
            adValue = vm.ad.get();
        }
        if (adValue != null) {
            // Glide loads picUrl into the image and shows the round default drawable as a
            // placeholder while loading.
            com.bumptech.glide.Glide.with(this.mcAdImg.getContext()).load(adValue.picUrl)
                    .placeholder(com.jalvira.managecard.R.drawable.anbui_netimg_default_round_shape).into(this.mcAdImg);
        }
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mcAdTitle, adValue != null ? adValue.title : null);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mcAdSubtitle, adValue != null ? adValue.subtitle : null);
        // The listener is attached only on a full rebind. For example, after invalidateAll the
        // mask is 0x4 and the listener is set, but after ad.set() the mask is 0x1 and the existing
        // listener stays.
        if ((dirtyFlags & 0x4L) != 0) {
            mboundView0.setOnClickListener(mCallback1);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time, so a model set later takes effect without reattaching.
        // With no model bound, the click is ignored.
        MCBillItemViewModel vm = mAdLoanItemVM;
        if (vm == null) {
            return;
        }
        switch(sourceId) {
            case 1:
                vm.onAdClick(callbackArg_0);
                break;
        }
    }

    @NonNull
    public static McHomeBillAdLoanItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil with its default component, and the tag check still runs during
        // binding.
        return android.databinding.DataBindingUtil.<McHomeBillAdLoanItemBinding>inflate(inflater, com.jalvira.managecard.R.layout.mc_home_bill_ad_loan_item, root, attachToRoot);
    }
    @NonNull
    public static McHomeBillAdLoanItemBinding bind(@NonNull android.view.View view) {
        // Rejects any view not carrying this layout's marker tag, including one with a null tag.
        if (!"layout/mc_home_bill_ad_loan_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new McHomeBillAdLoanItemBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }
}
