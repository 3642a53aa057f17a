/*
 * Collects app-wide helpers for a few separate jobs. A startup check posts to a config endpoint on
 * an IO thread and, if the intro image URL differs from the one stored in SpDataManager, downloads
 * a resolution-specific copy into the external cache. checkVersionInfo fetches the latest version,
 * shows an upgrade dialog through dealUpgrade and remembers the calling Activity, so that
 * installApk can later open the unknown-sources settings screen for a result. The rest builds
 * device identifiers with fallbacks, reads manifest meta-data, formats file sizes and builds
 * notifications.
 */
package com.jalvira.yyhouse.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;
import com.jalvira.anbdata.data.local.SpDataManager;
import com.jalvira.anbdata.utils.LogUtils;
import com.jalvira.housemodule.bean.HPAppVersionBean;
import com.jalvira.housemodule.utils.HouseNetConfig;
import com.jalvira.housemodule.utils.OkClientManager;
import com.jalvira.housemodule.view.widget.HUpgradeDialog;
import com.jalvira.yyhouse.App;
import com.jalvira.yyhouse.bean.StartModel;
import com.jalvira.yyhouse.utility.HackMetaDataContextWrapper;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 杂七杂八的工具类
 * **/

public class Utility {
    /**
     * Request code passed to startActivityForResult when the unknown-sources settings screen
     * opens, so the Activity's onActivityResult can recognize that return and retry the install.
     */
    public static final int REQ_INSTALL_PACKAGE = 0x01;
    /**
     * Weak reference to the Activity last passed to checkVersionInfo;
     * startInstallPermissionSettingActivity falls back to it when the context it receives is not
     * an Activity.
     */
    private static WeakReference<Activity> mContext;

    public static String getMd5(String str, boolean upper) {
        str = DigestUtil.getDigest(str, "MD5");
        // The null check leaves a null digest as null instead of throwing on toUpperCase.
        if (upper && str != null) {
            str = str.toUpperCase();
        }
        return str;
    }


