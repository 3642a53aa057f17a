package com.jalvira.anbui.viewmodel;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.jalvira.anbui.view.widgets.pull2refresh.PtrFrameLayout;

/**
 * Base of every view model. It keeps the binding it is shown in, the row type for multi-type
 * adapters and the load status that the anbui_loadstatus layout shows (empty or network error).
 */
public class BaseViewModel<B extends ViewDataBinding> extends BaseObservable {

    public enum LoadStatus {INIT, NO_DATA, NET_ERR}

    public ObservableField<LoadStatus> status = new ObservableField<>(LoadStatus.INIT);
    public ObservableField<String> noDataHint = new ObservableField<>();

    private Context context;
    private B binding;
    private int itemType;

    public BaseViewModel(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public B getBinding() {
        return binding;
    }

    public void setBinding(B binding) {
        this.binding = binding;
        onBindingCreate();
    }

    /**
     * Called each time a binding is handed to this model; subclasses set up their views here.
     */
    public void onBindingCreate() {
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void showToast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public void setStatusNoData() {
        status.set(LoadStatus.NO_DATA);
    }

    public void setStatusNoDataHint(String hint) {
        noDataHint.set(hint);
    }

    public void setStatusNetERR() {
        status.set(LoadStatus.NET_ERR);
    }

    public void clickNoData(View v) {
        status.set(LoadStatus.INIT);
    }

    public void clickNetErr(View v) {
        status.set(LoadStatus.INIT);
    }

    public void clickRetry(View v) {
        status.set(LoadStatus.INIT);
    }

    /**
     * A load starts: the empty and error views are hidden until its result sets a status again.
     */
    public void initP2RRefresh() {
        status.set(LoadStatus.INIT);
    }

    /**
     * A load ended: every pull-to-refresh layout in this model's views closes its header.
     */
    public void stopP2RRefresh() {
        if (binding != null) {
            stopRefresh(binding.getRoot());
        }
    }

    private static void stopRefresh(View view) {
        if (view instanceof PtrFrameLayout) {
            ((PtrFrameLayout) view).refreshComplete();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                stopRefresh(group.getChildAt(i));
            }
        }
    }
}
