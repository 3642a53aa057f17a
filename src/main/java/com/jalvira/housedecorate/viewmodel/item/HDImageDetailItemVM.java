/*
 * Copies a gallery picture's note id, picture id and URL into bindable fields for an image detail
 * view.
 */
package com.jalvira.housedecorate.viewmodel.item;

import android.content.Context;
import android.databinding.ObservableField;

import com.jalvira.anbui.viewmodel.BaseViewModel;
import com.jalvira.housedecorate.bean.HDGalleryPicBean;

public class HDImageDetailItemVM extends BaseViewModel {
    public ObservableField<String> dynamicId = new ObservableField<>();
    public ObservableField<String> imageId = new ObservableField<>();
    public ObservableField<String> imageUrl = new ObservableField<>();

    public HDImageDetailItemVM(Context context, HDGalleryPicBean.PicBean bean) {
        super(context);
        // The note id is stored under the name dynamicId.
        dynamicId.set(bean.getNoteId());
        imageId.set(bean.getPicId());
        imageUrl.set(bean.getImgUrl());
    }
}
