/*
 * Keeps one note row in step with its item view model. The setter and the field listeners set bits
 * in a dirty mask, and the framework's later executeBindings pass reads the six observable strings
 * and pushes only the changed ones into the avatar, three text views, the picture and the count
 * text. Bit 0 stands for the view model, bits 1 to 6 for headImg, nickname, addDate, content,
 * imgUrl and counts in that order, and bit 7 for a full rebind. The row click listener is attached
 * once and looks up the current view model at tap time.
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
 * Binds a note row: author, date, text, first picture (hidden without one) and counts; a tap opens the note.
 */
public class HdShareHomeDynamicItemBinding extends ViewDataBinding {
    /**
     * With no included layouts and no id-only views, mapBindings finds all seven views through
     * their layout tags.
     */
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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    @Nullable
    private com.jalvira.housedecorate.viewmodel.item.HDShareHomeDynamicItemVM mHdShareHomeDynamicItemVM;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 7 passed to super is the number of observer slots onFieldChange accepts (the view model
     * plus six fields). The 7 passed to mapBindings is the number of bound views, indexed 0 to 6.
     */
    public HdShareHomeDynamicItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 7);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding marker in each tag is only needed by mapBindings, so each tag is cleared
        // once its view is found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Starts with bit 7 set, so the first pass binds everything, including the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; 0x80 alone is enough because every view's mask below
            // includes bit 7.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is due; executeBindings resets the mask to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this one variable id is recognised; any other id is left unset and reported with
        // false.
        if (207 == variableId) {
            setHdShareHomeDynamicItemVM((com.jalvira.housedecorate.viewmodel.item.HDShareHomeDynamicItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHdShareHomeDynamicItemVM(@Nullable com.jalvira.housedecorate.viewmodel.item.HDShareHomeDynamicItemVM HdShareHomeDynamicItemVM) {
        // Slot 0 now observes the new view model (or nothing when it is null), so its property
        // notifications set bit 0 through onFieldChange.
        updateRegistration(0, HdShareHomeDynamicItemVM);
        this.mHdShareHomeDynamicItemVM = HdShareHomeDynamicItemVM;
        synchronized(this) {
            // Bit 0 is in every view mask except the click listener's, so a new view model
            // refreshes all six views. The listener needs no refresh because it reads the field at
            // tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    @Nullable
    public com.jalvira.housedecorate.viewmodel.item.HDShareHomeDynamicItemVM getHdShareHomeDynamicItemVM() {
        return mHdShareHomeDynamicItemVM;
    }

    /**
     * Slot 0 is the view model, slot k the k-th observable field read below; a change marks its
     * own bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids outside 0..6 belong to no slot here; they are refused and the mask is left
        // untouched.
        if (localFieldId < 0 || localFieldId >= 7) {
            return false;
        }
        synchronized(this) {
            // For example, a change to content (slot 4) sets 0x10. Apart from the read-all mask
            // 0xff, only the content text's mask 0x91 matches it, so only that text is reset.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock, so a change that arrives while views are
            // being set marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvira.housedecorate.viewmodel.item.HDShareHomeDynamicItemVM vm = mHdShareHomeDynamicItemVM;
        String headImgGet = null;
        String nicknameGet = null;
        String addDateGet = null;
        String contentGet = null;
        String imgUrlGet = null;
        String countsGet = null;
        // 0xff covers all eight bits, so any change rereads every field. A field left null,
        // because there is no view model or no field object, binds as null.
        if ((dirtyFlags & 0xffL) != 0) {
            // Re-registering on every pass points each slot at the field object the current view
            // model holds, so a swapped view model or a replaced field is observed from then on.
            updateRegistration(1, vm != null ? vm.headImg : null);
            if (vm != null && vm.headImg != null) {
                headImgGet = vm.headImg.get();
            }
            updateRegistration(2, vm != null ? vm.nickname : null);
            if (vm != null && vm.nickname != null) {
                nicknameGet = vm.nickname.get();
            }
            updateRegistration(3, vm != null ? vm.addDate : null);
            if (vm != null && vm.addDate != null) {
                addDateGet = vm.addDate.get();
            }
            updateRegistration(4, vm != null ? vm.content : null);
            if (vm != null && vm.content != null) {
                contentGet = vm.content.get();
            }
            updateRegistration(5, vm != null ? vm.imgUrl : null);
            if (vm != null && vm.imgUrl != null) {
                imgUrlGet = vm.imgUrl.get();
            }
            updateRegistration(6, vm != null ? vm.counts : null);
            if (vm != null && vm.counts != null) {
                countsGet = vm.counts.get();
            }
        }
        if ((dirtyFlags & 0x83L) != 0) {
            // Mask 0x83 covers the view model, headImg or a full rebind; the avatar loads
            // headImgGet with 0 as the third loadNetImg argument.
            com.jalvira.anbui.uitils.DBViewUtils.loadNetImg(this.mboundView1, headImgGet, 0);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            this.mboundView2.setText(nicknameGet);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            this.mboundView3.setText(addDateGet);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            this.mboundView4.setText(contentGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // A null or empty picture URL hides the picture with GONE, so it takes no space; the
            // load call below still runs with that value.
            this.mboundView5.setVisibility(android.text.TextUtils.isEmpty(imgUrlGet) ? View.GONE : View.VISIBLE);
            com.jalvira.anbui.uitils.DBViewUtils.loadNetImg(this.mboundView5, imgUrlGet, -1);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.mboundView6.setText(countsGet);
        }
        // Only a full rebind (bit 7) sets the listener, which happens once after construction and
        // again after each invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    com.jalvira.housedecorate.viewmodel.item.HDShareHomeDynamicItemVM vm = mHdShareHomeDynamicItemVM;
                    if (vm != null) {
                        // Taps before any view model is set do nothing.
                        vm.showDetail(v);
                    }
                }
            });
        }
    }

    @NonNull
    public static HdShareHomeDynamicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HdShareHomeDynamicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates hd_share_home_dynamic_item and returns its binding; root and attachToRoot work
        // as they do in LayoutInflater.
        return DataBindingUtil.<HdShareHomeDynamicItemBinding>inflate(inflater, R.layout.hd_share_home_dynamic_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HdShareHomeDynamicItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HdShareHomeDynamicItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged layout/hd_share_home_dynamic_item_0 is accepted; any other view
        // throws a RuntimeException naming the tag it found.
        if (!"layout/hd_share_home_dynamic_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HdShareHomeDynamicItemBinding(bindingComponent, view);
    }
}
