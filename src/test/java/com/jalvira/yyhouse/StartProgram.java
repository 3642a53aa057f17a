package com.jalvira.yyhouse;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.CalendarContract;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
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
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import com.jalvira.anbdata.data.DomainMgr;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start, with Robolectric as the host (a phone stand-in). Starts the manifest's launcher
 * activity with the manifest's Application, then runs the typed steps of -Dsteps (separated by ";"):
 * tap:ID_NAME, tap:visible text or tap:@X,Y (fractions of the top window), type:ID_NAME=text or type:hint=text,
 * ime:ID_NAME or ime:hint (the keyboard's action key), swipe:left|right|up|down[@fraction across the drag], back,
 * home (the home key), launch (the app's icon), wait:MILLIS, open:CLASS_NAME?key=value&... (a declared activity,
 * started as Android would). Started services run too, and results go back to the activities that asked for them.
 * The phone holds a few pictures, a calendar and a position in 北京, and its permission dialogs are allowed. After each step it prints
 * the screen's visible texts and saves a PNG of it in -Dshots (default target/screens); wait: draws frames as it goes.
 * Run: mvn -q test -Dtest=StartProgram -Dsteps="wait:1000;tap:同意"
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Activities started for a result, and who asked for it. */
    private final Map<Activity, ActivityController<? extends Activity>> callers = new HashMap<>();
    private boolean background;
    private static final String PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    private int shot;
    private Toast lastToast;

    @Test
    public void start() throws Exception {
        Host.startServer();
        // The message sockets' domain setting points at the stand-in's socket on this machine.
        DomainMgr.getInstance().setDefDomainSocket("ws://127.0.0.1:" + System.getProperty("stubserver.wsport"));
        // The phone holds a few pictures and a calendar, and it is in 北京.
        Phone.photos(0xFF3366CC, 0xFFCC6633, 0xFF33AA66, 0xFFAA3399);
        Robolectric.setupContentProvider(Phone.FakeCalendar.class, CalendarContract.AUTHORITY);
        Phone.position();
        launch(launcher());
        show("start");
        String steps = System.getProperty("steps", "");
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            run(step);
            show(step);
        }
    }

    /** The app's icon: the manifest's launcher activity. */
    private static Intent launcher() {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(main, 0).get(0);
        return main.setClassName(app, launcher.activityInfo.name);
    }

    private void run(String step) throws Exception {
        String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
        if (step.startsWith("tap:@")) {
            String[] xy = arg.substring(1).split(",");
            View top = top();
            float x = top.getWidth() * Float.parseFloat(xy[0]), y = top.getHeight() * Float.parseFloat(xy[1]);
            long down = SystemClock.uptimeMillis();
            top.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
            top.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        } else if (step.startsWith("tap:")) {
            View v = find(arg);
            if (v == null) throw new AssertionError("no view " + arg);
            if (v.getParent() instanceof AdapterView && !v.hasOnClickListeners()) {
                // A row of a list, grid or dialog list: the list picks it, as under a finger.
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
            } else if (!v.performClick()) {
                v.callOnClick();
            }
        } else if (step.startsWith("type:")) {
            EditText v = input(arg.substring(0, arg.indexOf('=')));
            focus(v);
            v.setText(arg.substring(arg.indexOf('=') + 1));
        } else if (step.startsWith("ime:")) {
            EditText v = input(arg);
            focus(v);
            int action = v.getImeOptions() & EditorInfo.IME_MASK_ACTION;
            v.onEditorAction(action == EditorInfo.IME_ACTION_UNSPECIFIED ? EditorInfo.IME_ACTION_DONE : action);
        } else if (step.startsWith("open:")) {
            open(arg);
        } else if (step.startsWith("swipe:")) {
            swipe(arg);
        } else if (step.equals("home")) {
            // The home key: the app goes to the background.
            if (!background && !stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
            background = true;
        } else if (step.equals("launch")) {
            // The app's icon: brings its task back, or starts the launcher activity when the app was closed.
            if (stack.isEmpty()) {
                launch(launcher());
            } else if (background) {
                stack.get(stack.size() - 1).restart().resume();
            }
            background = false;
        } else if (step.equals("back")) {
            // Keys go to the top window that takes focus (a field's error pop-up takes none).
            View top = null;
            for (View v : roots()) {
                if ((((WindowManager.LayoutParams) v.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) top = v;
            }
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else if (step.startsWith("wait:")) {
            long left = Long.parseLong(arg);
            while (left > 0) {
                long chunk = Math.min(100, left);
                Thread.sleep(chunk);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(chunk));
                follow();
                screen(); // the phone draws its frames
                left -= chunk;
            }
        } else {
            throw new IllegalArgumentException("unknown step " + step);
        }
        settle();
    }

    /** A finger drag across the top window: left, right, up or down; "@f" starts it at that fraction across the drag. */
    private void swipe(String direction) {
        View top = top();
        float w = top.getWidth(), h = top.getHeight();
        float across = direction.contains("@") ? Float.parseFloat(direction.substring(direction.indexOf('@') + 1)) : 0.5f;
        direction = direction.replaceAll("@.*", "");
        float x0 = w * across, y0 = h * across, dx = 0, dy = 0;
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
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            runService(next);
            changed = true;
        }
        ShadowActivity.IntentForResult started;
        while ((started = nextStartedActivity()) != null) {
            next = started.intent;
            String[] asked = next.getStringArrayExtra(PERMISSION_NAMES);
            if (asked != null && !stack.isEmpty()) {
                // The phone's permission dialog: the user allows, and the asking activity gets the answer.
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
                Intent answer = new Intent().putExtra(PERMISSION_NAMES, asked).putExtra(PERMISSION_NAMES.replace("NAMES", "RESULTS"), new int[asked.length]);
                shadowOf(stack.get(stack.size() - 1).get()).receiveResult(next, Activity.RESULT_OK, answer);
                System.out.println("(permission dialog: allowed " + String.join(", ", asked) + ")");
                changed = true;
                continue;
            }
            if (next.getComponent() == null) {
                System.out.println("(outside the app: " + next + ")");
                continue;
            }
            ActivityController<? extends Activity> caller = stack.isEmpty() ? null : stack.get(stack.size() - 1);
            launch(next);
            if (started.requestCode >= 0 && caller != null) callers.put(stack.get(stack.size() - 1).get(), caller);
            changed = true;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (c.get().isFinishing()) {
                boolean top = i == stack.size() - 1;
                stack.remove(i);
                ActivityController<? extends Activity> caller = callers.remove(c.get());
                if (top && !stack.isEmpty()) stack.get(stack.size() - 1).restart();
                if (caller != null && stack.contains(caller)) {
                    // Android hands the result to the caller before it resumes.
                    shadowOf(caller.get()).receiveResult(c.get().getIntent(), shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
                }
                if (top && !stack.isEmpty()) stack.get(stack.size() - 1).resume();
                c.pause().stop().destroy();
                changed = true;
            }
        }
        if (stack.isEmpty() && changed) {
            System.out.println("== the app has closed");
        }
        return changed;
    }

    /** The next activity that the app started, with its request code (-1 when no result is asked for). */
    private static ShadowActivity.IntentForResult nextStartedActivity() {
        Object instrumentation = Shadow.extract(((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation());
        return ReflectionHelpers.callInstanceMethod(instrumentation, "getNextStartedActivityForResult");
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

    /** Creates the started service and hands it the intent, as Android does. */
    @SuppressWarnings("unchecked")
    private void runService(Intent intent) {
        if (intent.getComponent() == null) {
            System.out.println("(outside the app: " + intent + ")");
            return;
        }
        try {
            Class<? extends Service> cls = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            Robolectric.buildService(cls, intent).create().startCommand(0, 1);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** open:CLASS_NAME?key=value&...: starts an activity that the manifest declares, with those string extras. */
    private void open(String arg) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String name = arg.contains("?") ? arg.substring(0, arg.indexOf('?')) : arg;
        String declared = null;
        for (ActivityInfo a : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            if (a.name.equals(name) || a.name.endsWith("." + name)) declared = a.name;
        }
        if (declared == null) throw new AssertionError("not declared in the manifest: " + name);
        Intent intent = new Intent().setClassName(app, declared);
        Uri query = Uri.parse("x://o?" + (arg.contains("?") ? arg.substring(arg.indexOf('?') + 1) : ""));
        for (String key : query.getQueryParameterNames()) intent.putExtra(key, query.getQueryParameter(key));
        launch(intent);
    }

    private View top() {
        List<View> roots = roots();
        return roots.get(roots.size() - 1);
    }

    private List<View> roots() {
        List<View> out = new ArrayList<>();
        if (background) return out; // the phone shows its home screen
        View decor = stack.isEmpty() ? null : stack.get(stack.size() - 1).get().getWindow().getDecorView();
        for (View v : WindowManagerGlobal.getInstance().getWindowViews()) {
            boolean activityWindow = type(v) == WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
            Object owner = v.getLayoutParams() instanceof WindowManager.LayoutParams ? ((WindowManager.LayoutParams) v.getLayoutParams()).token : null;
            // Of the activities' windows only the top one is on screen, and so are only its own dialogs and pop-ups.
            boolean onTop = decor != null && (v == decor || owner == decor.getWindowToken() || owner == ((WindowManager.LayoutParams) decor.getLayoutParams()).token);
            if (v.isShown() && (onTop || !activityWindow && owner == null)) {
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

    /** A finger on the field gives it the focus (Robolectric's activity keeps its own current focus). */
    private void focus(View v) {
        v.requestFocus();
        shadowOf(stack.get(stack.size() - 1).get()).setCurrentFocus(v);
    }

    /** An input by id, else by hint (before any other view that shows the text). */
    private EditText input(String name) {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            List<View> found = new ArrayList<>();
            matches(roots.get(i), name, found, true);
            if (!found.isEmpty()) return (EditText) found.get(0);
        }
        return (EditText) find(name);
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

    /** A view showing the text (or an input with it as hint); one that is itself clickable first, else its clickable parent or list row. */
    private View byText(View root, String text) {
        List<View> found = new ArrayList<>();
        matches(root, text, found, false);
        if (found.isEmpty()) return null;
        for (View v : found) {
            if (v.isClickable()) return v;
        }
        View v = found.get(0);
        while (!v.isClickable() && v.getParent() instanceof View && !(v.getParent() instanceof AdapterView)) v = (View) v.getParent();
        return v;
    }

    private void matches(View v, String text, List<View> out, boolean hintsOnly) {
        if (!v.isShown()) return;
        if (v instanceof EditText && text.equals(String.valueOf(((EditText) v).getHint()))
                || !hintsOnly && v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()))) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) matches(((ViewGroup) v).getChildAt(i), text, out, hintsOnly);
        }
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
        String name = stack.isEmpty() ? "-" : background ? "the home screen" : stack.get(stack.size() - 1).get().getClass().getSimpleName();
        out.append("== after '").append(step).append("' on ").append(name).append('\n');
        for (View root : roots) texts(root, out);
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast) {
            out.append("  (toast: ").append(ShadowToast.getTextOfLatestToast()).append(")\n");
            lastToast = toast;
        }
        System.out.print(out);
        Bitmap bitmap = screen();
        if (bitmap == null) return;
        File dir = new File(System.getProperty("shots", "target/screens"));
        dir.mkdirs();
        File file = new File(dir, String.format("%02d.png", shot++));
        try (FileOutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("  [" + file + "]");
    }

    /** Draws the shown windows, bottom to top, with a dim under each dialog or pop-up. */
    private Bitmap screen() {
        List<View> roots = roots();
        if (roots.isEmpty()) return null;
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
        return bitmap;
    }
}
