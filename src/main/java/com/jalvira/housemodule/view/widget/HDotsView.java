/*
 * Page indicator that draws one circle per page and highlights the selected one. setSize sets the
 * count and hides the view when there are fewer than two dots, onMeasure sizes the view to fit the
 * dots and rebuilds their centres, and onDraw paints them. setViewPager keeps the selection in
 * step with a ViewPager by taking page positions modulo the count.
 */
package com.jalvira.housemodule.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.jalvira.housemodule.R;

import java.util.ArrayList;
import java.util.List;

public class HDotsView extends View {
    /**
     * Colours and style come from XML attributes; with no attrs they stay 0, meaning a transparent
     * colour and the outline style.
     */
    private int dotCount, defaultColor, hitColor, dotStyle, selectedIndex, dotRadius;
    private List<Point> dotCenters;
    private Paint paint;

    public HDotsView(Context context) {
        this(context,null);
    }

    public HDotsView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public HDotsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFromAttributes(attrs);
    }

    private void initFromAttributes(AttributeSet attrs) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The radius comes from a dimension resource, not from the attributes.
        dotRadius = (int) getContext().getResources().getDimension(R.dimen.h_dot_radius);
        dotCenters = new ArrayList<>();
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.HP_DotsView);
            defaultColor = typedArray.getColor(R.styleable.HP_DotsView_hp_default_color, Color.GRAY);
            hitColor = typedArray.getColor(R.styleable.HP_DotsView_hp_hit_color, Color.WHITE);
            dotStyle = typedArray.getInt(R.styleable.HP_DotsView_hp_dot_style, 0);
            typedArray.recycle();
        }
    }

    public void setSize(int size) {
        this.dotCount = size;
        // One page or none needs no indicator, so the view is GONE then.
        if (size < 2) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
        // The width depends on the count, so a new layout pass is needed as well as a redraw.
        requestLayout();
        invalidate();
    }

    public int getSize() {
        return dotCount;
    }

    public void setPosition(int position) {
        // Clamps the position into 0 to dotCount-1; with no dots, -1 is then raised to 0.
        if (position > dotCount - 1) {
            position = dotCount - 1;
        }

        if (position < 0) {
            position = 0;
        }

        this.selectedIndex = position;
        invalidate();
    }

    public void setViewPager(ViewPager viewPager) {
        if (viewPager == null) {
            return;
        }

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Guards the modulo below against a count of 0; positions past the count wrap, so
                // page 7 with 5 dots selects dot 2.
                if (getSize() < 1) {
                    return;
                }
                setPosition(position % getSize());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int dotDia = dotRadius * 2;
        // Each dot is 2r wide with a 2r gap between dots, so n dots need (2n-1)*2r; with r 4 and 3
        // dots that is 40.
        int minWidth = 2 * (dotCount * 2 - 1) * dotRadius;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Requested sizes are raised to at least the dots' extent, and the given measure modes are
        // kept.
        int widthSize = Math.max(MeasureSpec.getSize(widthMeasureSpec), minWidth);
        int heightSize = Math.max(MeasureSpec.getSize(heightMeasureSpec), dotDia);
        super.onMeasure(MeasureSpec.makeMeasureSpec(widthSize, widthMode), MeasureSpec.makeMeasureSpec(heightSize, heightMode));

        // Centres are rebuilt only here; setSize asks for the measure pass that draws a new count.
        dotCenters.clear();
        // The first centre lies half the first-to-last centre span left of the middle: with width
        // 100, r 4 and 3 dots, left is 34 and the centres fall at 34, 50 and 66, each 4r apart.
        int left = getMeasuredWidth() / 2 - (minWidth - (dotRadius * 2)) / 2;
        for (int i = 0; i < dotCount; i++) {
            int x = left + i * 2 * 2 * dotRadius;
            int y = getMeasuredHeight() / 2;

            dotCenters.add(new Point(x, y));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < dotCenters.size(); i++) {
            if (i == selectedIndex) {
                paint.setColor(hitColor);
                paint.setStyle(Paint.Style.FILL);
            } else {
                paint.setColor(defaultColor);
                // Style 0 outlines unselected dots with a 1 px stroke and style 1 fills them; any
                // other value keeps whatever style the paint was last given.
                switch (dotStyle) {
                    case 0:
                        paint.setStyle(Paint.Style.STROKE);
                        paint.setStrokeWidth(1);
                        break;
                    case 1:
                        paint.setStyle(Paint.Style.FILL);
                        break;
                }
            }

            canvas.drawCircle(dotCenters.get(i).x, dotCenters.get(i).y, dotRadius, paint);
        }
    }
}
