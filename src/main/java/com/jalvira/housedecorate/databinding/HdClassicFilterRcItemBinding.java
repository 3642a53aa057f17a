/*
 * Binds one filter-list row made of a container and a name text view. Both views' selected state
 * follows the view model's isSelected field, the name text follows selectedName, and a click on
 * the container calls clickItem. Bits 0x1 to 0x8 of mDirtyFlags mark isSelected, selectedName, the
 * view model and a full refresh. Changes only set bits and request a rebind, and executeBindings
 * reads and clears them to update just the affected views. Creation through inflate or bind checks
 * the root's layout tag first.
 */
package com.jalvira.housedecorate.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.jalvira.housedecorate.R;
import com.jalvira.housedecorate.viewmodel.item.HDClassicFilterRcItemViewModel;

public class HdClassicFilterRcItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout filterItemLl;
    @NonNull
    public final android.widget.TextView filterItemNameTv;
    @Nullable
    private HDClassicFilterRcItemViewModel mHdClassicFilterRcItem;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * The -1L start value is replaced by the full-refresh bit when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public HdClassicFilterRcItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        // Indices 1 and 2 are the container and the name view; the root at index 0 is not kept as
        // a field.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.filterItemLl = (android.widget.LinearLayout) bindings[1];
        this.filterItemLl.setTag(null);
        this.filterItemNameTv = (android.widget.TextView) bindings[2];
        this.filterItemNameTv.setTag(null);
        setRootTag(root);
        // Source id 1 is the only id _internalCallbackOnClick acts on.
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is in all three masks in executeBindings, so one full refresh sets both
            // selection states, the text and the click listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.jalvira.housedecorate.BR.hdClassicFilterRcItem == variableId) {
            setHdClassicFilterRcItem((HDClassicFilterRcItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setHdClassicFilterRcItem(@Nullable HDClassicFilterRcItemViewModel hdClassicFilterRcItem) {
        // Slot 2 switches observation to the new view model; passing null clears it, and the next
        // pass then shows the row unselected with null text.
        updateRegistration(2, hdClassicFilterRcItem);
        this.mHdClassicFilterRcItem = hdClassicFilterRcItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.jalvira.housedecorate.BR.hdClassicFilterRcItem);
        super.requestRebind();
    }

    @Nullable
    public HDClassicFilterRcItemViewModel getHdClassicFilterRcItem() {
        return mHdClassicFilterRcItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A notice from a slot outside 0 to 2, or for a single property rather than the whole
        // object, is ignored and returns false.
        if (fieldId != com.jalvira.housedecorate.BR._all || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        // slots 0..1: isSelected, selectedName; slot 2: the view model itself
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock: bits set while this pass runs survive for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HDClassicFilterRcItemViewModel vm = mHdClassicFilterRcItem;
        java.lang.Boolean isSelectedValue = null;
        // 0xd is 0x8 | 0x4 | 0x1, so the selection state updates on a full refresh, a new view
        // model or an isSelected change.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<Boolean> isSelectedField = vm != null ? vm.isSelected : null;
            updateRegistration(0, isSelectedField);
            if (isSelectedField != null) {
                isSelectedValue = isSelectedField.get();
            }

            // safeUnbox turns a null Boolean into false: no view model, no field or an unset value
            // all leave both views unselected.
            this.filterItemLl.setSelected(ViewDataBinding.safeUnbox(isSelectedValue));
            this.filterItemNameTv.setSelected(ViewDataBinding.safeUnbox(isSelectedValue));
        }
        java.lang.String selectedNameValue = null;
        // 0xe is 0x8 | 0x4 | 0x2. A selectedName change alone leaves the selection state
        // untouched.
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<String> selectedNameField = vm != null ? vm.selectedName : null;
            updateRegistration(1, selectedNameField);
            if (selectedNameField != null) {
                selectedNameValue = selectedNameField.get();
            }

            TextViewBindingAdapter.setText(this.filterItemNameTv, selectedNameValue);
        }
        // The container listener is set only on a full refresh; the click handler looks up the
        // view model itself, so swapping models needs no new listener.
        if ((dirtyFlags & 0x8L) != 0) {
            this.filterItemLl.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        HDClassicFilterRcItemViewModel vm = mHdClassicFilterRcItem;
        // With no view model at click time, the click is ignored.
        if (vm == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                vm.clickItem(callbackArg_0);
                break;
        }
    }

    @NonNull
    public static HdClassicFilterRcItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<HdClassicFilterRcItemBinding>inflate(inflater, R.layout.hd_classic_filter_rc_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HdClassicFilterRcItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent and passes the root through bind for the tag check.
        return bind(inflater.inflate(R.layout.hd_classic_filter_rc_item, null, false), DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HdClassicFilterRcItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HdClassicFilterRcItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Refuses any view whose tag is not this layout's marker, including an untagged view.
        if (!"layout/hd_classic_filter_rc_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HdClassicFilterRcItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): hdClassicFilterRcItem.isSelected
        flag 1 (0x2L): hdClassicFilterRcItem.selectedName
        flag 2 (0x4L): hdClassicFilterRcItem
        flag 3 (0x8L): null
    flag mapping end*/
}
