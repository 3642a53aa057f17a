/*
 * Shows the message center. onCreate registers on the default EventBus, attaches the view model
 * and loads the list, and onDestroy unregisters. An IgnoreMsg event starts the view model's
 * message animation on the main thread. On finish, the view model checks read state, and if its
 * request flag is then false an AnbCommonEvent with the clear-message action is posted before the
 * screen closes.
 */
package com.jalvira.housemodule.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Menu;

import com.jalvira.anbcm.utils.AnbCommonEvent;
import com.jalvira.anbui.view.activity.BindingBaseActivity;
import com.jalvira.housemodule.BR;
import com.jalvira.housemodule.R;
import com.jalvira.housemodule.databinding.HpUserMsgActivityBinding;
import com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPUsercenterMsgViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描    述: 个人中心消息中心
 */
public class HPUserCenterMsgActivity extends BindingBaseActivity<HPUsercenterMsgViewModel,HpUserMsgActivityBinding> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setContentViewModel(new HPUsercenterMsgViewModel(this));
        getViewModel().loadList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hp_user_msg_activity;
    }

    @Override
    protected int getBindingVariableId() {
        return BR.hpUsercenterMsgViewModel;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.h_user_ignore_menu, menu);
        // Returning true shows the ignore menu; the base implementation is not called.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void finish() {
        // checkIsRead runs before the flag is read, so the check below sees whatever it leaves in
        // request.
        getViewModel().checkIsRead();
        if(!getViewModel().request){
            AnbCommonEvent commonEvent = new AnbCommonEvent("com.jalvira.house.event.clearMessage");
            EventBus.getDefault().post(commonEvent);
        }
        super.finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ignoreMessage(HPUserCenterMsgActivity.IgnoreMsg ignoreMsg) {
        getViewModel().startMsgAnimation();
    }


    /**
     * Empty marker event; posting any instance triggers ignoreMessage.
     */
    public static class IgnoreMsg {

    }
}
