// Stand-in for the LeanCloud analytics, which no registry serves: sends nothing, it logs each call.
package com.avos.avoscloud;

import android.content.Context;
import android.util.Log;

public class AVAnalytics {
    private static final String TAG = "AVAnalytics";

    public static void enableCrashReport(Context context, boolean enable) {
        Log.d(TAG, "enableCrashReport " + enable);
    }

    public static void setAppChannel(String channel) {
        Log.d(TAG, "setAppChannel " + channel);
    }

    public static void onEvent(Context context, String eventId, String label) {
        Log.d(TAG, "onEvent " + eventId + " " + label);
    }
}
