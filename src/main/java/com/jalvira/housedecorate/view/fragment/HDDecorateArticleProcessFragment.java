/*
 * Shows a paged, pull-to-refresh list of articles for one type id. newInstance stores the id in
 * the arguments, and onCreateView copies it into the view model before the base class builds the
 * view. The list's load-more is wired to loadMore and the refresh header to initData(false). A
 * refresh started 200 ms later loads the first page through that same handler.
 */
package com.jalvira.housedecorate.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvira.anbui.view.fragment.BindingBaseFragment;
import com.jalvira.anbui.view.widgets.pull2refresh.PtrDefaultHandler;
import com.jalvira.anbui.view.widgets.pull2refresh.PtrFrameLayout;
import com.jalvira.anbui.view.widgets.recyclerview.LinearRecyclerViewLoadMoreListener;
import com.jalvira.housedecorate.BR;
import com.jalvira.housedecorate.R;
import com.jalvira.housedecorate.databinding.HdDecorateArticleProcessFragmentBinding;
import com.jalvira.housedecorate.viewmodel.HDDecorateArticleProcessFragVM;

/**
 * A page of the step pager: the articles of the step whose id is the "typeId" argument.
 */
public class HDDecorateArticleProcessFragment extends BindingBaseFragment<HDDecorateArticleProcessFragVM, HdDecorateArticleProcessFragmentBinding> {
    /**
     * Argument key shared by newInstance and onCreateView.
     */
    private static final String ARG_TYPE_ID = "typeId";

    public static HDDecorateArticleProcessFragment newInstance(String typeId) {
        HDDecorateArticleProcessFragment fragment = new HDDecorateArticleProcessFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TYPE_ID, typeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hd_decorate_article_process_fragment;
    }

    @Override
    protected int getBindingVariable() {
        return BR.hdDecorateArticleProcessFragVM;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        HDDecorateArticleProcessFragVM vm = new HDDecorateArticleProcessFragVM(this);
        // The arguments are read without a null check, so the fragment must be created through
        // newInstance, which fills them.
        vm.typeId = getArguments().getString(ARG_TYPE_ID);
        setContentViewModel(vm);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        getBinding().rvArticleProcess.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().rvArticleProcess.addOnScrollListener(new LinearRecyclerViewLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getViewModel().loadMore();
            }
        });
        // Only onRefreshBegin is overridden, so PtrDefaultHandler's own checkCanDoRefresh decides
        // when a pull may start.
        getBinding().pmflArticleProcess.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getViewModel().initData(false);
            }
        });
        // The delayed auto-refresh loads the first page through onRefreshBegin and shows the
        // header, as a manual pull would.
        getBinding().pmflArticleProcess.postDelayed(new Runnable() {
            @Override
            public void run() {
                getBinding().pmflArticleProcess.autoRefresh();
            }
        }, 200);
        return view;
    }
}
