/*
 * Bottom popup for picking a year and a month. The constructor fills two WheelViews with number
 * strings, sets them to the current year and month, and stacks them under the shared title bar
 * from BottomPop.PopBars. Cancel only dismisses the popup. Confirm dismisses it and then passes
 * the request code, the selected year text, the year's index and the month text to
 * PopDataCallBack.
 */
package com.jalvira.housetoolmodule.view.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Year and month picker: two wheels, the years from YEARS_BEFORE before this year to YEARS_AFTER
 * after it, the months 1-12; both start at the current date.
 */
public class BottomDataPop extends PopupWindow {
    private static final int YEARS_BEFORE = 30;
    private static final int YEARS_AFTER = 30;
    private final WheelView yearWheel;
    private final WheelView monthWheel;

    public BottomDataPop(Context context, String title, final PopDataCallBack callBack, final Integer requestCode) {
        super(context);
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        ArrayList<String> years = new ArrayList<>();
        // With 30 on each side the list holds 61 years, from year−30 to year+30. The current year
        // therefore sits at index YEARS_BEFORE, which the setDefault call below relies on.
        for (int y = year - YEARS_BEFORE; y <= year + YEARS_AFTER; y++) {
            years.add(String.valueOf(y));
        }
        ArrayList<String> months = new ArrayList<>();
        for (int m = 1; m <= 12; m++) {
            months.add(String.valueOf(m));
        }
        yearWheel = new WheelView(context);
        yearWheel.setData(years);
        yearWheel.setDefault(YEARS_BEFORE);
        monthWheel = new WheelView(context);
        monthWheel.setData(months);
        // Calendar.MONTH counts from 0, which matches the month's index in the 1 to 12 list: in
        // May it is 4, the position of "5".
        monthWheel.setDefault(now.get(Calendar.MONTH));

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(0xFFFFFFFF);
        content.addView(BottomPop.PopBars.titleBar(context, title, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callBack != null) {
                    // A null request code is reported as 0. The month is passed as text only, with
                    // no index.
                    callBack.isSelectOver(requestCode == null ? 0 : requestCode, yearWheel.getSelectedText(),
                            yearWheel.getSelected(), monthWheel.getSelectedText());
                }
            }
        }));
        LinearLayout wheels = new LinearLayout(context);
        // Equal weights give each wheel half the width.
        wheels.addView(yearWheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(monthWheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        content.addView(wheels);
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }



    public interface PopDataCallBack {
        void isSelectOver(int requestCode, String year, int yearIndex, String month);
    }
}
