/*
 * Decides whether an annotated object should be shielded, using a config string cached in
 * SharedPreferences, and refreshes that cache from a server in the background. bind reads AdShield
 * from the object's class. When the value is true, it answers the callback from the current cache
 * and then starts a request whose result only affects later calls. When the value is false, it
 * clears the cache and reports false. The request stores the response's results under
 * SP_SHILD_CONFIG, which shouldShield reads on the next bind.
 */
package com.jalvira.yyhouse.vm.annotation;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jalvira.yyhouse.App;
import com.jalvira.yyhouse.bean.SourceMsg;
import com.jalvira.yyhouse.utility.SourceUtil;
import com.jalvira.yyhouse.utils.CommonHeaderInterpolator;
import com.jalvira.yyhouse.utils.Constants;
import com.jalvira.yyhouse.utils.HttpLoggingInterceptor;
import com.jalvira.yyhouse.utils.PreferenceUtil;
import com.jalvira.yyhouse.vm.NetRes;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DynamicUtil {

    /**
     * Preference key holding the last results string from the server.
     */
    public static final String SP_SHILD_CONFIG = "SP_SHILD_CONFIG";

    public static void bind(Object object, ShiledCallBack callBack) {
        // Classes without the annotation get no callback at all.
        if (object.getClass().isAnnotationPresent(AdShield.class)) {
            AdShield checkShiled = object.getClass().getAnnotation(AdShield.class);
            if (checkShiled.value()) {
                // The decision uses the cache as it stands before this call's refresh.
                boolean isShield = shouldShield();
                if (callBack != null) {
                    callBack.check(isShield);
                }
                requestShieldConfig();
            } else {//置为默认值
                // Clearing the cache makes shouldShield return true the next time the flag is
                // enabled.
                PreferenceUtil.setSpData(App.getApp(), SP_SHILD_CONFIG, "");
                if (callBack != null) {
                    callBack.check(false);
                }
            }
        }
    }

    /**
     * An empty or "{}" config gives true. Otherwise the result is the stored
     * SP_NEED_PRICACY_DIALOG flag.
     */
    private static boolean shouldShield() {
        String netConfig = PreferenceUtil.getSpData(App.getApp(), SP_SHILD_CONFIG, "");
        Log.e("ForegroundCallbacks", "getNetAdConfig    " + netConfig);
        if (!TextUtils.isEmpty(netConfig) && !"{}".equals(netConfig)) {
            boolean isShowedPolices = PreferenceUtil.getSpBoolean(App.getApp(), "SP_NEED_PRICACY_DIALOG");
            Log.e("ForegroundCallbacks", "判断是否是第一次安装    " + isShowedPolices);
            if (isShowedPolices) {
                return true;
            } else {
                return false;
            }
        } else {
            Log.e("ForegroundCallbacks", "第一次安装进入    ");
            return true;
        }
    }

    /**
     * Builds a new client on each call with common headers, BASIC logging and three-minute read
     * and write timeouts.
     */
    private static void requestShieldConfig() {
        SourceMsg sourceMsg = SourceUtil.getSourceMsg(App.getApp());
// log
        HttpLoggingInterceptor mTokenLoggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(Interceptor.Chain chain, String message) {
                final String tag = buildLogTag(chain.request().url());
                Log.d(tag, message);
            }

            private String buildLogTag(HttpUrl url) {
                if (url == null) {
                    return "okhttp";
                }
                // Tags each log line with the request's URL path.
                return "okhttp-->>>" + " " + " " + url.uri().getPath();
            }
        });
        mTokenLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
// client
        OkHttpClient mClient = new OkHttpClient.Builder()
                .addInterceptor(new CommonHeaderInterpolator())
                .addInterceptor(mTokenLoggingInterceptor)
                .readTimeout(3, TimeUnit.MINUTES)
                .writeTimeout(3, TimeUnit.MINUTES).build();
// request
        Request builder = new Request.Builder()
                .url(Constants.URL_CHECK_SHILD + "?devType=com.huishuaka.fangdai" + sourceMsg.channel)
                .get()
                .build();
        // The GET request is queued asynchronously, so bind returns before any response arrives.
        // Its query is a fixed devType value with the source channel appended directly.
        mClient.newCall(builder).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure is only logged and leaves the cache unchanged.
                Log.e("ForegroundCallbacks", "获取下发屏蔽策略    " + call.toString() + "  " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-success response is closed and leaves the cache as it was.
                if (response.isSuccessful()) {
                    try {
                        String resString = response.body().string();
                        Log.e("ForegroundCallbacks", "onResponse res=    " + resString);
                        Gson gson = new Gson();
                        NetRes netDataModel = gson.fromJson(resString, NetRes.class);
                        Log.e("ForegroundCallbacks", "onResponse data  res=    " + resString + "  results=" + (netDataModel != null ? netDataModel.getResults() : null));
                        if (netDataModel != null && netDataModel.getResults() != null) {
                            // Stores the results in string form. Null results or unparsable JSON
                            // leave the cache unchanged.
                            PreferenceUtil.setSpData(App.getApp(), SP_SHILD_CONFIG, netDataModel.getResults() + "");
                        }
                    } catch (JsonSyntaxException e) {
                        Log.e("ForegroundCallbacks", "onResponse JsonSyntaxException=    " + e.getMessage());
                        e.printStackTrace();
                    }
                } else {
                    response.close();
                }

            }
        });
    }

    /**
     * Receives the shield decision that bind computes.
     */
    public interface ShiledCallBack {
        void check(boolean isShiled);
    }
}
