package com.jalvira.housemodule.bean;

/**
 * One emoji of the panel: its picture and the key written into the text.
 */
public class HPEmojiBean {
    private final int drawableId;
    private final String key;

    public HPEmojiBean(int drawableId, String key) {
        this.drawableId = drawableId;
        this.key = key;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public String getKey() {
        return key;
    }
}
