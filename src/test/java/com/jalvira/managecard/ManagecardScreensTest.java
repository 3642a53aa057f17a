package com.jalvira.managecard;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.jalvira.anbcm.AnbcmFlowTest;
import com.jalvira.managecard.view.activity.MCAccountBillDetailActivity;
import com.jalvira.managecard.view.activity.MCAddBillActivity;
import com.jalvira.managecard.view.activity.MCBillListActivity;
import com.jalvira.managecard.view.activity.MCSearchBankListActivity;
import com.jalvira.yyhouse.App;
import com.jalvira.yyhouse.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import static com.jalvira.managecard.MCBillPagesTest.login;
import static com.jalvira.managecard.MCBillPagesTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ManagecardScreensTest {
    /**
     * The Robolectric application, used to build intents and to read which activity was started.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        Host.startServer();
        App.getApp().appInit();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Row count of a RecyclerView's adapter, or 0 while no adapter is attached, so waits can poll
     * before the list is wired.
     */
    private static int rows(Activity a, int id) {
        RecyclerView.Adapter ad = ((RecyclerView) a.findViewById(id)).getAdapter();
        return ad == null ? 0 : ad.getItemCount();
    }

    /**
     * Group count of an ExpandableListView, or 0 when the view is not in the layout yet (for
     * example, its tab was never shown) or has no adapter.
     */
    private static int groups(Activity a, int id) {
        ExpandableListView v = a.findViewById(id);
        ExpandableListAdapter ad = v == null ? null : v.getExpandableListAdapter();
        return ad == null ? 0 : ad.getGroupCount();
    }

    /**
     * Opens the account bill detail screen for one bill, through a full create, start and resume
     * cycle.
     */
    private Activity account(String billId) {
        return Robolectric.buildActivity(MCAccountBillDetailActivity.class, new Intent(app, MCAccountBillDetailActivity.class)
                .putExtra("billId", billId)).setup().get();
    }

    @Test
    public void bankSearchFiltersByKeyword() throws Exception {
        // The unfiltered search list holds three banks; the keyword "工商" narrows it to one, and a
        // keyword that matches no bank empties it.
        Activity a = Robolectric.buildActivity(MCSearchBankListActivity.class).setup().get();
        AnbcmFlowTest.waitFor(() -> rows(a, R.id.search_banklist) == 3);
        ((EditText) a.findViewById(R.id.search_bank_et)).setText("工商");
        AnbcmFlowTest.waitFor(() -> rows(a, R.id.search_banklist) == 1);
        ((EditText) a.findViewById(R.id.search_bank_et)).setText("没有这家");
        AnbcmFlowTest.waitFor(() -> rows(a, R.id.search_banklist) == 0);
    }

    @Test
    public void repayNowLowersAmountDueAndAddsRecord() throws Exception {
        login("13900007001");
        Activity a = account("1001");
        TabLayout tabs = a.findViewById(R.id.mc_account_tabs);
        // Tab 2 shows the repayment records; records are summed over all groups so that the later
        // total can be compared with this one.
        tabs.getTabAt(2).select();
        AnbcmFlowTest.waitFor(() -> groups(a, R.id.mc_account_record_pin_list) > 0);
        ExpandableListAdapter before = ((ExpandableListView) a.findViewById(R.id.mc_account_record_pin_list)).getExpandableListAdapter();
        int records = 0;
        for (int g = 0; g < before.getGroupCount(); g++) {
            records += before.getChildrenCount(g);
        }
        // Tab 3 is the repay-now page, which starts at 500.00 due.
        tabs.getTabAt(3).select();
        View root = a.findViewById(R.id.mc_account_container);
        AnbcmFlowTest.waitFor(() -> texts(root).contains("本期应还 500.00 元"));
        // A click with the amount field empty must change nothing: 500.00 stays due.
        a.findViewById(R.id.mc_payment_now_btn).performClick();
        assertTrue(texts(root).contains("本期应还 500.00 元"));
        ((EditText) a.findViewById(R.id.mc_payment_now_money_et)).setText("120");
        a.findViewById(R.id.mc_payment_now_btn).performClick();
        AnbcmFlowTest.waitFor(() -> texts(root).contains("本期应还 380.00 元"));
        assertTrue(texts(root), texts(root).contains("已还款 120.00 元，剩余应还 380.00 元"));

        tabs.getTabAt(2).select();
        // records is reassigned inside the loop, so the lambda needs a final copy.
        final int old = records;
        // Back on the records tab, waits until exactly one more record than before is listed; the
        // view and adapter are looked up again on each poll.
        AnbcmFlowTest.waitFor(() -> {
            ExpandableListView v = a.findViewById(R.id.mc_account_record_pin_list);
            ExpandableListAdapter ad = v == null ? null : v.getExpandableListAdapter();
            int n = 0;
            for (int g = 0; ad != null && g < ad.getGroupCount(); g++) {
                n += ad.getChildrenCount(g);
            }
            return n == old + 1;
        });
    }

    @Test
    public void repayNowWithOnlyADotAsksForAnAmount() throws Exception {
        login("13900007005");
        Activity a = account("1001");
        ((TabLayout) a.findViewById(R.id.mc_account_tabs)).getTabAt(3).select();
        View root = a.findViewById(R.id.mc_account_container);
        AnbcmFlowTest.waitFor(() -> a.findViewById(R.id.mc_payment_now_money_et) != null && texts(root).contains("本期应还 500.00 元"));
        ((EditText) a.findViewById(R.id.mc_payment_now_money_et)).setText(".");
        a.findViewById(R.id.mc_payment_now_btn).performClick();
        assertEquals("请输入还款金额", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(root), texts(root).contains("本期应还 500.00 元") && !texts(root).contains("已还款"));
    }

    @Test
    public void statementPageShowsHeaderAndGroupedItems() throws Exception {
        login("13900007002");
        // LocalDate prints yyyy-MM-dd, so the first 7 characters give the year and month. Going 20
        // days back lands in the previous month from the 1st to the 20th, and in the current month
        // otherwise. The statement id joins the bill id, "_" and this month.
        String month = LocalDate.now().minusDays(20).toString().substring(0, 7);
        Activity a = Robolectric.buildActivity(MCAccountBillDetailActivity.class, new Intent(app, MCAccountBillDetailActivity.class)
                .putExtra("billId", "1001").putExtra("statementId", "1001_" + month)).setup().get();
        AnbcmFlowTest.waitFor(() -> groups(a, R.id.mc_bill_state_ex_list) > 0);
        // The statement header must name that month's bill.
        assertTrue(texts(a.findViewById(R.id.mc_account_container)), texts(a.findViewById(R.id.mc_account_container)).contains(month + "账单"));
    }

    @Test
    public void billHomeAddEntryOpensAddBillWhenSignedIn() throws Exception {
        login("13900007003");
        Activity bills = Robolectric.buildActivity(MCBillListActivity.class, new Intent(app, MCBillListActivity.class)).setup().get();
        // When signed in, the add entry must start MCAddBillActivity; Robolectric records the
        // started intent rather than running the activity.
        bills.findViewById(R.id.hsk_home_add).performClick();
        assertEquals(MCAddBillActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void oneKeyUpdateRefreshesBothBilledCards() throws Exception {
        login("13900007004");
        Activity bills = Robolectric.buildActivity(MCBillListActivity.class, new Intent(app, MCBillListActivity.class)).setup().get();
        ViewGroup oneKey = bills.findViewById(R.id.one_key_update_view);
        // The one-key view must announce two billed bills that can be updated, while the list
        // still shows the old 2380.50.
        AnbcmFlowTest.waitFor(() -> texts(oneKey).contains("你有2条账单已出账可更新"));
        View rv = bills.findViewById(R.id.hsk_home_rv);
        assertTrue(texts(rv), texts(rv).contains("2380.50"));
        // Clicks the last child of the one-key view; afterwards the list must show both refreshed
        // amounts, 3120.00 and 1045.80.
        oneKey.getChildAt(oneKey.getChildCount() - 1).performClick();
        AnbcmFlowTest.waitFor(() -> texts(rv).contains("3120.00") && texts(rv).contains("1045.80"));
    }
}
