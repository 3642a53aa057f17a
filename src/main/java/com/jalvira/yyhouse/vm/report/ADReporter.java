/*
 * Sends two kinds of report over HTTP from one shared instance. Ad events go to
 * Constants.URL_AD_TREPORT with every value in the query string and an empty form body. Usage
 * events go to Constants.URL_OPRERA_START plus the event id, with a form holding the last use
 * time, the current date and a device UUID. Public methods never do network work on the caller's
 * thread: each hands a PriorityRunnable to PoolThreadManager's executor, which later calls
 * sendAdReport or sendOperaReport, and those enqueue an OkHttp call whose result arrives on
 * OkHttp's callback threads.
 */
package com.jalvira.yyhouse.vm.report;

import android.content.Context;
import android.util.Log;

import com.jalvira.yyhouse.App;
import com.jalvira.yyhouse.utils.CommonHeaderInterpolator;
import com.jalvira.yyhouse.utils.Constants;
import com.jalvira.yyhouse.utils.HttpLoggingInterceptor;
import com.jalvira.yyhouse.utils.Utility;
import com.jalvira.yyhouse.vm.YARuler;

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

public class ADReporter {

    private static ADReporter instance;

    /**
     * The context argument is not used. The first call creates the instance and later calls return
     * it; synchronized so that two threads making the first call get the same instance.
     */
    public static synchronized ADReporter getInstance(Context context) {
        if (instance == null) {
            instance = new ADReporter();
        }
        return instance;
    }

    /**
     * 启动数据上报
     */
    public void runOpenAdReportRequest(String adName) {

        // Only the ad name varies: type "2", show type "5" and status "0" are fixed.
        eventReport(adName, "2", "5", "0");
    }

    public void runOpenAdReportRequestStatus(String adName, String status) {

        // Same type and show type as runOpenAdReportRequest, but with the caller's status.
        eventReport(adName, "2", "5", status);
    }

    public void runOpenAdReportControl(String adName, String adShowType) {

        // Here the show type comes from the caller and the status is fixed at "1".
        eventReport(adName, "2", adShowType, "1");
    }


    public void eventReport(final String adName, final String adNameType, final String adNameShowType, final String adNameStatus) {
        try {
            // Returns at once with priority 1; any exception thrown while submitting is only
            // logged, and the report is not sent.
            PoolThreadManager.getInstance().getThreadPoolExecutor().execute(new PriorityRunnable(1) {
                @Override
                public void doSth() {
                    sendAdReport(adName, adNameType, adNameShowType, adNameStatus);
                }
            });
        } catch (Exception e) {
            Log.e("youyu report  ", e.getMessage());
        }


    }

    /**
     * 上报数据
     */
    private void sendAdReport(String adName, String adNameType, String adNameShowType, String adNameStatus) {
        // Logs each request at BASIC level under a tag built from the URL path, or "okhttp" when
        // the URL is null.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(Interceptor.Chain chain, String message) {
                Log.d(buildLogTag(chain.request().url()), message);
            }

