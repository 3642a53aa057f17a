/*
 * Loads a bank's customer-service phone and SMS entries and lists them, with the bank name shown
 * above the list. The bank id and name start out as the host activity's intent extras, and
 * setBillData can replace them. onBindingCreate sets up the list and sends the first request, so a
 * setBillData call made after that only takes effect on the next loadListData. The server reply
 * then replaces both the bank name and the whole list.
 */
package com.jalvira.managecard.viewmodel;

import android.databinding.ObservableField;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalvira.anbcm.netproxy.HttpRequest;
import com.jalvira.anbdata.data.net.subscriber.BaseSubscriber;
import com.jalvira.anbui.adapter.recyclerview.DBRCBaseAdapter;
import com.jalvira.anbui.viewmodel.BaseFragmentViewModel;
import com.jalvira.managecard.BR;
import com.jalvira.managecard.R;
import com.jalvira.managecard.databinding.McBankServerFragmentBinding;
import com.jalvira.managecard.utils.MCNetConfig;
import com.jalvira.managecard.viewmodel.item.MCBankServiceItemViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 银行服务：客服电话与短信服务（宿主页的 bankId / bankName，或 setBillData 给出的银行；没有银行时按宿主页 billId 的银行）。
 */
public class MCBankServerFragmentVM extends BaseFragmentViewModel<McBankServerFragmentBinding> {
    public ObservableField<String> bankName = new ObservableField<>();
    private DBRCBaseAdapter<MCBankServiceItemViewModel> adapter;
    private String bankId;

    public MCBankServerFragmentVM(Fragment fragment) {
        super(fragment);
        // A missing extra leaves bankId null, and String.valueOf then sends it as the text null.
        bankId = fragment.getActivity().getIntent().getStringExtra("bankId");
        bankName.set(fragment.getActivity().getIntent().getStringExtra("bankName"));
    }

    @Override
    public void onBindingCreate() {
        adapter = new DBRCBaseAdapter<>(getContext(), R.layout.mc_bankservice_phonemsg_item, BR.mcAccountBankServicePhoneItemVM);
        getBinding().mcBankServerRv.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().mcBankServerRv.setAdapter(adapter);
        loadListData();
    }

    /**
     * Only stores the new values; it sends no request of its own.
     */
    public void setBillData(String bankId, String bankName) {
        this.bankId = bankId;
        this.bankName.set(bankName);
    }

    public void loadListData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("bankId", String.valueOf(bankId));
        // Both ids are always sent, and the billId always comes from the host intent, even when
        // bankId was set through setBillData.
        params.put("billId", String.valueOf(getFragment().getActivity().getIntent().getStringExtra("billId")));
        new HttpRequest.Builder().domain(MCNetConfig.getInstance().getHttpDomain())
                .path(MCNetConfig.getInstance().getManagecardPath())
                .method(MCNetConfig.getInstance().getBankService())
                .params(params)
                .executePost(new BaseSubscriber<JsonObject>(getContext()) {
                    @Override
                    public void onNext(JsonObject bank) {
                        // The server's bank name overrides the one taken from the intent or from
                        // setBillData.
                        bankName.set(bank.get("bankName").getAsString());
                        List<MCBankServiceItemViewModel> items = new ArrayList<>();
                        // Each entry of services becomes one item view model. The list is rebuilt
                        // from scratch on every reply, so services missing from the new reply
                        // disappear.
                        for (JsonElement e : bank.getAsJsonArray("services")) {
                            items.add(new MCBankServiceItemViewModel(getContext(), e.getAsJsonObject()));
                        }
                        adapter.resetData(items);
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
