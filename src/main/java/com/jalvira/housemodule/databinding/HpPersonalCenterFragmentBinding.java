/*
 * Binds the personal centre tab to one view model. Nine observable fields on the model feed the
 * header texts, the avatar image, the review badges, the profile block, the login hint and the
 * new-message dot. Eleven of its methods back click listeners on the header, the message area and
 * the entry rows. Each field has one bit in mDirtyFlags (bits 0-8), the view model has bit 9 and a
 * full refresh bit 10. setPersonalCenterVM and the onChange helpers set bits, and executeBindings
 * reads only the fields whose own bit, bit 9 or bit 10 is set, then writes the matching views.
 * Listener objects are created once and pointed at the current view model on each rebind.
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
 * Binds the personal centre tab: profile header (avatar, name, bio, review flags, login hint), the new-message dot and the entries.
 */
public class HpPersonalCenterFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // img_profile_edit is found by id only and sits at index 21, after the twenty-one bound
        // views at indices 0-20.
        sViewsWithIds.put(R.id.img_profile_edit, 21);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout flMessage;
    @NonNull
    public final android.widget.ImageView imgAvatar;
    @NonNull
    public final android.widget.ImageView imgProfileChecking;
    @NonNull
    public final android.widget.ImageView imgProfileEdit;
    @NonNull
    public final android.widget.LinearLayout llHeader;
    @NonNull
    public final android.widget.LinearLayout llProfile;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvAvatarChecking;
    @NonNull
    public final android.widget.TextView tvCollection;
    @NonNull
    public final android.widget.TextView tvFollowUs;
    @NonNull
    public final android.widget.TextView tvJoinQq;
    @NonNull
    public final android.widget.TextView tvLoginHint;
    @NonNull
    public final android.widget.TextView tvMyDecoration;
    @NonNull
    public final android.widget.TextView tvMyDynamic;
    @NonNull
    public final android.widget.TextView tvMyNote;
    @NonNull
    public final android.widget.TextView tvMyPost;
    @NonNull
    public final android.widget.TextView tvMyReply;
    @NonNull
    public final android.widget.TextView tvNickChecking;
    @NonNull
    public final android.widget.TextView tvProfile;
    @NonNull
    public final android.widget.TextView tvSetting;
    @NonNull
    public final android.widget.TextView tvUserName;
    @NonNull
    public final android.view.View viewMsgDot;
    // variables
    @Nullable
    private com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPersonalCenterViewModel mPersonalCenterVM;
    /**
     * One reusable listener per clickable view, created lazily in executeBindings; each holds the
     * view model it will call.
     */
    private OnClickListenerImpl mPersonalCenterVMLoginOrSettingListener;
    private OnClickListenerImpl1 mPersonalCenterVMShowMessageListener;
    private OnClickListenerImpl2 mPersonalCenterVMShowCollectionListener;
    private OnClickListenerImpl3 mPersonalCenterVMShowMyReplyListener;
    private OnClickListenerImpl4 mPersonalCenterVMShowUserCenterListener;
    private OnClickListenerImpl5 mPersonalCenterVMShowUserDynamicListListener;
    private OnClickListenerImpl6 mPersonalCenterVMShowUserNoteListListener;
    private OnClickListenerImpl7 mPersonalCenterVMShowMyPostListener;
    private OnClickListenerImpl8 mPersonalCenterVMGoToWeixinWeNumberListener;
    private OnClickListenerImpl9 mPersonalCenterVMJoinQQGroupListener;
    private OnClickListenerImpl10 mPersonalCenterVMShowSettingListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HpPersonalCenterFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten observable slots: the nine model fields (0-8) and the model itself (9).
        super(bindingComponent, root, 10);
        // 22 is the number of views held in the bindings array, indices 0-21.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's marker tag is cleared once it is mapped, leaving the tag free for
        // other use.
        this.mboundView0.setTag(null);
        this.llHeader = (android.widget.LinearLayout) bindings[1];
        this.llHeader.setTag(null);
        this.imgAvatar = (android.widget.ImageView) bindings[2];
        this.imgAvatar.setTag(null);
        this.tvAvatarChecking = (android.widget.TextView) bindings[3];
        this.tvAvatarChecking.setTag(null);
        this.tvUserName = (android.widget.TextView) bindings[4];
        this.tvUserName.setTag(null);
        this.tvNickChecking = (android.widget.TextView) bindings[5];
        this.tvNickChecking.setTag(null);
        this.llProfile = (android.widget.LinearLayout) bindings[6];
        this.llProfile.setTag(null);
        this.tvProfile = (android.widget.TextView) bindings[7];
        this.tvProfile.setTag(null);
        this.imgProfileChecking = (android.widget.ImageView) bindings[8];
        this.imgProfileChecking.setTag(null);
        this.tvLoginHint = (android.widget.TextView) bindings[9];
        this.tvLoginHint.setTag(null);
        this.flMessage = (android.widget.FrameLayout) bindings[10];
        this.flMessage.setTag(null);
        this.viewMsgDot = (android.view.View) bindings[11];
        this.viewMsgDot.setTag(null);
        this.tvCollection = (android.widget.TextView) bindings[12];
        this.tvCollection.setTag(null);
        this.tvMyReply = (android.widget.TextView) bindings[13];
        this.tvMyReply.setTag(null);
        this.tvMyDecoration = (android.widget.TextView) bindings[14];
        this.tvMyDecoration.setTag(null);
        this.tvMyDynamic = (android.widget.TextView) bindings[15];
        this.tvMyDynamic.setTag(null);
        this.tvMyNote = (android.widget.TextView) bindings[16];
        this.tvMyNote.setTag(null);
        this.tvMyPost = (android.widget.TextView) bindings[17];
        this.tvMyPost.setTag(null);
        this.tvFollowUs = (android.widget.TextView) bindings[18];
        this.tvFollowUs.setTag(null);
        this.tvJoinQq = (android.widget.TextView) bindings[19];
        this.tvJoinQq.setTag(null);
        this.tvSetting = (android.widget.TextView) bindings[20];
        this.tvSetting.setTag(null);
        // Not tag-cleared, since no expression binds it.
        this.imgProfileEdit = (android.widget.ImageView) bindings[21];
        setRootTag(root);
        // Makes the first pass run with bit 10, which every mask in executeBindings contains, so
        // all views and listeners are written once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x400 is bit 10; it can replace any pending bits because every mask in
            // executeBindings includes it.
            mDirtyFlags = 0x400L;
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
        boolean variableSet = true;
        // 315 is the variable id of the personal centre view model; any other id returns false.
        if (315 == variableId) {
            setPersonalCenterVM((com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPersonalCenterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPersonalCenterVM(@Nullable com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPersonalCenterViewModel PersonalCenterVM) {
        // Moves slot 9's listener to the new model, so a replaced model's notices no longer reach
        // here; a null model just clears the slot.
        updateRegistration(9, PersonalCenterVM);
        this.mPersonalCenterVM = PersonalCenterVM;
        synchronized(this) {
            // Bit 0x200 is in every mask, so a new model makes the next pass re-read all nine
            // fields and re-point every listener.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(315);
        super.requestRebind();
    }

    @Nullable
    public com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPersonalCenterViewModel getPersonalCenterVM() {
        return mPersonalCenterVM;
    }

    /**
     * Returning true makes the base class request a rebind; a slot outside 0-9 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0-8 are the observable fields below, slot 9 the view model; only whole-object
        // notices (fieldId 0) mark their bit dirty.
        switch (localFieldId) {
            case 0:
                return onChangePersonalCenterVMUserName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangePersonalCenterVMUserAvatarUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangePersonalCenterVMAvatarChecking((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangePersonalCenterVMNickChecking((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangePersonalCenterVMProfileChecking((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangePersonalCenterVMIsShowProfile((android.databinding.ObservableBoolean) object, fieldId);
            case 6:
                return onChangePersonalCenterVMProfile((android.databinding.ObservableField<android.text.Spannable>) object, fieldId);
            case 7:
                return onChangePersonalCenterVMHasNewMsg((android.databinding.ObservableBoolean) object, fieldId);
            case 8:
                return onChangePersonalCenterVMIsLogin((android.databinding.ObservableBoolean) object, fieldId);
            case 9:
                return onChangePersonalCenterVM((com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPersonalCenterViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 leads, through mask 0x601, to a rewrite of the user name text only.
     */
    private boolean onChangePersonalCenterVMUserName(android.databinding.ObservableField<java.lang.String> personalCenterVMUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 leads, through mask 0x602, to the avatar being reloaded or reset to the default
     * image.
     */
    private boolean onChangePersonalCenterVMUserAvatarUrl(android.databinding.ObservableField<java.lang.String> personalCenterVMUserAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 leads, through mask 0x604, to the avatar review label being shown or hidden.
     */
    private boolean onChangePersonalCenterVMAvatarChecking(android.databinding.ObservableField<java.lang.String> personalCenterVMAvatarChecking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 leads, through mask 0x608, to the nickname review label being shown or hidden.
     */
    private boolean onChangePersonalCenterVMNickChecking(android.databinding.ObservableField<java.lang.String> personalCenterVMNickChecking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 leads, through mask 0x610, to the profile review icon being shown or hidden.
     */
    private boolean onChangePersonalCenterVMProfileChecking(android.databinding.ObservableField<java.lang.String> personalCenterVMProfileChecking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 leads, through mask 0x620, to the profile block being shown or hidden.
     */
    private boolean onChangePersonalCenterVMIsShowProfile(android.databinding.ObservableBoolean personalCenterVMIsShowProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 leads, through mask 0x640, to a rewrite of the profile text.
     */
    private boolean onChangePersonalCenterVMProfile(android.databinding.ObservableField<android.text.Spannable> personalCenterVMProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 leads, through mask 0x680, to the message dot being shown or hidden.
     */
    private boolean onChangePersonalCenterVMHasNewMsg(android.databinding.ObservableBoolean personalCenterVMHasNewMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 leads, through mask 0x700, to a switch of the login hint text.
     */
    private boolean onChangePersonalCenterVMIsLogin(android.databinding.ObservableBoolean personalCenterVMIsLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is in every mask, so a whole-model notice re-reads all nine fields and re-points
     * every listener, as setting a new model does.
     */
    private boolean onChangePersonalCenterVM(com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPersonalCenterViewModel personalCenterVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change made while views are being
            // written sets new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPersonalCenterViewModel personalCenterVM = mPersonalCenterVM;
        // These locals default to null or false, and those defaults are what the views receive
        // when the model or one of its fields is missing.
        android.databinding.ObservableField<java.lang.String> personalCenterVMUserName = null;
        java.lang.String personalCenterVMUserNameGet = null;
        android.databinding.ObservableField<java.lang.String> personalCenterVMUserAvatarUrl = null;
        java.lang.String personalCenterVMUserAvatarUrlGet = null;
        android.databinding.ObservableField<java.lang.String> personalCenterVMAvatarChecking = null;
        java.lang.String personalCenterVMAvatarCheckingGet = null;
        android.databinding.ObservableField<java.lang.String> personalCenterVMNickChecking = null;
        java.lang.String personalCenterVMNickCheckingGet = null;
        android.databinding.ObservableField<java.lang.String> personalCenterVMProfileChecking = null;
        java.lang.String personalCenterVMProfileCheckingGet = null;
        android.databinding.ObservableBoolean personalCenterVMIsShowProfile = null;
        boolean personalCenterVMIsShowProfileGet = false;
        android.databinding.ObservableField<android.text.Spannable> personalCenterVMProfile = null;
        android.text.Spannable personalCenterVMProfileGet = null;
        android.databinding.ObservableBoolean personalCenterVMHasNewMsg = null;
        boolean personalCenterVMHasNewMsgGet = false;
        android.databinding.ObservableBoolean personalCenterVMIsLogin = null;
        boolean personalCenterVMIsLoginGet = false;
        // Listener locals stay null unless a model is bound and bit 9 or 10 is set; the write
        // block that uses them runs under the same 0x600 mask.
        OnClickListenerImpl personalCenterVMLoginOrSettingListener = null;
        OnClickListenerImpl1 personalCenterVMShowMessageListener = null;
        OnClickListenerImpl2 personalCenterVMShowCollectionListener = null;
        OnClickListenerImpl3 personalCenterVMShowMyReplyListener = null;
        OnClickListenerImpl4 personalCenterVMShowUserCenterListener = null;
        OnClickListenerImpl5 personalCenterVMShowUserDynamicListListener = null;
        OnClickListenerImpl6 personalCenterVMShowUserNoteListListener = null;
        OnClickListenerImpl7 personalCenterVMShowMyPostListener = null;
        OnClickListenerImpl8 personalCenterVMGoToWeixinWeNumberListener = null;
        OnClickListenerImpl9 personalCenterVMJoinQQGroupListener = null;
        OnClickListenerImpl10 personalCenterVMShowSettingListener = null;
        // Mask 0x600 is bits 9 and 10: listeners depend only on which model is bound, not on any
        // of its fields.
        if ((dirtyFlags & 0x600L) != 0) {
            if (personalCenterVM != null) {
                // Reuses the listener made on the first pass and points it at the current model,
                // so no listener is allocated after the first pass.
                personalCenterVMLoginOrSettingListener = (mPersonalCenterVMLoginOrSettingListener == null ? (mPersonalCenterVMLoginOrSettingListener = new OnClickListenerImpl()) : mPersonalCenterVMLoginOrSettingListener).setValue(personalCenterVM);
                personalCenterVMShowMessageListener = (mPersonalCenterVMShowMessageListener == null ? (mPersonalCenterVMShowMessageListener = new OnClickListenerImpl1()) : mPersonalCenterVMShowMessageListener).setValue(personalCenterVM);
                personalCenterVMShowCollectionListener = (mPersonalCenterVMShowCollectionListener == null ? (mPersonalCenterVMShowCollectionListener = new OnClickListenerImpl2()) : mPersonalCenterVMShowCollectionListener).setValue(personalCenterVM);
                personalCenterVMShowMyReplyListener = (mPersonalCenterVMShowMyReplyListener == null ? (mPersonalCenterVMShowMyReplyListener = new OnClickListenerImpl3()) : mPersonalCenterVMShowMyReplyListener).setValue(personalCenterVM);
                personalCenterVMShowUserCenterListener = (mPersonalCenterVMShowUserCenterListener == null ? (mPersonalCenterVMShowUserCenterListener = new OnClickListenerImpl4()) : mPersonalCenterVMShowUserCenterListener).setValue(personalCenterVM);
                personalCenterVMShowUserDynamicListListener = (mPersonalCenterVMShowUserDynamicListListener == null ? (mPersonalCenterVMShowUserDynamicListListener = new OnClickListenerImpl5()) : mPersonalCenterVMShowUserDynamicListListener).setValue(personalCenterVM);
                personalCenterVMShowUserNoteListListener = (mPersonalCenterVMShowUserNoteListListener == null ? (mPersonalCenterVMShowUserNoteListListener = new OnClickListenerImpl6()) : mPersonalCenterVMShowUserNoteListListener).setValue(personalCenterVM);
                personalCenterVMShowMyPostListener = (mPersonalCenterVMShowMyPostListener == null ? (mPersonalCenterVMShowMyPostListener = new OnClickListenerImpl7()) : mPersonalCenterVMShowMyPostListener).setValue(personalCenterVM);
                personalCenterVMGoToWeixinWeNumberListener = (mPersonalCenterVMGoToWeixinWeNumberListener == null ? (mPersonalCenterVMGoToWeixinWeNumberListener = new OnClickListenerImpl8()) : mPersonalCenterVMGoToWeixinWeNumberListener).setValue(personalCenterVM);
                personalCenterVMJoinQQGroupListener = (mPersonalCenterVMJoinQQGroupListener == null ? (mPersonalCenterVMJoinQQGroupListener = new OnClickListenerImpl9()) : mPersonalCenterVMJoinQQGroupListener).setValue(personalCenterVM);
                personalCenterVMShowSettingListener = (mPersonalCenterVMShowSettingListener == null ? (mPersonalCenterVMShowSettingListener = new OnClickListenerImpl10()) : mPersonalCenterVMShowSettingListener).setValue(personalCenterVM);
            }
        }
        // Each read block below pairs one field's bit with 0x600. For example, a hasNewMsg notice
        // sets 0x80, and only the 0x680 mask matches it, so only that field is read and only the
        // dot is updated.
        if ((dirtyFlags & 0x601L) != 0) {
            if (personalCenterVM != null) {
                personalCenterVMUserName = personalCenterVM.userName;
            }
            // Registers slot 0 on the current user name field, or unregisters it when there is no
            // model, so a later set on that field marks bit 0x1.
            updateRegistration(0, personalCenterVMUserName);
            if (personalCenterVMUserName != null) {
                personalCenterVMUserNameGet = personalCenterVMUserName.get();
            }
        }
        if ((dirtyFlags & 0x602L) != 0) {
            if (personalCenterVM != null) {
                personalCenterVMUserAvatarUrl = personalCenterVM.userAvatarUrl;
            }
            // The same register-then-read pattern as above, for slot 1 and the avatar URL.
            updateRegistration(1, personalCenterVMUserAvatarUrl);
            if (personalCenterVMUserAvatarUrl != null) {
                personalCenterVMUserAvatarUrlGet = personalCenterVMUserAvatarUrl.get();
            }
        }
        if ((dirtyFlags & 0x604L) != 0) {
            if (personalCenterVM != null) {
                personalCenterVMAvatarChecking = personalCenterVM.avatarChecking;
            }
            updateRegistration(2, personalCenterVMAvatarChecking);
            if (personalCenterVMAvatarChecking != null) {
                personalCenterVMAvatarCheckingGet = personalCenterVMAvatarChecking.get();
            }
        }
        if ((dirtyFlags & 0x608L) != 0) {
            if (personalCenterVM != null) {
                personalCenterVMNickChecking = personalCenterVM.nickChecking;
            }
            updateRegistration(3, personalCenterVMNickChecking);
            if (personalCenterVMNickChecking != null) {
                personalCenterVMNickCheckingGet = personalCenterVMNickChecking.get();
            }
        }
        if ((dirtyFlags & 0x610L) != 0) {
            if (personalCenterVM != null) {
                personalCenterVMProfileChecking = personalCenterVM.profileChecking;
            }
            updateRegistration(4, personalCenterVMProfileChecking);
            if (personalCenterVMProfileChecking != null) {
                personalCenterVMProfileCheckingGet = personalCenterVMProfileChecking.get();
            }
        }
        // When the model or the field is null the boolean stays false, which later hides the
        // profile block.
        if ((dirtyFlags & 0x620L) != 0) {
            if (personalCenterVM != null) {
                personalCenterVMIsShowProfile = personalCenterVM.isShowProfile;
            }
            updateRegistration(5, personalCenterVMIsShowProfile);
            if (personalCenterVMIsShowProfile != null) {
                personalCenterVMIsShowProfileGet = personalCenterVMIsShowProfile.get();
            }
        }
        if ((dirtyFlags & 0x640L) != 0) {
            if (personalCenterVM != null) {
                personalCenterVMProfile = personalCenterVM.profile;
            }
            updateRegistration(6, personalCenterVMProfile);
            if (personalCenterVMProfile != null) {
                personalCenterVMProfileGet = personalCenterVMProfile.get();
            }
        }
        if ((dirtyFlags & 0x680L) != 0) {
            if (personalCenterVM != null) {
                personalCenterVMHasNewMsg = personalCenterVM.hasNewMsg;
            }
            updateRegistration(7, personalCenterVMHasNewMsg);
            if (personalCenterVMHasNewMsg != null) {
                personalCenterVMHasNewMsgGet = personalCenterVMHasNewMsg.get();
            }
        }
        // Mask 0x700 is bit 8 with bits 9 and 10.
        if ((dirtyFlags & 0x700L) != 0) {
            if (personalCenterVM != null) {
                personalCenterVMIsLogin = personalCenterVM.isLogin;
            }
            updateRegistration(8, personalCenterVMIsLogin);
            if (personalCenterVMIsLogin != null) {
                personalCenterVMIsLoginGet = personalCenterVMIsLogin.get();
            }
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // With no model bound every argument is null, which removes the listener from each of
            // these views.
            this.llHeader.setOnClickListener(personalCenterVMLoginOrSettingListener);
            this.flMessage.setOnClickListener(personalCenterVMShowMessageListener);
            this.tvCollection.setOnClickListener(personalCenterVMShowCollectionListener);
            this.tvMyReply.setOnClickListener(personalCenterVMShowMyReplyListener);
            // tvMyDecoration is wired to showUserCenter, not to a decoration-specific method.
            this.tvMyDecoration.setOnClickListener(personalCenterVMShowUserCenterListener);
            this.tvMyDynamic.setOnClickListener(personalCenterVMShowUserDynamicListListener);
            this.tvMyNote.setOnClickListener(personalCenterVMShowUserNoteListListener);
            this.tvMyPost.setOnClickListener(personalCenterVMShowMyPostListener);
            this.tvFollowUs.setOnClickListener(personalCenterVMGoToWeixinWeNumberListener);
            this.tvJoinQq.setOnClickListener(personalCenterVMJoinQQGroupListener);
            this.tvSetting.setOnClickListener(personalCenterVMShowSettingListener);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, personalCenterVMUserNameGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // A null or empty URL shows the bundled default avatar instead of starting a network
            // load.
            if (android.text.TextUtils.isEmpty(personalCenterVMUserAvatarUrlGet)) {
                this.imgAvatar.setImageResource(com.jalvira.housemodule.R.drawable.h_ic_default_avatar);
            } else {
                // A non-empty URL is loaded into imgAvatar, with 0 passed as the third argument.
                com.jalvira.anbui.uitils.DBViewUtils.loadNetImg(this.imgAvatar, personalCenterVMUserAvatarUrlGet, 0);
            }
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // Shown only when the value is exactly "1"; null, empty or any other value gives GONE,
            // so the label also gives up its space in the layout.
            this.tvAvatarChecking.setVisibility("1".equals(personalCenterVMAvatarCheckingGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // Same "1"-only rule as the avatar label, applied to the nickname review label.
            this.tvNickChecking.setVisibility("1".equals(personalCenterVMNickCheckingGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // Same "1"-only rule, applied to the profile review icon.
            this.imgProfileChecking.setVisibility("1".equals(personalCenterVMProfileCheckingGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // Falls back to GONE when no model is bound, because the boolean stays false.
            this.llProfile.setVisibility(personalCenterVMIsShowProfileGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // The value is a Spannable, so styled profile text keeps its spans when set.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfile, personalCenterVMProfileGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // The dot is visible only while hasNewMsg is true; with no model bound it is hidden.
            this.viewMsgDot.setVisibility(personalCenterVMHasNewMsgGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // The first text is used when logged in, the second when logged out or when no model
            // is bound.
            this.tvLoginHint.setText(personalCenterVMIsLoginGet ? "编辑个人资料" : "点击登录，同步你的收藏与消息");
        }
    }
    /**
     * Listener attached to llHeader; it calls loginOrSetting on the model last given to setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPersonalCenterViewModel value;
        public OnClickListenerImpl setValue(com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPersonalCenterViewModel value) {
            this.value = value;
            // Returns null for a null model, so the view would get no listener; executeBindings
            // only calls it with a non-null model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the model held from the last bind; a model set later reaches this point only
            // after the next executeBindings pass.
            this.value.loginOrSetting();
        }
    }
    /**
     * Attached to flMessage; it follows the same reuse and null rules as OnClickListenerImpl.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPersonalCenterViewModel value;
        public OnClickListenerImpl1 setValue(com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPersonalCenterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showMessage();
        }
    }
    /**
     * Attached to tvCollection, with the same reuse and null rules.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPersonalCenterViewModel value;
        public OnClickListenerImpl2 setValue(com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPersonalCenterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showCollection();
        }
    }
    /**
     * Attached to tvMyReply, with the same reuse and null rules.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPersonalCenterViewModel value;
        public OnClickListenerImpl3 setValue(com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPersonalCenterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showMyReply();
        }
    }
    /**
     * Attached to tvMyDecoration, with the same reuse and null rules.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        private com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPersonalCenterViewModel value;
        public OnClickListenerImpl4 setValue(com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPersonalCenterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showUserCenter();
        }
    }
    /**
     * Attached to tvMyDynamic, with the same reuse and null rules.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener {
        private com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPersonalCenterViewModel value;
        public OnClickListenerImpl5 setValue(com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPersonalCenterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showUserDynamicList();
        }
    }
    /**
     * Attached to tvMyNote, with the same reuse and null rules.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener {
        private com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPersonalCenterViewModel value;
        public OnClickListenerImpl6 setValue(com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPersonalCenterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showUserNoteList();
        }
    }
    /**
     * Attached to tvMyPost, with the same reuse and null rules.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener {
        private com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPersonalCenterViewModel value;
        public OnClickListenerImpl7 setValue(com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPersonalCenterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showMyPost();
        }
    }
    /**
     * Attached to tvFollowUs, with the same reuse and null rules.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener {
        private com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPersonalCenterViewModel value;
        public OnClickListenerImpl8 setValue(com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPersonalCenterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goToWeixinWeNumber();
        }
    }
    /**
     * Attached to tvJoinQq, with the same reuse and null rules.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener {
        private com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPersonalCenterViewModel value;
        public OnClickListenerImpl9 setValue(com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPersonalCenterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.joinQQGroup();
        }
    }
    /**
     * Attached to tvSetting, with the same reuse and null rules.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener {
        private com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPersonalCenterViewModel value;
        public OnClickListenerImpl10 setValue(com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPersonalCenterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showSetting();
        }
    }
    @NonNull
    public static HpPersonalCenterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and otherwise behaves like the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HpPersonalCenterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding, attaching it to root only
        // when attachToRoot is true.
        return DataBindingUtil.<HpPersonalCenterFragmentBinding>inflate(inflater, R.layout.hp_personal_center_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HpPersonalCenterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless form with the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HpPersonalCenterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params from the layout file are not
        // applied, then checks and binds the root through bind.
        return bind(inflater.inflate(R.layout.hp_personal_center_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static HpPersonalCenterFragmentBinding bind(@NonNull View view) {
        // Delegates with the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HpPersonalCenterFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag; any other tag, null included, throws
        // RuntimeException before any view is mapped.
        if (!"layout/hp_personal_center_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HpPersonalCenterFragmentBinding(bindingComponent, view);
    }
}
