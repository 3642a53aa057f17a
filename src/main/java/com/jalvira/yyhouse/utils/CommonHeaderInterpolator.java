/*
 * Stamps each request this OkHttp interceptor sees with app, device, channel and version headers
 * before passing it down the chain. On each call it reads the source and channel from SourceUtil
 * and the installed version name and code from PackageManager. It then copies the request with
 * those headers added. Any failure while building the headers reaches OkHttp as an IOException.
 */
package com.jalvira.yyhouse.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.TrafficStats;
import android.os.Build;

import com.jalvira.yyhouse.App;
import com.jalvira.yyhouse.bean.SourceMsg;
import com.jalvira.yyhouse.utility.SourceUtil;

import java.io.IOException;
import java.net.URLEncoder;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CommonHeaderInterpolator implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        try {
            SourceMsg sourceMsg = SourceUtil.getSourceMsg(App.getApp());
            String source = String.valueOf(sourceMsg.source);
            String channelCode = sourceMsg.channel;
            String packageName = App.getApp().getPackageName();
            String appVersionName = "";
            int appVersionCode = 0;
            // If the package lookup fails, the version name stays empty and the code stays 0, and
            // the request still goes out with those values.
            try {
                PackageInfo packageInfo = App.getApp().getPackageManager().getPackageInfo(packageName, 0);
                appVersionName = packageInfo.versionName;
                appVersionCode = packageInfo.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // addHeader appends without removing earlier values, but the later
            // header("appVersion", ...) call replaces every appVersion value, so that header
            // carries the installed version name, not 2.9.3. Non-ASCII values are URL-encoded
            // because OkHttp rejects non-ASCII header characters; a null channel makes the encode
            // call throw.
            Request.Builder requestBuilder = chain
                    .request()
                    .newBuilder()
                    //app公共请求参数
                    .addHeader("appVersion", "2.9.3")
                    .addHeader("version", "2.9.3")
                    .addHeader("name", "com.example.loancalc")
                    .addHeader("packageName", "com.example.loancalc")
                    .addHeader("appType", "2")
                    .addHeader("platform", "android")
                    .addHeader("osType", "2")
                    .header("appVersion", appVersionName)
                    .addHeader("releaseVersion", appVersionName)
                    .addHeader("source", source)
                    .addHeader("product", URLEncoder.encode("房贷计算器", "utf-8"))
                    .addHeader("device", URLEncoder.encode(Build.BRAND + Build.MODEL, "utf-8"))
                    .addHeader("appPkgName", packageName)
                    .addHeader("appVersionName", appVersionName)
                    .addHeader("appVersionCode", String.valueOf(appVersionCode))
                    .addHeader("channel", URLEncoder.encode(channelCode, "utf-8"));
            Request request = requestBuilder
                    .build();
            // Tags socket traffic from this thread with the hash of the thread name, so
            // TrafficStats can attribute the bytes to it.
            TrafficStats.setThreadStatsTag(Thread.currentThread().getName().hashCode());
            return chain.proceed(request);
        } catch (IOException e) {
            // Rethrown as is, so it is not wrapped twice.
            throw e;
        } catch (Throwable e) {
            // Wraps any other throwable, such as a runtime exception from building the headers,
            // because intercept may only throw IOException.
            throw new IOException(e);
        }
    }
}
