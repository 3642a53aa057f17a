package com.jalvira.housetoolmodule.view.widget.wheelview;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvira.housetoolmodule.view.adapter.BaseWheelAdapter;

import java.util.List;

/**
 * A ListView used as a wheel: WHEEL_SIZE rows show, the middle row is the selection, and the list
 * snaps to a row when scrolling stops.
 */
public class SaleWheelView extends ListView implements AbsListView.OnScrollListener {
    private static final int WHEEL_SIZE = 5;
    private final Paint linePaint = new Paint();
    private final int itemHeight;
    private BaseWheelAdapter adapter;
    private List wheelData;
    private WheelViewStyle style = new WheelViewStyle();
    private Skin skin = Skin.None;
    private int currentPosition;
    private OnWheelItemSelectedListener onWheelItemSelectedListener;
    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            if (adapter != null && currentPosition >= adapter.getCount()) {
                int position = Math.max(0, adapter.getCount() - 1);
                SaleWheelView.super.setSelection(position);
                changePosition(position);
            }
        }
    };

    public SaleWheelView(Context context) {
        this(context, null);
    }

    public SaleWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        linePaint.setColor(0xFFDDDDDD);
        linePaint.setStrokeWidth(2);
        setDivider(null);
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setClipToPadding(false);
        setPadding(0, itemHeight * (WHEEL_SIZE / 2), 0, itemHeight * (WHEEL_SIZE / 2));
        setOnScrollListener(this);
    }

    public void setWheelData(List data) {
        wheelData = data;
        if (adapter != null) {
            adapter.setData(data);
        }
    }

    public void setWheelAdapter(BaseWheelAdapter wheelAdapter) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(dataObserver);
        }
        adapter = wheelAdapter;
        if (adapter != null) {
            adapter.setData(wheelData);
            adapter.registerDataSetObserver(dataObserver);
        }
        setAdapter(adapter);
        if (adapter != null) {
            currentPosition = Math.max(0, Math.min(currentPosition, adapter.getCount() - 1));
            super.setSelection(currentPosition);
        }
    }

    public void setStyle(WheelViewStyle wheelViewStyle) {
        if (wheelViewStyle != null) {
            style = wheelViewStyle;
        }
        restyleChildren();
    }

    public void setSkin(Skin wheelSkin) {
        skin = wheelSkin == null ? Skin.None : wheelSkin;
        invalidate();
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener listener) {
        onWheelItemSelectedListener = listener;
    }

    @Override
    public void setSelection(int position) {
        super.setSelection(position);
        changePosition(position);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public Object getSelectionItem() {
        if (adapter == null || currentPosition >= adapter.getCount()) {
            return null;
        }
        return adapter.getItem(currentPosition);
    }

    private void changePosition(int position) {
        int old = currentPosition;
        currentPosition = position;
        restyleChildren();
        if (old != position && adapter != null && position < adapter.getCount() && onWheelItemSelectedListener != null) {
            onWheelItemSelectedListener.onItemSelected(position, adapter.getItem(position));
        }
    }

    /**
     * Gives the selected row the selected colour and size, every other row the plain ones.
     */
    public void styleItem(View view, int position) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
        } else {
            lp.height = itemHeight;
        }
        boolean selected = position == currentPosition;
        applyText(view, selected ? style.selectedTextColor : style.textColor, selected ? style.selectedTextSize : style.textSize);
    }

    private void applyText(View view, int color, int size) {
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
            ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyText(group.getChildAt(i), color, size);
            }
        }
    }

    private void restyleChildren() {
        int first = getFirstVisiblePosition();
        for (int i = 0; i < getChildCount(); i++) {
            styleItem(getChildAt(i), first + i);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState != SCROLL_STATE_IDLE || getChildCount() == 0) {
            return;
        }
        View first = getChildAt(0);
        int offset = getPaddingTop() - first.getTop();
        int position = getFirstVisiblePosition() + (offset + itemHeight / 2) / itemHeight;
        position = Math.max(0, Math.min(position, getCount() - 1));
        super.setSelection(position);
        changePosition(position);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight * WHEEL_SIZE, MeasureSpec.EXACTLY));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (skin == Skin.Holo) {
            int top = getPaddingTop();
            canvas.drawLine(0, top, getWidth(), top, linePaint);
            canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, linePaint);
        }
    }

    public static class WheelViewStyle {
        public int selectedTextColor = 0xFF333333;
        public int textColor = 0xFF999999;
        public int selectedTextSize = 16;
        public int textSize = 14;
    }

    public enum Skin {
        Holo, None
    }

    public interface OnWheelItemSelectedListener<T> {
        void onItemSelected(int position, T item);
    }
}
