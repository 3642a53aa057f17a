/*
 * Shows a paged list of the user's notes and is reachable through the
 * /housedecorate/userPublishList route. The noteType extra is copied into the view model's type
 * before the model is bound, and "0" is used when the extra is absent. A pull to refresh calls
 * loadData(false, "") and scrolling to the end calls loadMore. An automatic refresh 200 ms after
 * creation runs the first load through the same refresh handler.
 */
package com.jalvira.housedecorate.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvira.anbui.view.activity.BindingBaseActivity;
import com.jalvira.anbui.view.widgets.pull2refresh.PtrDefaultHandler;
import com.jalvira.anbui.view.widgets.pull2refresh.PtrFrameLayout;
import com.jalvira.anbui.view.widgets.recyclerview.LinearRecyclerViewLoadMoreListener;
import com.jalvira.housedecorate.BR;
import com.jalvira.housedecorate.R;
import com.jalvira.housedecorate.databinding.HdUserDynamicActivityBinding;
import com.jalvira.housedecorate.viewmodel.HDUserDynamicVM;

/**
 * The signed-in user's notes: noteType "0" life notes, otherwise diary entries.
 */
@Route(path = "/housedecorate/userPublishList")
public class HDUserDynamicActivity extends BindingBaseActivity<HDUserDynamicVM, HdUserDynamicActivityBinding> {
    /**
     * Intent extra key read in onCreate, which callers set to choose the kind of note listed.
     */
    public static final String NOTE_TYPE = "noteType";

    @Override
    protected int getLayoutId() {
        return R.layout.hd_user_dynamic_activity;
    }

    @Override
    protected int getBindingVariableId() {
        return BR.hdUserDynamicVM;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HDUserDynamicVM vm = new HDUserDynamicVM(this);
        String type = getIntent().getStringExtra(NOTE_TYPE);
        vm.type = type == null ? "0" : type;
        setContentViewModel(vm);
        getBinding().rvUserDynamic.setLayoutManager(new LinearLayoutManager(this));
        getBinding().rvUserDynamic.addOnScrollListener(new LinearRecyclerViewLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getViewModel().loadMore();
            }
        });
        getBinding().pmflUserDynamic.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getViewModel().loadData(false, "");
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull may start only when the list cannot scroll further up, so a downward drag
                // in the middle of the list scrolls it instead of refreshing.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
        // The first load goes through autoRefresh, so it shows the refresh header and reaches
        // onRefreshBegin just as a manual pull does.
        getBinding().pmflUserDynamic.postDelayed(new Runnable() {
            @Override
            public void run() {
                getBinding().pmflUserDynamic.autoRefresh();
            }
        }, 200);
    }
}
