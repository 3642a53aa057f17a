/*
 * Sizes the view by fitting the drawable's width-to-height ratio into the measure spec sizes,
 * trying the full width first and shrinking to the height bound only when the width doesn't fit.
 */
package com.jalvira.housedecorate.view.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 按图片宽高比在可用区域内取最大尺寸的 ImageView：宽、高都不超过父布局给的大小，图片不变形，
 * 叠在它上面的标签层因此和图片一样大。
 */
public class AutoWidthImageView extends AppCompatImageView {
    public AutoWidthImageView(Context context) {
        super(context);
    }

    public AutoWidthImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();
        int maxW = MeasureSpec.getSize(widthMeasureSpec);
        int maxH = MeasureSpec.getSize(heightMeasureSpec);
        // Only the spec sizes are read, not their modes, so any spec of size zero falls back to
        // normal ImageView measuring here.
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0 || maxW == 0 || maxH == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // For example, a 200x100 image gives a ratio of 2.0; with a 600x200 bound, full width 600
        // needs height 300, which exceeds 200, so the height becomes 200 and the width 400.
        float ratio = d.getIntrinsicWidth() / (float) d.getIntrinsicHeight();
        int w = maxW;
        int h = (int) (w / ratio);
        if (h > maxH) {
            h = maxH;
            w = (int) (h * ratio);
        }
        setMeasuredDimension(w, h);
    }
}
