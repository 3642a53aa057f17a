/*
 * Mutable, Serializable holder that lets a picked image travel between screens while its filter
 * name and tags are set step by step. The tags sit in an ArrayList of Serializable HDTagsBean.
 * ImageItem also has to be Serializable for the whole bean to serialize.
 */
package com.jalvira.housedecorate.bean;

import com.jalvira.housedecorate.view.widget.imagepicker.bean.ImageItem;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A picked picture on its way to publishing, with its filter and tags.
 */
public class HDImageWithTagsBean implements Serializable {
    private ImageItem imageItem;
    private String filterName;
    private ArrayList<HDTagsBean> tagsPostion;

    public ImageItem getImageItem() {
        return imageItem;
    }

    public void setImageItem(ImageItem imageItem) {
        this.imageItem = imageItem;
    }

    public String getFilterName() {
        return filterName;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public ArrayList<HDTagsBean> getTagsPostion() {
        return tagsPostion;
    }

    public void setTagsPostion(ArrayList<HDTagsBean> tagsPostion) {
        this.tagsPostion = tagsPostion;
    }
}
