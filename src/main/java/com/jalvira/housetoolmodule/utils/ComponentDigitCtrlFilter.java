/*
 * Input filter for price and rate fields that vets each typed piece of text before Android inserts
 * it: null accepts the input, "" discards it and returning source keeps it. The candidate value is
 * the typed text appended after the whole current text. It is checked for digits and dots only,
 * for a cap on the integer part that depends on isJPY, and for the allowed number of decimals.
 */
package com.jalvira.housetoolmodule.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 组件价格,利率输入过滤器
 */

public class ComponentDigitCtrlFilter implements InputFilter {
    private final Pattern mPattern;
    private boolean isJPY;
    private int digit;
    private final Context mContext;

    private String ZERO = "0";

    /**
     * digit is the largest count of characters allowed after the decimal point; the context is
     * used only to show the over-range toast.
     */
    public ComponentDigitCtrlFilter(boolean isJPY, int digit, Context context) {
        this.isJPY = isJPY;
        this.digit = digit;
        mContext = context;
        mPattern = Pattern.compile("([0-9]|\\.)*");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String s1 = source.toString();
        String s2 = dest.toString();
        if ("".equals(s1)) {
            return null;
        }
        if (s1.startsWith(".") && TextUtils.isEmpty(s2)) {
            return "";
        }
        // Once either the input or the field text starts with a dot, none of the later checks run
        // and the input is accepted.
        if (s1.startsWith(".") || s2.startsWith(".")) {
            return null;
        }
        Matcher matcher = mPattern.matcher(source);
        //没有输入的情况下，不能先输入小数点
        if (".".equals(source) && TextUtils.isEmpty(s2)) {
            return "";
        }
        //当前为0时只允许输入小数点
        if (dest.toString().equals(ZERO) && !s1.equals(".")) {
            return "";
        }
        //已经存在小数点的情况下，不能再输入小数点
        if (s2.contains(".") && ".".equals(source)) {
            return "";
        }
        if (!matcher.matches()) {
            return "";
        } else {
            String[] arrays = new StringBuffer(s2).append(source).toString().split("\\.");
            // Two parts means a dot with digits after it. For example, with digit 2 and isJPY
            // false, "12.3" plus "4" gives 12 ≤ 99 and two decimals, so it is kept, while "12.345"
            // is dropped.
            if (arrays.length == 2) {
                double integerValue = Double.parseDouble(arrays[0]);
                boolean b1 = isJPY ? (integerValue - 999.0 <= 0.000001) : (integerValue - 99.0 <= 0.000001);
                boolean b2 = false;
                try {
                    b2 = arrays[1].toCharArray().length <= digit;
                } catch (Exception e) {
                }
                if (b1 && b2) {
                    return source;
                } else {
                    return "";
                }
            } else {
                // No digits follow a dot here, so the whole text is parsed; a trailing dot, as in
                // "12.", splits into one part and parses as 12.
                double inputValue = Double.parseDouble(new StringBuffer(s2).append(source).toString());
                if (isJPY) {
                    if (inputValue > 100) {
                        Toast.makeText(mContext, "超出最大范围100", Toast.LENGTH_SHORT).show();
                        return "";
                    } else {
                        return source;
                    }
                } else {
                    if (inputValue > 99) {
                        return "";
                    } else {
                        return source;
                    }
                }
            }
        }
    }
}
