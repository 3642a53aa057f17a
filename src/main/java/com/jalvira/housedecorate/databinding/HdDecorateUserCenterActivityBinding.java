/*
 * Connects the user-centre screen layout to an HDDecorateUserCenterVM. The constructor maps
 * seventeen views once, and the binding watches the view model and six of its observable fields,
 * copying their values into images, texts, one visibility and two tab colours. The setter and
 * onFieldChange only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the object lock and refreshes only the views whose bits are set. Bit 7
 * marks a full refresh and is the only bit that installs the click listeners, which look up the
 * current view model at click time.
 */
package com.jalvira.housedecorate.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvira.housedecorate.R;

/**
 * Binds a decorator's centre: background, avatar (tap to enlarge), name and counts, the diary and picture tabs and pages, and the owner's background button.
 */
public class HdDecorateUserCenterActivityBinding extends ViewDataBinding {
    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that carry no binding expression to their index in the bindings array, so
        // mapBindings places them at slots 7 to 16, after the root and the bound views at 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl_user_center_detail, 7);
        sViewsWithIds.put(R.id.abl_decorate_user_info, 8);
        sViewsWithIds.put(R.id.tv_user_diary_tab, 9);
        sViewsWithIds.put(R.id.tv_user_pic_tab, 10);
        sViewsWithIds.put(R.id.vp_user_diary, 11);
        sViewsWithIds.put(R.id.rl_dynamic_detail, 12);
        sViewsWithIds.put(R.id.img_back, 13);
        sViewsWithIds.put(R.id.ll_dynamic_user_info, 14);
        sViewsWithIds.put(R.id.img_option, 15);
        sViewsWithIds.put(R.id.rl_avatar_show, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout srlUserCenterDetail;
    @NonNull
    public final android.support.design.widget.AppBarLayout ablDecorateUserInfo;
    @NonNull
    public final android.widget.TextView tvUserDiaryTab;
    @NonNull
    public final android.widget.TextView tvUserPicTab;
    @NonNull
    public final android.support.v4.view.ViewPager vpUserDiary;
    @NonNull
    public final android.widget.RelativeLayout rlDynamicDetail;
    @NonNull
    public final android.widget.ImageView imgBack;
    @NonNull
    public final android.widget.LinearLayout llDynamicUserInfo;
    @NonNull
    public final android.widget.TextView imgOption;
    @NonNull
    public final android.widget.RelativeLayout rlAvatarShow;
    // variables
    @Nullable
    private com.jalvira.housedecorate.viewmodel.HDDecorateUserCenterVM mHdDecorateUserCenterVM;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Needs a root view that carries this layout's tag. The 7 is the number of observer slots (the
     * view model plus six fields) and matches the bound checked in onFieldChange.
     */
    public HdDecorateUserCenterActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 7);
        // Seventeen slots: indexes 0 to 6 hold the root and the views with expressions, and 7 to
        // 16 hold the id-only views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout-time tag each expression view carried once it has been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.srlUserCenterDetail = (android.support.v4.widget.SwipeRefreshLayout) bindings[7];
        this.ablDecorateUserInfo = (android.support.design.widget.AppBarLayout) bindings[8];
        this.tvUserDiaryTab = (android.widget.TextView) bindings[9];
        this.tvUserPicTab = (android.widget.TextView) bindings[10];
        this.vpUserDiary = (android.support.v4.view.ViewPager) bindings[11];
        this.rlDynamicDetail = (android.widget.RelativeLayout) bindings[12];
        this.imgBack = (android.widget.ImageView) bindings[13];
        this.llDynamicUserInfo = (android.widget.LinearLayout) bindings[14];
        this.imgOption = (android.widget.TextView) bindings[15];
        this.rlAvatarShow = (android.widget.RelativeLayout) bindings[16];
        setRootTag(root);
        // Leaves only the full-refresh bit pending, so the first executeBindings writes every view
        // and sets the listeners even before a view model is set.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with bit 7 alone rather than adding to them. Bit 7 is in every
     * mask of executeBindings, so the next pass redoes all views and reinstalls the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any change bit is waiting for executeBindings, which clears them all when it
     * starts.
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
     * Handles only variable id 156 and returns false for any other id, so the caller can tell this
     * layout has no such variable. Passing an object of the wrong type for 156 fails with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (156 == variableId) {
            setHdDecorateUserCenterVM((com.jalvira.housedecorate.viewmodel.HDDecorateUserCenterVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Moves observer slot 0 to the new view model, or drops it when null, then sets bit 0. Bit 0
     * is in every view mask, so all bound views refresh on the next pass while the listeners stay
     * as they are.
     */
    public void setHdDecorateUserCenterVM(@Nullable com.jalvira.housedecorate.viewmodel.HDDecorateUserCenterVM HdDecorateUserCenterVM) {
        updateRegistration(0, HdDecorateUserCenterVM);
        this.mHdDecorateUserCenterVM = HdDecorateUserCenterVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that the variable changed; the rebind is
        // scheduled afterwards.
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Nullable
    public com.jalvira.housedecorate.viewmodel.HDDecorateUserCenterVM getHdDecorateUserCenterVM() {
        return mHdDecorateUserCenterVM;
    }

    /**
     * Slot 0 is the view model, slot k the k-th observable field read below; a change marks its
     * own bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId < 0 || localFieldId >= 7) {
            return false;
        }
        synchronized(this) {
            // Example: a nickname change arrives in slot 3 and sets 0x8. That bit matches mask
            // 0x89 only, so just the two name texts are rewritten.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every view in this pass uses the same view model.
        com.jalvira.housedecorate.viewmodel.HDDecorateUserCenterVM vm = mHdDecorateUserCenterVM;
        String backgroundGet = null;
        String headImgGet = null;
        String nicknameGet = null;
        String summaryGet = null;
        // These defaults stand when the view model or a field is null. Strings stay null, a null
        // isSelf unboxes to false and hides the option button, and selected stays 0, which
        // highlights the diary tab.
        Boolean isSelfGet = null;
        int selectedGet = 0;
        // Any set bit re-reads all six fields and re-registers slots 1 to 6, so the observers
        // follow the fields of whatever view model is current. A null view model unregisters them.
        if ((dirtyFlags & 0xffL) != 0) {
            updateRegistration(1, vm != null ? vm.background : null);
            if (vm != null && vm.background != null) {
                backgroundGet = vm.background.get();
            }
            updateRegistration(2, vm != null ? vm.headImg : null);
            if (vm != null && vm.headImg != null) {
                headImgGet = vm.headImg.get();
            }
            updateRegistration(3, vm != null ? vm.nickname : null);
            if (vm != null && vm.nickname != null) {
                nicknameGet = vm.nickname.get();
            }
            updateRegistration(4, vm != null ? vm.summary : null);
            if (vm != null && vm.summary != null) {
                summaryGet = vm.summary.get();
            }
            updateRegistration(5, vm != null ? vm.isSelf : null);
            if (vm != null && vm.isSelf != null) {
                isSelfGet = vm.isSelf.get();
            }
            updateRegistration(6, vm != null ? vm.selected : null);
            if (vm != null && vm.selected != null) {
                selectedGet = vm.selected.get();
            }
        }
        // Each mask pairs one field's bit with bit 0 (view model replaced) and bit 7 (full
        // refresh). For example, 0x83 is bits 0, 1 and 7, so the background reloads only when one
        // of those is set.
        if ((dirtyFlags & 0x83L) != 0) {
            com.jalvira.anbui.uitils.DBViewUtils.loadNetImg(this.mboundView1, backgroundGet, -1);
        }
        // The small avatar and the enlarged avatar both take headImg and reload together.
        if ((dirtyFlags & 0x85L) != 0) {
            com.jalvira.anbui.uitils.DBViewUtils.loadNetImg(this.mboundView2, headImgGet, 0);
            com.jalvira.anbui.uitils.DBViewUtils.loadNetImg(this.mboundView6, headImgGet, 0);
        }
        // nickname feeds two text views at once.
        if ((dirtyFlags & 0x89L) != 0) {
            this.mboundView3.setText(nicknameGet);
            this.mboundView5.setText(nicknameGet);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            this.mboundView4.setText(summaryGet);
        }
        // Only when isSelf is true does the background button show; a null or false value gives
        // GONE.
        if ((dirtyFlags & 0xa1L) != 0) {
            this.imgOption.setVisibility(safeUnbox(isSelfGet) ? View.VISIBLE : View.GONE);
        }
        // selected 0 colours the diary tab and 1 the picture tab. Any other value, such as 2,
        // leaves both tabs in the title colour.
        if ((dirtyFlags & 0xc1L) != 0) {
            this.tvUserDiaryTab.setTextColor(selectedGet == 0 ? getColorFromResource(this.tvUserDiaryTab, R.color.colorPrimary) : getColorFromResource(this.tvUserDiaryTab, R.color.colorTextTitle01));
            this.tvUserPicTab.setTextColor(selectedGet == 1 ? getColorFromResource(this.tvUserPicTab, R.color.colorPrimary) : getColorFromResource(this.tvUserPicTab, R.color.colorTextTitle01));
        }
        // Listeners are set only on a full refresh. Each one reads mHdDecorateUserCenterVM when
        // clicked, so a later setter call needs no new listeners, and a click before any view
        // model is set does nothing.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    com.jalvira.housedecorate.viewmodel.HDDecorateUserCenterVM vm = mHdDecorateUserCenterVM;
                    if (vm != null) {
                        vm.showAvatar(v);
                    }
                }
            });
            // Tapping the enlarged avatar layer hides it, pairing with showAvatar on the small
            // avatar.
            this.rlAvatarShow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    com.jalvira.housedecorate.viewmodel.HDDecorateUserCenterVM vm = mHdDecorateUserCenterVM;
                    if (vm != null) {
                        vm.hideAvatar(v);
                    }
                }
            });
            this.imgBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    com.jalvira.housedecorate.viewmodel.HDDecorateUserCenterVM vm = mHdDecorateUserCenterVM;
                    if (vm != null) {
                        vm.finish();
                    }
                }
            });
            this.imgOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    com.jalvira.housedecorate.viewmodel.HDDecorateUserCenterVM vm = mHdDecorateUserCenterVM;
                    if (vm != null) {
                        vm.changeBg(v);
                    }
                }
            });
            // Both tabs call the same selectTab and pass the tapped view, which is how the two
            // tabs are told apart.
            this.tvUserDiaryTab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    com.jalvira.housedecorate.viewmodel.HDDecorateUserCenterVM vm = mHdDecorateUserCenterVM;
                    if (vm != null) {
                        vm.selectTab(v);
                    }
                }
            });
            this.tvUserPicTab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    com.jalvira.housedecorate.viewmodel.HDDecorateUserCenterVM vm = mHdDecorateUserCenterVM;
                    if (vm != null) {
                        vm.selectTab(v);
                    }
                }
            });
        }
    }

    /**
     * Uses the default binding component.
     */
    @NonNull
    public static HdDecorateUserCenterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HdDecorateUserCenterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding for its root.
        return DataBindingUtil.<HdDecorateUserCenterActivityBinding>inflate(inflater, R.layout.hd_decorate_user_center_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HdDecorateUserCenterActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view whose tag is not this layout's root tag, so a view from another layout
     * fails here rather than on a cast in the constructor.
     */
    @NonNull
    public static HdDecorateUserCenterActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/hd_decorate_user_center_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HdDecorateUserCenterActivityBinding(bindingComponent, view);
    }
}
