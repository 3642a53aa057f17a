/*
 * Builds the pull header in code: a frame padded top and bottom with a spinning ProgressBar
 * centred in it, installed through setHeaderView once the parent constructor has run. Both
 * constructors end up here.
 */
package com.jalvira.anbui.view.widgets.pull2refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * PtrFrameLayout with a circular spinner as its header.
 */
public class PtrMetialFrameLayout extends PtrFrameLayout {

    public PtrMetialFrameLayout(Context context) {
        this(context, null);
    }

    public PtrMetialFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        FrameLayout header = new FrameLayout(context);
        // Converts 12 density-independent pixels to pixels; at density 3.0 this gives 36, and the
        // cast drops any fraction.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        header.setPadding(0, pad, 0, pad);
        ProgressBar spinner = new ProgressBar(context);
        header.addView(spinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        setHeaderView(header);
    }
}
