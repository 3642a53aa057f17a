package com.jalvira.housedecorate.bean;

import java.util.ArrayList;

/**
 * The tags of the picture at position (an index as a String) after an edit.
 */
public class HDTagsChangedEvent {
    public String position;
    public ArrayList<HDTagsBean> tagsList;

    public HDTagsChangedEvent(String position, ArrayList<HDTagsBean> tagsList) {
        this.position = position;
        this.tagsList = tagsList;
    }
}
