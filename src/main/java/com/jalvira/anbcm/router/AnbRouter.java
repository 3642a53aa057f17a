/*
 * Turns a string address into an ARouter navigation. A web URL is first rewritten into the web
 * page's route with the encoded URL as the urlKey parameter. The generated route table is then
 * registered, the path selects the page and each query parameter becomes a String extra.
 */
package com.jalvira.anbcm.router;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalvira.anbdata.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 按地址打开页面："/group/page?key=value&..."，查询参数作为 String extra 传给页面；
 * http 地址用网页页面（/anbcm/webkit，urlKey）打开。
 */
public class AnbRouter {
    private static final String TAG = "AnbRouter";
    /** arouter-compiler 为本工程（AROUTER_MODULE_NAME=app）生成的路由根 */
    private static final String ROUTE_ROOT = "com.alibaba.android.arouter.routes.ARouter$$Root$$app";
    private static final String PUSH_KEY = "PUSH_KEY";

    public static void router2PageByUrl(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (url.startsWith("http")) {
            url = "/anbcm/webkit?urlKey=" + Uri.encode(url);
        }
        // Runs on every call and registers the groups again; a failure is only logged and
        // navigation is still attempted.
        loadRoutes();
        Uri uri = Uri.parse(url);
        Postcard postcard = ARouter.getInstance().build(uri.getPath());
        // getQueryParameter returns the decoded first value, so a repeated key passes only its
        // first value.
        for (String key : uri.getQueryParameterNames()) {
            postcard.withString(key, uri.getQueryParameter(key));
        }
        // 工程没有拦截器，直接跳转
        postcard.greenChannel().navigation(context);
    }

    /**
     * 处理启动参数中的跳转地址（启动页、推送放在 PUSH_KEY 中）。
     */
    public static void routerDealPush(Activity activity, Bundle extras) {
        // Missing extras, or no PUSH_KEY value, lead to no navigation because router2PageByUrl
        // ignores empty addresses.
        if (extras == null) {
            return;
        }
        router2PageByUrl(activity, extras.getString(PUSH_KEY));
    }

    /**
     * 把生成的路由分组登记到 ARouter（设备上由编译插件完成，不扫描 dex 的环境中在这里完成）。
     */
    private static void loadRoutes() {
        try {
            Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
            ((IRouteRoot) Class.forName(ROUTE_ROOT).newInstance()).loadInto(groups);
            for (Map.Entry<String, Class<? extends IRouteGroup>> entry : groups.entrySet()) {
                // Each group class is instantiated and registered under its group name.
                LogisticsCenter.addRouteGroupDynamic(entry.getKey(), entry.getValue().newInstance());
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "load routes failed: " + e);
        }
    }
}
