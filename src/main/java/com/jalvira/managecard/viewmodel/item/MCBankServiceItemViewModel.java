/*
 * Turns one bank-service JSON object into a title and a one-line description. On tap it opens
 * either an SMS draft or the dialer: a type of "sms" picks the SMS path, and any other type dials.
 */
package com.jalvira.managecard.viewmodel.item;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.net.Uri;
import android.view.View;

import com.google.gson.JsonObject;
import com.jalvira.anbui.viewmodel.BaseViewModel;

/**
 * 一项银行服务：电话服务点击拨号，短信服务点击按指令编辑短信。
 */
public class MCBankServiceItemViewModel extends BaseViewModel {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> content = new ObservableField<>();
    private final JsonObject service;

    public MCBankServiceItemViewModel(Context context, JsonObject service) {
        super(context);
        this.service = service;
        title.set(service.get("title").getAsString());
        boolean sms = "sms".equals(service.get("type").getAsString());
        // For example, content "YE" and target "1234" give 发送 YE 到 1234, while a dial service
        // shows 拨打 1234.
        content.set(sms ? "发送 " + service.get("content").getAsString() + " 到 " + service.get("target").getAsString()
                : "拨打 " + service.get("target").getAsString());
    }

    @Override
    public void onBindingCreate() {
        getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String target = service.get("target").getAsString();
                Intent intent;
                // type is read again here rather than stored, so the tap follows the same rule as
                // the text built in the constructor.
                if ("sms".equals(service.get("type").getAsString())) {
                    // smsto: sets the recipient and the sms_body extra fills in the message; the
                    // user still sends it.
                    intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + target));
                    intent.putExtra("sms_body", service.get("content").getAsString());
                } else {
                    intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + target));
                }
                getContext().startActivity(intent);
            }
        });
    }
}
