/*
 * Process-wide SharedPreferences wrapper: getInstance hands out one lazily built instance, and
 * init must run before put. put and get choose the typed SharedPreferences call from the runtime
 * class of the value or the default. Types other than Integer, Boolean, Long and Float are stored
 * through toString, so they can only be read back with a String or null default.
 */
package com.jalvira.anbdata.data.local;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 读写，按值的类型（String、Integer、Boolean、Long、Float）存取。
 */
public class SpDataManager {
    private static final String SP_NAME = "anbdata_sp";
    /**
     * volatile, so the double-checked locking in getInstance cannot publish a half-built instance.
     */
    private static volatile SpDataManager instance;
    private SharedPreferences sp;

    public static SpDataManager getInstance() {
        if (instance == null) {
            synchronized (SpDataManager.class) {
                if (instance == null) {
                    instance = new SpDataManager();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public void put(String key, Object value) {
        // Calling put before init fails here with NullPointerException, since only init sets sp.
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // A null value goes through putString(key, null), which SharedPreferences treats as
            // removing the key. apply updates memory at once and writes to disk in the background.
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    /**
     * 按 def 的类型读取；AnbData.init 之前（如 App 启动时读取环境开关）返回 def。
     */
    public Object get(String key, Object def) {
        if (sp == null) {
            return def;
        }
        // The stored type and the default's type must match. After put("n", 5), get("n", "0")
        // reaches getString, and SharedPreferences throws ClassCastException.
        if (def instanceof Integer) {
            return sp.getInt(key, (Integer) def);
        } else if (def instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) def);
        } else if (def instanceof Long) {
            return sp.getLong(key, (Long) def);
        } else if (def instanceof Float) {
            return sp.getFloat(key, (Float) def);
        }
        return sp.getString(key, def == null ? null : def.toString());
    }
}
