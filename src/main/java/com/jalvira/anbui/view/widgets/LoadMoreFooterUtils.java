package com.jalvira.anbui.view.widgets;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvira.anbui.R;
import com.jalvira.anbui.databinding.AnbuiLoadmoreFooterBinding;

/**
 * Model of the anbui_loadmore_footer row under a paged list. It keeps the page reached and
 * whether a next page can be loaded; a tap on the footer asks for it while it is ready.
 */
public class LoadMoreFooterUtils {
    private static final int READY = 0, LOADING = 1, NO_MORE = 2;

    public ObservableField<String> footerText = new ObservableField<>("");
    private AnbuiLoadmoreFooterBinding footerBinding;
    private OnClickLoadMoreListener listener;
    private int state = NO_MORE;
    private int currentPage;

    public interface OnClickLoadMoreListener {
        void clickLoadMore();
    }

    public LoadMoreFooterUtils(Context context, ViewGroup parent, OnClickLoadMoreListener listener) {
        this.listener = listener;
        footerBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.anbui_loadmore_footer, parent, false);
        footerBinding.setLoadMoreFooterModel(this);
    }

    public AnbuiLoadmoreFooterBinding getFooterBinding() {
        return footerBinding;
    }

    public void clickFooter(View view) {
        if (isReadyLoadMore()) {
            listener.clickLoadMore();
        }
    }

    public boolean isReadyLoadMore() {
        return state == READY;
    }

    public void setLoading() {
        state = LOADING;
        footerText.set("正在加载...");
    }

    public void setLoadReady() {
        state = READY;
        footerText.set("点击加载更多");
    }

    public String getNextPage() {
        return String.valueOf(currentPage + 1);
    }

    /**
     * The page just loaded and the page count: ready for more while pages remain, otherwise
     * "no more" (nothing shown while there are no pages at all).
     */
    public void updatePage(String totalPages, String currentPage) {
        int total = Integer.parseInt(totalPages);
        this.currentPage = Integer.parseInt(currentPage);
        if (this.currentPage < total) {
            setLoadReady();
        } else {
            state = NO_MORE;
            footerText.set(total > 0 ? "没有更多了" : "");
        }
    }
}
