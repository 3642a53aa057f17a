/*
 * Asks the server to analyse the bills whose ids arrive in the mcBillIds extra, then renders a
 * text summary and a plain list of the returned item lines. The response is read into AnalysisBean
 * and handed to show on success.
 */
package com.jalvira.managecard.view.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvira.anbcm.netproxy.HttpRequest;
import com.jalvira.anbdata.data.net.subscriber.ProgressSubscriber;
import com.jalvira.anbui.view.activity.BaseActivity;
import com.jalvira.managecard.R;
import com.jalvira.managecard.utils.MCNetConfig;

import java.util.HashMap;
import java.util.List;

/**
 * 账单分析：待还总额、即将到期和逾期的账单数、各账单的应还金额；mcBillIds 为未更新的账单。
 */
public class MCBillAnalysisActivity extends BaseActivity {

    /**
     * Response shape: totalDebt stays a string and is printed as received; items feeds the list,
     * and notUpdated is appended to the summary when non-empty.
     */
    public static class AnalysisBean {
        public String totalDebt;
        public int billCount;
        public int dueSoonCount;
        public int overdueCount;
        public List<String> items;
        public List<String> notUpdated;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mc_bill_analysis_activity);
        initToolBar("账单分析");
        HashMap<String, String> params = new HashMap<>();
        String billIds = getIntent().getStringExtra("mcBillIds");
        // A missing extra is sent as an empty string rather than left out.
        params.put("billIds", billIds == null ? "" : billIds);
        new HttpRequest.Builder()
                .domain(MCNetConfig.getInstance().getHttpDomain())
                .path(MCNetConfig.getInstance().getManagecardWithTokenPath())
                .method(MCNetConfig.getInstance().getBillAnalysis())
                .params(params)
                .executePost(new ProgressSubscriber<AnalysisBean>(this) {
                    @Override
                    public void onNext(AnalysisBean bean) {
                        show(bean);
                    }
                });
    }

    private void show(AnalysisBean bean) {
        StringBuilder summary = new StringBuilder();
        // Example: 3 bills, totalDebt "1200.00", 1 due soon and 0 overdue give 共3个账单，待还总额1200.00元,
        // then 3天内到期1个，已逾期0个 on a second line.
        summary.append("共").append(bean.billCount).append("个账单，待还总额").append(bean.totalDebt).append("元\n")
                .append("3天内到期").append(bean.dueSoonCount).append("个，已逾期").append(bean.overdueCount).append("个");
        // A null or empty notUpdated adds nothing; [A, B] adds a third line ending in A、B.
        if (bean.notUpdated != null && !bean.notUpdated.isEmpty()) {
            summary.append("\n未更新的账单：").append(android.text.TextUtils.join("、", bean.notUpdated));
        }
        ((TextView) findViewById(R.id.mc_analysis_summary)).setText(summary);
        ((ListView) findViewById(R.id.mc_analysis_list)).setAdapter(
                new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, bean.items));
    }
}
