/*
 * Drives the card home screen: a header with the card count, paid count, loading indicator and
 * skin colour, above the signed-in user's card list. onBindingCreate builds the header wrapper,
 * applies the stored skin, shows the cached card array if the user is signed in, and then requests
 * the fresh list. The success, no-data and not-logged-in paths, as well as the signed-out check,
 * end in refreshDisplay, directly or through showCards, which rebuilds the adapter from cardVms
 * and redraws the header. getCardVm records per-card paid state in paidBillIds, which the header
 * counts.
 */
package com.jalvira.managecard.viewmodel;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.jalvira.anbcm.login.LoginMgr;
import com.jalvira.anbcm.netproxy.HttpRequest;
import com.jalvira.anbdata.data.local.SpDataManager;
import com.jalvira.anbdata.data.net.subscriber.BaseSubscriber;
import com.jalvira.anbui.adapter.recyclerview.DBRCBaseAdapter;
import com.jalvira.anbui.view.widgets.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.jalvira.anbui.viewmodel.BaseFragmentViewModel;
import com.jalvira.managecard.BR;
import com.jalvira.managecard.R;
import com.jalvira.managecard.databinding.McManagecardFragmentBinding;
import com.jalvira.managecard.databinding.McManagecardHeaderBinding;
import com.jalvira.managecard.utils.BillWBSUtils;
import com.jalvira.managecard.utils.MCNetConfig;
import com.jalvira.managecard.viewmodel.item.MCMyCardItemViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * 管卡首页：头部（卡片数、本期已还清数、消息提醒、皮肤色）和当前用户的卡片列表。列表来自服务端（我的卡片接口），
 * 应答缓存在 SP bill_json_data，打开时先显示缓存；未登录或没有卡片时显示空状态。
 */
public class MCManagecardViewModel extends BaseFragmentViewModel<McManagecardFragmentBinding> {
    private static final String BILL_JSON_KEY = "bill_json_data";
    private static final String SKIN_KEY = "mc_skin_id";
    private static final String SKIN_GUIDE_KEY = "mc_skin_guide_shown";
    public ObservableBoolean noCardFlag = new ObservableBoolean(false);
    private final Handler handler = new Handler();
    /**
     * Created in the constructor so it already exists when onBindingCreate wraps it.
     */
    private final DBRCBaseAdapter<MCMyCardItemViewModel> adapter;
    /**
     * Keyed by billId in server order; a repeated billId keeps its first position but takes the
     * later view model.
     */
    private final Map<String, MCMyCardItemViewModel> cardVms = new LinkedHashMap<>();
    /**
     * showCards drops ids that are no longer in cardVms, so the header counts only listed cards.
     */
    private final Set<String> paidBillIds = new HashSet<>();
    private HeaderAndFooterWrapper wrapper;
    private McManagecardHeaderBinding headerBinding;

    public MCManagecardViewModel(Fragment fragment) {
        super(fragment);
        adapter = new DBRCBaseAdapter<>(getContext(), R.layout.mc_my_card_rv_item, BR.myCardItem);
    }

