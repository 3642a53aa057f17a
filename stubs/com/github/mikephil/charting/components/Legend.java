// Stand-in for MPAndroidChart (not served by any registry): how the chart draws its legend.
package com.github.mikephil.charting.components;

public class Legend {
    public enum LegendPosition {
        RIGHT_OF_CHART_CENTER
    }

    public enum LegendForm {
        CIRCLE
    }

    private LegendPosition position = LegendPosition.RIGHT_OF_CHART_CENTER;
    private LegendForm form = LegendForm.CIRCLE;
    private float textSize = 10f;
    private int textColor = 0xFF000000;
    private float xEntrySpace = 6f;
    private float yEntrySpace = 4f;

    public void setPosition(LegendPosition position) {
        this.position = position;
    }


    public void setForm(LegendForm form) {
        this.form = form;
    }

    public LegendForm getForm() {
        return form;
    }

    /** Label size in sp. */
    public void setTextSize(float size) {
        textSize = size;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }

    /** Space (px) between the form and its label. */
    public void setXEntrySpace(float space) {
        xEntrySpace = space;
    }

    public float getXEntrySpace() {
        return xEntrySpace;
    }

    /** Space (px) between two legend rows. */
    public void setYEntrySpace(float space) {
        yEntrySpace = space;
    }

    public float getYEntrySpace() {
        return yEntrySpace;
    }
}
