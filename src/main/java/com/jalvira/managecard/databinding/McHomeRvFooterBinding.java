/*
 * Binds a home list footer whose two clickable texts, analysis and apply, forward clicks to a home
 * view model. Nothing is observed: the constructor requests zero observable slots and
 * onFieldChange returns false. Bindings therefore rerun only after setHomeRvFooter (bit 0x1) or
 * invalidateAll (bit 0x2). executeBindings attaches the two listeners only on a pass where 0x2 is
 * set. Clicks with source ids 1 and 2 call onAnalysisClick and onApplyClick on the model current
 * at click time.
 */
package com.jalvira.managecard.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import com.jalvira.managecard.viewmodel.MCHskHomeViewModel;

public class McHomeRvFooterBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mcHomeAnalysis;
    @NonNull
    public final android.widget.TextView mcHomeApply;
    @Nullable
    private MCHskHomeViewModel mHomeRvFooter;
    /**
     * Starts with every bit set so the footer counts as pending until its first pass.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public McHomeRvFooterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, because no model field is read when binding.
        super(bindingComponent, root, 0);
        // Three entries: the root and the two TextViews at indices 0 to 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mcHomeAnalysis = (android.widget.TextView) bindings[1];
        this.mcHomeAnalysis.setTag(null);
        this.mcHomeApply = (android.widget.TextView) bindings[2];
        this.mcHomeApply.setTag(null);
        setRootTag(root);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, the only one that attaches the listeners.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id. A non-null object of the wrong type fails the
        // cast.
        if (com.jalvira.managecard.BR.homeRvFooter == variableId) {
            setHomeRvFooter((MCHskHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeRvFooter(@Nullable MCHskHomeViewModel HomeRvFooter) {
        // Setting the model only marks 0x1. The listeners read mHomeRvFooter when clicked, so the
        // new model is used without reattaching them.
        this.mHomeRvFooter = HomeRvFooter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.jalvira.managecard.BR.homeRvFooter);
        super.requestRebind();
    }
    @Nullable
    public MCHskHomeViewModel getHomeRvFooter() {
        return mHomeRvFooter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no field change can mark the mask dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MCHskHomeViewModel vm = mHomeRvFooter;

        // After invalidateAll the mask is 0x2 and both listeners are attached. After
        // setHomeRvFooter alone the mask is 0x1 and nothing changes on the views.
        if ((dirtyFlags & 0x2L) != 0) {
            mcHomeAnalysis.setOnClickListener(mCallback1);
            mcHomeApply.setOnClickListener(mCallback2);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With no model set, both clicks are ignored.
        MCHskHomeViewModel vm = mHomeRvFooter;
        if (vm == null) {
            return;
        }
        switch(sourceId) {
            case 1:
                vm.onAnalysisClick(callbackArg_0);
                break;
            case 2:
                vm.onApplyClick(callbackArg_0);
                break;
        }
    }

    @NonNull
    public static McHomeRvFooterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<McHomeRvFooterBinding>inflate(inflater, com.jalvira.managecard.R.layout.mc_home_rv_footer, root, attachToRoot);
    }
    @NonNull
    public static McHomeRvFooterBinding bind(@NonNull android.view.View view) {
        // Rejects any view not carrying this layout's marker tag, including one with a null tag.
        if (!"layout/mc_home_rv_footer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new McHomeRvFooterBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }
}
