/*
 * Holds one shared picker state: the loader used to draw thumbnails, the mode flags, the crop
 * sizes and the ordered list of selected images. Every caller gets the same instance from
 * getInstance, so a selection made on one screen is still visible on the next until
 * clearSelectedImages.
 */
package com.jalvira.housedecorate.view.widget.imagepicker;

import android.content.Context;

import com.jalvira.housedecorate.view.widget.imagepicker.bean.ImageItem;
import com.jalvira.housedecorate.view.widget.imagepicker.loader.ImageLoader;

import java.io.File;
import java.util.ArrayList;

/**
 * 图片选择的全局设置和当前选中的图片（单例）。
 */
public class ImagePicker {
    /**
     * Created lazily on the first getInstance call; the null check is repeated inside the lock so
     * two threads racing past the first check still create only one instance.
     */
    private static ImagePicker instance;

    private ImageLoader imageLoader;
    /**
     * Multiple selection, camera and cropping all start on until a setter changes them.
     */
    private boolean multiMode = true;
    private boolean showCamera = true;
    private boolean crop = true;
    /**
     * All four sizes are 0 until set.
     */
    private int outPutX, outPutY, focusWidth, focusHeight;
    private ArrayList<ImageItem> selectedImages = new ArrayList<>();

    public static ImagePicker getInstance() {
        if (instance == null) {
            synchronized (ImagePicker.class) {
                if (instance == null) {
                    instance = new ImagePicker();
                }
            }
        }
        return instance;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public boolean isMultiMode() {
        return multiMode;
    }

    public void setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    public void setOutPutX(int outPutX) {
        this.outPutX = outPutX;
    }

    public void setOutPutY(int outPutY) {
        this.outPutY = outPutY;
    }

    public int getFocusWidth() {
        return focusWidth;
    }

    public void setFocusWidth(int focusWidth) {
        this.focusWidth = focusWidth;
    }

    public int getFocusHeight() {
        return focusHeight;
    }

    public void setFocusHeight(int focusHeight) {
        this.focusHeight = focusHeight;
    }

    public File getCropCacheFolder(Context context) {
        // Only builds the path under the app cache directory; the folder is not created here.
        return new File(context.getCacheDir() + "/ImagePicker/cropTemp/");
    }

    /**
     * Returns the live list, so callers that change it change the shared selection.
     */
    public ArrayList<ImageItem> getSelectedImages() {
        return selectedImages;
    }

    /**
     * Adding an item already present (same path, per ImageItem.equals) does nothing, so the list
     * has no duplicates and keeps first-add order; removing an absent item also does nothing.
     */
    public void addSelectedImageItem(ImageItem item, boolean isAdd) {
        if (isAdd) {
            if (!selectedImages.contains(item)) {
                selectedImages.add(item);
            }
        } else {
            selectedImages.remove(item);
        }
    }

    public void clearSelectedImages() {
        selectedImages.clear();
    }
}
