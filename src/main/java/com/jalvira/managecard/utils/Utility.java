/*
 * Small helpers for reading JSON fields, copying beans into view models, and formatting timestamps
 * with DATE_PATTERN, the same pattern CalendarEventUtils parses with.
 */
package com.jalvira.managecard.utils;

import android.content.Context;

import com.jalvira.anbcm.utils.AnbcmUtils;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Utility {

    /**
     * 取 json 字段的字符串值，没有该字段时为 ""。
     */
    public static String getJsonValue(JSONObject jsonObject, String key) {
        return jsonObject.optString(key, "");
    }

    /**
     * bean 的同名字段拷贝到 VM（ObservableField 用 set，公有字段直接赋值）。
     */
    public static void parseBean2VM(Object bean, Object vm) {
        // A null bean or view model is ignored, and nothing is copied.
        if (bean == null || vm == null) {
            return;
        }
        AnbcmUtils.copyBean2VM(bean, vm);
    }

    public static <VM> List<VM> parseBeanList2VMList(List<?> beans, Class<VM> vmClass, Context context) {
        return AnbcmUtils.parseBeanList2VMList(beans, vmClass, context);
    }

    /**
     * 毫秒时间戳转成 "yyyy-MM-dd HH:mm" 的日期文本。
     */
    public static String stampToDate(String stamp) {
        // stamp must be decimal milliseconds, or Long.parseLong throws NumberFormatException. The
        // result is in the device's default time zone.
        return new SimpleDateFormat(DATE_PATTERN, Locale.CHINA).format(new Date(Long.parseLong(stamp)));
    }

    /**
     * Package-private so CalendarEventUtils parses dates with exactly this pattern.
     */
    static final String DATE_PATTERN = "yyyy-MM-dd HH:mm";
}
