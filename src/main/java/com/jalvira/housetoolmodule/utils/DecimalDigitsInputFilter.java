/*
 * Input filter that limits a number to a set count of integer and decimal digits by checking the
 * text the field would hold after the edit against a single pattern.
 */
package com.jalvira.housetoolmodule.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 整数位与小数位数限制过滤
 */

public class DecimalDigitsInputFilter implements InputFilter {
    Pattern mPattern;

    public DecimalDigitsInputFilter(int digitsBeforeZero, int digitsAfterZero) {
        // With 3 and 2, "123.45" and "12." match, while "1234" and "1.234" do not; an empty result
        // never matches.
        mPattern = Pattern.compile("^\\d{1," + digitsBeforeZero + "}(\\.\\d{0," + digitsAfterZero + "})?$");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence discharge = source;
        CharSequence first = dest.subSequence(0, dstart);
        CharSequence middle = source.subSequence(start, end);
        CharSequence end1 = dest.subSequence(dend, dest.length());
        CharSequence result = TextUtils.concat(first, middle, end1);
        String s1 = discharge.toString();
        String s2 = dest.toString();

        if (TextUtils.isEmpty(s2) && s1.equals(".")) {
            return "";
        } else {
            if (!TextUtils.isEmpty(s2)) {
                if (s2.equals("0") && !s1.equals(".")) {
                    // On rejection, an insertion is replaced by the text it would overwrite, so
                    // the field stays unchanged. A deletion has an empty source, so it returns ""
                    // and still goes through.
                    return end > start ? dest.subSequence(dstart, dend) : "";
                }
            }
            if (!mPattern.matcher(result.toString()).matches()) {
                //维持原样
                return end > start ? dest.subSequence(dstart, dend) : "";
            }
            return null;
        }
    }
}
