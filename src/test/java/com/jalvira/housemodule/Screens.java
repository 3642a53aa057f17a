/*
 * Static helpers for this package's tests: they boot the main screen, pump Robolectric's main
 * looper, take the next started Intent and build its activity, and search view trees by text or
 * type. started, open and tap idle the main looper before returning, so posted work and started
 * activities are visible to the next call.
 */
package com.jalvira.housemodule;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvira.anbui.viewmodel.BaseViewModel;
import com.jalvira.yyhouse.App;
import com.jalvira.yyhouse.Host;
import com.jalvira.yyhouse.view.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Drives the app's screens for this package's tests: start, wait for the stand-in server, follow starts. */
final class Screens {
    private Screens() {
    }

    static MainActivity main() throws Exception {
        // The server is started before appInit and before the activity is built, so requests made
        // during start-up can reach it.
        Host.startServer();
        App.getApp().appInit();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Runs the main looper until cond holds (background requests to the localhost stand-in). */
    static void until(BooleanSupplier cond) throws InterruptedException {
        // At most 200 rounds of 50 ms: roughly 10 s of real time and 10 s of looper time. The
        // sleep gives background threads time to answer, and idleFor runs their posted callbacks
        // and any due delayed messages.
        for (int i = 0; i < 200 && !cond.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // Checks once more after the loop, so a condition met on the last round still passes;
        // otherwise it fails with "timed out".
        assertTrue("timed out", cond.getAsBoolean());
    }

    static Intent started() {
        // Idles first so startActivity calls still queued on the looper are recorded. Returns null
        // once no started Intent is left.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws Exception {
        // The class comes from the Intent's component. A missing class throws
        // ClassNotFoundException, and a T that does not match fails with ClassCastException where
        // the result is used.
        Class<T> c = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T a = Robolectric.buildActivity(c, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /**
     * Keeps, in their original order, only the view models that are instances of type.
     */
    static <T> List<T> rows(List<? extends BaseViewModel> all, Class<T> type) {
        List<T> out = new ArrayList<>();
        for (BaseViewModel vm : all) {
            if (type.isInstance(vm)) out.add(type.cast(vm));
        }
        return out;
    }

    static View text(View v, String text) {
        // contentEquals compares the CharSequence directly, so styled text matches its plain
        // characters. Hidden views are skipped. The search is depth-first, the first match wins,
        // and null means no match.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = text(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    static <T extends View> T find(View v, Class<T> type) {
        // Depth-first search that may return v itself; the first view of the requested type wins,
        // or null if none.
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T f = find(((ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        }
        return null;
    }

    static void tap(View v) {
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
