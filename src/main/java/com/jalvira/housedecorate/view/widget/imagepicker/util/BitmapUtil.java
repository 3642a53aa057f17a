/*
 * Reads a photo's EXIF orientation tag and maps the three plain rotation values to degrees.
 */
package com.jalvira.housedecorate.view.widget.imagepicker.util;

import android.media.ExifInterface;

import java.io.IOException;

public class BitmapUtil {
    /**
     * 照片 EXIF 中记录的旋转角度（0/90/180/270），读不到时为 0。
     */
    public static int getBitmapDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Every other orientation, including NORMAL and the flipped ones, falls through to 0;
            // an unreadable file logs the IOException and also gives 0.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return 0;
    }
}
