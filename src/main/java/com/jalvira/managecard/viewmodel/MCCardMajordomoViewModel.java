/*
 * Loads the quick services for the current GPS city, lists them, and holds one URL to open later.
 * onBindingCreate sets up the list. initData sends the city, replaces the list with the reply's
 * quickItems, and ends the pull-to-refresh on success, failure and server error alike.
 * setPendingUrl stores a URL, and intoKKD routes to it once and then clears it.
 */
package com.jalvira.managecard.viewmodel;

import android.databinding.ObservableField;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalvira.anbcm.gps.GpsManager;
import com.jalvira.anbcm.netproxy.HttpRequest;
import com.jalvira.anbcm.router.AnbRouter;
import com.jalvira.anbdata.data.net.subscriber.BaseSubscriber;
import com.jalvira.anbui.adapter.recyclerview.DBRCBaseAdapter;
import com.jalvira.anbui.viewmodel.BaseFragmentViewModel;
import com.jalvira.managecard.BR;
import com.jalvira.managecard.R;
import com.jalvira.managecard.databinding.McCardMajordomoFragmentBinding;
import com.jalvira.managecard.utils.MCNetConfig;
import com.jalvira.managecard.viewmodel.item.MCMajordomoQuickItemViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 用卡管家：当前城市的快捷服务。需要登录的服务在登录成功后由 intoKKD 打开。
 */
public class MCCardMajordomoViewModel extends BaseFragmentViewModel<McCardMajordomoFragmentBinding> {
    public ObservableField<String> cityName = new ObservableField<>();
    private DBRCBaseAdapter<MCMajordomoQuickItemViewModel> adapter;
    /**
     * At most one URL waits at a time; a second setPendingUrl replaces the first.
     */
    private String pendingUrl;

    public MCCardMajordomoViewModel(Fragment fragment) {
        super(fragment);
    }

    @Override
    public void onBindingCreate() {
        adapter = new DBRCBaseAdapter<>(getContext(), R.layout.mc_card_majordomo_quick_item, BR.vmMajordomoQuickItem);
        getBinding().mcMajordomoQuickRv.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().mcMajordomoQuickRv.setAdapter(adapter);
    }

    public void initData() {
        HashMap<String, String> params = new HashMap<>();
        // A null city name is sent as the text null.
        params.put("city", String.valueOf(GpsManager.getInstance().getCurrentCityName()));
        new HttpRequest.Builder().domain(MCNetConfig.getInstance().getHttpDomain())
                .path(MCNetConfig.getInstance().getManagecardPath())
                .method(MCNetConfig.getInstance().getMajordomo())
                .params(params)
                .executePost(new BaseSubscriber<JsonObject>(getContext()) {
                    @Override
                    public void onNext(JsonObject data) {
                        // Shows the city from the reply, not the GPS value that was sent.
                        cityName.set("当前城市：" + data.get("city").getAsString());
                        List<MCMajordomoQuickItemViewModel> items = new ArrayList<>();
                        for (JsonElement e : data.getAsJsonArray("quickItems")) {
                            // Each item receives this view model along with its own JSON entry.
                            items.add(new MCMajordomoQuickItemViewModel(getContext(), MCCardMajordomoViewModel.this, e.getAsJsonObject()));
                        }
                        adapter.resetData(items);
                        adapter.notifyDataSetChanged();
                        // The refresh stops only after the new list is in place.
                        stopP2RRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        stopP2RRefresh();
                    }

                    @Override
                    public void onServerError(int code, String msg) {
                        super.onServerError(code, msg);
                        stopP2RRefresh();
                    }
                });
    }

    public void setPendingUrl(String url) {
        pendingUrl = url;
    }

    public void intoKKD() {
        // With nothing pending the call does nothing. Clearing the URL after routing means
        // repeated calls open it only once.
        if (pendingUrl != null) {
            AnbRouter.router2PageByUrl(getContext(), pendingUrl);
            pendingUrl = null;
        }
    }
}
