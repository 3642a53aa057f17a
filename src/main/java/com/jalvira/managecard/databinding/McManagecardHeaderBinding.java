/*
 * Gives typed access to a header layout's card info text, loading ProgressBar and alarm image
 * inside a linear root. It binds no variables and watches nothing, so code sets the views, and
 * executeBindings only clears the dirty flag that invalidateAll sets.
 */
package com.jalvira.managecard.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.jalvira.yyhouse.R;

public class McManagecardHeaderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Children are found by id into slots 1 to 3; slot 0 is the tagged root.
        sViewsWithIds.put(R.id.mc_header_card_info, 1);
        sViewsWithIds.put(R.id.mc_header_loading, 2);
        sViewsWithIds.put(R.id.card_collect_alarm_img, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView mcHeaderCardInfo;
    @NonNull
    public final ProgressBar mcHeaderLoading;
    @NonNull
    public final ImageView cardCollectAlarmImg;
    private long mDirtyFlags = -1L;

    public McManagecardHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observer slots are needed, because nothing is observed.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's binding tag once mapBindings has found it.
        this.mboundView0.setTag(null);
        this.mcHeaderCardInfo = (TextView) bindings[1];
        this.mcHeaderLoading = (ProgressBar) bindings[2];
        this.cardCollectAlarmImg = (ImageView) bindings[3];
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
        // Every id returns false because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
