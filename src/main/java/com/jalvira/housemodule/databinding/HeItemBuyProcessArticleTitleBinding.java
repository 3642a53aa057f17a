/*
 * Binds one article item view model's observable title to a text view and makes the whole row
 * clickable, sending taps to the view model's showDetail. It uses the same dirty-bit scheme:
 * setting the view model marks 0x2, a title change marks 0x1 and invalidateAll sets 0x4.
 * executeBindings takes a snapshot of the bits and clears them. When any of the three bits is set,
 * it registers the title observable again under local id 0 and sets the text again. The row click
 * listener is attached only on passes that carry bit 0x4.
 */
package com.jalvira.housemodule.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvira.housemodule.viewmodel.item.HEBuyProcessArticleItemViewModel;
import com.jalvira.yyhouse.R;

public class HeItemBuyProcessArticleTitleBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * Starts with every bit set (-1) until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private HEBuyProcessArticleItemViewModel mArticleTitleVM;
    @Nullable
    private final android.view.View.OnClickListener mCallback102;

    public HeItemBuyProcessArticleTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: the title field (local id 0) and the view model (local id 1).
        super(bindingComponent, root, 2);
        // Both views are found by tag. No id map is used because sViewsWithIds is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback102 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes the 0x7 mask, so the text is refreshed, and it also
                // attaches the row listener.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the view model's variable id. Any other id returns false and changes nothing.
        if (20 == variableId) {
            setArticleTitleVM((HEBuyProcessArticleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setArticleTitleVM(@Nullable HEBuyProcessArticleItemViewModel ArticleTitleVM) {
        // Listens to the new view model under local id 1 and drops the old one. Bit 0x2 falls
        // inside 0x7, so the title is read again.
        updateRegistration(1, ArticleTitleVM);
        this.mArticleTitleVM = ArticleTitleVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public HEBuyProcessArticleItemViewModel getArticleTitleVM() {
        return mArticleTitleVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeArticleTitleVMTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeArticleTitleVM((HEBuyProcessArticleItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeArticleTitleVMTitle(ObservableField<String> ArticleTitleVMTitle, int fieldId) {
        // Only fieldId 0, the whole-value change, marks bit 0x1.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeArticleTitleVM(HEBuyProcessArticleItemViewModel ArticleTitleVM, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so updates that arrive during the pass set
        // fresh bits and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HEBuyProcessArticleItemViewModel articleTitleVM = mArticleTitleVM;
        ObservableField<String> articleTitleVMTitle = null;
        java.lang.String articleTitleVMTitleGet = null;

        // 0x7 means the title changed, the view model changed or a full invalidate. A null view
        // model or title leaves the text value at null.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (articleTitleVM != null) {
                        // read articleTitleVM.title
                        articleTitleVMTitle = articleTitleVM.title;
                    }
                    // Registering null drops the listener on a title field from an earlier view
                    // model.
                    updateRegistration(0, articleTitleVMTitle);

                    if (articleTitleVMTitle != null) {
                        articleTitleVMTitleGet = articleTitleVMTitle.get();
                    }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only a full invalidate attaches the listener. It reads mArticleTitleVM when tapped,
            // so a new view model needs no new listener.
            this.mboundView0.setOnClickListener(mCallback102);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Uses the same 0x7 mask as the read, so the text applied is always the one read in
            // this pass.
            TextViewBindingAdapter.setText(this.mboundView1, articleTitleVMTitleGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // articleTitleVM != null
        boolean articleTitleVMJavaLangObjectNull = false;
        // articleTitleVM
        HEBuyProcessArticleItemViewModel articleTitleVM = mArticleTitleVM;



        // Uses the local copy, so a concurrent setArticleTitleVM cannot null it between this check
        // and the call. A tap with no view model does nothing.
        articleTitleVMJavaLangObjectNull = (articleTitleVM) != (null);
        if (articleTitleVMJavaLangObjectNull) {



            articleTitleVM.showDetail();
        }
    }
    @NonNull
    public static HeItemBuyProcessArticleTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeItemBuyProcessArticleTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding. The result is cast to this
        // type.
        return (HeItemBuyProcessArticleTitleBinding)DataBindingUtil.<HeItemBuyProcessArticleTitleBinding>inflate(inflater, R.layout.he_item_buy_process_article_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HeItemBuyProcessArticleTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeItemBuyProcessArticleTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached. The caller must add the root view itself.
        return bind(inflater.inflate(R.layout.he_item_buy_process_article_title, null, false), bindingComponent);
    }
    @NonNull
    public static HeItemBuyProcessArticleTitleBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeItemBuyProcessArticleTitleBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, otherwise binding stops here before the
        // constructor casts any views.
        if (!"layout/he_item_buy_process_article_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeItemBuyProcessArticleTitleBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): articleTitleVM.title
        flag 1 (0x2L): articleTitleVM
        flag 2 (0x4L): null
    flag mapping end*/
}
