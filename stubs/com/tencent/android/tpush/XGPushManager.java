// Stand-in for Tencent XG push, which no registry serves. It reaches no push server: registerPush answers
// onFail (on the main looper), as the real service does without a network.
package com.tencent.android.tpush;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tencent.android.tpush.service.cache.CacheManager;

public class XGPushManager {

    public static void registerPush(Context context, final XGIOperateCallback callback) {
        CacheManager.keep(context);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFail(null, -1, "no push server");
            }
        });
    }

    public static void unregisterPush(Context context) {
        CacheManager.keep(context);
        Log.d("XGPushManager", "unregisterPush");
    }
}
