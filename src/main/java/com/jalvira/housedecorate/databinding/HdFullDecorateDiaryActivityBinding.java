/*
 * Drives the diary screen from one HDFullDecorateDiaryViewModel held in slot 0 of seven observed
 * slots. Slots 1 to 6 are its wrapperAdapter, title, showTitleDesc, showBlackBg, sortWithTime and
 * sortWithSpace fields; slot k owns dirty bit k, and bit 7 (0x80) means a full bind. Setters and
 * field changes set bits and request a rebind. executeBindings rereads every field whenever any
 * bit is set, then applies each view update only when one of its own bits is set. An included
 * load-status binding is kept in step: invalidation, pending-binding checks and the lifecycle
 * owner are passed on to it, it receives the view model as its load status, and its bindings run
 * at the end of each pass.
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
 * Binds the diary book screen: the entry list with its headers, the fading action bar (back, title, collect, report) and the pinned sort chooser.
 */
public class HdFullDecorateDiaryActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding indices in all; index 12, placed inside the container at index 1, is
        // filled by inflating the anbui_loadstatus layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1,
            new String[] {"anbui_loadstatus"},
            new int[] {12},
            new int[] {R.layout.anbui_loadstatus});
        // Indices 7 to 11 are found through this id table; indices 0 to 6 are not in it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hd_full_diary_ptr, 7);
        sViewsWithIds.put(R.id.hd_full_diary_rv, 8);
        sViewsWithIds.put(R.id.hd_full_diary_actionbar, 9);
        sViewsWithIds.put(R.id.hd_full_diary_collec_iv, 10);
        sViewsWithIds.put(R.id.hd_full_diary_choose, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    public final com.jalvira.anbui.view.widgets.pull2refresh.PtrMetialFrameLayout hdFullDiaryPtr;
    @NonNull
    public final android.support.v7.widget.RecyclerView hdFullDiaryRv;
    @NonNull
    public final android.widget.RelativeLayout hdFullDiaryActionbar;
    @NonNull
    public final android.widget.ImageView hdFullDiaryCollecIv;
    @NonNull
    public final android.widget.LinearLayout hdFullDiaryChoose;
    @NonNull
    private final com.jalvira.anbui.databinding.AnbuiLoadstatusBinding mboundView12;
    // variables
    @Nullable
    private com.jalvira.housedecorate.viewmodel.HDFullDecorateDiaryViewModel mHdFullDecorateDiaryVm;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HdFullDecorateDiaryActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the view model plus the six observable fields read in executeBindings.
        super(bindingComponent, root, 7);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.hdFullDiaryPtr = (com.jalvira.anbui.view.widgets.pull2refresh.PtrMetialFrameLayout) bindings[7];
        this.hdFullDiaryRv = (android.support.v7.widget.RecyclerView) bindings[8];
        this.hdFullDiaryActionbar = (android.widget.RelativeLayout) bindings[9];
        this.hdFullDiaryCollecIv = (android.widget.ImageView) bindings[10];
        this.hdFullDiaryChoose = (android.widget.LinearLayout) bindings[11];
        this.mboundView12 = (com.jalvira.anbui.databinding.AnbuiLoadstatusBinding) bindings[12];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView12);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 7 alone is in every mask below, so the next pass updates all views and installs
            // the click listeners; the included binding is invalidated too, so it redraws
            // alongside.
            mDirtyFlags = 0x80L;
        }
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen still counts as dirty while the included binding has pending work, even when
        // it has no bits of its own.
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 180 is the only variable id this binding accepts; any other id is left unset and
        // reported with false.
        if (180 == variableId) {
            setHdFullDecorateDiaryVm((com.jalvira.housedecorate.viewmodel.HDFullDecorateDiaryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHdFullDecorateDiaryVm(@Nullable com.jalvira.housedecorate.viewmodel.HDFullDecorateDiaryViewModel HdFullDecorateDiaryVm) {
        // Slot 0 moves to the new view model before it is stored, and a null value just
        // unregisters.
        updateRegistration(0, HdFullDecorateDiaryVm);
        this.mHdFullDecorateDiaryVm = HdFullDecorateDiaryVm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id that setVariable accepts.
        notifyPropertyChanged(180);
        super.requestRebind();
    }

    @Nullable
    public com.jalvira.housedecorate.viewmodel.HDFullDecorateDiaryViewModel getHdFullDecorateDiaryVm() {
        return mHdFullDecorateDiaryVm;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included layout follows the same lifecycle.
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is the view model, slot k the k-th observable field read below; a change marks its
     * own bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId < 0 || localFieldId >= 7) {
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
        // Snapshot and clear under the lock; bits set during the update are kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvira.housedecorate.viewmodel.HDFullDecorateDiaryViewModel vm = mHdFullDecorateDiaryVm;
        com.jalvira.anbui.view.widgets.recyclerview.wrapper.HeaderAndFooterWrapper wrapperAdapterGet = null;
        String titleGet = null;
        Boolean showTitleDescGet = null;
        Boolean showBlackBgGet = null;
        Boolean sortWithTimeGet = null;
        Boolean sortWithSpaceGet = null;
        // 0xff covers every bit, so any pass with work to do rereads all six fields; a field is
        // read only when both the view model and the field exist, and stays null otherwise.
        if ((dirtyFlags & 0xffL) != 0) {
            // Slots 1 to 6 are re-registered against the current view model on each pass, which
            // moves the listeners off the fields of a replaced one.
            updateRegistration(1, vm != null ? vm.wrapperAdapter : null);
            if (vm != null && vm.wrapperAdapter != null) {
                wrapperAdapterGet = vm.wrapperAdapter.get();
            }
            updateRegistration(2, vm != null ? vm.title : null);
            if (vm != null && vm.title != null) {
                titleGet = vm.title.get();
            }
            updateRegistration(3, vm != null ? vm.showTitleDesc : null);
            if (vm != null && vm.showTitleDesc != null) {
                showTitleDescGet = vm.showTitleDesc.get();
            }
            updateRegistration(4, vm != null ? vm.showBlackBg : null);
            if (vm != null && vm.showBlackBg != null) {
                showBlackBgGet = vm.showBlackBg.get();
            }
            updateRegistration(5, vm != null ? vm.sortWithTime : null);
            if (vm != null && vm.sortWithTime != null) {
                sortWithTimeGet = vm.sortWithTime.get();
            }
            updateRegistration(6, vm != null ? vm.sortWithSpace : null);
            if (vm != null && vm.sortWithSpace != null) {
                sortWithSpaceGet = vm.sortWithSpace.get();
            }
        }
        // 0x83 is bits 7, 1 and 0: a full bind, a new wrapperAdapter value or a new view model.
        if ((dirtyFlags & 0x83L) != 0) {
            // Skips the call when the RecyclerView already holds this very adapter, for example
            // when only the view model object reported a change.
            if (this.hdFullDiaryRv.getAdapter() != wrapperAdapterGet) {
                com.jalvira.anbui.uitils.DBViewUtils.setRecyclerViewAdapter(this.hdFullDiaryRv, wrapperAdapterGet);
            }
        }
        // 0x85 is bits 7, 2 and 0.
        if ((dirtyFlags & 0x85L) != 0) {
            this.mboundView3.setText(titleGet);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            // INVISIBLE rather than GONE keeps the title's space in the bar; a missing value
            // unboxes to false and hides the title.
            this.mboundView3.setVisibility(safeUnbox(showTitleDescGet) ? View.VISIBLE : View.INVISIBLE);
        }
        // 0x91 is bits 7, 4 and 0. With showBlackBg true, the back button loses its background and
        // the report text turns black; false or missing gives the hd_bg_icon background and white
        // text.
        if ((dirtyFlags & 0x91L) != 0) {
            if (safeUnbox(showBlackBgGet)) {
                this.mboundView2.setBackgroundColor(android.graphics.Color.TRANSPARENT);
            } else {
                this.mboundView2.setBackgroundResource(R.drawable.hd_bg_icon);
            }
            this.mboundView4.setTextColor(safeUnbox(showBlackBgGet) ? android.graphics.Color.BLACK : android.graphics.Color.WHITE);
        }
        // 0xe1 is bits 7, 6, 5 and 0, so a change to either sort flag recolours both labels: the
        // active sort gets colorPrimary and the other gets colorTextTitle01.
        if ((dirtyFlags & 0xe1L) != 0) {
            this.mboundView5.setTextColor(getColorFromResource(this.mboundView5, safeUnbox(sortWithTimeGet) ? R.color.colorPrimary : R.color.colorTextTitle01));
            this.mboundView6.setTextColor(getColorFromResource(this.mboundView6, safeUnbox(sortWithSpaceGet) ? R.color.colorPrimary : R.color.colorTextTitle01));
        }
        // Listeners are installed only on a full bind; each looks up the view model when clicked,
        // so replacing the view model keeps them valid, and a click with none set does nothing.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    com.jalvira.housedecorate.viewmodel.HDFullDecorateDiaryViewModel vm = mHdFullDecorateDiaryVm;
                    if (vm != null) {
                        vm.finish();
                    }
                }
            });
            this.hdFullDiaryCollecIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    com.jalvira.housedecorate.viewmodel.HDFullDecorateDiaryViewModel vm = mHdFullDecorateDiaryVm;
                    if (vm != null) {
                        vm.clickCollect(v);
                    }
                }
            });
            this.mboundView4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    com.jalvira.housedecorate.viewmodel.HDFullDecorateDiaryViewModel vm = mHdFullDecorateDiaryVm;
                    if (vm != null) {
                        vm.clickReport(v);
                    }
                }
            });
            this.mboundView5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    com.jalvira.housedecorate.viewmodel.HDFullDecorateDiaryViewModel vm = mHdFullDecorateDiaryVm;
                    if (vm != null) {
                        vm.sortByTime(v);
                    }
                }
            });
            this.mboundView6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    com.jalvira.housedecorate.viewmodel.HDFullDecorateDiaryViewModel vm = mHdFullDecorateDiaryVm;
                    if (vm != null) {
                        vm.sortBySpace(v);
                    }
                }
            });
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // 0x81 is bits 7 and 0: on a full bind or a new view model, the view model is handed
            // to the included layout.
            this.mboundView12.setLoadStatus(vm);
        }
        // Runs after setLoadStatus, so the included layout binds with the value it was just given.
        executeBindingsOn(mboundView12);
    }

    @NonNull
    public static HdFullDecorateDiaryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HdFullDecorateDiaryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HdFullDecorateDiaryActivityBinding>inflate(inflater, R.layout.hd_full_decorate_diary_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HdFullDecorateDiaryActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HdFullDecorateDiaryActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from this layout fails with a RuntimeException that names its tag.
        if (!"layout/hd_full_decorate_diary_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HdFullDecorateDiaryActivityBinding(bindingComponent, view);
    }
}
