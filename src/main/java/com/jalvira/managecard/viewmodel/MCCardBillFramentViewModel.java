/*
 * Shows one credit card's current bill: the amount due, the billing and due dates, and the bill's
 * months as a grouped list, plus a button that opens the statement detail. loadData posts the
 * billId using either a progress subscriber or a plain one, depending on loadMode, and both pass
 * the reply to showBill. showBill fills the fields, remembers the statementId for the button and
 * posts an UpCardPayStatementEvent. onBindingCreate must run before the first reply, since it
 * creates the grouped-list data.
 */
package com.jalvira.managecard.viewmodel;

import android.content.Intent;
import android.databinding.ObservableField;
import android.support.v4.app.Fragment;
import android.view.View;

import com.google.gson.JsonObject;
import com.jalvira.anbcm.netproxy.HttpRequest;
import com.jalvira.anbdata.data.net.subscriber.BaseSubscriber;
import com.jalvira.anbdata.data.net.subscriber.ProgressSubscriber;
import com.jalvira.anbui.viewmodel.BaseFragmentViewModel;
import com.jalvira.managecard.bean.CardData;
import com.jalvira.managecard.databinding.McCardBillFragmentBinding;
import com.jalvira.managecard.utils.MCNetConfig;
import com.jalvira.managecard.view.activity.MCAccountBillDetailActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

/**
 * 信用卡账单：本期应还、账单日期，按月分组的账单明细；loadMode 为 true 时加载中显示加载框。
 * 加载后发出 UpCardPayStatementEvent（本期是否已还清）。
 */
public class MCCardBillFramentViewModel extends BaseFragmentViewModel<McCardBillFragmentBinding> {
    public ObservableField<String> cardName = new ObservableField<>();
    public ObservableField<String> billMoney = new ObservableField<>();
    public ObservableField<String> billDate = new ObservableField<>();
    /**
     * Fixed at construction: true picks ProgressSubscriber and false picks a plain BaseSubscriber
     * for every load.
     */
    private final boolean loadMode;
    private MCExpandableData data;
    /**
     * Null until a bill has loaded; the statement button does nothing while it is null.
     */
    private String statementId;

    public MCCardBillFramentViewModel(Fragment fragment, boolean loadMode) {
        super(fragment);
        this.loadMode = loadMode;
    }

    @Override
    public void onBindingCreate() {
        data = new MCExpandableData(getContext());
        getBinding().mcCardBillPinList.setAdapter(data.adapter);
        getBinding().mcCardStatementBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (statementId != null) {
                    Intent intent = new Intent(getContext(), MCAccountBillDetailActivity.class);
                    intent.putExtra("statementId", statementId);
                    getContext().startActivity(intent);
                }
            }
        });
    }

    public void dealCardData(CardData cardData) {
        // Without a last-four only the bank name shows; with card4num 1234 the text is the bank
        // name followed by 尾号1234. The activity title is set to the bank name alone.
        cardName.set(cardData.getBankname() + (cardData.getCard4num() == null ? "" : " 尾号" + cardData.getCard4num()));
        getFragment().getActivity().setTitle(cardData.getBankname());
    }

    /**
     * billId is final so both anonymous subscribers can pass it on to showBill.
     */
    public void loadData(final String billId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("billId", billId);
        BaseSubscriber<JsonObject> subscriber = loadMode ? new ProgressSubscriber<JsonObject>(getContext()) {
            @Override
            public void onNext(JsonObject bill) {
                showBill(billId, bill);
            }
        } : new BaseSubscriber<JsonObject>(getContext()) {
            @Override
            public void onNext(JsonObject bill) {
                showBill(billId, bill);
            }
        };
        new HttpRequest.Builder().domain(MCNetConfig.getInstance().getHttpDomain())
                .path(MCNetConfig.getInstance().getManagecardWithTokenPath())
                .method(MCNetConfig.getInstance().getCardBill())
                .params(params)
                .executePost(subscriber);
    }

    private void showBill(String billId, JsonObject bill) {
        // Parsed as a number only for the paid check, while the display keeps the server's own
        // text. For example, 0.00 gives payflag true, -12.5 also gives true, and 300 gives false.
        double money = bill.get("money").getAsDouble();
        billMoney.set("本期应还 " + bill.get("money").getAsString() + " 元");
        billDate.set("账单日 " + bill.get("billDate").getAsString() + "  到期还款日 " + bill.get("dueDate").getAsString());
        statementId = bill.get("statementId").getAsString();
        data.reset(getBinding().mcCardBillPinList, bill.getAsJsonArray("months"), "month", "money", "desc", "amount");
        // The event carries the billId that was passed to loadData, not one read from the reply.
        EventBus.getDefault().post(new UpCardPayStatementEvent(billId, money <= 0));
    }

    /**
     * Immutable payload holding a bill id and whether that bill's current amount is fully paid.
     */
    public static class UpCardPayStatementEvent {
        private final String billId;
        private final boolean payflag;

        public UpCardPayStatementEvent(String billId, boolean payflag) {
            this.billId = billId;
            this.payflag = payflag;
        }

        public String getBillId() {
            return billId;
        }

        public boolean isPayflag() {
            return payflag;
        }
    }
}
