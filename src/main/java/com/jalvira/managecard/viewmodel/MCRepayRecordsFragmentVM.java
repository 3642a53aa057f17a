package com.jalvira.managecard.viewmodel;

import android.databinding.ObservableBoolean;
import android.support.v4.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalvira.anbcm.netproxy.HttpRequest;
import com.jalvira.anbdata.data.net.subscriber.BaseSubscriber;
import com.jalvira.anbui.viewmodel.BaseFragmentViewModel;
import com.jalvira.managecard.databinding.McRepayrecordsFragmentBinding;
import com.jalvira.managecard.utils.MCNetConfig;

import java.util.HashMap;

/**
 * 还款记录：按月分组的还款（即时还款与标记还款）。
 */
public class MCRepayRecordsFragmentVM extends BaseFragmentViewModel<McRepayrecordsFragmentBinding> {
    public ObservableBoolean noData = new ObservableBoolean(false);
    private final String billId;
    private MCExpandableData data;

    public MCRepayRecordsFragmentVM(Fragment fragment, String billId) {
        super(fragment);
        this.billId = billId;
    }

    @Override
    public void onBindingCreate() {
        data = new MCExpandableData(getContext());
        getBinding().mcAccountRecordPinList.setAdapter(data.adapter);
    }

    public void loadRepayStreamData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("billId", String.valueOf(billId));
        new HttpRequest.Builder().domain(MCNetConfig.getInstance().getHttpDomain())
                .path(MCNetConfig.getInstance().getManagecardWithTokenPath())
                .method(MCNetConfig.getInstance().getRepayRecords())
                .params(params)
                .executePost(new BaseSubscriber<JsonArray>(getContext()) {
                    @Override
                    public void onNext(JsonArray months) {
                        data.reset(getBinding().mcAccountRecordPinList, months, "month", "total", "date", "desc");
                        noData.set(data.isEmpty());
                    }

                    @Override
                    public void onNoData() {
                        setNodata();
                    }
                });
    }

    public void setNodata() {
        data.reset(getBinding().mcAccountRecordPinList, new JsonArray(), "month", "total", "date", "desc");
        noData.set(true);
    }
}
