/*
 * Binds one list-item layout to an HPCollectionPostItemViewModel: a delete checkbox, a post title,
 * an avatar image, the poster's nickname, the post date, and read and reply counts. Each
 * observable field of the view model is registered under its own local id, 0 to 8. A change to one
 * of them sets a matching bit in mDirtyFlags and asks for a rebind. executeBindings takes and
 * clears that mask, then re-reads and re-applies only the parts whose bits are set. Clicks on the
 * root view and on the checkbox come back through _internalCallbackOnClick, which calls showPost
 * or deleteClick on the current view model. Instances are made through the static inflate and bind
 * methods.
 */
package com.jalvira.housemodule.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPCollectionPostItemViewModel;

/**
 * Implements the click Listener so that both callback objects can hand clicks back to this
 * instance, each tagged with the source id it was built with.
 */
public class HpCollectionPostItemBinding extends ViewDataBinding implements OnClickListener.Listener {
    
    /**
     * With no included layouts and no id-only views, mapBindings fills the bindings array with
     * exactly the eight views read in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final android.util.SparseIntArray sViewsWithIds = null;
    
    @NonNull
    public final CheckBox cbDelete;
    
    @NonNull
    public final ImageView imgAvatar;
    /**
     * Stays null until a view model is set. Every read, both when binding and when handling
     * clicks, checks for null first.
     */
    @Nullable
    private HPCollectionPostItemViewModel mHpCollectionPostItemViewModel;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView tvBbsUserNick;
    @NonNull
    public final TextView tvPostDate;
    @NonNull
    public final TextView tvPostName;
    @NonNull
    public final TextView tvReadNum;
    @NonNull
    public final TextView tvReplyNum;
    /**
     * One bit per tracked source, as the flag mapping at the end of the class lists. It starts
     * with every bit set, but the constructor's invalidateAll replaces that with 0x200. All reads
     * and writes happen under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * Built with source id 2 and attached to cbDelete. Clicks on it reach case 2 of
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback140;
    /**
     * Built with source id 1 and attached to the root RelativeLayout. Clicks on it reach case 1 of
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback139;
    
    public HpCollectionPostItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the number of observable local field ids, 0 through 8, used by
        // updateRegistration and onFieldChange below.
        super(bindingComponent, root, 9);
        // Collects the layout's 8 views into an array indexed 0 to 7. The casts below depend on
        // each view's index: root 0, checkbox 1, title 2, avatar 3, nickname 4, date 5, read count
        // 6, reply count 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.cbDelete = (CheckBox) bindings[1];
        this.cbDelete.setTag(null);
        this.imgAvatar = (ImageView) bindings[3];
        this.imgAvatar.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBbsUserNick = (TextView) bindings[4];
        this.tvBbsUserNick.setTag(null);
        this.tvPostDate = (TextView) bindings[5];
        this.tvPostDate.setTag(null);
        this.tvPostName = (TextView) bindings[2];
        this.tvPostName.setTag(null);
        this.tvReadNum = (TextView) bindings[6];
        this.tvReadNum.setTag(null);
        this.tvReplyNum = (TextView) bindings[7];
        this.tvReplyNum.setTag(null);
        // Links the root view to this binding, so that later binding lookups on that view can find
        // it.
        setRootTag(root);
        // listeners
        mCallback140 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback139 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs last, once the views and callbacks exist, so that the first binding pass attaches
        // both click listeners and reads every field.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough. Every mask tested in executeBindings includes 0x200,
                // so this one bit makes the next pass refresh every view and reattach the
                // listeners.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means at least one view is out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 237 is accepted. Any other id returns false, which tells the caller
        // this layout has no such variable. A value of the wrong type throws a ClassCastException
        // at the cast.
        if (237 == variableId) {
            setHpCollectionPostItemViewModel((HPCollectionPostItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    public void setHpCollectionPostItemViewModel(@Nullable HPCollectionPostItemViewModel HpCollectionPostItemViewModel) {
        // Moves the change listener from the old view model to the new one under local id 7. A
        // whole-object change is then routed to onChangeHpCollectionPostItemViewModel. Passing
        // null just removes the registration.
        updateRegistration(7, HpCollectionPostItemViewModel);
        this.mHpCollectionPostItemViewModel = HpCollectionPostItemViewModel;
        synchronized(this) {
            // Bit 0x80 is part of every field mask in executeBindings. Swapping the view model
            // therefore re-reads all seven fields and re-registers each observable on the new
            // instance.
            mDirtyFlags |= 0x80L;
        }
        // Lets anything observing this binding learn that variable 237 changed.
        notifyPropertyChanged(237);
        super.requestRebind();
    }
    @Nullable
    public HPCollectionPostItemViewModel getHpCollectionPostItemViewModel() {
        return mHpCollectionPostItemViewModel;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case id matches the id given to updateRegistration for that observable. Returning
        // true marks the binding dirty so a rebind follows. An unknown id returns false and
        // nothing happens.
        switch (localFieldId) {
            case 0 :
                return onChangeHpCollectionPostItemViewModelIsShowDelete((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeHpCollectionPostItemViewModelPostName((ObservableField<SpannableString>) object, fieldId);
            case 2 :
                return onChangeHpCollectionPostItemViewModelReadNum((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeHpCollectionPostItemViewModelReplyNum((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeHpCollectionPostItemViewModelPostDate((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeHpCollectionPostItemViewModelIsDeleteChecked((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeHpCollectionPostItemViewModelBbsUserNick((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeHpCollectionPostItemViewModel((HPCollectionPostItemViewModel) object, fieldId);
            case 8 :
                return onChangeHpCollectionPostItemViewModelBbsUserAvatar((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHpCollectionPostItemViewModelIsShowDelete(ObservableBoolean HpCollectionPostItemViewModelIsShowDelete, int fieldId) {
        // Only a change reported with field id 0 sets the bit; any other field id returns false
        // and causes no rebind. The handlers below all follow this pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHpCollectionPostItemViewModelPostName(ObservableField<SpannableString> HpCollectionPostItemViewModelPostName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2: example: a new title sets 0x2, so the test against 0x282 passes in
                    // the next pass. Only postName is re-read and only tvPostName is updated.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHpCollectionPostItemViewModelReadNum(ObservableField<String> HpCollectionPostItemViewModelReadNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHpCollectionPostItemViewModelReplyNum(ObservableField<String> HpCollectionPostItemViewModelReplyNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHpCollectionPostItemViewModelPostDate(ObservableField<String> HpCollectionPostItemViewModelPostDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHpCollectionPostItemViewModelIsDeleteChecked(ObservableBoolean HpCollectionPostItemViewModelIsDeleteChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHpCollectionPostItemViewModelBbsUserNick(ObservableField<String> HpCollectionPostItemViewModelBbsUserNick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHpCollectionPostItemViewModel(HPCollectionPostItemViewModel HpCollectionPostItemViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHpCollectionPostItemViewModelBbsUserAvatar(ObservableField<String> HpCollectionPostItemViewModelBbsUserAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x100 belongs to the avatar, which is registered last under local id 8.
                    // Its test in executeBindings is 0x380.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared in one locked step. A change that arrives while
            // binding is under way then sets fresh bits for another pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hpCollectionPostItemViewModelBbsUserNickGet = null;
        android.databinding.ObservableField<java.lang.String> hpCollectionPostItemViewModelBbsUserNick = null;
        java.lang.String hpCollectionPostItemViewModelPostDateGet = null;
        android.databinding.ObservableField<java.lang.String> hpCollectionPostItemViewModelPostDate = null;
        boolean hpCollectionPostItemViewModelIsDeleteCheckedGet = false;
        boolean androidDatabindingViewDataBindingSafeUnboxHpCollectionPostItemViewModelIsShowDelete = false;
        // A local copy keeps the whole pass working on one view model, even if the setter runs
        // again in the meantime.
        com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPCollectionPostItemViewModel hpCollectionPostItemViewModel = mHpCollectionPostItemViewModel;
        int visibilityHpCollectionPostItemViewModelIsShowDeleteCbDeleteAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        android.databinding.ObservableField<android.text.SpannableString> hpCollectionPostItemViewModelPostName = null;
        java.lang.String hpCollectionPostItemViewModelReplyNumGet = null;
        android.databinding.ObservableBoolean hpCollectionPostItemViewModelIsShowDelete = null;
        android.text.SpannableString hpCollectionPostItemViewModelPostNameGet = null;
        java.lang.String hpCollectionPostItemViewModelReadNumGet = null;
        android.databinding.ObservableField<java.lang.String> hpCollectionPostItemViewModelBbsUserAvatar = null;
        java.lang.String hpCollectionPostItemViewModelBbsUserAvatarGet = null;
        android.databinding.ObservableField<java.lang.String> hpCollectionPostItemViewModelReadNum = null;
        android.databinding.ObservableField<java.lang.String> hpCollectionPostItemViewModelReplyNum = null;
        android.databinding.ObservableBoolean hpCollectionPostItemViewModelIsDeleteChecked = null;
    
        // 0x3ff covers bits 0 to 9, the sources that can need a read. Bits 10 and 11 are only set
        // further down, on the local copy.
        if ((dirtyFlags & 0x3ffL) != 0) {
    
                // 0x281 means the isShowDelete field, the whole view model, or a full
                // invalidation. Any one of them makes the checkbox visibility be recomputed.
                if ((dirtyFlags & 0x281L) != 0) {
    
                        if (hpCollectionPostItemViewModel != null) {
                            // read hpCollectionPostItemViewModel.isShowDelete
                            hpCollectionPostItemViewModelIsShowDelete = hpCollectionPostItemViewModel.isShowDelete;
                        }
                        // Runs even when the observable is null, so that a listener left on an
                        // older view model's field is removed.
                        updateRegistration(0, hpCollectionPostItemViewModelIsShowDelete);
    
                        if (hpCollectionPostItemViewModelIsShowDelete != null) {
                            // read hpCollectionPostItemViewModel.isShowDelete.get()
                            androidDatabindingViewDataBindingSafeUnboxHpCollectionPostItemViewModelIsShowDelete = hpCollectionPostItemViewModelIsShowDelete.get();
                        }
                    if((dirtyFlags & 0x281L) != 0) {
                        if(androidDatabindingViewDataBindingSafeUnboxHpCollectionPostItemViewModelIsShowDelete) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                // read hpCollectionPostItemViewModel.isShowDelete.get() ? View.VISIBLE : View.GONE
                visibilityHpCollectionPostItemViewModelIsShowDeleteCbDeleteAndroidViewViewGONEAndroidViewViewVISIBLE = ((androidDatabindingViewDataBindingSafeUnboxHpCollectionPostItemViewModelIsShowDelete) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
    
                if ((dirtyFlags & 0x282L) != 0) {
    
                        if (hpCollectionPostItemViewModel != null) {
                            // read hpCollectionPostItemViewModel.postName
                            hpCollectionPostItemViewModelPostName = hpCollectionPostItemViewModel.postName;
                        }
                        updateRegistration(1, hpCollectionPostItemViewModelPostName);
    
                        if (hpCollectionPostItemViewModelPostName != null) {
                            // read hpCollectionPostItemViewModel.postName.get()
                            hpCollectionPostItemViewModelPostNameGet = hpCollectionPostItemViewModelPostName.get();
                        }
                }
                // Example: a new readNum sets 0x4, and 0x4 & 0x284 is non-zero. Only the read
                // count is re-read and re-registered; the other blocks are skipped.
                if ((dirtyFlags & 0x284L) != 0) {
    
                        if (hpCollectionPostItemViewModel != null) {
                            // read hpCollectionPostItemViewModel.readNum
                            hpCollectionPostItemViewModelReadNum = hpCollectionPostItemViewModel.readNum;
                        }
                        updateRegistration(2, hpCollectionPostItemViewModelReadNum);
    
                        if (hpCollectionPostItemViewModelReadNum != null) {
                            // read hpCollectionPostItemViewModel.readNum.get()
                            hpCollectionPostItemViewModelReadNumGet = hpCollectionPostItemViewModelReadNum.get();
                        }
                }
                if ((dirtyFlags & 0x288L) != 0) {
    
                        if (hpCollectionPostItemViewModel != null) {
                            // read hpCollectionPostItemViewModel.replyNum
                            hpCollectionPostItemViewModelReplyNum = hpCollectionPostItemViewModel.replyNum;
                        }
                        updateRegistration(3, hpCollectionPostItemViewModelReplyNum);
    
                        if (hpCollectionPostItemViewModelReplyNum != null) {
                            // read hpCollectionPostItemViewModel.replyNum.get()
                            hpCollectionPostItemViewModelReplyNumGet = hpCollectionPostItemViewModelReplyNum.get();
                        }
                }
                if ((dirtyFlags & 0x290L) != 0) {
    
                        if (hpCollectionPostItemViewModel != null) {
                            // read hpCollectionPostItemViewModel.postDate
                            hpCollectionPostItemViewModelPostDate = hpCollectionPostItemViewModel.postDate;
                        }
                        updateRegistration(4, hpCollectionPostItemViewModelPostDate);
    
                        if (hpCollectionPostItemViewModelPostDate != null) {
                            // read hpCollectionPostItemViewModel.postDate.get()
                            hpCollectionPostItemViewModelPostDateGet = hpCollectionPostItemViewModelPostDate.get();
                        }
                }
                if ((dirtyFlags & 0x2a0L) != 0) {
    
                        if (hpCollectionPostItemViewModel != null) {
                            // read hpCollectionPostItemViewModel.isDeleteChecked
                            hpCollectionPostItemViewModelIsDeleteChecked = hpCollectionPostItemViewModel.isDeleteChecked;
                        }
                        // Re-registers the checked state under local id 5. A later change to it
                        // sets 0x20, which feeds the 0x2a0 test that re-checks cbDelete.
                        updateRegistration(5, hpCollectionPostItemViewModelIsDeleteChecked);
    
                        if (hpCollectionPostItemViewModelIsDeleteChecked != null) {
                            // read hpCollectionPostItemViewModel.isDeleteChecked.get()
                            hpCollectionPostItemViewModelIsDeleteCheckedGet = hpCollectionPostItemViewModelIsDeleteChecked.get();
                        }
                }
                if ((dirtyFlags & 0x2c0L) != 0) {
    
                        if (hpCollectionPostItemViewModel != null) {
                            // read hpCollectionPostItemViewModel.bbsUserNick
                            hpCollectionPostItemViewModelBbsUserNick = hpCollectionPostItemViewModel.bbsUserNick;
                        }
                        updateRegistration(6, hpCollectionPostItemViewModelBbsUserNick);
    
                        if (hpCollectionPostItemViewModelBbsUserNick != null) {
                            // read hpCollectionPostItemViewModel.bbsUserNick.get()
                            hpCollectionPostItemViewModelBbsUserNickGet = hpCollectionPostItemViewModelBbsUserNick.get();
                        }
                }
                // The avatar uses 0x380, that is bit 8 plus the view-model and invalidate bits,
                // because its local id is 8, not 7.
                if ((dirtyFlags & 0x380L) != 0) {
    
                        if (hpCollectionPostItemViewModel != null) {
                            // read hpCollectionPostItemViewModel.bbsUserAvatar
                            hpCollectionPostItemViewModelBbsUserAvatar = hpCollectionPostItemViewModel.bbsUserAvatar;
                        }
                        updateRegistration(8, hpCollectionPostItemViewModelBbsUserAvatar);
    
                        if (hpCollectionPostItemViewModelBbsUserAvatar != null) {
                            // read hpCollectionPostItemViewModel.bbsUserAvatar.get()
                            hpCollectionPostItemViewModelBbsUserAvatarGet = hpCollectionPostItemViewModelBbsUserAvatar.get();
                        }
                }
        }
        // From here on, the views are written only for bits that were set. A missing view model
        // writes null or false, which clears text and unchecks the box.
        if ((dirtyFlags & 0x2a0L) != 0) {
    
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbDelete, hpCollectionPostItemViewModelIsDeleteCheckedGet);
        }
        // Only a full invalidation attaches the listeners. The callback objects are final, so
        // attaching them once is enough.
        if ((dirtyFlags & 0x200L) != 0) {
    
            this.cbDelete.setOnClickListener(mCallback140);
            this.mboundView0.setOnClickListener(mCallback139);
        }
        if ((dirtyFlags & 0x281L) != 0) {
    
            this.cbDelete.setVisibility(visibilityHpCollectionPostItemViewModelIsShowDeleteCbDeleteAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x380L) != 0) {
    
            // Hands the avatar address, which may be null, to DBViewUtils.loadNetImg together with
            // the imgAvatar view and the number 0.
            com.jalvira.anbui.uitils.DBViewUtils.loadNetImg(this.imgAvatar, hpCollectionPostItemViewModelBbsUserAvatarGet, 0);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
    
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBbsUserNick, hpCollectionPostItemViewModelBbsUserNickGet);
        }
        if ((dirtyFlags & 0x290L) != 0) {
    
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostDate, hpCollectionPostItemViewModelPostDateGet);
        }
        if ((dirtyFlags & 0x282L) != 0) {
    
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostName, hpCollectionPostItemViewModelPostNameGet);
        }
        if ((dirtyFlags & 0x284L) != 0) {
    
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvReadNum, hpCollectionPostItemViewModelReadNumGet);
        }
        if ((dirtyFlags & 0x288L) != 0) {
    
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplyNum, hpCollectionPostItemViewModelReplyNumGet);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id is the one each callback object was built with: 2 for the checkbox, 1 for
        // the row's root view.
        switch(sourceId) {
            case 2: {
                // hpCollectionPostItemViewModel != null
                boolean hpCollectionPostItemViewModelJavaLangObjectNull = false;
                // hpCollectionPostItemViewModel
                com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPCollectionPostItemViewModel hpCollectionPostItemViewModel = mHpCollectionPostItemViewModel;
    
    
                // A tap before any view model is set does nothing, and so does a tap after it is
                // set to null.
                hpCollectionPostItemViewModelJavaLangObjectNull = (hpCollectionPostItemViewModel) != (null);
                if (hpCollectionPostItemViewModelJavaLangObjectNull) {
    
    
                    hpCollectionPostItemViewModel.deleteClick();
                }
                break;
            }
            case 1: {
                // hpCollectionPostItemViewModel != null
                boolean hpCollectionPostItemViewModelAndroidObjectNull = false;
                // hpCollectionPostItemViewModel
                com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPCollectionPostItemViewModel hpCollectionPostItemViewModel = mHpCollectionPostItemViewModel;
    
    
                hpCollectionPostItemViewModelAndroidObjectNull = (hpCollectionPostItemViewModel) != (null);
                if (hpCollectionPostItemViewModelAndroidObjectNull) {
    
    
                    // A tap anywhere on the row that the checkbox does not take goes to showPost.
                    hpCollectionPostItemViewModel.showPost();
                }
                break;
            }
        }
    }
    @NonNull
    public static HpCollectionPostItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app's default binding component; otherwise the same as the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HpCollectionPostItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates this item's layout and, if attachToRoot is true, adds it to
        // root.
        return (HpCollectionPostItemBinding)android.databinding.DataBindingUtil.<HpCollectionPostItemBinding>inflate(inflater, com.jalvira.housemodule.R.layout.hp_collection_post_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HpCollectionPostItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HpCollectionPostItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is not attached anywhere. It is then bound through
        // the tag check in bind.
        return bind(inflater.inflate(com.jalvira.housemodule.R.layout.hp_collection_post_item, null, false), bindingComponent);
    }
    @NonNull
    public static HpCollectionPostItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HpCollectionPostItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must name this layout. Any other view, or one with no tag, is rejected
        // with a RuntimeException that shows the tag it found.
        if (!"layout/hp_collection_post_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding, which runs invalidateAll and so schedules a full first
        // pass.
        return new HpCollectionPostItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): hpCollectionPostItemViewModel.isShowDelete
        flag 1 (0x2L): hpCollectionPostItemViewModel.postName
        flag 2 (0x4L): hpCollectionPostItemViewModel.readNum
        flag 3 (0x8L): hpCollectionPostItemViewModel.replyNum
        flag 4 (0x10L): hpCollectionPostItemViewModel.postDate
        flag 5 (0x20L): hpCollectionPostItemViewModel.isDeleteChecked
        flag 6 (0x40L): hpCollectionPostItemViewModel.bbsUserNick
        flag 7 (0x80L): hpCollectionPostItemViewModel
        flag 8 (0x100L): hpCollectionPostItemViewModel.bbsUserAvatar
        flag 9 (0x200L): null
        flag 10 (0x400L): if(hpCollectionPostItemViewModel.isShowDelete) { View.VISIBLE } else { View.GONE}
        flag 11 (0x800L): if(hpCollectionPostItemViewModel.isShowDelete) { View.VISIBLE } else { View.GONE}
    flag mapping end*/
}
