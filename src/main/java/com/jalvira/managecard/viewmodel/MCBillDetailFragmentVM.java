/*
 * Shows the account summary for the host activity's billId and, when the server marks the bill as
 * stale, asks the server to update it. loadAccountInfo fills the bound fields, keeps the raw reply
 * for the detail button and sets shouldUpdate. shouldSyncUpdate starts the update request while
 * none is running and tracks it in syncSubscriber; removeCallBack cancels it. Starting an update
 * posts updatecardinfo, and success, a network failure or a cancel each post updatecardinfofinish.
 */
package com.jalvira.managecard.viewmodel;

import android.databinding.ObservableField;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.google.gson.JsonObject;
import com.jalvira.anbcm.netproxy.HttpRequest;
import com.jalvira.anbcm.utils.AnbCommonEvent;
import com.jalvira.anbdata.data.net.subscriber.BaseSubscriber;
import com.jalvira.anbui.viewmodel.BaseFragmentViewModel;
import com.jalvira.managecard.databinding.McBilldetailFragmentBinding;
import com.jalvira.managecard.utils.MCNetConfig;
import com.jalvira.managecard.view.activity.MCAccountBillDetailActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

import rx.Subscription;

/**
 * 账户信息（宿主页 billId），可打开账单明细。账单需要更新（shouldUpdateFlag 为 "1"）时，回到本页即向服务端同步一次，
 * 前后发出 updatecardinfo / updatecardinfofinish。
 */
public class MCBillDetailFragmentVM extends BaseFragmentViewModel<McBilldetailFragmentBinding> {
    public ObservableField<String> bankName = new ObservableField<>();
    public ObservableField<String> cardNum = new ObservableField<>();
    public ObservableField<String> currentMoney = new ObservableField<>();
    public ObservableField<String> creditLimit = new ObservableField<>();
    public ObservableField<String> billDay = new ObservableField<>();
    public ObservableField<String> repayDay = new ObservableField<>();
    public ObservableField<String> updateTime = new ObservableField<>();
    /**
     * Set from each account reply and cleared when an update succeeds.
     */
    private boolean shouldUpdate;
    private JsonObject account;
    /**
     * Non-null while an update request is in flight. This is the guard that keeps shouldSyncUpdate
     * from starting a second request.
     */
    private BaseSubscriber<JsonObject> syncSubscriber;
    private boolean syncFailed;

    public MCBillDetailFragmentVM(Fragment fragment) {
        super(fragment);
    }

    /**
     * Every request here posts the same single billId parameter to the token path; only the method
     * name differs. A missing intent extra is sent as the text null.
     */
    private HttpRequest.Builder request(String method) {
        HashMap<String, String> params = new HashMap<>();
        params.put("billId", String.valueOf(getFragment().getActivity().getIntent().getStringExtra("billId")));
        return new HttpRequest.Builder().domain(MCNetConfig.getInstance().getHttpDomain())
                .path(MCNetConfig.getInstance().getManagecardWithTokenPath()).method(method).params(params);
    }

    @Override
    public void onBindingCreate() {
        getBinding().mcBilldetailMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until the first account reply arrives there is nothing to open, so taps are
                // ignored.
                if (account == null) {
                    return;
                }
                Intent intent = new Intent(getContext(), MCAccountBillDetailActivity.class);
                intent.putExtra("page", "cardBill");
                // These ids come from the stored reply, not from the host intent.
                intent.putExtra("billId", account.get("billId").getAsString());
                intent.putExtra("bankName", account.get("bankName").getAsString());
                getContext().startActivity(intent);
            }
        });
    }

    public void loadAccountInfo() {
        request(MCNetConfig.getInstance().getAccountInfo()).executePost(new BaseSubscriber<JsonObject>(getContext()) {
            @Override
            public void onNext(JsonObject info) {
                account = info;
                bankName.set(info.get("bankName").getAsString());
                cardNum.set("尾号 " + info.get("card4num").getAsString());
                currentMoney.set("本期应还 " + info.get("money").getAsString() + " 元");
                creditLimit.set("信用额度 " + info.get("creditLimit").getAsString() + " 元");
                billDay.set("账单日 每月" + info.get("billDay").getAsString() + "日");
                repayDay.set("还款日 每月" + info.get("repayDay").getAsString() + "日");
                updateTime.set("更新于 " + info.get("updateTime").getAsString());
                // Only the exact string 1 counts; any other value means no update is needed.
                shouldUpdate = "1".equals(info.get("shouldUpdateFlag").getAsString());
                // A reload starts an update only while the fragment is resumed and the last update
                // did not end in onError.
                if (getFragment().isResumed() && !syncFailed) {
                    shouldSyncUpdate();
                }
            }
        });
    }

    public void shouldSyncUpdate() {
        // Clearing the failure mark first lets a direct call retry, even after onError blocked
        // retries from reloads.
        syncFailed = false;
        if (!shouldUpdate || syncSubscriber != null) {
            return;
        }
        EventBus.getDefault().post(new AnbCommonEvent("com.jalvira.managecardmodule.event.updatecardinfo"));
        syncSubscriber = new BaseSubscriber<JsonObject>(getContext()) {
            @Override
            public void onNext(JsonObject info) {
                // After removeCallBack has unsubscribed, a late result is ignored, so shouldUpdate
                // stays set and no second finish event is posted.
                if (isUnsubscribed()) {
                    return;
                }
                shouldUpdate = false;
                EventBus.getDefault().post(new AnbCommonEvent("com.jalvira.managecardmodule.event.updatecardinfofinish"));
            }

            @Override
            public void onCompleted() {
                syncSubscriber = null;
            }

            // A server error only frees the slot. shouldUpdate stays true and syncFailed stays
            // false, so the next resumed reload starts another update.
            @Override
            public void onServerError(int code, String msg) {
                super.onServerError(code, msg);
                syncSubscriber = null;
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                syncSubscriber = null;
                syncFailed = true;
                EventBus.getDefault().post(new AnbCommonEvent("com.jalvira.managecardmodule.event.updatecardinfofinish"));
            }
        };
        request(MCNetConfig.getInstance().getUpdateBill()).executePost(syncSubscriber);
    }

    public void removeCallBack() {
        // Cancels an in-flight update, frees the slot and posts the finish event; when nothing is
        // running it does nothing.
        Subscription s = syncSubscriber;
        if (s != null) {
            s.unsubscribe();
            syncSubscriber = null;
            EventBus.getDefault().post(new AnbCommonEvent("com.jalvira.managecardmodule.event.updatecardinfofinish"));
        }
    }
}
