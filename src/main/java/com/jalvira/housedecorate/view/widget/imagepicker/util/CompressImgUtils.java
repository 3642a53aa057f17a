/*
 * Turns a list of picked images into cropped, re-saved copies, then opens the picture editor. A
 * loading dialog is shown first. The decode, crop and save work runs on an RxJava io thread, and
 * the results come back on the main thread. There, each ImageItem at the same index gets its
 * compressPath, width and height. An event is then posted on the default EventBus, and
 * HDEditDecoratePictureActivity is started with extras read from ImageGridActivity's static
 * fields. If any image throws in the background step, the whole batch yields null and only the
 * dialog is dismissed.
 */
package com.jalvira.housedecorate.view.widget.imagepicker.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.jalvira.anbcm.utils.AnbCommonEvent;
import com.jalvira.anbdata.loadinganim.AnbdataLoadingDialog;
import com.jalvira.anbdata.utils.LogUtils;
import com.jalvira.housedecorate.bean.HDBitmapBean;
import com.jalvira.housedecorate.utils.HDImgUtils;
import com.jalvira.housedecorate.utils.Utility;
import com.jalvira.housedecorate.view.activity.HDEditDecoratePictureActivity;
import com.jalvira.housedecorate.view.widget.imagepicker.bean.ImageItem;
import com.jalvira.housedecorate.view.widget.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class CompressImgUtils {
    /**
     * The subscriber reads list again by index, so it must keep the same size and order until the
     * work finishes.
     */
    public static void compressBitMap(final Context context, final ArrayList<ImageItem> list){
        final AnbdataLoadingDialog loadingDialog = new AnbdataLoadingDialog(context,"");
        loadingDialog.show();
        Observable.just(list)
                .subscribeOn(Schedulers.io())
                .map(new Func1<List<ImageItem>, List<HDBitmapBean>>() {
                    @Override
                    public List<HDBitmapBean> call(List<ImageItem> imageItems) {
                        try {
                            List<HDBitmapBean> hdBitmapBeans = new ArrayList<HDBitmapBean>();
                            for (ImageItem item : imageItems) {
                                HDBitmapBean bitmapBean = HDImgUtils.getBmFromUri(context, Uri.fromFile(new File(item.originPath)));
                                String suffix = "";
                                // The suffix keeps the dot, so "/sdcard/a.jpg" gives ".jpg". A
                                // path with no dot gives an empty suffix, so the temp file gets no
                                // extension.
                                if (item.originPath.toString().lastIndexOf(".") > -1) {
                                    suffix = item.originPath.toString().substring(item.originPath.toString().lastIndexOf("."));
                                }
                                // cropToScreen returns the same Bitmap object when no crop is
                                // needed and a new one otherwise.
                                Bitmap bitmap = cropToScreen(context, bitmapBean.getBitmap());
                                File saveFile = new File(new File(context.getCacheDir(), "ImagePicker/cropTemp"), createTempFileName(suffix));
                                boolean flag = HDImgUtils.saveBitmap2Local(bitmap, saveFile.getAbsolutePath(), 30);
                                LogUtils.i("tag", "file size = " + saveFile.length());
                                // If the save fails, the original file and its measured size are
                                // used instead of the crop.
                                if (flag) {
                                    bitmapBean.setPath(saveFile.getAbsolutePath());
                                    // The recorded size is the cropped bitmap's, which can be
                                    // smaller than the source image.
                                    bitmapBean.setTargetSize(new int[]{bitmap.getWidth(), bitmap.getHeight()});
                                } else {
                                    bitmapBean.setPath(item.originPath);
                                    bitmapBean.setTargetSize(HDImgUtils.getImageSize(new File(item.originPath)));
                                }
                                hdBitmapBeans.add(bitmapBean);
                                if (bitmap != null && !bitmap.isRecycled()) {
                                    bitmap.recycle();
                                }
                                // When no crop was made, bitmap and the bean's bitmap are the same
                                // object, already recycled just above. The isRecycled check skips
                                // it here, and the bean's reference is cleared either way.
                                if (bitmapBean.getBitmap() != null && !bitmapBean.getBitmap().isRecycled()) {
                                    bitmapBean.getBitmap().recycle();
                                    bitmapBean.setBitmap(null);
                                }
                            }
                            return hdBitmapBeans;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Null marks failure of the batch; no partial list is passed on.
                        return null;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<HDBitmapBean>>() {
                    @Override
                    public void call(List<HDBitmapBean> hdBitmapBeen) {
                        if (hdBitmapBeen == null) {
                            loadingDialog.dismiss();
                            return;
                        }
                        // Beans are matched to items by index, since the background loop adds
                        // exactly one bean per item, in list order.
                        for(int i=0;i<list.size();i++){
                            ImageItem item = list.get(i);
                            item.compressPath = hdBitmapBeen.get(i).getPath()+"";
                            item.width = hdBitmapBeen.get(i).getTargetSize()[0];
                            item.height = hdBitmapBeen.get(i).getTargetSize()[1];
                        }
                        loadingDialog.dismiss();
                        EventBus.getDefault().post(new AnbCommonEvent("com.jalvira.housedecorate.event.nextToEditPicture"));
                        Intent intent = new Intent(context, HDEditDecoratePictureActivity.class);
                        intent.putExtra("extras_is_diary", ImageGridActivity.isDiary);
                        intent.putExtra("extras_is_spaceid",ImageGridActivity.spaceId);
                        intent.putExtra("extras_diary_name",ImageGridActivity.diaryName);
                        intent.putExtra("extras_diary_id",ImageGridActivity.diaryId);
                        context.startActivity(intent);
                    }
                });
    }
    private static String createTempFileName(String suffix){
        return "IMG_"+String.valueOf(System.currentTimeMillis())+suffix;

    }
    /**
     * Keeps images whose width/height ratio lies between screenWidth/ssAreaHeight and
     * screenWidth/minAreaHeight. Otherwise it cuts a centred slice that spans the full width for
     * tall images or the full height for wide ones. With a 1080 px screen, ssAreaHeight is 1088.64
     * and minAreaHeight about 809.95, so the bounds are about 0.992 and 1.333.
     */
    private static Bitmap cropToScreen(Context context, Bitmap b) {
        float w = b.getWidth();
        float h = b.getHeight();
        float screenWidth = Utility.getScreenSize(context)[0];
        float ssAreaHeight = (float) (screenWidth * 1.008);
        float ratio = w / h;
        float safeRatioLeft = screenWidth / ssAreaHeight;
        float minAreaHeight = (float) (ssAreaHeight * 0.744);
        float safeRatioRight = screenWidth / minAreaHeight;

        if (ratio < safeRatioLeft || ratio > safeRatioRight) {
            Bitmap sShotBitmap = null;
            if(ratio < safeRatioLeft){
                int areaHeight = (int) ssAreaHeight;
                // Example: a 1000x2000 image (ratio 0.5) is too tall, so sShotHeight = (int)(1088
                // * 1000/1080) = 1007. The slice then starts at y = 1000 - 503 = 497.
                int sShotHeight = (int) (areaHeight * (w / screenWidth));
                LogUtils.i("tag","w="+w+", h="+h +", ssAreaHeight="+areaHeight + ", sShotHeight" +sShotHeight);
                sShotBitmap = Bitmap.createBitmap(b,0,(int) (h / 2.0f - sShotHeight / 2),(int) w,sShotHeight,null,false);
            }else if(ratio > safeRatioRight){
                // Example: a 2000x1000 image (ratio 2) is too wide, so sShotWidth = (int)(1080 *
                // 1000/809.95) = 1333. The slice then starts at x = 1000 - 666 = 334.
                int sShotWidth = (int) ((int) screenWidth * (h / minAreaHeight));
                sShotBitmap = Bitmap.createBitmap(b, (int) (w/2.0f - sShotWidth/2), 0, sShotWidth, (int) h, null, false);
            }
            return sShotBitmap;
        }

        return b;
    }
}
