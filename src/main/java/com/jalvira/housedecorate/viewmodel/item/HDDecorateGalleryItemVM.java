/*
 * Holds one gallery image's URL and title, and on tap posts itself on the default EventBus.
 */
package com.jalvira.housedecorate.viewmodel.item;

import android.content.Context;
import android.databinding.ObservableField;
import android.view.View;

import com.jalvira.anbui.viewmodel.BaseViewModel;
import com.jalvira.housedecorate.bean.HDGalleryPicBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 图库里的一张图片；点击时把自己发出去，由列表打开大图浏览。
 */
public class HDDecorateGalleryItemVM extends BaseViewModel {
    public ObservableField<String> imgUrl = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    /**
     * Public so that whoever receives the posted item can read the full picture bean.
     */
    public final HDGalleryPicBean.PicBean bean;

    public HDDecorateGalleryItemVM(Context context, HDGalleryPicBean.PicBean bean) {
        super(context);
        this.bean = bean;
        imgUrl.set(bean.getImgUrl());
        title.set(bean.getTitle());
    }

    public void clickItem(View view) {
        // The event object is this item itself.
        EventBus.getDefault().post(this);
    }
}
