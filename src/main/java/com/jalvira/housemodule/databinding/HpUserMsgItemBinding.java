/*
 * Binds one message row to an item view model that exposes ten observable fields: avatar, read
 * flag, nickname, tip, content, date, article image address, article title, and two Boolean flags
 * that show the article image and the article title. Each field has its own observer slot 0–9 and
 * dirty bit 1 << slot. The view model itself uses slot 10 and bit 0x400, and 0x800 means rebind
 * everything. executeBindings copies each flagged field's current value into its view. When the
 * view model changes, it also re-points three cached click listeners that forward row, avatar and
 * reply-button clicks to that view model.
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
 * Binds one message row: sender, what happened, content, date, the article it concerns and the unread dot, with a reply button.
 */
public class HpUserMsgItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views, so every bound view is located by its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.ImageView imgArticle;
    @NonNull
    public final android.widget.ImageView imgAvatar;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvArticleTitle;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvNickname;
    @NonNull
    public final android.widget.TextView tvReply;
    @NonNull
    public final android.widget.TextView tvTip;
    @NonNull
    public final android.view.View viewUnread;
    // variables
    @Nullable
    private com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPUserMsgItemViewModel mHpUserMsgItemViewModel;
    /**
     * Each listener object is created at most once per binding and then reused; a rebind only
     * swaps the view model it calls into.
     */
    private OnClickListenerImpl mHpUserMsgItemViewModelClickItemListener;
    private OnClickListenerImpl1 mHpUserMsgItemViewModelClick2UsercenterListener;
    private OnClickListenerImpl2 mHpUserMsgItemViewModelClickToCommentListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HpUserMsgItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven observer slots: one per observable field plus one for the view model.
        super(bindingComponent, root, 11);
        // Ten views in the tree, indexed by their place in the layout rather than by field order;
        // see the reply button at index 7 below.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imgAvatar = (android.widget.ImageView) bindings[1];
        this.imgAvatar.setTag(null);
        this.viewUnread = (android.view.View) bindings[2];
        this.viewUnread.setTag(null);
        this.tvNickname = (android.widget.TextView) bindings[3];
        this.tvNickname.setTag(null);
        this.tvTip = (android.widget.TextView) bindings[4];
        this.tvTip.setTag(null);
        this.tvContent = (android.widget.TextView) bindings[5];
        this.tvContent.setTag(null);
        this.tvDate = (android.widget.TextView) bindings[6];
        this.tvDate.setTag(null);
        this.imgArticle = (android.widget.ImageView) bindings[8];
        this.imgArticle.setTag(null);
        this.tvArticleTitle = (android.widget.TextView) bindings[9];
        this.tvArticleTitle.setTag(null);
        // The reply button sits at index 7 of the bindings array, ahead of the article views at 8
        // and 9.
        this.tvReply = (android.widget.TextView) bindings[7];
        this.tvReply.setTag(null);
        // Stores this binding on the row's root view so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x800 is one bit above all eleven slot bits (0x1 through 0x400) and belongs to every
            // mask in executeBindings, so each view and listener is rewritten.
            mDirtyFlags = 0x800L;
        }
        // There are no includes here, so no child bindings need to be invalidated.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Without includes, only this binding's own bits count as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 242 is accepted; any other id returns false.
        if (242 == variableId) {
            setHpUserMsgItemViewModel((com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPUserMsgItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHpUserMsgItemViewModel(@Nullable com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPUserMsgItemViewModel HpUserMsgItemViewModel) {
        // Slot 10 follows the new view model; passing null unregisters the old one.
        updateRegistration(10, HpUserMsgItemViewModel);
        this.mHpUserMsgItemViewModel = HpUserMsgItemViewModel;
        synchronized(this) {
            // Bit 0x400 is in every mask from 0xc00 to 0xe00, so a new view model refreshes all
            // ten fields and all three listeners.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(242);
        super.requestRebind();
    }

    @Nullable
    public com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPUserMsgItemViewModel getHpUserMsgItemViewModel() {
        return mHpUserMsgItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0-9 are the observable fields below, slot 10 the view model; only whole-object
        // notices (fieldId 0) mark their bit dirty.
        switch (localFieldId) {
            // Cases 0–9 map to bits 0x1 through 0x200 in the same order as the reads in
            // executeBindings, and case 10 maps to 0x400. Each cast must match the field type that
            // executeBindings registered for that slot.
            case 0:
                return onChangeHpUserMsgItemViewModelMAvatar((android.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 1:
                return onChangeHpUserMsgItemViewModelMReadFlag((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeHpUserMsgItemViewModelMNickname((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeHpUserMsgItemViewModelTip((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeHpUserMsgItemViewModelMContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeHpUserMsgItemViewModelMAddDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeHpUserMsgItemViewModelMArticleImageUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeHpUserMsgItemViewModelShowArticlePic((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8:
                return onChangeHpUserMsgItemViewModelMArticleTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9:
                return onChangeHpUserMsgItemViewModelShowActicleTitle((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10:
                return onChangeHpUserMsgItemViewModel((com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPUserMsgItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHpUserMsgItemViewModelMAvatar(android.databinding.ObservableField<java.lang.Object> hpUserMsgItemViewModelMAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHpUserMsgItemViewModelMReadFlag(android.databinding.ObservableField<java.lang.Boolean> hpUserMsgItemViewModelMReadFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHpUserMsgItemViewModelMNickname(android.databinding.ObservableField<java.lang.String> hpUserMsgItemViewModelMNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHpUserMsgItemViewModelTip(android.databinding.ObservableField<java.lang.String> hpUserMsgItemViewModelTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHpUserMsgItemViewModelMContent(android.databinding.ObservableField<java.lang.String> hpUserMsgItemViewModelMContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHpUserMsgItemViewModelMAddDate(android.databinding.ObservableField<java.lang.String> hpUserMsgItemViewModelMAddDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHpUserMsgItemViewModelMArticleImageUrl(android.databinding.ObservableField<java.lang.String> hpUserMsgItemViewModelMArticleImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHpUserMsgItemViewModelShowArticlePic(android.databinding.ObservableField<java.lang.Boolean> hpUserMsgItemViewModelShowArticlePic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHpUserMsgItemViewModelMArticleTitle(android.databinding.ObservableField<java.lang.String> hpUserMsgItemViewModelMArticleTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHpUserMsgItemViewModelShowActicleTitle(android.databinding.ObservableField<java.lang.Boolean> hpUserMsgItemViewModelShowActicleTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * A notice from the view model with fieldId 0 re-reads every field, since every mask includes
     * 0x400.
     */
    private boolean onChangeHpUserMsgItemViewModel(com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPUserMsgItemViewModel hpUserMsgItemViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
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
            // Taking and clearing the bits under the lock means a notice that arrives mid-pass
            // leaves fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        // Read once, so all blocks in this pass use the same view model.
        com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPUserMsgItemViewModel hpUserMsgItemViewModel = mHpUserMsgItemViewModel;
        android.databinding.ObservableField<java.lang.Object> hpUserMsgItemViewModelMAvatar = null;
        java.lang.Object hpUserMsgItemViewModelMAvatarGet = null;
        android.databinding.ObservableField<java.lang.Boolean> hpUserMsgItemViewModelMReadFlag = null;
        java.lang.Boolean hpUserMsgItemViewModelMReadFlagGet = null;
        android.databinding.ObservableField<java.lang.String> hpUserMsgItemViewModelMNickname = null;
        java.lang.String hpUserMsgItemViewModelMNicknameGet = null;
        android.databinding.ObservableField<java.lang.String> hpUserMsgItemViewModelTip = null;
        java.lang.String hpUserMsgItemViewModelTipGet = null;
        android.databinding.ObservableField<java.lang.String> hpUserMsgItemViewModelMContent = null;
        java.lang.String hpUserMsgItemViewModelMContentGet = null;
        android.databinding.ObservableField<java.lang.String> hpUserMsgItemViewModelMAddDate = null;
        java.lang.String hpUserMsgItemViewModelMAddDateGet = null;
        android.databinding.ObservableField<java.lang.String> hpUserMsgItemViewModelMArticleImageUrl = null;
        java.lang.String hpUserMsgItemViewModelMArticleImageUrlGet = null;
        android.databinding.ObservableField<java.lang.Boolean> hpUserMsgItemViewModelShowArticlePic = null;
        java.lang.Boolean hpUserMsgItemViewModelShowArticlePicGet = null;
        android.databinding.ObservableField<java.lang.String> hpUserMsgItemViewModelMArticleTitle = null;
        java.lang.String hpUserMsgItemViewModelMArticleTitleGet = null;
        android.databinding.ObservableField<java.lang.Boolean> hpUserMsgItemViewModelShowActicleTitle = null;
        java.lang.Boolean hpUserMsgItemViewModelShowActicleTitleGet = null;
        OnClickListenerImpl hpUserMsgItemViewModelClickItemListener = null;
        OnClickListenerImpl1 hpUserMsgItemViewModelClick2UsercenterListener = null;
        OnClickListenerImpl2 hpUserMsgItemViewModelClickToCommentListener = null;
        // Mask 0xc00 is the view-model bit 0x400 plus invalidate-all 0x800; only these two can
        // change which view model the listeners call.
        if ((dirtyFlags & 0xc00L) != 0) {
            if (hpUserMsgItemViewModel != null) {
                // Creates the listener on first use, then points it at the current view model;
                // setValue hands back the listener for a non-null model. When the view model is
                // null this block is skipped and the locals stay null, so the views below lose
                // their listeners.
                hpUserMsgItemViewModelClickItemListener = (mHpUserMsgItemViewModelClickItemListener == null ? (mHpUserMsgItemViewModelClickItemListener = new OnClickListenerImpl()) : mHpUserMsgItemViewModelClickItemListener).setValue(hpUserMsgItemViewModel);
                hpUserMsgItemViewModelClick2UsercenterListener = (mHpUserMsgItemViewModelClick2UsercenterListener == null ? (mHpUserMsgItemViewModelClick2UsercenterListener = new OnClickListenerImpl1()) : mHpUserMsgItemViewModelClick2UsercenterListener).setValue(hpUserMsgItemViewModel);
                hpUserMsgItemViewModelClickToCommentListener = (mHpUserMsgItemViewModelClickToCommentListener == null ? (mHpUserMsgItemViewModelClickToCommentListener = new OnClickListenerImpl2()) : mHpUserMsgItemViewModelClickToCommentListener).setValue(hpUserMsgItemViewModel);
            }
        }
        // Mask 0xc01 is the avatar bit 0x1 with the view-model and invalidate-all bits. Example: a
        // new avatar value alone leaves flags at 0x1, so only this read and the avatar update run;
        // nickname, date and the other views are not touched.
        if ((dirtyFlags & 0xc01L) != 0) {
            if (hpUserMsgItemViewModel != null) {
                hpUserMsgItemViewModelMAvatar = hpUserMsgItemViewModel.mAvatar;
            }
            // Slot 0 is re-pointed each time, so after a view-model swap the new avatar field is
            // watched instead of the old one.
            updateRegistration(0, hpUserMsgItemViewModelMAvatar);
            if (hpUserMsgItemViewModelMAvatar != null) {
                hpUserMsgItemViewModelMAvatarGet = hpUserMsgItemViewModelMAvatar.get();
            }
        }
        // The following blocks repeat this pattern, one field each: bit 0x2 read flag, 0x4
        // nickname, 0x8 tip, 0x10 content, 0x20 date, 0x40 article image, 0x80 its visibility
        // flag, 0x100 article title and 0x200 its visibility flag.
        if ((dirtyFlags & 0xc02L) != 0) {
            if (hpUserMsgItemViewModel != null) {
                hpUserMsgItemViewModelMReadFlag = hpUserMsgItemViewModel.mReadFlag;
            }
            // A null field unregisters slot 1 and leaves the read flag value null, which later
            // unboxes to false.
            updateRegistration(1, hpUserMsgItemViewModelMReadFlag);
            if (hpUserMsgItemViewModelMReadFlag != null) {
                hpUserMsgItemViewModelMReadFlagGet = hpUserMsgItemViewModelMReadFlag.get();
            }
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            if (hpUserMsgItemViewModel != null) {
                hpUserMsgItemViewModelMNickname = hpUserMsgItemViewModel.mNickname;
            }
            updateRegistration(2, hpUserMsgItemViewModelMNickname);
            if (hpUserMsgItemViewModelMNickname != null) {
                hpUserMsgItemViewModelMNicknameGet = hpUserMsgItemViewModelMNickname.get();
            }
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            if (hpUserMsgItemViewModel != null) {
                hpUserMsgItemViewModelTip = hpUserMsgItemViewModel.tip;
            }
            updateRegistration(3, hpUserMsgItemViewModelTip);
            if (hpUserMsgItemViewModelTip != null) {
                hpUserMsgItemViewModelTipGet = hpUserMsgItemViewModelTip.get();
            }
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            if (hpUserMsgItemViewModel != null) {
                hpUserMsgItemViewModelMContent = hpUserMsgItemViewModel.mContent;
            }
            updateRegistration(4, hpUserMsgItemViewModelMContent);
            if (hpUserMsgItemViewModelMContent != null) {
                hpUserMsgItemViewModelMContentGet = hpUserMsgItemViewModelMContent.get();
            }
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            if (hpUserMsgItemViewModel != null) {
                hpUserMsgItemViewModelMAddDate = hpUserMsgItemViewModel.mAddDate;
            }
            updateRegistration(5, hpUserMsgItemViewModelMAddDate);
            if (hpUserMsgItemViewModelMAddDate != null) {
                hpUserMsgItemViewModelMAddDateGet = hpUserMsgItemViewModelMAddDate.get();
            }
        }
        // The image address and its visibility flag use separate bits (0x40 and 0x80), so either
        // can change without re-running the other.
        if ((dirtyFlags & 0xc40L) != 0) {
            if (hpUserMsgItemViewModel != null) {
                hpUserMsgItemViewModelMArticleImageUrl = hpUserMsgItemViewModel.mArticleImageUrl;
            }
            updateRegistration(6, hpUserMsgItemViewModelMArticleImageUrl);
            if (hpUserMsgItemViewModelMArticleImageUrl != null) {
                hpUserMsgItemViewModelMArticleImageUrlGet = hpUserMsgItemViewModelMArticleImageUrl.get();
            }
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            if (hpUserMsgItemViewModel != null) {
                hpUserMsgItemViewModelShowArticlePic = hpUserMsgItemViewModel.showArticlePic;
            }
            updateRegistration(7, hpUserMsgItemViewModelShowArticlePic);
            if (hpUserMsgItemViewModelShowArticlePic != null) {
                hpUserMsgItemViewModelShowArticlePicGet = hpUserMsgItemViewModelShowArticlePic.get();
            }
        }
        // 0xd00 is 0x100 | 0xc00, for the article title text.
        if ((dirtyFlags & 0xd00L) != 0) {
            if (hpUserMsgItemViewModel != null) {
                hpUserMsgItemViewModelMArticleTitle = hpUserMsgItemViewModel.mArticleTitle;
            }
            updateRegistration(8, hpUserMsgItemViewModelMArticleTitle);
            if (hpUserMsgItemViewModelMArticleTitle != null) {
                hpUserMsgItemViewModelMArticleTitleGet = hpUserMsgItemViewModelMArticleTitle.get();
            }
        }
        // 0xe00 is 0x200 | 0xc00, for the article title's visibility flag.
        if ((dirtyFlags & 0xe00L) != 0) {
            if (hpUserMsgItemViewModel != null) {
                hpUserMsgItemViewModelShowActicleTitle = hpUserMsgItemViewModel.showActicleTitle;
            }
            updateRegistration(9, hpUserMsgItemViewModelShowActicleTitle);
            if (hpUserMsgItemViewModelShowActicleTitle != null) {
                hpUserMsgItemViewModelShowActicleTitleGet = hpUserMsgItemViewModelShowActicleTitle.get();
            }
        }
        // The row, the avatar and the reply button each get their own listener. Null values clear
        // any listener left from a previous view model.
        if ((dirtyFlags & 0xc00L) != 0) {
            this.mboundView0.setOnClickListener(hpUserMsgItemViewModelClickItemListener);
            this.imgAvatar.setOnClickListener(hpUserMsgItemViewModelClick2UsercenterListener);
            this.tvReply.setOnClickListener(hpUserMsgItemViewModelClickToCommentListener);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // An Integer avatar value is used as a drawable resource id. Any other value is cast
            // to String and loaded as a network image, and a null value fails the instanceof test,
            // so it reaches loadNetImg as a null String.
            if (hpUserMsgItemViewModelMAvatarGet instanceof java.lang.Integer) {
                this.imgAvatar.setImageResource((java.lang.Integer) hpUserMsgItemViewModelMAvatarGet);
            } else {
                com.jalvira.anbui.uitils.DBViewUtils.loadNetImg(this.imgAvatar, (java.lang.String) hpUserMsgItemViewModelMAvatarGet, 0);
            }
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // The unread dot is VISIBLE only when mReadFlag holds true; null or false removes it
            // with GONE.
            this.viewUnread.setVisibility(safeUnbox(hpUserMsgItemViewModelMReadFlagGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, hpUserMsgItemViewModelMNicknameGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, hpUserMsgItemViewModelTipGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, hpUserMsgItemViewModelMContentGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, hpUserMsgItemViewModelMAddDateGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // The image is loaded even when showArticlePic is false. Its visibility is applied by
            // the next block, and each block runs only for its own bit.
            com.jalvira.anbui.uitils.DBViewUtils.loadNetImg(this.imgArticle, hpUserMsgItemViewModelMArticleImageUrlGet, 1);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // The image and the title take their visibility from separate flags, so either can
            // show without the other.
            this.imgArticle.setVisibility(safeUnbox(hpUserMsgItemViewModelShowArticlePicGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvArticleTitle, hpUserMsgItemViewModelMArticleTitleGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            // A null flag unboxes to false, which hides the title.
            this.tvArticleTitle.setVisibility(safeUnbox(hpUserMsgItemViewModelShowActicleTitleGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    /**
     * Forwards row clicks to clickItem on the stored view model. The binding creates one instance
     * and re-targets it on each view-model change.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPUserMsgItemViewModel value;
        public OnClickListenerImpl setValue(com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPUserMsgItemViewModel value) {
            this.value = value;
            // Returning null for a null model lets a caller turn "no view model" into "no
            // listener" in one expression.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickItem(arg0);
        }
    }
    /**
     * Forwards avatar clicks to click2Usercenter on the stored view model.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPUserMsgItemViewModel value;
        public OnClickListenerImpl1 setValue(com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPUserMsgItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.click2Usercenter(arg0);
        }
    }
    /**
     * Forwards reply-button clicks to clickToComment on the stored view model.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPUserMsgItemViewModel value;
        public OnClickListenerImpl2 setValue(com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPUserMsgItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickToComment(arg0);
        }
    }
    @NonNull
    public static HpUserMsgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HpUserMsgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses this class from the row layout id. Attaching to root happens
        // only when attachToRoot is true, which row adapters usually pass as false.
        return DataBindingUtil.<HpUserMsgItemBinding>inflate(inflater, R.layout.hp_user_msg_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HpUserMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HpUserMsgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout params from a container are not applied, then checks
        // the root through bind.
        return bind(inflater.inflate(R.layout.hp_user_msg_item, null, false), bindingComponent);
    }
    @NonNull
    public static HpUserMsgItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HpUserMsgItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's, so a view from another layout cannot be
        // wrapped.
        if (!"layout/hp_user_msg_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HpUserMsgItemBinding(bindingComponent, view);
    }
}
