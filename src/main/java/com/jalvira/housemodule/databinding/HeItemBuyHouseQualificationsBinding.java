/*
 * Binds a view model's city-grid adapter and two observable booleans to a layout holding a grid, a
 * container and a text view, and sends taps on that text view to the view model's showAllHPRCity.
 * Setting the view model, or a change in any of its three observables, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes a snapshot of those bits, clears them and
 * refreshes only the views whose bits are set. Each observable is registered again under a fixed
 * local id (0 adapter field, 2 city-list flag, 3 show-all flag) so that onFieldChange can map a
 * change back to its bit. The click listener is attached on any pass that follows invalidateAll,
 * which the constructor calls.
 */
package com.jalvira.housemodule.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvira.anbui.adapter.DBBaseAdapter;
import com.jalvira.anbui.view.widgets.InnerGridView;
import com.jalvira.housemodule.R;
import com.jalvira.housemodule.viewmodel.houseencylopediaviewmodel.HEHouseEncyclopediaViewModel;
import com.jalvira.housemodule.viewmodel.item.HHPRCityItemViewModel;

public class HeItemBuyHouseQualificationsBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Puts the title view, which no binding expression uses, at index 4 of the bindings array
        // so the constructor can still reach it by id.
        sViewsWithIds.put(R.id.tvTitle, 4);
    }
    @NonNull
    public final InnerGridView gv;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final TextView tvTitle;
    /**
     * Starts with every bit set (-1), so the binding counts as pending until invalidateAll in the
     * constructor replaces this with 0x10. The flag mapping at the end lists what each bit means.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private HEHouseEncyclopediaViewModel mMainVM;
    @Nullable
    private final android.view.View.OnClickListener mCallback120;

    public HeItemBuyHouseQualificationsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observables this binding can listen to, matching local ids 0 to 3
        // in onFieldChange.
        super(bindingComponent, root, 4);
        // Collects 5 views: indices 0 to 3 come from tagged views, which are untagged just below,
        // and index 4 comes from the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.gv = (InnerGridView) bindings[3];
        this.gv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTitle = (TextView) bindings[4];
        setRootTag(root);
        // listeners
        mCallback120 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x10 alone passes every mask in
                // executeBindings (0x10 & 0x13, 0x16, 0x1a and 0x1f are all non-zero), so one pass
                // refreshes every view and also attaches the click listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 253 is the view model's variable id. Any other id leaves the binding unchanged and
        // returns false, which tells the caller the variable was not taken.
        if (253 == variableId) {
            setMainVM((HEHouseEncyclopediaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainVM(@Nullable HEHouseEncyclopediaViewModel MainVM) {
        // Local id 1 makes the binding listen to the view model itself, and replacing the view
        // model drops the old registration. Bit 0x2 is part of 0x13, 0x16 and 0x1a, so a new view
        // model refreshes all three bound views but not the listener, which reads mMainVM only at
        // tap time.
        updateRegistration(1, MainVM);
        this.mMainVM = MainVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(253);
        super.requestRebind();
    }
    @Nullable
    public HEHouseEncyclopediaViewModel getMainVM() {
        return mMainVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration. Returning true tells the base class
        // that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeMainVMBuyAccessAdapter((ObservableField<DBBaseAdapter<HHPRCityItemViewModel>>) object, fieldId);
            case 1 :
                return onChangeMainVM((HEHouseEncyclopediaViewModel) object, fieldId);
            case 2 :
                return onChangeMainVMIsShowCityList((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeMainVMIsShowAll((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainVMBuyAccessAdapter(ObservableField<DBBaseAdapter<HHPRCityItemViewModel>> MainVMBuyAccessAdapter, int fieldId) {
        // Only fieldId 0, the whole-value change, marks bit 0x1. Other property ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMainVM(HEHouseEncyclopediaViewModel MainVM, int fieldId) {
        // A whole-object change on the view model marks bit 0x2, just as setMainVM does, so every
        // bound view is refreshed.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMainVMIsShowCityList(ObservableBoolean MainVMIsShowCityList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMainVMIsShowAll(ObservableBoolean MainVMIsShowAll, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HEHouseEncyclopediaViewModel mainVM = mMainVM;
        ObservableField<DBBaseAdapter<HHPRCityItemViewModel>> mainVMBuyAccessAdapter = null;
        DBBaseAdapter<HHPRCityItemViewModel> mainVMBuyAccessAdapterGet = null;
        ObservableBoolean mainVMIsShowCityList = null;
        boolean mainVMIsShowCityListGet = false;
        int mainVMIsShowCityListFlag = 0;
        ObservableBoolean mainVMIsShowAll = null;
        int mainVMIsShowAllFlag = 0;
        boolean mainVMIsShowAllGet = false;

        // 0x1f covers all five input bits. The view model is read only when at least one of them
        // is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 means the adapter field (0x1), the view model (0x2) or a full invalidate
            // (0x10).
            if ((dirtyFlags & 0x13L) != 0) {

                    if (mainVM != null) {
                        // read mainVM.buyAccessAdapter
                        mainVMBuyAccessAdapter = mainVM.buyAccessAdapter;
                    }
                    // Registers even when the field is null, which drops an earlier registration.
                    // With no view model the grid gets a null adapter.
                    updateRegistration(0, mainVMBuyAccessAdapter);

                    if (mainVMBuyAccessAdapter != null) {
                        mainVMBuyAccessAdapterGet = mainVMBuyAccessAdapter.get();
                    }
            }
            // 0x16 means the view model, the city-list flag (0x4) or a full invalidate.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (mainVM != null) {
                        // read mainVM.isShowCityList
                        mainVMIsShowCityList = mainVM.isShowCityList;
                    }
                    updateRegistration(2, mainVMIsShowCityList);

                    if (mainVMIsShowCityList != null) {
                        mainVMIsShowCityListGet = mainVMIsShowCityList.get();
                    }


                if((dirtyFlags & 0x16L) != 0) {
                    if(mainVMIsShowCityListGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // A missing view model or flag counts as false. For example, a null mainVM
                    // leaves the getter at false, which gives GONE for the container.
                    mainVMIsShowCityListFlag = mainVMIsShowCityListGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x1a means the view model, the show-all flag (0x8) or a full invalidate.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (mainVM != null) {
                        // read mainVM.isShowAll
                        mainVMIsShowAll = mainVM.isShowAll;
                    }
                    updateRegistration(3, mainVMIsShowAll);

                    if (mainVMIsShowAll != null) {
                        mainVMIsShowAllGet = mainVMIsShowAll.get();
                    }


                if((dirtyFlags & 0x1aL) != 0) {
                    if(mainVMIsShowAllGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // As above, a null view model or flag gives GONE.
                    mainVMIsShowAllFlag = mainVMIsShowAllGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Uses the same mask as the read above, so the adapter value passed here is always one
        // that was read in this pass.
        if ((dirtyFlags & 0x13L) != 0) {
            InnerGridView.setGridAdapter(this.gv, mainVMBuyAccessAdapterGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Only the "show all" link follows the show-all flag; the grid shows every listed city.
            this.mboundView2.setVisibility(mainVMIsShowAllFlag);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.mboundView1.setVisibility(mainVMIsShowCityListFlag);
        }
        // The listener is set only on a full invalidate. It reads mMainVM when tapped, so swapping
        // the view model needs no new listener.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView2.setOnClickListener(mCallback120);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mainVM != null
        boolean mainVMJavaLangObjectNull = false;
        // mainVM
        HEHouseEncyclopediaViewModel mainVM = mMainVM;



        // Works on the local copy, so a setMainVM running at the same time cannot null the view
        // model between this check and the call. A tap with no view model does nothing.
        mainVMJavaLangObjectNull = (mainVM) != (null);
        if (mainVMJavaLangObjectNull) {



            mainVM.showAllHPRCity();
        }
    }
    @NonNull
    public static HeItemBuyHouseQualificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeItemBuyHouseQualificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding for it. The result is cast to
        // this type.
        return (HeItemBuyHouseQualificationsBinding)DataBindingUtil.<HeItemBuyHouseQualificationsBinding>inflate(inflater, com.jalvira.yyhouse.R.layout.he_item_buy_house_qualifications, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HeItemBuyHouseQualificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeItemBuyHouseQualificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then binds, so the caller must add the root view
        // itself.
        return bind(inflater.inflate(com.jalvira.yyhouse.R.layout.he_item_buy_house_qualifications, null, false), bindingComponent);
    }
    @NonNull
    public static HeItemBuyHouseQualificationsBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeItemBuyHouseQualificationsBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from any other layout fails here instead
        // of failing on a wrong cast in the constructor.
        if (!"layout/he_item_buy_house_qualifications_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeItemBuyHouseQualificationsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): mainVM.buyAccessAdapter
        flag 1 (0x2L): mainVM
        flag 2 (0x4L): mainVM.isShowCityList
        flag 3 (0x8L): mainVM.isShowAll
        flag 4 (0x10L): null
        flag 5 (0x20L): mainVM.isShowCityList ? View.VISIBLE : View.GONE
        flag 6 (0x40L): mainVM.isShowCityList ? View.VISIBLE : View.GONE
        flag 7 (0x80L): mainVM.isShowAll ? View.VISIBLE : View.GONE
        flag 8 (0x100L): mainVM.isShowAll ? View.VISIBLE : View.GONE
    flag mapping end*/
}
