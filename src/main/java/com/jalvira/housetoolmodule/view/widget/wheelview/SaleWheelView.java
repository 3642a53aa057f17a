/*
 * Shows five adapter rows stacked in a vertical LinearLayout and rebuilds every child from
 * currentPosition each time the position changes; movement is in whole rows, with no pixel scroll.
 * setWheelAdapter and setWheelData pass wheelData to the BaseWheelAdapter, and an observer on the
 * adapter redraws or pulls the selection back in range. A drag begins in onInterceptTouchEvent or
 * onTouchEvent, each full row height dragged moves one step, and on lift the listener hears only
 * if the position differs from where the drag began.
 */
package com.jalvira.housetoolmodule.view.widget.wheelview;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvira.housetoolmodule.view.adapter.BaseWheelAdapter;

import java.util.List;

/**
 * A wheel of adapter rows: WHEEL_SIZE rows show, the middle one is the selection. Dragging moves
 * the selection one row per row height; the listener hears of it when the finger lifts.
 */
public class SaleWheelView extends LinearLayout {
    private static final int WHEEL_SIZE = 5;
    private final Paint linePaint = new Paint();
    private final int itemHeight;
    private final int touchSlop;
    /**
     * Keeps the last view built for each slot and passes it back to the adapter as convertView, so
     * the adapter can reuse it.
     */
    private final View[] rowViews = new View[WHEEL_SIZE];
    private BaseWheelAdapter adapter;
    /**
     * Kept so that an adapter attached later still receives data set before it.
     */
    private List wheelData;
    private WheelViewStyle style = new WheelViewStyle();
    private Skin skin = Skin.None;
    private int currentPosition;
    private int downPosition;
    private float downY;
    private float lastY;
    private float dragged;
    private OnWheelItemSelectedListener onWheelItemSelectedListener;
    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // If the data shrank past the selection, the selection moves to the last row (or to 0
            // when empty), which also notifies the listener; otherwise the rows are only rebuilt.
            if (adapter != null && currentPosition >= adapter.getCount()) {
                changePosition(Math.max(0, adapter.getCount() - 1));
            } else {
                refreshRows();
            }
        }
    };

    public SaleWheelView(Context context) {
        this(context, null);
    }

    public SaleWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // 40 dp per row, which is 120 px at density 3.
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        linePaint.setColor(0xFFDDDDDD);
        linePaint.setStrokeWidth(2);
        // With no adapter yet, this builds five blank rows so the wheel already has its height.
        refreshRows();
    }

    public void setWheelData(List data) {
        wheelData = data;
        if (adapter != null) {
            adapter.setData(data);
        }
    }

    public void setWheelAdapter(BaseWheelAdapter wheelAdapter) {
        if (adapter != null) {
            // Unregisters the old adapter so its later changes no longer reach this view.
            adapter.unregisterDataSetObserver(dataObserver);
        }
        adapter = wheelAdapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
            // Hands the new adapter whatever wheelData holds, which is null if setWheelData was
            // never called.
            adapter.setData(wheelData);
        }
        refreshRows();
    }

    public void setStyle(WheelViewStyle wheelViewStyle) {
        // A null style keeps the current one; the rows are rebuilt either way.
        if (wheelViewStyle != null) {
            style = wheelViewStyle;
        }
        refreshRows();
    }

    public void setSkin(Skin wheelSkin) {
        skin = wheelSkin == null ? Skin.None : wheelSkin;
        // Only the divider lines in dispatchDraw depend on the skin, so a redraw is enough.
        invalidate();
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener listener) {
        onWheelItemSelectedListener = listener;
    }

    public void setSelection(int position) {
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
        // The position is not range-checked here; refreshRows leaves slots outside the data blank,
        // and notifySelected stays silent past the end.
        currentPosition = position;
        refreshRows();
        if (old != position) {
            notifySelected();
        }
    }

    private void notifySelected() {
        // Does nothing when there is no adapter, the position is past the end, or no listener is
        // set.
        if (adapter != null && currentPosition < adapter.getCount() && onWheelItemSelectedListener != null) {
            onWheelItemSelectedListener.onItemSelected(currentPosition, adapter.getItem(currentPosition));
        }
    }

    /**
     * Fills the WHEEL_SIZE rows with the adapter rows around the selection; rows past either end
     * stay blank.
     */
    private void refreshRows() {
        // Every call throws away all children and adds five new rows.
        removeAllViews();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int slot = 0; slot < WHEEL_SIZE; slot++) {
            // Example: currentPosition 7 fills the slots with rows 5..9; currentPosition 0 leaves
            // slots 0 and 1 blank and fills the others with rows 0..2.
            int position = currentPosition - WHEEL_SIZE / 2 + slot;
            View row;
            if (position >= 0 && position < count) {
                row = adapter.getView(position, rowViews[slot], this);
                rowViews[slot] = row;
            } else {
                // An empty View keeps the row height for slots outside the data.
                row = new View(getContext());
            }
            addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
        }
    }

    /**
     * Gives the selected row the selected colour and size, every other row the plain ones.
     */
    public void styleItem(View view, int position) {
        // Compares against currentPosition at the time of the call, so rows built during
        // refreshRows are styled for the new selection.
        boolean selected = position == currentPosition;
        applyText(view, selected ? style.selectedTextColor : style.textColor, selected ? style.selectedTextSize : style.textSize);
    }

    private void applyText(View view, int color, int size) {
        // Recurses into groups so that TextViews nested at any depth get the colour and size;
        // other views are left as they are.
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

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The down position is recorded here as well, because a child may consume the down event
        // and onTouchEvent would then never see it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            startDrag(ev.getY());
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && Math.abs(ev.getY() - downY) > touchSlop) {
            return true;
        }
        // Every other event goes on to the children, so taps still reach them.
        return false;
    }

    private void startDrag(float y) {
        downY = y;
        lastY = y;
        dragged = 0;
        // downPosition lets the lift compare against the position where the drag began.
        downPosition = currentPosition;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(event.getY());
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // dragged accumulates the finger's travel. Example with itemHeight 120: a 130 px
                // drag down moves one row up and leaves dragged at 10.
                dragged += event.getY() - lastY;
                lastY = event.getY();
                int count = adapter == null ? 0 : adapter.getCount();
                int position = currentPosition;
                // A downward drag moves to earlier positions and an upward drag to later ones,
                // stopping at the first and last rows.
                while (dragged >= itemHeight && position > 0) {
                    position--;
                    dragged -= itemHeight;
                }
                while (dragged <= -itemHeight && position < count - 1) {
                    position++;
                    dragged += itemHeight;
                }
                if (position != currentPosition) {
                    currentPosition = position;
                    refreshRows();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The listener is notified only when the drag changed the selection.
                if (currentPosition != downPosition) {
                    notifySelected();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (skin == Skin.Holo) {
            // The top of the middle slot. Example with itemHeight 120: 120 × 2 = 240 px, so the
            // lines sit at 240 and 360.
            int top = itemHeight * (WHEEL_SIZE / 2);
            canvas.drawLine(0, top, getWidth(), top, linePaint);
            canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, linePaint);
        }
    }

    public static class WheelViewStyle {
        public int selectedTextColor = 0xFF333333;
        public int textColor = 0xFF999999;
        /**
         * Sizes are in sp, applied by applyText with COMPLEX_UNIT_SP.
         */
        public int selectedTextSize = 16;
        public int textSize = 14;
    }

    public enum Skin {
        Holo, None
    }

    /**
     * Receives the position and the item from adapter.getItem; this class uses the raw type, so T
     * is not checked.
     */
    public interface OnWheelItemSelectedListener<T> {
        void onItemSelected(int position, T item);
    }
}
