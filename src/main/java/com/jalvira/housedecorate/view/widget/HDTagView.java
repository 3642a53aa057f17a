/*
 * Builds a tag bubble in code as a horizontal row: a ring-bordered dot and a rounded, single-line
 * text label. setImgDirection reorders the dot within the row, while the position fractions and
 * the outside flag are only stored here for other code to read back.
 */
package com.jalvira.housedecorate.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 图片上的标签：一个圆点加标签文字。RIGHT 时圆点在左、文字向右展开；LEFT 时文字在左、圆点在右。
 * 位置以所在 HDTagLayout 的比例保存（updatePosition）。
 */
public class HDTagView extends LinearLayout {
    public enum Direction {LEFT, RIGHT}

    /**
     * Created once in the constructor and afterwards only moved, never replaced, so its layout
     * params survive setImgDirection.
     */
    private final View dot;
    private final TextView textView;
    private Direction direction = Direction.RIGHT;
    private boolean isOutSide;
    /**
     * Both stay 0 until updatePosition is called.
     */
    private float xScale, yScale;

    public HDTagView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Pixel size of one dp on this screen, truncated to int; every size below is a multiple of
        // it, so on a 1.5-density screen dp is 1 and the dot is 10 px rather than 15.
        int dp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        dot = new View(context);
        GradientDrawable dotBg = new GradientDrawable();
        dotBg.setShape(GradientDrawable.OVAL);
        dotBg.setColor(Color.WHITE);
        dotBg.setStroke(2 * dp, Color.parseColor("#FDB433"));
        dot.setBackground(dotBg);
        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setSingleLine(true);
        textView.setPadding(6 * dp, 2 * dp, 6 * dp, 2 * dp);
        GradientDrawable textBg = new GradientDrawable();
        textBg.setColor(Color.parseColor("#99000000"));
        textBg.setCornerRadius(10 * dp);
        textView.setBackground(textBg);
        LayoutParams dotLp = new LayoutParams(10 * dp, 10 * dp);
        dotLp.setMargins(2 * dp, 0, 2 * dp, 0);
        addView(dot, dotLp);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setContentText(String text) {
        textView.setText(text);
    }

    public String getTagName() {
        return textView.getText().toString();
    }

    /**
     * The dot's existing params are reused, so it keeps its 10 dp size and side margins after the
     * move.
     */
    public void setImgDirection(Direction direction) {
        this.direction = direction;
        // Removing the dot first leaves one child, so index 1 (after the text, for LEFT) or index
        // 0 (before it, for RIGHT) is always valid.
        removeView(dot);
        LayoutParams dotLp = (LayoutParams) dot.getLayoutParams();
        addView(dot, direction == Direction.LEFT ? 1 : 0, dotLp);
    }

    public Direction getDirection() {
        return direction;
    }

    public void updatePosition(float x, float y) {
        xScale = x;
        yScale = y;
    }

    public float getXScale() {
        return xScale;
    }

    public float getYScale() {
        return yScale;
    }

    public void setIsOutSide(boolean outSide) {
        isOutSide = outSide;
    }

    public boolean isIsOutSide() {
        return isOutSide;
    }
}
