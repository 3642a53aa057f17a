/*
 * Fetches the bill stream for one bill id and shows it as a summary line plus a grouped, fully
 * expanded list, with a flag for the empty state. onBindingCreate must run first, because it
 * creates the grouped-list data and gives its adapter to the list view. loadBillStreamData then
 * fills both the summary and the list from the server reply.
 */
package com.jalvira.managecard.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.v4.app.Fragment;

import com.google.gson.JsonObject;
import com.jalvira.anbcm.netproxy.HttpRequest;
import com.jalvira.anbdata.data.net.subscriber.BaseSubscriber;
import com.jalvira.anbui.viewmodel.BaseFragmentViewModel;
import com.jalvira.managecard.databinding.McAccountbillDetailFragmentBinding;
import com.jalvira.managecard.utils.MCNetConfig;

import java.util.HashMap;

/**
 * 账户详情的账单流水：按账期分组的收支明细。
 */
public class MCAccountBillDetailFragmentVM extends BaseFragmentViewModel<McAccountbillDetailFragmentBinding> {
    /**
     * Built from the reply's count, spend and repaid values. For example, count 12, spend 3400.00
     * and repaid 1200.00 give 共 12 笔，支出 3400.00 元，还款 1200.00 元.
     */
    public ObservableField<String> summary = new ObservableField<>();
    public ObservableBoolean noData = new ObservableBoolean(false);
    private MCExpandableData data;

    public MCAccountBillDetailFragmentVM(Fragment fragment) {
        super(fragment);
    }

    @Override
    public void onBindingCreate() {
        data = new MCExpandableData(getContext());
        getBinding().mcCardBillPinListv.setAdapter(data.adapter);
    }

    public void loadBillStreamData(String billId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("billId", String.valueOf(billId));
        new HttpRequest.Builder().domain(MCNetConfig.getInstance().getHttpDomain())
                .path(MCNetConfig.getInstance().getManagecardWithTokenPath())
                .method(MCNetConfig.getInstance().getBillStream())
                .params(params)
                .executePost(new BaseSubscriber<JsonObject>(getContext()) {
                    @Override
                    public void onNext(JsonObject stream) {
                        summary.set("共 " + stream.get("count").getAsString() + " 笔，支出 " + stream.get("spend").getAsString()
                                + " 元，还款 " + stream.get("repaid").getAsString() + " 元");
                        // Each month in the reply becomes a group with month as its title and
                        // money as its second line, and each entry in that month's items array
                        // becomes a row of desc and amount.
                        data.reset(getBinding().mcCardBillPinListv, stream.getAsJsonArray("months"), "month", "money", "desc", "amount");
                        // Read after reset so it matches the new month count; a reply with zero
                        // months turns on the empty state.
                        noData.set(data.isEmpty());
                    }
                });
    }
}
