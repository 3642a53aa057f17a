/*
 * Base class for the decoration tests. Each test first starts Host's server and runs the app init,
 * on a tall 360×1800 dp screen so more of each list is on screen. Helpers find views by visible
 * text or hint across the live windows, tap them, type into them, wait for replies, and sign in
 * through the app's login screen. Most helpers idle the main looper first so queued UI work has
 * run before they look.
 */
package com.jalvira.housedecorate;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvira.anbcm.login.LoginMgr;
import com.jalvira.anbcm.login.view.activity.LoginActivity;

import com.jalvira.yyhouse.App;
import com.jalvira.yyhouse.Host;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Decoration screens against the stand-in server: app initialised as after consent. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1800dp")
public abstract class HDBase {

    @Before
    public void up() throws Exception {
        Host.startServer();
        App.getApp().appInit();
    }

    /** Runs the main looper while the stand-in answers, until cond holds (10 s at most). */
    static void waitUntil(BooleanSupplier cond) throws InterruptedException {
        // Up to 200 rounds of 50 ms real sleep plus 50 ms of looper time; the final assert fails
        // the test if cond still does not hold.
        for (int i = 0; i < 200 && !cond.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(cond.getAsBoolean());
    }

    /**
     * setClass replaces whatever component the intent carried, so a routed intent is started as
     * cls.
     */
    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    /** The screen the app asked for last. */
    static Intent next() {
        // Idling first lets a posted startActivity happen. getNextStartedActivity also removes the
        // intent, so each call returns the following one.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The shown view (or its clickable parent) whose text is text, topmost window first. */
    static View view(String text) {
        shadowOf(Looper.getMainLooper()).idle();
        // Windows are searched from the last added, so text in a dialog or popup wins over the
        // same text on the screen beneath.
        View[] roots = WindowManagerGlobal.getInstance().getWindowViews().toArray(new View[0]);
        for (int i = roots.length - 1; i >= 0; i--) {
            View v = find(roots[i], text);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    static View find(View v, String text) {
        // A hidden view hides its whole subtree from the search.
        if (!v.isShown()) {
            return null;
        }
        // Hints match too, so an empty EditText can be found by its placeholder; String.valueOf
        // turns a null hint into "null".
        if (v instanceof TextView && (text.contentEquals(((TextView) v).getText()) || text.equals(String.valueOf(((TextView) v).getHint())))) {
            // Climbs to the nearest clickable ancestor so performClick reaches the row's listener;
            // with none, the topmost View ancestor is returned.
            while (!v.isClickable() && v.getParent() instanceof View) {
                v = (View) v.getParent();
            }
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static void tap(String text) {
        View v = view(text);
        assertNotNull(text, v);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean shown(String text) {
        return view(text) != null;
    }

    /** Whether the activity's own window shows text (other screens' windows are left out). */
    static boolean in(Activity a, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        return find(a.getWindow().getDecorView(), text) != null;
    }

    /**
     * Relies on view returning the EditText itself, which holds when the EditText is clickable;
     * otherwise the cast fails.
     */
    static void type(String hint, String text) {
        ((EditText) view(hint)).setText(text);
    }

    /** Signs in through the app's login screen (the stand-in takes any mobile number and code). */
    static void login() throws Exception {
        login("13900000042");
    }

    /**
     * Always uses code 1234 and ticks the agreement box. It waits until LoginMgr reports this very
     * phone, so it also switches users when someone else is logged in.
     */
    static void login(String phone) throws Exception {
        LoginActivity l = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) l.findViewById(com.jalvira.anbcm.R.id.anbcm_login_phone)).setText(phone);
        ((EditText) l.findViewById(com.jalvira.anbcm.R.id.anbcm_login_code)).setText("1234");
        ((CheckBox) l.findViewById(com.jalvira.anbcm.R.id.anbcm_login_agree)).setChecked(true);
        l.findViewById(com.jalvira.anbcm.R.id.anbcm_login_btn).performClick();
        waitUntil(() -> LoginMgr.getInstance().isLogin() && phone.equals(LoginMgr.getInstance().getUserPhoneNum()));
    }
}