    @Override
    public void onBindingCreate() {
        wrapper = new HeaderAndFooterWrapper(adapter);
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.mc_managecard_header, (ViewGroup) getBinding().getRoot(), false);
        wrapper.addHeaderView(headerBinding);
        getBinding().mcManagecardContent.mcManagecardList.setAdapter(wrapper);
        // Needs headerBinding, so it runs after the header is inflated. The default skin id 0
        // looks up mc_home_skin_0.
        applySkin((String) SpDataManager.getInstance().get(SKIN_KEY, "0"));
        String cache = (String) SpDataManager.getInstance().get(BILL_JSON_KEY, "");
        // The cache is shown only while signed in, so a signed-out user never sees cards cached
        // earlier.
        if (LoginMgr.getInstance().isLogin() && !TextUtils.isEmpty(cache)) {
            showCards(JsonParser.parseString(cache).getAsJsonArray());
        }
        loadManagecardList();
    }

    public McManagecardHeaderBinding getHeaderBinding() {
        return headerBinding;
    }

    public void loadManagecardList() {
        // When signed out, no request is sent; noCardFlag makes refreshDisplay clear the list and
        // show the empty state.
        if (!LoginMgr.getInstance().isLogin()) {
            noCardFlag.set(true);
            refreshDisplay();
            return;
        }
        headerBinding.mcHeaderLoading.setVisibility(View.VISIBLE);
        new HttpRequest.Builder().domain(MCNetConfig.getInstance().getHttpDomain())
                .path(MCNetConfig.getInstance().getManagecardWithTokenPath())
                .method(MCNetConfig.getInstance().getMyCardList())
                .params(new HashMap<String, String>())
                .executePost(new BaseSubscriber<JsonArray>(getContext()) {
                    @Override
                    public void onNext(JsonArray cards) {
                        // Each successful reply overwrites the cache that is shown first on the
                        // next open.
                        SpDataManager.getInstance().put(BILL_JSON_KEY, cards.toString());
                        showCards(cards);
                        stopLoadingAnim();
                    }

                    @Override
                    public void onNoData() {
                        // No data clears the cache and shows the empty state through showCards.
                        SpDataManager.getInstance().put(BILL_JSON_KEY, "");
                        showCards(new JsonArray());
                        stopLoadingAnim();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures only hide the loading indicator; the cached or previous list
                        // stays on screen.
                        super.onError(e);
                        stopLoadingAnim();
                    }

                    @Override
                    public void onServerError(int code, String msg) {
                        super.onServerError(code, msg);
                        stopLoadingAnim();
                    }

                    @Override
                    public void onNotLogin(int code) {
                        super.onNotLogin(code);
                        noCardFlag.set(true);
                        refreshDisplay();
                        stopLoadingAnim();
                    }
                });
    }

    private void showCards(JsonArray cards) {
        cardVms.clear();
        for (JsonElement e : cards) {
            MCMyCardItemViewModel item = new MCMyCardItemViewModel(getContext());
            item.setCard(e.getAsJsonObject(), true);
            cardVms.put(e.getAsJsonObject().get("billId").getAsString(), item);
        }
        // Drops paid marks for cards that are no longer listed; for example, paid ids A and C with
        // new cards A and B leave only A.
        paidBillIds.retainAll(cardVms.keySet());
        noCardFlag.set(cardVms.isEmpty());
        refreshDisplay();
    }

    /**
     * noCardFlag 为 true 时清空列表并显示空状态，否则显示已加载的卡片。
     */
    public void refreshDisplay() {
        if (noCardFlag.get()) {
            // Clearing here makes the empty state also reset both header counts to 0.
            cardVms.clear();
            paidBillIds.clear();
        }
        // The adapter gets a fresh copy of the list, and the wrapper is the one notified because
        // it, not the adapter, is attached to the list view.
        adapter.resetData(new ArrayList<>(cardVms.values()));
        wrapper.notifyDataSetChanged();
        getBinding().mcManagecardContent.mcManagecardEmpty.setVisibility(noCardFlag.get() ? View.VISIBLE : View.GONE);
        updateHeadData();
    }

    public void updateHeadData() {
        // With 3 cards and 1 recorded as paid, this reads 共 3 张卡片，本期已还清 1 张.
        headerBinding.mcHeaderCardInfo.setText("共 " + cardVms.size() + " 张卡片，本期已还清 " + paidBillIds.size() + " 张");
    }

    /**
     * 某张卡的账单加载后记下本期是否已还清，并刷新头部。
     */
    public MCMyCardItemViewModel getCardVm(String billId, boolean payflag) {
        // An unknown id changes nothing and returns null, so paid state is kept only for listed
        // cards.
        MCMyCardItemViewModel vm = cardVms.get(billId);
        if (vm != null) {
            if (payflag) {
                paidBillIds.add(billId);
            } else {
                paidBillIds.remove(billId);
            }
            updateHeadData();
        }
        return vm;
    }

    public void refreshSkin(String skinId) {
        SpDataManager.getInstance().put(SKIN_KEY, skinId);
        applySkin(skinId);
    }

    private void applySkin(String skinId) {
        // getIdentifier returns 0 when no colour with that name exists. Skin 3 looks up
        // mc_home_skin_3, and an unknown id leaves the current background as it is.
        int color = getContext().getResources().getIdentifier("mc_home_skin_" + skinId, "color", getContext().getPackageName());
        if (color != 0) {
            headerBinding.getRoot().setBackgroundColor(ContextCompat.getColor(getContext(), color));
        }
    }

    /**
     * 换肤引导只显示一次，稍后显示以免和页面切换重叠。
     */
    public void showSkinGuide(boolean show) {
        if (show && !(Boolean) SpDataManager.getInstance().get(SKIN_GUIDE_KEY, false)) {
            // The flag is saved before the hint is scheduled, so the hint is never offered again,
            // even if destoryHandler cancels it before it shows.
            SpDataManager.getInstance().put(SKIN_GUIDE_KEY, true);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showToast("管卡首页支持更换皮肤");
                }
            }, 500);
        }
    }

    public void stopLoadingAnim() {
        headerBinding.mcHeaderLoading.setVisibility(View.GONE);
    }

    public void closeBillWBSPool() {
        BillWBSUtils.getInstance().closeAllClientConnect();
    }

    public void destoryHandler() {
        // Removes every pending callback, including a skin hint that has not shown yet.
        handler.removeCallbacksAndMessages(null);
    }
}
