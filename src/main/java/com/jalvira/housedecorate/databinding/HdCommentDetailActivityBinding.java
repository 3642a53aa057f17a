/*
 * Connects the comment thread layout to an HDCommentDetailVM and keeps the views in step with it.
 * Views are looked up once in the constructor, and the toolbar and load-status layouts are held as
 * child bindings. A long of dirty bits records what changed: bit 0x1 the view model, 0x2 its
 * wrapperAdapter field, 0x4 a full refresh. Setters and field listeners only set bits and call
 * requestRebind. executeBindings later reads and clears the bits, pushes only the affected values
 * to the RecyclerView and the two children, and runs the children last.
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
 * Binds the comment thread screen: toolbar title, the comment list with its wrapper adapter, the empty state, the comment bar and the emoji panel.
 */
public class HdCommentDetailActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the views at index 1 and 2 to the layouts they include: anbui_toolbar fills binding
        // slot 8 and anbui_loadstatus fills slot 9, out of 10 slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1,
            new String[] {"anbui_toolbar"},
            new int[] {8},
            new int[] {R.layout.anbui_toolbar});
        sIncludes.setIncludes(2,
            new String[] {"anbui_loadstatus"},
            new int[] {9},
            new int[] {R.layout.anbui_loadstatus});
        // Layout ids of views that have no binding expression, each paired with the bindings[]
        // index it lands in, so the constructor can cast them into the public fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pmfl_comment_detail, 3);
        sViewsWithIds.put(R.id.rv_dynamic_detail_comment, 4);
        sViewsWithIds.put(R.id.comment_bar, 5);
        sViewsWithIds.put(R.id.kpsll_panel_view, 6);
        sViewsWithIds.put(R.id.hdev_emoji, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    public final com.jalvira.anbui.view.widgets.pull2refresh.PtrMetialFrameLayout pmflCommentDetail;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvDynamicDetailComment;
    @NonNull
    public final android.widget.LinearLayout commentBar;
    @NonNull
    public final cn.dreamtobe.kpswitch.widget.KPSwitchFSPanelLinearLayout kpsllPanelView;
    @NonNull
    public final android.view.View hdevEmoji;
    @NonNull
    private final com.jalvira.anbui.databinding.AnbuiToolbarBinding mboundView8;
    @NonNull
    private final com.jalvira.anbui.databinding.AnbuiLoadstatusBinding mboundView9;
    // variables
    @Nullable
    private com.jalvira.housedecorate.viewmodel.HDCommentDetailVM mHdCommentDetailVM;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 2 passed to super is the number of observed slots (the model and its wrapperAdapter),
     * which matches the bound checked in onFieldChange. mapBindings fills a 10-entry array: 0–2
     * are views found by tag, 3–7 are views found by id, and 8–9 are the included bindings.
     */
    public HdCommentDetailActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag that mapBindings matched on, now that the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.pmflCommentDetail = (com.jalvira.anbui.view.widgets.pull2refresh.PtrMetialFrameLayout) bindings[3];
        this.rvDynamicDetailComment = (android.support.v7.widget.RecyclerView) bindings[4];
        this.commentBar = (android.widget.LinearLayout) bindings[5];
        this.kpsllPanelView = (cn.dreamtobe.kpswitch.widget.KPSwitchFSPanelLinearLayout) bindings[6];
        this.hdevEmoji = (android.view.View) bindings[7];
        this.mboundView8 = (com.jalvira.anbui.databinding.AnbuiToolbarBinding) bindings[8];
        // Registers the toolbar binding as a child, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.mboundView8);
        this.mboundView9 = (com.jalvira.anbui.databinding.AnbuiLoadstatusBinding) bindings[9];
        setContainedBinding(this.mboundView9);
        // Stores this binding on the root so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        // Marks everything dirty so the first pass writes every value, even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing them: bit 0x4 alone matches every mask in
            // executeBindings, so no other bit is needed.
            mDirtyFlags = 0x4L;
        }
        // The included layouts keep their own flags, so they are reset separately.
        mboundView8.invalidateAll();
        mboundView9.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any own bit is set or either child has work. The children
            // are asked outside the lock because they guard their own flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 147 is the one variable id this layout accepts, the same id announced in
        // setHdCommentDetailVM. Any other id returns false so the caller knows the value was not
        // taken, and a value of the wrong type for 147 fails the cast.
        if (147 == variableId) {
            setHdCommentDetailVM((com.jalvira.housedecorate.viewmodel.HDCommentDetailVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHdCommentDetailVM(@Nullable com.jalvira.housedecorate.viewmodel.HDCommentDetailVM HdCommentDetailVM) {
        // Listens to the new model in slot 0 and drops the listener on the previous one, so
        // changes on the old model no longer mark this binding dirty.
        updateRegistration(0, HdCommentDetailVM);
        this.mHdCommentDetailVM = HdCommentDetailVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable changed, then schedules a pass; no
        // view is written here.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Nullable
    public com.jalvira.housedecorate.viewmodel.HDCommentDetailVM getHdCommentDetailVM() {
        return mHdCommentDetailVM;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the included toolbar and load-status bindings follow the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is the view model, slot k the k-th observable field read below; a change marks its
     * own bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId < 0 || localFieldId >= 2) {
            return false;
        }
        synchronized(this) {
            // Example: the wrapperAdapter field fires in slot 1 and sets 0x2, while slot 0, the
            // model itself, sets 0x1. Any slot outside 0–1 is ignored and returns false.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvira.housedecorate.viewmodel.HDCommentDetailVM vm = mHdCommentDetailVM;
        com.jalvira.housedecorate.view.adapter.HDDynamicCommentAdapterWrapper wrapperAdapterGet = null;
        if ((dirtyFlags & 0x7L) != 0) {
            // Moves the slot-1 listener onto the current model's wrapperAdapter, or clears it when
            // the model or the field is null; in that case the adapter stays null and is applied
            // as null.
            updateRegistration(1, vm != null ? vm.wrapperAdapter : null);
            if (vm != null && vm.wrapperAdapter != null) {
                wrapperAdapterGet = vm.wrapperAdapter.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Sets the adapter only when it differs from the attached one. Trace: with only 0x2
            // set, 0x2 & 0x7 is nonzero so this runs, while 0x2 & 0x5 is zero so the toolbar and
            // load status are left alone.
            if (this.rvDynamicDetailComment.getAdapter() != wrapperAdapterGet) {
                com.jalvira.anbui.uitils.DBViewUtils.setRecyclerViewAdapter(this.rvDynamicDetailComment, wrapperAdapterGet);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The same model serves as the toolbar's activity model and as the load-status source.
            // Both are pushed only when the model was replaced (0x1) or on a full refresh (0x4).
            this.mboundView8.setActivityVM(vm);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView9.setLoadStatus(vm);
        }
        // Runs the children's pending work now, so the whole screen updates in one pass.
        executeBindingsOn(mboundView8);
        executeBindingsOn(mboundView9);
    }

    @NonNull
    public static HdCommentDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HdCommentDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HdCommentDetailActivityBinding>inflate(inflater, R.layout.hd_comment_detail_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HdCommentDetailActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HdCommentDetailActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only the root of this layout, recognised by its layout tag; any other view, or
        // one with no tag, throws before a binding is made.
        if (!"layout/hd_comment_detail_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HdCommentDetailActivityBinding(bindingComponent, view);
    }
}
