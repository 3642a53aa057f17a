/*
 * Builder collects the message, two click listeners and a force flag, and create() inflates
 * h_upgrade_dialog and wires them into a new dialog without showing it. The negative button is
 * hidden when the update is forced or when no negative listener was given. A forced dialog is not
 * cancelable, so back presses and outside taps do nothing.
 */
package com.jalvira.housemodule.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.jalvira.housemodule.R;

/**
 * Upgrade prompt: the release notes (R.id.content), "update now" and, unless forced, "not now".
 * A forced dialog cannot be cancelled.
 */
public class HUpgradeDialog extends Dialog {

    /**
     * Private, so dialogs come only from Builder.create.
     */
    private HUpgradeDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private String message;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;
        private boolean forceUpdate;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButtonClickListener(DialogInterface.OnClickListener listener) {
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButtonClickListener(DialogInterface.OnClickListener listener) {
            this.negativeListener = listener;
            return this;
        }

        public Builder setForceUpdate(boolean forceUpdate) {
            this.forceUpdate = forceUpdate;
            return this;
        }

        public HUpgradeDialog create() {
            // Each create() makes a new dialog, so one builder can produce several.
            final HUpgradeDialog dialog = new HUpgradeDialog(context);
            // requestWindowFeature has to come before setContentView, or the window throws.
            dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.h_upgrade_dialog);
            ((TextView) dialog.findViewById(R.id.content)).setText(message);
            // Neither button dismisses the dialog by itself: each listener gets the dialog and
            // must call dismiss if it should close.
            dialog.findViewById(R.id.h_upgrade_positive).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (positiveListener != null) {
                        positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                }
            });
            View negative = dialog.findViewById(R.id.h_upgrade_negative);
            // GONE rather than INVISIBLE, so the hidden button takes no space in the layout.
            if (forceUpdate || negativeListener == null) {
                negative.setVisibility(View.GONE);
            } else {
                negative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                });
            }
            // With forceUpdate true this blocks both back presses and outside touches.
            dialog.setCancelable(!forceUpdate);
            return dialog;
        }
    }
}
