/*
 * Drives IntroActivity and WrapActivity through Robolectric and checks where each launch leads:
 * the consent dialog, the intro pages, the splash-ad chain, the cached start image and the
 * background-gap screen. Each test seeds state before it builds an activity, because that state
 * carries between steps: the app's shared preferences through PreferenceUtil, and SpDataManager.
 * The idle helper only advances the main looper's virtual clock. The waitFor helper also sleeps in
 * real time, so work on other threads can finish. Results are read from the shadow application's
 * queue of started activities and, for ad requests, from counts that service.example returns.
 */
package com.jalvira.yyhouse.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.jalvira.anbdata.data.local.SpDataManager;
import com.jalvira.yyhouse.App;
import com.jalvira.yyhouse.Host;
import com.jalvira.yyhouse.R;
import com.jalvira.yyhouse.utils.PreferenceUtil;
import com.jalvira.yyhouse.view.fragment.AdCsjFragment;
import com.jalvira.yyhouse.view.fragment.AdGDTFragment;
import com.jalvira.yyhouse.view.fragment.IntroFragment;
import com.jalvira.yyhouse.utils.Utility;
import com.jalvira.anbcm.webkit.view.activity.BaseWebActivity;
import com.jalvira.yyhouse.vm.annotation.DynamicUtil;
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

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test, ahead of any activity, because several tests wait on answers
        // from service.example.
        Host.startServer();
    }

    private static void idle(long millis) {
        // Advances the main looper's clock by millis and runs every task that falls due, without
        // real waiting. Work on other threads is not awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** First start asks for consent; 同意 clears the flag and shows the intro pages; their start button opens Main. */
    @Test
    public void consentThenIntroPagesThenMain() {
        // Setting the consent flag and clearing the intro-viewed marker makes this a first start,
        // so the dialog appears and then the intro pages.
        PreferenceUtil.setSpBoolean(App.getApp(), "SP_NEED_PRICACY_DIALOG", true);
        SpDataManager.getInstance().put("INTRO_HASVIEWED_101", "");
        ActivityController<IntroActivity> c = Robolectric.buildActivity(IntroActivity.class).setup();
        // The consent dialog is the most recent dialog shown during setup(), so getLatestDialog
        // finds it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // 100 ms of looper time lets the work posted after the click run before the flag and the
        // fragment are checked.
        idle(100);
        assertFalse(PreferenceUtil.getSpBoolean(App.getApp(), "SP_NEED_PRICACY_DIALOG"));
        // The intro pages live in the fragment held by the intro_parent container.
        IntroFragment intro = (IntroFragment) c.get().getSupportFragmentManager().findFragmentById(R.id.intro_parent);
        assertNotNull(intro);
        intro.getView().findViewById(R.id.intro_begin).performClick();
        idle(100);
        Intent main = shadowOf(App.getApp()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Leaving through the start button writes "1" to the marker cleared above, which the
        // consented() helper uses to mean the pages were already seen.
        assertEquals("1", SpDataManager.getInstance().get("INTRO_HASVIEWED_101", ""));
        assertTrue(c.get().isFinishing());
    }

    /** Unshielded, a 100 s background gap brings up WrapActivity; a 50 s gap does not. */
    @Test
    @Config(instrumentedPackages = "com.jalvira.yyhouse.vm.report")
    public void secondStartAfterBackgroundGap() throws Exception {
        // The callbacks are a process-wide singleton: drop the one an earlier test's Application holds.
        java.lang.reflect.Field instance = ColdBackgroundCallbacks.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // The reset above must come before appInit. Otherwise appInit would run while the old
        // instance is still in place.
        App.getApp().appInit();
        PreferenceUtil.setSpBoolean(App.getApp(), "SP_NEED_PRICACY_DIALOG", false);
        PreferenceUtil.setSpData(App.getApp(), DynamicUtil.SP_SHILD_CONFIG, "{wechat=1, qq=1}");
        PoolThreadManager.getInstance().init(App.getApp());
        ActivityController<Activity> c = Robolectric.buildActivity(Activity.class).setup();
        // Drops the launches made during setup, so the first assertNull sees only what the 50 s
        // return starts.
        shadowOf(App.getApp()).clearNextStartedActivities();

        // With the report package instrumented by @Config, its reads of the system clock follow
        // Robolectric's virtual clock, so idle(50_000) counts as 50 s in the background. The
        // threshold lies above 50 s and at or below 100 s; each idle value must stay on its side
        // of it.
        c.pause().stop();
        idle(50_000);
        c.restart().resume();
        assertNull(shadowOf(App.getApp()).getNextStartedActivity());

        c.pause().stop();
        idle(100_000);
        c.restart().resume();
        Intent wrap = shadowOf(App.getApp()).getNextStartedActivity();
        assertNotNull(wrap);
        assertEquals(WrapActivity.class.getName(), wrap.getComponent().getClassName());
    }

    /**
     * Each step sleeps 100 ms of real time and then advances the looper 100 ms, so background
     * threads and posted tasks both make progress. millis is rounded up to a multiple of 100: for
     * example, 250 gives three steps, 300 ms.
     */
    private static void waitFor(long millis) throws InterruptedException {
        for (long left = millis; left > 0; left -= 100) {
            Thread.sleep(100);
            idle(100);
        }
    }

    private static void consented() {
        // Puts the app in its after-consent state with the intro pages already seen, so
        // IntroActivity skips both the dialog and the pages.
        App.getApp().appInit();
        PreferenceUtil.setSpBoolean(App.getApp(), "SP_NEED_PRICACY_DIALOG", false);
        SpDataManager.getInstance().put("INTRO_HASVIEWED_101", "1");
    }

    /** The server's count of GDT request events (one more for this read). */
    private static int gdtRequestReports() throws Exception {
        // Posts an empty form with the gdt filter parameters and reads the reply body as a string.
        String body = new OkHttpClient().newCall(new Request.Builder().url("http://service.example/api/app/ad/request/getAppAdRequest"
                + "?adName=gdt&adNameType=2&adNameShowType=5&adNameStatus=0").post(new FormBody.Builder().build()).build()).execute().body().string();
        // The greedy leading .* makes the capture take the digits after the last "count": in the
        // body. A body without that key is left whole, and parseInt throws NumberFormatException.
        return Integer.parseInt(body.replaceAll("(?s).*\"count\":(\\d+).*", "$1"));
    }

    /** The ad config the app stored from the server picks GDT; its failure brings the one fallback (csj); that failing too goes to Main. */
    @Test
    public void splashAdThenOneFallbackThenMain() throws Exception {
        consented();
        PreferenceUtil.setSpData(App.getApp(), "adconfig", "");
        // This first launch only makes the app fetch and store the ad config. The loop polls for
        // it for up to 50 rounds of 100 ms, about 5 s.
        Robolectric.buildActivity(IntroActivity.class).setup();
        for (int i = 0; i < 50 && PreferenceUtil.getSpData(App.getApp(), "adconfig", "").isEmpty(); i++) {
            waitFor(100);
        }
        // Drops the first activity's launches, so the final check reads the second activity's
        // start of Main.
        shadowOf(App.getApp()).clearNextStartedActivities();
        int requests = gdtRequestReports();
        ActivityController<IntroActivity> c = Robolectric.buildActivity(IntroActivity.class).setup();
        waitFor(1000);
        // The baseline read counts itself, and so does this read. A rise of at least 2 therefore
        // shows the app reported at least one GDT request in between: for example, 7 before and 9
        // now.
        assertTrue(gdtRequestReports() - requests >= 2);
        List<Class<?>> ads = new ArrayList<>();
        // Collects only the fragments in the intro_parent container, in the manager's order.
        // Expecting exactly two shows that GDT came first, csj second and nothing followed.
        for (Fragment f : c.get().getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.intro_parent) ads.add(f.getClass());
        }
        assertEquals(Arrays.asList(AdGDTFragment.class, AdCsjFragment.class), ads);
        assertTrue(c.get().isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(App.getApp()).getNextStartedActivity().getComponent().getClassName());
    }

    private static void cacheStartImage(String target) throws Exception {
        String url = "http://service.example/img/start_home_1080*1920.jpg";
        // A blank 108×192 RGB JPEG is enough for the image to load. Its path is the external cache
        // dir string joined directly to the name Utility derives from the URL.
        BufferedImage img = new BufferedImage(108, 192, BufferedImage.TYPE_INT_RGB);
        ImageIO.write(img, "jpg", new File(App.getApp().getExternalCacheDir() + Utility.getDownloadFileNameByUrl(url)));
        // Stores the image URL and the tap target under the keys the start-image tests rely on.
        SpDataManager.getInstance().put("INTROPAGE_KEY", url);
        SpDataManager.getInstance().put("INTROPAGE_TARGET_KEY", target);
    }

    private static <T extends Activity> T showsStartImage(ActivityController<T> c) throws Exception {
        View skip = c.get().findViewById(R.id.intro_skip);
        // Polls up to 30 times. Each round sleeps 100 ms of real time and runs due looper tasks
        // without moving the clock, so the image has about 3 s to load and reveal the skip button.
        for (int i = 0; i < 30 && skip.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, skip.getVisibility());
        // After 2 s more of looper time the screen must still be open, which shows the image holds
        // at least that long.
        idle(2000);
        assertFalse(c.get().isFinishing());
        return c.get();
    }

    /** Without an ad the cached start image shows with a skip button; a tap opens Main with the page's web route. */
    @Test
    public void cachedStartImageTapOpensTarget() throws Exception {
        consented();
        PreferenceUtil.setSpData(App.getApp(), "adconfig", "");
        String target = "http://service.example/activity/loan-guide.html";
        cacheStartImage(target);
        IntroActivity intro = showsStartImage(Robolectric.buildActivity(IntroActivity.class).setup());
        // Clears the launches queued while the image showed, so the tap's launch is the next one
        // read.
        shadowOf(App.getApp()).clearNextStartedActivities();
        intro.findViewById(R.id.intro_image).performClick();
        idle(100);
        Intent main = shadowOf(App.getApp()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("/anbcm/webkit?urlKey=" + URLEncoder.encode(target, "UTF-8"), main.getStringExtra("PUSH_KEY"));
    }

    /** Leaving the start image before its time is up opens no Main afterwards. */
    @Test
    public void leavingDuringStartImageOpensNoMainLater() throws Exception {
        consented();
        PreferenceUtil.setSpData(App.getApp(), "adconfig", "");
        cacheStartImage("http://service.example/activity/loan-guide.html");
        ActivityController<IntroActivity> c = Robolectric.buildActivity(IntroActivity.class).setup();
        showsStartImage(c);
        shadowOf(App.getApp()).clearNextStartedActivities();
        // Destroys the activity and then advances 5 s of looper time, long enough for any pending
        // start-image timer to fire. No Main launch afterwards means leaving cancels it.
        c.pause().stop().destroy();
        idle(5000);
        assertNull(shadowOf(App.getApp()).getNextStartedActivity());
    }

    /** The second-start screen shows the cached start image for its time; a tap opens its web page and closes the screen. */
    @Test
    public void secondStartImageStaysAndTapOpensTarget() throws Exception {
        consented();
        PreferenceUtil.setSpData(App.getApp(), "adconfig", "");
        String target = "http://service.example/activity/loan-guide.html";
        cacheStartImage(target);
        // Uses the same cached image, but in WrapActivity, which opens the web page itself instead
        // of going through Main.
        WrapActivity wrap = showsStartImage(Robolectric.buildActivity(WrapActivity.class).setup());
        shadowOf(App.getApp()).clearNextStartedActivities();
        wrap.findViewById(R.id.intro_image).performClick();
        idle(100);
        assertTrue(wrap.isFinishing());
        Intent web = shadowOf(App.getApp()).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), web.getComponent().getClassName());
        // Here urlKey carries the target unencoded, unlike the PUSH_KEY route IntroActivity hands
        // to Main.
        assertEquals(target, web.getStringExtra("urlKey"));
    }
}
