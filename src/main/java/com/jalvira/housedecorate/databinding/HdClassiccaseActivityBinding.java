/*
 * Binds the classic-case screen: a back image, a toolbar title, house-type and style filter
 * labels, and a status label. It also exposes a pull-to-refresh frame and a RecyclerView for other
 * code to use. Four observable fields of the view model (vmToolbarTitle, houseTypeName, styleName,
 * status) and the view model itself each own one bit of mDirtyFlags, and bit 0x20 forces a full
 * refresh. executeBindings tests masks built from these bits, so each view is touched only when
 * its own field, the view model or a full refresh is flagged. Clicks on four views are routed by
 * source id to the view model's back, filter and retry handlers.
 */
package com.jalvira.housedecorate.databinding;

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
import com.jalvira.housedecorate.R;
import com.jalvira.housedecorate.viewmodel.HDClassicCaseViewModel;

public class HdClassiccaseActivityBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no bound expression are found by id and placed in array slots
        // 6 and 7, after the expression-bound views at 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hd_classiccase_list_fl, 6);
        sViewsWithIds.put(R.id.hd_gallery_list_rv, 7);
    }
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    public final com.jalvira.anbui.view.widgets.pull2refresh.PtrFrameLayout hdClassiccaseListFl;
    @NonNull
    public final android.support.v7.widget.RecyclerView hdGalleryListRv;
    @Nullable
    private HDClassicCaseViewModel mHdClassicCaseVm;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    private long mDirtyFlags = -1L;

    public HdClassiccaseActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 5);
        // An array of 8 covers the root at index 0, bound views 1 to 5 and id-only views 6 and 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Exposed as public fields; executeBindings never touches these two views.
        this.hdClassiccaseListFl = (com.jalvira.anbui.view.widgets.pull2refresh.PtrFrameLayout) bindings[6];
        this.hdGalleryListRv = (android.support.v7.widget.RecyclerView) bindings[7];
        setRootTag(root);
        // Source ids 1 to 4 match the cases in _internalCallbackOnClick: back, house-type filter,
        // style filter and retry.
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is in every mask in executeBindings, so a full refresh sets all four texts, the
            // status visibility and all four listeners.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.jalvira.housedecorate.BR.hdClassicCaseVm == variableId) {
            setHdClassicCaseVm((HDClassicCaseViewModel) variable);
            return true;
        }
        return false;
    }

    public void setHdClassicCaseVm(@Nullable HDClassicCaseViewModel hdClassicCaseVm) {
        // Slot 4 observes the view model itself; a replacement sets 0x10, which every field branch
        // tests, so all four fields are re-read and re-registered.
        updateRegistration(4, hdClassicCaseVm);
        this.mHdClassicCaseVm = hdClassicCaseVm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.jalvira.housedecorate.BR.hdClassicCaseVm);
        super.requestRebind();
    }

    @Nullable
    public HDClassicCaseViewModel getHdClassicCaseVm() {
        return mHdClassicCaseVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Accepts whole-object notices from slots 0 to 4. For example, a status change arrives as
        // slot 3 and sets 0x8, which only the status branch (mask 0x38) tests.
        if (fieldId != com.jalvira.housedecorate.BR._all || localFieldId < 0 || localFieldId > 4) {
            return false;
        }
        // slots 0..3: vmToolbarTitle, houseTypeName, styleName, status; slot 4: the view model itself
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a field change during this pass is kept for the next
            // one.
            mDirtyFlags = 0;
        }
        HDClassicCaseViewModel vm = mHdClassicCaseVm;
        java.lang.String vmToolbarTitleValue = null;
        // Each mask pairs one field bit with the view-model bit 0x10 and the full-refresh bit
        // 0x20: 0x31 for the title, 0x32 for house type, 0x34 for style and 0x38 for status.
        if ((dirtyFlags & 0x31L) != 0) {
            ObservableField<String> vmToolbarTitleField = vm != null ? vm.vmToolbarTitle : null;
            updateRegistration(0, vmToolbarTitleField);
            if (vmToolbarTitleField != null) {
                vmToolbarTitleValue = vmToolbarTitleField.get();
            }

            TextViewBindingAdapter.setText(this.mboundView2, vmToolbarTitleValue);
        }
        java.lang.String houseTypeNameValue = null;
        if ((dirtyFlags & 0x32L) != 0) {
            ObservableField<String> houseTypeNameField = vm != null ? vm.houseTypeName : null;
            // Re-registering here follows the field of whichever view model is current; a null
            // field drops slot 1's observer.
            updateRegistration(1, houseTypeNameField);
            if (houseTypeNameField != null) {
                houseTypeNameValue = houseTypeNameField.get();
            }

            TextViewBindingAdapter.setText(this.mboundView3, houseTypeNameValue);
        }
        java.lang.String styleNameValue = null;
        if ((dirtyFlags & 0x34L) != 0) {
            ObservableField<String> styleNameField = vm != null ? vm.styleName : null;
            updateRegistration(2, styleNameField);
            if (styleNameField != null) {
                styleNameValue = styleNameField.get();
            }

            TextViewBindingAdapter.setText(this.mboundView4, styleNameValue);
        }
        com.jalvira.anbui.viewmodel.BaseViewModel.LoadStatus statusValue = null;
        if ((dirtyFlags & 0x38L) != 0) {
            ObservableField<com.jalvira.anbui.viewmodel.BaseViewModel.LoadStatus> statusField = vm != null ? vm.status : null;
            updateRegistration(3, statusField);
            if (statusField != null) {
                statusValue = statusField.get();
            }

            // The status label shows for any non-null status other than INIT. It is gone while
            // status is null or INIT.
            this.mboundView5.setVisibility(statusValue != null && statusValue != com.jalvira.anbui.viewmodel.BaseViewModel.LoadStatus.INIT ? View.VISIBLE : View.GONE);
            // One fixed message is used for NET_ERR and another for every other status, including
            // null. The text is set even when the label is hidden.
            TextViewBindingAdapter.setText(this.mboundView5, statusValue == com.jalvira.anbui.viewmodel.BaseViewModel.LoadStatus.NET_ERR ? "网络异常，点击重试" : "暂无数据");
        }
        // Listeners are attached only on a full refresh; each click reads the view model at click
        // time.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        HDClassicCaseViewModel vm = mHdClassicCaseVm;
        // Clicks are ignored while no view model is set.
        if (vm == null) {
            return;
        }
        // Each source id maps to exactly one handler; any other id does nothing.
        switch (sourceId) {
            case 1:
                vm.clickBack(callbackArg_0);
                break;
            case 2:
                vm.clickHouseTypeFilter(callbackArg_0);
                break;
            case 3:
                vm.clickStyleFilter(callbackArg_0);
                break;
            case 4:
                vm.clickRetry(callbackArg_0);
                break;
        }
    }

    @NonNull
    public static HdClassiccaseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<HdClassiccaseActivityBinding>inflate(inflater, R.layout.hd_classiccase_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HdClassiccaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, then validates the root's tag through bind.
        return bind(inflater.inflate(R.layout.hd_classiccase_activity, null, false), DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HdClassiccaseActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HdClassiccaseActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root tagged for another layout, or untagged, makes construction fail with a
        // RuntimeException.
        if (!"layout/hd_classiccase_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HdClassiccaseActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): hdClassicCaseVm.vmToolbarTitle
        flag 1 (0x2L): hdClassicCaseVm.houseTypeName
        flag 2 (0x4L): hdClassicCaseVm.styleName
        flag 3 (0x8L): hdClassicCaseVm.status
        flag 4 (0x10L): hdClassicCaseVm
        flag 5 (0x20L): null
    flag mapping end*/
}
