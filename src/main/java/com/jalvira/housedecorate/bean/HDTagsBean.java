package com.jalvira.housedecorate.bean;

import java.io.Serializable;

/**
 * A tag on a picture: its text and its position as "x,y" fractions of the picture size.
 */
public class HDTagsBean implements Serializable {
    private String tagName;
    private String tagPostion;

    public HDTagsBean(String tagName, String tagPostion) {
        this.tagName = tagName;
        this.tagPostion = tagPostion;
    }

    public String getTagName() {
        return tagName;
    }

    public String getTagPostion() {
        return tagPostion;
    }
}
