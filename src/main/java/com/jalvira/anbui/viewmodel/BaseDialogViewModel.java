package com.jalvira.anbui.viewmodel;

import android.app.Dialog;
import android.content.Context;
import android.databinding.ViewDataBinding;

/**
 * View model of a dialog. The dialog that shows it registers itself with setDialog.
 */
public class BaseDialogViewModel<B extends ViewDataBinding> extends BaseViewModel<B> {
    private Dialog dialog;

    public BaseDialogViewModel(Context context) {
        super(context);
    }

    public void setDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    public void dissmiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
