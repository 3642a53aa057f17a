/*
 * Loads the user's card list, sums the numeric credit limits and shows one line per card under a
 * total header. The import button opens the bank list flagged with IS_FROM_CARD_LIMIT. The page
 * stays registered on EventBus from onCreate to onDestroy, so an UpDataEvent runs loadLimits
 * again.
 */
package com.jalvira.managecard.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalvira.anbcm.netproxy.HttpRequest;
import com.jalvira.anbdata.data.net.subscriber.BaseSubscriber;
import com.jalvira.anbui.view.activity.BaseActivity;
import com.jalvira.managecard.R;
import com.jalvira.managecard.utils.MCNetConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;

/**
 * 额度管理：各卡信用额度与合计（未知额度不计入）；可导入信用卡（导入完成回到本页，UpDataEvent 刷新）。
 */
@Route(path = "/managecardmodule/cardLimitMain")
public class MCCardLimitMainActivity extends BaseActivity {

    /**
     * Empty marker posted on EventBus; receiving it reruns loadLimits on the main thread.
     */
    public static class UpDataEvent {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mc_card_limit_main_activity);
        // Pairs with the unregister in onDestroy; without that pair the bus would keep calling a
        // destroyed activity.
        EventBus.getDefault().register(this);
        initToolBar("额度管理");
        findViewById(R.id.mc_card_limit_import).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MCCardLimitMainActivity.this, MCImportBankListActivity.class);
                // The flag travels along the import chain so that chain can tell it started from
                // this page.
                intent.putExtra(MCImportBankListActivity.IS_FROM_CARD_LIMIT, true);
                startActivity(intent);
            }
        });
        loadLimits();
    }

    /**
     * Posts with no parameters; the result replaces the whole summary text, so repeated calls do
     * not stack.
     */
    private void loadLimits() {
        new HttpRequest.Builder().domain(MCNetConfig.getInstance().getHttpDomain())
                .path(MCNetConfig.getInstance().getManagecardWithTokenPath())
                .method(MCNetConfig.getInstance().getMyCardList())
                .params(new HashMap<String, String>())
                .executePost(new BaseSubscriber<JsonArray>(this) {
                    @Override
                    public void onNext(JsonArray cards) {
                        StringBuilder sb = new StringBuilder();
                        double total = 0;
                        for (JsonElement e : cards) {
                            JsonObject c = e.getAsJsonObject();
                            String limit = c.get("creditLimit").getAsString();
                            // Only limits made of digits and dots count toward the total; any
                            // other text is still listed as-is but adds nothing.
                            if (limit.matches("[0-9.]+")) {
                                total += Double.parseDouble(limit);
                            }
                            sb.append(c.get("bankName").getAsString()).append(" 尾号").append(c.get("card4num").getAsString())
                                    .append("：额度 ").append(c.get("creditLimit").getAsString()).append(" 元\n");
                        }
                        // The header is prepended after the loop because the total is only known
                        // then; the cast drops the fraction, so 5000.5 plus 3000 shows 8000.
                        sb.insert(0, "共 " + cards.size() + " 张卡，总额度 " + (long) total + " 元\n");
                        ((TextView) findViewById(R.id.mc_card_limit_summary)).setText(sb.toString());
                    }

                    // Overrides the subscriber's no-data case with an import prompt.
                    @Override
                    public void onNoData() {
                        ((TextView) findViewById(R.id.mc_card_limit_summary)).setText("暂无卡片，请先导入信用卡");
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpDataEvent(UpDataEvent event) {
        loadLimits();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
