/*
 * Gates android.util.Log behind a static flag that starts false, so nothing is logged until
 * setDebug(true).
 */
package com.jalvira.anbdata.utils;

import android.util.Log;

/**
 * 日志输出，只在 AnbData.init 传入 debug 为 true 时打印。
 */
public class LogUtils {
    private static boolean debug = false;

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static void i(String tag, String msg) {
        if (debug) {
            // String.valueOf turns a null message into the text "null".
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void i(Class<?> cls, String msg) {
        i(cls.getSimpleName(), msg);
    }

    public static void d(String tag, String msg) {
        if (debug) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (debug) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
