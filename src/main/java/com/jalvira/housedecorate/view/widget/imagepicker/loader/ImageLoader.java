/*
 * Lets the picker draw an image from a path into a view through whichever loader is configured.
 */
package com.jalvira.housedecorate.view.widget.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);
}
