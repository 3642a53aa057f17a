/*
 * Binds the header row of a post to the same detail view model type the screen uses, held here in
 * its own variable. Slot 0 watches that view model, and slots 1 to 5 watch its avatar, name,
 * content, date and counts fields; bit 6 marks a full refresh. executeBindings takes the dirty
 * bits, re-reads all five fields when any bit is set, and updates only the views whose mask
 * contains a dirty bit. The inner author row gets one click handler, attached on the full refresh.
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
 * Header row of a post: author (a tap opens their centre), text, date and counts.
 */
public class HdDynamicDetailContentItemBinding extends ViewDataBinding {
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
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
    // variables
    @Nullable
    private com.jalvira.housedecorate.viewmodel.HDDynamicDetailVM mHdDynamicDetailContentItemVM;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HdDynamicDetailContentItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six observable slots, while seven views are mapped: the root, the author row, the avatar
        // and four texts.
        super(bindingComponent, root, 6);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 6, above the six slot bits, marks a full refresh.
            mDirtyFlags = 0x40L;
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
        // Only variable id 167 is accepted; other ids return false.
        if (167 == variableId) {
            setHdDynamicDetailContentItemVM((com.jalvira.housedecorate.viewmodel.HDDynamicDetailVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHdDynamicDetailContentItemVM(@Nullable com.jalvira.housedecorate.viewmodel.HDDynamicDetailVM HdDynamicDetailContentItemVM) {
        // Watching slot 0 means a notification on the whole view model sets 0x1, which refreshes
        // every view below.
        updateRegistration(0, HdDynamicDetailContentItemVM);
        this.mHdDynamicDetailContentItemVM = HdDynamicDetailContentItemVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }

    @Nullable
    public com.jalvira.housedecorate.viewmodel.HDDynamicDetailVM getHdDynamicDetailContentItemVM() {
        return mHdDynamicDetailContentItemVM;
    }

    /**
     * Slot 0 is the view model, slot k the k-th observable field read below; a change marks its
     * own bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property id counts; slots outside 0 to 5 are refused.
        if (localFieldId < 0 || localFieldId >= 6) {
            return false;
        }
        synchronized(this) {
            // Example: a change on the counts field in slot 5 sets 1L << 5 = 0x20.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copied and cleared in one locked step, so no change is lost between passes.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvira.housedecorate.viewmodel.HDDynamicDetailVM vm = mHdDynamicDetailContentItemVM;
        String headImgGet = null;
        String nicknameGet = null;
        String contentGet = null;
        String addDateGet = null;
        String countsGet = null;
        // 0x7f spans bits 0 to 6, so the five fields are read together and their slot
        // registrations follow the current view model.
        if ((dirtyFlags & 0x7fL) != 0) {
            updateRegistration(1, vm != null ? vm.headImg : null);
            if (vm != null && vm.headImg != null) {
                headImgGet = vm.headImg.get();
            }
            updateRegistration(2, vm != null ? vm.nickname : null);
            if (vm != null && vm.nickname != null) {
                nicknameGet = vm.nickname.get();
            }
            updateRegistration(3, vm != null ? vm.content : null);
            if (vm != null && vm.content != null) {
                contentGet = vm.content.get();
            }
            updateRegistration(4, vm != null ? vm.addDate : null);
            if (vm != null && vm.addDate != null) {
                addDateGet = vm.addDate.get();
            }
            updateRegistration(5, vm != null ? vm.counts : null);
            if (vm != null && vm.counts != null) {
                countsGet = vm.counts.get();
            }
        }
        // Masks 0x43 to 0x61 each combine one field bit with bits 0 and 6. With the 0x20 example,
        // only 0x61 matches, so only the counts text is updated.
        if ((dirtyFlags & 0x43L) != 0) {
            com.jalvira.anbui.uitils.DBViewUtils.loadNetImg(this.mboundView2, headImgGet, 0);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            this.mboundView3.setText(nicknameGet);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            this.mboundView4.setText(contentGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.mboundView5.setText(addDateGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.mboundView6.setText(countsGet);
        }
        // The handler sits on the author row rather than the root, and reads the view model when
        // tapped. With no view model set, the tap is ignored.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    com.jalvira.housedecorate.viewmodel.HDDynamicDetailVM vm = mHdDynamicDetailContentItemVM;
                    if (vm != null) {
                        vm.showUserCenter(v);
                    }
                }
            });
        }
    }

    @NonNull
    public static HdDynamicDetailContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HdDynamicDetailContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HdDynamicDetailContentItemBinding>inflate(inflater, R.layout.hd_dynamic_detail_content_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HdDynamicDetailContentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HdDynamicDetailContentItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag does not name this layout.
        if (!"layout/hd_dynamic_detail_content_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HdDynamicDetailContentItemBinding(bindingComponent, view);
    }
}
