/*
 * Wraps a data-binding list adapter so that fixed header and footer bindings appear before and
 * after its items. Adapter positions run through headers, then inner items, then footers, and
 * inner positions are shifted by the header count before being passed on. Headers and footers get
 * their own view types and span the full width in both grid and staggered layouts.
 */
package com.jalvira.housedecorate.view.widget;

import android.databinding.BindingAdapter;
import android.databinding.ViewDataBinding;
import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.ViewGroup;

import com.jalvira.anbui.adapter.recyclerview.DBRCBaseAdapter;
import com.jalvira.anbui.adapter.recyclerview.DBViewHolder;
import com.jalvira.anbui.view.widgets.recyclerview.wrapper.WrapperUtils;

public class HeaderAndFooterWrapperWithStaggered extends RecyclerView.Adapter<DBViewHolder> {
    /**
     * Header types are 100000 + index and footer types 200000 + index; an inner view type equal to
     * one of these keys would be built as that header or footer instead.
     */
    private static final int BASE_HEADER_ITEM_TYPE = 100000;
    private static final int BASE_FOOTER_ITEM_TYPE = 200000;

    private SparseArrayCompat<ViewDataBinding> headerViews = new SparseArrayCompat<>();
    private SparseArrayCompat<ViewDataBinding> footerViews = new SparseArrayCompat<>();

    private DBRCBaseAdapter innerAdapter;

    public HeaderAndFooterWrapperWithStaggered(DBRCBaseAdapter innerAdapter) {
        this.innerAdapter = innerAdapter;
    }

    @Override
    public DBViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header and footer holders wrap the stored binding's root view, so each binding can be
        // shown once and its view is reused rather than re-inflated.
        if (headerViews.get(viewType) != null) {
            return new DBViewHolder(headerViews.get(viewType).getRoot());
        } else if (footerViews.get(viewType) != null) {
            return new DBViewHolder(footerViews.get(viewType).getRoot());
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            return headerViews.keyAt(position);
        } else if (isFooterPosition(position)) {
            // Example: 2 headers, 5 items, position 8 gives footer index 8−2−5 = 1, so the type is
            // `keyAt(1)`, 200001.
            position = position - getHeadersCount() - getAdapterItemCount();
            return footerViews.keyAt(position);
        }
        return innerAdapter.getItemViewType(position - getHeadersCount());
    }

    private int getAdapterItemCount() {
        return innerAdapter.getItemCount();
    }

    @Override
    public void onBindViewHolder(DBViewHolder holder, int position) {
        if (isHeaderPosition(position)) {
            // Header and footer bindings are never rebound here; their content is set by whoever
            // owns the binding.
            return;
        } else if (isFooterPosition(position)) {
            return;
        }
        innerAdapter.onBindViewHolder(holder, position - getHeadersCount());
    }

    @Override
    public int getItemCount() {
        return getHeadersCount() + getFootersCount() + getAdapterItemCount();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        WrapperUtils.onAttachedToRecyclerView(innerAdapter, recyclerView,
                new WrapperUtils.SpanSizeCallback() {
                    @Override
                    public int getSpanSize(GridLayoutManager layoutManager,
                                           GridLayoutManager.SpanSizeLookup oldLookup,
                                           int position) {

                        // Header and footer rows take the full span count; other rows keep the
                        // previous lookup's span, or 1 when there was none.
                        int viewType = getItemViewType(position);
                        if (headerViews.get(viewType) != null) {
                            return layoutManager.getSpanCount();
                        } else if (footerViews.get(viewType) != null) {
                            return layoutManager.getSpanCount();
                        }
                        if (oldLookup != null) {
                            return oldLookup.getSpanSize(position);
                        }

                        return 1;
                    }
                });
    }


    @Override
    public void onViewAttachedToWindow(DBViewHolder holder) {
        this.innerAdapter.onViewAttachedToWindow(holder);
        int position = holder.getLayoutPosition();
        // Grid layouts are handled through span sizes; staggered grids need the full-span flag set
        // on each header or footer item as it attaches.
        if (isHeaderPosition(position) || isFooterPosition(position)) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp != null
                    && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
                p.setFullSpan(true);
            }
        }
    }

    private boolean isHeaderPosition(int pos) {
        return pos < getHeadersCount();
    }

    private boolean isFooterPosition(int pos) {
        return pos >= getHeadersCount() + getAdapterItemCount();
    }

    public void addHeaderView(ViewDataBinding header) {
        // Keys grow with insertion order, and sparse-array keys stay sorted, so `keyAt(position)`
        // shows headers in the order they were added.
        headerViews.put(headerViews.size() + BASE_HEADER_ITEM_TYPE, header);
    }

    public void addFootView(ViewDataBinding footer) {
        footerViews.put(footerViews.size() + BASE_FOOTER_ITEM_TYPE, footer);
    }

    public int getHeadersCount() {
        return headerViews.size();
    }

    public int getFootersCount() {
        return footerViews.size();
    }

    @BindingAdapter("anbuiAdapter")
    public static void setStaggeredRecyclerViewAdapter(RecyclerView target, HeaderAndFooterWrapperWithStaggered adapter){
        target.setAdapter(adapter);
    }
}
