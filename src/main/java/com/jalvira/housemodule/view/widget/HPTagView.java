/*
 * Builds, in code with no layout file, a horizontal row of a white circular dot and a white label
 * on a translucent black background. setImgDirection reorders the two children, and
 * changeDirection does the same and then shifts the whole view so the dot keeps its place on
 * screen. The position ratios and the outside flag are only stored here.
 */
package com.jalvira.housemodule.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A picture tag: a dot marking the point and the tag text beside it, on the dot's right
 * (Direction.RIGHT) or left (Direction.LEFT).
 */
public class HPTagView extends LinearLayout {

    public enum Direction {LEFT, RIGHT}

    private final View dot;
    private final TextView text;
    private Direction direction = Direction.RIGHT;
    private boolean isOutSide;
    /** The marked point as fractions of the tag layer's size. */
    private float xRatio, yRatio;

    public HPTagView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Density is cut to an int, so 1.5 gives 1 and 2.75 gives 2, and every size is a whole
        // multiple of it: the dot is 8*unit = 16 px at density 2.
        int unit = (int) context.getResources().getDisplayMetrics().density;
        dot = new View(context);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.WHITE);
        dot.setBackground(circle);
        text = new TextView(context);
        text.setTextColor(Color.WHITE);
        // 12 is in sp, the unit setTextSize(float) uses.
        text.setTextSize(12);
        text.setBackgroundColor(0x99000000);
        text.setPadding(6 * unit, 2 * unit, 6 * unit, 2 * unit);
        addView(dot, new LayoutParams(8 * unit, 8 * unit));
        addView(text);
    }

    public void setContentText(String content) {
        text.setText(content);
    }

    public void setImgDirection(Direction direction) {
        this.direction = direction;
        // Both children are removed and added again in the new order; the dot keeps its 8-unit
        // LayoutParams, since they stay on the view.
        removeAllViews();
        if (direction == Direction.LEFT) {
            addView(text);
            addView(dot);
        } else {
            addView(dot);
            addView(text);
        }
    }

    /**
     * Flips the text to the dot's other side; the dot keeps its place.
     */
    public void changeDirection() {
        // The label's share of the width: whole tag minus dot, from measured sizes, so this is
        // only right after a measure pass. Example: a 100 px tag with a 16 px dot gives 84, and
        // flipping to LEFT moves X left by 84, so the dot, now at the right end, stays where it
        // was.
        float width = getMeasuredWidth() - dot.getMeasuredWidth();
        if (direction == Direction.LEFT) {
            setImgDirection(Direction.RIGHT);
            setX(getX() + width);
        } else {
            setImgDirection(Direction.LEFT);
            setX(getX() - width);
        }
    }

    public boolean isIsOutSide() {
        return isOutSide;
    }

    public void setIsOutSide(boolean isOutSide) {
        this.isOutSide = isOutSide;
    }

    public void updatePosition(float xRatio, float yRatio) {
        this.xRatio = xRatio;
        this.yRatio = yRatio;
    }
}
