/*
 * Input filter for custom rate entry that accepts or discards each typed piece of text by checking
 * it appended to the end of the current field text. It allows only digits and dots, and blocks a
 * leading dot, a second dot and anything other than a dot after a lone zero. It then caps the
 * integer part and the number of decimals. Unlike the component filter, it has no early accept for
 * text that starts with a dot, treats an empty integer part as zero, and rejects text that fails
 * to parse.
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
 * 自定义利率输入保存
 */

public class CustomPercentDigitCtrlFilter implements InputFilter {

    private String ZERO = "0";
    private final Pattern mPattern;
    private boolean isJPY;
    private int digit;
    private final Context mContext;


    public CustomPercentDigitCtrlFilter(boolean isJPY, int digit, Context context) {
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
            if (arrays.length == 2) {
                // An empty integer part counts as 0, as when ".5" is pasted into an empty field,
                // so parsing cannot fail here.
                double str = arrays[0].isEmpty() ? 0 : Double.parseDouble(arrays[0]);
                boolean b1 = isJPY ? (str - 999.0 <= 0.000001) : (str - 99.0 <= 0.000001);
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
                double inputValue;
                try {
                    // A parse failure is treated as invalid input and discarded. With isJPY, a
                    // whole value above 10 such as "11" shows a toast and is dropped, while "10"
                    // is kept.
                    inputValue = Double.parseDouble(new StringBuffer(s2).append(source).toString());
                } catch (NumberFormatException e) {
                    return "";
                }
                if (isJPY) {
                    if (inputValue > 10) {
                        Toast.makeText(mContext, "超出最大范围10", Toast.LENGTH_SHORT).show();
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
