/*
 * Holds the local image path and the tag label for one publish preview.
 */
package com.jalvira.housedecorate.viewmodel.item;

import android.content.Context;
import android.databinding.ObservableField;

import com.jalvira.anbui.viewmodel.BaseViewModel;

/**
 * 待发布的一张图片（编辑后的本地文件）及它的标签数。
 */
public class HDPublishDisplayItemVM extends BaseViewModel {
    public ObservableField<String> imagePath = new ObservableField<>();
    public ObservableField<String> tagInfo = new ObservableField<>();

    public HDPublishDisplayItemVM(Context context, String path, int tagCount) {
        super(context);
        imagePath.set(path);
        // Zero tags leave the label empty, and 2 tags give "2个标签".
        tagInfo.set(tagCount > 0 ? tagCount + "个标签" : "");
    }
}
