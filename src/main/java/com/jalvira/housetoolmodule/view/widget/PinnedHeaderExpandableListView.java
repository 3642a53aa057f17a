/*
 * Draws one extra header view over an ExpandableListView without adding it as a child. It is
 * measured in onMeasure, placed at the top in onLayout and drawn last in dispatchDraw.
 * configureHeaderView recomputes it on every layout and scroll: it maps the first visible flat
 * position to a group and child, asks the HeaderAdapter whether the header is gone, pinned or
 * pushed up, and leaves the answer in headerVisible for dispatchDraw. The list registers itself as
 * its own scroll listener, so any other setOnScrollListener call replaces it.
 */
package com.jalvira.housetoolmodule.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * ExpandableListView that keeps the current group's header pinned at the top; the next group
 * pushes it up when the last child of the group scrolls out.
 */
public class PinnedHeaderExpandableListView extends ExpandableListView implements AbsListView.OnScrollListener {
    private View headerView;
    private boolean headerVisible;
    private int headerWidth;
    private int headerHeight;

    public PinnedHeaderExpandableListView(Context context) {
        this(context, null);
    }

    public PinnedHeaderExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(this);
    }

    public void setHeaderView(View view) {
        headerView = view;
        if (view != null) {
            // measureChild reads the child's layout params, so the header gets full width and
            // wrapped height before it is measured.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            setFadingEdgeLength(0);
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (headerView != null) {
            // The header is not an added child, so the list's own pass never measures it; this
            // call measures it with the list's specs.
            measureChild(headerView, widthMeasureSpec, heightMeasureSpec);
            headerWidth = headerView.getMeasuredWidth();
            headerHeight = headerView.getMeasuredHeight();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (headerView != null) {
            // Places the header flush at the top first; configureHeaderView may then shift it up
            // or hide it.
            headerView.layout(0, 0, headerWidth, headerHeight);
            configureHeaderView(getFirstVisiblePosition());
        }
    }

    private void configureHeaderView(int position) {
        ExpandableListAdapter adapter = getExpandableListAdapter();
        // No header is drawn when there is no header view, when the adapter does not implement
        // HeaderAdapter, or when there are no groups.
        if (headerView == null || !(adapter instanceof HeaderAdapter) || adapter.getGroupCount() == 0) {
            headerVisible = false;
            return;
        }
        HeaderAdapter headerAdapter = (HeaderAdapter) adapter;
        long packed = getExpandableListPosition(position);
        int group = getPackedPositionGroup(packed);
        int child = getPackedPositionChild(packed);
        // A negative group means the flat position is not a group or child row, for example a list
        // header view.
        if (group < 0) {
            headerVisible = false;
            return;
        }
        switch (headerAdapter.getHeaderState(group, child)) {
            case HeaderAdapter.PINNED_HEADER_VISIBLE:
                headerAdapter.configureHeader(headerView, group, child, 255);
                // The header is laid out again only when it has moved, which skips needless layout
                // calls while pinned.
                if (headerView.getTop() != 0) {
                    headerView.layout(0, 0, headerWidth, headerHeight);
                }
                headerVisible = true;
                break;
            case HeaderAdapter.PINNED_HEADER_PUSHED_UP:
                View first = getChildAt(0);
                // Example: headerHeight 60 and first row bottom 20 give y = -40, so the header
                // spans -40..20 and alpha = 255*20/60 = 85. A bottom of 80 gives y = 0 and alpha
                // 255. With no first child, bottom equals headerHeight, so y is 0.
                int bottom = first == null ? headerHeight : first.getBottom();
                int y = bottom < headerHeight ? bottom - headerHeight : 0;
                // Guards against dividing by zero when the header measured at zero height.
                int alpha = headerHeight == 0 ? 255 : 255 * (headerHeight + y) / headerHeight;
                headerAdapter.configureHeader(headerView, group, child, alpha);
                if (headerView.getTop() != y) {
                    headerView.layout(0, y, headerWidth, headerHeight + y);
                }
                headerVisible = true;
                break;
            default:
                headerVisible = false;
                break;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (headerVisible) {
            // Drawing after super puts the header over the list rows, using the list's drawing
            // time.
            drawChild(canvas, headerView, getDrawingTime());
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Each scroll recomputes the header from the first visible item.
        configureHeaderView(firstVisibleItem);
    }

    /**
     * Contract for the adapter: getHeaderState returns one of the three constants, and
     * configureHeader fills the header view. This view calls only those two methods.
     */
    public interface HeaderAdapter {
        int PINNED_HEADER_GONE = 0;
        int PINNED_HEADER_VISIBLE = 1;
        int PINNED_HEADER_PUSHED_UP = 2;

        int getHeaderState(int groupPosition, int childPosition);

        /**
         * alpha is 255 while pinned and falls from 255 as the header is pushed up.
         */
        void configureHeader(View header, int groupPosition, int childPosition, int alpha);

        void setGroupClickStatus(int groupPosition, int status);

        int getGroupClickStatus(int groupPosition);
    }
}
