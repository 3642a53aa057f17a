/*
 * Exercises MainActivity after startup: tabs and back handling, push routing to the web page, the
 * GPS city-switch dialog, the upgrade dialog, server reports, stored configs and the delayed
 * domain switch. setUp calls appInit before every test. Every activity built through start() is
 * recorded and torn down in tearDown, so none outlives its test. Launches are read through
 * started(cls), which consumes the shadow application's launch queue. Asynchronous work is awaited
 * in loops capped at 50 rounds of 100 ms, so a missing result fails after about 5 s instead of
 * hanging.
 */
package com.jalvira.yyhouse.view.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.jalvira.anbcm.gps.GpsManager;
import com.jalvira.anbcm.gps.event.ReportNewEvent;
import com.jalvira.anbcm.utils.AnbCommonEvent;
import com.jalvira.anbcm.webkit.view.activity.BaseWebActivity;
import com.jalvira.housemodule.view.fragment.HHHouseHomeFragment;
import com.jalvira.housemodule.view.fragment.HPPersonalCenterFragment;
import com.jalvira.housemodule.view.widget.HUpgradeDialog;
import com.jalvira.housetoolmodule.view.activity.HTToolSingleActivity;
import com.jalvira.yyhouse.App;
import com.jalvira.yyhouse.Host;
import com.jalvira.yyhouse.Phone;
import com.jalvira.yyhouse.R;
import com.jalvira.anbdata.data.DomainMgr;
import com.jalvira.anbdata.data.local.SpDataManager;
import com.jalvira.housemodule.utils.HouseNetConfig;
import com.jalvira.yyhouse.utils.PreferenceUtil;
import com.jalvira.yyhouse.utils.Utility;
import com.jalvira.yyhouse.vm.annotation.DynamicUtil;
import com.jalvira.yyhouse.vm.report.PoolThreadManager;
import com.jalvira.yyhouse.vm.YARuler;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.startServer();
        App.getApp().appInit();
    }

    /**
     * Holds the controllers built by start(), so tearDown can pause, stop and destroy each one
     * after the test.
     */
    private final List<ActivityController<MainActivity>> started = new ArrayList<>();

    @After
    public void tearDown() {
        for (ActivityController<MainActivity> c : started) {
            c.pause().stop().destroy();
        }
    }

    private ActivityController<MainActivity> start(Intent intent) {
        // setup() runs create, start and resume, so the activity is visible when start returns. A
        // null intent is passed by most tests.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, intent).setup();
        started.add(c);
        return c;
    }

    private static void waitFor(long millis) throws InterruptedException {
        for (long left = millis; left > 0; left -= 100) {
            Thread.sleep(100);
            // Sleeps 100 ms of real time, then advances the looper 100 ms per step, so threads and
            // posted tasks both progress. millis is rounded up to a multiple of 100.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static Intent started(Class<?> cls) {
        Intent next;
        // Each call removes intents from the queue, including the ones it skips for other classes.
        // A later search therefore sees only launches after the first match. It returns null once
        // the queue runs dry.
        while ((next = shadowOf(App.getApp()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(cls.getName())) {
                return next;
            }
        }
        return null;
    }

    /** Three tabs; 计算器 opens the calculator and coming back shows the last tab; red dot; back twice leaves. */
    @Test
    public void tabsCalculatorRedDotAndBack() {
        ActivityController<MainActivity> c = start(null);
        MainActivity main = c.get();
        TabHost tabs = main.findViewById(android.R.id.tabhost);
        // The tab order used below is 0 home, 1 calculator, 2 personal center.
        assertEquals(3, tabs.getTabWidget().getTabCount());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("main_home") instanceof HHHouseHomeFragment);
        tabs.getTabWidget().getChildTabViewAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("main_personal") instanceof HPPersonalCenterFragment);

        shadowOf(App.getApp()).clearNextStartedActivities();
        // Tab 1 starts HTToolSingleActivity instead of staying selected. After the pause and
        // resume that coming back causes, the current tab must still be main_personal.
        tabs.getTabWidget().getChildTabViewAt(1).performClick();
        assertNotNull(started(HTToolSingleActivity.class));
        c.pause().resume();
        assertEquals("main_personal", tabs.getCurrentTabTag());

        View dot = tabs.getTabWidget().getChildTabViewAt(2).findViewById(R.id.tab_indicator_msg_tip);
        // Each visibility check follows its post at once, which relies on the subscriber running
        // during post on this thread.
        EventBus.getDefault().post(new AnbCommonEvent("com.jalvira.house.event.newMessage"));
        assertEquals(View.VISIBLE, dot.getVisibility());
        EventBus.getDefault().post(new AnbCommonEvent("com.jalvira.house.event.clearMessage"));
        assertEquals(View.GONE, dot.getVisibility());

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
        // From tab 2, the first back returns to tab 0, the second shows the leave toast, and the
        // third finishes. The looper clock does not move between presses, so the second and third
        // fall within any time limit.
        main.onKeyUp(KeyEvent.KEYCODE_BACK, back);
        assertEquals(0, tabs.getCurrentTab());
        main.onKeyUp(KeyEvent.KEYCODE_BACK, back);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("再按一次离开"));
        assertFalse(main.isFinishing());
        main.onKeyUp(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }

    /** A PUSH_KEY route (as IntroActivity passes it) and a JPUSH_TARGET_URL both open the web page. */
    @Test
    public void pushOpensWebPage() throws Exception {
        String url = "http://service.example/activity/loan-guide.html";
        shadowOf(App.getApp()).clearNextStartedActivities();
        // The route carries the URL encoded. The launched web page must receive it decoded back to
        // the plain URL.
        ActivityController<MainActivity> c = start(new Intent(App.getApp(), MainActivity.class).putExtra("PUSH_KEY", "/anbcm/webkit?urlKey=" + URLEncoder.encode(url, "UTF-8")));
        Intent web = started(BaseWebActivity.class);
        assertNotNull(web);
        assertEquals(url, web.getStringExtra("urlKey"));

        // A second push arrives through newIntent on the same activity, and the query "?p=1" must
        // pass through unchanged.
        c.newIntent(new Intent(App.getApp(), MainActivity.class).putExtra(MainActivity.JPUSH_TARGET_URL, url + "?p=1"));
        web = started(BaseWebActivity.class);
        assertNotNull(web);
        assertEquals(url + "?p=1", web.getStringExtra("urlKey"));
    }

    /** The phone's position (北京) differs from the chosen city (上海): the located city asks to switch; 切换 makes it the current city. */
    @Test
    public void gpsDiffCityShowsSwitchDialog() throws Exception {
        // The manager is a process-wide singleton: drop the one an earlier test's Application holds.
        ShellJobsTest.resetSingletons(GpsManager.class);
        // commit() writes synchronously, so the chosen city 上海 is in place, with no stored located
        // city, before the activity starts.
        App.getApp().getSharedPreferences("anbcm_gps", Context.MODE_PRIVATE).edit()
                .putString("city", "上海").remove("gpsCity").commit();
        // Grants location permissions up front, so the location path does not stop at a permission
        // request.
        shadowOf(App.getApp()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Phone.position();
        start(null);
        android.support.v7.app.AlertDialog dialog = null;
        for (int i = 0; i < 50 && dialog == null; i++) {
            waitFor(100);
            // Scans all shown dialogs rather than just the latest, so a dialog shown afterwards
            // cannot hide the switch dialog.
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof android.support.v7.app.AlertDialog && d.isShowing()) dialog = (android.support.v7.app.AlertDialog) d;
            }
        }
        assertNotNull(dialog);
        TextView msg = dialog.findViewById(com.jalvira.anbcm.R.id.anbcm_dialog_msg);
        assertEquals("定位显示您在北京，是否切换到北京？", msg.getText().toString());
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button 切换 must make 北京 the current city of the rebuilt GpsManager
        // singleton.
        assertEquals("北京", GpsManager.getInstance().getCurrentCityName());
    }

    /** The server's newer version brings up the upgrade dialog. */
    @Test
    public void newerVersionShowsUpgradeDialog() throws Exception {
        start(null);
        // Polls for up to about 5 s for the version check to return and show HUpgradeDialog.
        for (int i = 0; i < 50 && !(ShadowDialog.getLatestDialog() instanceof HUpgradeDialog); i++) {
            waitFor(100);
        }
        assertTrue(ShadowDialog.getLatestDialog() instanceof HUpgradeDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    private static int pageReports() throws Exception {
        // The fields pick the day and the device: uploadDate formats the current time in seconds,
        // and imie is the app's UUID. Real System time is used because this class instruments no
        // report package.
        FormBody form = new FormBody.Builder().add("lastUseTime", "0")
                .add("uploadDate", YARuler.getDateLineToString(System.currentTimeMillis() / 1000))
                .add("imie", Utility.getUUID(App.getApp())).build();
        Response r = new OkHttpClient().newCall(new Request.Builder()
                .url("http://service.example/api/app/userOperation/openType/4").post(form).build()).execute();
        String body = r.body().string();
        // Takes the digits after the last "count": in the reply. A reply without that key makes
        // parseInt throw.
        return Integer.parseInt(body.replaceAll("(?s).*\"count\":(\\d+).*", "$1"));
    }

    /** A page report sent by the app (ReportNewEvent → ADReporter on the pool) reaches the server. */
    @Test
    public void pageReportReachesServer() throws Exception {
        start(null);
        // The baseline is taken after start(null), so startup reports are already counted. Both
        // reads count themselves, so a rise of at least 2 means the report from the posted event
        // arrived.
        int before = pageReports();
        EventBus.getDefault().post(new ReportNewEvent());
        waitFor(1500);
        assertTrue(pageReports() - before >= 2);
    }

    /** The tab config and shield config answers are stored for later reads. */
    @Test
    public void tabAndShieldConfigsStored() throws Exception {
        // Empties both stores first, so the poll below can only end on values written during this
        // test.
        PreferenceUtil.setSpData(App.getApp(), DynamicUtil.SP_SHILD_CONFIG, "");
        SpDataManager.getInstance().put("SP_SHOW_TAB_LIST", "");
        start(null);
        PoolThreadManager.getInstance().init(App.getApp());
        // Polls for up to about 5 s until both the shield config and the tab list are non-empty.
        for (int i = 0; i < 50 && (PreferenceUtil.getSpData(App.getApp(), DynamicUtil.SP_SHILD_CONFIG, "").isEmpty()
                || ((String) SpDataManager.getInstance().get("SP_SHOW_TAB_LIST", "")).isEmpty()); i++) {
            waitFor(100);
        }
        assertTrue(((String) SpDataManager.getInstance().get("SP_SHOW_TAB_LIST", "")).contains("main_news"));
        // The news tab's web address is stored alongside the tab list.
        assertEquals("http://service.example/news/index.html", SpDataManager.getInstance().get("SP_WEB_URL", ""));
        assertTrue(PreferenceUtil.getSpData(App.getApp(), DynamicUtil.SP_SHILD_CONFIG, "").contains("wechat"));
    }

    /** 30 s after start the house domain is confirmed by a request and taken over by HouseNetConfig. */
    @Test
    public void domainSwitchAfter30s() throws Exception {
        HouseNetConfig.setHttpDomain(null);
        // HouseNetConfig starts with no domain set, while DomainMgr holds the test domain that the
        // app must confirm and pass on.
        DomainMgr.getInstance().setHttpDomain("https://test.house.example");
        try {
            start(null);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
            for (int i = 0; i < 50 && HouseNetConfig.getHttpDomain().equals("https://house.example"); i++) {
                waitFor(100);
            }
            assertEquals("https://test.house.example", HouseNetConfig.getHttpDomain());
        } finally {
            // Resets both in finally, so a failure here cannot leave the test domain set for later
            // tests.
            HouseNetConfig.setHttpDomain(null);
            DomainMgr.getInstance().setHttpDomain(null);
        }
    }
}
