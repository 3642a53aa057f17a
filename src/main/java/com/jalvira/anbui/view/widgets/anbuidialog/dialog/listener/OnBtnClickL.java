/*
 * Callback run when a MaterialDialog button is clicked.
 */
package com.jalvira.anbui.view.widgets.anbuidialog.dialog.listener;

public interface OnBtnClickL {
    void onBtnClick();
}
