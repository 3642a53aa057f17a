/*
 * Data record for one picked image that can travel between screens as Serializable or Parcelable.
 * Identity comes from the path alone, so lists find and remove entries by path whatever the other
 * fields hold.
 */
package com.jalvira.housedecorate.view.widget.imagepicker.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 一张图片：path 为显示/选择用的路径，originPath 为原图，compressPath 为裁剪压缩后的文件，width/height 为其尺寸。
 * 两个条目的 path 相同即视为同一张图。
 */
public class ImageItem implements Serializable, Parcelable {
    public String name;
    public String path;
    public String originPath;
    public String compressPath;
    public int width;
    public int height;

    public ImageItem() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one order without
     * the other mixes up values.
     */
    protected ImageItem(Parcel in) {
        name = in.readString();
        path = in.readString();
        originPath = in.readString();
        compressPath = in.readString();
        width = in.readInt();
        height = in.readInt();
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ImageItem) {
            ImageItem item = (ImageItem) o;
            // A null path never matches anything, not even another item with a null path or the
            // same object.
            return path != null && path.equals(item.path);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: equal paths give equal hashes, and a null path hashes to 0.
        return path == null ? 0 : path.hashCode();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(path);
        dest.writeString(originPath);
        dest.writeString(compressPath);
        dest.writeInt(width);
        dest.writeInt(height);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ImageItem> CREATOR = new Creator<ImageItem>() {
        @Override
        public ImageItem createFromParcel(Parcel in) {
            return new ImageItem(in);
        }

        @Override
        public ImageItem[] newArray(int size) {
            return new ImageItem[size];
        }
    };
}
