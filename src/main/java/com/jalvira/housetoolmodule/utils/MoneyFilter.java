/*
 * Input filter for house price fields that keeps at most six integer digits and two decimals,
 * avoids leading zeros and turns a first dot into "0.". It holds the EditText it filters because
 * some cases move the cursor or rewrite the text directly instead of only accepting or discarding
 * the input.
 */
package com.jalvira.housetoolmodule.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

/**
 * 房屋价格输入过滤
 */

public class MoneyFilter implements InputFilter {

    private EditText editText;
    private static final String POINT = ".";
    private static final String ZERO = "0";
    private static final String REG = "^\\d+$";

    public MoneyFilter(EditText editText) {
        this.editText = editText;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dStart, int dEnd) {
        String s1 = source.toString();
        String s2 = dest.toString();
        //限制整数超过6位
        if (!s2.equals("") && !s2.contains(POINT) && !s1.contains(POINT) && (s2.length() - (dEnd - dStart) + (end - start) > 6)) {
            return "";
        }
        //当前已有输入的情况
        if (dest != null && !dest.toString().equals("")) {
            if (dest.toString().equals("0") && s1.equals(ZERO)) {
                return "";
            }
            //判断当前文本是否只是0
            if (dest.toString().equals("0") && s1.matches(REG) && !s1.equals(".")) {
                // A lone "0" followed by digits is replaced by those digits, so "0" then "5"
                // becomes "5", with the cursor at the end.
                editText.setText(s1);
                editText.setSelection(s1.length());
                return null;
            }
            if (s2.contains(POINT)) {
                String[] split = dest.toString().trim().split("\\" + POINT);
                // Once two decimals exist, any further input is refused, wherever the cursor is.
                if (split.length > 1 && split[1].length() > 1) {//最多保留两位小数
                    return "";
                }
            }
            //0不能在首位
            if (editText.getSelectionStart() == 0 && s1.equals(ZERO)) {
                editText.setSelection(editText.length());
                return "";
            }
        } else {//当前为空时首个输入为小数点则补为"0."
            if (s1.equals(POINT)) {
                return "0.";
            }
        }
        return null;
    }

}
