/*
 * The view keeps its own Matrix as the image transform. initImage resets it whenever the drawable,
 * view size or focus size changes, drags only translate it, and keepCovered pulls it back so no
 * gap opens inside the focus rectangle. onDraw darkens everything outside the focus shape and
 * outlines it. Saving inverts the same matrix to map the focus rectangle back to bitmap pixels,
 * crops and scales on the calling thread, writes the JPEG on a new thread, and reports to the
 * listener through the main looper.
 */
package com.jalvira.housedecorate.view.widget.imagepicker.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * 裁剪用的图片视图：中间是 focusWidth x focusHeight 的取景框，图片至少缩放到盖满取景框，可拖动；
 * saveBitmapToFile 把取景框内的部分按期望尺寸保存成 JPEG 文件。
 */
public class CropImageMinHeightView extends AppCompatImageView {
    /**
     * CIRCLE changes only the drawn mask and outline; cropping always uses the full focus
     * rectangle.
     */
    public enum Style {RECTANGLE, CIRCLE}

    public interface OnBitmapSaveCompleteListener {
        void onBitmapSaveSuccess(File file);

        void onBitmapSaveError(File file);
    }

    private Style style = Style.RECTANGLE;
    private int maskColor = 0xAF000000;
    private int borderColor = 0xAAFFFFFF;
    /**
     * Focus size in pixels, 250x250 until a setter changes it.
     */
    private int focusWidth = 250, focusHeight = 250;
    private final Matrix matrix = new Matrix();
    private final RectF focusRect = new RectF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Last touch point; each move translates by the difference from it.
     */
    private float lastX, lastY;
    private OnBitmapSaveCompleteListener listener;

    public CropImageMinHeightView(Context context) {
        this(context, null);
    }

    public CropImageMinHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public void setFocusStyle(Style style) {
        this.style = style;
        invalidate();
    }

    public void setMaskColor(int color) {
        maskColor = color;
        invalidate();
    }

    public void setBorderColor(int color) {
        borderColor = color;
        invalidate();
    }

    public void setFocusWidth(int width) {
        focusWidth = width;
        // initImage re-centers and rescales the image, so any drag offset is lost.
        initImage();
    }

    public void setFocusHeight(int height) {
        focusHeight = height;
        initImage();
    }

    public void setOnBitmapSaveCompleteListener(OnBitmapSaveCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // While the view is still being built, getWidth is 0, so initImage returns early and the
        // real fit happens in onSizeChanged.
        initImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        initImage();
    }

