package com.jalvira.anbui.view.widgets.recyclerview;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Calls onLoadMore when a downward scroll brings the last visible row within `remain` rows of
 * the end of a LinearLayoutManager (or GridLayoutManager) list.
 */
public abstract class LinearRecyclerViewLoadMoreListener extends RecyclerView.OnScrollListener {
    private final int remain;

    public LinearRecyclerViewLoadMoreListener() {
        this(1);
    }

    public LinearRecyclerViewLoadMoreListener(int remain) {
        this.remain = remain;
    }

    public abstract void onLoadMore();

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (dy > 0 && manager.findLastVisibleItemPosition() >= manager.getItemCount() - remain) {
            onLoadMore();
        }
    }
}
