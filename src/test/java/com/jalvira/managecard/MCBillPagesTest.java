/*
 * Tests the bill pages of the card-management module: the bill home with its notifications and
 * calendar reminders, the bill analysis, the account detail tabs, the other-bill lists, repayment
 * marking and the butler services. Each test signs in its own phone number through the app's login
 * request and then builds the screen with Robolectric. The texts helper flattens a view tree into
 * "|"-separated text for the assertions, withText finds one view by its exact text, and rows
 * counts adapter items. All waits go through waitFor, with conditions on that text, on view-model
 * fields or on provider rows, because server answers arrive asynchronously.
 */
package com.jalvira.managecard;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.provider.CalendarContract;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.jalvira.anbcm.AnbcmFlowTest;
import com.jalvira.anbcm.login.LoginMgr;
import com.jalvira.anbdata.data.local.SpDataManager;
import com.jalvira.anbcm.login.view.activity.LoginActivity;
import com.jalvira.managecard.view.activity.MCAccountBillDetailActivity;
import com.jalvira.managecard.view.activity.MCBillAnalysisActivity;
import com.jalvira.managecard.view.activity.MCMyCardActivity;
import com.jalvira.managecard.view.activity.MCBillListActivity;
import com.jalvira.managecard.view.fragment.MCCardBillFragment;
import com.jalvira.managecard.viewmodel.MCCardBillFramentViewModel;
import com.jalvira.yyhouse.App;
import com.jalvira.yyhouse.Host;
import com.jalvira.yyhouse.Phone.FakeCalendar;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import android.support.v4.app.FragmentActivity;
import com.jalvira.managecard.view.fragment.MCHskHomeFragment;
import com.jalvira.managecard.viewmodel.MCHskHomeViewModel;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import static com.jalvira.anbcm.AnbcmFlowTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1800dp") // tall enough that every bill row is laid out
public class MCBillPagesTest {
    /**
     * The Robolectric application, kept for intents, system services and the checks on started
     * activities.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        Host.startServer();
        App.getApp().appInit();
        app = RuntimeEnvironment.getApplication();
    }

    /** Signs in through the app's login request (the stand-in takes any code of 4–6 digits). */
    static void login(String phone) throws Exception {
        // Uses a four-digit code. A success marks the session through onLoginSuccess, and a
        // failure is ignored, which leaves isLogin false for the wait below.
        HashMap<String, String> p = new HashMap<>();
        p.put("phone", phone);
        p.put("code", "8888");
        LoginMgr.getInstance().userRequest(RuntimeEnvironment.getApplication(), "login", p, new LoginMgr.UserCallback() {
            public void onSuccess(JSONObject data) {
                LoginMgr.getInstance().onLoginSuccess(data);
            }

            public void onFail(String msg) {
            }
        });
        waitFor(() -> LoginMgr.getInstance().isLogin());
    }

