/*
 * Checks app-wide jobs: usage reports for background time and hot starts, background logging on a
 * first run, keeping the day's durations after the cache is cleared, downloading and installing an
 * upgrade, and exiting when consent is refused. Every test starts from setUp's appInit. Where
 * process-wide singletons matter, resetSingletons drops them first; MainActivityTest uses it too.
 * Tests that set instrumentedPackages make the report package read Robolectric's virtual clock, so
 * looper idling stands for elapsed time. opReports derives the day from that same clock, so its
 * counts match the app's.
 */
package com.jalvira.yyhouse.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;

import com.google.gson.Gson;
import com.jalvira.anbdata.data.local.SpDataManager;
import com.jalvira.housemodule.bean.HPAppVersionBean;
import com.jalvira.housemodule.view.activity.HPSettingActivity;
import com.jalvira.housemodule.view.widget.HUpgradeDialog;
import com.jalvira.yyhouse.App;
import com.jalvira.yyhouse.Host;
import com.jalvira.yyhouse.R;
import com.jalvira.yyhouse.utils.DownloadService;
import com.jalvira.yyhouse.utils.PreferenceUtil;
import com.jalvira.yyhouse.utils.Utility;
import com.jalvira.yyhouse.vm.YARuler;
import com.jalvira.yyhouse.vm.annotation.DynamicUtil;
import com.jalvira.yyhouse.vm.report.ACache;
import com.jalvira.yyhouse.vm.report.ColdBackgroundCallbacks;
import com.jalvira.yyhouse.vm.report.PoolThreadManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystem;

