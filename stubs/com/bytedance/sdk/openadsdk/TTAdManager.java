// Stand-in for the Pangle ads SDK, which no registry serves: the ad manager. The real SDK asks for the
// phone state and storage permissions on its own; this one asks for nothing.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    final String appId;

    TTAdManager(String appId) {
        this.appId = appId;
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context, appId);
    }

    public void requestPermissionIfNecessary(Context context) {
    }
}