    /**
     * Depth-first text of a view tree: each TextView adds its text followed by "|" in child order,
     * and other leaves add nothing. For example, TextViews "A" and "B" followed by a group holding
     * "C" give "A|B|C|". Assertions therefore match adjacent fields, such as a name, its due text
     * and its amount.
     */
    static String texts(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText() + "|";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    /**
     * Returns the first TextView, depth first, whose whole text equals the given text exactly. It
     * returns null when there is none, and callers use that as the not-yet-shown signal.
     */
    static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The bill home of a new user, once the server's bills are listed. */
    private Activity home(String phone) throws Exception {
        SpDataManager.getInstance().put("home_data", ""); // an earlier test's cached answer would show first
        login(phone);
        // The activity is built only after login, so that its first request is made as this user.
        Activity a = Robolectric.buildActivity(MCBillListActivity.class, new Intent(app, MCBillListActivity.class)).setup().get();
        View rv = a.findViewById(R.id.hsk_home_rv);
        // rows cached by screens of earlier tests may show before this screen's own answer: wait for that
        MCHskHomeViewModel vm = ((MCHskHomeFragment<?>) ((FragmentActivity) a).getSupportFragmentManager().getFragments().get(0)).getViewModel();
        // Both conditions are needed. The field is set by this screen's own answer, and the bank
        // name confirms that the rows are on screen.
        waitFor(() -> vm.notUpdateBillIds.get() != null && texts(rv).contains("招商银行"));
        return a;
    }

    @Test
    public void billHomeShowsDaysToDueAndNotifiesTheBillDueTomorrow() throws Exception {
        SpDataManager.getInstance().put("last_refresh_date", "");
        Activity a = home("13900008101");
        String rows = texts(a.findViewById(R.id.hsk_home_rv));
        // Each bill must show its name, due text and amount as adjacent TextViews. Passing rows as
        // the message prints the whole list on failure.
        assertTrue(rows, rows.contains("招商银行|1天后到期|500.00") && rows.contains("建设银行|已逾期10天") && rows.contains("房租|5天后到期"));
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications are posted asynchronously, so the test waits for at least one before it
        // reads them.
        waitFor(() -> !shadowOf(nm).getAllNotifications().isEmpty());
        List<String> shown = new ArrayList<>();
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            shown.add(String.valueOf(shadowOf(n).getContentText()));
            // Every notification's content intent must resolve to an activity, so tapping it opens
            // a page.
            assertTrue(app.getPackageManager().resolveActivity(shadowOf(n.contentIntent).getSavedIntent(), 0) != null);
        }
        // The bracketed list from toString shows exactly one notification: only the bill due
        // tomorrow is reported, and the overdue bill and the one due in 5 days are not.
        assertEquals("[您的招商银行(1234)信用卡本期欠款500.00元，明天到期，注意及时还款]", shown.toString());
    }

    @Test
    public void addingCalendarRemindersWritesEachUnpaidBillAtItsDueTime() throws Exception {
        // Registers FakeCalendar under the calendar authority so that the app's event and reminder
        // inserts are recorded, and grants both permissions up front.
        FakeCalendar cal = Robolectric.setupContentProvider(FakeCalendar.class, CalendarContract.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        // Both preferences are reset before the home opens, and the reminder dialog searched for
        // below is expected to be showing afterwards.
        SpDataManager.getInstance().put("manage_switch", false);
        SpDataManager.getInstance().put("has_calendar_permission", false);
        home("13900008102");
        View add = null;
        // Takes the add button from the showing dialog that also has the decline button. If no
        // such dialog is found, add stays null and the click throws.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && withText(d.getWindow().getDecorView(), "下次再说") != null) {
                add = withText(d.getWindow().getDecorView(), "添加");
            }
        }
        add.performClick();
        // Permission already granted: the refresh adds a set, then 添加 clears and adds twice (3 reminders each time;
        // screens left by earlier tests may refresh too). Once the writes stop, one set stays.
        int[] seen = {-1, 0};
        // seen[0] is the last reminder count and seen[1] the number of polls in a row with that
        // same count. The wait ends at 9 or more reminders, which is three sets of 3, once the
        // count has held for 10 polls. For example, counts of 3, 6 and then 9 ten more times end
        // the wait with seen = {9, 10}.
        waitFor(() -> {
            int n = cal.rows("reminders").size();
            seen[1] = n == seen[0] ? seen[1] + 1 : 0;
            seen[0] = n;
            return n >= 9 && seen[1] >= 10;
        });
        // One event for each unpaid bill, even though reminders were written more than once.
        assertEquals(3, cal.rows("events").size());
        Map<String, Long> events = new HashMap<>();
        // The map keys events by title, so a repeated title would collapse into one key. The count
        // of three asserted above rules this out.
        for (ContentValues e : cal.rows("events")) {
            events.put(e.getAsString(CalendarContract.Events.TITLE), e.getAsLong(CalendarContract.Events.DTSTART));
        }
        assertEquals(new HashSet<>(Arrays.asList("招商银行信用卡500.00元", "工商银行信用卡2380.50元", "房租3000.00元")), events.keySet());
        // Tomorrow at 09:00 in the default time zone, in epoch milliseconds, is the due time
        // expected for the bill due tomorrow.
        long due = LocalDate.now().plusDays(1).atTime(9, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        assertEquals(Long.valueOf(due), events.get("招商银行信用卡500.00元"));
    }

