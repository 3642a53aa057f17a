/*
 * Exercises the card-management pages end to end against a locally started server: the routed card
 * lists, the bill home and its popup, the due-date notification receiver, the account detail tabs,
 * online-bank import and the free-days dialog. Pages are opened either through AnbRouter by URL or
 * by building the started intent's activity with Robolectric, so the same activity class can be
 * driven from the route it would get in the app. Tests that need a session log in first with one
 * fixed phone number. Every wait goes through AnbcmFlowTest.waitFor with conditions on adapter
 * counts, toasts, dialogs or started intents.
 */
package com.jalvira.managecard;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.jalvira.anbcm.AnbcmFlowTest;
import com.jalvira.anbcm.login.LoginMgr;
import com.jalvira.anbcm.router.AnbRouter;
import com.jalvira.anbdata.data.local.SpDataManager;
import com.jalvira.managecard.view.activity.MCAccountBillDetailActivity;
import com.jalvira.managecard.view.activity.MCBillListActivity;
import com.jalvira.managecard.view.activity.MCEbankImportActivity;
import com.jalvira.managecard.view.activity.MCImportResultActivity;
import android.widget.EditText;
import android.view.ViewGroup;
import com.jalvira.managecard.view.widget.MCActionPicDialog;
import com.jalvira.managecard.view.widget.MCFreeDaysDialog;
import org.robolectric.shadows.ShadowDialog;
import android.widget.TextView;
import com.jalvira.managecard.view.receiver.NotificationReceiver;
import com.jalvira.yyhouse.App;
import com.jalvira.yyhouse.Host;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ManagecardFlowTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        Host.startServer();
        App.getApp().appInit();
        app = RuntimeEnvironment.getApplication();
    }

    @SuppressWarnings("unchecked")
    private Activity open(String url) throws Exception {
        // Routes by URL, then builds whatever activity the router started.
        AnbRouter.router2PageByUrl(app, url);
        return open(shadowOf(app).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    private Activity open(Intent next) throws Exception {
        // Loads the activity class by the name in the intent's component, which needs an explicit
        // component. The unchecked cast is why the warning is suppressed.
        Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        return Robolectric.buildActivity(c, next).setup().get();
    }

    /**
     * Returns 0 while the list has no adapter, so waits can poll before one is attached.
     */
    private static int rows(Activity a, int id) {
        RecyclerView.Adapter ad = ((RecyclerView) a.findViewById(id)).getAdapter();
        return ad == null ? 0 : ad.getItemCount();
    }

    /**
     * Logs in with a four-digit code and waits until the session is marked as logged in. A failed
     * request is ignored here and leaves the wait unsatisfied.
     */
    private void login() throws Exception {
        HashMap<String, String> p = new HashMap<>();
        p.put("phone", "13900005678");
        p.put("code", "8888");
        LoginMgr.getInstance().userRequest(app, "login", p, new LoginMgr.UserCallback() {
            public void onSuccess(JSONObject data) {
                LoginMgr.getInstance().onLoginSuccess(data);
            }

            public void onFail(String msg) {
            }
        });
        AnbcmFlowTest.waitFor(() -> LoginMgr.getInstance().isLogin());
    }

    @Test
    public void myCardsAskForLoginThenListServerCards() throws Exception {
        Activity cards = open("/managecardmodule/myCardList");
        // Without a session the card list reports an expired login and shows no rows.
        AnbcmFlowTest.waitFor(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, rows(cards, R.id.my_card_rv));

        login();
        // The route is opened a second time because the first page has already handled its failed
        // load.
        Activity again = open("/managecardmodule/myCardList");
        AnbcmFlowTest.waitFor(() -> rows(again, R.id.my_card_rv) > 0);
    }

    @Test
    public void tempLimitBankListLoadsFromServer() throws Exception {
        Activity banks = open("/managecardmodule/tempupLimitBankList");
        AnbcmFlowTest.waitFor(() -> rows(banks, R.id.mc_temp_bank_list) > 0);
    }

    @Test
    public void billHomeShowsBundledDefaultThenCachesServerAnswer() throws Exception {
        // The INACTIVITY extra set to true opens the bill home in that mode.
        Activity bills = Robolectric.buildActivity(MCBillListActivity.class,
                new Intent(app, MCBillListActivity.class).putExtra(MCBillListActivity.INACTIVITY, true)).setup().get();
        // Rows are present right after setup, before any server answer, so they come from bundled
        // default data.
        assertTrue(rows(bills, R.id.hsk_home_rv) > 0);
        // A non-empty "home_data" means the server's answer was cached, and the list must still
        // have rows afterwards.
        AnbcmFlowTest.waitFor(() -> !"".equals(SpDataManager.getInstance().get("home_data", "")));
        assertTrue(rows(bills, R.id.hsk_home_rv) > 0);
    }

    /** Card home popup: the server's picture shows (its image view stayed 0x0, a blank frame dimming the next screens). */
    @Test
    public void billHomePopupShowsItsPicture() throws Exception {
        // Clearing the shown flag lets the popup appear again in this run.
        SpDataManager.getInstance().put("mc_popup_shown_POPUP_INDEX_p1", false);
        Robolectric.buildActivity(MCBillListActivity.class).setup();
        AnbcmFlowTest.waitFor(() -> {
            for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof MCActionPicDialog && d.isShowing()) {
                    // The picture is the first child of the dialog's content view. A width above 0
                    // means it was laid out, and a positive intrinsic width means a real image was
                    // loaded into it.
                    android.widget.ImageView img = (android.widget.ImageView) ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0);
                    return img.getWidth() > 0 && img.getDrawable().getIntrinsicWidth() > 0;
                }
            }
            return false;
        });
    }

    @Test
    public void notificationReceiverShowsContent() {
        // The receiver takes the "content" extra as the notification text, while the toast text it
        // shows is fixed.
        new NotificationReceiver().onReceive(app, new Intent().putExtra("content", "明天到期"));
        assertEquals("闹钟响了, 可以做点事情了~~", ShadowToast.getTextOfLatestToast());
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up by id 0.
        Notification n = shadowOf(nm).getNotification(0);
        assertEquals("明天到期", shadowOf(n).getContentText());
        // Masking out the other flags checks that the auto-cancel bit is set, so the notification
        // clears when it is tapped.
        assertEquals(Notification.FLAG_AUTO_CANCEL, n.flags & Notification.FLAG_AUTO_CANCEL);
    }

    /**
     * Returns 0 both while the list view is missing and while it has no adapter, since a tab's
     * view appears only after that tab is selected.
     */
    private static int groups(Activity a, int id) {
        ExpandableListView v = a.findViewById(id);
        ExpandableListAdapter ad = v == null ? null : v.getExpandableListAdapter();
        return ad == null ? 0 : ad.getGroupCount();
    }

    @Test
    public void accountDetailTabsLoadStreamRecordsAndBankService() throws Exception {
        login();
        Activity a = Robolectric.buildActivity(MCAccountBillDetailActivity.class, new Intent(app, MCAccountBillDetailActivity.class)
                .putExtra("billId", "1001")).setup().get();
        TabLayout tabs = a.findViewById(R.id.mc_account_tabs);
        // Tabs 1, 2 and 5 are selected in turn, and each wait targets the list that the selected
        // tab shows.
        tabs.getTabAt(1).select();
        AnbcmFlowTest.waitFor(() -> groups(a, R.id.mc_card_bill_pin_listv) > 0);
        tabs.getTabAt(2).select();
        AnbcmFlowTest.waitFor(() -> groups(a, R.id.mc_account_record_pin_list) > 0);
        tabs.getTabAt(5).select();
        AnbcmFlowTest.waitFor(() -> a.findViewById(R.id.mc_bank_server_rv) != null && rows(a, R.id.mc_bank_server_rv) > 0);
    }

    private Activity importWith(String pwd) throws Exception {
        Activity bank = Robolectric.buildActivity(MCEbankImportActivity.class, new Intent(app, MCEbankImportActivity.class)
                .putExtra("bankId", "1").putExtra("bankName", "招商银行")).setup().get();
        ((EditText) bank.findViewById(R.id.mc_ebank_account)).setText("6225880011112222");
        ((EditText) bank.findViewById(R.id.mc_ebank_pwd)).setText(pwd);
        bank.findViewById(R.id.mc_ebank_import_btn).performClick();
        // Import starts a progress page, and the intent is taken from the bank activity and
        // opened.
        Intent next = shadowOf(bank).getNextStartedActivity();
        return open(next);
    }

    @Test
    public void importShowsProgressThenSucceedsOrReportsFailure() throws Exception {
        login();
        // The short password must end on the result page with the wrong-account-or-password
        // message.
        Activity bad = importWith("123");
        AnbcmFlowTest.waitFor(() -> shadowOf(bad).peekNextStartedActivity() != null);
        Intent result = shadowOf(bad).getNextStartedActivity();
        assertEquals(MCImportResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("账号或密码错误", result.getStringExtra("desc"));

        Activity ok = importWith("secret12");
        TextView progress = ok.findViewById(R.id.progress_text);
        // Either the progress text reaches 100 or the page is already finishing. The second wait
        // then requires that it finish.
        AnbcmFlowTest.waitFor(() -> progress.getText().toString().contains("100") || ok.isFinishing());
        AnbcmFlowTest.waitFor(() -> ok.isFinishing());
    }

    @Test
    public void freeDaysEntryShowsDialogWithServerCards() throws Exception {
        login();
        Activity bills = Robolectric.buildActivity(MCBillListActivity.class, new Intent(app, MCBillListActivity.class)).setup().get();
        ViewGroup entries = bills.findViewById(R.id.main_entry_lv);
        // Entries are added asynchronously, so the first one is clicked only after it exists.
        AnbcmFlowTest.waitFor(() -> entries.getChildCount() > 0);
        entries.getChildAt(0).performClick();
        // The latest dialog must be the free-days dialog, and it must still be showing.
        AnbcmFlowTest.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MCFreeDaysDialog && ShadowDialog.getLatestDialog().isShowing());
    }
}
