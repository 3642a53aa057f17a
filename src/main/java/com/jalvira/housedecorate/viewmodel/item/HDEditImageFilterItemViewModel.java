/*
 * Backs one filter thumbnail. A tap posts a reset event, marks this item selected, and then posts
 * a filter-change event whose payload is this item's filter name.
 */
package com.jalvira.housedecorate.viewmodel.item;

import android.content.Context;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.view.View;

import com.jalvira.anbcm.utils.AnbCommonEvent;
import com.jalvira.anbui.viewmodel.BaseViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * 滤镜条里的一个滤镜：预览图和名称。点击后只有它处于选中状态，并要求当前图片换成这个滤镜。
 */
public class HDEditImageFilterItemViewModel extends BaseViewModel {
    public ObservableField<Bitmap> filterBitmap = new ObservableField<>();
    public ObservableField<String> filterName = new ObservableField<>();
    public ObservableField<Boolean> selected = new ObservableField<>(false);

    /**
     * Leaves the bitmap and name null and selected false until they are set.
     */
    public HDEditImageFilterItemViewModel(Context context) {
        super(context);
    }

    public HDEditImageFilterItemViewModel(Context context, Bitmap bitmap, String name, boolean isSelected) {
        super(context);
        filterBitmap.set(bitmap);
        filterName.set(name);
        selected.set(isSelected);
    }

    public void clickItem(View view) {
        EventBus.getDefault().post(new AnbCommonEvent("com.jalvira.housedecorate.event.resetfilterbg"));
        selected.set(true);
        // The filter name is the only data the change event carries, so names must tell filters
        // apart.
        EventBus.getDefault().post(new AnbCommonEvent("com.jalvira.housedecorate.event.changeimagefilter", filterName.get()));
    }
}
