package com.jalvira.housemodule.utils;

import android.widget.ImageView;

import com.jalvira.anbui.uitils.DBViewUtils;
import com.jalvira.housemodule.bean.HPDynamicDetailBean;
import com.jalvira.housemodule.view.widget.HPTagLayout;

/**
 * Shows a dynamic's picture with its tag layer.
 */
public class HPImgTagUtils {

    /**
     * Loads the picture; the tag layer is cleared, since a recycled row may still hold the tags
     * of another picture and the image data carries none.
     */
    public static void loadImg(HPDynamicDetailBean.ImageListBean image, ImageView imageView, HPTagLayout tagLayout) {
        DBViewUtils.loadNetImg(imageView, image.getImageUrl());
        tagLayout.removeAllViews();
    }
}
