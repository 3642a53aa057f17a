// Stand-in for MPAndroidChart's PieChart (not served by any registry): draws the data set's slices
// as a pie or ring on a Canvas, the legend right of the centre and the description, with the
// members the tax result screen calls.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

import java.util.List;

public class PieChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Legend legend = new Legend();
    private PieData data;
    private boolean holeTransparent;
    private boolean drawHole = true;
    /**
     * Stored only: no centre text is ever drawn here, while MPAndroidChart draws the chart's
     * centre text inside the hole when this is on.
     */
    private boolean drawCenterText = true;
    private boolean usePercentValues;
    /**
     * Stored only: dragging never turns the pie here, whereas in MPAndroidChart an enabled
     * rotation lets the user spin the chart by touch.
     */
    private boolean rotationEnabled = true;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private float rotationAngle = 270f;
    private String description = "";
    private float phase = 1f;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }


    public Legend getLegend() {
        return legend;
    }

    public void setHoleColorTransparent(boolean transparent) {
        holeTransparent = transparent;
    }

    /** Hole radius in percent of the pie radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    /** Radius (percent) of the half-transparent ring drawn around the hole. */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDrawCenterText(boolean draw) {
        drawCenterText = draw;
    }


    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    /** Angle (degrees, clockwise from 3 o'clock) where the first slice starts. */
    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }


    public void setUsePercentValues(boolean usePercent) {
        usePercentValues = usePercent;
    }

    /**
     * Only sets the view clickable here; in MPAndroidChart this switches all of the chart's touch
     * handling on or off, such as highlighting a tapped slice.
     */
    public void setTouchEnabled(boolean enabled) {
        setClickable(enabled);
    }

    /** Grows the slices from nothing over the longer of the two durations. */
    public void animateXY(int durationX, int durationY) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(Math.max(durationX, durationY));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phase = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    private float sp(float v) {
        return v * getResources().getDisplayMetrics().scaledDensity;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null || data.getDataSet() == null) {
            return;
        }
        PieDataSet set = data.getDataSet();
        List<Entry> entries = set.getEntries();
        List<String> labels = data.getXVals();
        textPaint.setTextSize(sp(legend.getTextSize()));
        float legendWidth = 0;
        for (String label : labels) {
            legendWidth = Math.max(legendWidth, textPaint.measureText(label));
        }
        float formSize = textPaint.getTextSize() * 0.8f;
        legendWidth += formSize + legend.getXEntrySpace() * 2;
        float chartWidth = getWidth() - getPaddingLeft() - getPaddingRight() - legendWidth;
        float chartHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(chartWidth, chartHeight) / 2 - set.getSelectionShift();
        if (radius <= 0) {
            return;
        }
        float cx = getPaddingLeft() + chartWidth / 2;
        float cy = getPaddingTop() + chartHeight / 2;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);

        float total = set.getTotal();
        float space = set.getSliceSpace() * getResources().getDisplayMetrics().density;
        float angle = rotationAngle;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < entries.size() && total > 0; i++) {
            float sweep = Math.abs(entries.get(i).getVal()) / total * 360f * phase;
            float gap = entries.size() > 1 ? Math.min(sweep, space / radius * 57.2958f) : 0;
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle + gap / 2, sweep - gap, true, paint);
            if (data.getValueTextSize() > 0 && sweep > 0) {
                double mid = Math.toRadians(angle + sweep / 2);
                float r = drawHole ? radius * (1 + holeRadius / 100f) / 2 : radius * 0.6f;
                float value = usePercentValues ? Math.abs(entries.get(i).getVal()) / total * 100f : entries.get(i).getVal();
                textPaint.setTextSize(sp(data.getValueTextSize()));
                textPaint.setColor(data.getValueTextColor());
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(String.format("%.1f%s", value, usePercentValues ? "%" : ""),
                        cx + (float) (r * Math.cos(mid)), cy + (float) (r * Math.sin(mid)), textPaint);
                textPaint.setTextAlign(Paint.Align.LEFT);
            }
            angle += sweep;
        }
        if (drawHole) {
            if (transparentCircleRadius > holeRadius) {
                paint.setColor(Color.argb(105, 255, 255, 255));
                canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint);
            }
            if (holeTransparent) {
                // Punch the hole through the slices only: redraw the background behind them.
                paint.setColor(backgroundColor());
            } else {
                paint.setColor(Color.WHITE);
            }
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
        }

        textPaint.setTextSize(sp(legend.getTextSize()));
        textPaint.setColor(legend.getTextColor());
        float rowHeight = textPaint.getTextSize() + legend.getYEntrySpace();
        float x = getWidth() - getPaddingRight() - legendWidth + legend.getXEntrySpace();
        float y = cy - rowHeight * labels.size() / 2 + rowHeight / 2;
        for (int i = 0; i < labels.size(); i++) {
            paint.setColor(set.getColor(i));
            if (legend.getForm() == Legend.LegendForm.CIRCLE) {
                canvas.drawCircle(x + formSize / 2, y, formSize / 2, paint);
            }
            canvas.drawText(labels.get(i), x + formSize + legend.getXEntrySpace(), y - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
            y += rowHeight;
        }
        if (!TextUtils.isEmpty(description)) {
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description, getWidth() - getPaddingRight(), getHeight() - getPaddingBottom() - textPaint.descent(), textPaint);
            textPaint.setTextAlign(Paint.Align.LEFT);
        }
    }

    /**
     * Only a ColorDrawable background on this view or an ancestor counts, and anything else gives
     * white, so over an image or gradient the hole is a painted disc, not see-through as in
     * MPAndroidChart.
     */
    private int backgroundColor() {
        for (View v = this; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getBackground() instanceof android.graphics.drawable.ColorDrawable) {
                return ((android.graphics.drawable.ColorDrawable) v.getBackground()).getColor();
            }
        }
        return Color.WHITE;
    }
}
