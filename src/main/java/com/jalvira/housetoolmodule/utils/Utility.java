package com.jalvira.housetoolmodule.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Formatting, date and screen helpers of the house tools.
 */
public class Utility {

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Height of the system navigation bar, 0 when the system defines none. */
    public static int getNavigationBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** 1 to 12. */
    public static int getCurrentMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /** Bracket of an amount in 万 for statistics, e.g. "120" gives "100-150万". */
    public static String formatMoneyValue(String value) {
        double money = Double.parseDouble(value);
        if (money >= 500) {
            return "500万以上";
        }
        int low = (int) (money / 50) * 50;
        return low + "-" + (low + 50) + "万";
    }

    /** Bracket of an area in ㎡ for statistics, on the 90 and 144 ㎡ tax limits. */
    public static String formatAreaValue(String value) {
        double area = Double.parseDouble(value);
        int low = 0;
        for (int bound : new int[]{60, 90, 120, 144}) {
            if (area < bound) {
                return low + "-" + bound + "㎡";
            }
            low = bound;
        }
        return "144㎡以上";
    }

    /** Two decimals, rounded half up: 1234.567 gives "1234.57". */
    public static String formatFloat(double value) {
        DecimalFormat format = new DecimalFormat("0.00");
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }

    public static String formatFloat(String value) {
        return formatFloat(Double.parseDouble(value));
    }

    /** Groups the digits of the first number in thousands: "1234567.80)" gives "1,234,567.80)". */
    public static String dealDataWhthTag(String data) {
        Matcher matcher = Pattern.compile("\\d+").matcher(data);
        if (!matcher.find()) {
            return data;
        }
        StringBuilder digits = new StringBuilder(matcher.group());
        for (int i = digits.length() - 3; i > 0; i -= 3) {
            digits.insert(i, ',');
        }
        return data.substring(0, matcher.start()) + digits + data.substring(matcher.end());
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Reads the whole stream as UTF-8 and closes it. */
    public static String getStringFromInput(InputStream inputStream) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toString("UTF-8");
        } finally {
            inputStream.close();
        }
    }

    /** Shows the first occurrence of focus in the view's text at textSizeSp. */
    public static void setFocusText(TextView textView, String focus, int textSizeSp) {
        CharSequence text = textView.getText();
        int start = text.toString().indexOf(focus);
        if (start < 0) {
            return;
        }
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new AbsoluteSizeSpan(textSizeSp, true), start, start + focus.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
    }
}
