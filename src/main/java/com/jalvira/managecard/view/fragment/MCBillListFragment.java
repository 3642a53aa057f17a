/*
 * Concrete bill home page built on MCHskHomeFragment. It supplies the layout, binding variable and
 * template id 0, and hands the bound views to the base class's fields. It also turns each
 * BillNotificationEvent it receives into a broadcast to NotificationReceiver.
 */
package com.jalvira.managecard.view.fragment;

import android.content.Intent;

import com.jalvira.managecard.BR;
import com.jalvira.managecard.R;
import com.jalvira.managecard.databinding.McHskHomeFragmentBinding;
import com.jalvira.managecard.view.receiver.NotificationReceiver;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 账单首页（模板 0）：布局 mc_hsk_home_fragment，到期提醒交给 NotificationReceiver 发通知。
 */
public class MCBillListFragment extends MCHskHomeFragment<McHskHomeFragmentBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.mc_hsk_home_fragment;
    }

    @Override
    protected int getBindingVariable() {
        return BR.homeVm;
    }

    @Override
    protected void initParams() {
        TEMPLATE_ID = 0;
    }

    /**
     * Copies views out of the binding into inherited fields, so getBinding must already be ready
     * when this runs.
     */
    @Override
    protected void initViews() {
        hskHomeAppbar = getBinding().hskHomeAppbar;
        hskHomePtr = getBinding().hskHomePtr;
        hskHomeRv = getBinding().hskHomeRv;
        mainEntryLv = getBinding().mainEntryLv;
        oneKeyUpdateView = getBinding().oneKeyUpdateView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BillNotificationEvent event) {
        // An explicit intent, so only NotificationReceiver gets it; the event text rides in the
        // content extra.
        Intent intent = new Intent(getContext(), NotificationReceiver.class);
        intent.putExtra("content", event.content);
        getContext().sendBroadcast(intent);
    }
}
