package com.jalvira.yyhouse.utils;

import android.util.Log;

/**
 * Logcat output of the shell; the tag-less forms log under "yyhouse".
 */
public class LogUtil {
    private static final String TAG = "yyhouse";

    public void d(String msg) {
        Log.d(TAG, msg);
    }

    public void e(String msg) {
        Log.e(TAG, msg);
    }

    public void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
