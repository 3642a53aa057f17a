/*
 * Serves as the base for list screens with pull-to-refresh and load-more. Subclasses supply the
 * view model through viewModel(). onCreate attaches it, wires the RecyclerView and the pull layout
 * from the shared binding, then schedules a refresh. A pull calls requestData(false,
 * getSubscriber(false)) on the view model, and the scroll listener's onLoadMore calls loadMore().
 */
package com.jalvira.housemodule.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalvira.anbui.view.activity.BindingBaseActivity;
import com.jalvira.anbui.view.widgets.pull2refresh.PtrDefaultHandler;
import com.jalvira.anbui.view.widgets.pull2refresh.PtrFrameLayout;
import com.jalvira.anbui.view.widgets.pull2refresh.PtrHandler;
import com.jalvira.anbui.view.widgets.pull2refresh.PtrMetialFrameLayout;
import com.jalvira.anbui.view.widgets.recyclerview.LinearRecyclerViewLoadMoreListener;
import com.jalvira.housemodule.BR;
import com.jalvira.housemodule.R;
import com.jalvira.housemodule.databinding.HpBasePullActivityBinding;
import com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPBasePullActivityViewModel;

/**
 * 描    述: base 下拉刷新 activity
 */

public abstract class HPBasePullActivity<VM extends HPBasePullActivityViewModel> extends BindingBaseActivity<VM, HpBasePullActivityBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.hp_base_pull_activity;
    }

    @Override
    protected int getBindingVariableId() {
        return BR.hpBasePullActivityViewModel;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first, because bindPullLayout calls getViewModel() right away and the handlers
        // call it later.
        setContentViewModel(viewModel());
        bindRecyclerView(getBinding().rvContent);
        bindPullLayout(getBinding().pmflWhole);
        // 延迟显示自动刷新动画
        refreshDelayed();
    }

    // 延迟显示自动刷新动画
    protected void refreshDelayed() {
        // After 200 ms the layout is asked to refresh on its own; a subclass can override
        // refreshDelayed to change or drop this first load.
        getBinding().pmflWhole.postDelayed(new Runnable() {
            @Override
            public void run() {
                getBinding().pmflWhole.autoRefresh(true);
            }
        }, 200);
    }

    // 有一个抽象方法，需要在子类中实现来初始化 ViewModel
    public abstract VM viewModel();

    // 绑定下拉刷新布局
    protected void bindPullLayout(PtrMetialFrameLayout ptrMetialFrameLayout) {
        ptrMetialFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getViewModel().requestData(false, getViewModel().getSubscriber(false));
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Uses the library's default check of whether the content can be pulled down.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });

        // Called once at bind time, after the pull handler is in place.
        getViewModel().setLoadMore();
    }

    // 绑定 上拉加载控件
    protected void bindRecyclerView(RecyclerView recyclerView) {
        // A linear layout manager matches the LinearRecyclerViewLoadMoreListener added below.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addOnScrollListener(new LinearRecyclerViewLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getViewModel().loadMore();
            }
        });

    }
}
