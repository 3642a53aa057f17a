/*
 * Probes a URL on a new OkHttpClient with an empty-form POST sent asynchronously, relying on
 * OkHttp following redirects by default so the response's request URL is the final one. The result
 * is moved to the main thread through a Handler before the CPixelUpdate callback runs. An
 * unparseable URL is the one outcome reported synchronously on the calling thread.
 */
package com.jalvira.anbcm.netproxy;

import android.os.Handler;
import android.os.Looper;

import com.jalvira.anbdata.data.DomainMgr;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 域名探测：请求 url（相对地址接在当前 http 域名后），跟随重定向后把最终应答的域名
 * （scheme://host[:port]）通过 updateDomain 报告；请求失败时调用 updateError。回调在主线程。
 */
public class CPixelUtil {

    public interface CPixelUpdate {
        void updateDomain(String host);

        void updateError(String s);
    }

    public static void doInitial(String url, final CPixelUpdate update) {
        // Bound to the main looper so that callbacks arriving on OkHttp's worker threads reach the
        // caller on the UI thread.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        String fullUrl = url.startsWith("http") ? url : DomainMgr.getInstance().getHttpDomain() + url;
        HttpUrl httpUrl = HttpUrl.parse(fullUrl);
        // HttpUrl.parse returns null for text it cannot parse; this is reported before any network
        // call.
        if (httpUrl == null) {
            update.updateError("invalid url: " + fullUrl);
            return;
        }
        Request request = new Request.Builder().url(httpUrl).post(new FormBody.Builder().build()).build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        update.updateError(String.valueOf(e.getMessage()));
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                final boolean success = response.isSuccessful();
                final int code = response.code();
                HttpUrl finalUrl = response.request().url();
                // Only the status and the URL are needed, so the response is closed straight away
                // to release the connection.
                response.close();
                String domain = finalUrl.scheme() + "://" + finalUrl.host();
                if (finalUrl.port() != HttpUrl.defaultPort(finalUrl.scheme())) {
                    domain += ":" + finalUrl.port();
                }
                final String host = domain;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A non-2xx final response reports its status code instead of the domain,
                        // even though its URL is known.
                        if (success) {
                            update.updateDomain(host);
                        } else {
                            update.updateError("http " + code);
                        }
                    }
                });
            }
        });
    }
}
