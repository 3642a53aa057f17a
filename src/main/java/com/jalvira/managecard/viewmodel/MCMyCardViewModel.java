/*
 * Drives the my-cards screen. requestData posts to the card-list method and turns each returned
 * JSON object into an item view model; showCards puts the items into the shared adapter, sets
 * noCardFlag and ends the pull-to-refresh. The show-number state is stored in SpDataManager under
 * EYE_KEY. It is read both when items are built and when the eye icon is drawn. The eye menu item
 * flips that state and pushes the new value to every loaded item. setEyeImgView must run before
 * initEyeImg or the eye menu item, because both draw on eyeImg.
 */
package com.jalvira.managecard.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.view.MenuItem;
import android.widget.ImageView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.jalvira.anbcm.netproxy.HttpRequest;
import com.jalvira.anbdata.data.local.SpDataManager;
import com.jalvira.anbdata.data.net.subscriber.BaseSubscriber;
import com.jalvira.anbui.adapter.recyclerview.DBRCBaseAdapter;
import com.jalvira.anbui.view.activity.BaseActivity;
import com.jalvira.anbui.viewmodel.BaseActivityViewModel;
import com.jalvira.managecard.BR;
import com.jalvira.managecard.R;
import com.jalvira.managecard.bean.MCMyCardBean;
import com.jalvira.managecard.databinding.McMyCardActivityBinding;
import com.jalvira.managecard.utils.MCNetConfig;
import com.jalvira.managecard.view.activity.MCSearchBankListActivity;
import com.jalvira.managecard.viewmodel.item.MCMyCardItemViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的卡片：列表来自服务端；卡号显示开关保存在 SP（mc_my_card_eye）。
 */
public class MCMyCardViewModel extends BaseActivityViewModel<McMyCardActivityBinding> {
    private static final String EYE_KEY = "mc_my_card_eye";
    public ObservableBoolean noCardFlag = new ObservableBoolean(false);
    private DBRCBaseAdapter<MCMyCardItemViewModel> adapter;
    private ImageView eyeImg;

    public MCMyCardViewModel(Activity activity) {
        super(activity);
        // The adapter is built in the constructor so it exists before the binding does;
        // onBindingCreate only attaches it to the RecyclerView.
        adapter = new DBRCBaseAdapter<>(activity, R.layout.mc_my_card_rv_item, BR.myCardItem);
    }

    @Override
    public void onBindingCreate() {
        ((BaseActivity) getActivity()).initToolBar("我的卡片");
        getBinding().myCardRv.setAdapter(adapter);
    }

    public void requestData() {
        new HttpRequest.Builder().domain(MCNetConfig.getInstance().getHttpDomain())
                .path(MCNetConfig.getInstance().getManagecardWithTokenPath())
                .method(MCNetConfig.getInstance().getMyCardList())
                .params(new HashMap<String, String>())
                .executePost(new BaseSubscriber<JsonArray>(getContext()) {
                    @Override
                    public void onNext(JsonArray cards) {
                        List<MCMyCardItemViewModel> items = new ArrayList<>();
                        for (JsonElement e : cards) {
                            MCMyCardItemViewModel item = new MCMyCardItemViewModel(getContext());
                            // Each item gets the stored eye state when it is built, so a list
                            // loaded after a toggle already shows numbers in the chosen form.
                            item.setCard(e.getAsJsonObject(), isEyeOpen());
                            items.add(item);
                        }
                        showCards(items);
                    }

                    @Override
                    public void onNoData() {
                        // No-data and not-logged-in both go through showCards with an empty list,
                        // which clears the adapter and sets noCardFlag to true. The two error
                        // callbacks below only stop the refresh and leave the old list showing.
                        showCards(new ArrayList<MCMyCardItemViewModel>());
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

                    @Override
                    public void onNotLogin(int code) {
                        super.onNotLogin(code);
                        showCards(new ArrayList<MCMyCardItemViewModel>());
                    }
                });
    }

    private void showCards(List<MCMyCardItemViewModel> items) {
        adapter.resetData(items);
        adapter.notifyDataSetChanged();
        // This is set after the reset so the empty-state view follows the list just shown; for
        // example, zero cards gives true.
        noCardFlag.set(items.isEmpty());
        stopP2RRefresh();
    }

    /**
     * 别处删除了卡片：回到本页时重新加载列表。
     */
    public void dealWaitBean(MCMyCardBean bean) {
        // The bean's contents are not read; any such event triggers a full reload of the list.
        requestData();
    }

    public void setEyeImgView(ImageView eyeImg) {
        this.eyeImg = eyeImg;
    }

    private boolean isEyeOpen() {
        // Returns true when nothing is stored, so numbers show on first use; the stored object is
        // cast straight to Boolean.
        return (Boolean) SpDataManager.getInstance().get(EYE_KEY, true);
    }

    public void initEyeImg() {
        eyeImg.setImageResource(isEyeOpen() ? R.drawable.mc_eye_open : R.drawable.mc_eye_close);
    }

    @Override
    public void onMemuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.mc_eye) {
            // Flips and saves the state, redraws the icon, then updates each loaded item in place.
            // No request is made, and the saved value is what the next requestData hands to new
            // items.
            boolean open = !isEyeOpen();
            SpDataManager.getInstance().put(EYE_KEY, open);
            initEyeImg();
            for (MCMyCardItemViewModel card : adapter.getData()) {
                card.showNumber(open);
            }
        } else if (item.getItemId() == R.id.mc_add) {
            startActivity(new Intent(getActivity(), MCSearchBankListActivity.class));
        }
    }
}
