package com.jalvira.anbui.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.view.MenuItem;

/**
 * View model of a screen. The included anbui_toolbar shows vmToolbarTitle, its back button calls
 * finish and the screen's menu clicks reach onMemuItemClick.
 */
public class BaseActivityViewModel<B extends ViewDataBinding> extends BaseViewModel<B> {
    public ObservableField<String> vmToolbarTitle = new ObservableField<>();
    private Activity activity;

    public BaseActivityViewModel(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setToolbarTitle(String title) {
        vmToolbarTitle.set(title);
    }

    public void onMemuItemClick(MenuItem item) {
    }

    public void startActivity(Intent intent) {
        activity.startActivity(intent);
    }

    public void finish() {
        activity.finish();
    }
}
