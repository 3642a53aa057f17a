package com.jalvira.yyhouse;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start, with Robolectric as the host (a phone stand-in). Starts the manifest's launcher
 * activity with the manifest's Application, then runs the typed steps of -Dsteps (separated by ";"):
 * tap:ID_NAME or tap:visible text, type:ID_NAME=text or type:hint=text, swipe:left|right|up|down, back, wait:MILLIS. After each step it prints the
 * screen's visible texts and saves a PNG of it in -Dshots (default target/screens).
 * Run: mvn -q test -Dtest=StartProgram -Dsteps="wait:1000;tap:同意"
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private int shot;
    private Toast lastToast;

    @Test
    public void start() throws Exception {
        Host.startServer();
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(main, 0).get(0);
        main.setClassName(app, launcher.activityInfo.name);
        launch(main);
        show("start");
        String steps = System.getProperty("steps", "");
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            run(step);
            show(step);
        }
    }

    private void run(String step) throws Exception {
        String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
        if (step.startsWith("tap:")) {
            View v = find(arg);
            if (v == null) throw new AssertionError("no view " + arg);
            if (!v.performClick()) {
                v.callOnClick();
            }
        } else if (step.startsWith("type:")) {
            View v = find(arg.substring(0, arg.indexOf('=')));
            ((EditText) v).setText(arg.substring(arg.indexOf('=') + 1));
        } else if (step.startsWith("swipe:")) {
            swipe(arg);
        } else if (step.equals("back")) {
            List<View> roots = roots();
            View top = roots.get(roots.size() - 1);
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else if (step.startsWith("wait:")) {
            long left = Long.parseLong(arg);
            while (left > 0) {
                long chunk = Math.min(100, left);
                Thread.sleep(chunk);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(chunk));
                follow();
                left -= chunk;
            }
        } else {
            throw new IllegalArgumentException("unknown step " + step);
        }
        settle();
    }

    /** A finger drag across the middle of the top window: left, right, up or down. */
    private void swipe(String direction) {
        List<View> roots = roots();
        View top = roots.get(roots.size() - 1);
        float w = top.getWidth(), h = top.getHeight();
        float x0 = w / 2, y0 = h / 2, dx = 0, dy = 0;
        if (direction.equals("left")) { x0 = w * 0.8f; dx = -w * 0.6f; }
        if (direction.equals("right")) { x0 = w * 0.2f; dx = w * 0.6f; }
        if (direction.equals("up")) { y0 = h * 0.8f; dy = -h * 0.6f; }
        if (direction.equals("down")) { y0 = h * 0.2f; dy = h * 0.6f; }
        long down = SystemClock.uptimeMillis();
        top.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            top.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x0 + dx * i / 10, y0 + dy * i / 10, 0));
        }
        top.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x0 + dx, y0 + dy, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }

    /** Does the host's part: starts what the app asked for and pops what it finished. */
    private void settle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!follow()) return;
        }
    }

    private boolean follow() {
        boolean changed = false;
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) {
                System.out.println("(outside the app: " + next + ")");
                continue;
            }
            launch(next);
            changed = true;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (c.get().isFinishing()) {
                boolean top = i == stack.size() - 1;
                stack.remove(i);
                if (top && !stack.isEmpty()) stack.get(stack.size() - 1).restart().resume();
                c.pause().stop().destroy();
                changed = true;
            }
        }
        if (stack.isEmpty()) {
            System.out.println("== the app has closed");
        }
        return changed;
    }

    @SuppressWarnings("unchecked")
    private void launch(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if (!stack.isEmpty()) stack.get(stack.size() - 1).pause();
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
            stack.add(c);
            c.setup();
            if (stack.size() > 1 && !stack.get(stack.size() - 2).get().isFinishing()) stack.get(stack.size() - 2).stop();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        settle();
    }

    private List<View> roots() {
        List<View> out = new ArrayList<>();
        for (View v : WindowManagerGlobal.getInstance().getWindowViews()) {
            boolean activityWindow = type(v) == WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
            // Of the activities' windows only the top one is on screen.
            if (v.isShown() && (!activityWindow || !stack.isEmpty() && v == stack.get(stack.size() - 1).get().getWindow().getDecorView())) {
                out.add(v);
            }
        }
        // Bottom to top: the activities' windows first, then dialogs and pop-ups.
        out.sort((a, b) -> Integer.compare(type(a), type(b)));
        return out;
    }

    private static int type(View root) {
        return root.getLayoutParams() instanceof WindowManager.LayoutParams ? ((WindowManager.LayoutParams) root.getLayoutParams()).type : 0;
    }

    private View find(String name) {
        Application app = RuntimeEnvironment.getApplication();
        int id = name.startsWith("android:") ? app.getResources().getIdentifier(name.substring(8), "id", "android")
                : app.getResources().getIdentifier(name, "id", app.getPackageName());
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = id != 0 ? roots.get(i).findViewById(id) : byText(roots.get(i), name);
            if (v != null && v.isShown()) return v;
        }
        return null;
    }

    private View byText(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof EditText && text.equals(String.valueOf(((EditText) v).getHint()))) {
            return v;
        }
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()))) {
            while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = byText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void texts(View v, StringBuilder out) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append("  ").append(((TextView) v).getText().toString().replace('\n', ' ')).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private void show(String step) throws Exception {
        List<View> roots = roots();
        StringBuilder out = new StringBuilder();
        String name = stack.isEmpty() ? "-" : stack.get(stack.size() - 1).get().getClass().getSimpleName();
        out.append("== after '").append(step).append("' on ").append(name).append('\n');
        for (View root : roots) texts(root, out);
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast) {
            out.append("  (toast: ").append(ShadowToast.getTextOfLatestToast()).append(")\n");
            lastToast = toast;
        }
        System.out.print(out);
        if (roots.isEmpty()) return;
        View base = roots.get(0);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, base.getWidth()), Math.max(1, base.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View root : roots) {
            int save = canvas.save();
            canvas.translate((base.getWidth() - root.getWidth()) / 2f, root == base ? 0 : (base.getHeight() - root.getHeight()) / 2f);
            if (root != base) canvas.drawColor(0x66000000);
            root.draw(canvas);
            canvas.restoreToCount(save);
        }
        File dir = new File(System.getProperty("shots", "target/screens"));
        dir.mkdirs();
        File file = new File(dir, String.format("%02d.png", shot++));
        try (FileOutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("  [" + file + "]");
    }
}