            private String buildLogTag(HttpUrl url) {
                if (url == null) {
                    return "okhttp";
                }
                return "okhttp-->>>  " + url.uri().getPath();
            }
        });
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // A new client is built for every report, carrying CommonHeaderInterpolator's headers and
        // three-minute read and write timeouts.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new CommonHeaderInterpolator())
                .addInterceptor(loggingInterceptor)
                .readTimeout(3, TimeUnit.MINUTES)//设置读取超时时间
                .writeTimeout(3, TimeUnit.MINUTES)
                .build();

        // The POST needs a body, so it is left empty and all report values travel in the query
        // string.
        FormBody formBody = new FormBody.Builder()
                .build();
        // Values are joined into the URL as given, e.g. runOpenAdReportRequest("x") gives
        // ...?adName=x&adNameType=2&adNameShowType=5&adNameStatus=0.
        okHttpClient.newCall(new Request.Builder().url(Constants.URL_AD_TREPORT + "?adName=" + adName + "&adNameType=" + adNameType + "&adNameShowType=" + adNameShowType + "&adNameStatus=" + adNameStatus).post(formBody).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("开始获取广告 上报   失败->", String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // Reading the body to a string consumes and closes it; on a non-success status
                    // the response is closed explicitly instead.
                    String string = response.body().string();
                    Log.e("开始获取广告 上报   成功->", string);
                } else {
                    response.close();
                }
            }
        });

    }

    /**
     * 上报app启动 及  app打开页面
     *
     * @param eventId
     */
    public void appInitReport(final String eventId) {
        // Sends lastUseTime "0" at priority 0, and does not set callBack.
        PoolThreadManager.getInstance().getThreadPoolExecutor().execute(new PriorityRunnable(0) {
            @Override
            public void doSth() {
                sendOperaReport(eventId, "0");
            }
        });

    }

    /**
     * app页面打开事件上报
     *
     * @param eventId
     */
    public void appPageReport(final String eventId) {
        // Builds the same request as appInitReport.
        PoolThreadManager.getInstance().getThreadPoolExecutor().execute(new PriorityRunnable(0) {
            @Override
            public void doSth() {
                sendOperaReport(eventId, "0");
            }
        });


    }

    public void eventOperaReport(final String eventId, final String lastUseTime, ReporeCallBack reportCallBack) {

        // The callback is stored in the shared field, replacing any earlier one, so it is also
        // notified for later reports sent through appInitReport, appPageReport or the two-argument
        // overload.
        callBack = reportCallBack;
        PoolThreadManager.getInstance().getThreadPoolExecutor().execute(new PriorityRunnable(0) {
            @Override
            public void doSth() {
                sendOperaReport(eventId, lastUseTime);
            }
        });

    }


    /**
     * app运行统计上报
     *
     * @param eventId  事件id
     * @param lastUseTime 上次使用
     */
    public void eventOperaReport(final String eventId, final String lastUseTime) {

        // Leaves callBack as it is, so a callback stored by the three-argument overload receives
        // this report's result too.
        PoolThreadManager.getInstance().getThreadPoolExecutor().execute(new PriorityRunnable(0) {
            @Override
            public void doSth() {
                sendOperaReport(eventId, lastUseTime);
            }
        });

    }

    /**
     * 回调接口
     */
    public interface ReporeCallBack {
        /**
         * Gets true when the server answered with a success status, false on a failed call or any
         * other status.
         */
        void coverStatus(boolean status);
    }

    private ReporeCallBack callBack;

    /**
     * app埋点上报
     */
    private void sendOperaReport(String eventId, String lastUseTime) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(Interceptor.Chain chain, String message) {
                Log.d(buildLogTag(chain.request().url()), message);
            }

            private String buildLogTag(HttpUrl url) {
                if (url == null) {
                    return "okhttp";
                }
                return "okhttp-->>>  " + url.uri().getPath();
            }
        });
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new CommonHeaderInterpolator())
                .addInterceptor(loggingInterceptor)
                .readTimeout(3, TimeUnit.MINUTES)//设置读取超时时间
                .writeTimeout(3, TimeUnit.MINUTES)
                .build();
        // The upload date comes from the current time in seconds, formatted by YARuler.
        String uploadDate = YARuler.getDateLineToString(System.currentTimeMillis() / 1000);
        String uuid = Utility.getUUID(App.getApp());

        FormBody formBody = new FormBody.Builder()
                .add("lastUseTime", lastUseTime)
                .add("uploadDate", uploadDate)
                .add("imie", uuid)
                .build();
        // The event id is appended straight to the URL, e.g. "1" for app-open reports and "2" for
        // usage durations.
        okHttpClient.newCall(new Request.Builder().url(Constants.URL_OPRERA_START + eventId).post(formBody).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("开始获取广告 app埋点上报   失败->", String.valueOf(e.getMessage()));
                // callBack is read when the response arrives, not when the report was scheduled.
                if (callBack != null)
                    callBack.coverStatus(false);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String string = response.body().string();
                    if (callBack != null)
                        callBack.coverStatus(true);
                    Log.e("开始获取广告 app埋点上报   成功->", string);
                } else {
                    response.close();
                    if (callBack != null)
                        callBack.coverStatus(false);
                }
            }
        });

    }


}
