/*
 * Static entry point for the data module, holding the application context and a global loading
 * style. init must run before the rest of the module is used: it stores the context that
 * getContext returns and initialises preferences with it. It also sets the default HTTP domain and
 * passes infoMap to HttpManager.
 */
package com.jalvira.anbdata;

import android.content.Context;

import com.jalvira.anbdata.data.DomainMgr;
import com.jalvira.anbdata.data.local.SpDataManager;
import com.jalvira.anbdata.data.net.HttpManager;
import com.jalvira.anbdata.utils.LogUtils;

import java.util.HashMap;

/**
 * 数据模块入口：本地存储、默认域名、公共请求头和日志开关。
 */
public class AnbData {
    /** DIALOG: ProgressSubscriber 请求时显示加载框；NONE: 不显示 */
    public enum LoadingStyle {DIALOG, NONE}

    private static Context context;
    /**
     * DIALOG until setLoadingStyle changes it.
     */
    private static LoadingStyle loadingStyle = LoadingStyle.DIALOG;

    public static void init(Context ctx, HashMap<String, String> infoMap, String domain, boolean debug) {
        // The application context is kept instead of the caller's, so a passed-in activity is not
        // held for the app's lifetime.
        context = ctx.getApplicationContext();
        LogUtils.setDebug(debug);
        // Initialised before the domain setup because DomainMgr's getters read the environment
        // flag from it.
        SpDataManager.getInstance().init(context);
        DomainMgr.getInstance().setDefDomainHttp(domain);
        HttpManager.getInstance().initHttpManager(infoMap);
    }

    public static Context getContext() {
        return context;
    }

    public static void setLoadingStyle(LoadingStyle style) {
        loadingStyle = style;
    }

    public static LoadingStyle getLoadingStyle() {
        return loadingStyle;
    }
}
