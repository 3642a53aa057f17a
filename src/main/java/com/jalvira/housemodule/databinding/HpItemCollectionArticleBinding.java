/*
 * Connects one collected-article row layout to an HPCollectionArticleViewModel. Six observable
 * fields of the view model drive the delete check box's visibility and checked state, the picture,
 * and the title, channel and date texts. A tap on the row opens the detail through showDetail, and
 * a tap on the check box calls deleteClick. Changes set bits in mDirtyFlags through
 * setHotArticleVM, invalidateAll or the onChange handlers. executeBindings takes and clears that
 * mask under the lock and refreshes only the views whose bits are set.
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
 * Binds one collected article: picture, title, channel, date and the delete check box of edit mode.
 */
public class HpItemCollectionArticleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The row has no included layouts, so mapBindings receives no include table.
        sIncludes = null;
        // Null means only the six tagged views are mapped, with no extra views found by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.CheckBox cbDelete;
    @NonNull
    public final android.widget.ImageView imgArticle;
    /**
     * The row's root view; it stays private but receives the showDetail listener in
     * executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvTag;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Nullable
    private com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPCollectionArticleViewModel mHotArticleVM;
    /**
     * Both listeners are created once, the first time a non-null view model is bound, and reused
     * afterwards, with setValue replacing the view model they call.
     */
    private OnClickListenerImpl mHotArticleVMShowDetailListener;
    private OnClickListenerImpl1 mHotArticleVMDeleteClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HpItemCollectionArticleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 observed slots: the six observable fields plus the view model, matching localFieldId 0
        // to 6 in onFieldChange.
        super(bindingComponent, root, 7);
        // Six views are mapped, the root at slot 0 followed by the check box, image and three
        // texts in slots 1 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags only served mapBindings in locating each view and are cleared once the view is
        // stored.
        this.mboundView0.setTag(null);
        this.cbDelete = (android.widget.CheckBox) bindings[1];
        this.cbDelete.setTag(null);
        this.imgArticle = (android.widget.ImageView) bindings[2];
        this.imgArticle.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[3];
        this.tvTitle.setTag(null);
        this.tvTag = (android.widget.TextView) bindings[4];
        this.tvTag.setTag(null);
        this.tvDate = (android.widget.TextView) bindings[5];
        this.tvDate.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so a row shows its view model's values as soon as one is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x80 alone works because every mask in executeBindings includes 0x80, so
            // this single bit refreshes all views and listeners.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included layouts, the local flags alone decide whether work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 227 is the id this binding uses for its view model, the same id it reports in
        // setHotArticleVM; any other id returns false, so the caller knows the variable belongs
        // elsewhere.
        if (227 == variableId) {
            setHotArticleVM((com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPCollectionArticleViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHotArticleVM(@Nullable com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPCollectionArticleViewModel HotArticleVM) {
        // Slot 6 watches the view model object; binding null drops the registration, so a recycled
        // row stops reacting to the view model it showed before.
        updateRegistration(6, HotArticleVM);
        this.mHotArticleVM = HotArticleVM;
        synchronized(this) {
            // 0x40 is part of every mask in executeBindings, so swapping the view model re-reads
            // all six fields and rebuilds both listeners.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(227);
        super.requestRebind();
    }

    @Nullable
    public com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPCollectionArticleViewModel getHotArticleVM() {
        return mHotArticleVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0-5 are the observable fields below, slot 6 the view model; only whole-object
        // notices (fieldId 0) mark their bit dirty.
        switch (localFieldId) {
            case 0:
                return onChangeHotArticleVMIsShowDelete((android.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeHotArticleVMIsDeleteChecked((android.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeHotArticleVMImageUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeHotArticleVMTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeHotArticleVMTagName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeHotArticleVMDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeHotArticleVM((com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPCollectionArticleViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1, tested only by mask 0xc1, so entering or leaving edit mode changes just the
     * check box's visibility.
     */
    private boolean onChangeHotArticleVMIsShowDelete(android.databinding.ObservableBoolean hotArticleVMIsShowDelete, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives only the checked state (mask 0xc2).
     */
    private boolean onChangeHotArticleVMIsDeleteChecked(android.databinding.ObservableBoolean hotArticleVMIsDeleteChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives only the picture (mask 0xc4), so the image is not reloaded when text fields
     * change.
     */
    private boolean onChangeHotArticleVMImageUrl(android.databinding.ObservableField<java.lang.String> hotArticleVMImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives only the title; for example, 0x8 & 0xc4 is 0, so a title change leaves the
     * picture alone.
     */
    private boolean onChangeHotArticleVMTitle(android.databinding.ObservableField<java.lang.String> hotArticleVMTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives only the channel text (mask 0xd0).
     */
    private boolean onChangeHotArticleVMTagName(android.databinding.ObservableField<java.lang.String> hotArticleVMTagName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives only the date text (mask 0xe0).
     */
    private boolean onChangeHotArticleVMDate(android.databinding.ObservableField<java.lang.String> hotArticleVMDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object notice sets 0x40, the same bit as the setter, so every field is read again.
     */
    private boolean onChangeHotArticleVM(com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPCollectionArticleViewModel hotArticleVM, int fieldId) {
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
        long dirtyFlags = 0;
        // Taking and clearing the mask together under the lock keeps any change that arrives
        // mid-pass for the next pass instead of dropping it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single local read keeps the whole pass on one view model, even if setHotArticleVM runs
        // meanwhile.
        com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPCollectionArticleViewModel hotArticleVM = mHotArticleVM;
        android.databinding.ObservableBoolean hotArticleVMIsShowDelete = null;
        boolean hotArticleVMIsShowDeleteGet = false;
        android.databinding.ObservableBoolean hotArticleVMIsDeleteChecked = null;
        boolean hotArticleVMIsDeleteCheckedGet = false;
        android.databinding.ObservableField<java.lang.String> hotArticleVMImageUrl = null;
        java.lang.String hotArticleVMImageUrlGet = null;
        android.databinding.ObservableField<java.lang.String> hotArticleVMTitle = null;
        java.lang.String hotArticleVMTitleGet = null;
        android.databinding.ObservableField<java.lang.String> hotArticleVMTagName = null;
        java.lang.String hotArticleVMTagNameGet = null;
        android.databinding.ObservableField<java.lang.String> hotArticleVMDate = null;
        java.lang.String hotArticleVMDateGet = null;
        OnClickListenerImpl hotArticleVMShowDetailListener = null;
        OnClickListenerImpl1 hotArticleVMDeleteClickListener = null;
        // 0xc0 is the view model bit plus the invalidate bit; with a null view model both
        // listeners stay null and are cleared from the views below.
        if ((dirtyFlags & 0xc0L) != 0) {
            if (hotArticleVM != null) {
                hotArticleVMShowDetailListener = (mHotArticleVMShowDetailListener == null ? (mHotArticleVMShowDetailListener = new OnClickListenerImpl()) : mHotArticleVMShowDetailListener).setValue(hotArticleVM);
                hotArticleVMDeleteClickListener = (mHotArticleVMDeleteClickListener == null ? (mHotArticleVMDeleteClickListener = new OnClickListenerImpl1()) : mHotArticleVMDeleteClickListener).setValue(hotArticleVM);
            }
        }
        // Each field block reads the field object, re-registers its slot (unregistering on null)
        // and reads its value, so a missing view model or field leaves false or null as the bound
        // value.
        if ((dirtyFlags & 0xc1L) != 0) {
            if (hotArticleVM != null) {
                hotArticleVMIsShowDelete = hotArticleVM.isShowDelete;
            }
            // Registering before the get means a change made just after the read still sets bit
            // 0x1 and schedules another pass.
            updateRegistration(0, hotArticleVMIsShowDelete);
            if (hotArticleVMIsShowDelete != null) {
                hotArticleVMIsShowDeleteGet = hotArticleVMIsShowDelete.get();
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            if (hotArticleVM != null) {
                hotArticleVMIsDeleteChecked = hotArticleVM.isDeleteChecked;
            }
            updateRegistration(1, hotArticleVMIsDeleteChecked);
            if (hotArticleVMIsDeleteChecked != null) {
                hotArticleVMIsDeleteCheckedGet = hotArticleVMIsDeleteChecked.get();
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            if (hotArticleVM != null) {
                hotArticleVMImageUrl = hotArticleVM.imageUrl;
            }
            updateRegistration(2, hotArticleVMImageUrl);
            if (hotArticleVMImageUrl != null) {
                hotArticleVMImageUrlGet = hotArticleVMImageUrl.get();
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            if (hotArticleVM != null) {
                hotArticleVMTitle = hotArticleVM.title;
            }
            updateRegistration(3, hotArticleVMTitle);
            if (hotArticleVMTitle != null) {
                hotArticleVMTitleGet = hotArticleVMTitle.get();
            }
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            if (hotArticleVM != null) {
                hotArticleVMTagName = hotArticleVM.tagName;
            }
            updateRegistration(4, hotArticleVMTagName);
            if (hotArticleVMTagName != null) {
                hotArticleVMTagNameGet = hotArticleVMTagName.get();
            }
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            if (hotArticleVM != null) {
                hotArticleVMDate = hotArticleVM.date;
            }
            updateRegistration(5, hotArticleVMDate);
            if (hotArticleVMDate != null) {
                hotArticleVMDateGet = hotArticleVMDate.get();
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Row taps and check box taps use separate listeners, so tapping the box in edit mode
            // calls deleteClick instead of opening the detail.
            this.mboundView0.setOnClickListener(hotArticleVMShowDetailListener);
            this.cbDelete.setOnClickListener(hotArticleVMDeleteClickListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The box shows only while isShowDelete is true; otherwise it is GONE and takes no
            // space in the row.
            this.cbDelete.setVisibility(hotArticleVMIsShowDeleteGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The checked state is pushed from isDeleteChecked on each change, and nothing here
            // writes the box's own state back to the view model.
            this.cbDelete.setChecked(hotArticleVMIsDeleteCheckedGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The image is loaded through DBViewUtils.loadNetImg with the current URL, which is
            // null when the field or view model is missing.
            com.jalvira.anbui.uitils.DBViewUtils.loadNetImg(this.imgArticle, hotArticleVMImageUrlGet, 1);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Null title, channel or date values are passed through unchanged to
            // TextViewBindingAdapter.setText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, hotArticleVMTitleGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, hotArticleVMTagNameGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, hotArticleVMDateGet);
        }
    }
    /**
     * Wraps the view model for row taps; setValue returns null for a null view model, so no
     * listener is attached in that case.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPCollectionArticleViewModel value;
        public OnClickListenerImpl setValue(com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPCollectionArticleViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on value being non-null, which holds because the listener is only attached
            // after a non-null setValue.
            this.value.showDetail();
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but a tap on the check box calls deleteClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPCollectionArticleViewModel value;
        public OnClickListenerImpl1 setValue(com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPCollectionArticleViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.deleteClick();
        }
    }
    @NonNull
    public static HpItemCollectionArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HpItemCollectionArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the row layout, optionally attaching it to root, and returns
        // this binding for the inflated root.
        return DataBindingUtil.<HpItemCollectionArticleBinding>inflate(inflater, R.layout.hp_item_collection_article, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HpItemCollectionArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HpItemCollectionArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.hp_item_collection_article, null, false), bindingComponent);
    }
    @NonNull
    public static HpItemCollectionArticleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HpItemCollectionArticleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this row layout's tag; a view from any other layout throws instead
        // of being cast to the wrong views.
        if (!"layout/hp_item_collection_article_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HpItemCollectionArticleBinding(bindingComponent, view);
    }
}
