/*
 * Static helpers for screens in this module: measuring system bars, the screen and views, loading
 * bitmaps from assets or content URIs, resolving a media file path, formatting numbers, deleting
 * directory trees, hiding the keyboard and sizing image grid items. The methods are independent
 * and keep no state. Several catch failures and return a fallback (56, 25dp, null, or the
 * unformatted number) instead of throwing.
 */
package com.jalvira.housedecorate.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.jalvira.anbcm.utils.AnbcmUtils;
import com.jalvira.anbdata.utils.LogUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;

public class Utility {
    /**
     * Resolves the theme's actionBarSize attribute and converts that dimension to pixels. If the
     * theme lacks the attribute or the lookup throws, the result stays 0 and becomes 56, a raw
     * pixel count that is not converted from dp.
     */
    public static int getActionBarHeight(Context context){
        int actionBarHeight = 0;
        try{
            TypedValue tv = new TypedValue();
            if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true))
            {
                actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data,context.getResources().getDisplayMetrics());
            }
        }catch (Exception e){}

        if(actionBarHeight == 0) actionBarHeight = 56;
        return actionBarHeight;
    }

    public static int getStatusBarHeight(Context context){
        int statusBarHeight = 0;
        try{
            // Looks up the platform's own dimension by name; an id of 0 means it was not found.
            // Both a missing value and an exception fall back to 25dp converted to pixels.
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
            }
            if(statusBarHeight == 0){
                statusBarHeight = AnbcmUtils.dip2px(context,25);
            }
        }catch (Exception e){
            statusBarHeight = AnbcmUtils.dip2px(context,25);
        }
        return statusBarHeight;
    }

    public static void forceStopRecyclerViewScroll(RecyclerView recyclerView) {
        // Sends a synthetic ACTION_CANCEL at (0,0) timestamped now, so the RecyclerView ends
        // whatever touch gesture it is tracking.
        recyclerView.dispatchTouchEvent(
                MotionEvent.obtain(SystemClock.uptimeMillis(),
                        SystemClock.uptimeMillis(),
                        MotionEvent.ACTION_CANCEL, 0, 0, 0));
    }

    /**
     * Reads the default display's metrics in pixels; index 0 is the width and index 1 is the
     * height.
     */
    public static int[] getScreenSize(Context context){
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        int height = outMetrics.heightPixels;
        return new int[]{width, height};
    }

    /**
     * Returns null when the asset cannot be opened, or when BitmapFactory cannot decode the
     * stream.
     */
    public static Bitmap getAssetsImg(Context context, String fileName){
        AssetManager am = context.getAssets();
        Bitmap image = null;
        try {
            InputStream is = am.open(fileName);
            image = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            LogUtils.e("GPUImage", "Error");
        }

        return image;
    }

    /**
     * convert content uri to bitmap
     *
     * @param contentUri content uri
     * @return bitmap
     */
    public static final Bitmap getBitmap(ContentResolver cr, Uri contentUri) {
        // Any failure, including a null stream from the resolver, yields null rather than an
        // exception.
        Bitmap bitmap = null;
        try {
            InputStream stream = cr.openInputStream(contentUri);

            bitmap = BitmapFactory.decodeStream(stream);

            stream.close();
        } catch (Exception e) {
            bitmap = null;
        }
        return bitmap;
    }

    /**
     * Get real file path from URI
     */
    public static String getRealPathFromURI(Context context, Uri contentUri) {
        // Queries only the DATA column. Returns null if the resolver gives no cursor or the cursor
        // has no rows, and the finally block closes the cursor on every path.
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
        if (cursor == null) {
            return null;
        }
        String result = null;
        try {
            if (cursor.moveToFirst()) {
                int column_index = cursor
                        .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                result = cursor.getString(column_index);
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    /**
     * Measures with UNSPECIFIED in both directions, so the view reports its natural height
     * regardless of any parent limits. This overwrites the view's previous measurement.
     */
    public static int getHeight(View view) {
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        return (view.getMeasuredHeight());
    }

    public static String get4Nums(float f){
        try{
            // Rounds or pads to exactly four decimals. For example, 1.5f gives "1.5000" and
            // 3.14159f gives "3.1416".
            DecimalFormat decimalFormat=new DecimalFormat("0.0000");//构造方法的字符格式这里如果小数不足4位,会以0补足.
            return decimalFormat.format(f);//format 返回的是字符串
        }catch (Exception e){
            return String.valueOf(f);
        }
    }

    /**
     * Deletes depth-first, because File.delete fails on a non-empty directory. It stops at the
     * first child that cannot be deleted and returns false, leaving the rest in place. A plain
     * file skips the loop and is deleted directly, and null counts as success.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    boolean success = deleteDir(new File(dir, child));
                    if (!success) {
                        return false;
                    }
                }
            }
        }
        return dir == null ? true : dir.delete();
    }

    public static void closeKeyboard(Activity activity){
        // peekDecorView returns null when no decor view exists yet; in that case there is no
        // window token and nothing to hide.
        View view = activity.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * count is the screen width in inches (widthPixels / densityDpi), raised to at least 4.
     * Example: 1080 px at 480 dpi gives 2, raised to 4; with cutWidth 10 and 24dp = 72 px, the
     * result is (1080 - 40 - 72) / 4 = 242.
     */
    public static int getImageItemWidth(Activity activity,int minCount,int cutWidth){
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int  density = activity.getResources().getDisplayMetrics().densityDpi;
        int count = width/density;
        if(count < 4){
            count = 4;
        }
        return (width - cutWidth*count - AnbcmUtils.dp2px(activity,24))/count;
    }
}
