/*
 * Data binding for the load-status row. It observes the BaseViewModel itself and its status and
 * noDataHint fields, and turns each change into a dirty bit. On the next pass it recomputes
 * visibility and text from the two field values. The click listener reads the current status at
 * tap time to choose which retry callback to call.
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

import com.jalvira.anbui.viewmodel.BaseViewModel;

/**
 * Binds anbui_loadstatus to a BaseViewModel (variable loadStatus, id 250). It shows only for the
 * NO_DATA (hint text, or a default) and NET_ERR statuses; a tap calls clickNoData or clickNetErr.
 * Dirty bits: 0x1 status, 0x2 noDataHint, 0x4 loadStatus, 0x8 full rebind.
 */
public class AnbuiLoadstatusBinding extends ViewDataBinding {
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final TextView anbuiLoadstatusText;
    @Nullable
    private BaseViewModel mLoadStatus;
    private final View.OnClickListener mCallback = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            BaseViewModel loadStatus = mLoadStatus;
            if (loadStatus == null) {
                return;
            }
            // A GONE view takes no taps, so clicks arrive only in NO_DATA or NET_ERR; any status
            // other than NET_ERR goes to clickNoData.
            if (loadStatus.status.get() == BaseViewModel.LoadStatus.NET_ERR) {
                loadStatus.clickNetErr(v);
            } else {
                loadStatus.clickNoData(v);
            }
        }
    };
    /**
     * All bits are set at start, so the first pass binds everything and sets the listener.
     */
    private long mDirtyFlags = -1L;

    public AnbuiLoadstatusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, null, null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.anbuiLoadstatusText = (TextView) bindings[1];
        this.anbuiLoadstatusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        if (250 == variableId) {
            setLoadStatus((BaseViewModel) variable);
            return true;
        }
        return false;
    }

    public void setLoadStatus(@Nullable BaseViewModel LoadStatus) {
        // Registers the model in slot 2 before storing it, so a change to the whole model marks
        // the row dirty.
        updateRegistration(2, LoadStatus);
        this.mLoadStatus = LoadStatus;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(250);
        super.requestRebind();
    }

    @Nullable
    public BaseViewModel getLoadStatus() {
        return mLoadStatus;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 loadStatus.status, 1 loadStatus.noDataHint, 2 the model.
        if (fieldId != 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            // The slot number is the bit index: status gives 0x1, noDataHint gives 0x2 and the
            // model gives 0x4.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Read and clear under the lock, so changes during the pass raise new bits for the
            // next pass.
            mDirtyFlags = 0;
        }
        BaseViewModel loadStatus = mLoadStatus;
        ObservableField<BaseViewModel.LoadStatus> loadStatusStatus = null;
        ObservableField<String> loadStatusNoDataHint = null;
        BaseViewModel.LoadStatus loadStatusStatusGet = null;
        String loadStatusNoDataHintGet = null;
        if ((dirtyFlags & 0xfL) != 0) {
            if (loadStatus != null) {
                loadStatusStatus = loadStatus.status;
                loadStatusNoDataHint = loadStatus.noDataHint;
            }
            // Re-registers both fields on the current model, or drops them when the model is null,
            // so the fields of a replaced model stop triggering rebinds.
            updateRegistration(0, loadStatusStatus);
            updateRegistration(1, loadStatusNoDataHint);
            if (loadStatusStatus != null) {
                loadStatusStatusGet = loadStatusStatus.get();
            }
            if (loadStatusNoDataHint != null) {
                loadStatusNoDataHintGet = loadStatusNoDataHint.get();
            }
            // Example: status NO_DATA with a null hint shows the default no-data text, and NET_ERR
            // shows the network text whatever the hint. Any other status, or a null model, sets
            // GONE, though the text is still assigned.
            boolean shown = loadStatusStatusGet == BaseViewModel.LoadStatus.NO_DATA
                    || loadStatusStatusGet == BaseViewModel.LoadStatus.NET_ERR;
            this.anbuiLoadstatusText.setVisibility(shown ? View.VISIBLE : View.GONE);
            this.anbuiLoadstatusText.setText(loadStatusStatusGet == BaseViewModel.LoadStatus.NET_ERR ? "网络异常，点击重试"
                    : TextUtils.isEmpty(loadStatusNoDataHintGet) ? "暂无数据，点击重试" : loadStatusNoDataHintGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Set only on a full rebind, because the listener looks up the current model itself.
            this.anbuiLoadstatusText.setOnClickListener(mCallback);
        }
    }
}
