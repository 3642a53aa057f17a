/*
 * Shows a loading dialog from onStart and ties its dismissal to this subscriber's unsubscription,
 * which follows completion, an error or an explicit unsubscribe.
 */
package com.jalvira.anbdata.data.net.subscriber;

import android.app.Activity;
import android.content.Context;

import com.jalvira.anbdata.AnbData;
import com.jalvira.anbdata.loadinganim.AnbdataLoadingDialog;

import rx.functions.Action0;
import rx.subscriptions.Subscriptions;

/**
 * 请求期间显示加载框的 BaseSubscriber；请求结束（取消订阅）时关闭加载框。
 */
public class ProgressSubscriber<T> extends BaseSubscriber<T> {
    private final Context context;

    public ProgressSubscriber(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onStart() {
        super.onStart();
        // No dialog is shown when the style is NONE or when there is no live Activity, because a
        // dialog needs an activity window.
        if (AnbData.getLoadingStyle() == AnbData.LoadingStyle.NONE
                || !(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        final AnbdataLoadingDialog dialog = new AnbdataLoadingDialog(context, "");
        dialog.show();
        add(Subscriptions.create(new Action0() {
            @Override
            public void call() {
                // The isShowing check keeps a dialog that was already closed, for example by the
                // back key, from being dismissed a second time.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }));
    }
}
