/*
 * Holds a bitmap together with the path it came from and a target size, all read and written
 * through plain accessors with no checks.
 */
package com.jalvira.housedecorate.bean;

import android.graphics.Bitmap;

public class HDBitmapBean {
    private Bitmap bitmap;
    private String path;
    private int[] targetSize;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int[] getTargetSize() {
        return targetSize;
    }

    /**
     * Stores the caller's array itself, so later changes to that array show through here.
     */
    public void setTargetSize(int[] targetSize) {
        this.targetSize = targetSize;
    }
}
