/*
 * Keeps a nine-view message row in step with one item view model whose ten observable fields feed
 * the avatar, unread dot, nickname, tip, content, date, article image and article title. Setting
 * the view model, or a change to any observed field, sets a bit in a shared dirty mask and asks
 * for a rebind. executeBindings then takes and clears that mask under the object lock and
 * refreshes only the views whose bits are set. Two reusable click listener holders forward row and
 * avatar taps to the current view model. Instances come from the static inflate or bind methods,
 * which require the row layout's root tag.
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
 * Binds one message row: sender, what happened, content, date, the article it concerns and the unread dot.
 */
public class HpUserLikesItemBinding extends ViewDataBinding {
    /**
     * Both tables stay null because the row includes no other layouts and has no views found only
     * by id; mapBindings receives them as passed.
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
    public final android.widget.TextView tvTip;
    @NonNull
    public final android.view.View viewUnread;
    // variables
    @Nullable
    private com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPUserMsgItemViewModel mHpUserLikeItemViewModel;
    /**
     * Kept across rebinds so each new view model is pointed into the same listener object instead
     * of a new one per bind; it stays null until the first bind with a non-null view model.
     */
    private OnClickListenerImpl mHpUserLikeItemViewModelClickItemListener;
    private OnClickListenerImpl1 mHpUserLikeItemViewModelClick2UsercenterListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * In the dirty mask, bits 0x1 through 0x200 stand for the ten observed fields in slot order,
     * 0x400 for the view model and 0x800 for a full refresh. The super call reserves 11 listener
     * slots to match slots 0 to 10. mapBindings fills nine entries: index 0 is the root
     * LinearLayout and 1 to 8 are the child views. Clearing each tag drops the lookup markers once
     * the views are found.
     */
    public HpUserLikesItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 11);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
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
        this.imgArticle = (android.widget.ImageView) bindings[7];
        this.imgArticle.setTag(null);
        this.tvArticleTitle = (android.widget.TextView) bindings[8];
        this.tvArticleTitle.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill every view, even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replacing the whole mask with 0x800 is enough because every test in executeBindings
        // includes 0xc00. For example, 0x800 & 0xc01 is nonzero, so this one bit reruns the avatar
        // branch and every other branch.
        synchronized(this) {
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Returns true from any dirty-bit set until the next executeBindings, which zeroes the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 240 is accepted, and it maps to the view model. Any other id returns false, so the
     * caller learns this layout has no such variable. A value of the wrong type fails the cast in
     * this branch.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (240 == variableId) {
            setHpUserLikeItemViewModel((com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPUserMsgItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHpUserLikeItemViewModel(@Nullable com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPUserMsgItemViewModel HpUserLikeItemViewModel) {
        // Registering in slot 10 swaps the watched object, so whole-object notices from the new
        // model reach onChangeHpUserLikeItemViewModel and the previous model no longer triggers
        // rebinds. Bit 0x400 then reruns every branch of executeBindings, because each mask
        // includes it. Passing null is allowed: texts become null, the three visibility-bound
        // views (unread dot, article image, article title) go GONE, and no listeners are
        // installed.
        updateRegistration(10, HpUserLikeItemViewModel);
        this.mHpUserLikeItemViewModel = HpUserLikeItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(240);
        super.requestRebind();
    }

    @Nullable
    public com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPUserMsgItemViewModel getHpUserLikeItemViewModel() {
        return mHpUserLikeItemViewModel;
    }

    /**
     * Returning true tells the base class to schedule a rebind; false means the notice was
     * ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0-9 are the observable fields below, slot 10 the view model; only whole-object
        // notices (fieldId 0) mark their bit dirty.
        switch (localFieldId) {
            case 0:
                return onChangeHpUserLikeItemViewModelMAvatar((android.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 1:
                return onChangeHpUserLikeItemViewModelMReadFlag((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeHpUserLikeItemViewModelMNickname((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeHpUserLikeItemViewModelTip((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeHpUserLikeItemViewModelMContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeHpUserLikeItemViewModelMAddDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeHpUserLikeItemViewModelMArticleImageUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeHpUserLikeItemViewModelShowArticlePic((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8:
                return onChangeHpUserLikeItemViewModelMArticleTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9:
                return onChangeHpUserLikeItemViewModelShowActicleTitle((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10:
                return onChangeHpUserLikeItemViewModel((com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPUserMsgItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the ten field handlers from here on ORs in only its own bit, from 0x1 for the avatar
     * up to 0x200 for the article-title flag. A single field change therefore reruns only that
     * field's branch plus nothing else.
     */
    private boolean onChangeHpUserLikeItemViewModelMAvatar(android.databinding.ObservableField<java.lang.Object> hpUserLikeItemViewModelMAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHpUserLikeItemViewModelMReadFlag(android.databinding.ObservableField<java.lang.Boolean> hpUserLikeItemViewModelMReadFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHpUserLikeItemViewModelMNickname(android.databinding.ObservableField<java.lang.String> hpUserLikeItemViewModelMNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHpUserLikeItemViewModelTip(android.databinding.ObservableField<java.lang.String> hpUserLikeItemViewModelTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHpUserLikeItemViewModelMContent(android.databinding.ObservableField<java.lang.String> hpUserLikeItemViewModelMContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHpUserLikeItemViewModelMAddDate(android.databinding.ObservableField<java.lang.String> hpUserLikeItemViewModelMAddDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHpUserLikeItemViewModelMArticleImageUrl(android.databinding.ObservableField<java.lang.String> hpUserLikeItemViewModelMArticleImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHpUserLikeItemViewModelShowArticlePic(android.databinding.ObservableField<java.lang.Boolean> hpUserLikeItemViewModelShowArticlePic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHpUserLikeItemViewModelMArticleTitle(android.databinding.ObservableField<java.lang.String> hpUserLikeItemViewModelMArticleTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHpUserLikeItemViewModelShowActicleTitle(android.databinding.ObservableField<java.lang.Boolean> hpUserLikeItemViewModelShowActicleTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets the same 0x400 bit as setHpUserLikeItemViewModel, so a whole-object notice from the
     * view model rereads and rebinds every view, not just one.
     */
    private boolean onChangeHpUserLikeItemViewModel(com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPUserMsgItemViewModel hpUserLikeItemViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and cleared under the lock so a change that arrives while views are being
     * written sets a fresh bit and gets its own later pass instead of being lost. The method then
     * runs in two phases. It first reads each needed observable and re-registers it in its slot.
     * It then writes the views using the same masks, so a value is applied only in a pass where it
     * was just read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so both phases work on the same model, even if the setter runs
        // meanwhile on another thread.
        com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPUserMsgItemViewModel hpUserLikeItemViewModel = mHpUserLikeItemViewModel;
        android.databinding.ObservableField<java.lang.Object> hpUserLikeItemViewModelMAvatar = null;
        java.lang.Object hpUserLikeItemViewModelMAvatarGet = null;
        android.databinding.ObservableField<java.lang.Boolean> hpUserLikeItemViewModelMReadFlag = null;
        java.lang.Boolean hpUserLikeItemViewModelMReadFlagGet = null;
        android.databinding.ObservableField<java.lang.String> hpUserLikeItemViewModelMNickname = null;
        java.lang.String hpUserLikeItemViewModelMNicknameGet = null;
        android.databinding.ObservableField<java.lang.String> hpUserLikeItemViewModelTip = null;
        java.lang.String hpUserLikeItemViewModelTipGet = null;
        android.databinding.ObservableField<java.lang.String> hpUserLikeItemViewModelMContent = null;
        java.lang.String hpUserLikeItemViewModelMContentGet = null;
        android.databinding.ObservableField<java.lang.String> hpUserLikeItemViewModelMAddDate = null;
        java.lang.String hpUserLikeItemViewModelMAddDateGet = null;
        android.databinding.ObservableField<java.lang.String> hpUserLikeItemViewModelMArticleImageUrl = null;
        java.lang.String hpUserLikeItemViewModelMArticleImageUrlGet = null;
        android.databinding.ObservableField<java.lang.Boolean> hpUserLikeItemViewModelShowArticlePic = null;
        java.lang.Boolean hpUserLikeItemViewModelShowArticlePicGet = null;
        android.databinding.ObservableField<java.lang.String> hpUserLikeItemViewModelMArticleTitle = null;
        java.lang.String hpUserLikeItemViewModelMArticleTitleGet = null;
        android.databinding.ObservableField<java.lang.Boolean> hpUserLikeItemViewModelShowActicleTitle = null;
        java.lang.Boolean hpUserLikeItemViewModelShowActicleTitleGet = null;
        OnClickListenerImpl hpUserLikeItemViewModelClickItemListener = null;
        OnClickListenerImpl1 hpUserLikeItemViewModelClick2UsercenterListener = null;
        // 0xc00 combines the view-model bit and the full-refresh bit, because the listeners depend
        // only on the model and not on any field. With a null model both locals stay null, and the
        // later setOnClickListener calls replace any earlier handlers with null.
        if ((dirtyFlags & 0xc00L) != 0) {
            if (hpUserLikeItemViewModel != null) {
                hpUserLikeItemViewModelClickItemListener = (mHpUserLikeItemViewModelClickItemListener == null ? (mHpUserLikeItemViewModelClickItemListener = new OnClickListenerImpl()) : mHpUserLikeItemViewModelClickItemListener).setValue(hpUserLikeItemViewModel);
                hpUserLikeItemViewModelClick2UsercenterListener = (mHpUserLikeItemViewModelClick2UsercenterListener == null ? (mHpUserLikeItemViewModelClick2UsercenterListener = new OnClickListenerImpl1()) : mHpUserLikeItemViewModelClick2UsercenterListener).setValue(hpUserLikeItemViewModel);
            }
        }
        // Each field block follows the same pattern. Its mask is 0xc00 plus the field's own bit
        // (0xc01 for the avatar), so it runs on a full refresh, a new model, or a change to that
        // one field. updateRegistration in the field's slot swaps the watched observable, so an
        // ObservableField the model no longer holds stops causing rebinds. A null model or null
        // field leaves the read value null.
        if ((dirtyFlags & 0xc01L) != 0) {
            if (hpUserLikeItemViewModel != null) {
                hpUserLikeItemViewModelMAvatar = hpUserLikeItemViewModel.mAvatar;
            }
            updateRegistration(0, hpUserLikeItemViewModelMAvatar);
            if (hpUserLikeItemViewModelMAvatar != null) {
                hpUserLikeItemViewModelMAvatarGet = hpUserLikeItemViewModelMAvatar.get();
            }
        }
        // A null read flag here later unboxes to false.
        if ((dirtyFlags & 0xc02L) != 0) {
            if (hpUserLikeItemViewModel != null) {
                hpUserLikeItemViewModelMReadFlag = hpUserLikeItemViewModel.mReadFlag;
            }
            updateRegistration(1, hpUserLikeItemViewModelMReadFlag);
            if (hpUserLikeItemViewModelMReadFlag != null) {
                hpUserLikeItemViewModelMReadFlagGet = hpUserLikeItemViewModelMReadFlag.get();
            }
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            if (hpUserLikeItemViewModel != null) {
                hpUserLikeItemViewModelMNickname = hpUserLikeItemViewModel.mNickname;
            }
            updateRegistration(2, hpUserLikeItemViewModelMNickname);
            if (hpUserLikeItemViewModelMNickname != null) {
                hpUserLikeItemViewModelMNicknameGet = hpUserLikeItemViewModelMNickname.get();
            }
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            if (hpUserLikeItemViewModel != null) {
                hpUserLikeItemViewModelTip = hpUserLikeItemViewModel.tip;
            }
            updateRegistration(3, hpUserLikeItemViewModelTip);
            if (hpUserLikeItemViewModelTip != null) {
                hpUserLikeItemViewModelTipGet = hpUserLikeItemViewModelTip.get();
            }
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            if (hpUserLikeItemViewModel != null) {
                hpUserLikeItemViewModelMContent = hpUserLikeItemViewModel.mContent;
            }
            updateRegistration(4, hpUserLikeItemViewModelMContent);
            if (hpUserLikeItemViewModelMContent != null) {
                hpUserLikeItemViewModelMContentGet = hpUserLikeItemViewModelMContent.get();
            }
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            if (hpUserLikeItemViewModel != null) {
                hpUserLikeItemViewModelMAddDate = hpUserLikeItemViewModel.mAddDate;
            }
            updateRegistration(5, hpUserLikeItemViewModelMAddDate);
            if (hpUserLikeItemViewModelMAddDate != null) {
                hpUserLikeItemViewModelMAddDateGet = hpUserLikeItemViewModelMAddDate.get();
            }
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            if (hpUserLikeItemViewModel != null) {
                hpUserLikeItemViewModelMArticleImageUrl = hpUserLikeItemViewModel.mArticleImageUrl;
            }
            updateRegistration(6, hpUserLikeItemViewModelMArticleImageUrl);
            if (hpUserLikeItemViewModelMArticleImageUrl != null) {
                hpUserLikeItemViewModelMArticleImageUrlGet = hpUserLikeItemViewModelMArticleImageUrl.get();
            }
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            if (hpUserLikeItemViewModel != null) {
                hpUserLikeItemViewModelShowArticlePic = hpUserLikeItemViewModel.showArticlePic;
            }
            updateRegistration(7, hpUserLikeItemViewModelShowArticlePic);
            if (hpUserLikeItemViewModelShowArticlePic != null) {
                hpUserLikeItemViewModelShowArticlePicGet = hpUserLikeItemViewModelShowArticlePic.get();
            }
        }
        // 0xd00 is 0xc00 plus 0x100 for the article title, and 0xe00 below is 0xc00 plus 0x200 for
        // its visibility flag. The addition carries into the third hex digit, which is why these
        // two masks look unlike the earlier ones.
        if ((dirtyFlags & 0xd00L) != 0) {
            if (hpUserLikeItemViewModel != null) {
                hpUserLikeItemViewModelMArticleTitle = hpUserLikeItemViewModel.mArticleTitle;
            }
            updateRegistration(8, hpUserLikeItemViewModelMArticleTitle);
            if (hpUserLikeItemViewModelMArticleTitle != null) {
                hpUserLikeItemViewModelMArticleTitleGet = hpUserLikeItemViewModelMArticleTitle.get();
            }
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            if (hpUserLikeItemViewModel != null) {
                hpUserLikeItemViewModelShowActicleTitle = hpUserLikeItemViewModel.showActicleTitle;
            }
            updateRegistration(9, hpUserLikeItemViewModelShowActicleTitle);
            if (hpUserLikeItemViewModelShowActicleTitle != null) {
                hpUserLikeItemViewModelShowActicleTitleGet = hpUserLikeItemViewModelShowActicleTitle.get();
            }
        }
        // Row taps and avatar taps go to different model methods through separate listener
        // classes.
        if ((dirtyFlags & 0xc00L) != 0) {
            this.mboundView0.setOnClickListener(hpUserLikeItemViewModelClickItemListener);
            this.imgAvatar.setOnClickListener(hpUserLikeItemViewModelClick2UsercenterListener);
        }
        // An Integer avatar is applied as a resource id. Any other value is cast to String and
        // passed to DBViewUtils.loadNetImg with 0 as the third argument. A null avatar takes the
        // string path with null, and a value that is neither Integer nor String fails the cast.
        if ((dirtyFlags & 0xc01L) != 0) {
            if (hpUserLikeItemViewModelMAvatarGet instanceof java.lang.Integer) {
                this.imgAvatar.setImageResource((java.lang.Integer) hpUserLikeItemViewModelMAvatarGet);
            } else {
                com.jalvira.anbui.uitils.DBViewUtils.loadNetImg(this.imgAvatar, (java.lang.String) hpUserLikeItemViewModelMAvatarGet, 0);
            }
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // safeUnbox turns a null flag into false. The dot is therefore VISIBLE only when the
            // read flag holds true, and GONE otherwise, including when the model or field is null.
            this.viewUnread.setVisibility(safeUnbox(hpUserLikeItemViewModelMReadFlagGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, hpUserLikeItemViewModelMNicknameGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, hpUserLikeItemViewModelTipGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, hpUserLikeItemViewModelMContentGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, hpUserLikeItemViewModelMAddDateGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // Passes the article URL with 1 as the third argument. This runs regardless of
            // showArticlePic, so a hidden image still receives its URL.
            com.jalvira.anbui.uitils.DBViewUtils.loadNetImg(this.imgArticle, hpUserLikeItemViewModelMArticleImageUrlGet, 1);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // Same null-to-GONE rule as the unread dot: only a true showArticlePic shows the
            // image.
            this.imgArticle.setVisibility(safeUnbox(hpUserLikeItemViewModelShowArticlePicGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvArticleTitle, hpUserLikeItemViewModelMArticleTitleGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            // The title text and its visibility are driven by separate fields, so either can
            // change without rebinding the other.
            this.tvArticleTitle.setVisibility(safeUnbox(hpUserLikeItemViewModelShowActicleTitleGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    /**
     * Holds one view model and forwards row taps to its clickItem. setValue returns null for a
     * null model, so a caller never receives a listener whose onClick would dereference null. The
     * same instance is re-pointed on later binds.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPUserMsgItemViewModel value;
        public OnClickListenerImpl setValue(com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPUserMsgItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickItem(arg0);
        }
    }
    /**
     * Same shape as OnClickListenerImpl, but calls click2Usercenter; executeBindings installs it
     * on the avatar image.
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
     * The overloads without a component argument fill in DataBindingUtil's default component.
     */
    @NonNull
    public static HpUserLikesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HpUserLikesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves this binding class from R.layout.hp_user_likes_item; with
        // attachToRoot true, the inflated row is also added to root.
        return DataBindingUtil.<HpUserLikesItemBinding>inflate(inflater, R.layout.hp_user_likes_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HpUserLikesItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HpUserLikesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds, so no parent layout params
        // are applied to the root view.
        return bind(inflater.inflate(R.layout.hp_user_likes_item, null, false), bindingComponent);
    }
    @NonNull
    public static HpUserLikesItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HpUserLikesItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag check rejects any view not inflated from this row layout before the
        // constructor casts its children. A null tag also fails, and the message shows the tag
        // that was found.
        if (!"layout/hp_user_likes_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HpUserLikesItemBinding(bindingComponent, view);
    }
}
