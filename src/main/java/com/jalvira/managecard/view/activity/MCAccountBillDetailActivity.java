/*
 * Hosts one bill's detail screens in a single container, choosing the screen once in onCreate from
 * intent extras in a fixed order. statementId comes first, then the page values cardBill,
 * majordomo and manage, then a billType that is not credit card; anything else gets the
 * credit-card account mode. Account mode builds six tabs, replaces the container fragment on each
 * tab selection, and adds a delete menu item. Delete calls the delete endpoint, posts
 * CardDeleteMsg and an MCMyCardBean DELETE on EventBus, and closes the screen. The nested classes
 * are EventBus message types, and only CardDeleteMsg is posted here.
 */
package com.jalvira.managecard.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonObject;
import com.jalvira.anbcm.netproxy.HttpRequest;
import com.jalvira.anbdata.data.net.subscriber.ProgressSubscriber;
import com.jalvira.anbui.view.activity.BaseActivity;
import com.jalvira.managecard.R;
import com.jalvira.managecard.bean.CardData;
import com.jalvira.managecard.bean.MCMyCardBean;
import com.jalvira.managecard.utils.MCNetConfig;
import com.jalvira.managecard.view.fragment.MCAccountBillDetailFragment;
import com.jalvira.managecard.view.fragment.MCBankServerFragment;
import com.jalvira.managecard.view.fragment.MCBillDetailFragment;
import com.jalvira.managecard.view.fragment.MCCardBillFragment;
import com.jalvira.managecard.view.fragment.MCCardMajordomoFragment;
import com.jalvira.managecard.view.fragment.MCCardStatementFragment;
import com.jalvira.managecard.view.fragment.MCHskHomeFragment;
import com.jalvira.managecard.view.fragment.MCManagecardFragment;
import com.jalvira.managecard.view.fragment.MCOtherBillDetailFragment;
import com.jalvira.managecard.view.fragment.MCRepayRecordslFragment;
import com.jalvira.managecard.view.fragment.MCRepaymentMarkedFragment;
import com.jalvira.managecard.view.fragment.MCRepaymentNowFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

/**
 * 账单详情的宿主（extra/路由参数 billId）：信用卡账户分页签显示账户信息、账单流水、还款记录、即时还款、
 * 标记还款、银行服务，可删除该账单；其他账单显示记录。page=cardBill 为信用卡账单（页面自带标题栏），
 * statementId 为一期账单，page=majordomo 为用卡管家，page=manage 为管卡首页。
 */
@Route(path = "/managecardmodule/accountBillDetail")
public class MCAccountBillDetailActivity extends BaseActivity {
    /**
     * The order must match the positions 0 to 5 in tabFragment.
     */
    private static final String[] TABS = {"账户信息", "账单流水", "还款记录", "即时还款", "标记还款", "银行服务"};
    private String billId;
    /**
     * Set only in the account-tab branch. onCreateOptionsMenu reads it to decide whether to offer
     * delete.
     */
    private boolean accountMode;

    public static class RefreshLoad {
    }

    public static class RecordDeleteMsg {
    }

    public static class CardDeleteMsg implements Cloneable {
        public String billId;

        public CardDeleteMsg(String billId) {
            this.billId = billId;
        }

        @Override
        public CardDeleteMsg clone() {
            return new CardDeleteMsg(billId);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mc_accountbill_detail_activity);
        billId = getIntent().getStringExtra("billId");
        String page = getIntent().getStringExtra("page");
        String statementId = getIntent().getStringExtra("statementId");
        String billType = getIntent().getStringExtra("billType");
        // Checked first, so a statementId overrides both page and billType.
        if (statementId != null) {
            initToolBar("查看账单");
            show(MCCardStatementFragment.newInstance(statementId));
        } else if ("cardBill".equals(page)) {
            findViewById(R.id.anbui_toolbar).setVisibility(View.GONE);
            // Only billId and bank name from the extras go into the CardData this screen hands to
            // the fragment.
            CardData card = new CardData();
            card.setBillid(billId);
            card.setBankname(getIntent().getStringExtra("bankName"));
            show(MCCardBillFragment.newInstance(card, true));
        } else if ("majordomo".equals(page)) {
            initToolBar("用卡管家");
            show(new MCCardMajordomoFragment());
        } else if ("manage".equals(page)) {
            initToolBar("管卡");
            show(new MCManagecardFragment());
        } else if (billType != null && !MCHskHomeFragment.BillType.XYK.toString().equals(billType)) {
            initToolBar("账单详情");
            show(new MCOtherBillDetailFragment());
        } else {
            accountMode = true;
            initToolBar("账户详情");
            initTabs();
        }
    }

    private void initTabs() {
        TabLayout tabs = (TabLayout) findViewById(R.id.mc_account_tabs);
        tabs.setVisibility(View.VISIBLE);
        // Scrollable so all six titles fit.
        tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        for (String t : TABS) {
            tabs.addTab(tabs.newTab().setText(t));
        }
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Builds a new fragment on every selection, so replace discards the previous tab's
                // state.
                show(tabFragment(tab.getPosition()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Tapping the current tab again does nothing, so its fragment is kept.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The first addTab already selected tab 0 before the listener was attached, so its
        // fragment is shown here directly.
        show(tabFragment(0));
    }

    private Fragment tabFragment(int position) {
        Bundle args = new Bundle();
        // Every tab gets the same billId under "billId".
        args.putString("billId", billId);
        Fragment fragment;
        switch (position) {
            case 1:
                fragment = new MCAccountBillDetailFragment();
                break;
            case 2:
                fragment = new MCRepayRecordslFragment();
                break;
            case 3:
                fragment = new MCRepaymentNowFragment();
                break;
            case 4:
                fragment = new MCRepaymentMarkedFragment();
                break;
            case 5:
                fragment = new MCBankServerFragment();
                break;
            default:
                // Position 0, and any position not listed above, gets the account information
                // fragment.
                fragment = new MCBillDetailFragment();
        }
        fragment.setArguments(args);
        return fragment;
    }

    private void show(Fragment fragment) {
        // replace keeps exactly one fragment in the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.mc_account_container, fragment).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is built after onCreate has set accountMode, so only account mode offers
        // delete.
        if (accountMode) {
            menu.add(0, R.id.mc_account_delete, 0, "删除").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.mc_account_delete) {
            deleteBill();
            return true;
        }
        // The toolbar's up button closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void deleteBill() {
        HashMap<String, String> params = new HashMap<>();
        // String.valueOf turns a missing billId into the text "null".
        params.put("billId", String.valueOf(billId));
        new HttpRequest.Builder().domain(MCNetConfig.getInstance().getHttpDomain())
                .path(MCNetConfig.getInstance().getManagecardWithTokenPath())
                .method(MCNetConfig.getInstance().getDeleteBill())
                .params(params)
                .executePost(new ProgressSubscriber<JsonObject>(this) {
                    @Override
                    public void onNext(JsonObject result) {
                        showToast("已删除");
                        // CardDeleteMsg carries the deleted billId, and the MCMyCardBean DELETE
                        // event is for the card list. Both are posted before the screen finishes.
                        EventBus.getDefault().post(new CardDeleteMsg(billId));
                        EventBus.getDefault().post(new MCMyCardBean(MCMyCardActivity.CardOption.DELETE));
                        finish();
                    }
                });
    }
}