import java.io.File;
import java.security.Permission;
import java.time.Duration;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {

    @Before
    public void setUp() throws Exception {
        Host.startServer();
        App.getApp().appInit();
    }

    private static void waitFor(long millis) throws InterruptedException {
        for (long left = millis; left > 0; left -= 100) {
            Thread.sleep(100);
            // Sleeps 100 ms of real time and advances the looper 100 ms per step, rounding millis
            // up to a multiple of 100.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Drops the classes' singleton ("instance"), so the next use builds a new one. */
    static void resetSingletons(Class<?>... classes) throws Exception {
        for (Class<?> c : classes) {
            // getDeclaredField throws NoSuchFieldException for a class without a field named
            // instance. setAccessible lets the write succeed whatever the field's access, and the
            // null receiver works only because the field is static.
            java.lang.reflect.Field instance = c.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    /** The server's count of usage event id for this device on the app's (clock's) day, one more for this read. */
    private static int opReports(String id) throws Exception {
        // uploadDate uses ShadowSystem's time in seconds, so the day string matches the one the
        // instrumented report code derives from the virtual clock.
        FormBody form = new FormBody.Builder().add("lastUseTime", "0")
                .add("uploadDate", YARuler.getDateLineToString(ShadowSystem.currentTimeMillis() / 1000))
                .add("imie", Utility.getUUID(App.getApp())).build();
        String body = new OkHttpClient().newCall(new Request.Builder()
                .url("http://service.example/api/app/userOperation/openType/" + id).post(form).build()).execute().body().string();
        // Takes the digits after the last "count": in the reply. A reply without that key makes
        // parseInt throw.
        return Integer.parseInt(body.replaceAll("(?s).*\"count\":(\\d+).*", "$1"));
    }

    /** Going to the background reports the use duration ("2"); coming back after 40 s reports a hot start ("1"). */
    @Test
    @Config(instrumentedPackages = "com.jalvira.yyhouse.vm.report")
    public void backgroundReportsDurationAndHotStart() throws Exception {
        resetSingletons(ColdBackgroundCallbacks.class);
        PreferenceUtil.setSpData(App.getApp(), DynamicUtil.SP_SHILD_CONFIG, "");
        PoolThreadManager.getInstance().init(App.getApp());
        ActivityController<Activity> c = Robolectric.buildActivity(Activity.class).setup();
        // The 500 ms lets startup reports land before the baselines are read, so only the later
        // reports move the counts.
        waitFor(500);
        int durations = opReports("2");
        int hotStarts = opReports("1");

        // Five seconds of clock time before stopping give a use duration to report.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        c.pause().stop();
        waitFor(500);
        // The baseline read counted itself and so does this one, so a rise of at least 2 means at
        // least one duration report arrived.
        assertTrue(opReports("2") - durations >= 2);

        // Forty seconds in the background before returning is the gap this test expects to count
        // as a hot start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
        c.restart().resume();
        waitFor(500);
        assertTrue(opReports("1") - hotStarts >= 2);
    }

    /** On a first run the screens are counted from the first one: a screen change after 同意 logs no background event, leaving logs one. */
    @Test
    public void firstRunScreenChangeIsNoBackground() throws Exception {
        resetSingletons(ColdBackgroundCallbacks.class);
        PreferenceUtil.setSpBoolean(App.getApp(), "SP_NEED_PRICACY_DIALOG", true);
        // Runs onCreate again after the reset and with the consent flag set, so the Application's
        // startup sees a first-run state.
        App.getApp().onCreate();
        ActivityController<IntroActivity> intro = Robolectric.buildActivity(IntroActivity.class).setup();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Main is created and resumed before Intro stops, as on a real screen change, so a screen
        // is still in front when Intro stops.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        intro.pause().stop();
        assertEquals(0, backgroundLogs());
        main.pause().stop();
        assertEquals(1, backgroundLogs());
    }

    private static long backgroundLogs() {
        // Counts the log entries under tag ForegroundCallbacks whose message equals 回调  退至后台
        // exactly, including its two spaces.
        return ShadowLog.getLogsForTag("ForegroundCallbacks").stream().filter(l -> l.msg.equals("回调  退至后台")).count();
    }

    /** After the settings' 清除缓存 (which deletes cache/ACache): going to the background still keeps the day's use durations. */
    @Test
    @Config(instrumentedPackages = "com.jalvira.yyhouse.vm.report")
    public void durationsKeptAfterCacheCleared() throws Exception {
        // ACache is reset together with the callbacks, so this test's ACache.get calls build their
        // own instance.
        resetSingletons(ColdBackgroundCallbacks.class, ACache.class);
        PoolThreadManager.getInstance().init(App.getApp());
        // A 200 KiB file gives the clear a non-empty cache to delete.
        java.nio.file.Files.write(new File(App.getApp().getCacheDir(), "junk.bin").toPath(), new byte[200 * 1024]);
        ActivityController<HPSettingActivity> c = Robolectric.buildActivity(HPSettingActivity.class).setup();
        waitFor(500);
        c.get().getViewModel().cleanCache();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        c.pause().stop();
        waitFor(500);
        // The key is the virtual clock's date without separators. A non-null array means the day's
        // durations were written after the cache was cleared.
        assertNotNull(ACache.get(App.getApp()).getAsJSONArray(YARuler.getDateNoLineToString(ShadowSystem.currentTimeMillis() / 1000)));
    }

    /** 立即更新 downloads the APK from the server, stores its path and asks for install permission; granted, it installs. A forced update can't be dismissed. */
    @Test
    public void upgradeDownloadsAndInstalls() throws Exception {
        // Clears the stored path, so the poll below waits for this test's download.
        SpDataManager.getInstance().put("SP_DOWNLOAD_APK_PATH", "");
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = c.get();
        for (int i = 0; i < 50 && !(ShadowDialog.getLatestDialog() instanceof HUpgradeDialog); i++) {
            waitFor(100);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The normal update dialog starts cancelable, unlike the forced one checked at the end.
        assertTrue(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.h_upgrade_positive).performClick();
        assertFalse(dialog.isShowing());
        Intent service = shadowOf(App.getApp()).getNextStartedService();
        assertEquals(DownloadService.class.getName(), service.getComponent().getClassName());
        // Robolectric records started services without running them, so the test builds
        // DownloadService and feeds it the captured intent.
        Robolectric.buildIntentService(DownloadService.class, service).create().startCommand(0, 1);
        String path = "";
        for (int i = 0; i < 50 && path.isEmpty(); i++) {
            waitFor(100);
            path = (String) SpDataManager.getInstance().get("SP_DOWNLOAD_APK_PATH", "");
        }
        assertTrue(new File(path).length() > 0);
        // The install permission is not yet granted, so the activity asks for it by opening the
        // unknown-sources settings screen for a result.
        Intent settings = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());

        shadowOf(App.getApp().getPackageManager()).setCanRequestPackageInstalls(true);
        // With installs now allowed, delivering RESULT_OK for that request must launch the
        // install: an ACTION_VIEW with the APK MIME type.
        shadowOf(main).receiveResult(settings, Activity.RESULT_OK, null);
        Intent install = shadowOf(App.getApp()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());

        // Type "1" is the forced case, as the dialog checks below show.
        HPAppVersionBean.AppVersion forced = new Gson().fromJson("{\"type\":\"1\",\"appversion\":\"3.0.0\",\"content\":\"c\","
                + "\"url\":\"http://service.example/download/fangdai-3.0.0.apk\"}", HPAppVersionBean.AppVersion.class);
        Utility.dealUpgrade(main, forced);
        dialog = ShadowDialog.getLatestDialog();
        // The back press must leave the forced dialog showing.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        // This controller was not built through any tracked list, so the test destroys it itself.
        c.pause().stop().destroy();
    }

    /** 拒绝 on the consent dialog ends the process with status 0 and keeps the consent flag. */
    @Test
    @SuppressWarnings("removal")
    public void refusalExits() {
        PreferenceUtil.setSpBoolean(App.getApp(), "SP_NEED_PRICACY_DIALOG", true);
        Robolectric.buildActivity(IntroActivity.class).setup();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Starts at -1, so the assertion fails if exit is never attempted.
        final int[] status = {-1};
        SecurityManager before = System.getSecurityManager();
        // The replacement allows every permission check but turns System.exit into a recorded
        // status and a SecurityException, so the test JVM keeps running.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkPermission(Permission perm, Object context) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("exit");
            }
        });
        try {
            // The SecurityException from the blocked exit is a RuntimeException and is caught
            // below. The finally block restores the previous manager for later tests.
            dialog.getButton(Dialog.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        } catch (RuntimeException expected) {
        } finally {
            System.setSecurityManager(before);
        }
        assertEquals(0, status[0]);
        // The flag stays true, so the next start asks for consent again.
        assertTrue(PreferenceUtil.getSpBoolean(App.getApp(), "SP_NEED_PRICACY_DIALOG"));
    }
}
