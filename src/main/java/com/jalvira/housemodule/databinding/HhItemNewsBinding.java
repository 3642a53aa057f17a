/*
 * Keeps one news row in step with an HHNewsViewModel: the picture, title and date views follow
 * three observable string fields of the view model, and a tap on the row calls showDetail on it.
 * Setters and field-change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views whose inputs changed. Each observable field has its own observer slot, which is re-pointed
 * whenever its block runs, so a replaced view model stops triggering updates. The static inflate
 * and bind methods are how an instance is obtained for the news row layout.
 */
package com.jalvira.housemodule.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvira.housemodule.R;

/**
 * Binds one news row: picture, title, date, and a tap that opens the article.
 */
public class HhItemNewsBinding extends ViewDataBinding {
    /**
     * There are no included layouts and no views looked up by id, so each of the four bound views
     * is found by mapBindings through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private com.jalvira.housemodule.viewmodel.item.HHNewsViewModel mNewsVM;
    /**
     * Bit 0 is imageUrl, bit 1 title, bit 2 date, bit 3 the view model and bit 4 full refresh; the
     * constructor's call to invalidateAll replaces the all-ones start value with 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HhItemNewsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of observer slots, 0 to 3, that updateRegistration and onFieldChange
        // use.
        super(bindingComponent, root, 4);
        // The array holds the row's four tagged views, with index 0 the root layout; the casts
        // below fail if the layout's view types change.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the marker tag that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from the view.
        setRootTag(root);
        // The first pass must set everything, including the click listener, which only bit 4
        // triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR: bit 4 on its own is enough because every mask in
            // executeBindings includes 0x10.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings, and again after any
            // setter call or field notice.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 313 is the id this binding uses for its news view model; any other id returns false and
        // leaves state unchanged.
        if (313 == variableId) {
            setNewsVM((com.jalvira.housemodule.viewmodel.item.HHNewsViewModel) variable);
            return true;
        }
        return false;
    }

    public void setNewsVM(@Nullable com.jalvira.housemodule.viewmodel.item.HHNewsViewModel NewsVM) {
        // Slot 3 watches the view model object itself, so a whole-object notice from it marks bit
        // 3 through onFieldChange.
        updateRegistration(3, NewsVM);
        this.mNewsVM = NewsVM;
        synchronized(this) {
            // Bit 3 is in all three field masks, so a new view model rebinds the picture, title
            // and date but not the click listener, which reads mNewsVM at tap time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(313);
        super.requestRebind();
    }

    @Nullable
    public com.jalvira.housemodule.viewmodel.item.HHNewsViewModel getNewsVM() {
        return mNewsVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0-2 are the observable fields read in executeBindings, slot 3 the variable;
        // a whole-object notice (fieldId 0) marks its bit dirty.
        if (fieldId == 0 && localFieldId <= 3) {
            synchronized(this) {
                // Example: a title change arrives as localFieldId 1 and sets 1L << 1 = 0x2, which
                // matches only the 0x1a mask in executeBindings.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a change that lands while views are being set
            // raises new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once so every block in this pass uses the same view model, even if
        // setNewsVM runs meanwhile.
        com.jalvira.housemodule.viewmodel.item.HHNewsViewModel newsVM = mNewsVM;
        android.databinding.ObservableField<java.lang.String> newsVMImageUrl = null;
        java.lang.String newsVMImageUrlGet = null;
        // 0x19 covers full refresh, the view model and imageUrl; for example, flags of 0x2 from a
        // title change skip this block and leave the image alone.
        if ((dirtyFlags & 0x19L) != 0) {
            if (newsVM != null) {
                newsVMImageUrl = newsVM.imageUrl;
            }
            // Re-points slot 0 at the current field, or unregisters it when the view model or
            // field is null, so an old field stops triggering rebinds.
            updateRegistration(0, newsVMImageUrl);
            if (newsVMImageUrl != null) {
                newsVMImageUrlGet = newsVMImageUrl.get();
            }
            // With no view model or no field, a null URL is passed on; how the image view then
            // looks depends on loadNetImg.
            com.jalvira.anbui.uitils.DBViewUtils.loadNetImg(this.mboundView1, newsVMImageUrlGet);
        }
        android.databinding.ObservableField<java.lang.String> newsVMTitle = null;
        java.lang.String newsVMTitleGet = null;
        // 0x1a covers full refresh, the view model and title.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (newsVM != null) {
                newsVMTitle = newsVM.title;
            }
            updateRegistration(1, newsVMTitle);
            if (newsVMTitle != null) {
                newsVMTitleGet = newsVMTitle.get();
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, newsVMTitleGet);
        }
        android.databinding.ObservableField<java.lang.String> newsVMDate = null;
        java.lang.String newsVMDateGet = null;
        // 0x1c covers full refresh, the view model and date.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (newsVM != null) {
                newsVMDate = newsVM.date;
            }
            updateRegistration(2, newsVMDate);
            if (newsVMDate != null) {
                newsVMDateGet = newsVMDate.get();
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, newsVMDateGet);
        }
        // The listener is attached once per full refresh; it needs no update when the view model
        // changes because it reads mNewsVM on each tap.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mCallback0);
        }
    }

    /**
     * A tap while no view model is set does nothing.
     */
    private final View.OnClickListener mCallback0 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            com.jalvira.housemodule.viewmodel.item.HHNewsViewModel newsVM = mNewsVM;
            if (newsVM != null) {
                newsVM.showDetail();
            }
        }
    };

    @NonNull
    public static HhItemNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; the four-argument form lets callers pass their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HhItemNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HhItemNewsBinding>inflate(inflater, R.layout.hh_item_news, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HhItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HhItemNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout without a parent, then binds it through the tag check below.
        return bind(inflater.inflate(R.layout.hh_item_news, null, false), bindingComponent);
    }
    @NonNull
    public static HhItemNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HhItemNewsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not the one the news row layout carries, so a view
        // from another layout cannot be bound here.
        if (!"layout/hh_item_news_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HhItemNewsBinding(bindingComponent, view);
    }
}
