/*
 * Initialises the TTAdSdk once per process with the app id from AdIdUtil, then hands out its ad
 * manager through get.
 */
package com.jalvira.adcsj;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Holds the Pangle ad manager of the app; init runs once from App.appInit.
 */
public class TTAdManagerHolder {
    private static boolean sInit;

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context) {
        // The static flag turns later calls into no-ops. The config asks for async init,
        // texture-view playback and allowed notifications, with multi-process support off.
        if (!sInit) {
            TTAdSdk.init(context, new TTAdConfig.Builder()
                    .appId(AdIdUtil.getAppId(context))
                    .useTextureView(true)
                    .titleBarTheme(1)
                    .allowShowNotify(true)
                    .debug(false)
                    .supportMultiProcess(false)
                    .asyncInit(true)
                    .build());
            sInit = true;
        }
    }
}
