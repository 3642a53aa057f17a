// Stand-in for the Pangle ads SDK, which no registry serves: init and the ad manager.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static TTAdManager manager;

    public static synchronized TTAdManager init(Context context, TTAdConfig config) {
        if (manager == null) {
            manager = new TTAdManager(config.appId);
        }
        return manager;
    }

    public static TTAdManager getAdManager() {
        return manager;
    }
}
