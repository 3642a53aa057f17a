/*
 * Backs both the pay-now and the mark-as-paid fragments; which one is decided by the runtime type
 * of the binding, checked in isMarked. initView picks that binding's amount field and button,
 * wires the submit check and loads the bill's repayment info. The marked binding calls initView
 * from onBindingCreate; the now binding needs it called from outside. A valid submit posts the
 * amount with type "mark" or "now", then shows the result, clears the field, reloads the info and
 * posts RefreshLoad on the default EventBus.
 */
package com.jalvira.managecard.viewmodel;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.jalvira.anbcm.netproxy.HttpRequest;
import com.jalvira.anbcm.utils.AnbCommonEvent;
import com.jalvira.anbdata.data.net.subscriber.BaseSubscriber;
import com.jalvira.anbdata.data.net.subscriber.ProgressSubscriber;
import com.jalvira.anbui.viewmodel.BaseFragmentViewModel;
import com.jalvira.managecard.databinding.McRepaymentMarkedFragmentBinding;
import com.jalvira.managecard.databinding.McRepaymentNowFragmentBinding;
import com.jalvira.managecard.utils.MCNetConfig;
import com.jalvira.managecard.view.activity.MCAccountBillDetailActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

/**
 * 即时还款（type now）和标记还款（type mark）共用：显示本期应还，提交输入的金额；提交成功后通知账户详情各页刷新。
 * 标记还款页不调用 initView，由绑定创建时自行初始化。
 */
public class MCRepaymentNowViewModel extends BaseFragmentViewModel<ViewDataBinding> {
    public ObservableField<String> cardInfo = new ObservableField<>();
    public ObservableField<String> billMoney = new ObservableField<>();
    public ObservableField<String> result = new ObservableField<>();
    public String helpH5Url;

    public MCRepaymentNowViewModel(Fragment fragment) {
        super(fragment);
    }

    @Override
    public void onBindingCreate() {
        if (getBinding() instanceof McRepaymentMarkedFragmentBinding) {
            initView();
        }
    }

    /**
     * Checked again on every call, so the type sent and the result wording always match the bound
     * layout.
     */
    private boolean isMarked() {
        return getBinding() instanceof McRepaymentMarkedFragmentBinding;
    }

    public void initView() {
        final EditText moneyEt;
        View submit;
        if (isMarked()) {
            moneyEt = ((McRepaymentMarkedFragmentBinding) getBinding()).mcRepaymentMarkedEt;
            submit = ((McRepaymentMarkedFragmentBinding) getBinding()).mcRepaymentMarkedBtn;
        } else {
            McRepaymentNowFragmentBinding b = (McRepaymentNowFragmentBinding) getBinding();
            moneyEt = b.mcPaymentNowMoneyEt;
            submit = b.mcPaymentNowBtn;
            // Only the pay-now layout has a help link. Its click is handed off as an
            // AnbCommonEvent on the default EventBus rather than handled here.
            b.mcPaymentHelp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new AnbCommonEvent("com.jalvira.managecardmodule.event.paymenthelp"));
                }
            });
        }
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text and text that does not parse both count as 0, so they fail the check
                // below with the same toast. For example, "", "abc", "0.00" and "-5" are refused,
                // while "12.5" passes.
                String money = moneyEt.getText().toString().trim();
                double amount;
                try {
                    amount = TextUtils.isEmpty(money) ? 0 : Double.parseDouble(money);
                } catch (NumberFormatException e) {
                    amount = 0;
                }
                if (amount <= 0) {
                    showToast("请输入还款金额");
                    return;
                }
                // The trimmed text is sent, not the parsed double, so "12.50" reaches the server
                // as "12.50".
                repay(money, moneyEt);
            }
        });
        initData();
    }

    private HashMap<String, String> billParams() {
        HashMap<String, String> params = new HashMap<>();
        // billId is read from the host activity's intent on each call, not cached.
        params.put("billId", String.valueOf(getFragment().getActivity().getIntent().getStringExtra("billId")));
        return params;
    }

    public void initData() {
        new HttpRequest.Builder().domain(MCNetConfig.getInstance().getHttpDomain())
                .path(MCNetConfig.getInstance().getManagecardWithTokenPath())
                .method(MCNetConfig.getInstance().getRepayInfo())
                .params(billParams())
                .executePost(new BaseSubscriber<JsonObject>(getContext()) {
                    @Override
                    public void onNext(JsonObject info) {
                        cardInfo.set(info.get("bankName").getAsString() + " 尾号" + info.get("card4num").getAsString());
                        billMoney.set("本期应还 " + info.get("money").getAsString() + " 元");
                        // A plain field, not an observable one, so views are not told when it
                        // changes.
                        helpH5Url = info.get("helpH5Url").getAsString();
                    }
                });
    }

    private void repay(String money, final EditText moneyEt) {
        HashMap<String, String> params = billParams();
        params.put("money", money);
        params.put("type", isMarked() ? "mark" : "now");
        new HttpRequest.Builder().domain(MCNetConfig.getInstance().getHttpDomain())
                .path(MCNetConfig.getInstance().getManagecardWithTokenPath())
                .method(MCNetConfig.getInstance().getRepay())
                .params(params)
                .executePost(new ProgressSubscriber<JsonObject>(getContext()) {
                    @Override
                    public void onNext(JsonObject info) {
                        // Built from the reply's paid and money values. For example, paid "200"
                        // and money "800" on the pay-now page give 已还款 200 元，剩余应还 800 元.
                        result.set((isMarked() ? "已标记还款 " : "已还款 ") + info.get("paid").getAsString() + " 元，剩余应还 "
                                + info.get("money").getAsString() + " 元");
                        moneyEt.setText("");
                        // Re-fetching updates cardInfo and billMoney to the new amount due;
                        // RefreshLoad then goes out on the default EventBus to any subscriber.
                        initData();
                        EventBus.getDefault().post(new MCAccountBillDetailActivity.RefreshLoad());
                    }
                });
    }
}
