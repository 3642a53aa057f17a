/*
 * Backs one row of the card list from a JSON card object. setCard must run before showNumber or a
 * click, because the card number text and the click handler both read the stored card.
 */
package com.jalvira.managecard.viewmodel.item;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;

import com.google.gson.JsonObject;
import com.jalvira.anbui.viewmodel.BaseViewModel;
import com.jalvira.managecard.view.activity.MCAccountBillDetailActivity;

/**
 * 我的卡片一行：银行、卡号尾号（可隐藏）、账单日和还款日；点击打开卡片账户详情。
 */
public class MCMyCardItemViewModel extends BaseViewModel {
    public ObservableField<String> bankName = new ObservableField<>();
    public ObservableField<String> cardNum = new ObservableField<>();
    public ObservableField<String> billInfo = new ObservableField<>();
    private JsonObject card;

    public MCMyCardItemViewModel(Context context) {
        super(context);
    }

    /**
     * Needs bankName, billDay and repayDay here, and billId later for the click; example: billDay
     * "5" and repayDay "23" give "账单日 每月5日 | 还款日 每月23日".
     */
    public void setCard(JsonObject card, boolean showNumber) {
        this.card = card;
        bankName.set(card.get("bankName").getAsString());
        billInfo.set("账单日 每月" + card.get("billDay").getAsString() + "日 | 还款日 每月" + card.get("repayDay").getAsString() + "日");
        showNumber(showNumber);
    }

    /**
     * Can be called again to toggle masking without resetting the card; card4num is read only when
     * show is true.
     */
    public void showNumber(boolean show) {
        cardNum.set("尾号 " + (show ? card.get("card4num").getAsString() : "****"));
    }

    @Override
    public void onBindingCreate() {
        getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MCAccountBillDetailActivity.class);
                intent.putExtra("billId", card.get("billId").getAsString());
                getContext().startActivity(intent);
            }
        });
    }
}
