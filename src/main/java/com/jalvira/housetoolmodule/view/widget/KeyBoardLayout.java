/*
 * RelativeLayout that forwards each size change to an optional listener after handling it itself.
 * A screen can then compare the new and old height, for example to react when the soft keyboard
 * shrinks the window.
 */
package com.jalvira.housetoolmodule.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout that reports its size changes (the soft keyboard shrinking or restoring it).
 */
public class KeyBoardLayout extends RelativeLayout {
    private OnResizeRelativeListener onResizeRelativeListener;

    public KeyBoardLayout(Context context) {
        super(context);
    }

    public KeyBoardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnResizeRelativeListener(OnResizeRelativeListener listener) {
        this.onResizeRelativeListener = listener;
    }

    /**
     * Passes (width, height, old width, old height).
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // With no listener set, size changes are ignored. The first layout also arrives here, with
        // old sizes of 0.
        if (onResizeRelativeListener != null) {
            onResizeRelativeListener.OnResizeRelative(w, h, oldw, oldh);
        }
    }

    public interface OnResizeRelativeListener {
        void OnResizeRelative(int w, int h, int oldw, int oldh);
    }
}
