/*
 * Screen listing classic cases, driven by HDClassicCaseViewModel, with pull-to-refresh and paging.
 * onCreate registers with EventBus and binds the view model. It sends pull-to-refresh to
 * updateData and reaching the list end to loadMoreData, and it schedules an automatic refresh. A
 * popup selection event resets the load status and passes the chosen name, type and id to the view
 * model. The activity unregisters from EventBus when destroyed.
 */
package com.jalvira.housedecorate.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.jalvira.anbui.view.activity.BindingBaseActivity;
import com.jalvira.anbui.view.widgets.pull2refresh.PtrDefaultHandler;
import com.jalvira.anbui.view.widgets.pull2refresh.PtrFrameLayout;
import com.jalvira.anbui.view.widgets.pull2refresh.PtrHandler;
import com.jalvira.anbui.view.widgets.recyclerview.LinearRecyclerViewLoadMoreListener;
import com.jalvira.anbui.viewmodel.BaseViewModel;
import com.jalvira.housedecorate.BR;
import com.jalvira.housedecorate.R;
import com.jalvira.housedecorate.bean.HDCommomPopSelectedEvent;
import com.jalvira.housedecorate.databinding.HdClassiccaseActivityBinding;
import com.jalvira.housedecorate.viewmodel.HDClassicCaseViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HDClassicCaseAvtivity extends BindingBaseActivity<HDClassicCaseViewModel,HdClassiccaseActivityBinding> {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        setContentViewModel(new HDClassicCaseViewModel(this));
        getBinding().hdGalleryListRv.setLayoutManager(new LinearLayoutManager(this));

        // Called before the refresh handler is attached below. This works because the refresh
        // itself is posted 200 ms later, after the handler is in place.
        autoRefresh();
        getBinding().hdClassiccaseListFl.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getViewModel().updateData();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });

        getBinding().hdClassiccaseListFl.disableWhenHorizontalMove(true);
        getBinding().hdGalleryListRv.addOnScrollListener(new LinearRecyclerViewLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getViewModel().loadMoreData();
            }
        });
        getViewModel().setLoadMore();
    }

    public void autoRefresh(){
        getBinding().hdGalleryListRv.postDelayed(new Runnable() {
            @Override
            public void run() {
                getBinding().hdClassiccaseListFl.autoRefresh(true);
            }
        },200);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onItemSelectedEvent(HDCommomPopSelectedEvent event){
        // Other popups post the same event type, so only this action string is handled. Status
        // goes back to INIT before the filtered reload starts.
        if("com.jalvira.housedecorate.event.clickclassicpopitem".equals(event.getAction())){
            getViewModel().status.set(BaseViewModel.LoadStatus.INIT);
            getViewModel().onItemClick(event.getSelectedName(),event.getType(),event.getId());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops popup events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hd_classiccase_activity;
    }

    @Override
    protected int getBindingVariableId() {
        return BR.hdClassicCaseVm;
    }
}
