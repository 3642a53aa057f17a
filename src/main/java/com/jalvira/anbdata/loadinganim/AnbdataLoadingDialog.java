/*
 * Loading dialog built in code, with no layout resource: a vertical, centred layout holding a
 * ProgressBar and an optional TextView.
 */
package com.jalvira.anbdata.loadinganim;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中对话框：转圈进度条，msg 不为空时显示在下方。
 */
public class AnbdataLoadingDialog extends Dialog {

    public AnbdataLoadingDialog(Context context, String msg) {
        super(context);
        // Must come before setContentView, because Android refuses window features once content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Outside taps don't close the dialog, but it stays cancelable, so the back key still
        // closes it.
        setCanceledOnTouchOutside(false);
        // 24 dp converted to pixels and truncated: density 1.5 gives 36, and 2.0 gives 48.
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(padding, padding, padding, padding);
        root.addView(new ProgressBar(context));
        if (!TextUtils.isEmpty(msg)) {
            TextView textView = new TextView(context);
            textView.setText(msg);
            root.addView(textView);
        }
        setContentView(root);
    }
}
