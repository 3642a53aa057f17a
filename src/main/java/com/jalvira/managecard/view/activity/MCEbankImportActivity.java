/*
 * Reads an online-banking account and password for the bank named in the extras, builds a CardData
 * and a login BillImportData, and starts MCImportingCreditCardActivity with both plus the
 * forwarded IS_FROM_CARD_LIMIT flag. The page stays open during the import and closes when a
 * FinishEvent reaches it over EventBus.
 */
package com.jalvira.managecard.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.jalvira.anbui.view.activity.BaseActivity;
import com.jalvira.managecard.R;
import com.jalvira.managecard.bean.BillImportData;
import com.jalvira.managecard.bean.CardData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 网银导入：输入所选银行（extras bankId/bankName/hotLine）的账号和密码后开始导入；账单以银行和账号为 id，
 * 再次导入同一账号即更新同一账单。导入页发出 FinishEvent 时关闭。
 */
public class MCEbankImportActivity extends BaseActivity {

    /**
     * Empty marker; each post of it closes every registered instance of this page.
     */
    public static class FinishEvent {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mc_ebank_import_activity);
        EventBus.getDefault().register(this);
        initToolBar(getIntent().getStringExtra("bankName") + "网银导入");
        findViewById(R.id.mc_ebank_import_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The account is trimmed; the password is read exactly as typed.
                String account = ((EditText) findViewById(R.id.mc_ebank_account)).getText().toString().trim();
                String pwd = ((EditText) findViewById(R.id.mc_ebank_pwd)).getText().toString();
                // If either field is empty, a toast appears and nothing is launched.
                if (TextUtils.isEmpty(account) || TextUtils.isEmpty(pwd)) {
                    showToast("请输入账号和密码");
                    return;
                }
                startImport(account, pwd);
            }
        });
    }

    private void startImport(String account, String pwd) {
        String bankId = getIntent().getStringExtra("bankId");
        CardData card = new CardData();
        // For example, bankId 03 with account alice gives bill_03_alice.
        card.setBillid("bill_" + bankId + "_" + account);
        card.setBankId(bankId);
        card.setBankname(getIntent().getStringExtra("bankName"));
        card.setHotLine(getIntent().getStringExtra("hotLine"));
        Intent intent = new Intent(this, MCImportingCreditCardActivity.class);
        intent.putExtra(MCImportingCreditCardActivity.CARDINFO_KEY, card);
        intent.putExtra(MCImportingCreditCardActivity.CARDACCOUNTINFO_KEY, new BillImportData("account", account, pwd));
        // Forwarded with a default of false, so a launch without the flag counts as not coming
        // from the limit page.
        intent.putExtra(MCImportBankListActivity.IS_FROM_CARD_LIMIT,
                getIntent().getBooleanExtra(MCImportBankListActivity.IS_FROM_CARD_LIMIT, false));
        // No finish here; this page waits for FinishEvent instead.
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(FinishEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregister pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
