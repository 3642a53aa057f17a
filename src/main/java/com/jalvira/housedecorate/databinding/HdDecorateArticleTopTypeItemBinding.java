/*
 * Shows one decoration step in the horizontal strip and forwards taps on it to its item model.
 * Five tagged views are bound, none by id: a left line, an icon, a right line and a name under a
 * root row. Slot 0 watches the model and slots 1 to 5 watch its five observable fields, each
 * change setting bit 1 << slot, while 0x40 stands for a full rebind. A pass rereads every field
 * whenever any bit is set, then writes each view only when one of the bits it depends on is
 * present.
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
 * Binds a step of the strip: icon, name and the lines joining it to its neighbours; a tap opens that step.
 */
public class HdDecorateArticleTopTypeItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no ids: every view is located through its own tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private com.jalvira.housedecorate.viewmodel.item.HDDecorateArticleTopTypeItemVM mHdDecorateArticleTopTypeItemVM;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Six observable slots: the model plus its five fields. The five views come back in tag order,
     * and each tag is cleared once the view is stored.
     */
    public HdDecorateArticleTopTypeItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 6);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x40 is the full-rebind bit, one above the six slot bits 0x1 to 0x20.
        synchronized(this) {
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
        // Only one variable id routes to the item model. Anything else returns false.
        boolean variableSet = true;
        if (152 == variableId) {
            setHdDecorateArticleTopTypeItemVM((com.jalvira.housedecorate.viewmodel.item.HDDecorateArticleTopTypeItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Re-points slot 0, marks 0x1 and schedules a rebind. Slots 1 to 5 follow the new model's
     * fields on the next pass.
     */
    public void setHdDecorateArticleTopTypeItemVM(@Nullable com.jalvira.housedecorate.viewmodel.item.HDDecorateArticleTopTypeItemVM HdDecorateArticleTopTypeItemVM) {
        updateRegistration(0, HdDecorateArticleTopTypeItemVM);
        this.mHdDecorateArticleTopTypeItemVM = HdDecorateArticleTopTypeItemVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Nullable
    public com.jalvira.housedecorate.viewmodel.item.HDDecorateArticleTopTypeItemVM getHdDecorateArticleTopTypeItemVM() {
        return mHdDecorateArticleTopTypeItemVM;
    }

    /**
     * Slot 0 is the view model, slot k the k-th observable field read below; a change marks its
     * own bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 5 are valid. For example, a typeName change arrives as id 5 and sets 1L << 5 =
        // 0x20.
        if (localFieldId < 0 || localFieldId >= 6) {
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
        com.jalvira.housedecorate.viewmodel.item.HDDecorateArticleTopTypeItemVM vm = mHdDecorateArticleTopTypeItemVM;
        // Defaults used when the model or a field is null: no drawable, both lines hidden, and
        // null text.
        android.graphics.drawable.Drawable typeLineColorGet = null;
        boolean isShowLeftGet = false;
        android.graphics.drawable.Drawable typeIconUrlGet = null;
        boolean isShowRightGet = false;
        String typeNameGet = null;
        // 0x7f is any bit at all, so every field is reread and every watch moved even if just one
        // changed. The masks below then choose which views to write.
        if ((dirtyFlags & 0x7fL) != 0) {
            updateRegistration(1, vm != null ? vm.typeLineColor : null);
            if (vm != null && vm.typeLineColor != null) {
                typeLineColorGet = vm.typeLineColor.get();
            }
            updateRegistration(2, vm != null ? vm.isShowLeft : null);
            if (vm != null && vm.isShowLeft != null) {
                isShowLeftGet = vm.isShowLeft.get();
            }
            updateRegistration(3, vm != null ? vm.typeIconUrl : null);
            if (vm != null && vm.typeIconUrl != null) {
                typeIconUrlGet = vm.typeIconUrl.get();
            }
            updateRegistration(4, vm != null ? vm.isShowRight : null);
            if (vm != null && vm.isShowRight != null) {
                isShowRightGet = vm.isShowRight.get();
            }
            updateRegistration(5, vm != null ? vm.typeName : null);
            if (vm != null && vm.typeName != null) {
                typeNameGet = vm.typeName.get();
            }
        }
        // 0x47 is model, line color, left flag or full rebind. For example, a typeLineColor change
        // (0x2) matches both this mask and 0x53, so both lines are repainted.
        if ((dirtyFlags & 0x47L) != 0) {
            this.mboundView1.setBackground(typeLineColorGet);
            // INVISIBLE rather than GONE keeps the line's space, so icons stay aligned whether or
            // not a side is shown.
            this.mboundView1.setVisibility(isShowLeftGet ? View.VISIBLE : View.INVISIBLE);
        }
        // 0x49 is model, icon or full rebind. Only typeIconUrl feeds the icon.
        if ((dirtyFlags & 0x49L) != 0) {
            this.mboundView2.setImageDrawable(typeIconUrlGet);
        }
        // 0x53 is model, line color, right flag or full rebind. A change to isShowRight alone
        // (0x10) updates only this line.
        if ((dirtyFlags & 0x53L) != 0) {
            this.mboundView3.setBackground(typeLineColorGet);
            this.mboundView3.setVisibility(isShowRightGet ? View.VISIBLE : View.INVISIBLE);
        }
        // 0x61 is model, name or full rebind. For example, flags of 0x20 from a typeName change
        // fail 0x47, 0x49 and 0x53 but pass here, so only the text is set.
        if ((dirtyFlags & 0x61L) != 0) {
            this.mboundView4.setText(typeNameGet);
        }
        // Only a full rebind attaches the listener, so it is set once after construction. A model
        // swap does not need a new one.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The model is read at tap time, so taps follow the current model. With no
                    // model set, a tap does nothing.
                    com.jalvira.housedecorate.viewmodel.item.HDDecorateArticleTopTypeItemVM vm = mHdDecorateArticleTopTypeItemVM;
                    if (vm != null) {
                        vm.showArticleProcess();
                    }
                }
            });
        }
    }

    @NonNull
    public static HdDecorateArticleTopTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HdDecorateArticleTopTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HdDecorateArticleTopTypeItemBinding>inflate(inflater, R.layout.hd_decorate_article_top_type_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HdDecorateArticleTopTypeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HdDecorateArticleTopTypeItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view lacking this layout's root tag is rejected, and a RuntimeException names the tag
        // it carries.
        if (!"layout/hd_decorate_article_top_type_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HdDecorateArticleTopTypeItemBinding(bindingComponent, view);
    }
}
