/*
 * Draws strings centred on the selected index and shifts every row by offsetY during a drag;
 * nothing scrolls, and each frame is redrawn from selected and offsetY. Touch moves add to
 * offsetY, and each half row crossed moves selected by one and rebases offsetY. On lift offsetY
 * returns to zero and the listener gets the final index and text. setData, setDefault and
 * setItemNumberShow change the same state and redraw.
 */
package com.jalvira.housetoolmodule.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * A vertical wheel of strings: the selected entry sits in the middle row, dragging moves the
 * selection one row per row height, and lifting the finger settles it.
 */
public class WheelView extends View {
    private final ArrayList<String> data = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final float textSize;
    private final float selectedTextSize;
    private final float itemHeight;
    /**
     * Number of rows shown. It sets the measured height and how many rows onDraw paints on each
     * side.
     */
    private int itemNumber = 5;
    private int selected;
    private float offsetY;
    private float lastY;
    private OnSelectListener onSelectListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
        selectedTextSize = textSize * 1.15f;
        // With a 15 sp text size at scaled density 2, textSize is 30 px and itemHeight is 78 px.
        itemHeight = textSize * 2.6f;
        paint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(0xFFDDDDDD);
    }

    public void setData(ArrayList<String> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        // Keeps the selection in range after a data change; with an empty list clamp returns 0.
        selected = clamp(selected);
        requestLayout();
        invalidate();
    }

    public void setDefault(int index) {
        selected = clamp(index);
        offsetY = 0;
        invalidate();
    }

    public void correctPosition(int index) {
        setDefault(index);
    }

    public void setItemNumberShow(int number) {
        itemNumber = number;
        requestLayout();
        invalidate();
    }

    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }

    public int getSelected() {
        return selected;
    }

    public String getSelectedText() {
        // Guards the empty list, where selected is 0 but there is no entry, by returning an empty
        // string.
        return selected < data.size() ? data.get(selected) : "";
    }

    private int clamp(int index) {
        // Example with 10 entries: index 12 gives 9 and index -3 gives 0. With no entries, min
        // gives -1 and max turns it into 0.
        return Math.max(0, Math.min(index, data.size() - 1));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for itemNumber rows of height, e.g. 5 × 78 = 390 px, and resolveSize fits this to
        // the parent's spec.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight * itemNumber), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        // These two lines bracket the middle row, one itemHeight tall around the centre.
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, linePaint);
        // One row more than half is drawn on each side, so rows sliding in at the edges still
        // appear during a drag; itemNumber 5 gives i from -3 to 3.
        int half = itemNumber / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = selected + i;
            if (index < 0 || index >= data.size()) {
                continue;
            }
            float y = centerY + i * itemHeight + offsetY;
            boolean isSelected = i == 0;
            paint.setTextSize(isSelected ? selectedTextSize : textSize);
            paint.setColor(isSelected ? 0xFF333333 : 0xFF999999);
            // drawText takes a baseline, so subtracting half of ascent+descent centres the glyphs
            // on y.
            canvas.drawText(data.get(index), x, y - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Stops the parent from taking the drag once the finger is down here.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offsetY += event.getY() - lastY;
                lastY = event.getY();
                // Example with itemHeight 78: offsetY 50 exceeds 39, so selected drops by one and
                // offsetY becomes -28. Neither loop runs past the first or last entry.
                while (offsetY > itemHeight / 2 && selected > 0) {
                    selected--;
                    offsetY -= itemHeight;
                }
                while (offsetY < -itemHeight / 2 && selected < data.size() - 1) {
                    selected++;
                    offsetY += itemHeight;
                }
                // At either end the loops cannot rebase, so the offset is capped at half a row.
                offsetY = Math.max(-itemHeight / 2, Math.min(itemHeight / 2, offsetY));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps back to the row, and the listener fires on every lift or cancel, even when
                // the selection did not change.
                offsetY = 0;
                invalidate();
                if (onSelectListener != null) {
                    onSelectListener.endSelect(selected, getSelectedText());
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    public interface OnSelectListener {
        void endSelect(int id, String text);
    }
}
