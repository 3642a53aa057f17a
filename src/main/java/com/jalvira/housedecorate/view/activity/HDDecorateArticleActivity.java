/*
 * Shows a pull-to-refresh list of decoration articles, driven by HDDecorateArticleVM through data
 * binding. onCreate binds the view model, wires the refresh handler and the load-more scroll
 * listener, and registers on the default EventBus. A pull calls initData(false, ""), and reaching
 * the list end calls loadMore. An HDDecorateArticleTopTypeItemVM posted on the bus makes the view
 * model show that item's process type.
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
import com.jalvira.housedecorate.BR;
import com.jalvira.housedecorate.R;
import com.jalvira.housedecorate.databinding.HdDecorateArticleActivityBinding;
import com.jalvira.housedecorate.viewmodel.HDDecorateArticleVM;
import com.jalvira.housedecorate.viewmodel.item.HDDecorateArticleTopTypeItemVM;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HDDecorateArticleActivity extends BindingBaseActivity<HDDecorateArticleVM, HdDecorateArticleActivityBinding>{
    @Override
    protected int getLayoutId() {
        return R.layout.hd_decorate_article_activity;
    }

    @Override
    protected int getBindingVariableId() {
        // The layout variable that receives the view model.
        return BR.hdDecorateArticleFragVM;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setupListeners and the delayed refresh, since both call getViewModel.
        setContentViewModel(new HDDecorateArticleVM(this));
        setupListeners();
        // Paired with unregister in onDestroy; until then onProcessSelected receives events on the
        // main thread.
        EventBus.getDefault().register(this);
        // Runs 200 ms later, after initLoadMoreView has already run in this method. The first load
        // therefore goes through onRefreshBegin.
        getBinding().pmflDecorateArticle.postDelayed(new Runnable() {
            @Override
            public void run() {
                getBinding().pmflDecorateArticle.autoRefresh();
            }
        },200);
        getViewModel().initLoadMoreView();
    }

    private void setupListeners() {
        getBinding().rvDecorateArticle.setLayoutManager(new LinearLayoutManager(this));
        // Horizontal drags do not start a pull.
        getBinding().pmflDecorateArticle.disableWhenHorizontalMove(true);
        getBinding().pmflDecorateArticle.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull can start only when the content cannot scroll further up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getViewModel().initData(false,"");
            }
        });
        getBinding().rvDecorateArticle.setLayoutManager(new LinearLayoutManager(this));
        getBinding().rvDecorateArticle.addOnScrollListener(new LinearRecyclerViewLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Called by LinearRecyclerViewLoadMoreListener as the list scrolls toward its end.
                getViewModel().loadMore();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProcessSelected(HDDecorateArticleTopTypeItemVM itemVM){
        getViewModel().showProcess(itemVM.typeId.get());
    }
}
