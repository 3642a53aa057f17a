/*
 * Image span that keeps its drawable vertically centred on the text line. getSize rewrites the
 * line's font metrics so the line is as tall as the drawable. draw translates the canvas so the
 * drawable sits midway between the line's top and bottom, lifted by half of verticalOffset.
 */
package com.jalvira.housemodule.view.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class HCenterVerticalImageSpan extends ImageSpan {

    /**
     * Only the three-argument constructor sets this; the others leave it at 0, which gives exact
     * centring.
     */
    private float verticalOffset;

    public HCenterVerticalImageSpan(Context context, Bitmap b) {
        super(context, b);
    }

    public HCenterVerticalImageSpan(Drawable b) {
        super(b);
    }

    public HCenterVerticalImageSpan(Drawable b, String source, float verticalOffset) {
        super(b, source);
        this.verticalOffset = verticalOffset;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = rect.bottom - rect.top;

            // Example: font top -40 and bottom 10 give fontHeight 50 and centerY 12; a 60 px
            // drawable gives top 18 and bottom 42, so ascent -42 and descent 18 together span the
            // drawable's 60 px.
            int centerY = fontHeight / 4;
            int top = drHeight / 2 - centerY;
            int bottom = drHeight / 2 + centerY;

            fm.ascent = -bottom;
            fm.top = -bottom;
            fm.bottom = top;
            fm.descent = top;
        }


        // The drawable's right bound is used as the span's advance width.
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable d = getDrawable();
        canvas.save();
        // Example: top 0, bottom 60, drawable bottom 40 and offset 0 give transY 10, which centres
        // it; an offset of 10 gives 5, lifting the image by half the offset.
        int transY = (int) (((bottom-verticalOffset) - top - d.getBounds().bottom) / 2 + top);
        canvas.translate(x, transY);
        d.draw(canvas);
        canvas.restore();
    }
}
