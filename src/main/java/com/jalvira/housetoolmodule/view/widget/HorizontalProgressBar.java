/*
 * Custom view that draws a grey rounded track, a blue rounded fill for the percentage in progress,
 * and the caption right after the end of the fill. onMeasure sets the height to one line of
 * caption plus padding. onDraw shortens the track so the caption still fits to the right of a full
 * bar.
 */
package com.jalvira.housetoolmodule.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A flat bar filled to progress (0-100) with a caption drawn after the filled part.
 */
public class HorizontalProgressBar extends View {
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress;
    private String textContent = "";

    public HorizontalProgressBar(Context context) {
        this(context, null);
    }

    public HorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(0xFF333333);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setProgress(int progress) {
        // Clamped to 0..100: 150 draws as 100, and −5 as 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }


    public void setTextContent(String textContent) {
        this.textContent = textContent == null ? "" : textContent;
        invalidate();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The text height is descent minus ascent, because ascent is negative. resolveSize lets an
        // exact or smaller size from the parent win.
        int h = (int) (-textPaint.ascent() + textPaint.descent()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float textWidth = textPaint.measureText(textContent);
        float gap = textPaint.getTextSize() / 2;
        // Example: width 300, no padding, and a caption 40 px wide at text size 24. The gap is 12
        // and the track 248 px; at progress 50 the fill ends at 124 and the caption starts at 136.
        // The max keeps the track from going negative when the caption is wider than the view.
        float barMax = Math.max(0, getWidth() - getPaddingLeft() - getPaddingRight() - textWidth - gap);
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        float radius = (bottom - top) / 2;
        float left = getPaddingLeft();
        rect.set(left, top, left + barMax, bottom);
        barPaint.setColor(0xFFEEEEEE);
        canvas.drawRoundRect(rect, radius, radius, barPaint);
        rect.right = left + barMax * progress / 100f;
        barPaint.setColor(0xFF3F8CFF);
        canvas.drawRoundRect(rect, radius, radius, barPaint);
        // Centres the text vertically on the bar: the midpoint minus half of (ascent + descent).
        float baseline = (top + bottom) / 2 - (textPaint.ascent() + textPaint.descent()) / 2;
        canvas.drawText(textContent, rect.right + gap, baseline, textPaint);
    }
}
