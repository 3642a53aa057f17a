package com.jalvira.housetoolmodule.bean;

/**
 * EventBus event posted when a wheel popup confirms a row: which popup, the row index and its text.
 */
public class CheckedItemData {
    public String popName;
    public int index;
    public String text;

    public CheckedItemData(String popName, int index, String text) {
        this.popName = popName;
        this.index = index;
        this.text = text;
    }
}
