/*
 * Decodes local pictures at reduced size, reads their dimensions without loading pixels, turns
 * them upright by their EXIF angle, writes bitmaps out as JPEG, and resolves file and media-store
 * URIs to file paths. getBmFromUri chains getPath, getCompressBitmap and the rotation step.
 */
package com.jalvira.housedecorate.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.jalvira.housedecorate.bean.HDBitmapBean;
import com.jalvira.housedecorate.view.widget.imagepicker.util.BitmapUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * 本地图片的读取、缩小、尺寸和保存。
 */
public class HDImgUtils {
    /**
     * The longest side getBmFromUri allows after decoding.
     */
    private static final int MAX_SIDE = 1600;

    /**
     * 按 2 的幂缩小解码，长边不超过 maxSide；minSample 为最小缩小倍数。
     */
    public static Bitmap getCompressBitmap(String path, int maxSide, int minSample) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first decode reads only the size, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // A minSample below 1 is raised to 1.
        int sample = Math.max(1, minSample);
        // Doubles until the long side fits: for a 4000x3000 file with maxSide 1600, 1 gives 4000
        // and 2 gives 2000, both too big, so 4 is used, for about 1000x750. An unreadable file
        // leaves the bounds non-positive, so the loop stops at once.
        while (Math.max(options.outWidth, options.outHeight) / sample > maxSide) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        // The decoder rounds inSampleSize down to a power of two, so a minSample that is not one
        // is not kept exactly.
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /** {宽, 高}，读不出时为 {0, 0}。 */
    public static int[] getImageSize(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        // The decoder leaves negative sizes for a file it cannot read; these are clamped to 0.
        return new int[]{Math.max(options.outWidth, 0), Math.max(options.outHeight, 0)};
    }

    /** 解码（长边不超过 1600）并按 EXIF 角度转正，路径一并放入 bean。 */
    public static HDBitmapBean getBmFromUri(Context context, Uri uri) {
        String path = getPath(context, uri);
        Bitmap bitmap = getCompressBitmap(path, MAX_SIDE, 1);
        int degree = BitmapUtil.getBitmapDegree(path);
        if (degree != 0 && bitmap != null) {
            android.graphics.Matrix m = new android.graphics.Matrix();
            m.postRotate(degree);
            // Bitmap creation can return the same object when no change is needed, so the source
            // is recycled only when a new bitmap was made.
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
            if (rotated != bitmap) {
                bitmap.recycle();
                bitmap = rotated;
            }
        }
        HDBitmapBean bean = new HDBitmapBean();
        bean.setBitmap(bitmap);
        // The path is stored even when decoding failed and the bitmap is null.
        bean.setPath(path);
        return bean;
    }

    /** 以 JPEG（quality）写到 path，必要时建目录；成功返回 true。 */
    public static boolean saveBitmap2Local(Bitmap bitmap, String path, int quality) {
        if (bitmap == null) {
            return false;
        }
        File file = new File(path);
        // A failed mkdirs shows up as an exception when the stream opens, and the method returns
        // false.
        if (file.getParentFile() != null && !file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        try {
            OutputStream out = new FileOutputStream(file);
            // quality must be 0 to 100; any other value throws, which is caught and returns false.
            boolean ok = bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            out.close();
            return ok;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /** file:// 取路径；content:// 查媒体库的 DATA 列。 */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("content".equals(uri.getScheme())) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null) {
                try {
                    // Only the first row is read; the finally block closes the cursor even on this
                    // return.
                    if (cursor.moveToFirst()) {
                        return cursor.getString(0);
                    }
                } finally {
                    cursor.close();
                }
            }
            // Null when the query gives no cursor or no row.
            return null;
        }
        // For file URIs and any other scheme, the URI's path part is returned as it is.
        return uri.getPath();
    }
}
