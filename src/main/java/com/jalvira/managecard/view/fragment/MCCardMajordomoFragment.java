/*
 * Shows a pull-to-refresh page whose refresh asks the view model to initialize its data. A refresh
 * starts automatically 100 ms after the view is created and again after each GPS city change. The
 * city change also scrolls the content back to the top first. A login success event with the
 * matching action string makes the view model run its intoKKD step.
 */
package com.jalvira.managecard.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvira.anbcm.gps.event.GpsCityChangedEvent;
import com.jalvira.anbcm.login.event.LoginsuccessEvent;
import com.jalvira.anbui.view.fragment.BindingBaseFragment;
import com.jalvira.anbui.view.widgets.pull2refresh.PtrDefaultHandler;
import com.jalvira.anbui.view.widgets.pull2refresh.PtrFrameLayout;
import com.jalvira.anbui.view.widgets.pull2refresh.PtrHandler;
import com.jalvira.managecard.BR;
import com.jalvira.managecard.R;
import com.jalvira.managecard.databinding.McCardMajordomoFragmentBinding;
import com.jalvira.managecard.viewmodel.MCCardMajordomoViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用卡管家模块
 */
public class MCCardMajordomoFragment extends BindingBaseFragment<MCCardMajordomoViewModel, McCardMajordomoFragmentBinding> {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MCCardMajordomoViewModel mcCardMajordomoViewModel = new MCCardMajordomoViewModel(this);
        setContentViewModel(mcCardMajordomoViewModel);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        getBinding().mcMajordomoPtr.disableWhenHorizontalMove(true);
        // Delayed by 100 ms on the view's queue, so it runs after onCreateView has returned and
        // after the handler below has been set.
        getBinding().mcMajordomoPtr.postDelayed(new Runnable() {
            @Override
            public void run() {
                getBinding().mcMajordomoPtr.autoRefresh(true);
            }
        }, 100);
        getBinding().mcMajordomoPtr.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Called when a refresh begins; this is the fragment's only call to initData.
                getViewModel().initData();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mc_card_majordomo_fragment;
    }

    @Override
    protected int getBindingVariable() {
        return BR.vmMajordomo;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the registration made in onCreate, so no event reaches a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GpsCityChangedEvent event){
        // Scrolls to the top before refreshing, so the refreshed page is shown from its start.
        getBinding().ecHskGradScrollView.scrollTo(0, 0);
        getBinding().mcMajordomoPtr.postDelayed(new Runnable() {
            @Override
            public void run() {
                getBinding().mcMajordomoPtr.autoRefresh(true);
            }
        }, 100);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginsuccessEvent event){
        // Only logins tagged with this action lead on to intoKKD; other login successes are
        // ignored here.
        if(event.getAction().equals("com.jalvira.managecard.viewmodel.item.MCMajordomoQuickItemViewModel.MajorLoginAction")){
            getViewModel().intoKKD();
        }
    }
}
