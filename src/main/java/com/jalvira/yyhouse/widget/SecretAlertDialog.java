package com.jalvira.yyhouse.widget;

import android.content.Context;
import android.support.v7.app.AlertDialog;

import com.jalvira.yyhouse.R;

/**
 * Privacy consent dialog shown on first start; it can only be left through one of its buttons.
 */
public class SecretAlertDialog extends AlertDialog.Builder {

    public SecretAlertDialog(Context context) {
        super(context);
        setTitle(R.string.secret_dialog_title);
        setMessage(context.getString(R.string.secret_dialog_message, context.getString(R.string.app_name)));
        setCancelable(false);
    }
}
