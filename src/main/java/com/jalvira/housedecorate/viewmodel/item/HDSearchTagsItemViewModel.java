/*
 * Shows one house tag name and posts a clicksearchtag event with that name on tap.
 */
package com.jalvira.housedecorate.viewmodel.item;

import android.content.Context;
import android.databinding.ObservableField;
import android.view.View;

import com.jalvira.anbui.viewmodel.BaseViewModel;
import com.jalvira.housedecorate.bean.HDHouseTagsBean;
import com.jalvira.housedecorate.bean.HDSearchTagEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 筛选框里的一个房屋标签，点击按标签名搜索图片。
 */
public class HDSearchTagsItemViewModel extends BaseViewModel {
    public ObservableField<String> tagName = new ObservableField<>();

    public HDSearchTagsItemViewModel(Context context) {
        super(context);
    }

    /**
     * Must run before a tap for the event to carry a name; until then tagName is still null.
     */
    public void bean2VM(HDHouseTagsBean.TagListBean bean) {
        tagName.set(bean.getTagName());
    }

    public void clickItem(View view) {
        EventBus.getDefault().post(new HDSearchTagEvent("com.jalvira.housedecorate.event.clicksearchtag", tagName.get()));
    }
}
