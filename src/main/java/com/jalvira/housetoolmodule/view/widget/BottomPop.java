/*
 * Bottom popup that shows one WheelView, filled from a string list, under a title bar of cancel,
 * title and confirm. PopBars builds that bar here, and BottomDataPop reuses it. The constructor's
 * list is kept, so initWheel can reload the wheel from it after the caller changes its contents.
 * setDefault and setShowNumber pass straight to the wheel.
 */
package com.jalvira.housetoolmodule.view.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Popup with a title bar (cancel, title, confirm) over one WheelView of strings. Confirm hands
 * the selected index and text to the callback.
 */
public class BottomPop extends PopupWindow {
    /**
     * The same list instance the caller passed in; initWheel reads it again.
     */
    private final ArrayList<String> data;
    private final WheelView wheelView;
    private final PopCallBack callBack;

    public BottomPop(Context context, ArrayList<String> data, PopCallBack callBack, String title) {
        super(context);
        this.data = data;
        this.callBack = callBack;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(0xFFFFFFFF);
        wheelView = new WheelView(context);
        wheelView.setData(data);
        content.addView(PopBars.titleBar(context, title, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the callback runs, so the callback sees it already
                // closed.
                dismiss();
                if (BottomPop.this.callBack != null) {
                    BottomPop.this.callBack.isSelectOver(wheelView.getSelected(), wheelView.getSelectedText());
                }
            }
        }));
        content.addView(wheelView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable and outside-touchable, with a background drawable set, lets the back key
        // and touches outside the content dismiss the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    /**
     * Reloads the wheel from the list, keeping the selection when it is still in range.
     */
    public void initWheel() {
        // The index is read before the reload so it can be restored afterwards.
        int selected = wheelView.getSelected();
        wheelView.setData(data);
        wheelView.setDefault(selected);
    }

    public void setDefault(int index) {
        wheelView.setDefault(index);
    }

    public void setShowNumber(int number) {
        wheelView.setItemNumberShow(number);
    }


    public interface PopCallBack {
        void isSelectOver(int position, String text);
    }

    /**
     * The title bar the wheel popups share.
     */
    static class PopBars {
        /**
         * Cancel and confirm take their natural width, and the title fills the remaining width by
         * weight 1 between them. A null title shows as empty text.
         */
        static View titleBar(Context context, String title, View.OnClickListener cancel, View.OnClickListener confirm) {
            LinearLayout bar = new LinearLayout(context);
            bar.setOrientation(LinearLayout.HORIZONTAL);
            bar.setBackgroundColor(0xFFF5F5F5);
            bar.addView(text(context, "取消", 0xFF666666, cancel), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            bar.addView(text(context, title == null ? "" : title, 0xFF333333, null), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            bar.addView(text(context, "确定", 0xFF3F8CFF, confirm), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return bar;
        }

        static TextView text(Context context, String text, int color, View.OnClickListener listener) {
            TextView tv = new TextView(context);
            // 12 is scaled by density and truncated: 36 px at density 3, 24 at density 2. The text
            // size 16 is in sp.
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            tv.setPadding(pad, pad, pad, pad);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(16);
            tv.setTextColor(color);
            tv.setText(text);
            // The title passes a null listener, so no click handler is set on it.
            if (listener != null) {
                tv.setOnClickListener(listener);
            }
            return tv;
        }
    }
}
