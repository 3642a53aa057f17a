/*
 * Horizontal tab strip with one weighted TextView per title. It colours the selected title and
 * draws a short bar under it in onDraw. A click selects its tab, moves the attached ViewPager if
 * there is one, and calls the click callback. When a ViewPager is attached, its page changes flow
 * back through refreshPos and the PageChangeListener. The selected index in position is the state
 * shared by clicks, page changes and drawing.
 */
package com.jalvira.housetoolmodule.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A row of equal-width titles with an underline under the selected one. Either a click callback
 * or a ViewPager follows the selection.
 */
public class CaiyiSwitchTitle extends LinearLayout {
    private static final int COLOR_SELECTED = 0xFF3F8CFF;
    private static final int COLOR_NORMAL = 0xFF666666;
    private final Paint linePaint = new Paint();
    /**
     * Index of the highlighted tab; onDraw reads it to place the underline.
     */
    private int position;
    private OnClickCallback clickCallback;
    private ViewPager viewPager;
    private PageChangeListener pageChangeListener;

    public CaiyiSwitchTitle(Context context) {
        this(context, null);
    }

    public CaiyiSwitchTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // LinearLayout skips onDraw by default. Without this call the underline would never be
        // drawn.
        setWillNotDraw(false);
        linePaint.setColor(COLOR_SELECTED);
    }

    public void setParams(List<String> titles, OnClickCallback callback) {
        this.clickCallback = callback;
        buildTitles(titles);
    }

    public void setParams(ViewPager pager, List<String> titles, PageChangeListener listener) {
        this.viewPager = pager;
        this.pageChangeListener = listener;
        buildTitles(titles);
        // Each call adds one more listener to the pager.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int pos) {
                refreshPos(pos);
                if (pageChangeListener != null) {
                    pageChangeListener.pageChange(pos);
                }
            }
        });
        // Matches the strip to the page the pager already shows.
        refreshPos(pager.getCurrentItem());
    }

    private void buildTitles(List<String> titles) {
        removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            TextView tv = new TextView(getContext());
            tv.setText(titles.get(i));
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            int pad = dp(10);
            tv.setPadding(0, pad, 0, pad);
            final int index = i;
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                }
            });
            addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // Keeps the previous selection when it still fits the new titles, and otherwise falls back
        // to the first tab. With no titles, 0 is stored and onDraw finds no child.
        refreshPos(position < titles.size() ? position : 0);
    }

    private void select(int index) {
        refreshPos(index);
        if (viewPager != null) {
            // When the page differs, setCurrentItem fires onPageSelected. That calls refreshPos
            // again and the PageChangeListener, so such a click reaches both listeners.
            viewPager.setCurrentItem(index);
        }
        if (clickCallback != null) {
            clickCallback.onTitleClick(index);
        }
    }

    /**
     * Marks the title at pos as selected, without telling the callback.
     */
    public void refreshPos(int pos) {
        position = pos;
        // An index outside the children leaves every title in the normal colour.
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == pos ? COLOR_SELECTED : COLOR_NORMAL);
        }
        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View child = getChildAt(position);
        if (child != null) {
            // The underline covers the middle half of the child. A 200 px tab gets a line from 50
            // to 150 px into it, 2 dp high at the bottom of the strip.
            int inset = child.getWidth() / 4;
            canvas.drawRect(child.getLeft() + inset, getHeight() - dp(2), child.getRight() - inset, getHeight(), linePaint);
        }
    }

    private int dp(int v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    public interface OnClickCallback {
        void onTitleClick(int position);
    }

    public interface PageChangeListener {
        void pageChange(int position);
    }
}
