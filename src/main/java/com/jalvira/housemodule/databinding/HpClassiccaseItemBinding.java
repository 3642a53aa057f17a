/*
 * Binds one list item's views to an HPCollectionClassicCaseItemViewModel. Setting the view model,
 * or a change in any of its six observable fields, sets a bit in a shared dirty mask and requests
 * a rebind; executeBindings later reads and clears that mask and updates only the affected views.
 * Seven listener slots tie those observables to onFieldChange, which maps each slot to its bit,
 * and each pass re-registers every affected slot with whatever observable the current view model
 * holds. Three reusable click listener classes forward clicks on the row, the delete check box and
 * the user area to the view model, while the static inflate and bind methods build the binding
 * from the hp_classiccase_item layout.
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
 * Binds one collected diary case: cover (set by the view model), title, author and house data, and the delete check box of edit mode.
 */
public class HpClassiccaseItemBinding extends ViewDataBinding {
    /**
     * Null because this layout has no included layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array indexes for views located by id rather than by binding tag;
     * here only the cover image, at index 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_diary, 7);
    }
    // views
    @NonNull
    public final android.widget.CheckBox cbDelete;
    @NonNull
    public final android.widget.ImageView imgDiary;
    @NonNull
    public final android.widget.ImageView imgUserIcon;
    @NonNull
    public final android.widget.LinearLayout llUser;
    /**
     * The row's root layout; apart from the constructor it is touched only to attach the detail
     * click listener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvDiaryTitle;
    @NonNull
    public final android.widget.TextView tvHomeProperty;
    @NonNull
    public final android.widget.TextView tvUserName;
    // variables
    @Nullable
    private com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPCollectionClassicCaseItemViewModel mHpCollectionClassicCaseItemViewModel;
    /**
     * Cached listeners, created on the first bind with a non-null view model and reused
     * afterwards; each bind only swaps the view model they forward to.
     */
    private OnClickListenerImpl mHpCollectionClassicCaseItemViewModelClickToDetailListener;
    private OnClickListenerImpl1 mHpCollectionClassicCaseItemViewModelDeleteClickListener;
    private OnClickListenerImpl2 mHpCollectionClassicCaseItemViewModelClickToMainUserListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HpClassiccaseItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 makes the base class keep seven observable listener slots, numbered 0 to 6 as used
        // by onFieldChange and updateRegistration.
        super(bindingComponent, root, 7);
        // Collects the eight views at indexes 0 to 7: tagged views by their binding tag, the cover
        // image by its id through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view located through its binding tag has that tag cleared; the cover image, located
        // by id, is left as it is.
        this.mboundView0.setTag(null);
        this.cbDelete = (android.widget.CheckBox) bindings[1];
        this.cbDelete.setTag(null);
        this.tvDiaryTitle = (android.widget.TextView) bindings[2];
        this.tvDiaryTitle.setTag(null);
        this.llUser = (android.widget.LinearLayout) bindings[3];
        this.llUser.setTag(null);
        this.imgUserIcon = (android.widget.ImageView) bindings[4];
        this.imgUserIcon.setTag(null);
        this.tvUserName = (android.widget.TextView) bindings[5];
        this.tvUserName.setTag(null);
        this.tvHomeProperty = (android.widget.TextView) bindings[6];
        this.tvHomeProperty.setTag(null);
        this.imgDiary = (android.widget.ImageView) bindings[7];
        setRootTag(root);
        // Schedules the first full bind, so a new binding shows its view model's values, or the
        // defaults, without a separate call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Every mask tested in executeBindings includes 0x80, so the next pass re-reads all
            // fields and updates all bound views.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a change that arrived after the last
            // executeBindings, means the views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 234 is the variable id this layout uses for its view model; any other id returns false
        // and changes nothing.
        if (234 == variableId) {
            setHpCollectionClassicCaseItemViewModel((com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPCollectionClassicCaseItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHpCollectionClassicCaseItemViewModel(@Nullable com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPCollectionClassicCaseItemViewModel HpCollectionClassicCaseItemViewModel) {
        // Moves listener slot 6 from the old view model to the new one (or to nothing for null),
        // so whole-object notices from it reach onChangeHpCollectionClassicCaseItemViewModel.
        updateRegistration(6, HpCollectionClassicCaseItemViewModel);
        this.mHpCollectionClassicCaseItemViewModel = HpCollectionClassicCaseItemViewModel;
        synchronized(this) {
            // 0x40 is part of every mask in executeBindings, so a new view model refreshes the
            // click listeners, every field and every observable registration on the next pass.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding itself that its view-model property changed.
        notifyPropertyChanged(234);
        super.requestRebind();
    }

    @Nullable
    public com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPCollectionClassicCaseItemViewModel getHpCollectionClassicCaseItemViewModel() {
        return mHpCollectionClassicCaseItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0-5 are the observable fields below, slot 6 the view model; only whole-object
        // notices (fieldId 0) mark their bit dirty.
        switch (localFieldId) {
            case 0:
                // Each case casts to the type that executeBindings registered in that slot, so
                // slot numbers and field types must stay matched.
                return onChangeHpCollectionClassicCaseItemViewModelIsShowDelete((android.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeHpCollectionClassicCaseItemViewModelIsDeleteChecked((android.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeHpCollectionClassicCaseItemViewModelDiaryTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeHpCollectionClassicCaseItemViewModelUserIcon((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeHpCollectionClassicCaseItemViewModelUserName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeHpCollectionClassicCaseItemViewModelHomeProperty((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeHpCollectionClassicCaseItemViewModel((com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPCollectionClassicCaseItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base class a rebind is needed; a notice with any other fieldId is
     * ignored and returns false.
     */
    private boolean onChangeHpCollectionClassicCaseItemViewModelIsShowDelete(android.databinding.ObservableBoolean hpCollectionClassicCaseItemViewModelIsShowDelete, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHpCollectionClassicCaseItemViewModelIsDeleteChecked(android.databinding.ObservableBoolean hpCollectionClassicCaseItemViewModelIsDeleteChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHpCollectionClassicCaseItemViewModelDiaryTitle(android.databinding.ObservableField<java.lang.String> hpCollectionClassicCaseItemViewModelDiaryTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHpCollectionClassicCaseItemViewModelUserIcon(android.databinding.ObservableField<java.lang.String> hpCollectionClassicCaseItemViewModelUserIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHpCollectionClassicCaseItemViewModelUserName(android.databinding.ObservableField<java.lang.String> hpCollectionClassicCaseItemViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHpCollectionClassicCaseItemViewModelHomeProperty(android.databinding.ObservableField<java.lang.String> hpCollectionClassicCaseItemViewModelHomeProperty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires when the view model reports all its properties changed (fieldId 0); it sets the same
     * 0x40 bit as the setter, so every field is re-read on the next pass.
     */
    private boolean onChangeHpCollectionClassicCaseItemViewModel(com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPCollectionClassicCaseItemViewModel hpCollectionClassicCaseItemViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock, so a change that lands while views are being
        // updated sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works on one view model even if the setter runs meanwhile.
        com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPCollectionClassicCaseItemViewModel hpCollectionClassicCaseItemViewModel = mHpCollectionClassicCaseItemViewModel;
        android.databinding.ObservableBoolean hpCollectionClassicCaseItemViewModelIsShowDelete = null;
        boolean hpCollectionClassicCaseItemViewModelIsShowDeleteGet = false;
        android.databinding.ObservableBoolean hpCollectionClassicCaseItemViewModelIsDeleteChecked = null;
        boolean hpCollectionClassicCaseItemViewModelIsDeleteCheckedGet = false;
        android.databinding.ObservableField<java.lang.String> hpCollectionClassicCaseItemViewModelDiaryTitle = null;
        java.lang.String hpCollectionClassicCaseItemViewModelDiaryTitleGet = null;
        android.databinding.ObservableField<java.lang.String> hpCollectionClassicCaseItemViewModelUserIcon = null;
        java.lang.String hpCollectionClassicCaseItemViewModelUserIconGet = null;
        android.databinding.ObservableField<java.lang.String> hpCollectionClassicCaseItemViewModelUserName = null;
        java.lang.String hpCollectionClassicCaseItemViewModelUserNameGet = null;
        android.databinding.ObservableField<java.lang.String> hpCollectionClassicCaseItemViewModelHomeProperty = null;
        java.lang.String hpCollectionClassicCaseItemViewModelHomePropertyGet = null;
        OnClickListenerImpl hpCollectionClassicCaseItemViewModelClickToDetailListener = null;
        OnClickListenerImpl1 hpCollectionClassicCaseItemViewModelDeleteClickListener = null;
        OnClickListenerImpl2 hpCollectionClassicCaseItemViewModelClickToMainUserListener = null;
        // Each mask is a field's own bit plus 0x40 and 0x80. Example: a userName change sets only
        // 0x10; 0x10 & 0xd0 is non-zero while 0x10 & 0xc8, 0xe0 and the rest are zero, so only
        // tvUserName is read and updated. A new view model (0x40) passes every test.
        if ((dirtyFlags & 0xc0L) != 0) {
            if (hpCollectionClassicCaseItemViewModel != null) {
                // With a null view model the three locals stay null, so the later
                // setOnClickListener calls remove the row, check box and user-area clicks.
                hpCollectionClassicCaseItemViewModelClickToDetailListener = (mHpCollectionClassicCaseItemViewModelClickToDetailListener == null ? (mHpCollectionClassicCaseItemViewModelClickToDetailListener = new OnClickListenerImpl()) : mHpCollectionClassicCaseItemViewModelClickToDetailListener).setValue(hpCollectionClassicCaseItemViewModel);
                hpCollectionClassicCaseItemViewModelDeleteClickListener = (mHpCollectionClassicCaseItemViewModelDeleteClickListener == null ? (mHpCollectionClassicCaseItemViewModelDeleteClickListener = new OnClickListenerImpl1()) : mHpCollectionClassicCaseItemViewModelDeleteClickListener).setValue(hpCollectionClassicCaseItemViewModel);
                hpCollectionClassicCaseItemViewModelClickToMainUserListener = (mHpCollectionClassicCaseItemViewModelClickToMainUserListener == null ? (mHpCollectionClassicCaseItemViewModelClickToMainUserListener = new OnClickListenerImpl2()) : mHpCollectionClassicCaseItemViewModelClickToMainUserListener).setValue(hpCollectionClassicCaseItemViewModel);
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            if (hpCollectionClassicCaseItemViewModel != null) {
                hpCollectionClassicCaseItemViewModelIsShowDelete = hpCollectionClassicCaseItemViewModel.isShowDelete;
            }
            // Re-registers slot 0 with the current ObservableBoolean, or with null when there is
            // no view model, so a replaced observable no longer triggers rebinds.
            updateRegistration(0, hpCollectionClassicCaseItemViewModelIsShowDelete);
            if (hpCollectionClassicCaseItemViewModelIsShowDelete != null) {
                // Stays false when the view model or its field is null, which hides the check box
                // below.
                hpCollectionClassicCaseItemViewModelIsShowDeleteGet = hpCollectionClassicCaseItemViewModelIsShowDelete.get();
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            if (hpCollectionClassicCaseItemViewModel != null) {
                hpCollectionClassicCaseItemViewModelIsDeleteChecked = hpCollectionClassicCaseItemViewModel.isDeleteChecked;
            }
            updateRegistration(1, hpCollectionClassicCaseItemViewModelIsDeleteChecked);
            if (hpCollectionClassicCaseItemViewModelIsDeleteChecked != null) {
                // Likewise stays false without a view model or field, leaving the box unchecked.
                hpCollectionClassicCaseItemViewModelIsDeleteCheckedGet = hpCollectionClassicCaseItemViewModelIsDeleteChecked.get();
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            if (hpCollectionClassicCaseItemViewModel != null) {
                hpCollectionClassicCaseItemViewModelDiaryTitle = hpCollectionClassicCaseItemViewModel.diaryTitle;
            }
            // The four string fields follow the same pattern; with no view model or field the
            // value stays null and the view receives null.
            updateRegistration(2, hpCollectionClassicCaseItemViewModelDiaryTitle);
            if (hpCollectionClassicCaseItemViewModelDiaryTitle != null) {
                hpCollectionClassicCaseItemViewModelDiaryTitleGet = hpCollectionClassicCaseItemViewModelDiaryTitle.get();
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            if (hpCollectionClassicCaseItemViewModel != null) {
                hpCollectionClassicCaseItemViewModelUserIcon = hpCollectionClassicCaseItemViewModel.userIcon;
            }
            updateRegistration(3, hpCollectionClassicCaseItemViewModelUserIcon);
            if (hpCollectionClassicCaseItemViewModelUserIcon != null) {
                hpCollectionClassicCaseItemViewModelUserIconGet = hpCollectionClassicCaseItemViewModelUserIcon.get();
            }
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            if (hpCollectionClassicCaseItemViewModel != null) {
                hpCollectionClassicCaseItemViewModelUserName = hpCollectionClassicCaseItemViewModel.userName;
            }
            updateRegistration(4, hpCollectionClassicCaseItemViewModelUserName);
            if (hpCollectionClassicCaseItemViewModelUserName != null) {
                hpCollectionClassicCaseItemViewModelUserNameGet = hpCollectionClassicCaseItemViewModelUserName.get();
            }
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            if (hpCollectionClassicCaseItemViewModel != null) {
                hpCollectionClassicCaseItemViewModelHomeProperty = hpCollectionClassicCaseItemViewModel.homeProperty;
            }
            updateRegistration(5, hpCollectionClassicCaseItemViewModelHomeProperty);
            if (hpCollectionClassicCaseItemViewModelHomeProperty != null) {
                hpCollectionClassicCaseItemViewModelHomePropertyGet = hpCollectionClassicCaseItemViewModelHomeProperty.get();
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // All view writes come after all reads, each behind the same mask as its read, so a
            // view is only touched when its value was read in this pass.
            this.mboundView0.setOnClickListener(hpCollectionClassicCaseItemViewModelClickToDetailListener);
            this.cbDelete.setOnClickListener(hpCollectionClassicCaseItemViewModelDeleteClickListener);
            this.llUser.setOnClickListener(hpCollectionClassicCaseItemViewModelClickToMainUserListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // GONE rather than INVISIBLE, so when isShowDelete is false the check box takes no
            // space in the row.
            this.cbDelete.setVisibility(hpCollectionClassicCaseItemViewModelIsShowDeleteGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // One-way: the box's own toggling is not written back into isDeleteChecked here; its
            // clicks go to deleteClick through the listener set above.
            this.cbDelete.setChecked(hpCollectionClassicCaseItemViewModelIsDeleteCheckedGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiaryTitle, hpCollectionClassicCaseItemViewModelDiaryTitleGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Passes the icon string, which may be null, together with 0 to DBViewUtils.loadNetImg
            // for the user icon view.
            com.jalvira.anbui.uitils.DBViewUtils.loadNetImg(this.imgUserIcon, hpCollectionClassicCaseItemViewModelUserIconGet, 0);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, hpCollectionClassicCaseItemViewModelUserNameGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeProperty, hpCollectionClassicCaseItemViewModelHomePropertyGet);
        }
    }
    /**
     * Forwards a row click to clickToDetail on the held view model; setValue returns null instead
     * of the listener when given null, so a null model yields no listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPCollectionClassicCaseItemViewModel value;
        public OnClickListenerImpl setValue(com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPCollectionClassicCaseItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickToDetail();
        }
    }
    /**
     * Same pattern for the delete check box, forwarding its clicks to deleteClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPCollectionClassicCaseItemViewModel value;
        public OnClickListenerImpl1 setValue(com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPCollectionClassicCaseItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.deleteClick();
        }
    }
    /**
     * Same pattern for the user area, forwarding its clicks to clickToMainUser.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPCollectionClassicCaseItemViewModel value;
        public OnClickListenerImpl2 setValue(com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPCollectionClassicCaseItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickToMainUser();
        }
    }
    @NonNull
    public static HpClassiccaseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HpClassiccaseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaching it only if attachToRoot is
        // true, and creates this binding for it.
        return DataBindingUtil.<HpClassiccaseItemBinding>inflate(inflater, R.layout.hp_classiccase_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HpClassiccaseItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HpClassiccaseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout parameters are applied, then binds the
        // result.
        return bind(inflater.inflate(R.layout.hp_classiccase_item, null, false), bindingComponent);
    }
    @NonNull
    public static HpClassiccaseItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HpClassiccaseItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view whose tag marks this layout can be bound; a view with any other tag, or
        // none, throws.
        if (!"layout/hp_classiccase_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HpClassiccaseItemBinding(bindingComponent, view);
    }
}
