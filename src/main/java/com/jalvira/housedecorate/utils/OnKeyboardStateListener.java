package com.jalvira.housedecorate.utils;

public interface OnKeyboardStateListener {
    /**
     * state: true while the soft keyboard is showing.
     */
    void onKeyboardStateChange(boolean state);
}
