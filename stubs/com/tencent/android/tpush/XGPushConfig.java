// Stand-in for Tencent XG push, which no registry serves: push settings, logged (no push server).
package com.tencent.android.tpush;

import android.content.Context;
import android.util.Log;

import com.tencent.android.tpush.service.cache.CacheManager;

/**
 * Each setter only logs its value, where XG push stores it; enableOtherPush also keeps the
 * application context.
 */
public class XGPushConfig {
    private static final String TAG = "XGPushConfig";

    public static void enableOtherPush(Context context, boolean enable) {
        CacheManager.keep(context);
        Log.d(TAG, "enableOtherPush " + enable);
    }

    public static void setMiPushAppId(Context context, String id) {
        Log.d(TAG, "setMiPushAppId " + id);
    }

    public static void setMiPushAppKey(Context context, String key) {
        Log.d(TAG, "setMiPushAppKey " + key);
    }

    public static void setMzPushAppId(Context context, String id) {
        Log.d(TAG, "setMzPushAppId " + id);
    }

    public static void setMzPushAppKey(Context context, String key) {
        Log.d(TAG, "setMzPushAppKey " + key);
    }

    public static void enableDebug(Context context, boolean debug) {
        Log.d(TAG, "enableDebug " + debug);
    }
}
