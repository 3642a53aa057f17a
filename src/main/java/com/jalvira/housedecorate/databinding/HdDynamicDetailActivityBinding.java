/*
 * Connects a post-detail view model to a screen of fixed views and one included load-status
 * layout. The view model and four of its observable fields each own a listener slot and a dirty
 * bit: the image-list adapter, the comment adapter wrapper, the avatar URL and the nickname. Bit 5
 * means refresh everything. executeBindings reads the current field values, installs the adapters,
 * loads the avatar, sets the nickname, attaches the back and author-row handlers, hands the view
 * model to the included layout and then runs that layout's own bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach into the included binding, so it stays in
 * step with this one.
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
 * Binds the post screen: picture strip in the collapsing bar, text and comments list, the bar with the author, the comment bar and the emoji panel.
 */
public class HdDynamicDetailActivityBinding extends ViewDataBinding {
    /**
     * Declares one include: the view at index 1 holds the load-status layout, whose binding is
     * placed at index 15 of the mapped array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1,
            new String[] {"anbui_loadstatus"},
            new int[] {15},
            new int[] {R.layout.anbui_loadstatus});
        // Views that have ids but no expressions go to fixed indexes 4 to 14, which the
        // constructor casts into the public fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl_dynamic_detail, 4);
        sViewsWithIds.put(R.id.abl_decorate_user_info, 5);
        sViewsWithIds.put(R.id.rv_dynamic_detail_img_list, 6);
        sViewsWithIds.put(R.id.rv_dynamic_detail, 7);
        sViewsWithIds.put(R.id.rl_dynamic_detail, 8);
        sViewsWithIds.put(R.id.img_back, 9);
        sViewsWithIds.put(R.id.ll_dynamic_user_info, 10);
        sViewsWithIds.put(R.id.img_option, 11);
        sViewsWithIds.put(R.id.comment_bar, 12);
        sViewsWithIds.put(R.id.kpsll_panel_view, 13);
        sViewsWithIds.put(R.id.hdev_emoji, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout srlDynamicDetail;
    @NonNull
    public final android.support.design.widget.AppBarLayout ablDecorateUserInfo;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvDynamicDetailImgList;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvDynamicDetail;
    @NonNull
    public final android.widget.RelativeLayout rlDynamicDetail;
    @NonNull
    public final android.widget.ImageView imgBack;
    @NonNull
    public final android.widget.LinearLayout llDynamicUserInfo;
    @NonNull
    public final android.widget.ImageView imgOption;
    @NonNull
    public final android.widget.LinearLayout commentBar;
    @NonNull
    public final cn.dreamtobe.kpswitch.widget.KPSwitchFSPanelLinearLayout kpsllPanelView;
    @NonNull
    public final android.view.View hdevEmoji;
    /**
     * Binding of the included load-status layout. Invalidation, pending checks, the lifecycle
     * owner and execution are all forwarded to it.
     */
    @NonNull
    private final com.jalvira.anbui.databinding.AnbuiLoadstatusBinding mboundView15;
    // variables
    @Nullable
    private com.jalvira.housedecorate.viewmodel.HDDynamicDetailVM mHdDynamicDetailVM;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HdDynamicDetailActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five observable slots (the view model plus four fields) but sixteen mapped views; the
        // two counts are independent.
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.srlDynamicDetail = (android.support.v4.widget.SwipeRefreshLayout) bindings[4];
        this.ablDecorateUserInfo = (android.support.design.widget.AppBarLayout) bindings[5];
        this.rvDynamicDetailImgList = (android.support.v7.widget.RecyclerView) bindings[6];
        this.rvDynamicDetail = (android.support.v7.widget.RecyclerView) bindings[7];
        this.rlDynamicDetail = (android.widget.RelativeLayout) bindings[8];
        this.imgBack = (android.widget.ImageView) bindings[9];
        this.llDynamicUserInfo = (android.widget.LinearLayout) bindings[10];
        this.imgOption = (android.widget.ImageView) bindings[11];
        this.commentBar = (android.widget.LinearLayout) bindings[12];
        this.kpsllPanelView = (cn.dreamtobe.kpswitch.widget.KPSwitchFSPanelLinearLayout) bindings[13];
        this.hdevEmoji = (android.view.View) bindings[14];
        this.mboundView15 = (com.jalvira.anbui.databinding.AnbuiLoadstatusBinding) bindings[15];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView15);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 5 alone stands for a full refresh, and every branch in executeBindings tests it.
            mDirtyFlags = 0x20L;
        }
        // Cascades the refresh so that the included layout also rebinds on the next pass.
        mboundView15.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending work for this screen.
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 171 is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (171 == variableId) {
            setHdDynamicDetailVM((com.jalvira.housedecorate.viewmodel.HDDynamicDetailVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHdDynamicDetailVM(@Nullable com.jalvira.housedecorate.viewmodel.HDDynamicDetailVM HdDynamicDetailVM) {
        // Slot 0 watches the view model itself, so its change notifications set bit 0x1, which
        // re-reads every field.
        updateRegistration(0, HdDynamicDetailVM);
        this.mHdDynamicDetailVM = HdDynamicDetailVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    @Nullable
    public com.jalvira.housedecorate.viewmodel.HDDynamicDetailVM getHdDynamicDetailVM() {
        return mHdDynamicDetailVM;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout observes the same lifecycle.
        mboundView15.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is the view model, slot k the k-th observable field read below; a change marks its
     * own bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property id counts; only the slot number is checked against the five slots 0 to 4.
        if (localFieldId < 0 || localFieldId >= 5) {
            return false;
        }
        synchronized(this) {
            // Example: a change on the nickname field in slot 4 sets 1L << 4 = 0x10.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared in one locked step, so bits set during this pass survive for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvira.housedecorate.viewmodel.HDDynamicDetailVM vm = mHdDynamicDetailVM;
        com.jalvira.housedecorate.view.adapter.HDCommonRCAdapter<com.jalvira.housedecorate.viewmodel.item.HDDynamicDetailImgListItemVM> imgAdapterGet = null;
        com.jalvira.housedecorate.view.adapter.HDDynamicCommentAdapterWrapper wrapperAdapterGet = null;
        String headImgGet = null;
        String nicknameGet = null;
        // 0x3f covers bits 0 to 5, so any dirty bit re-reads all four fields and re-registers
        // slots 1 to 4 against the current view model. A null view model or field leaves that
        // value null.
        if ((dirtyFlags & 0x3fL) != 0) {
            updateRegistration(1, vm != null ? vm.imgAdapter : null);
            if (vm != null && vm.imgAdapter != null) {
                imgAdapterGet = vm.imgAdapter.get();
            }
            updateRegistration(2, vm != null ? vm.wrapperAdapter : null);
            if (vm != null && vm.wrapperAdapter != null) {
                wrapperAdapterGet = vm.wrapperAdapter.get();
            }
            updateRegistration(3, vm != null ? vm.headImg : null);
            if (vm != null && vm.headImg != null) {
                headImgGet = vm.headImg.get();
            }
            updateRegistration(4, vm != null ? vm.nickname : null);
            if (vm != null && vm.nickname != null) {
                nicknameGet = vm.nickname.get();
            }
        }
        // 0x23 is bits 0, 1 and 5. With the 0x10 example, this branch and the next two are
        // skipped, and only the 0x31 branch runs, so only the nickname text is set.
        if ((dirtyFlags & 0x23L) != 0) {
            // Skips the call when the RecyclerView already holds this same adapter instance.
            if (this.rvDynamicDetailImgList.getAdapter() != imgAdapterGet) {
                com.jalvira.anbui.uitils.DBViewUtils.setRecyclerViewAdapter(this.rvDynamicDetailImgList, imgAdapterGet);
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {
            if (this.rvDynamicDetail.getAdapter() != wrapperAdapterGet) {
                com.jalvira.anbui.uitils.DBViewUtils.setRecyclerViewAdapter(this.rvDynamicDetail, wrapperAdapterGet);
            }
        }
        // 0x29 is the view model, the avatar field or a full refresh.
        if ((dirtyFlags & 0x29L) != 0) {
            com.jalvira.anbui.uitils.DBViewUtils.loadNetImg(this.mboundView2, headImgGet, 0);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView3.setText(nicknameGet);
        }
        // Listeners are created only on a full refresh. Each one reads mHdDynamicDetailVM at click
        // time, so a later setHdDynamicDetailVM takes effect without re-attaching, and a click
        // with no view model is ignored.
        if ((dirtyFlags & 0x20L) != 0) {
            this.imgBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    com.jalvira.housedecorate.viewmodel.HDDynamicDetailVM vm = mHdDynamicDetailVM;
                    if (vm != null) {
                        vm.finish();
                    }
                }
            });
            this.llDynamicUserInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    com.jalvira.housedecorate.viewmodel.HDDynamicDetailVM vm = mHdDynamicDetailVM;
                    if (vm != null) {
                        vm.showUserCenter(v);
                    }
                }
            });
        }
        // 0x21 means the included layout gets the whole view model when it is replaced or on a
        // full refresh, not on field changes.
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView15.setLoadStatus(vm);
        }
        // Runs last so that the included binding sees the load status set just above.
        executeBindingsOn(mboundView15);
    }

    @NonNull
    public static HdDynamicDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HdDynamicDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HdDynamicDetailActivityBinding>inflate(inflater, R.layout.hd_dynamic_detail_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HdDynamicDetailActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HdDynamicDetailActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag does not name this layout.
        if (!"layout/hd_dynamic_detail_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HdDynamicDetailActivityBinding(bindingComponent, view);
    }
}
