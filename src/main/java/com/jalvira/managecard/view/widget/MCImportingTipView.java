/*
 * TextView for one import step whose prefix and colour follow a Status. DONE and CHANGE both get a
 * check mark, in different colours; ING gets an ellipsis.
 */
package com.jalvira.managecard.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.jalvira.managecard.R;

/**
 * 导入步骤的一行：完成、刚完成（切换中）、进行中三种状态用不同的标记和颜色。
 */
public class MCImportingTipView extends TextView {

    public enum Status {DONE, CHANGE, ING}

    public MCImportingTipView(Context context) {
        // Delegates so rows created in code and rows inflated from layout get the same padding.
        this(context, null);
    }

    public MCImportingTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8dp converted to pixels; at density 2 that is 16px of vertical and 32px of horizontal
        // padding.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        setPadding(pad * 2, pad, pad * 2, pad);
    }

    public void setTip(String tip, Status status) {
        switch (status) {
            case DONE:
                setText("✓ " + tip);
                setTextColor(getResources().getColor(R.color.mc_tip_done));
                break;
            case CHANGE:
                setText("✓ " + tip);
                setTextColor(getResources().getColor(R.color.mc_tip_change));
                break;
            // ING lands here, and so would any status without its own case.
            default:
                setText("… " + tip);
                setTextColor(getResources().getColor(R.color.mc_tip_ing));
        }
    }
}
