/*
 * Runs a pick-then-crop flow for one image. onCreate puts the shared ImagePicker into single mode,
 * clears its selection and opens the image grid. onActivityResult takes the first selected path
 * and waits until the crop view is laid out before showing the image. The OK button saves the crop
 * to the picker's crop cache folder, and onBitmapSaveSuccess makes that file the picker's only
 * selected image, posts the show-image event and closes. The picker singleton's selection is the
 * shared state that carries the result from the grid to the event's receivers.
 */
package com.jalvira.housedecorate.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewTreeObserver;

import com.jalvira.anbcm.utils.AnbCommonEvent;
import com.jalvira.anbui.view.activity.BaseActivity;
import com.jalvira.housedecorate.R;
import com.jalvira.housedecorate.utils.HDImgUtils;
import com.jalvira.housedecorate.view.widget.imagepicker.GlideImageLoader;
import com.jalvira.housedecorate.view.widget.imagepicker.ImagePicker;
import com.jalvira.housedecorate.view.widget.imagepicker.bean.ImageItem;
import com.jalvira.housedecorate.view.widget.imagepicker.ui.ImageGridActivity;
import com.jalvira.housedecorate.view.widget.imagepicker.util.BitmapUtil;
import com.jalvira.housedecorate.view.widget.imagepicker.view.CropImageMinHeightView;
import com.jalvira.housedecorate.viewmodel.HDCreateDiaryProductsViewModel;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

/**
 * 选一张相册图片并裁剪：封面（cover）按 4:3，户型图（house）按 1:1。裁好的文件成为 ImagePicker 的唯一选中图，
 * 然后发出 toshowimage（param1 为 extra_string_val）。
 */
public class HDSelectedAndCropPictureActivity extends BaseActivity implements View.OnClickListener,
        CropImageMinHeightView.OnBitmapSaveCompleteListener {
    /**
     * Request code that lets onActivityResult pick out the grid's result.
     */
    private static final int REQUEST_PICK = 1001;
    private CropImageMinHeightView cropView;
    private String extraVal;
    /**
     * Crop frame size in pixels. showImage sets it and the save reuses it, so the saved file has
     * the same size as the frame on screen.
     */
    private int cropWidth, cropHeight;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hd_selected_and_crop_picture);
        // Compared with HOUSE to choose the aspect ratio, and sent on as param1 of the show-image
        // event.
        extraVal = getIntent().getStringExtra(HDCreateDiaryProductsViewModel.EXTRA_STRING_VAL);
        cropView = (CropImageMinHeightView) findViewById(R.id.hd_selected_crop_iv);
        cropView.setFocusStyle(CropImageMinHeightView.Style.RECTANGLE);
        cropView.setBorderColor(Color.WHITE);
        cropView.setOnBitmapSaveCompleteListener(this);
        findViewById(R.id.hd_selected_crop_ok).setOnClickListener(this);
        findViewById(R.id.hd_selected_crop_cancel).setOnClickListener(this);
        ImagePicker imagePicker = ImagePicker.getInstance();
        // A loader is set only when none exists, so one set elsewhere is kept.
        if (imagePicker.getImageLoader() == null) {
            imagePicker.setImageLoader(new GlideImageLoader());
        }
        imagePicker.setMultiMode(false);
        // Clearing first means the later get(0) can only return the image picked in this flow.
        imagePicker.clearSelectedImages();
        startActivityForResult(new Intent(this, ImageGridActivity.class), REQUEST_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        // A cancelled pick or an empty selection ends the flow and posts nothing.
        if (resultCode != RESULT_OK || ImagePicker.getInstance().getSelectedImages().isEmpty()) {
            finish();
            return;
        }
        final String path = ImagePicker.getInstance().getSelectedImages().get(0).path;
        // The view may not be measured yet when the result arrives. The listener waits for a
        // layout that gives it a nonzero width, because the crop frame size is derived from that
        // width.
        cropView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (cropView.getWidth() == 0) {
                    return;
                }
                // Removed on first use, so later layouts do not load the image again.
                cropView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                showImage(path);
            }
        });
        cropView.requestLayout();
    }

    private void showImage(String path) {
        cropWidth = cropView.getWidth();
        // For example, a width of 1080 gives 1080x1080 for house and 1080x810 for any other value
        // (1080*3/4 with integer division).
        cropHeight = HDCreateDiaryProductsViewModel.HOUSE.equals(extraVal) ? cropWidth : cropWidth * 3 / 4;
        cropView.setFocusWidth(cropWidth);
        cropView.setFocusHeight(cropHeight);
        // The image is decoded through HDImgUtils and then rotated by the angle BitmapUtil reads
        // for the file, so it displays upright.
        Bitmap bitmap = HDImgUtils.getCompressBitmap(path, 1200, 1);
        cropView.setImageBitmap(cropView.rotate(bitmap, BitmapUtil.getBitmapDegree(path)));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.hd_selected_crop_ok) {
            // The save reports back through onBitmapSaveSuccess or onBitmapSaveError.
            cropView.saveBitmapToFile(ImagePicker.getInstance().getCropCacheFolder(this), cropWidth, cropHeight, true);
        } else {
            // Any other clicked view, which here is the cancel button, closes the screen with no
            // result.
            finish();
        }
    }

    @Override
    public void onBitmapSaveSuccess(File file) {
        ImageItem item = new ImageItem();
        item.path = file.getAbsolutePath();
        item.originPath = item.path;
        item.name = file.getName();
        // Replacing the selection leaves the cropped file as the one selected image for the
        // event's receivers to read.
        ImagePicker.getInstance().clearSelectedImages();
        ImagePicker.getInstance().addSelectedImageItem(item, true);
        EventBus.getDefault().post(new AnbCommonEvent("com.jalvira.housedecorate.event.toshowimage", extraVal));
        finish();
    }

    @Override
    public void onBitmapSaveError(File file) {
        // The screen stays open after an error, so OK can be pressed again.
        showToast("图片保存出错");
    }
}
