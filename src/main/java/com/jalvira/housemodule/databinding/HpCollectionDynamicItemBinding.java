/*
 * Binds one list-item layout to an HPCollectionDynamicItemVM. The static inflate and bind methods
 * create the binding, and the constructor maps the views into fields and builds five click
 * callbacks. When the VM is set, or one of its fifteen observable fields changes, a bit is set in
 * mDirtyFlags through setHpCollectionDynamicItemVM or onFieldChange, and a rebind is scheduled.
 * executeBindings then takes and clears those bits, rereads only the affected VM values and pushes
 * them into text, image, checkbox and visibility setters. Clicks go through
 * _internalCallbackOnClick to VM methods, and mDirtyFlags is changed only while holding this
 * object's lock.
 */
package com.jalvira.housemodule.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableFloat;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import com.jalvira.anbui.uitils.DBViewUtils;
import com.jalvira.housemodule.R;
import com.jalvira.housemodule.bean.HPUserInfoBean;
import com.jalvira.housemodule.utils.BindingUtils;
import com.jalvira.housemodule.view.widget.HEmojiTextView;
import com.jalvira.housemodule.view.widget.HPTagLayout;
import com.jalvira.housemodule.view.widget.HRoundImageView;
import com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPCollectionDynamicItemVM;

public class HpCollectionDynamicItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no include slots to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to binding slots 18 to 25. These views have ids but no bound
     * expressions, so mapBindings finds them by id instead of by a binding tag; the table is
     * filled in the static block below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Slot 1: its checked state, visibility and click listener (source 2, deleteClick) are all
     * bound.
     */
    @NonNull
    public final CheckBox cbDelete;
    @NonNull
    public final HPTagLayout hdtlDynamic1;
    @NonNull
    public final HPTagLayout hdtlDynamic2;
    @NonNull
    public final HPTagLayout hdtlDynamic3;
    @NonNull
    public final HRoundImageView imgDynamic1;
    @NonNull
    public final HRoundImageView imgDynamic2;
    @NonNull
    public final HRoundImageView imgDynamic3;
    /**
     * Slot 0, the layout root; a click anywhere on it goes to source 1, showDynamicDetail.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final Space mboundView10;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final LinearLayout mboundView15;
    @NonNull
    private final ImageView mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final HEmojiTextView mboundView7;
    @NonNull
    private final Space mboundView8;
    @NonNull
    private final LinearLayout mboundView9;
    @NonNull
    public final RelativeLayout rlImgDynamic1;
    @NonNull
    public final RelativeLayout rlImgDynamic2;
    @NonNull
    public final RelativeLayout rlImgDynamic3;
    /**
     * Current VM, which may be null; every read in executeBindings and every click branch checks
     * it before use, falling back to defaults or ignoring the click.
     */
    @Nullable
    private HPCollectionDynamicItemVM mHpCollectionDynamicItemVM;
    /**
     * Bits 0x1 to 0x4000 match the VM's fields in onFieldChange order (weight is 0x1 and
     * sizeAndType is 0x4000), 0x8000 means the VM was set or notified as a whole, and 0x10000
     * means full invalidation. Every bit starts set until invalidateAll in the constructor
     * replaces the value with 0x10000.
     */
    private long mDirtyFlags = -1L;
    /**
     * Each callback wraps this binding with a source id: mCallback151 carries 1 and mCallback155
     * carries 5. _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final View.OnClickListener mCallback152;
    @Nullable
    private final View.OnClickListener mCallback153;
    @Nullable
    private final View.OnClickListener mCallback151;
    @Nullable
    private final View.OnClickListener mCallback154;
    @Nullable
    private final View.OnClickListener mCallback155;

    static {
        // Slots start at 18 because slots 0 to 17 hold the tagged views that have bound
        // expressions.
        sViewsWithIds.put(R.id.rl_img_dynamic_1, 18);
        sViewsWithIds.put(R.id.img_dynamic_1, 19);
        sViewsWithIds.put(R.id.hdtl_dynamic_1, 20);
        sViewsWithIds.put(R.id.rl_img_dynamic_2, 21);
        sViewsWithIds.put(R.id.img_dynamic_2, 22);
        sViewsWithIds.put(R.id.hdtl_dynamic_2, 23);
        sViewsWithIds.put(R.id.img_dynamic_3, 24);
        sViewsWithIds.put(R.id.hdtl_dynamic_3, 25);
    }

    /**
     * Callers normally reach this through bind, which checks the root tag first, so the slot casts
     * below match this layout.
     */
    public HpCollectionDynamicItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the number of local observable ids, 0 to 15, which matches the cases in
        // onFieldChange.
        super(bindingComponent, root, 16);
        // 26 slots: 18 tagged views (0 to 17) plus the 8 id-only views from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.cbDelete = (CheckBox) bindings[1];
        // Clears the tag that mapBindings used to find this view; the same step follows each
        // tagged view below.
        this.cbDelete.setTag(null);
        this.hdtlDynamic1 = (HPTagLayout) bindings[20];
        this.hdtlDynamic2 = (HPTagLayout) bindings[23];
        this.hdtlDynamic3 = (HPTagLayout) bindings[25];
        this.imgDynamic1 = (HRoundImageView) bindings[19];
        this.imgDynamic2 = (HRoundImageView) bindings[22];
        this.imgDynamic3 = (HRoundImageView) bindings[24];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (Space) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (HEmojiTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (Space) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rlImgDynamic1 = (RelativeLayout) bindings[18];
        this.rlImgDynamic2 = (RelativeLayout) bindings[21];
        // rlImgDynamic3 comes from tagged slot 11, unlike the other two containers from the id
        // table, because its visibility is bound to imgUrl3 in executeBindings.
        this.rlImgDynamic3 = (RelativeLayout) bindings[11];
        this.rlImgDynamic3.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        this.mCallback152 = new OnClickListener(this, 2);
        this.mCallback153 = new OnClickListener(this, 3);
        this.mCallback151 = new OnClickListener(this, 1);
        this.mCallback154 = new OnClickListener(this, 4);
        this.mCallback155 = new OnClickListener(this, 5);
        // Schedules the first full bind; without it, no values and no click listeners would reach
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of OR-ing; any pending bits are covered anyway, because 0x10000 is part
        // of every mask in executeBindings.
        synchronized (this) {
                mDirtyFlags = 0x10000L;
        }
        // Asks the base class to schedule executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left, whether from a field change, a new VM or full invalidation, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 235 is the only variable id this binding accepts, and the same id is notified when the
        // VM is set.
        if (235 == variableId) {
            setHpCollectionDynamicItemVM((HPCollectionDynamicItemVM) variable);
        }
        else {
            // Any other id returns false, so a caller can tell that the variable does not belong
            // to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    public void setHpCollectionDynamicItemVM(@Nullable HPCollectionDynamicItemVM HpCollectionDynamicItemVM) {
        // Registers a listener on the new VM under local id 15 (case 15 in onFieldChange) and
        // drops the one on the previous VM; a null VM just unregisters.
        updateRegistration(15, HpCollectionDynamicItemVM);
        this.mHpCollectionDynamicItemVM = HpCollectionDynamicItemVM;
        synchronized (this) {
            // 0x8000 is in every field mask, so a new VM makes executeBindings reread all fifteen
            // fields and move their listeners onto the new VM's observables.
            mDirtyFlags |= 0x8000L;
        }
        // Tells observers of this binding that its VM property changed.
        notifyPropertyChanged(235);
        // Schedules executeBindings to apply the new VM.
        super.requestRebind();
    }
    @Nullable
    public HPCollectionDynamicItemVM getHpCollectionDynamicItemVM() {
        return mHpCollectionDynamicItemVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration. Returning true makes the base class
        // schedule a rebind, and an unknown id returns false with no effect.
        switch (localFieldId) {
            case 0 :
                return onChangeHpCollectionDynamicItemVMWeight((ObservableFloat) object, fieldId);
            case 1 :
                return onChangeHpCollectionDynamicItemVMHasMoreImg((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeHpCollectionDynamicItemVMIsDeleteChecked((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeHpCollectionDynamicItemVMShowImgCount((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeHpCollectionDynamicItemVMSpaceName((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeHpCollectionDynamicItemVMIsShowDelete((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeHpCollectionDynamicItemVMUserInfo((ObservableField<HPUserInfoBean>) object, fieldId);
            case 7 :
                return onChangeHpCollectionDynamicItemVMImgUrl3((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeHpCollectionDynamicItemVMDateAndLocation((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeHpCollectionDynamicItemVMContent((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeHpCollectionDynamicItemVMImgCount((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeHpCollectionDynamicItemVMPriseDrawable((ObservableField<Drawable>) object, fieldId);
            case 12 :
                return onChangeHpCollectionDynamicItemVMFavorAmount((ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeHpCollectionDynamicItemVMCommentAmount((ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeHpCollectionDynamicItemVMSizeAndType((ObservableField<String>) object, fieldId);
            case 15 :
                return onChangeHpCollectionDynamicItemVM((HPCollectionDynamicItemVM) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change that Observable fields report; any other id is ignored.
     * For example, a weight change sets 0x1, and in executeBindings 0x1 & 0x18001 is non-zero
     * while every other mask misses, so only mboundView9's weight is reapplied.
     */
    private boolean onChangeHpCollectionDynamicItemVMWeight(ObservableFloat HpCollectionDynamicItemVMWeight, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the visibility of mboundView8 and mboundView9.
     */
    private boolean onChangeHpCollectionDynamicItemVMHasMoreImg(ObservableBoolean HpCollectionDynamicItemVMHasMoreImg, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives only cbDelete's checked state.
     */
    private boolean onChangeHpCollectionDynamicItemVMIsDeleteChecked(ObservableBoolean HpCollectionDynamicItemVMIsDeleteChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives only mboundView12's visibility; its text comes from imgCount (bit 0x400).
     */
    private boolean onChangeHpCollectionDynamicItemVMShowImgCount(ObservableBoolean HpCollectionDynamicItemVMShowImgCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives both the text and the visibility of mboundView6.
     */
    private boolean onChangeHpCollectionDynamicItemVMSpaceName(ObservableField<String> HpCollectionDynamicItemVMSpaceName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives cbDelete's visibility.
     */
    private boolean onChangeHpCollectionDynamicItemVMIsShowDelete(ObservableBoolean HpCollectionDynamicItemVMIsShowDelete, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives both the avatar load into mboundView2 and the nickname in mboundView4.
     */
    private boolean onChangeHpCollectionDynamicItemVMUserInfo(ObservableField<HPUserInfoBean> HpCollectionDynamicItemVMUserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the visibility of mboundView10 and rlImgDynamic3.
     */
    private boolean onChangeHpCollectionDynamicItemVMImgUrl3(ObservableField<String> HpCollectionDynamicItemVMImgUrl3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives mboundView5's text.
     */
    private boolean onChangeHpCollectionDynamicItemVMDateAndLocation(ObservableField<String> HpCollectionDynamicItemVMDateAndLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives mboundView7's text.
     */
    private boolean onChangeHpCollectionDynamicItemVMContent(ObservableField<String> HpCollectionDynamicItemVMContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives mboundView12's text.
     */
    private boolean onChangeHpCollectionDynamicItemVMImgCount(ObservableField<String> HpCollectionDynamicItemVMImgCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 drives mboundView16's drawable.
     */
    private boolean onChangeHpCollectionDynamicItemVMPriseDrawable(ObservableField<Drawable> HpCollectionDynamicItemVMPriseDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 drives mboundView17's text.
     */
    private boolean onChangeHpCollectionDynamicItemVMFavorAmount(ObservableField<String> HpCollectionDynamicItemVMFavorAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 drives mboundView14's text.
     */
    private boolean onChangeHpCollectionDynamicItemVMCommentAmount(ObservableField<String> HpCollectionDynamicItemVMCommentAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 drives mboundView13's text.
     */
    private boolean onChangeHpCollectionDynamicItemVMSizeAndType(ObservableField<String> HpCollectionDynamicItemVMSizeAndType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notification (fieldId 0) on the VM triggers a rebind; a notification for
     * one named property of the VM returns false and changes nothing, since this binding watches
     * the VM's observable fields directly.
     */
    private boolean onChangeHpCollectionDynamicItemVM(HPCollectionDynamicItemVM HpCollectionDynamicItemVM, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the bits and clears them under the lock, so a change that arrives while this
        // method runs sets fresh bits and gets its own pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the VM once so that a concurrent setter cannot swap it partway through the blocks
        // below.
        HPCollectionDynamicItemVM hpCollectionDynamicItemVM = mHpCollectionDynamicItemVM;
        // Defaults are used when the VM or a field is null. Each is only pushed to a view by a
        // check that uses the same mask as the block that assigns it, so an untouched default is
        // never applied.
        float hpCollectionDynamicItemVMWeightGet = 0f;
        int hpCollectionDynamicItemVMHasMoreImgVisibility = 0;
        boolean hpCollectionDynamicItemVMIsDeleteCheckedGet = false;
        int hpCollectionDynamicItemVMShowImgCountVisibility = 0;
        String hpCollectionDynamicItemVMSpaceNameGet = null;
        int hpCollectionDynamicItemVMSpaceNameVisibility = 0;
        int hpCollectionDynamicItemVMIsShowDeleteVisibility = 0;
        String hpCollectionDynamicItemVMUserInfoAvatarUrl = null;
        String hpCollectionDynamicItemVMUserInfoNickname = null;
        int hpCollectionDynamicItemVMImgUrl3Visibility = 0;
        String hpCollectionDynamicItemVMDateAndLocationGet = null;
        String hpCollectionDynamicItemVMContentGet = null;
        String hpCollectionDynamicItemVMImgCountGet = null;
        Drawable hpCollectionDynamicItemVMPriseDrawableGet = null;
        String hpCollectionDynamicItemVMFavorAmountGet = null;
        String hpCollectionDynamicItemVMCommentAmountGet = null;
        String hpCollectionDynamicItemVMSizeAndTypeGet = null;

        // 0x1ffff covers bits 0 to 16, and every block mask below lies inside it, so nothing is
        // reread when no tracked bit is set.
        if ((dirtyFlags & 0x1ffffL) != 0) {

            // 0x18001 is full invalidation (0x10000), new VM (0x8000) and weight (0x1). If only
            // isDeleteChecked changed (0x4), then 0x4 & 0x18001 is 0 and this block is skipped.
            if ((dirtyFlags & 0x18001L) != 0) {
                ObservableFloat hpCollectionDynamicItemVMWeight = null;
                if (hpCollectionDynamicItemVM != null) {
                    // read hpCollectionDynamicItemVM.weight
                    hpCollectionDynamicItemVMWeight = hpCollectionDynamicItemVM.weight;
                }
                // Points listener id 0 at whatever ObservableFloat the current VM holds. With
                // null, it removes the old listener, so a replaced VM's field no longer triggers
                // rebinds; each block below does the same for its own id.
                updateRegistration(0, hpCollectionDynamicItemVMWeight);

                // A missing VM or field leaves the weight at 0f.
                if (hpCollectionDynamicItemVMWeight != null) {
                    // read hpCollectionDynamicItemVM.weight.get()
                    hpCollectionDynamicItemVMWeightGet = hpCollectionDynamicItemVMWeight.get();
                }
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                ObservableBoolean hpCollectionDynamicItemVMHasMoreImg = null;
                boolean hpCollectionDynamicItemVMHasMoreImgGet = false;
                if (hpCollectionDynamicItemVM != null) {
                    // read hpCollectionDynamicItemVM.hasMoreImg
                    hpCollectionDynamicItemVMHasMoreImg = hpCollectionDynamicItemVM.hasMoreImg;
                }
                updateRegistration(1, hpCollectionDynamicItemVMHasMoreImg);

                if (hpCollectionDynamicItemVMHasMoreImg != null) {
                    // read hpCollectionDynamicItemVM.hasMoreImg.get()
                    hpCollectionDynamicItemVMHasMoreImgGet = hpCollectionDynamicItemVMHasMoreImg.get();
                }
                if(hpCollectionDynamicItemVMHasMoreImgGet) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }

                // read hpCollectionDynamicItemVM.hasMoreImg.get() ? View.VISIBLE : View.GONE
                hpCollectionDynamicItemVMHasMoreImgVisibility = hpCollectionDynamicItemVMHasMoreImgGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                ObservableBoolean hpCollectionDynamicItemVMIsDeleteChecked = null;
                if (hpCollectionDynamicItemVM != null) {
                    // read hpCollectionDynamicItemVM.isDeleteChecked
                    hpCollectionDynamicItemVMIsDeleteChecked = hpCollectionDynamicItemVM.isDeleteChecked;
                }
                // A missing VM or field leaves the checkbox unchecked (false).
                updateRegistration(2, hpCollectionDynamicItemVMIsDeleteChecked);

                if (hpCollectionDynamicItemVMIsDeleteChecked != null) {
                    // read hpCollectionDynamicItemVM.isDeleteChecked.get()
                    hpCollectionDynamicItemVMIsDeleteCheckedGet = hpCollectionDynamicItemVMIsDeleteChecked.get();
                }
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                ObservableBoolean hpCollectionDynamicItemVMShowImgCount = null;
                boolean hpCollectionDynamicItemVMShowImgCountGet = false;
                if (hpCollectionDynamicItemVM != null) {
                    // read hpCollectionDynamicItemVM.showImgCount
                    hpCollectionDynamicItemVMShowImgCount = hpCollectionDynamicItemVM.showImgCount;
                }
                updateRegistration(3, hpCollectionDynamicItemVMShowImgCount);

                if (hpCollectionDynamicItemVMShowImgCount != null) {
                    // read hpCollectionDynamicItemVM.showImgCount.get()
                    hpCollectionDynamicItemVMShowImgCountGet = hpCollectionDynamicItemVMShowImgCount.get();
                }
                if(hpCollectionDynamicItemVMShowImgCountGet) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }

                // read hpCollectionDynamicItemVM.showImgCount.get() ? View.VISIBLE : View.GONE
                hpCollectionDynamicItemVMShowImgCountVisibility = hpCollectionDynamicItemVMShowImgCountGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                ObservableField<String> hpCollectionDynamicItemVMSpaceName = null;
                if (hpCollectionDynamicItemVM != null) {
                    // read hpCollectionDynamicItemVM.spaceName
                    hpCollectionDynamicItemVMSpaceName = hpCollectionDynamicItemVM.spaceName;
                }
                updateRegistration(4, hpCollectionDynamicItemVMSpaceName);

                if (hpCollectionDynamicItemVMSpaceName != null) {
                    // read hpCollectionDynamicItemVM.spaceName.get()
                    hpCollectionDynamicItemVMSpaceNameGet = hpCollectionDynamicItemVMSpaceName.get();
                }
                // TextUtils.isEmpty is true for both null and "", so a missing VM, a null name or
                // an empty name hides mboundView6.
                boolean hpCollectionDynamicItemVMSpaceNameEmpty = TextUtils.isEmpty(hpCollectionDynamicItemVMSpaceNameGet);
                if(hpCollectionDynamicItemVMSpaceNameEmpty) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }

                // read TextUtils.isEmpty(hpCollectionDynamicItemVM.spaceName.get()) ? View.GONE : View.VISIBLE
                hpCollectionDynamicItemVMSpaceNameVisibility = hpCollectionDynamicItemVMSpaceNameEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                ObservableBoolean hpCollectionDynamicItemVMIsShowDelete = null;
                boolean hpCollectionDynamicItemVMIsShowDeleteGet = false;
                if (hpCollectionDynamicItemVM != null) {
                    // read hpCollectionDynamicItemVM.isShowDelete
                    hpCollectionDynamicItemVMIsShowDelete = hpCollectionDynamicItemVM.isShowDelete;
                }
                updateRegistration(5, hpCollectionDynamicItemVMIsShowDelete);

                if (hpCollectionDynamicItemVMIsShowDelete != null) {
                    // read hpCollectionDynamicItemVM.isShowDelete.get()
                    hpCollectionDynamicItemVMIsShowDeleteGet = hpCollectionDynamicItemVMIsShowDelete.get();
                }
                if(hpCollectionDynamicItemVMIsShowDeleteGet) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }

                // read hpCollectionDynamicItemVM.isShowDelete.get() ? View.VISIBLE : View.GONE
                hpCollectionDynamicItemVMIsShowDeleteVisibility = hpCollectionDynamicItemVMIsShowDeleteGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                ObservableField<HPUserInfoBean> hpCollectionDynamicItemVMUserInfo = null;
                HPUserInfoBean hpCollectionDynamicItemVMUserInfoGet = null;
                if (hpCollectionDynamicItemVM != null) {
                    // read hpCollectionDynamicItemVM.userInfo
                    hpCollectionDynamicItemVMUserInfo = hpCollectionDynamicItemVM.userInfo;
                }
                updateRegistration(6, hpCollectionDynamicItemVMUserInfo);

                if (hpCollectionDynamicItemVMUserInfo != null) {
                    // read hpCollectionDynamicItemVM.userInfo.get()
                    hpCollectionDynamicItemVMUserInfoGet = hpCollectionDynamicItemVMUserInfo.get();
                }
                // If userInfo or its value is null, both nickname and avatarUrl stay null, and
                // those nulls are what reach loadNetImg and setText.
                if(hpCollectionDynamicItemVMUserInfoGet != null) {
                    // read hpCollectionDynamicItemVM.userInfo.get().nickname
                    hpCollectionDynamicItemVMUserInfoNickname = hpCollectionDynamicItemVMUserInfoGet.getNickname();
                    // read hpCollectionDynamicItemVM.userInfo.get().avatarUrl
                    hpCollectionDynamicItemVMUserInfoAvatarUrl = hpCollectionDynamicItemVMUserInfoGet.getAvatarUrl();
                }
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                ObservableField<String> hpCollectionDynamicItemVMImgUrl3 = null;
                if (hpCollectionDynamicItemVM != null) {
                    // read hpCollectionDynamicItemVM.imgUrl3
                    hpCollectionDynamicItemVMImgUrl3 = hpCollectionDynamicItemVM.imgUrl3;
                }
                updateRegistration(7, hpCollectionDynamicItemVMImgUrl3);

                // read !TextUtils.isEmpty(hpCollectionDynamicItemVM.imgUrl3.get())
                boolean hpCollectionDynamicItemVMImgUrl3NotEmpty = !TextUtils.isEmpty(hpCollectionDynamicItemVMImgUrl3 != null ? hpCollectionDynamicItemVMImgUrl3.get() : null);
                // A non-empty third image URL makes both mboundView10 and rlImgDynamic3 VISIBLE;
                // there is no separate flag for them.
                hpCollectionDynamicItemVMImgUrl3Visibility = hpCollectionDynamicItemVMImgUrl3NotEmpty ? View.VISIBLE : View.GONE;
                if(hpCollectionDynamicItemVMImgUrl3NotEmpty) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                ObservableField<String> hpCollectionDynamicItemVMDateAndLocation = null;
                if (hpCollectionDynamicItemVM != null) {
                    // read hpCollectionDynamicItemVM.dateAndLocation
                    hpCollectionDynamicItemVMDateAndLocation = hpCollectionDynamicItemVM.dateAndLocation;
                }
                // Listener id 8; the text stays null when the VM or field is missing.
                updateRegistration(8, hpCollectionDynamicItemVMDateAndLocation);

                if (hpCollectionDynamicItemVMDateAndLocation != null) {
                    // read hpCollectionDynamicItemVM.dateAndLocation.get()
                    hpCollectionDynamicItemVMDateAndLocationGet = hpCollectionDynamicItemVMDateAndLocation.get();
                }
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                ObservableField<String> hpCollectionDynamicItemVMContent = null;
                if (hpCollectionDynamicItemVM != null) {
                    // read hpCollectionDynamicItemVM.content
                    hpCollectionDynamicItemVMContent = hpCollectionDynamicItemVM.content;
                }
                updateRegistration(9, hpCollectionDynamicItemVMContent);

                if (hpCollectionDynamicItemVMContent != null) {
                    // read hpCollectionDynamicItemVM.content.get()
                    hpCollectionDynamicItemVMContentGet = hpCollectionDynamicItemVMContent.get();
                }
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                ObservableField<String> hpCollectionDynamicItemVMImgCount = null;
                if (hpCollectionDynamicItemVM != null) {
                    // read hpCollectionDynamicItemVM.imgCount
                    hpCollectionDynamicItemVMImgCount = hpCollectionDynamicItemVM.imgCount;
                }
                updateRegistration(10, hpCollectionDynamicItemVMImgCount);

                if (hpCollectionDynamicItemVMImgCount != null) {
                    // read hpCollectionDynamicItemVM.imgCount.get()
                    hpCollectionDynamicItemVMImgCountGet = hpCollectionDynamicItemVMImgCount.get();
                }
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                ObservableField<Drawable> hpCollectionDynamicItemVMPriseDrawable = null;
                if (hpCollectionDynamicItemVM != null) {
                    // read hpCollectionDynamicItemVM.priseDrawable
                    hpCollectionDynamicItemVMPriseDrawable = hpCollectionDynamicItemVM.priseDrawable;
                }
                updateRegistration(11, hpCollectionDynamicItemVMPriseDrawable);

                if (hpCollectionDynamicItemVMPriseDrawable != null) {
                    // read hpCollectionDynamicItemVM.priseDrawable.get()
                    hpCollectionDynamicItemVMPriseDrawableGet = hpCollectionDynamicItemVMPriseDrawable.get();
                }
            }
            // 0x19000 is 0x10000, 0x8000 and favorAmount's bit 0x1000.
            if ((dirtyFlags & 0x19000L) != 0) {
                ObservableField<String> hpCollectionDynamicItemVMFavorAmount = null;
                if (hpCollectionDynamicItemVM != null) {
                    // read hpCollectionDynamicItemVM.favorAmount
                    hpCollectionDynamicItemVMFavorAmount = hpCollectionDynamicItemVM.favorAmount;
                }
                updateRegistration(12, hpCollectionDynamicItemVMFavorAmount);

                if (hpCollectionDynamicItemVMFavorAmount != null) {
                    // read hpCollectionDynamicItemVM.favorAmount.get()
                    hpCollectionDynamicItemVMFavorAmountGet = hpCollectionDynamicItemVMFavorAmount.get();
                }
            }
            // 0x1a000 is 0x10000, 0x8000 and commentAmount's bit 0x2000.
            if ((dirtyFlags & 0x1a000L) != 0) {
                ObservableField<String> hpCollectionDynamicItemVMCommentAmount = null;
                if (hpCollectionDynamicItemVM != null) {
                    // read hpCollectionDynamicItemVM.commentAmount
                    hpCollectionDynamicItemVMCommentAmount = hpCollectionDynamicItemVM.commentAmount;
                }
                updateRegistration(13, hpCollectionDynamicItemVMCommentAmount);

                if (hpCollectionDynamicItemVMCommentAmount != null) {
                    // read hpCollectionDynamicItemVM.commentAmount.get()
                    hpCollectionDynamicItemVMCommentAmountGet = hpCollectionDynamicItemVMCommentAmount.get();
                }
            }
            // 0x1c000 is 0x10000, 0x8000 and sizeAndType's bit 0x4000.
            if ((dirtyFlags & 0x1c000L) != 0) {
                ObservableField<String> hpCollectionDynamicItemVMSizeAndType = null;
                if (hpCollectionDynamicItemVM != null) {
                    // read hpCollectionDynamicItemVM.sizeAndType
                    hpCollectionDynamicItemVMSizeAndType = hpCollectionDynamicItemVM.sizeAndType;
                }
                updateRegistration(14, hpCollectionDynamicItemVMSizeAndType);

                if (hpCollectionDynamicItemVMSizeAndType != null) {
                    // read hpCollectionDynamicItemVM.sizeAndType.get()
                    hpCollectionDynamicItemVMSizeAndTypeGet = hpCollectionDynamicItemVMSizeAndType.get();
                }
            }
        }
        // From here on, values are written to the views; each test repeats the mask of the block
        // that computed the value.
        if ((dirtyFlags & 0x18004L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbDelete, hpCollectionDynamicItemVMIsDeleteCheckedGet);
        }
        // Listeners are attached only on full invalidation. A later setHpCollectionDynamicItemVM
        // does not reattach them, which works because the click handler reads
        // mHpCollectionDynamicItemVM at click time.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.cbDelete.setOnClickListener(mCallback152);
            this.mboundView0.setOnClickListener(mCallback151);
            this.mboundView15.setOnClickListener(mCallback155);
            this.mboundView2.setOnClickListener(mCallback153);
            this.mboundView3.setOnClickListener(mCallback154);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            this.cbDelete.setVisibility(hpCollectionDynamicItemVMIsShowDeleteVisibility);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            this.mboundView10.setVisibility(hpCollectionDynamicItemVMImgUrl3Visibility);
            this.rlImgDynamic3.setVisibility(hpCollectionDynamicItemVMImgUrl3Visibility);
        }
        // mboundView12's text and its visibility come from different bits (imgCount 0x400 and
        // showImgCount 0x8), so each can update alone.
        if ((dirtyFlags & 0x18400L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, hpCollectionDynamicItemVMImgCountGet);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            this.mboundView12.setVisibility(hpCollectionDynamicItemVMShowImgCountVisibility);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, hpCollectionDynamicItemVMSizeAndTypeGet);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, hpCollectionDynamicItemVMCommentAmountGet);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView16, hpCollectionDynamicItemVMPriseDrawableGet);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView17, hpCollectionDynamicItemVMFavorAmountGet);
        }
        // The avatar image and the nickname share bit 0x40 because both come from the same
        // userInfo value.
        if ((dirtyFlags & 0x18040L) != 0) {
            DBViewUtils.loadNetImg(this.mboundView2, hpCollectionDynamicItemVMUserInfoAvatarUrl, 0);
            TextViewBindingAdapter.setText(this.mboundView4, hpCollectionDynamicItemVMUserInfoNickname);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, hpCollectionDynamicItemVMDateAndLocationGet);
        }
        // Text and visibility are set together because both come from spaceName.
        if ((dirtyFlags & 0x18010L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, hpCollectionDynamicItemVMSpaceNameGet);
            this.mboundView6.setVisibility(hpCollectionDynamicItemVMSpaceNameVisibility);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, hpCollectionDynamicItemVMContentGet);
        }
        // mboundView9 gets its visibility here and its weight below, from the separate bits 0x2
        // and 0x1.
        if ((dirtyFlags & 0x18002L) != 0) {
            this.mboundView8.setVisibility(hpCollectionDynamicItemVMHasMoreImgVisibility);
            this.mboundView9.setVisibility(hpCollectionDynamicItemVMHasMoreImgVisibility);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            BindingUtils.setWeight(this.mboundView9, hpCollectionDynamicItemVMWeightGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        HPCollectionDynamicItemVM hpCollectionDynamicItemVM = mHpCollectionDynamicItemVM;
        // sourceId is the id given to each OnClickListener in the constructor. A null VM makes
        // every branch a no-op, so clicks before a VM is set are dropped.
        switch (sourceId) {
            // Source 1 is the root view (mCallback151).
            case 1: {
                if (hpCollectionDynamicItemVM != null) {
                    hpCollectionDynamicItemVM.showDynamicDetail();
                }
                break;
            }
            // Source 2 is cbDelete, so deleteClick runs on the click.
            case 2: {
                if (hpCollectionDynamicItemVM != null) {
                    hpCollectionDynamicItemVM.deleteClick();
                }
                break;
            }
            // Source 3 is mboundView2, the image that receives the avatar URL.
            case 3: {
                if (hpCollectionDynamicItemVM != null) {
                    hpCollectionDynamicItemVM.showUserCenter();
                }
                break;
            }
            // Source 4 is mboundView3; it goes to the same VM method as source 3.
            case 4: {
                if (hpCollectionDynamicItemVM != null) {
                    hpCollectionDynamicItemVM.showUserCenter();
                }
                break;
            }
            // Source 5 is mboundView15, whose children mboundView16 and mboundView17 show the
            // drawable from priseDrawable and the text from favorAmount.
            case 5: {
                if (hpCollectionDynamicItemVM != null) {
                    hpCollectionDynamicItemVM.doPrise();
                }
                break;
            }
            // Ids other than 1 to 5 are ignored.
            default:
                break;
        }
    }
    @NonNull
    public static HpCollectionDynamicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HpCollectionDynamicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding for this layout resource; the cast only holds if
        // that layout maps to this class.
        return (HpCollectionDynamicItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.jalvira.yyhouse.R.layout.hp_collection_dynamic_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HpCollectionDynamicItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HpCollectionDynamicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached (null parent, attachToRoot false) and then goes through bind, which
        // checks the root tag.
        return bind(inflater.inflate(com.jalvira.yyhouse.R.layout.hp_collection_dynamic_item, null, false), bindingComponent);
    }
    @NonNull
    public static HpCollectionDynamicItemBinding bind(@NonNull View view) {
        // Uses the default DataBindingComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HpCollectionDynamicItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must be exactly "layout/hp_collection_dynamic_item_0"; a null tag, or a
        // tag from another layout, throws RuntimeException before any view lookup.
        if (!"layout/hp_collection_dynamic_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views, builds the listeners and schedules the first full bind.
        return new HpCollectionDynamicItemBinding(bindingComponent, view);
    }
}
