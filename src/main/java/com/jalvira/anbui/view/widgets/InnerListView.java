/*
 * List view that measures to the full height of its content. onMeasure replaces the parent's
 * height limit with a very large AT_MOST spec, so every row counts toward the height.
 */
package com.jalvira.anbui.view.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.jalvira.anbui.adapter.DBBaseAdapter;

/**
 * A ListView that is as tall as all its rows, for use inside scrolling parents.
 */
public class InnerListView extends ListView {

    public InnerListView(Context context) {
        super(context);
    }

    public InnerListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size that fits a measure spec, whose top two bits
        // hold the mode.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

    public static void setListAdapter(InnerListView view, DBBaseAdapter adapter) {
        view.setAdapter(adapter);
    }
}
