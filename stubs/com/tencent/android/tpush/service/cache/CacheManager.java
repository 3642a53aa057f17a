// Stand-in for Tencent XG push, which no registry serves: the application context the push SDK was given.
package com.tencent.android.tpush.service.cache;

import android.content.Context;

public class CacheManager {
    private static Context context;

    public static void keep(Context c) {
        if (context == null && c != null) {
            context = c.getApplicationContext();
        }
    }

    public static Context getContext() {
        return context;
    }
}
