/*
 * Lets the user crop the picture passed in the intent to a frame sized from the screen, then
 * reports the saved file over EventBus. onCreate reads the ImageItem and waits for the first
 * layout pass, so the crop view's measured height is known before loadImage sets up ImagePicker
 * and the crop view. The focus and output size are set to the screen width by that measured
 * height. The OK button asks the crop view to save. On success, an HDCropFinishEvent with the file
 * and the "pic_position" extra is posted and the activity finishes. onDestroy recycles the decoded
 * bitmap.
 */
package com.jalvira.housedecorate.view.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jalvira.anbdata.utils.LogUtils;
import com.jalvira.anbui.view.activity.BaseActivity;
import com.jalvira.housedecorate.R;
import com.jalvira.housedecorate.bean.HDCropFinishEvent;
import com.jalvira.housedecorate.utils.HDImgUtils;
import com.jalvira.housedecorate.utils.Utility;
import com.jalvira.housedecorate.view.widget.imagepicker.ImagePicker;
import com.jalvira.housedecorate.view.widget.imagepicker.bean.ImageItem;
import com.jalvira.housedecorate.view.widget.imagepicker.util.BitmapUtil;
import com.jalvira.housedecorate.view.widget.imagepicker.view.CropImageMinHeightView;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class HDCropTagPictureActivity extends BaseActivity implements View.OnClickListener,CropImageMinHeightView.OnBitmapSaveCompleteListener{

	/**
	 * Intent key under which the caller passes the ImageItem parcelable.
	 */
	public static final String IMAGEITEM_DATA = "imageitem_data";
	private ImagePicker imagePicker;
	private CropImageMinHeightView cropImageView;
	private ImageItem imageItem;
	private ImageView cancelView;
	private ImageView okView;
	private int cropWidth;
	private int cropHeight;
	private Bitmap bitmap;
	private FrameLayout cropFrame;
	/**
	 * Zero until the first global layout pass fills it in; loadImage uses it as the crop height.
	 */
	private int measuredHeight;
	private int screenWidth;
	private String picPosition;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hd_crop_tag_picture_activity);
		initViews();
		imageItem = getIntent().getParcelableExtra(IMAGEITEM_DATA);
		if (imageItem != null) {
			// Without an ImageItem no listener is added, so nothing is loaded and the OK button
			// stays inert.
			cropImageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
				@Override
				public void onGlobalLayout() {
					// The listener removes itself on its first call, so loadImage runs only once
					// even if layout happens again.
					cropImageView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
					measuredHeight = cropImageView.getMeasuredHeight();
					loadImage(imageItem);
				}
			});
		}
		// Only read when a save succeeds; a missing extra is passed on as null in the event.
		picPosition = getIntent().getStringExtra("pic_position");
	}

	private void initViews() {
		cropImageView = (CropImageMinHeightView) findViewById(R.id.hd_crop_tag_iv);
		cropFrame = (FrameLayout) findViewById(R.id.hd_crop_tag_fl);
		ViewGroup.LayoutParams layoutParams = cropFrame.getLayoutParams();
		screenWidth = Utility.getScreenSize(HDCropTagPictureActivity.this)[0];
		// The frame height follows the screen width and is truncated to int; for example, a width
		// of 1080 gives 1088.64, which becomes 1088.
		layoutParams.height = (int) (screenWidth*1.008);
		cropFrame.setLayoutParams(layoutParams);
		cancelView = (ImageView) findViewById(R.id.hd_crop_tag_cancle_iv);
		okView = (ImageView) findViewById(R.id.hd_crop_tag_ok_iv);
		cancelView.setOnClickListener(this);
		okView.setOnClickListener(this);
		cropImageView.setOnBitmapSaveCompleteListener(this);
		imagePicker = ImagePicker.getInstance();
	}

	private void loadImage(ImageItem imageItem) {
		// The crop area covers the whole view: screen width by measured view height. The output
		// size is set equal to it, so the saved image keeps the on-screen size.
		cropWidth = screenWidth;
		cropHeight = measuredHeight;
		imagePicker.setOutPutX(cropWidth);
		imagePicker.setOutPutY(cropHeight);
		imagePicker.setFocusWidth(cropWidth);
		imagePicker.setFocusHeight(cropHeight);
		final String imgPath = imageItem.path;
		cropImageView.setFocusStyle(CropImageMinHeightView.Style.RECTANGLE);
		// The mask and border are fully transparent, so nothing outside the focus is drawn over.
		cropImageView.setMaskColor(Color.parseColor("#00000000"));
		cropImageView.setBorderColor(Color.parseColor("#00000000"));
		cropImageView.setFocusWidth(imagePicker.getFocusWidth());
		cropImageView.setFocusHeight(imagePicker.getFocusHeight());
		// Only this decoded bitmap is kept in a field, for the null check in onClick and for
		// recycling in onDestroy. The value returned by rotate is not stored.
		bitmap = HDImgUtils.getCompressBitmap(imgPath, 1200,1);
		// Rotated by the degree that BitmapUtil reports for the file path before it is shown.
		Bitmap rotate = cropImageView.rotate(bitmap, BitmapUtil.getBitmapDegree(imgPath));
		cropImageView.setImageBitmap(rotate);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (bitmap != null && !bitmap.isRecycled()) {
			bitmap.recycle();
			bitmap = null;
		}
	}

	@Override
	public void onBitmapSaveSuccess(File file) {
		EventBus.getDefault().post(new HDCropFinishEvent("com.jalvira.housedecorate.event.tocropfinishevent", file,picPosition));
		finish();
	}

	@Override
	public void onBitmapSaveError(File file) {
		// The activity stays open on failure, so the user can tap OK again.
		showToast("图片保存出错");
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.hd_crop_tag_ok_iv) {
			// bitmap is null until loadImage has run after the first layout, so an early tap is
			// ignored.
			if (bitmap == null) {
				return;
			}
			//剪切图片
			int height = bitmap.getHeight();
			int width = bitmap.getWidth();
			LogUtils.i("tag",height+"---"+cropHeight+"==="+width+"---"+cropWidth);
			// The result comes back through onBitmapSaveSuccess or onBitmapSaveError.
			cropImageView.saveBitmapToFile(imagePicker.getCropCacheFolder(HDCropTagPictureActivity.this), cropWidth, cropHeight, true);
		} else if (v.getId() == R.id.hd_crop_tag_cancle_iv) {
			finish();
		}
	}
}
