/*
 * Searches banks by keyword and handles the chosen bank according to the host activity. Every edit
 * of the search field calls requestData, and searchSeq makes sure only the reply to the latest
 * request reaches showBanks. showBanks rebuilds the list, and each item is given this view model
 * so its click lands in onBankClick. Inside MCImportBankListActivity a bank opens
 * MCEbankImportActivity. Anywhere else, a dialog asks for the card's last four digits; addCard
 * posts them, posts an ADD MCMyCardBean on the default EventBus and closes the screen.
 */
package com.jalvira.managecard.viewmodel;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalvira.anbcm.netproxy.HttpRequest;
import com.jalvira.anbdata.data.net.subscriber.BaseSubscriber;
import com.jalvira.anbdata.data.net.subscriber.ProgressSubscriber;
import com.jalvira.anbui.adapter.recyclerview.DBRCBaseAdapter;
import com.jalvira.anbui.view.activity.BaseActivity;
import com.jalvira.anbui.viewmodel.BaseActivityViewModel;
import com.jalvira.managecard.BR;
import com.jalvira.managecard.R;
import com.jalvira.managecard.bean.MCMyCardBean;
import com.jalvira.managecard.databinding.McSearchBanklistActivityBinding;
import com.jalvira.managecard.utils.MCNetConfig;
import com.jalvira.managecard.view.activity.MCEbankImportActivity;
import com.jalvira.managecard.view.activity.MCImportBankListActivity;
import com.jalvira.managecard.view.activity.MCMyCardActivity;
import com.jalvira.managecard.viewmodel.item.MCSearchBankItemViewModel;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 银行搜索列表：按关键字向服务端查询。选中银行后，导入入口（MCImportBankListActivity）进入网银导入，
 * 我的卡片入口输入卡号后四位添加卡片。
 */
public class MCSearchBankListViewModel extends BaseActivityViewModel<McSearchBanklistActivityBinding> {
    private DBRCBaseAdapter<MCSearchBankItemViewModel> adapter;
    /**
     * Counts the searches sent; only the reply tagged with the current value is shown.
     */
    private int searchSeq;

    public MCSearchBankListViewModel(Activity activity) {
        super(activity);
        adapter = new DBRCBaseAdapter<>(activity, R.layout.mc_search_bank_rv_item, BR.bankInfo);
    }

    @Override
    public void onBindingCreate() {
        ((BaseActivity) getActivity()).initToolBar(getActivity() instanceof MCImportBankListActivity ? "选择导入银行" : "选择银行");
        getBinding().searchBanklist.setAdapter(adapter);
        getBinding().searchBankEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit with no loading dialog, so fast typing can leave several
                // requests in flight at once.
                requestData(false, s.toString().trim());
            }
        });
    }

    public void requestData(boolean showLoading, String keyword) {
        HashMap<String, String> params = new HashMap<>();
        // A null keyword is sent as an empty string.
        params.put("keyword", keyword == null ? "" : keyword);
        // Tags this request. Typing "a" then "ab" gives seq 1 and 2; if the reply for 1 arrives
        // last, 1 no longer equals searchSeq (2) and that reply is dropped.
        final int seq = ++searchSeq;
        new HttpRequest.Builder().domain(MCNetConfig.getInstance().getHttpDomain())
                .path(MCNetConfig.getInstance().getManagecardPath())
                .method(MCNetConfig.getInstance().getBankList())
                .params(params)
                .executePost(showLoading ? new ProgressSubscriber<JsonArray>(getContext()) {
                    @Override
                    public void onNext(JsonArray banks) {
                        if (seq == searchSeq) showBanks(banks);
                    }
                } : new BaseSubscriber<JsonArray>(getContext()) {
                    @Override
                    public void onNext(JsonArray banks) {
                        if (seq == searchSeq) showBanks(banks);
                    }
                });
    }

    private void showBanks(JsonArray banks) {
        List<MCSearchBankItemViewModel> items = new ArrayList<>();
        for (JsonElement e : banks) {
            items.add(new MCSearchBankItemViewModel(getContext(), this, e.getAsJsonObject()));
        }
        adapter.resetData(items);
        // The item list is rebuilt from each reply and the adapter is then told to redraw.
        adapter.notifyDataSetChanged();
    }

    public void onBankClick(JsonObject bank) {
        if (getActivity() instanceof MCImportBankListActivity) {
            Intent intent = new Intent(getActivity(), MCEbankImportActivity.class);
            // Bank id, name and hot line come from the clicked bank's JSON. The card-limit flag is
            // passed on from this screen's own intent, and is false when absent.
            intent.putExtra("bankId", bank.get("bankId").getAsString());
            intent.putExtra("bankName", bank.get("bankName").getAsString());
            intent.putExtra("hotLine", bank.get("hotLine").getAsString());
            intent.putExtra(MCImportBankListActivity.IS_FROM_CARD_LIMIT,
                    getActivity().getIntent().getBooleanExtra(MCImportBankListActivity.IS_FROM_CARD_LIMIT, false));
            startActivity(intent);
            // The return keeps the import path from also opening the card-number dialog.
            return;
        }
        askCardNum(bank);
    }

    private void askCardNum(final JsonObject bank) {
        final EditText input = new EditText(getContext());
        // Sets a number keyboard and a four-character limit; the click handler still checks the
        // text itself.
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        input.setHint("卡号后四位");
        new AlertDialog.Builder(getContext()).setTitle("添加" + bank.get("bankName").getAsString() + "卡片")
                .setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("添加", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String num = input.getText().toString();
                        // Needs exactly four digits. "" passes isDigitsOnly but fails the length
                        // test, "12a4" fails isDigitsOnly, and "0123" is accepted and sent as text
                        // with its leading zero.
                        if (!TextUtils.isDigitsOnly(num) || num.length() != 4) {
                            showToast("请输入卡号后四位");
                            return;
                        }
                        addCard(bank.get("bankId").getAsString(), num);
                    }
                }).show();
    }

    private void addCard(String bankId, String card4num) {
        HashMap<String, String> params = new HashMap<>();
        params.put("bankId", bankId);
        params.put("card4num", card4num);
        new HttpRequest.Builder().domain(MCNetConfig.getInstance().getHttpDomain())
                .path(MCNetConfig.getInstance().getManagecardWithTokenPath())
                .method(MCNetConfig.getInstance().getAddMyCard())
                .params(params)
                .executePost(new ProgressSubscriber<JsonObject>(getContext()) {
                    @Override
                    public void onNext(JsonObject card) {
                        showToast("添加成功");
                        EventBus.getDefault().post(new MCMyCardBean(MCMyCardActivity.CardOption.ADD));
                        // finish runs only inside onNext, after the server has returned the new
                        // card.
                        finish();
                    }
                });
    }
}
