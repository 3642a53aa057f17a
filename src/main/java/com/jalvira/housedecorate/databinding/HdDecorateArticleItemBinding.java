/*
 * Binds an article row to an HDDecorateArticleItemVM. Five observable fields of the model feed an
 * image, three texts and the collect icon, and two click listeners call back into the model. Slots
 * 1–5 observe imageUrl, title, tags, footContent and collectionDrawable, each with its own dirty
 * bit from 0x2 to 0x20. Bit 0x1 marks the model and 0x40 a full refresh. Any set bit makes
 * executeBindings re-read all five fields, but each view is written only when its own bit, 0x1 or
 * 0x40 is set.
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
 * Binds an article row: picture, title, tags, reads and the collect star; a tap opens the article.
 */
public class HdDecorateArticleItemBinding extends ViewDataBinding {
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
    // variables
    @Nullable
    private com.jalvira.housedecorate.viewmodel.item.HDDecorateArticleItemVM mHDDecorateArticleItemVM;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HdDecorateArticleItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six observed slots: the model and its five fields.
        super(bindingComponent, root, 6);
        // Six entries: index 0 is the row and 1–5 are its picture, three texts and star, all found
        // by tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is the full-refresh bit. It is part of every mask below and is the only bit
            // that installs the click listeners.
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
        // 131 is the only variable id accepted, the same id announced by the setter; any other id
        // returns false.
        if (131 == variableId) {
            setHDDecorateArticleItemVM((com.jalvira.housedecorate.viewmodel.item.HDDecorateArticleItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHDDecorateArticleItemVM(@Nullable com.jalvira.housedecorate.viewmodel.item.HDDecorateArticleItemVM HDDecorateArticleItemVM) {
        // Observes the new model in slot 0 and drops the old one, whose field changes then stop
        // reaching this row.
        updateRegistration(0, HDDecorateArticleItemVM);
        this.mHDDecorateArticleItemVM = HDDecorateArticleItemVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Nullable
    public com.jalvira.housedecorate.viewmodel.item.HDDecorateArticleItemVM getHDDecorateArticleItemVM() {
        return mHDDecorateArticleItemVM;
    }

    /**
     * Slot 0 is the view model, slot k the k-th observable field read below; a change marks its
     * own bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0–5 are valid. Example: the title field fires as slot 2 and sets 0x4; any id from
        // 6 upward returns false.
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
        com.jalvira.housedecorate.viewmodel.item.HDDecorateArticleItemVM vm = mHDDecorateArticleItemVM;
        String imageUrlGet = null;
        String titleGet = null;
        java.util.List<String> tagsGet = null;
        String footContentGet = null;
        android.graphics.drawable.Drawable collectionDrawableGet = null;
        // 0x7f covers bits 0–6, so any change re-reads and re-registers all five fields against
        // the current model. A null model or field leaves that value null.
        if ((dirtyFlags & 0x7fL) != 0) {
            updateRegistration(1, vm != null ? vm.imageUrl : null);
            if (vm != null && vm.imageUrl != null) {
                imageUrlGet = vm.imageUrl.get();
            }
            updateRegistration(2, vm != null ? vm.title : null);
            if (vm != null && vm.title != null) {
                titleGet = vm.title.get();
            }
            updateRegistration(3, vm != null ? vm.tags : null);
            if (vm != null && vm.tags != null) {
                tagsGet = vm.tags.get();
            }
            updateRegistration(4, vm != null ? vm.footContent : null);
            if (vm != null && vm.footContent != null) {
                footContentGet = vm.footContent.get();
            }
            updateRegistration(5, vm != null ? vm.collectionDrawable : null);
            if (vm != null && vm.collectionDrawable != null) {
                collectionDrawableGet = vm.collectionDrawable.get();
            }
        }
        // Example: a title change sets 0x4. 0x4 & 0x45 is nonzero so the title is written, while
        // 0x43, 0x49, 0x51 and 0x61 miss 0x4, so the image is not reloaded and the other views
        // stay as they are.
        if ((dirtyFlags & 0x43L) != 0) {
            // Hands the URL to DBViewUtils.loadNetImg for the picture view; a null URL is passed
            // on as it is.
            com.jalvira.anbui.uitils.DBViewUtils.loadNetImg(this.mboundView1, imageUrlGet, 1);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            this.mboundView2.setText(titleGet);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // Joins the tags with " · ": ["Kitchen", "Modern"] becomes "Kitchen · Modern". A null
            // list clears the text, and an empty list gives an empty string.
            this.mboundView3.setText(tagsGet == null ? null : android.text.TextUtils.join(" · ", tagsGet));
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.mboundView4.setText(footContentGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // A null drawable clears the star image.
            this.mboundView5.setImageDrawable(collectionDrawableGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The listener reads the field at click time, so a row reused with another model still
            // calls the current one.
            this.mboundView0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    com.jalvira.housedecorate.viewmodel.item.HDDecorateArticleItemVM vm = mHDDecorateArticleItemVM;
                    if (vm != null) {
                        vm.showDetail();
                    }
                }
            });
            // The star has its own listener, so a tap on it calls collectionClick instead of
            // opening the article.
            this.mboundView5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    com.jalvira.housedecorate.viewmodel.item.HDDecorateArticleItemVM vm = mHDDecorateArticleItemVM;
                    if (vm != null) {
                        vm.collectionClick();
                    }
                }
            });
        }
    }

    @NonNull
    public static HdDecorateArticleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HdDecorateArticleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HdDecorateArticleItemBinding>inflate(inflater, R.layout.hd_decorate_article_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HdDecorateArticleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HdDecorateArticleItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only the root of hd_decorate_article_item, identified by its layout tag; any
        // other view throws.
        if (!"layout/hd_decorate_article_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HdDecorateArticleItemBinding(bindingComponent, view);
    }
}
