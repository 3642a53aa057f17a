/*
 * Connects the articles-by-step activity layout to its view model. The root row includes a toolbar
 * layout with its own binding, and a tab strip and a pager are exposed by id for callers to set
 * up. Setting the model marks a dirty bit and requests a rebind. executeBindings then hands the
 * model to the toolbar binding and runs that binding's pending work in the same pass. Dirty bits
 * live in mDirtyFlags under the binding's own lock, so setters and the rebind pass never lose each
 * other's bits. Instances come from inflate, or from bind on a view already carrying this layout's
 * root tag.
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
 * Binds the articles-by-step screen: toolbar, step tabs and the page of each step.
 */
public class HdDecorateArticleProcessActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the four views mapBindings returns. Entry 0, the root, includes the toolbar
        // layout, whose binding is placed at index 3 of that array.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"anbui_toolbar"},
            new int[] {3},
            new int[] {R.layout.anbui_toolbar});
        // Views located by id rather than by tag: the tab strip at index 1 and the pager at index
        // 2, matching the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.psts_decorate_article_process, 1);
        sViewsWithIds.put(R.id.vp_decorate_article_process, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.jalvira.housedecorate.view.widget.HDPagerTabStrip pstsDecorateArticleProcess;
    @NonNull
    public final android.support.v4.view.ViewPager vpDecorateArticleProcess;
    @NonNull
    private final com.jalvira.anbui.databinding.AnbuiToolbarBinding mboundView3;
    // variables
    @Nullable
    private com.jalvira.housedecorate.viewmodel.HDDecorateArticleProcessVM mHdDecorateArticleProcessVM;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The last argument to super is the number of observable slots, here one for the view model.
     * mapBindings walks the inflated tree once and returns the four entries in index order. The
     * toolbar binding is then registered as contained in this one. The field starts with every bit
     * set, but invalidateAll at the end replaces that with the single full-rebind bit.
     */
    public HdDecorateArticleProcessActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pstsDecorateArticleProcess = (com.jalvira.housedecorate.view.widget.HDPagerTabStrip) bindings[1];
        this.vpDecorateArticleProcess = (android.support.v4.view.ViewPager) bindings[2];
        this.mboundView3 = (com.jalvira.anbui.databinding.AnbuiToolbarBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 means rebind everything. The included toolbar binding is invalidated as well, so
     * both refresh on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        mboundView3.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any own bit is set or the toolbar binding still has work. The lock covers only
     * the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only one variable id is accepted, and its value is cast to the view model. Any other id
     * changes nothing and returns false. A value of the wrong type under that id throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (151 == variableId) {
            setHdDecorateArticleProcessVM((com.jalvira.housedecorate.viewmodel.HDDecorateArticleProcessVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Moves the slot-0 watch to the new model, stores it, marks bit 0x1 and schedules a rebind.
     * Null is accepted and reaches the toolbar as null on the next pass.
     */
    public void setHdDecorateArticleProcessVM(@Nullable com.jalvira.housedecorate.viewmodel.HDDecorateArticleProcessVM HdDecorateArticleProcessVM) {
        updateRegistration(0, HdDecorateArticleProcessVM);
        this.mHdDecorateArticleProcessVM = HdDecorateArticleProcessVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Nullable
    public com.jalvira.housedecorate.viewmodel.HDDecorateArticleProcessVM getHdDecorateArticleProcessVM() {
        return mHdDecorateArticleProcessVM;
    }

    /**
     * Forwarded so the toolbar binding's observers follow the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is the view model, slot k the k-th observable field read below; a change marks its
     * own bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered here, so any other id reports no change.
        if (localFieldId < 0 || localFieldId >= 1) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvira.housedecorate.viewmodel.HDDecorateArticleProcessVM vm = mHdDecorateArticleProcessVM;
        // 0x3 covers a model change (0x1) or a full rebind (0x2). For example, after
        // setHdDecorateArticleProcessVM alone the flags are 0x1, 0x1 & 0x3 is nonzero, and the
        // toolbar receives the model.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView3.setActivityVM(vm);
        }
        // Runs the toolbar binding's pending work now, so it shows the model in this pass rather
        // than a later one.
        executeBindingsOn(mboundView3);
    }

    @NonNull
    public static HdDecorateArticleProcessActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HdDecorateArticleProcessActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HdDecorateArticleProcessActivityBinding>inflate(inflater, R.layout.hd_decorate_article_process_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HdDecorateArticleProcessActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HdDecorateArticleProcessActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. A view from any other layout, or one with
        // no tag, throws here instead of being bound.
        if (!"layout/hd_decorate_article_process_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HdDecorateArticleProcessActivityBinding(bindingComponent, view);
    }
}
