/*
 * Data binding for the footer row. setLoadMoreFooterModel and changes to the model's footerText
 * set dirty bits and schedule a rebind. executeBindings then reads the bits once, applies text,
 * visibility and the click listener, and clears the bits. The view observes only the current
 * model's footerText.
 */
package com.jalvira.anbui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalvira.anbui.view.widgets.LoadMoreFooterUtils;

/**
 * Binds anbui_loadmore_footer to a LoadMoreFooterUtils (variable loadMoreFooterModel, id 249):
 * the row shows footerText (no height while it is empty) and a tap calls clickFooter. Dirty bits: 0x1
 * footerText, 0x2 loadMoreFooterModel, 0x4 full rebind.
 */
public class AnbuiLoadmoreFooterBinding extends ViewDataBinding {
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final TextView anbuiLoadmoreText;
    @Nullable
    private LoadMoreFooterUtils mLoadMoreFooterModel;
    /**
     * Reads the model at click time, so it is installed once and needs no reset when the model
     * changes.
     */
    private final View.OnClickListener mCallback = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            LoadMoreFooterUtils loadMoreFooterModel = mLoadMoreFooterModel;
            if (loadMoreFooterModel != null) {
                loadMoreFooterModel.clickFooter(v);
            }
        }
    };
    /**
     * Starts with every bit set, so the first pass binds everything.
     */
    private long mDirtyFlags = -1L;

    public AnbuiLoadmoreFooterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, slot 0, which holds footerText.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, null, null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.anbuiLoadmoreText = (TextView) bindings[1];
        this.anbuiLoadmoreText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false without an error, so an adapter that passes the wrong varId
        // leaves the row unbound.
        if (249 == variableId) {
            setLoadMoreFooterModel((LoadMoreFooterUtils) variable);
            return true;
        }
        return false;
    }

    public void setLoadMoreFooterModel(@Nullable LoadMoreFooterUtils LoadMoreFooterModel) {
        this.mLoadMoreFooterModel = LoadMoreFooterModel;
        synchronized (this) {
            // Only marks the model dirty; the next pass moves the footerText registration to the
            // new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(249);
        super.requestRebind();
    }

    @Nullable
    public LoadMoreFooterUtils getLoadMoreFooterModel() {
        return mLoadMoreFooterModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The only slot is loadMoreFooterModel.footerText.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock, so a change during the pass sets fresh
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        LoadMoreFooterUtils loadMoreFooterModel = mLoadMoreFooterModel;
        ObservableField<String> loadMoreFooterModelFooterText = null;
        String loadMoreFooterModelFooterTextGet = null;
        // Any of the three bits recomputes text and visibility. Example: setting footerText to ""
        // raises 0x1, and the pass sets empty text and GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            if (loadMoreFooterModel != null) {
                loadMoreFooterModelFooterText = loadMoreFooterModel.footerText;
            }
            // Moves slot 0 onto the current model's footerText, or drops it when the model is
            // null.
            updateRegistration(0, loadMoreFooterModelFooterText);
            if (loadMoreFooterModelFooterText != null) {
                loadMoreFooterModelFooterTextGet = loadMoreFooterModelFooterText.get();
            }
            this.anbuiLoadmoreText.setText(loadMoreFooterModelFooterTextGet);
            this.anbuiLoadmoreText.setVisibility(TextUtils.isEmpty(loadMoreFooterModelFooterTextGet) ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.anbuiLoadmoreText.setOnClickListener(mCallback);
        }
    }
}
