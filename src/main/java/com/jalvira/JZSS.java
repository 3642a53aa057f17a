/*
 * Forwards app statistics events to Baidu Mobstat's StatService, either as a plain event or with
 * one key/value attribute attached.
 */
package com.jalvira;

import android.content.Context;

import com.baidu.mobstat.StatService;

import java.util.HashMap;
import java.util.Map;

/**
 * App event statistics, sent through Baidu Mobstat.
 */
public class JZSS {

    public static void onEvent(Context context, String id, String label) {
        StatService.onEvent(context, id, label);
    }

    /**
     * The single key/value pair is wrapped in a one-entry map and sent with a count of 1.
     */
    public static void onEventValue(Context context, String id, String label, String key, String value) {
        Map<String, String> attributes = new HashMap<>();
        attributes.put(key, value);
        StatService.onEvent(context, id, label, 1, attributes);
    }
}
