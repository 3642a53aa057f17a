/*
 * Shows one bank's temporary limit-raise terms for the bankId in the launching intent. The request
 * is sent from the constructor, before the binding exists. Its reply fills the observable fields
 * with labelled text and keeps the bare hot line in phone. The call button wired in
 * onBindingCreate dials that number.
 */
package com.jalvira.managecard.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.net.Uri;
import android.view.View;

import com.google.gson.JsonObject;
import com.jalvira.anbcm.netproxy.HttpRequest;
import com.jalvira.anbdata.data.net.subscriber.ProgressSubscriber;
import com.jalvira.anbui.view.activity.BaseActivity;
import com.jalvira.anbui.viewmodel.BaseActivityViewModel;
import com.jalvira.managecard.databinding.McTempUplimitActivtiyBinding;
import com.jalvira.managecard.utils.MCNetConfig;

import java.util.HashMap;

/**
 * 一家银行的临时提额说明（路由参数 bankId）：条件、办理方式和客服电话，可直接拨号申请。
 */
public class MCTempUpLimitViewModel extends BaseActivityViewModel<McTempUplimitActivtiyBinding> {
    public ObservableField<String> bankName = new ObservableField<>();
    public ObservableField<String> condition = new ObservableField<>();
    public ObservableField<String> ways = new ObservableField<>();
    public ObservableField<String> hotLine = new ObservableField<>();
    /**
     * The bare number without its label; it stays null until the detail arrives.
     */
    private String phone;

    public MCTempUpLimitViewModel(Activity activity, Intent intent) {
        super(activity);
        HashMap<String, String> params = new HashMap<>();
        params.put("bankId", String.valueOf(intent.getStringExtra("bankId")));
        new HttpRequest.Builder().domain(MCNetConfig.getInstance().getHttpDomain())
                .path(MCNetConfig.getInstance().getManagecardPath())
                .method(MCNetConfig.getInstance().getTempLimitDetail())
                .params(params)
                .executePost(new ProgressSubscriber<JsonObject>(activity) {
                    @Override
                    public void onNext(JsonObject detail) {
                        // Stored apart from the labelled hotLine text because the dialer needs the
                        // bare number.
                        phone = detail.get("hotLine").getAsString();
                        bankName.set(detail.get("bankName").getAsString());
                        condition.set("申请条件：" + detail.get("condition").getAsString());
                        ways.set("办理方式：" + detail.get("ways").getAsString());
                        hotLine.set("客服电话：" + phone);
                    }
                });
    }

    @Override
    public void onBindingCreate() {
        ((BaseActivity) getActivity()).initToolBar("临时提额");
        getBinding().mcTempCallBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before the reply arrives does nothing, since phone is still null.
                if (phone != null) {
                    // ACTION_DIAL opens the dialer with the number filled in; the user still
                    // places the call.
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
                }
            }
        });
    }
}
