/*
 * Wraps another adapter and adds bound views before and after its rows. Positions run as headers,
 * then the inner rows shifted by the header count, then footers. getItemViewType hands out the
 * stored header and footer keys, and onCreateViewHolder maps those keys back to holders over the
 * binding roots. Every other type and position goes to the inner adapter. In a grid, the span
 * lookup gives headers and footers the full span count.
 */
package com.jalvira.anbui.view.widgets.recyclerview.wrapper;

import android.databinding.ViewDataBinding;
import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.jalvira.anbui.adapter.recyclerview.DBViewHolder;

/**
 * Shows header bindings, then the inner adapter's rows, then footer bindings. In a grid, headers
 * and footers take the whole row.
 */
public class HeaderAndFooterWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int BASE_HEADER_ITEM_TYPE = 100000;
    private static final int BASE_FOOTER_ITEM_TYPE = 200000;

    private SparseArrayCompat<ViewDataBinding> headerViews = new SparseArrayCompat<>();
    private SparseArrayCompat<ViewDataBinding> footerViews = new SparseArrayCompat<>();
    private RecyclerView.Adapter innerAdapter;

    public HeaderAndFooterWrapper(RecyclerView.Adapter innerAdapter) {
        this.innerAdapter = innerAdapter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (headerViews.get(viewType) != null) {
            return new DBViewHolder(headerViews.get(viewType).getRoot());
        } else if (footerViews.get(viewType) != null) {
            return new DBViewHolder(footerViews.get(viewType).getRoot());
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        // With 2 headers and 5 inner rows, positions 0-1 are headers, 2-6 map to inner rows 0-4,
        // and position 7 onward are footers, 7 taking the first footer key.
        if (position < getHeadersCount()) {
            return headerViews.keyAt(position);
        } else if (position >= getHeadersCount() + innerAdapter.getItemCount()) {
            return footerViews.keyAt(position - getHeadersCount() - innerAdapter.getItemCount());
        }
        return innerAdapter.getItemViewType(position - getHeadersCount());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only inner rows are bound; a header or footer holder shows its binding's root as it
        // stands.
        if (position >= getHeadersCount() && position < getHeadersCount() + innerAdapter.getItemCount()) {
            innerAdapter.onBindViewHolder(holder, position - getHeadersCount());
        }
    }

    @Override
    public int getItemCount() {
        return getHeadersCount() + getFootersCount() + innerAdapter.getItemCount();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        WrapperUtils.onAttachedToRecyclerView(innerAdapter, recyclerView, new WrapperUtils.SpanSizeCallback() {
            @Override
            public int getSpanSize(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup oldLookup, int position) {
                int viewType = getItemViewType(position);
                // The decision uses view type, not position, so any stored header or footer key
                // spans the whole row. Inner rows keep the span from the lookup that was set
                // before, or 1 if there was none.
                if (headerViews.get(viewType) != null || footerViews.get(viewType) != null) {
                    return layoutManager.getSpanCount();
                }
                return oldLookup != null ? oldLookup.getSpanSize(position) : 1;
            }
        });
    }

    public void addHeaderView(ViewDataBinding header) {
        // Keys count up from the base in insertion order; for example, the third header gets
        // 100002 and shows third.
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
}
