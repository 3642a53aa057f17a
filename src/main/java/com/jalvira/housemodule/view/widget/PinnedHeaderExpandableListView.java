/*
 * Keeps every group expanded, expanding again on each adapter data change through a registered
 * observer, and draws a separately inflated header view over the rows. onMeasure and onLayout size
 * and place the header. On each scroll, configureHeaderView asks the adapter, which must implement
 * HeaderAdapter, for the state of the first visible row, lets it fill the header, and lifts the
 * header as its group ends. dispatchDraw then paints the header after the rows, so it sits on top.
 */
package com.jalvira.housemodule.view.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.databinding.DataBindingUtil;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * ExpandableListView with every group open and the current group's header pinned at the top;
 * the next group pushes it up when the last child of the group scrolls out. The header is a
 * data-bound layout, so the adapter can reach it with DataBindingUtil.getBinding.
 */
public class PinnedHeaderExpandableListView extends ExpandableListView implements AbsListView.OnScrollListener {
    private View headerView;
    /**
     * Set only by configureHeaderView; while false, dispatchDraw skips the header.
     */
    private boolean headerVisible;
    private int headerWidth;
    private int headerHeight;
    /**
     * One object reused across adapters, so setAdapter can unregister exactly what it registered
     * on the old one.
     */
    private final DataSetObserver expandAll = new DataSetObserver() {
        @Override
        public void onChanged() {
            expandGroups();
        }
    };

    public PinnedHeaderExpandableListView(Context context) {
        this(context, null);
    }

    public PinnedHeaderExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The list is its own scroll listener; a caller's later setOnScrollListener replaces it,
        // and the header then stops following the scroll.
        setOnScrollListener(this);
    }

    /**
     * Layout id 0 clears the header. Otherwise the view is inflated against this list but not
     * attached, then given MATCH_PARENT by WRAP_CONTENT params, which measureChild uses.
     */
    public void setHeaderView(int layoutId) {
        headerView = layoutId == 0 ? null
                : DataBindingUtil.inflate(LayoutInflater.from(getContext()), layoutId, this, false).getRoot();
        if (headerView != null) {
            headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // With a zero fading edge, no fade is drawn at the top edge under the header.
            setFadingEdgeLength(0);
        }
        requestLayout();
    }

    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        ExpandableListAdapter old = getExpandableListAdapter();
        // The observer comes off the old adapter, so that adapter's changes no longer expand
        // groups here.
        if (old != null && old != adapter) {
            old.unregisterDataSetObserver(expandAll);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            // Setting the same adapter again does not register the observer twice.
            if (old != adapter) {
                adapter.registerDataSetObserver(expandAll);
            }
            // Groups are expanded at once, because the observer fires only on later changes.
            expandGroups();
        }
    }

    private void expandGroups() {
        ExpandableListAdapter adapter = getExpandableListAdapter();
        // The null check sits in the loop condition, so with no adapter the loop does not run.
        for (int i = 0; adapter != null && i < adapter.getGroupCount(); i++) {
            expandGroup(i);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (headerView != null) {
            // measureChild applies this list's padding to its specs, so the header is the list's
            // width minus its padding.
            measureChild(headerView, widthMeasureSpec, heightMeasureSpec);
            headerWidth = headerView.getMeasuredWidth();
            headerHeight = headerView.getMeasuredHeight();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (headerView != null) {
            // Placed at the top first, then configureHeaderView may move it; calling it here as
            // well as on scroll sets the header right after the first layout and after data
            // changes.
            headerView.layout(0, 0, headerWidth, headerHeight);
            configureHeaderView(getFirstVisiblePosition());
        }
    }

    private void configureHeaderView(int position) {
        ExpandableListAdapter adapter = getExpandableListAdapter();
        if (headerView == null || !(adapter instanceof HeaderAdapter) || adapter.getGroupCount() == 0) {
            headerVisible = false;
            return;
        }
        HeaderAdapter headerAdapter = (HeaderAdapter) adapter;
        // The flat first-visible position is turned into group and child; child is -1 when that
        // row is the group row itself.
        long packed = getExpandableListPosition(position);
        int group = getPackedPositionGroup(packed);
        int child = getPackedPositionChild(packed);
        // The group is negative when the flat position is neither a group row nor a child row,
        // such as a list header view.
        if (group < 0) {
            headerVisible = false;
            return;
        }
        int y = 0;
        // State 2 means the top row is the last child of its group. When that row's bottom is
        // above the header's height, the header is lifted by the difference: a 60 px header and a
        // row bottom of 20 give y = -40.
        if (headerAdapter.getHeaderState(group, child) == 2) {
            View first = getChildAt(0);
            int bottom = first == null ? headerHeight : first.getBottom();
            y = bottom < headerHeight ? bottom - headerHeight : 0;
        }
        // Alpha fades as the header is pushed: in the example, 255 * (60 - 40) / 60 = 85; it is
        // 255 when not pushed, and a zero header height is guarded.
        int alpha = headerHeight == 0 ? 255 : 255 * (headerHeight + y) / headerHeight;
        headerAdapter.configureHeader(headerView, group, child, alpha);
        // The header is laid out again only when its offset changes, not on every scroll callback.
        if (headerView.getTop() != y) {
            headerView.layout(0, y, headerWidth, headerHeight + y);
        }
        headerVisible = true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (headerVisible) {
            // Drawn after the rows, so the header covers them.
            drawChild(canvas, headerView, getDrawingTime());
        }
    }

    /**
     * Required by OnScrollListener; only onScroll is used.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        configureHeaderView(firstVisibleItem);
    }

    /**
     * configureHeader fills the header for the given group and child and gets an alpha from 255
     * down toward 0 as the header is pushed out; this view itself never calls the click-status
     * methods.
     */
    public interface HeaderAdapter {
        /** 1: header shown; 2: the group's last child, the header is pushed up. */
        int getHeaderState(int groupPosition, int childPosition);

        void configureHeader(View header, int groupPosition, int childPosition, int alpha);

        int getGroupClickStatus(int groupPosition);

        void setGroupClickStatus(int groupPosition, int status);
    }
}