    /** 取景框居中；图片按盖满取景框的最小比例缩放并居中。 */
    private void initImage() {
        Drawable d = getDrawable();
        // Without a drawable, or before layout gives the view a width, there is nothing to fit.
        if (d == null || getWidth() == 0 || d.getIntrinsicWidth() <= 0) {
            return;
        }
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        focusRect.set(cx - focusWidth / 2f, cy - focusHeight / 2f, cx + focusWidth / 2f, cy + focusHeight / 2f);
        float dw = d.getIntrinsicWidth(), dh = d.getIntrinsicHeight();
        // The larger factor makes both sides cover the box; for example, a 1000x500 image in a
        // 250x250 box takes max(0.25, 0.5) = 0.5, giving 500x250, wider than the box and exactly
        // as tall.
        float scale = Math.max(focusRect.width() / dw, focusRect.height() / dh);
        matrix.reset();
        matrix.postScale(scale, scale);
        // The translation is applied after scaling, so it uses the scaled size to put the image
        // center on the view center.
        matrix.postTranslate(cx - dw * scale / 2f, cy - dh * scale / 2f);
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true on DOWN is needed to receive the later MOVE events; other actions go to
        // the default handling.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                // Clamping runs after the translate and before setImageMatrix, so an out-of-range
                // drag is never drawn.
                keepCovered();
                setImageMatrix(matrix);
                lastX = event.getX();
                lastY = event.getY();
                return true;
        }
        return super.onTouchEvent(event);
    }

    /** 拖动后图片仍须盖满取景框。 */
    private void keepCovered() {
        Drawable d = getDrawable();
        if (d == null) {
            return;
        }
        // The image's current on-screen bounds, found by mapping its intrinsic rectangle through
        // the matrix.
        RectF img = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        matrix.mapRect(img);
        float dx = 0, dy = 0;
        // Gaps are closed per axis; for example, an image edge at left 100 with the box left at 80
        // gives dx = -20, moving the image flush with the box edge.
        if (img.left > focusRect.left) dx = focusRect.left - img.left;
        if (img.right < focusRect.right) dx = focusRect.right - img.right;
        if (img.top > focusRect.top) dy = focusRect.top - img.top;
        if (img.bottom < focusRect.bottom) dy = focusRect.bottom - img.bottom;
        matrix.postTranslate(dx, dy);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The path is rebuilt on each draw from the current focusRect and style.
        Path path = new Path();
        if (style == Style.CIRCLE) {
            // The diameter is the shorter side of the box, so a 300x200 box gives radius 100.
            path.addCircle(focusRect.centerX(), focusRect.centerY(), Math.min(focusRect.width(), focusRect.height()) / 2, Path.Direction.CCW);
        } else {
            path.addRect(focusRect, Path.Direction.CCW);
        }
        canvas.save();
        canvas.clipRect(0, 0, getWidth(), getHeight());
        // DIFFERENCE removes the focus shape from the clip, so the mask color fills only the
        // surrounding area.
        canvas.clipPath(path, android.graphics.Region.Op.DIFFERENCE);
        canvas.drawColor(maskColor);
        canvas.restore();
        paint.setColor(borderColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        canvas.drawPath(path, paint);
    }

    /**
     * Rotates around the bitmap center; the input is returned unchanged when degrees is 0, the
     * bitmap is null, or createBitmap hands back the same object.
     */
    public Bitmap rotate(Bitmap bitmap, int degrees) {
        if (degrees != 0 && bitmap != null) {
            Matrix m = new Matrix();
            m.setRotate(degrees, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
            if (rotated != bitmap) {
                return rotated;
            }
        }
        return bitmap;
    }

    /** 取景框内的部分，缩放到 expectWidth x expectHeight。 */
    private Bitmap getCropBitmap(int expectWidth, int expectHeight) {
        Drawable d = getDrawable();
        // Only BitmapDrawable sources are cropped; other drawables, or non-positive sizes, give
        // null, which saveBitmapToFile reports as an error.
        if (!(d instanceof BitmapDrawable) || expectWidth <= 0 || expectHeight <= 0) {
            return null;
        }
        Bitmap src = ((BitmapDrawable) d).getBitmap();
        Matrix inverse = new Matrix();
        // The inverse maps view coordinates back to bitmap pixels; for example, with scale 0.5 and
        // no translation, a box from x 80 to 330 maps to pixels 160 to 660.
        matrix.invert(inverse);
        RectF srcRect = new RectF(focusRect);
        inverse.mapRect(srcRect);
        // The bounds are truncated and clamped to the bitmap, so rounding at an edge cannot reach
        // outside it.
        int left = Math.max(0, (int) srcRect.left), top = Math.max(0, (int) srcRect.top);
        int width = Math.min(src.getWidth() - left, (int) srcRect.width());
        int height = Math.min(src.getHeight() - top, (int) srcRect.height());
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap cropped = Bitmap.createBitmap(src, left, top, width, height);
        // Scaled to the requested size whatever the cropped aspect ratio, so a different ratio
        // stretches the result.
        return Bitmap.createScaledBitmap(cropped, expectWidth, expectHeight, true);
    }

    /**
     * 在后台线程保存到 folder 下的 IMG_时间.jpg（isSaveRectangle 为 false 时按圆形取景也保存矩形区域），
     * 结果在主线程回调。
     */
    public void saveBitmapToFile(File folder, int expectWidth, int expectHeight, boolean isSaveRectangle) {
        // Cropping runs on the calling thread; only the file write happens on the new thread.
        final Bitmap bitmap = getCropBitmap(expectWidth, expectHeight);
        // The name uses the current time in milliseconds, so two saves to the same folder in the
        // same millisecond share one file.
        final File file = new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg");
        new Thread() {
            @Override
            public void run() {
                boolean ok = false;
                if (bitmap != null) {
                    try {
                        if (!file.getParentFile().exists()) {
                            file.getParentFile().mkdirs();
                        }
                        OutputStream out = new FileOutputStream(file);
                        // JPEG at quality 90; success is the return value of compress, and any
                        // exception leaves it false.
                        ok = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                        out.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                final boolean success = ok;
                // Posted to the main looper so listener callbacks run on the UI thread; the
                // listener is read when the post runs, so one cleared by then gets nothing.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener == null) {
                            return;
                        }
                        if (success) {
                            listener.onBitmapSaveSuccess(file);
                        } else {
                            listener.onBitmapSaveError(file);
                        }
                    }
                });
            }
        }.start();
    }
}
