/*
 * Binds a two-label header to an HDFullDecorateDiaryViewModel held in slot 0, with its
 * sortWithTime and sortWithSpace fields in slots 1 and 2. Slot k owns dirty bit k, and bit 3 (0x8)
 * stands for a full bind. A new view model or a change to either flag recolours both labels,
 * highlighting the active sort, and clicks on the labels call sortByTime or sortBySpace. It
 * follows the same cycle of reading the flags, clearing them and applying the updates that the
 * diary screen binding uses for its own pair of sort labels.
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
 * Second header of a diary book: sort by time or by space.
 */
public class HdFullDiaryChooseItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id table: all three views, indices 0 to 2, are located without them.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private com.jalvira.housedecorate.viewmodel.HDFullDecorateDiaryViewModel mHdFullDiaryChooseVm;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HdFullDiaryChooseItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the view model and its two sort flags.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 3 triggers both the colour update and the listener installation on the next
            // pass.
            mDirtyFlags = 0x8L;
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
        // 181 is the only variable id accepted; any other id returns false and changes nothing.
        if (181 == variableId) {
            setHdFullDiaryChooseVm((com.jalvira.housedecorate.viewmodel.HDFullDecorateDiaryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHdFullDiaryChooseVm(@Nullable com.jalvira.housedecorate.viewmodel.HDFullDecorateDiaryViewModel HdFullDiaryChooseVm) {
        // Slot 0 moves to the new view model before it is stored, and a null value just
        // unregisters.
        updateRegistration(0, HdFullDiaryChooseVm);
        this.mHdFullDiaryChooseVm = HdFullDiaryChooseVm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id that setVariable accepts.
        notifyPropertyChanged(181);
        super.requestRebind();
    }

    @Nullable
    public com.jalvira.housedecorate.viewmodel.HDFullDecorateDiaryViewModel getHdFullDiaryChooseVm() {
        return mHdFullDiaryChooseVm;
    }

    /**
     * Slot 0 is the view model, slot k the k-th observable field read below; a change marks its
     * own bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId < 0 || localFieldId >= 3) {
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
            // Snapshot and clear under the lock, so a change arriving mid-update schedules another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvira.housedecorate.viewmodel.HDFullDecorateDiaryViewModel vm = mHdFullDiaryChooseVm;
        Boolean sortWithTimeGet = null;
        Boolean sortWithSpaceGet = null;
        // 0xf covers all four bits, so any pending change rereads both flags; a missing view model
        // or field leaves its value null.
        if ((dirtyFlags & 0xfL) != 0) {
            // Re-registering slots 1 and 2 each pass keeps the listeners on the current view
            // model's fields and drops those of a replaced one.
            updateRegistration(1, vm != null ? vm.sortWithTime : null);
            if (vm != null && vm.sortWithTime != null) {
                sortWithTimeGet = vm.sortWithTime.get();
            }
            updateRegistration(2, vm != null ? vm.sortWithSpace : null);
            if (vm != null && vm.sortWithSpace != null) {
                sortWithSpaceGet = vm.sortWithSpace.get();
            }
        }
        // Uses the same mask, so both labels are always recoloured together. For example,
        // sortWithTime true and sortWithSpace false give the time label colorPrimary and the space
        // label colorTextTitle01, and a null value unboxes to false.
        if ((dirtyFlags & 0xfL) != 0) {
            this.mboundView1.setTextColor(getColorFromResource(this.mboundView1, safeUnbox(sortWithTimeGet) ? R.color.colorPrimary : R.color.colorTextTitle01));
            this.mboundView2.setTextColor(getColorFromResource(this.mboundView2, safeUnbox(sortWithSpaceGet) ? R.color.colorPrimary : R.color.colorTextTitle01));
        }
        // Only a full bind installs the listeners, so they are set once per invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the view model when clicked, so a later setHdFullDiaryChooseVm takes
                    // effect without new listeners; with none set, the click is ignored.
                    com.jalvira.housedecorate.viewmodel.HDFullDecorateDiaryViewModel vm = mHdFullDiaryChooseVm;
                    if (vm != null) {
                        vm.sortByTime(v);
                    }
                }
            });
            this.mboundView2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    com.jalvira.housedecorate.viewmodel.HDFullDecorateDiaryViewModel vm = mHdFullDiaryChooseVm;
                    if (vm != null) {
                        vm.sortBySpace(v);
                    }
                }
            });
        }
    }

    @NonNull
    public static HdFullDiaryChooseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HdFullDiaryChooseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout through DataBindingUtil, which builds the binding for the inflated
        // view.
        return DataBindingUtil.<HdFullDiaryChooseItemBinding>inflate(inflater, R.layout.hd_full_diary_choose_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HdFullDiaryChooseItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HdFullDiaryChooseItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view from any other layout with a RuntimeException that names the tag it
        // carries.
        if (!"layout/hd_full_diary_choose_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HdFullDiaryChooseItemBinding(bindingComponent, view);
    }
}
