/*
 * Hosts the publish screen: it binds an HDPublishNewDiaryVM to the layout and listens on the
 * default EventBus for login-success events. When such an event carries the view model's
 * LOGIN_ACTION, it calls clickPublish again, so a publish that was stopped to log in carries on.
 * The bus registration made in onCreate is undone in onDestroy.
 */
package com.jalvira.housedecorate.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.jalvira.anbcm.login.event.LoginsuccessEvent;
import com.jalvira.anbui.view.activity.BindingBaseActivity;
import com.jalvira.housedecorate.BR;
import com.jalvira.housedecorate.R;
import com.jalvira.housedecorate.databinding.HdPublishNewDiaryActivityBinding;
import com.jalvira.housedecorate.viewmodel.HDPublishNewDiaryVM;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发布编辑好的图片（extra all_image_data）和文字；未登录时先登录，登录成功后接着发布。
 */
public class HDPublishNewDiaryActivity extends BindingBaseActivity<HDPublishNewDiaryVM, HdPublishNewDiaryActivityBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.hd_publish_new_diary_activity;
    }

    @Override
    protected int getBindingVariableId() {
        return BR.hdPublishNewDiaryVM;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewModel(new HDPublishNewDiaryVM(this));
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(LoginsuccessEvent event) {
        if (HDPublishNewDiaryVM.LOGIN_ACTION.equals(event.getAction())) {
            // No view was clicked on this path, so null is passed as the view argument.
            getViewModel().clickPublish(null);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from holding this finished activity and calling its handler.
        EventBus.getDefault().unregister(this);
    }
}