    @Test
    public void analysisFromBillHomeSumsTheServerBills() throws Exception {
        Activity a = home("13900008103");
        RecyclerView rv = a.findViewById(R.id.hsk_home_rv);
        // The analysis entry is bound only when the last row is laid out, so findViewById returns
        // null until the scroll takes effect.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        waitFor(() -> a.findViewById(R.id.mc_home_analysis) != null);
        a.findViewById(R.id.mc_home_analysis).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MCBillAnalysisActivity.class.getName(), next.getComponent().getClassName());
        // The analysis receives the chosen bill ids as one comma-joined extra.
        assertEquals("1002,1003", next.getStringExtra("mcBillIds"));
        Activity analysis = Robolectric.buildActivity(MCBillAnalysisActivity.class, next).setup().get();
        TextView summary = analysis.findViewById(R.id.mc_analysis_summary);
        waitFor(() -> summary.getText().length() > 0);
        // The whole summary is matched exactly: the bill count and total, the count due within 3
        // days, the overdue count, and the names of bills that were not updated.
        assertEquals("共4个账单，待还总额6740.50元\n3天内到期1个，已逾期1个\n未更新的账单：工商银行、建设银行", summary.getText().toString());
    }

    /**
     * Reads extras as key/value pairs, so it needs an even number of strings; an odd count runs
     * past the array.
     */
    private Activity detail(String... extras) {
        Intent i = new Intent(app, MCAccountBillDetailActivity.class);
        for (int k = 0; k < extras.length; k += 2) {
            i.putExtra(extras[k], extras[k + 1]);
        }
        return Robolectric.buildActivity(MCAccountBillDetailActivity.class, i).setup().get();
    }

    /**
     * Returns 0 while the list has no adapter, so waits can poll before a page attaches one
     * without failing.
     */
    private static int rows(Activity a, int id) {
        RecyclerView.Adapter ad = ((RecyclerView) a.findViewById(id)).getAdapter();
        return ad == null ? 0 : ad.getItemCount();
    }

    @Test
    public void accountInfoLeadsToCardBillWithDueDateThenToItsStatement() throws Exception {
        login("13900008104");
        // With only a billId and no page extra, the activity opens the account info page.
        Activity info = detail("billId", "1001");
        View box = info.findViewById(R.id.mc_account_container);
        waitFor(() -> texts(box).contains("本期应还 500.00 元|信用额度 30000 元"));
        // "More" must start the same activity again with page=cardBill.
        info.findViewById(R.id.mc_billdetail_more).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals("cardBill", next.getStringExtra("page"));
        Activity bill = Robolectric.buildActivity(MCAccountBillDetailActivity.class, next).setup().get();
        ExpandableListView list = bill.findViewById(R.id.mc_card_bill_pin_list);
        // Waits until the pinned list has both of its groups.
        waitFor(() -> list.getExpandableListAdapter().getGroupCount() == 2);
        String t = texts(bill.findViewById(R.id.mc_account_container));
        // LocalDate.toString gives ISO yyyy-MM-dd, the form the due-date text is expected to use.
        assertTrue(t, t.contains("本期应还 500.00 元") && t.contains("到期还款日 " + LocalDate.now().plusDays(1)));
        bill.findViewById(R.id.mc_card_statement_btn).performClick();
        // The statement id is the bill id, an underscore, and the year-month of the date 20 days
        // ago. substring(0, 7) of the ISO date keeps just yyyy-MM.
        assertEquals("1001_" + LocalDate.now().minusDays(20).toString().substring(0, 7),
                shadowOf(app).getNextStartedActivity().getStringExtra("statementId"));
    }

    @Test
    public void twoCardBillPagesKeepTheirOwnCardOnReloadAndRecreate() throws Exception {
        login("13900008108");
        // Two card bill pages for different bills are alive at the same time, and only the first
        // is kept through a controller so that it can be recreated.
        ActivityController<MCAccountBillDetailActivity> c = Robolectric.buildActivity(MCAccountBillDetailActivity.class,
                new Intent(app, MCAccountBillDetailActivity.class).putExtra("page", "cardBill").putExtra("billId", "1001")).setup();
        Activity second = detail("page", "cardBill", "billId", "1002");
        waitFor(() -> texts(c.get().findViewById(R.id.mc_account_container)).contains("本期应还 500.00 元")
                && texts(second.findViewById(R.id.mc_account_container)).contains("本期应还 2380.50 元"));
        MCCardBillFramentViewModel vm = ((MCCardBillFragment) c.get().getSupportFragmentManager().findFragmentById(R.id.mc_account_container)).getViewModel();
        // Nulling the field lets the wait detect the reload. The event reaches every registered
        // page, so reading 500.00 and not 2380.50 proves that the first page reloaded its own
        // bill.
        vm.billMoney.set(null);
        EventBus.getDefault().post(new MCCardBillFragment.CardInfoUpEvent());
        waitFor(() -> vm.billMoney.get() != null);
        assertEquals("本期应还 500.00 元", vm.billMoney.get());
        // After recreate, c.get() returns the new instance, so the check reads the rebuilt page's
        // container.
        c.recreate();
        waitFor(() -> texts(c.get().findViewById(R.id.mc_account_container)).contains("本期应还 500.00 元"));
    }

    @Test
    public void otherBillListsRecordsTenAPageAndLoadsTheRest() throws Exception {
        login("13900008105");
        Activity a = detail("billId", "2001", "billType", "3");
        RecyclerView rv = a.findViewById(R.id.mc_otherbill_rv);
        // The first load holds 11 adapter rows, and the load-more text is then looked for in the
        // row at index 10.
        waitFor(() -> rows(a, R.id.mc_otherbill_rv) == 11);
        assertTrue(texts(a.findViewById(R.id.mc_account_container)).contains("本期金额 3000.00 元"));
        // Scrolling makes the row at index 10 laid out, so its load-more text can be found.
        rv.scrollToPosition(10);
        waitFor(() -> withText(rv, "点击加载更多") != null);
        withText(rv, "点击加载更多").performClick();
        // The extra records grow the list to 13 rows.
        waitFor(() -> rows(a, R.id.mc_otherbill_rv) == 13);
    }

    @Test
    public void markedRepaymentLowersAmountDue() throws Exception {
        login("13900008106");
        Activity a = detail("billId", "1001");
        ((TabLayout) a.findViewById(R.id.mc_account_tabs)).getTabAt(4).select();
        View box = a.findViewById(R.id.mc_account_container);
        waitFor(() -> a.findViewById(R.id.mc_repayment_marked_et) != null && texts(box).contains("本期应还 500.00 元"));
        ((EditText) a.findViewById(R.id.mc_repayment_marked_et)).setText("100");
        a.findViewById(R.id.mc_repayment_marked_btn).performClick();
        // 500.00 due minus 100 marked leaves 400.00.
        waitFor(() -> texts(box).contains("本期应还 400.00 元"));
        assertTrue(texts(box), texts(box).contains("已标记还款 100.00 元，剩余应还 400.00 元"));
    }

    @Test
    public void butlerListsServicesAndOpensOneNeedingLoginAfterLogin() throws Exception {
        // Logged out, so tapping a service that needs login must redirect to the login screen.
        LoginMgr.getInstance().clearLogin();
        Activity a = detail("page", "majordomo");
        // The butler page lists three quick services.
        waitFor(() -> rows(a, R.id.mc_majordomo_quick_rv) == 3);
        assertTrue(texts(a.findViewById(R.id.mc_account_container)).contains("当前城市："));
        ((RecyclerView) a.findViewById(R.id.mc_majordomo_quick_rv)).getChildAt(0).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        login("13900008107");
        // peek does not consume the intent, so the get that follows still returns it.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        // After login the service the user tapped opens, which is the card list.
        assertEquals(MCMyCardActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
