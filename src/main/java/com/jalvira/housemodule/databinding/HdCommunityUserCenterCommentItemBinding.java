/*
 * Binds one reply row of the user centre to an HPUserCenterCommentItemVM: six
 * ObservableField<String> values of the view model fill six TextViews, and a click on the root
 * LinearLayout calls showComment(). Observation uses seven listener slots, 0 to 5 for the fields
 * and 6 for the view model, each marking one dirty bit (0x1 to 0x40), while 0x80 means rebind
 * everything. Setters and change callbacks only mark bits and request a rebind; executeBindings
 * later takes and clears the bits and updates just the views whose mask matches. Instances come
 * from inflate or bind, which check the layout tag.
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
 * Binds one of the user's replies: the reply, the article it answers, its category, date and counts.
 */
public class HdCommunityUserCenterCommentItemBinding extends ViewDataBinding {
    /**
     * There are no included layouts and no views kept only by id, so mapBindings receives null for
     * both tables.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvBrowseCount;
    @NonNull
    public final android.widget.TextView tvCategory;
    @NonNull
    public final android.widget.TextView tvCommentCount;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvCreateTime;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Nullable
    private com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPUserCenterCommentItemVM mHpUserCenterCommentItemVM;
    /**
     * A cached listener, created once and reused by executeBindings with each new view model, so a
     * rebind does not allocate a new one.
     */
    private OnClickListenerImpl mHpUserCenterCommentItemVMShowCommentListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HdCommunityUserCenterCommentItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of local observable slots, matching the seven cases handled in
        // onFieldChange.
        super(bindingComponent, root, 7);
        // mapBindings collects the seven views of the inflated layout by binding index: index 0 is
        // the root, and 1 to 6 are the text views assigned below.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is reset to null once mapped, so the tag used to locate it does not stay
        // on the view.
        this.mboundView0.setTag(null);
        this.tvContent = (android.widget.TextView) bindings[1];
        this.tvContent.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.tvCategory = (android.widget.TextView) bindings[3];
        this.tvCategory.setTag(null);
        this.tvCreateTime = (android.widget.TextView) bindings[4];
        this.tvCreateTime.setTag(null);
        this.tvBrowseCount = (android.widget.TextView) bindings[5];
        this.tvBrowseCount.setTag(null);
        this.tvCommentCount = (android.widget.TextView) bindings[6];
        this.tvCommentCount.setTag(null);
        // setRootTag stores this binding on the root view so DataBindingUtil can later return it
        // for that view; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x80 replaces the initial all-ones value. Because every mask in
            // executeBindings includes 0x80, the next pass rereads every field and the listener.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones value present before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 239 is the variable id accepted for the view model. For any other id nothing changes,
        // and false tells the caller the variable does not belong to this layout.
        if (239 == variableId) {
            setHpUserCenterCommentItemVM((com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPUserCenterCommentItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHpUserCenterCommentItemVM(@Nullable com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPUserCenterCommentItemVM HpUserCenterCommentItemVM) {
        // Registering in slot 6 moves the observer from the old view model to the new one, so
        // later whole-object change notices reach onChangeHpUserCenterCommentItemVM; a null model
        // just drops the observer.
        updateRegistration(6, HpUserCenterCommentItemVM);
        this.mHpUserCenterCommentItemVM = HpUserCenterCommentItemVM;
        synchronized(this) {
            // Bit 0x40 makes every branch in executeBindings run, since each mask includes it, so
            // the six fields are read afresh from the new model.
            mDirtyFlags |= 0x40L;
        }
        // Lets observers of this binding learn that variable 239 changed.
        notifyPropertyChanged(239);
        super.requestRebind();
    }

    @Nullable
    public com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPUserCenterCommentItemVM getHpUserCenterCommentItemVM() {
        return mHpUserCenterCommentItemVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0-5 are the observable fields below, slot 6 the view model; only whole-object
        // notices (fieldId 0) mark their bit dirty.
        switch (localFieldId) {
            case 0:
                return onChangeHpUserCenterCommentItemVMContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeHpUserCenterCommentItemVMTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeHpUserCenterCommentItemVMCategoryName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeHpUserCenterCommentItemVMCreateTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeHpUserCenterCommentItemVMBrowseCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeHpUserCenterCommentItemVMCommentCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeHpUserCenterCommentItemVM((com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPUserCenterCommentItemVM) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object notice for the content field sets bit 0x1, which only the 0xc1 branches test,
     * so just tvContent is rebound. Returning true asks the framework for a rebind; other field
     * ids are ignored.
     */
    private boolean onChangeHpUserCenterCommentItemVMContent(android.databinding.ObservableField<java.lang.String> hpUserCenterCommentItemVMContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Title, category, create time, browse count and comment count follow the same rule, with bits
     * 0x2, 0x4, 0x8, 0x10 and 0x20.
     */
    private boolean onChangeHpUserCenterCommentItemVMTitle(android.databinding.ObservableField<java.lang.String> hpUserCenterCommentItemVMTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHpUserCenterCommentItemVMCategoryName(android.databinding.ObservableField<java.lang.String> hpUserCenterCommentItemVMCategoryName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHpUserCenterCommentItemVMCreateTime(android.databinding.ObservableField<java.lang.String> hpUserCenterCommentItemVMCreateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHpUserCenterCommentItemVMBrowseCount(android.databinding.ObservableField<java.lang.String> hpUserCenterCommentItemVMBrowseCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHpUserCenterCommentItemVMCommentCount(android.databinding.ObservableField<java.lang.String> hpUserCenterCommentItemVMCommentCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * A notice on the view model as a whole sets 0x40, the same bit as replacing it, so all fields
     * and the click listener are reread.
     */
    private boolean onChangeHpUserCenterCommentItemVM(com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPUserCenterCommentItemVM hpUserCenterCommentItemVM, int fieldId) {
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
        // Flags are copied and cleared under the lock, so changes arriving during this pass set
        // fresh bits and trigger another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPUserCenterCommentItemVM hpUserCenterCommentItemVM = mHpUserCenterCommentItemVM;
        // Every value starts as null, so when the view model is null each text view receives null
        // and the root loses its click listener.
        android.databinding.ObservableField<java.lang.String> hpUserCenterCommentItemVMContent = null;
        java.lang.String hpUserCenterCommentItemVMContentGet = null;
        android.databinding.ObservableField<java.lang.String> hpUserCenterCommentItemVMTitle = null;
        java.lang.String hpUserCenterCommentItemVMTitleGet = null;
        android.databinding.ObservableField<java.lang.String> hpUserCenterCommentItemVMCategoryName = null;
        java.lang.String hpUserCenterCommentItemVMCategoryNameGet = null;
        android.databinding.ObservableField<java.lang.String> hpUserCenterCommentItemVMCreateTime = null;
        java.lang.String hpUserCenterCommentItemVMCreateTimeGet = null;
        android.databinding.ObservableField<java.lang.String> hpUserCenterCommentItemVMBrowseCount = null;
        java.lang.String hpUserCenterCommentItemVMBrowseCountGet = null;
        android.databinding.ObservableField<java.lang.String> hpUserCenterCommentItemVMCommentCount = null;
        java.lang.String hpUserCenterCommentItemVMCommentCountGet = null;
        OnClickListenerImpl hpUserCenterCommentItemVMShowCommentListener = null;
        // For example, with the view model replaced, dirtyFlags is 0x40; 0x40 & 0xc0 is nonzero,
        // so the listener is refreshed, and the same holds for every other mask. If only the title
        // changed, dirtyFlags is 0x2 and just the 0xc2 branches run.
        if ((dirtyFlags & 0xc0L) != 0) {
            if (hpUserCenterCommentItemVM != null) {
                // setValue returns the reused listener when the model is non-null, keeping one
                // OnClickListenerImpl per binding.
                hpUserCenterCommentItemVMShowCommentListener = (mHpUserCenterCommentItemVMShowCommentListener == null ? (mHpUserCenterCommentItemVMShowCommentListener = new OnClickListenerImpl()) : mHpUserCenterCommentItemVMShowCommentListener).setValue(hpUserCenterCommentItemVM);
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            if (hpUserCenterCommentItemVM != null) {
                hpUserCenterCommentItemVMContent = hpUserCenterCommentItemVM.content;
            }
            // Re-registering slot 0 on the current field keeps observation on whatever
            // ObservableField the model holds now, so a later set() on it reaches
            // onChangeHpUserCenterCommentItemVMContent; with a null field the old observer is
            // removed.
            updateRegistration(0, hpUserCenterCommentItemVMContent);
            if (hpUserCenterCommentItemVMContent != null) {
                // get() is called only after the null check, so a missing field yields null text
                // rather than an exception.
                hpUserCenterCommentItemVMContentGet = hpUserCenterCommentItemVMContent.get();
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            if (hpUserCenterCommentItemVM != null) {
                hpUserCenterCommentItemVMTitle = hpUserCenterCommentItemVM.title;
            }
            updateRegistration(1, hpUserCenterCommentItemVMTitle);
            if (hpUserCenterCommentItemVMTitle != null) {
                hpUserCenterCommentItemVMTitleGet = hpUserCenterCommentItemVMTitle.get();
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            if (hpUserCenterCommentItemVM != null) {
                hpUserCenterCommentItemVMCategoryName = hpUserCenterCommentItemVM.categoryName;
            }
            updateRegistration(2, hpUserCenterCommentItemVMCategoryName);
            if (hpUserCenterCommentItemVMCategoryName != null) {
                hpUserCenterCommentItemVMCategoryNameGet = hpUserCenterCommentItemVMCategoryName.get();
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            if (hpUserCenterCommentItemVM != null) {
                hpUserCenterCommentItemVMCreateTime = hpUserCenterCommentItemVM.createTime;
            }
            updateRegistration(3, hpUserCenterCommentItemVMCreateTime);
            if (hpUserCenterCommentItemVMCreateTime != null) {
                hpUserCenterCommentItemVMCreateTimeGet = hpUserCenterCommentItemVMCreateTime.get();
            }
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            if (hpUserCenterCommentItemVM != null) {
                hpUserCenterCommentItemVMBrowseCount = hpUserCenterCommentItemVM.browseCount;
            }
            updateRegistration(4, hpUserCenterCommentItemVMBrowseCount);
            if (hpUserCenterCommentItemVMBrowseCount != null) {
                hpUserCenterCommentItemVMBrowseCountGet = hpUserCenterCommentItemVMBrowseCount.get();
            }
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            if (hpUserCenterCommentItemVM != null) {
                hpUserCenterCommentItemVMCommentCount = hpUserCenterCommentItemVM.commentCount;
            }
            updateRegistration(5, hpUserCenterCommentItemVMCommentCount);
            if (hpUserCenterCommentItemVMCommentCount != null) {
                hpUserCenterCommentItemVMCommentCountGet = hpUserCenterCommentItemVMCommentCount.get();
            }
        }
        // Views are written only after all values are read, and each write uses the same mask as
        // its read, so an untouched view keeps its current text.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.mboundView0.setOnClickListener(hpUserCenterCommentItemVMShowCommentListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, hpUserCenterCommentItemVMContentGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, hpUserCenterCommentItemVMTitleGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, hpUserCenterCommentItemVMCategoryNameGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTime, hpUserCenterCommentItemVMCreateTimeGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // A null count shows an empty string instead of the label followed by "null"; a count
            // of "12" shows the fixed label, a space and 12.
            this.tvBrowseCount.setText(hpUserCenterCommentItemVMBrowseCountGet == null ? "" : "浏览 " + hpUserCenterCommentItemVMBrowseCountGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // The comment count uses the same null rule with its own label.
            this.tvCommentCount.setText(hpUserCenterCommentItemVMCommentCountGet == null ? "" : "评论 " + hpUserCenterCommentItemVMCommentCountGet);
        }
    }
    /**
     * Holds the view model to call on click; one instance lives in the binding and is repointed on
     * each rebind.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPUserCenterCommentItemVM value;
        public OnClickListenerImpl setValue(com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPUserCenterCommentItemVM value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the view's listener instead of
            // installing one that would fail when clicked.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is installed, since setValue only returns
            // this for a non-null model.
            this.value.showComment();
        }
    }
    @NonNull
    public static HdCommunityUserCenterCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which is null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HdCommunityUserCenterCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the layout and creates this binding for it, attaching
        // the view to root only when attachToRoot is true.
        return DataBindingUtil.<HdCommunityUserCenterCommentItemBinding>inflate(inflater, R.layout.hd_community_user_center_comment_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HdCommunityUserCenterCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HdCommunityUserCenterCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout params from the file are not applied,
        // then binds the detached view.
        return bind(inflater.inflate(R.layout.hd_community_user_center_comment_item, null, false), bindingComponent);
    }
    @NonNull
    public static HdCommunityUserCenterCommentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HdCommunityUserCenterCommentItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check rejects views not inflated from this layout's processed root, since the
        // constructor expects its seven indexed views to exist.
        if (!"layout/hd_community_user_center_comment_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HdCommunityUserCenterCommentItemBinding(bindingComponent, view);
    }
}
