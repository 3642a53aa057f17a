/*
 * Lazily creates one OkHttpClient for the process and hands the same client to every caller, so
 * all requests share its connection pool, its disk cache and its 30-second connect and read
 * timeouts.
 */
package com.jalvira.housemodule.utils;

import android.content.Context;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * One shared OkHttpClient, with a 10 MB response cache in the app's cache dir.
 */
public class OkClientManager {
    private static OkClientManager instance;
    private final OkHttpClient okClient;

    /**
     * The cache limit is 10 * 1024 * 1024 = 10,485,760 bytes, stored in an okhttp folder under the
     * internal cache dir, which Utils.clearAllCache also empties.
     */
    private OkClientManager(Context context) {
        okClient = new OkHttpClient.Builder()
                .cache(new Cache(new File(context.getCacheDir(), "okhttp"), 10 * 1024 * 1024))
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    public static synchronized OkClientManager getInstance(Context context) {
        if (instance == null) {
            // The application context is kept, so an activity passed by the first caller is not
            // held; contexts passed by later callers are ignored.
            instance = new OkClientManager(context.getApplicationContext());
        }
        return instance;
    }

    public OkHttpClient getOkClient() {
        return okClient;
    }
}
