/*
 * A paginated list of other bills, driven by MCOtherBillDetailFragmentVM. onCreateView sets up a
 * vertical list with a 1 dp divider, and scrolling near the end or tapping the footer both call
 * loadMoreData. The first page is requested with loadData(false) once the view exists, and a
 * refreshcard event repeats that request. EventBus registration lasts from onCreate to onDestroy.
 */
package com.jalvira.managecard.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvira.anbcm.utils.AnbCommonEvent;
import com.jalvira.anbcm.utils.AnbcmUtils;
import com.jalvira.anbui.view.fragment.BindingBaseFragment;
import com.jalvira.anbui.view.widgets.LoadMoreFooterUtils;
import com.jalvira.anbui.view.widgets.recyclerview.LinearRecyclerViewLoadMoreListener;
import com.jalvira.managecard.BR;
import com.jalvira.managecard.R;
import com.jalvira.managecard.databinding.McOtherbilldetailFragmentBinding;
import com.jalvira.managecard.view.widget.MCRecycleViewItemDiver;
import com.jalvira.managecard.viewmodel.MCOtherBillDetailFragmentVM;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MCOtherBillDetailFragment extends BindingBaseFragment<MCOtherBillDetailFragmentVM, McOtherbilldetailFragmentBinding> {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws when a subscriber registers twice, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setContentViewModel(new MCOtherBillDetailFragmentVM(this));
        View view = super.onCreateView(inflater, container, savedInstanceState);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        getBinding().mcOtherbillRv.setLayoutManager(layoutManager);
        // The divider height is converted from 1 dp to pixels for the current screen density.
        getBinding().mcOtherbillRv.addItemDecoration(new MCRecycleViewItemDiver(getContext(), LinearLayoutManager.VERTICAL, AnbcmUtils.dip2px(getContext(), 1), getResources().getColor(R.color.colorCommonBg)));
        // Scroll-triggered and footer-click loading both go through loadMoreData, so the view
        // model handles any overlap.
        getBinding().mcOtherbillRv.addOnScrollListener(new LinearRecyclerViewLoadMoreListener(2) {
            @Override
            public void onLoadMore() {
                getViewModel().loadMoreData();
            }
        });
        LoadMoreFooterUtils loadMoreFooterUtils = new LoadMoreFooterUtils(getContext(), (ViewGroup) getBinding().getRoot(), new LoadMoreFooterUtils.OnClickLoadMoreListener() {
            @Override
            public void clickLoadMore() {
                getViewModel().loadMoreData();
            }
        });
        // The footer is handed over before the first load so the view model can update it as pages
        // arrive.
        getViewModel().setLoadMore(loadMoreFooterUtils);
        // The same call with false is used again by refresh() for the refreshcard event.
        getViewModel().loadData(false);
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mc_otherbilldetail_fragment;
    }

    @Override
    protected int getBindingVariable() {
        return BR.mcOtherBillDetailFragmentVM;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(AnbCommonEvent event){
        if ("com.jalvira.managecardmodule.event.refreshcard".equals(event.getAction())){
            getViewModel().loadData(false);
        }
    }

    /**
     * The number travels as a String; this fragment receives it in onChangeNum.
     */
    public static class ChangeNumber{
        public String number;
        public ChangeNumber(String num){
            this.number = num;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeNum(ChangeNumber num){

    }
}
