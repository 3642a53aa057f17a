/*
 * Loads one statement by id and shows its month, amount, minimum payment and cycle as header text,
 * with its transactions as a grouped, expanded list. onBindingCreate creates the grouped-list data
 * and must run before the reply to loadData arrives. loadData always uses a ProgressSubscriber, so
 * a loading indicator shows while the request runs.
 */
package com.jalvira.managecard.viewmodel;

import android.databinding.ObservableField;
import android.support.v4.app.Fragment;

import com.google.gson.JsonObject;
import com.jalvira.anbcm.netproxy.HttpRequest;
import com.jalvira.anbdata.data.net.subscriber.ProgressSubscriber;
import com.jalvira.anbui.viewmodel.BaseFragmentViewModel;
import com.jalvira.managecard.databinding.McCardStatementFragmentBinding;
import com.jalvira.managecard.utils.MCNetConfig;

import java.util.HashMap;

/**
 * 查看账单：一期账单的金额、最低还款、账单周期（表头），按类别分组的交易。
 */
public class MCCardStatementViewModel extends BaseFragmentViewModel<McCardStatementFragmentBinding> {
    public ObservableField<String> statementMonth = new ObservableField<>();
    public ObservableField<String> statementMoney = new ObservableField<>();
    public ObservableField<String> minPay = new ObservableField<>();
    public ObservableField<String> billCycle = new ObservableField<>();
    private MCExpandableData data;

    public MCCardStatementViewModel(Fragment fragment, String statementId) {
        super(fragment);
    }

    @Override
    public void onBindingCreate() {
        data = new MCExpandableData(getContext());
        getBinding().mcBillStateExList.setAdapter(data.adapter);
    }

    public void loadData(String statementId) {
        HashMap<String, String> params = new HashMap<>();
        // The id is taken from this argument on every call.
        params.put("statementId", statementId);
        new HttpRequest.Builder().domain(MCNetConfig.getInstance().getHttpDomain())
                .path(MCNetConfig.getInstance().getManagecardWithTokenPath())
                .method(MCNetConfig.getInstance().getStatement())
                .params(params)
                .executePost(new ProgressSubscriber<JsonObject>(getContext()) {
                    @Override
                    public void onNext(JsonObject st) {
                        // 账单 is appended to the month, so a month value M shows as M账单.
                        statementMonth.set(st.get("month").getAsString() + "账单");
                        statementMoney.set("账单金额 " + st.get("money").getAsString() + " 元");
                        minPay.set("最低还款 " + st.get("minPay").getAsString() + " 元");
                        billCycle.set("账单周期 " + st.get("cycle").getAsString());
                        // Groups use category as their title and total as their second line; each
                        // item row uses desc and amount.
                        data.reset(getBinding().mcBillStateExList, st.getAsJsonArray("groups"), "category", "total", "desc", "amount");
                    }
                });
    }
}
