/*
 * Connects a comment-message screen's views to one view model that supplies three observables: a
 * header-and-footer adapter wrapper for the list, and two Boolean flags that toggle the visibility
 * of the list and of the reply bar. The toolbar include sits inside the toolbar frame and the
 * load-status include sits in the root; both receive the view model itself. Each observable has
 * its own observer slot and dirty bit, so a change to one field rewrites only its own view, while
 * replacing the view model rewrites all of them. The two keyboard panel views are exposed but
 * never written by any binding.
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
 * Binds the comment-message screen: toolbar, load status, the list in its pull-to-refresh layout and the reply bar; the keyboard/emoji panel is driven by the screen.
 */
public class HpUserMsgCommentActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots: 0 root, 1 toolbar frame, 2 pull-to-refresh layout, 3 list, 4 reply
        // bar, 5 and 6 found by id, 7 the toolbar include nested in slot 1, and 8 the load-status
        // include placed directly in the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1,
            new String[] {"anbui_toolbar"},
            new int[] {7},
            new int[] {R.layout.anbui_toolbar});
        sIncludes.setIncludes(0,
            new String[] {"anbui_loadstatus"},
            new int[] {8},
            new int[] {R.layout.anbui_loadstatus});
        sViewsWithIds = new SparseIntArray();
        // These two views carry no binding tag and are looked up by resource id, which is why the
        // constructor does not clear their tags.
        sViewsWithIds.put(R.id.panel_view, 5);
        sViewsWithIds.put(R.id.sub_panel_emoji, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout commentBar;
    /**
     * No binding expression writes to the pull-to-refresh layout; it is only exposed.
     */
    @NonNull
    public final com.jalvira.anbui.view.widgets.pull2refresh.PtrMetialFrameLayout fbMsgCommentPtr;
    @NonNull
    public final android.support.v7.widget.RecyclerView fbMsgCommentRv;
    @NonNull
    public final android.widget.FrameLayout flToolbar;
    @NonNull
    private final cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout mboundView0;
    @NonNull
    public final cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout panelView;
    @NonNull
    public final android.widget.FrameLayout subPanelEmoji;
    @NonNull
    private final com.jalvira.anbui.databinding.AnbuiToolbarBinding mboundView11;
    @NonNull
    private final com.jalvira.anbui.databinding.AnbuiLoadstatusBinding mboundView01;
    // variables
    @Nullable
    private com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPUserMsgCommentVM mHpUserMsgCommentVM;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HpUserMsgCommentActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four observer slots: 0 for the wrapper adapter, 1 for the list visibility flag, 2 for
        // the reply-bar flag and 3 for the view model.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.flToolbar = (android.widget.FrameLayout) bindings[1];
        this.flToolbar.setTag(null);
        this.fbMsgCommentPtr = (com.jalvira.anbui.view.widgets.pull2refresh.PtrMetialFrameLayout) bindings[2];
        this.fbMsgCommentPtr.setTag(null);
        this.fbMsgCommentRv = (android.support.v7.widget.RecyclerView) bindings[3];
        this.fbMsgCommentRv.setTag(null);
        // The reply bar's visibility is driven by dirty bit 0x4.
        this.commentBar = (android.widget.LinearLayout) bindings[4];
        this.commentBar.setTag(null);
        this.panelView = (cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout) bindings[5];
        this.subPanelEmoji = (android.widget.FrameLayout) bindings[6];
        this.mboundView11 = (com.jalvira.anbui.databinding.AnbuiToolbarBinding) bindings[7];
        // Registers the toolbar include as a child binding, so it takes part in this binding's
        // invalidate and pending checks below.
        setContainedBinding(this.mboundView11);
        this.mboundView01 = (com.jalvira.anbui.databinding.AnbuiLoadstatusBinding) bindings[8];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the invalidate-all bit and belongs to every mask in executeBindings (0x18,
            // 0x19, 0x1a and 0x1c), so each view is rewritten.
            mDirtyFlags = 0x10L;
        }
        mboundView11.invalidateAll();
        mboundView01.invalidateAll();
        // Schedules a pass instead of binding on the spot.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Local bits are checked first; after that, either include can still report pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 241 is accepted; any other id returns false.
        if (241 == variableId) {
            setHpUserMsgCommentVM((com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPUserMsgCommentVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHpUserMsgCommentVM(@Nullable com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPUserMsgCommentVM HpUserMsgCommentVM) {
        // Slot 3 now watches the new view model; a null argument leaves it unwatched.
        updateRegistration(3, HpUserMsgCommentVM);
        this.mHpUserMsgCommentVM = HpUserMsgCommentVM;
        synchronized(this) {
            // 0x8 sits in all four masks, so a new view model re-reads all three fields and
            // re-registers their slots.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(241);
        super.requestRebind();
    }

    @Nullable
    public com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPUserMsgCommentVM getHpUserMsgCommentVM() {
        return mHpUserMsgCommentVM;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so both includes share the lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0-2 are the observable fields below, slot 3 the view model; only whole-object
        // notices (fieldId 0) mark their bit dirty.
        switch (localFieldId) {
            // Each case casts to the type registered for that slot in executeBindings, and the bit
            // set is 1 << slot; for example, slot 2 sets 0x4.
            case 0:
                return onChangeHpUserMsgCommentVMWrapperAdapter((android.databinding.ObservableField<com.jalvira.anbui.view.widgets.recyclerview.wrapper.HeaderAndFooterWrapper>) object, fieldId);
            case 1:
                return onChangeHpUserMsgCommentVMShowRV((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeHpUserMsgCommentVMShowCommentBar((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeHpUserMsgCommentVM((com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPUserMsgCommentVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHpUserMsgCommentVMWrapperAdapter(android.databinding.ObservableField<com.jalvira.anbui.view.widgets.recyclerview.wrapper.HeaderAndFooterWrapper> hpUserMsgCommentVMWrapperAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHpUserMsgCommentVMShowRV(android.databinding.ObservableField<java.lang.Boolean> hpUserMsgCommentVMShowRV, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHpUserMsgCommentVMShowCommentBar(android.databinding.ObservableField<java.lang.Boolean> hpUserMsgCommentVMShowCommentBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHpUserMsgCommentVM(com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPUserMsgCommentVM hpUserMsgCommentVM, int fieldId) {
        // A notice from the view model itself sets 0x8, which re-reads every field because all
        // masks include that bit.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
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
            // Cleared inside the lock, so a notice during this pass schedules another pass instead
            // of being lost.
            mDirtyFlags = 0;
        }
        // Read once, so every block in this pass sees the same view model.
        com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPUserMsgCommentVM hpUserMsgCommentVM = mHpUserMsgCommentVM;
        android.databinding.ObservableField<com.jalvira.anbui.view.widgets.recyclerview.wrapper.HeaderAndFooterWrapper> hpUserMsgCommentVMWrapperAdapter = null;
        com.jalvira.anbui.view.widgets.recyclerview.wrapper.HeaderAndFooterWrapper hpUserMsgCommentVMWrapperAdapterGet = null;
        android.databinding.ObservableField<java.lang.Boolean> hpUserMsgCommentVMShowRV = null;
        java.lang.Boolean hpUserMsgCommentVMShowRVGet = null;
        android.databinding.ObservableField<java.lang.Boolean> hpUserMsgCommentVMShowCommentBar = null;
        java.lang.Boolean hpUserMsgCommentVMShowCommentBarGet = null;
        if ((dirtyFlags & 0x18L) != 0) {
            if (hpUserMsgCommentVM != null) {
            }
        }
        // Mask 0x19 is the wrapper bit 0x1 plus the view-model bit 0x8 plus the invalidate-all bit
        // 0x10.
        if ((dirtyFlags & 0x19L) != 0) {
            if (hpUserMsgCommentVM != null) {
                hpUserMsgCommentVMWrapperAdapter = hpUserMsgCommentVM.wrapperAdapter;
            }
            updateRegistration(0, hpUserMsgCommentVMWrapperAdapter);
            if (hpUserMsgCommentVMWrapperAdapter != null) {
                hpUserMsgCommentVMWrapperAdapterGet = hpUserMsgCommentVMWrapperAdapter.get();
            }
        }
        // Mask 0x1a is 0x2 | 0x8 | 0x10. Example: a new value in showRV leaves flags at 0x2, so
        // only this block and the list-visibility update run.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (hpUserMsgCommentVM != null) {
                hpUserMsgCommentVMShowRV = hpUserMsgCommentVM.showRV;
            }
            // With no view model, slot 1 receives null and stops tracking the previous flag.
            updateRegistration(1, hpUserMsgCommentVMShowRV);
            if (hpUserMsgCommentVMShowRV != null) {
                hpUserMsgCommentVMShowRVGet = hpUserMsgCommentVMShowRV.get();
            }
        }
        // Mask 0x1c is 0x4 | 0x8 | 0x10, for the reply-bar flag.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (hpUserMsgCommentVM != null) {
                hpUserMsgCommentVMShowCommentBar = hpUserMsgCommentVM.showCommentBar;
            }
            updateRegistration(2, hpUserMsgCommentVMShowCommentBar);
            if (hpUserMsgCommentVMShowCommentBar != null) {
                hpUserMsgCommentVMShowCommentBarGet = hpUserMsgCommentVMShowCommentBar.get();
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The toolbar include is nested in the toolbar frame, yet it receives the same view
            // model as the load-status include.
            this.mboundView11.setActivityVM(hpUserMsgCommentVM);
            this.mboundView01.setLoadStatus(hpUserMsgCommentVM);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A null wrapper, a null field or a missing view model clears the list's adapter.
            this.fbMsgCommentRv.setAdapter(hpUserMsgCommentVMWrapperAdapterGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // safeUnbox turns a null Boolean into false, so a missing flag or view model hides the
            // list. GONE is used rather than INVISIBLE, so the hidden list takes no space.
            this.fbMsgCommentRv.setVisibility(safeUnbox(hpUserMsgCommentVMShowRVGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Same rule for the reply bar: only an explicit true shows it.
            this.commentBar.setVisibility(safeUnbox(hpUserMsgCommentVMShowCommentBarGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // The children bind after their variables were set above, in the same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView01);
    }
    @NonNull
    public static HpUserMsgCommentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HpUserMsgCommentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id and attaches the result to
        // root only when attachToRoot is true.
        return DataBindingUtil.<HpUserMsgCommentActivityBinding>inflate(inflater, R.layout.hp_user_msg_comment_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HpUserMsgCommentActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HpUserMsgCommentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.hp_user_msg_comment_activity, null, false), bindingComponent);
    }
    @NonNull
    public static HpUserMsgCommentActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HpUserMsgCommentActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's, before the constructor's casts could
        // fail.
        if (!"layout/hp_user_msg_comment_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HpUserMsgCommentActivityBinding(bindingComponent, view);
    }
}
