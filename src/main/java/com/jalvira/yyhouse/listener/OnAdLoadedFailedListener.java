/*
 * Single-method callback for reacting to a failed splash ad load.
 */
package com.jalvira.yyhouse.listener;

public interface OnAdLoadedFailedListener {
    void onSpleashAdFailed();
}
