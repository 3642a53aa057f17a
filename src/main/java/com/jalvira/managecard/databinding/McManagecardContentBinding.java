/*
 * Holds typed references to the views of a content layout: a frame root, a linear container, a
 * toolbar, a background RelativeLayout, a header title, a RecyclerView list and an empty-state
 * TextView. It has no variables and observes nothing, so setVariable rejects every id and
 * executeBindings only clears the dirty bit; code drives these views directly.
 * McManagecardFragmentBinding includes this layout and runs its pass through executeBindingsOn.
 */
package com.jalvira.managecard.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.jalvira.yyhouse.R;

public class McManagecardContentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // All six child views are found by id into slots 1 to 6; only the root at slot 0 is found
        // through its tag.
        sViewsWithIds.put(R.id.mc_managecard_content_ll, 1);
        sViewsWithIds.put(R.id.mc_managecard_toolbar, 2);
        sViewsWithIds.put(R.id.mc_rl_comment_bg, 3);
        sViewsWithIds.put(R.id.mc_header_title, 4);
        sViewsWithIds.put(R.id.mc_managecard_list, 5);
        sViewsWithIds.put(R.id.mc_managecard_empty, 6);
    }
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final LinearLayout mcManagecardContentLl;
    @NonNull
    public final RelativeLayout mcManagecardToolbar;
    @NonNull
    public final RelativeLayout mcRlCommentBg;
    @NonNull
    public final TextView mcHeaderTitle;
    @NonNull
    public final RecyclerView mcManagecardList;
    @NonNull
    public final TextView mcManagecardEmpty;
    private long mDirtyFlags = -1L;

    public McManagecardContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observer slots, since no observable is bound.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's binding tag after the lookup; the views found by id are left as they
        // are.
        this.mboundView0.setTag(null);
        this.mcManagecardContentLl = (LinearLayout) bindings[1];
        this.mcManagecardToolbar = (RelativeLayout) bindings[2];
        this.mcRlCommentBg = (RelativeLayout) bindings[3];
        this.mcHeaderTitle = (TextView) bindings[4];
        this.mcManagecardList = (RecyclerView) bindings[5];
        this.mcManagecardEmpty = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared here, so every id is reported as not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, which makes hasPendingBindings false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
