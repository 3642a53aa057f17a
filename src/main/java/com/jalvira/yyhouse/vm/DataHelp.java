/*
 * Supplies the launch ad name from a locally cached ad configuration while refreshing that cache
 * from the server, and supplies the next ad name from YARuler. getLaunch starts an asynchronous
 * POST whose parsed result SaveLocalConfig writes to preferences. Without waiting for it,
 * getLaunch reads the cache left by an earlier run, parses it and lets getAdName pick an ad
 * through YARuler.check. Results go out through postValue, so callers observe the returned
 * MutableLiveData.
 */
package com.jalvira.yyhouse.vm;

import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jalvira.yyhouse.App;
import com.jalvira.yyhouse.utils.CommonHeaderInterpolator;
import com.jalvira.yyhouse.utils.Constants;
import com.jalvira.yyhouse.utils.HttpLoggingInterceptor;
import com.jalvira.yyhouse.utils.LogUtil;
import com.jalvira.yyhouse.utils.PreferenceUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class DataHelp {

    /**
     * Lazily created singleton. The volatile field plus the double check in getInstance publish
     * one fully built instance across threads.
     */
    private static volatile DataHelp instance;
    private LogUtil logger = new LogUtil();

    public static DataHelp getInstance() {
        if (instance == null) {
            synchronized (DataHelp.class) {
                if (instance == null) {
                    instance = new DataHelp();
                }
            }
        }
        return instance;
    }
    public MutableLiveData<String> getLaunch(final String posId) {
        final MutableLiveData<String> data = new MutableLiveData<>();

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(Interceptor.Chain chain, String message) {
                Log.d(buildLogTag(chain.request().url()), message);
            }

            private String buildLogTag(HttpUrl url) {
                if (url == null)
                    return "okhttp";
                return "okhttp-->>>  " + url.uri().getPath();
            }
        });
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        // A new client is built on every getLaunch call. The common-header interceptor runs ahead
        // of BASIC logging, and read and write timeouts are 3 minutes.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new CommonHeaderInterpolator())
                .addInterceptor(loggingInterceptor)
                .readTimeout(3, TimeUnit.MINUTES)
                .writeTimeout(3, TimeUnit.MINUTES)
                .build();


        FormBody body = new FormBody.Builder().build();
        Request request = new Request.Builder().url(Constants.URL_START_UP_SHOW_AD).post(body).build();
        // The response only refreshes the cache for a later launch. Failures, non-2xx responses
        // and null beans pass null to SaveLocalConfig, which keeps the old cache. A
        // JsonSyntaxException is printed and also leaves the cache as it was.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("开始获取广告 failed->", String.valueOf(e.getMessage()));
                SaveLocalConfig(null);
            }
            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                if (response.isSuccessful()) {
                    // string() reads the whole body and closes it, so only the unsuccessful branch
                    // closes the response explicitly.
                    final String body = response.body().string();
                    try {
                        ResultBean resultBean = new Gson().fromJson(body, ResultBean.class);
                        SaveLocalConfig(resultBean != null ? resultBean.results : null);
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                } else {
                    response.close();
                    SaveLocalConfig(null);
                }
            }
        });


        // An absent, empty or "{}" cache yields null at once, so a launch before any successful
        // refresh gets no ad name.
        String adConfig = PreferenceUtil.getSpData(App.getApp(), "adconfig",null);

        if (TextUtils.isEmpty(adConfig) || "{}".equals(adConfig)) {
            data.postValue(null);
            return data;
        }


        logger.d("开始获取广告  本地缓存配置  " + adConfig);
        // The fastjson parse runs on the main thread and getAdName on an io thread. An exception
        // in either step reaches onError, which posts null.
        Observable.just(adConfig)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<String, StartAdData>() {
                    @Override
                    public StartAdData call(String s) {
                        return JSON.parseObject(s, StartAdData.class);
                    }
                })
                .observeOn(Schedulers.io())
                .map(new Func1<StartAdData, String>() {
                    @Override
                    public String call(StartAdData starAdConfig) {
                        return getAdName(starAdConfig, posId);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        data.postValue(null);
                    }

                    @Override
                    public void onNext(String s) {
                        data.postValue(s);
                    }
                });

        return data;
    }

    /**
     * Returns "" when the config or its otherAdverts is missing. Otherwise YARuler.check picks the
     * ad name for posId from otherAdverts.
     */
    public String getAdName(StartAdData starAdData, String posId) {
        String adName = "";

        if (starAdData != null && starAdData.otherAdverts != null) {
            logger.d("开始获取广告  start");
            adName = YARuler.getInstance(App.getApp()).check(posId, starAdData.otherAdverts);
            logger.d("开始获取广告  reset ad cache : " + adName);

        }
        return adName;
    }

    /**
     * Writes fastjson text under "adconfig" only for non-null data, so null never erases the
     * cache. The return value is always "".
     */
    public String SaveLocalConfig(StartAdData data) {
        logger.d("开始获取广告  服务器获取配置本地缓存");
        if (data != null)
            PreferenceUtil.setSpData(App.getApp(), "adconfig", JSON.toJSONString(data));
        return "";
    }


    /**
     * Asks YARuler for the next ad name synchronously and posts it.
     */
    public MutableLiveData<String> getNextAd(String reqType) {
        final MutableLiveData<String> data = new MutableLiveData<>();
        YARuler sRuler = YARuler.getInstance(App.getApp());
        String adName = sRuler.getAdNext();
        logger.d("二次请求  下一个需要加载的广告类型" + adName);
        data.postValue(adName);
        return data;
    }
}
