/*
 * ImageView that clips its drawing to a centred circle unless it is flagged as a GIF.
 */
package com.jalvira.managecard.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形显示的图片；GIF 图（setGif(true)）按原样显示不裁剪。
 */
public class MCCircleCoverImageView extends ImageView {
    private boolean gif;
    /**
     * Reused on each draw and reset before rebuilding, so circles do not pile up.
     */
    private final Path path = new Path();

    public MCCircleCoverImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGif(boolean gif) {
        this.gif = gif;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!gif) {
            path.reset();
            // The radius is half the shorter side: a 100x60 view clips to a circle centred at
            // (50,30) with radius 30.
            path.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
