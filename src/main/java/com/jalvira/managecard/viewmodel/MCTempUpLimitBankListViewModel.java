/*
 * Loads the banks that offer temporary limit raises, with a progress dialog, and shows them in a
 * RecyclerView, one item view model per JSON object. The adapter is made in the constructor and
 * attached in onBindingCreate, so loadData fills the same adapter whether it runs before or after
 * binding. The toolbar's up arrow closes the screen.
 */
package com.jalvira.managecard.viewmodel;

import android.app.Activity;
import android.view.MenuItem;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.jalvira.anbcm.netproxy.HttpRequest;
import com.jalvira.anbdata.data.net.subscriber.ProgressSubscriber;
import com.jalvira.anbui.adapter.recyclerview.DBRCBaseAdapter;
import com.jalvira.anbui.viewmodel.BaseActivityViewModel;
import com.jalvira.managecard.BR;
import com.jalvira.managecard.R;
import com.jalvira.managecard.databinding.McTempUplimitBanklistActivityBinding;
import com.jalvira.managecard.utils.MCNetConfig;
import com.jalvira.managecard.viewmodel.item.MCTempUpLimitBankItemViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 临时提额：支持提额的银行列表，点击进入该行的提额说明（/managecardmodule/tempupLimitBankDetail）。
 */
public class MCTempUpLimitBankListViewModel extends BaseActivityViewModel<McTempUplimitBanklistActivityBinding> {
    private DBRCBaseAdapter<MCTempUpLimitBankItemViewModel> adapter;

    public MCTempUpLimitBankListViewModel(Activity activity) {
        super(activity);
        // Made in the constructor so it exists before the binding; onBindingCreate only attaches
        // it.
        adapter = new DBRCBaseAdapter<>(activity, R.layout.mc_temp_uplimit_banklist_item, BR.cardLimitItemModel);
    }

    @Override
    public void onBindingCreate() {
        getBinding().mcTempBankList.setAdapter(adapter);
    }

    public void loadData() {
        // Uses the plain managecard path, not the token path used for the user's own data, and
        // sends no parameters.
        new HttpRequest.Builder().domain(MCNetConfig.getInstance().getHttpDomain())
                .path(MCNetConfig.getInstance().getManagecardPath())
                .method(MCNetConfig.getInstance().getTempLimitBanks())
                .params(new HashMap<String, String>())
                .executePost(new ProgressSubscriber<JsonArray>(getContext()) {
                    @Override
                    public void onNext(JsonArray banks) {
                        List<MCTempUpLimitBankItemViewModel> items = new ArrayList<>();
                        for (JsonElement e : banks) {
                            items.add(new MCTempUpLimitBankItemViewModel(getContext(), e.getAsJsonObject()));
                        }
                        // Items are rebuilt from each reply, then the adapter is told to redraw.
                        adapter.resetData(items);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onMemuItemClick(MenuItem item) {
        // Only the home (up) item is handled; other menu items do nothing here.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
    }
}
