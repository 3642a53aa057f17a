/*
 * Shows gallery pictures in a two-column grid with pull-to-refresh and load-more, backed by
 * HDDecorateGalleryVM, whose keyword drives each load. The keyword can come from the arg_keyword
 * argument, from the search activity when autoRefresh is called, or from a tag picked in the
 * filter dialog; the dialog tag is used only when isSearchResult is false. Item clicks arrive as
 * HDDecorateGalleryItemVM events and open the detail view only for items held in this fragment's
 * adapter. The EventBus subscription lasts from onCreateView to onDestroyView.
 */
package com.jalvira.housedecorate.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvira.anbui.view.fragment.BindingBaseFragment;
import com.jalvira.anbui.view.widgets.pull2refresh.PtrDefaultHandler;
import com.jalvira.anbui.view.widgets.pull2refresh.PtrFrameLayout;
import com.jalvira.anbui.view.widgets.pull2refresh.PtrHandler;
import com.jalvira.anbui.view.widgets.recyclerview.LinearRecyclerViewLoadMoreListener;
import com.jalvira.housedecorate.BR;
import com.jalvira.housedecorate.R;
import com.jalvira.housedecorate.bean.HDSearchTagEvent;
import com.jalvira.housedecorate.databinding.HdDecorategalleryFragmentBinding;
import com.jalvira.housedecorate.view.activity.HDGallerySearchActivity;
import com.jalvira.housedecorate.viewmodel.HDDecorateGalleryVM;
import com.jalvira.housedecorate.viewmodel.item.HDDecorateGalleryItemVM;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 图库图片列表（两列）。isSearchResult 时显示搜索页关键词的结果；否则显示热门图片，筛选框选的标签作为关键词。
 */
public class HDDecorateGalleryFragment extends BindingBaseFragment<HDDecorateGalleryVM, HdDecorategalleryFragmentBinding> {
    /**
     * Set by the owner. When true, filter-dialog tag events are ignored, so the results keep the
     * search keyword.
     */
    public boolean isSearchResult;

    @Override
    protected int getLayoutId() {
        return R.layout.hd_decorategallery_fragment;
    }

    @Override
    protected int getBindingVariable() {
        return BR.hdGalleryListVM;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setContentViewModel(new HDDecorateGalleryVM(this));
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // A missing or null keyword argument leaves the view model's keyword as it is.
        if (getArguments() != null && getArguments().getString("arg_keyword") != null) {
            getViewModel().keyword.set(getArguments().getString("arg_keyword"));
        }
        getBinding().hdGalleryRv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        getBinding().hdGalleryRv.addOnScrollListener(new LinearRecyclerViewLoadMoreListener(2) {
            @Override
            public void onLoadMore() {
                getViewModel().loadMore();
            }
        });
        getBinding().hdGalleryPtr.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getViewModel().refresh();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
        EventBus.getDefault().register(this);
        getViewModel().refresh();
        return v;
    }

    /** 按搜索页当前关键词重新加载 */
    public void autoRefresh() {
        // Outside HDGallerySearchActivity the current keyword is kept and only the reload happens.
        if (getActivity() instanceof HDGallerySearchActivity) {
            getViewModel().keyword.set(((HDGallerySearchActivity) getActivity()).getViewModel().keyword.get());
        }
        // Returns the list to the top so the user sees the refreshed first page.
        getBinding().hdGalleryRv.scrollToPosition(0);
        getBinding().hdGalleryPtr.autoRefresh(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onItemClick(HDDecorateGalleryItemVM item) {
        // Every gallery fragment that is registered gets each item event. The contains check lets
        // only the fragment that holds the clicked item open its detail.
        if (getViewModel().adapter.get().getData().contains(item)) {
            getViewModel().showImageDetail(item);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTagSelected(HDSearchTagEvent event) {
        if (!isSearchResult && "com.jalvira.housedecorate.event.clicksearchtag".equals(event.action)) {
            // The chosen tag replaces the keyword, and the reload starts with the refresh header
            // showing.
            getViewModel().keyword.set(event.searchTag);
            getBinding().hdGalleryPtr.autoRefresh(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
