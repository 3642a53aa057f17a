/*
 * Wires the thread header, a single TextView, to an HDCommentDetailVM so that a tap calls the
 * model's onPostTitleCliclk. The model is stored and observed in slot 0, but executeBindings never
 * reads it. The click listener is installed on the full-refresh bit 0x2 and looks up the current
 * model only when clicked. Replacing the model therefore needs no new listener, and with a null
 * model the tap does nothing.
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
 * Header of a thread opened from a reply or a message: a tap opens the post.
 */
public class HdCommentDetailHeaderItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    // variables
    @Nullable
    private com.jalvira.housedecorate.viewmodel.HDCommentDetailVM mDhCommentDetailVM;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HdCommentDetailHeaderItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one observed slot, the model itself. The array holds one entry, the root
        // TextView, found without include or id tables.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-refresh bit and the only bit executeBindings acts on.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 73 is the only variable id taken, the same id announced when the model is set; other ids
        // return false, and a value of another type fails the cast.
        if (73 == variableId) {
            setDhCommentDetailVM((com.jalvira.housedecorate.viewmodel.HDCommentDetailVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDhCommentDetailVM(@Nullable com.jalvira.housedecorate.viewmodel.HDCommentDetailVM DhCommentDetailVM) {
        // Observes the new model in slot 0 and releases the previous one.
        updateRegistration(0, DhCommentDetailVM);
        this.mDhCommentDetailVM = DhCommentDetailVM;
        synchronized(this) {
            // Bit 0x1 only schedules a pass, which writes nothing, because the listener reads the
            // field at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Nullable
    public com.jalvira.housedecorate.viewmodel.HDCommentDetailVM getDhCommentDetailVM() {
        return mDhCommentDetailVM;
    }

    /**
     * Slot 0 is the view model, slot k the k-th observable field read below; a change marks its
     * own bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists here, so every other id returns false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvira.housedecorate.viewmodel.HDCommentDetailVM vm = mDhCommentDetailVM;
        // Example: after setDhCommentDetailVM the flags hold 0x1, and 0x1 & 0x2 is zero, so the
        // listener set on the first pass is kept rather than rebuilt.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the field on each click, so the tap goes to whichever model is current
                    // at that moment.
                    com.jalvira.housedecorate.viewmodel.HDCommentDetailVM vm = mDhCommentDetailVM;
                    if (vm != null) {
                        vm.onPostTitleCliclk(v);
                    }
                }
            });
        }
    }

    @NonNull
    public static HdCommentDetailHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HdCommentDetailHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HdCommentDetailHeaderItemBinding>inflate(inflater, R.layout.hd_comment_detail_header_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HdCommentDetailHeaderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HdCommentDetailHeaderItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view that is not the root of hd_comment_detail_header_item, judged by its
        // layout tag; an untagged view throws too.
        if (!"layout/hd_comment_detail_header_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HdCommentDetailHeaderItemBinding(bindingComponent, view);
    }
}
