/*
 * Holds the display fields for one category tab item. showArticleProcess posts this instance
 * itself on the default EventBus, so a subscriber registered for this class receives the clicked
 * item and reads typeId, typeName and the other fields from it.
 */
package com.jalvira.housedecorate.viewmodel.item;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;

import com.jalvira.anbui.viewmodel.BaseViewModel;
import com.jalvira.housedecorate.databinding.HdDecorateArticleTopTypeItemBinding;

import org.greenrobot.eventbus.EventBus;

public class HDDecorateArticleTopTypeItemVM extends BaseViewModel<HdDecorateArticleTopTypeItemBinding> {
    public ObservableField<String> typeId = new ObservableField<>();
    public ObservableField<String> typeName = new ObservableField<>();
    public ObservableField<Drawable> typeIconUrl = new ObservableField<>();
    public ObservableField<Drawable> typeLineColor = new ObservableField<>();
    public ObservableBoolean isShowLeft = new ObservableBoolean(false);
    public ObservableBoolean isShowRight = new ObservableBoolean(false);

    public HDDecorateArticleTopTypeItemVM(Context context) {
        super(context);
    }

    /**
     * 发送当前分类项事件,通知分类数据刷新
     */
    public void showArticleProcess() {
        EventBus.getDefault().post(this);
    }
}