    /**
     * Returns the milliseconds elapsed between the APK file's last-modified time and now, not the
     * timestamp itself. It returns 0 if the package or file lookup throws.
     */
    public static long getInstallTimeMillis(Context context) {
        long installTime = 0;
        Calendar cal = null;
        try {
            String sourceDir = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), 0).sourceDir;
            File file = new File(sourceDir);
            long instalTimeStamp = file.lastModified();
            cal = Calendar.getInstance();
            long current = cal.getTimeInMillis();
            cal.setTimeInMillis(instalTimeStamp);
            installTime = cal.getTimeInMillis();
            return current - installTime;
        } catch (Exception e) {
            Log.e("---", "getInstallTimeMillis failed!");
            return installTime;
        }
    }

    /**
     * 检测启动页是否有改动
     *
     * @param context
     */
    public static void checkStart(Context context) {
        final Context ctx = context.getApplicationContext();
        final OkHttpClient okClient = OkClientManager.getInstance(ctx).getOkClient();
        FormBody formBody = new FormBody.Builder()
                .add("appType", "1")
                .build();
        final Request req = new Request.Builder()
                .url("https://config.example/api/config/query_startup_page")
                .post(formBody)
                .build();
        // The request runs on an IO thread and the result is delivered on the main thread.
        // Network, parse and HTTP-status errors all reach onError, which ignores them, so a failed
        // check changes nothing stored.
        Observable.create(new Observable.OnSubscribe<StartModel>() {
            @Override
            public void call(Subscriber<? super StartModel> subscriber) {
                try {
                    Response okResp = okClient.newCall(req).execute();
                    try {
                        if (okResp.isSuccessful()) {
                            InputStream is = okResp.body().byteStream();
                            StartModel startModel = new Gson().fromJson(new InputStreamReader(is), StartModel.class);
                            subscriber.onNext(startModel);
                            subscriber.onCompleted();
                        } else {
                            subscriber.onError(new RuntimeException("code = " + okResp.code() + " message = " + okResp.message()));
                        }
                    } finally {
                        // Closes the body on both the success and non-2xx paths, so the connection
                        // is released even when parsing throws.
                        closeSilent(okResp.body());
                    }
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<StartModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onNext(StartModel startModel) {
                        if (startModel == null) {
                            return;
                        }
                        StartModel.ResultsBean resultsBean = startModel.getResults();
                        // Only a response code of 1 with non-null results counts as valid;
                        // anything else leaves the stored intro page unchanged.
                        if (startModel.getCode() != 1 || resultsBean == null) {
                            return;
                        }
                        StartModel.ResultsBean.StartupParameterBean parameterBean = resultsBean.getStartupParameter();
                        if (parameterBean == null) {
                            return;
                        }
                        String inrotUrl = (String) SpDataManager.getInstance().get("INTROPAGE_KEY", "");
                        String pageUrl = parameterBean.getHomeheaderbg();
                        // A download starts only when the URL differs from the stored one. An
                        // empty remote URL that differs from a non-empty stored one still reaches
                        // loadRemoteIntropage, which then clears the stored image key.
                        if (TextUtils.equals(inrotUrl, pageUrl)) {
                            return;
                        }
                        String herfUrl = parameterBean.getAndroidJumpHerf();
                        loadRemoteIntropage(ctx, pageUrl, herfUrl);

                    }
                });
    }

    /**
     * 加载远程url
     * @param url
     */
    public static void loadRemoteIntropage(final Context ctx, final String url, final String herf) {
        // An empty URL stores the empty value and its target link straight away, with no download.
        // This is how a removed intro page is recorded.
        if(TextUtils.isEmpty(url)){
            SpDataManager.getInstance().put("INTROPAGE_KEY", url);
            SpDataManager.getInstance().put("INTROPAGE_TARGET_KEY", herf);
            return;
        }
        final String pix = getScreenPixels(ctx);
        String newName = url;
        int index = url.lastIndexOf(".");
        // Inserts the bucket before the last dot. For example, ".../bg.jpg" on a 1920-high screen
        // becomes ".../bg_1080*1920.jpg", so the server can return an image sized for the device.
        if(index != -1 && index < url.length()){
            newName =  url.substring(0, index) + "_" + pix + url.substring(index);
        }
        final String piexlUrl = newName;
        Glide.with(ctx)
                .load(piexlUrl)
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        super.onLoadFailed(e, errorDrawable);
                        // On a failed load both keys are reset to empty, so the next checkStart
                        // treats any non-empty URL as new and retries.
                        SpDataManager.getInstance().put("INTROPAGE_KEY", "");
                        SpDataManager.getInstance().put("INTROPAGE_TARGET_KEY", "");
                    }

                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        // The cache file name comes from the original URL, not the
                        // resolution-specific one, so readers can locate the file from the URL
                        // stored under INTROPAGE_KEY. The name is appended directly to the cache
                        // directory's path string.
                        String localCachePath = ctx.getExternalCacheDir() + getDownloadFileNameByUrl(url);
                        FileOutputStream fos = null;
                        try {
                            fos = new FileOutputStream(new File(localCachePath));
                            resource.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                            fos.flush();
                            // The keys are written only after the JPEG is flushed, so a stored URL
                            // always means a file was written; a write exception leaves the
                            // previous keys in place.
                            SpDataManager.getInstance().put("INTROPAGE_KEY", url);
                            SpDataManager.getInstance().put("INTROPAGE_TARGET_KEY", herf);
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            closeSilent(fos);
                        }
                    }
                });
    }

    /**
     * 获取屏幕分辨率
     * @param ctx
     * @return
     */
    public static String getScreenPixels(Context ctx){
        // Maps the screen height to the nearest of three buckets, using only the height. For
        // example, h=1440 is 160 from 1280 and 480 from 1920, giving "720*1280". h=2040 ties
        // between 1920 and 2160 and falls to "1080*2160".
        int width = 1080;
        int hight = 1920;
        int h = ctx.getResources().getDisplayMetrics().heightPixels;
        if(Math.abs(h - 1280) < Math.abs(h - 1920)){
            width = 720;
            hight = 1280;
        }else{
            if(Math.abs(h - 1920) < Math.abs(h - 2160)){
                hight = 1920;
            }else{
                width = 1080;
                hight = 2160;
            }
        }
        return width + "*" + hight;
    }

    /**
     * Null input is a no-op, and an IOException from close is swallowed so cleanup in finally
     * blocks cannot throw.
     */
    public static void closeSilent(Closeable obj) {
        if (obj != null) {
            try {
                obj.close();
            } catch (IOException e) {
            }
        }
    }

    public static String getDownloadFileNameByUrl(String pUrl) {
        String fName = null;
        int index = pUrl.lastIndexOf("/");
        // When the URL ends with '/' or has no '/', there is no last segment, so the name is the
        // MD5 alone. Otherwise ".../a/b.png" becomes md5(url) + "_b.png". The hash keeps equal
        // file names from different paths apart.
        if (index != -1 && index < pUrl.length() - 1) {
            String real = pUrl.substring(index + 1);
            String parentDir = Utility.getMd5(pUrl, false);
            fName = parentDir + "_" + real;
        } else {
            fName = Utility.getMd5(pUrl, false);
        }
        return fName;
    }
    /**
     * 更新检测
     *
     * @param context
     * @param showHint false，不提示用户已是最新版
     */
    public static void checkVersionInfo(final Activity context, final boolean showHint) {
        // Saved so that a later install from DownloadService can still find an Activity for
        // startActivityForResult; the weak reference does not keep a finished Activity alive.
        mContext = new WeakReference<>(context);
        final String lastUpdateTime = (String) SpDataManager.getInstance().get("updateTime", "");
        final String currentTime = getCurrentTime(context, "yyyy-MM-dd");
        Observable.create(new Observable.OnSubscribe<HPAppVersionBean.Results>() {
            @Override
            public void call(Subscriber<? super HPAppVersionBean.Results> subscriber) {
                FormBody formBody = new FormBody.Builder().add("appType", "有鱼买房").build();
                Request request = new Request.Builder().url(HouseNetConfig.URL_CHECK_NEW_VERSION)
                        .header("appPkgName", "com.huishuaka.fangdai")
                        .header("releaseVersion", "2.9.3")
                        .header("source", Utility.getSource(context))
                        .post(formBody)
                        .build();
                // A fresh OkHttpClient is built on each check, not the shared client used by
                // checkStart.
                OkHttpClient okClient = new OkHttpClient();
                try {
                    Response response = okClient.newCall(request).execute();
                    try {
                        if (response.isSuccessful()) {
                            HPAppVersionBean appVersionBean = new Gson().fromJson(new InputStreamReader(response.body().byteStream()), HPAppVersionBean.class);
                            subscriber.onNext(appVersionBean.getResults());
                            subscriber.onCompleted();
                        } else {
                            subscriber.onError(new IOException("code = " + response.code() + " message = " + response.message()));
                        }
                    } finally {
                        closeSilent(response.body());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HPAppVersionBean.Results>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        LogUtils.e("checkVersionInfo failed->", throwable.getMessage());
                    }

                    @Override
                    public void onNext(HPAppVersionBean.Results results) {
                        if (results != null) {
                            HPAppVersionBean.AppVersion version = results.getApp();
                            // The check date is stored only for versions whose type is not "1"
                            // (not forced). A forced update therefore leaves the stored date
                            // unchanged.
                            if (!"1".equals(version.getType())) {
                                SpDataManager.getInstance().put("updateTime", currentTime);
                            }
                            // The server version string must exactly equal the installed
                            // versionName; any other value, older ones included, is treated as an
                            // upgrade.
                            if (version.getAppversion().equals(Utility.getVersion(context))) {
                                //已是最新版本
                                if (showHint) {
                                    Toast.makeText(context, "已是最新版本", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // The server separates lines with '|'; turning them into newlines
                                // before dealUpgrade lets the dialog show one item per line.
                                String content = version.getContent().replaceAll("\\|", "\n");
                                version.setContent(content);
                                dealUpgrade(context, version);
                            }
                        }
                    }
                });

    }

    public static void dealUpgrade(final Context context, final HPAppVersionBean.AppVersion version) {
        // Without a download URL no dialog is shown at all.
        if (version == null || TextUtils.isEmpty(version.getUrl())) {
            return;
        }
        // Type "1" marks a forced update. It gets no dismiss button, is flagged as forced on the
        // builder and cannot be cancelled by touching outside the dialog.
        boolean isForce = "1".equals(version.getType());
        HUpgradeDialog.Builder builder = new HUpgradeDialog.Builder(context);
        builder.setMessage(version.getContent());
        builder.setPositiveButtonClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //立即下载，下载后安装
                DownloadService.downloadNewApk(context, version.getAppversion(), null, version.getUrl());
                Toast.makeText(context, "后台下载中...", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
        if(isForce){
            builder.setForceUpdate(true);
        }else{
            //不是强制更新，才需要“暂不更新”
            builder.setNegativeButtonClickListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        }
        HUpgradeDialog upgradeDialog = builder.create();
        // The content is also set on the inflated TextView after create(), so the dialog shows the
        // newline-converted text.
        TextView contentV = (TextView) upgradeDialog.findViewById(com.jalvira.yyhouse.R.id.content);
        contentV.setText(version.getContent());
        if (isForce) {
            upgradeDialog.setCanceledOnTouchOutside(false);
        } else {
            upgradeDialog.setCanceledOnTouchOutside(true);
        }
        upgradeDialog.show();
    }

    @SuppressLint("CheckResult")
    public static boolean installApk(Context mContext, File mApkFile) {
        try {
            Intent i = new Intent(Intent.ACTION_VIEW);
            //无论如何都要加这个Intent.FLAG_ACTIVITY_NEW_TASK，否则报错
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            i.setDataAndType(getFileUri(mContext, mApkFile), "application/vnd.android.package-archive");
            // On Android O and later, without permission to request installs the user is sent to
            // settings and false is returned. The install is not retried here; it is left to
            // whoever handles REQ_INSTALL_PACKAGE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                boolean b = mContext.getPackageManager().canRequestPackageInstalls();
                if (b) {
                    mContext.startActivity(i);
                    return true;
                } else {
                    startInstallPermissionSettingActivity(mContext);
                    return false;
                }
            } else {
                mContext.startActivity(i);
            }
            return true;
        } catch (Exception e) {
            Log.e("---", "installApk failed!", e);
            Toast.makeText(mContext.getApplicationContext(), "安装失败!", Toast.LENGTH_SHORT).show();
        }
        return false;
    }

    /**
     * Wraps the path in a File and ignores the boolean result of the File overload.
     */
    public static void installApk(Context mContext, String apkPath) {
        File apkFile = new File(apkPath);
        installApk(mContext, apkFile);
    }

    private static Uri getFileUri(Context context, File apkFile) {
        Uri data;
        if (Build.VERSION.SDK_INT > 23) {
            try {
                data = FileProvider.getUriForFile(context, "com.huishuaka.fangdai.fileprovider", apkFile);
            } catch (Exception e) {
                data = Uri.fromFile(apkFile);
            }
        } else {
            data = Uri.fromFile(apkFile);
        }
        return data;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private static void startInstallPermissionSettingActivity(Context context) {
        Uri packageURI = Uri.parse("package:" + context.getPackageName());
        //注意这个是8.0新API
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        // Prefers the given context when it is an Activity, else the one saved by
        // checkVersionInfo. A finishing or collected Activity falls through to a plain start with
        // NEW_TASK, which returns no result.
        Activity activity = context instanceof Activity ? (Activity) context : mContext == null ? null : mContext.get();
        if (activity != null && !activity.isFinishing()) {
            activity.startActivityForResult(intent, REQ_INSTALL_PACKAGE);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }


    public static String getCurrentTime(Context context, String time_format) {
        // Locale.CHINA fixes the digits and month names, so the stored "updateTime" string
        // compares the same on any device locale.
        SimpleDateFormat sdf = new SimpleDateFormat(time_format, Locale.CHINA);
        String currentTime = sdf.format(new Date(System.currentTimeMillis()));
        return currentTime;
    }

    /**
     * Returns the installed versionName, or null if the package lookup fails.
     */
    public static String getVersion(Context context) {
        String versionName = null;
        try {
            PackageInfo pinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = pinfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionName;
    }

    public static String getSource(Context context) {
        return getMetaData(context, "SOURCE");
    }

    /**
     * Reads a value from the application's manifest meta-data. Only NameNotFoundException is
     * caught, giving null; other exceptions, such as a missing key, reach the caller.
     */
    private static String getMetaData(Context context, String key) {
        String value;
        try {
            Context ctx = new HackMetaDataContextWrapper(context);
            PackageManager pm = ctx.getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object channel = appInfo.metaData.get(key);
            value = channel.toString();
            return value;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String formatFileSize(long byteSize, String digit) {
        DecimalFormat df = new DecimalFormat(digit);
        String fileSizeString = "0kb";
        // Thresholds switch unit at 0.6 of the next unit. For example, 700000 bytes is at least
        // 629145.6 (0.6 MB), so with digit "0.00" it prints 700000/1024/1024 as "0.67MB"; 500000
        // bytes prints as KB.
        if (byteSize == 0) {
            fileSizeString = "0kb";
        } else if (byteSize < 1024) {
            fileSizeString = byteSize + "bytes";
        } else if (byteSize < 629145.6) {
            fileSizeString = df.format(byteSize / 1024f) + "KB";
        } else if (byteSize < 6.442450944E08) {
            fileSizeString = df.format(byteSize / 1024f / 1024f) + "MB";
        } else {
            fileSizeString = df.format(byteSize / 1024f / 1024f / 1024f) + "GB";
        }
        return fileSizeString;
    }

    /**
     * 构建通知
     */
    public static Notification getNotification(Context context, PendingIntent pendingIntent, String title, String content) {
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(content)
                .setBigContentTitle(title);
        // Maximum priority with public visibility shows the full text on the lock screen;
        // auto-cancel removes the notification once its PendingIntent is tapped.
        return new NotificationCompat.Builder(context)
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(pendingIntent)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setSmallIcon(com.jalvira.yyhouse.R.mipmap.ic_logo)
                .setAutoCancel(true)
                .setStyle(bigTextStyle)
                .build();
    }


    public static String getIMEI(Context context) {
        String deviceId = null;
        try {
            // From Android M the READ_PHONE_STATE permission is checked at runtime; without it
            // null is returned before TelephonyManager is touched.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //android 6.0  需要动态申请 READ_PHONE_STATE 权限
                int readPhoneState = context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE);
                if (readPhoneState != PackageManager.PERMISSION_GRANTED) {
                    return deviceId;
                }
            }
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                deviceId = telephonyManager.getDeviceId();
            } else {
                deviceId = telephonyManager.getImei();
            }
            // Falls back to the SIM serial number when the device ID is empty. Any exception is
            // swallowed and returns whatever was read so far, possibly null.
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = telephonyManager.getSimSerialNumber();
            }
        } catch (Exception e) {
        }
        return deviceId;
    }

    /**
     * 获取UUID
     *
     * @param context
     * @return
     */
    public static String getUUID(Context context) {
        // Tries the IMEI, then the Android ID, then an ID derived from the Android ID, and finally
        // a random UUID persisted in preferences. The result is non-empty once the last step runs.
        String uuid = getImeiOrAID(context);
        if (TextUtils.isEmpty(uuid)) {
            uuid = getDeviceUUid(context);
            if (TextUtils.isEmpty(uuid)) {
                uuid = getAppUUid();
            }
        }
        return uuid;
    }

    /**
     * android_id或者IMEI
     *
     * @param context
     * @return
     */
    public static String getImeiOrAID(Context context) {
        String id = getIMEI(context);
        if (TextUtils.isEmpty(id)) {
            id = getAndroidID(context);
        }
        return id;
    }

    private static String getDeviceUUid(Context context) {
        String id = getAndroidID(context);
        if (TextUtils.isEmpty(id)) {
            return id;
        }
        // Builds the UUID from the Android ID's hash: the most significant half is the hash
        // sign-extended to 64 bits, and the least significant half is the hash shifted into the
        // upper 32 bits. The same Android ID therefore always gives the same UUID.
        return new UUID(id.hashCode(), (long) id.hashCode() << 32).toString();
    }

    public static String getAndroidID(Context context) {
        String androidId = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Null is turned into an empty string so callers can rely on TextUtils.isEmpty alone.
        if (androidId == null) {
            androidId = "";
        }
        return androidId;
    }

    /***
     * 使用随机生成并保存的UUID
     *
     * @return
     */
    private static String getAppUUid() {
        // The random UUID is created and saved on first use and read back afterwards. It stays
        // stable until the app's preference data is cleared.
        String appUuid = PreferenceUtil.getSpData(App.getApp(), "com.huishuaka.fangdaiuuid");
        if (TextUtils.isEmpty(appUuid)) {
            appUuid = UUID.randomUUID().toString();
            PreferenceUtil.setSpData(App.getApp(), "com.huishuaka.fangdaiuuid", appUuid);
        }
        return appUuid;
    }
}
