/*
 * Extends AppCompatEditText so that a listener sees the back key in onKeyPreIme, which runs before
 * the input method handles the key, so the listener can react while the soft keyboard is open.
 */
package com.jalvira.housetoolmodule.view.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.KeyEvent;

/**
 * EditText that reports the back key while the soft keyboard is up.
 */
public class TextEditTextView extends AppCompatEditText {
    private OnBackKeyListener onBackKeyListener;

    public TextEditTextView(Context context) {
        super(context);
    }

    public TextEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnBackKeyListener(OnBackKeyListener onBackKeyListener) {
        this.onBackKeyListener = onBackKeyListener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && onBackKeyListener != null) {
            // The listener is only notified: the return value still comes from super, so default
            // handling of the key carries on.
            onBackKeyListener.onBackClick(keyCode, event);
        }
        return super.onKeyPreIme(keyCode, event);
    }

    public interface OnBackKeyListener {
        void onBackClick(int keyCode, KeyEvent event);
    }
}
