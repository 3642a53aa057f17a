/*
 * Implements the picker's loader by turning the path into a file URI and handing it to Glide bound
 * to the given activity, which loads it into the view.
 */
package com.jalvira.housedecorate.view.widget.imagepicker;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jalvira.housedecorate.view.widget.imagepicker.loader.ImageLoader;

import java.io.File;

/**
 * 用 Glide 显示本地图片文件。
 */
public class GlideImageLoader implements ImageLoader {
    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // path must be a local file path; new File throws a NullPointerException on null.
        Glide.with(activity).load(Uri.fromFile(new File(path))).into(imageView);
    }
}
