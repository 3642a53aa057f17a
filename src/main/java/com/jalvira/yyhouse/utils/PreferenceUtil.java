/*
 * Wraps one SharedPreferences file, named UserInfo, behind static getters and setters. checkSp
 * lazily opens the file once and caches it with a single shared editor, which every setter reuses
 * and commits synchronously. removeToSP opens the file with its own editor instead of using the
 * cached pair.
 */
package com.jalvira.yyhouse.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public class PreferenceUtil {
    public static final String SHARED_FILE_NAME = "UserInfo";

    private static SharedPreferences mSp;

    private static SharedPreferences.Editor mEditor;

    /**
     * Double-checked locking means only the first call opens the file; the context passed by later
     * calls is ignored.
     */
    public static void checkSp(Context context) {
        if (mSp == null) {
            synchronized (PreferenceUtil.class) {
                if (mSp == null) {
                    mSp = context.getSharedPreferences(SHARED_FILE_NAME, Context.MODE_PRIVATE);
                    mEditor = mSp.edit();
                }
            }
        }
    }

    /**
     * Returns false for a null context, otherwise the result of commit, which writes
     * synchronously.
     */
    public static boolean removeToSP(Context context, String keyString) {
        if (context == null) {
            return false;
        }
        SharedPreferences preferences = context.getSharedPreferences(SHARED_FILE_NAME, Context.MODE_PRIVATE);
        if (preferences == null) {
            return false;
        }
        SharedPreferences.Editor editor = preferences.edit();
        try {
            editor.remove(keyString);
        } catch (Exception e) {

        }
        return editor.commit();
    }

    public static String getSpData(Context context, String key) {
        checkSp(context);

        // Missing keys read as the empty string.
        return mSp.getString(key, "");
    }

    public static String getSpData(Context context, String key, String defValue) {
        checkSp(context);

        return mSp.getString(key, defValue);
    }

    public static void setSpData(Context context, String key, String value) {
        checkSp(context);

        mEditor.putString(key, value);
        // commit blocks the calling thread until the write finishes; its success result is
        // discarded here.
        mEditor.commit();
    }

    public static int getSpInt(Context context, String key, int defValue) {
        checkSp(context);

        return mSp.getInt(key, defValue);
    }

    public static void setSpInt(Context context, String key, int value) {
        checkSp(context);

        mEditor.putInt(key, value);
        mEditor.commit();
    }

    public static float getSpFloat(Context context, String key, float defValue) {
        checkSp(context);

        return mSp.getFloat(key, defValue);
    }

    public static void setSpFloat(Context context, String key, float value) {
        checkSp(context);

        mEditor.putFloat(key, value);
        mEditor.commit();
    }

    /**
     * The int default is widened to long.
     */
    public static long getSpLong(Context context, String key, int defValue) {
        checkSp(context);

        return mSp.getLong(key, defValue);
    }

    public static void setSpLong(Context context, String key, long value) {
        checkSp(context);

        mEditor.putLong(key, value);
        mEditor.commit();
    }

    public static Set<String> getSpSet(Context context, String key) {
        checkSp(context);

        // Returns null when the key is absent.
        return mSp.getStringSet(key, null);
    }

    public static void setSpSet(Context context, String key, Set<String> value) {
        checkSp(context);

        mEditor.putStringSet(key, value);
        mEditor.commit();
    }

    public static void setSpBoolean(Context context, String key, Boolean value) {
        checkSp(context);

        mEditor.putBoolean(key, value);
        mEditor.commit();
    }

    public static Boolean getSpBoolean(Context context, String key) {
        checkSp(context);

        // In this overload, missing keys read as true.
        return mSp.getBoolean(key, true);
    }

    public static Boolean getSpBoolean(Context context, String key, boolean defaultValue) {
        checkSp(context);

        return mSp.getBoolean(key, defaultValue);
    }
}
