/*
 * Binds the decorate-picture editing screen to an HDEditDecoratePictureViewModel. Eight observable
 * fields drive a page-counter text, the visibility of a LinearLayout, a hint TextView, the filter
 * RecyclerView and two plain Views, the filter list's adapter, and two TextView colors. Four
 * clickable views forward to the view model's onBackClick, clickToNext, clickTagTab and
 * clickFilterTab. Each field owns one listener slot and one dirty bit, the view model itself owns
 * bit 8, and a full rebind owns bit 9. executeBindings consumes the bits and updates only the
 * views whose masks overlap them, while the click listeners look up the current view model when
 * fired.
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
import com.jalvira.anbui.adapter.recyclerview.DBRCBaseAdapter;
import com.jalvira.anbui.uitils.DBViewUtils;
import com.jalvira.housedecorate.R;
import com.jalvira.housedecorate.viewmodel.HDEditDecoratePictureViewModel;

public class HdEditDecoratePictureBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The FrameLayout and ViewPager carry no bound expressions, so mapBindings finds them by
        // view id and places them at indices 4 and 5. For that reason the constructor does not
        // clear their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hd_edit_decorate_picture_fl, 4);
        sViewsWithIds.put(R.id.hd_edit_decorate_picture_vp, 5);
    }
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.FrameLayout hdEditDecoratePictureFl;
    @NonNull
    public final android.support.v4.view.ViewPager hdEditDecoratePictureVp;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    public final android.support.v7.widget.RecyclerView hdEditDecorateFilterRv;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.view.View mboundView12;
    @Nullable
    private HDEditDecoratePictureViewModel mHdEditPictureVM;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    private long mDirtyFlags = -1L;

    public HdEditDecoratePictureBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are nine listener slots: the eight fields (0 to 7) and the view model (8). The
        // 13-entry array holds the views at indices 1 to 12.
        super(bindingComponent, root, 9);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // These two id-mapped views are public so callers can reach them directly; executeBindings
        // never touches them.
        this.hdEditDecoratePictureFl = (android.widget.FrameLayout) bindings[4];
        this.hdEditDecoratePictureVp = (android.support.v4.view.ViewPager) bindings[5];
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.hdEditDecorateFilterRv = (android.support.v7.widget.RecyclerView) bindings[8];
        this.hdEditDecorateFilterRv.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        setRootTag(root);
        // Source ids 1 to 4 pick the case in _internalCallbackOnClick that each listener
        // dispatches to.
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 9 (0x200) is the full-rebind bit. It is part of every mask in executeBindings
            // and is the only bit that attaches the click listeners.
            mDirtyFlags = 0x200L;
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
        // Only the hdEditPictureVM id is handled; any other variable id returns false and leaves
        // the binding as it was.
        if (com.jalvira.housedecorate.BR.hdEditPictureVM == variableId) {
            setHdEditPictureVM((HDEditDecoratePictureViewModel) variable);
            return true;
        }
        return false;
    }

    public void setHdEditPictureVM(@Nullable HDEditDecoratePictureViewModel hdEditPictureVM) {
        // Slot 8 watches the view model, and bit 0x100 below marks it as replaced, which is part
        // of every field mask.
        updateRegistration(8, hdEditPictureVM);
        this.mHdEditPictureVM = hdEditPictureVM;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(com.jalvira.housedecorate.BR.hdEditPictureVM);
        super.requestRebind();
    }

    @Nullable
    public HDEditDecoratePictureViewModel getHdEditPictureVM() {
        return mHdEditPictureVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ObservableField changes arrive as BR._all. Other ids, and slots above 8, are refused.
        if (fieldId != com.jalvira.housedecorate.BR._all || localFieldId < 0 || localFieldId > 8) {
            return false;
        }
        // slots 0..7: nowPageAndAll, showTagPage, hintGone, showFilter, filterAdapter, tagBgColor, showTag, filterBgColor; slot 8: the view model itself
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change made while views are
            // being updated marks a new pass instead of vanishing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HDEditDecoratePictureViewModel vm = mHdEditPictureVM;
        java.lang.String nowPageAndAllValue = null;
        // Each field block uses mask 0x300 plus its own bit, so it runs for a new view model, a
        // full rebind or a change in its own field. Example: nowPageAndAll changes and sets 0x1,
        // and of all blocks only this one matches 0x1.
        if ((dirtyFlags & 0x301L) != 0) {
            ObservableField<String> nowPageAndAllField = vm != null ? vm.nowPageAndAll : null;
            updateRegistration(0, nowPageAndAllField);
            if (nowPageAndAllField != null) {
                nowPageAndAllValue = nowPageAndAllField.get();
            }

            TextViewBindingAdapter.setText(this.mboundView2, nowPageAndAllValue);
        }
        java.lang.Boolean showTagPageValue = null;
        if ((dirtyFlags & 0x302L) != 0) {
            ObservableField<Boolean> showTagPageField = vm != null ? vm.showTagPage : null;
            updateRegistration(1, showTagPageField);
            if (showTagPageField != null) {
                showTagPageValue = showTagPageField.get();
            }

            // safeUnbox turns a null Boolean into false, so without a view model or a value the
            // LinearLayout is hidden.
            this.mboundView6.setVisibility(ViewDataBinding.safeUnbox(showTagPageValue) ? View.VISIBLE : View.GONE);
        }
        java.lang.Boolean hintGoneValue = null;
        if ((dirtyFlags & 0x304L) != 0) {
            ObservableField<Boolean> hintGoneField = vm != null ? vm.hintGone : null;
            updateRegistration(2, hintGoneField);
            if (hintGoneField != null) {
                hintGoneValue = hintGoneField.get();
            }

            // The logic is inverted: true hides the hint, and a null value leaves it visible.
            this.mboundView7.setVisibility(ViewDataBinding.safeUnbox(hintGoneValue) ? View.GONE : View.VISIBLE);
        }
        java.lang.Boolean showFilterValue = null;
        // One flag drives two views, so the filter list and mboundView12 are always shown or
        // hidden together.
        if ((dirtyFlags & 0x308L) != 0) {
            ObservableField<Boolean> showFilterField = vm != null ? vm.showFilter : null;
            updateRegistration(3, showFilterField);
            if (showFilterField != null) {
                showFilterValue = showFilterField.get();
            }

            this.hdEditDecorateFilterRv.setVisibility(ViewDataBinding.safeUnbox(showFilterValue) ? View.VISIBLE : View.GONE);
            this.mboundView12.setVisibility(ViewDataBinding.safeUnbox(showFilterValue) ? View.VISIBLE : View.GONE);
        }
        DBRCBaseAdapter filterAdapterValue = null;
        if ((dirtyFlags & 0x310L) != 0) {
            ObservableField<DBRCBaseAdapter> filterAdapterField = vm != null ? vm.filterAdapter : null;
            updateRegistration(4, filterAdapterField);
            if (filterAdapterField != null) {
                filterAdapterValue = filterAdapterField.get();
            }

            // A null view model or field hands a null adapter to the filter RecyclerView.
            DBViewUtils.setRecyclerViewAdapter(this.hdEditDecorateFilterRv, filterAdapterValue);
        }
        java.lang.Integer tagBgColorValue = null;
        if ((dirtyFlags & 0x320L) != 0) {
            ObservableField<Integer> tagBgColorField = vm != null ? vm.tagBgColor : null;
            updateRegistration(5, tagBgColorField);
            if (tagBgColorField != null) {
                tagBgColorValue = tagBgColorField.get();
            }

            // safeUnbox maps a null Integer to 0, which as an ARGB color is fully transparent
            // text.
            this.mboundView9.setTextColor(ViewDataBinding.safeUnbox(tagBgColorValue));
        }
        java.lang.Boolean showTagValue = null;
        if ((dirtyFlags & 0x340L) != 0) {
            ObservableField<Boolean> showTagField = vm != null ? vm.showTag : null;
            updateRegistration(6, showTagField);
            if (showTagField != null) {
                showTagValue = showTagField.get();
            }

            this.mboundView10.setVisibility(ViewDataBinding.safeUnbox(showTagValue) ? View.VISIBLE : View.GONE);
        }
        java.lang.Integer filterBgColorValue = null;
        // Mirrors the tagBgColor block, applying filterBgColor to the TextView that carries the
        // filter-tab click.
        if ((dirtyFlags & 0x380L) != 0) {
            ObservableField<Integer> filterBgColorField = vm != null ? vm.filterBgColor : null;
            updateRegistration(7, filterBgColorField);
            if (filterBgColorField != null) {
                filterBgColorValue = filterBgColorField.get();
            }

            this.mboundView11.setTextColor(ViewDataBinding.safeUnbox(filterBgColorValue));
        }
        // The listeners are attached only on a full rebind. They never change afterwards because
        // each one reads the view model at click time.
        if ((dirtyFlags & 0x200L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView9.setOnClickListener(mCallback3);
            this.mboundView11.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        HDEditDecoratePictureViewModel vm = mHdEditPictureVM;
        // Clicks before a view model is set, or after it is cleared, are ignored.
        if (vm == null) {
            return;
        }
        // Case numbers match the source ids given to mCallback1 through mCallback4: back on
        // mboundView1, next on mboundView3, tag tab on mboundView9 and filter tab on mboundView11.
        switch (sourceId) {
            case 1:
                vm.onBackClick(callbackArg_0);
                break;
            case 2:
                vm.clickToNext(callbackArg_0);
                break;
            case 3:
                vm.clickTagTab(callbackArg_0);
                break;
            case 4:
                vm.clickFilterTab(callbackArg_0);
                break;
        }
    }

    @NonNull
    public static HdEditDecoratePictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<HdEditDecoratePictureBinding>inflate(inflater, R.layout.hd_edit_decorate_picture, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HdEditDecoratePictureBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and routes through bind, so the tag check applies here too.
        return bind(inflater.inflate(R.layout.hd_edit_decorate_picture, null, false), DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HdEditDecoratePictureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HdEditDecoratePictureBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from hd_edit_decorate_picture lacks this tag and makes bind throw a
        // RuntimeException.
        if (!"layout/hd_edit_decorate_picture_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HdEditDecoratePictureBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): hdEditPictureVM.nowPageAndAll
        flag 1 (0x2L): hdEditPictureVM.showTagPage
        flag 2 (0x4L): hdEditPictureVM.hintGone
        flag 3 (0x8L): hdEditPictureVM.showFilter
        flag 4 (0x10L): hdEditPictureVM.filterAdapter
        flag 5 (0x20L): hdEditPictureVM.tagBgColor
        flag 6 (0x40L): hdEditPictureVM.showTag
        flag 7 (0x80L): hdEditPictureVM.filterBgColor
        flag 8 (0x100L): hdEditPictureVM
        flag 9 (0x200L): null
    flag mapping end*/
}
