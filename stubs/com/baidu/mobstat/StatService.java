// Stand-in for Baidu Mobstat, which no registry serves: sends nothing, it logs each call under "StatService".
package com.baidu.mobstat;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * Each static method only writes a debug log line under the shared tag; no method uses its Context
 * argument, and setAppChannel leaves its withLocation flag out of the log.
 */
public class StatService {
    private static final String TAG = "StatService";

    public static void autoTrace(Context context) {
        Log.d(TAG, "autoTrace");
    }

    public static void setOaid(Context context, String oaid) {
        Log.d(TAG, "setOaid " + oaid);
    }

    public static void onPageStart(Context context, String page) {
        Log.d(TAG, "onPageStart " + page);
    }

    public static void setAppChannel(Context context, String channel, boolean withLocation) {
        Log.d(TAG, "setAppChannel " + channel);
    }

    public static void start(Context context) {
        Log.d(TAG, "start");
    }

    public static void onEventDuration(Context context, String eventId, String label, long duration) {
        Log.d(TAG, "onEventDuration " + eventId + " " + label + " " + duration);
    }

    public static void onEvent(Context context, String eventId, String label) {
        Log.d(TAG, "onEvent " + eventId + " " + label);
    }

    public static void onEvent(Context context, String eventId, String label, int acc, Map<String, String> attributes) {
        Log.d(TAG, "onEvent " + eventId + " " + label + " " + acc + " " + attributes);
    }
}
