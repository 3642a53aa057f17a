/*
 * Collects a name, amount and monthly due day for a custom bill and posts them to the add-bill
 * endpoint, or hands off to the bank list to import a card bill instead. Saving only runs once all
 * three fields hold text. On success a refresh event goes out on EventBus and the page closes.
 */
package com.jalvira.managecard.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.jalvira.anbcm.netproxy.HttpRequest;
import com.jalvira.anbcm.utils.AnbCommonEvent;
import com.jalvira.anbdata.data.net.subscriber.ProgressSubscriber;
import com.jalvira.anbui.view.activity.BaseActivity;
import com.jalvira.managecard.R;
import com.jalvira.managecard.utils.EditInputFilter;
import com.jalvira.managecard.utils.MCNetConfig;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

/**
 * 添加账单：导入信用卡账单，或填写名称、金额、每月还款日添加一个自定义账单。
 */
public class MCAddBillActivity extends BaseActivity {
    /**
     * Input fields bound in onCreate; saveBill reads them again on each tap.
     */
    private EditText nameEt, moneyEt, dayEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mc_addbill_activity);
        initToolBar("添加账单");
        nameEt = (EditText) findViewById(R.id.mc_add_name);
        moneyEt = (EditText) findViewById(R.id.mc_add_money);
        // Set before any typing, so every character entered into the amount passes through
        // EditInputFilter.
        moneyEt.setFilters(new InputFilter[]{new EditInputFilter()});
        dayEt = (EditText) findViewById(R.id.mc_add_day);
        findViewById(R.id.mc_add_credit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MCAddBillActivity.this, MCImportBankListActivity.class));
                // Closing here means Back from the bank list skips this form.
                finish();
            }
        });
        findViewById(R.id.mc_add_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveBill();
            }
        });
    }

    /**
     * Only the name is trimmed; the amount and day go to the server as typed, as strings under the
     * keys name, money and dueDay.
     */
    private void saveBill() {
        String name = nameEt.getText().toString().trim();
        String money = moneyEt.getText().toString();
        String day = dayEt.getText().toString();
        // Any empty field stops here with a toast, and no request is sent.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(money) || TextUtils.isEmpty(day)) {
            showToast("请填写账单名称、金额和还款日");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("money", money);
        params.put("dueDay", day);
        new HttpRequest.Builder()
                .domain(MCNetConfig.getInstance().getHttpDomain())
                .path(MCNetConfig.getInstance().getManagecardWithTokenPath())
                .method(MCNetConfig.getInstance().getAddBill())
                .params(params)
                .executePost(new ProgressSubscriber<JsonObject>(this) {
                    @Override
                    public void onNext(JsonObject bill) {
                        showToast("账单已添加");
                        // Posted before finish so any subscriber keyed to this event string hears
                        // of the new bill.
                        EventBus.getDefault().post(new AnbCommonEvent("com.jalvira.managecardmodule.event.refreshcard"));
                        finish();
                    }
                });
    }
}
