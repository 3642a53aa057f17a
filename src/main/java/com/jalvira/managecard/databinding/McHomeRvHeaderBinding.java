/*
 * Binds a header layout (a linear root, a banner ViewPager and a grid) to an MCHskHomeViewModel,
 * and shows the banner only while the model's showBanners flag is true. Setting the model, or a
 * change to showBanners, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes a snapshot of the bits, clears them, re-registers the showBanners observer in slot 0 and
 * applies the visibility. Bit 0 tracks showBanners, bit 1 the model and bit 2 a full invalidation.
 */
package com.jalvira.managecard.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import com.jalvira.managecard.viewmodel.MCHskHomeViewModel;

public class McHomeRvHeaderBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the grid's resource id to slot 2 of the bindings array, so mapBindings finds it by id;
     * slots 0 and 1 are found through their layout tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalvira.managecard.R.id.main_entry_lv2, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v4.view.ViewPager mcHomeAppMainBanner;
    @NonNull
    public final com.jalvira.anbcm.gps.widget.InnerGridView mainEntryLv2;
    @Nullable
    private MCHskHomeViewModel mHomeRvHeader;
    /**
     * Starts with every bit set, so a pass is pending even before invalidateAll narrows the value
     * to bit 2.
     */
    private long mDirtyFlags = -1L;

    public McHomeRvHeaderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observer slot, which is used for showBanners.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view; the grid, found by id,
        // is not touched.
        this.mboundView0.setTag(null);
        this.mcHomeAppMainBanner = (android.support.v4.view.ViewPager) bindings[1];
        this.mcHomeAppMainBanner.setTag(null);
        this.mainEntryLv2 = (com.jalvira.anbcm.gps.widget.InnerGridView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns false for any other variable id so the caller knows it was not applied here; a
        // non-null value of the wrong type throws ClassCastException at the cast.
        if (com.jalvira.managecard.BR.homeRvHeader == variableId) {
            setHomeRvHeader((MCHskHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeRvHeader(@Nullable MCHskHomeViewModel HomeRvHeader) {
        this.mHomeRvHeader = HomeRvHeader;
        synchronized(this) {
            // Bit 1 marks the model as changed; the notify then tells observers of this binding
            // that homeRvHeader changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.jalvira.managecard.BR.homeRvHeader);
        super.requestRebind();
    }
    @Nullable
    public MCHskHomeViewModel getHomeRvHeader() {
        return mHomeRvHeader;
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
        MCHskHomeViewModel vm = mHomeRvHeader;
        java.lang.Boolean showBannersValue = null;
        // Re-registers slot 0 on every pass, so replacing the model moves the listener from the
        // old showBanners to the new one, and a null model drops it.
        updateRegistration(0, vm != null ? vm.showBanners : null);
        if (vm != null) {
            showBannersValue = vm.showBanners.get();
        }
        // Runs whatever bits were dirty. A null model or a null Boolean unboxes to false, which
        // hides the banner with GONE so it takes no space.
        this.mcHomeAppMainBanner.setVisibility(safeUnbox(showBannersValue) ? View.VISIBLE : View.GONE);
    }

    @NonNull
    public static McHomeRvHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<McHomeRvHeaderBinding>inflate(inflater, com.jalvira.managecard.R.layout.mc_home_rv_header, root, attachToRoot);
    }
    @NonNull
    public static McHomeRvHeaderBinding bind(@NonNull android.view.View view) {
        // bind accepts only the root of this layout, identified by the tag it carries; any other
        // view throws.
        if (!"layout/mc_home_rv_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new McHomeRvHeaderBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }
}
