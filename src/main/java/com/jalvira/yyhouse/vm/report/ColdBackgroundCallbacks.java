/*
 * Tracks whether any of the app's activities is started. Once registered with the Application, it
 * counts onActivityStarted and onActivityStopped calls. When the count rises to 1 it marks the app
 * as in the foreground, clears App.isColdLaunch and tells each listener how many seconds the app
 * spent in the background. When the count falls to 0 it marks the app as in the background and
 * notifies the listeners. Times are whole epoch seconds, and lastBackgroundTime starts at 0, so
 * the first foreground event reports the full current epoch-second count as its duration.
 */
package com.jalvira.yyhouse.vm.report;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.jalvira.yyhouse.App;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ColdBackgroundCallbacks implements Application.ActivityLifecycleCallbacks {

    public static interface Listener {
        void onBeForeground(long backDuration);

        void onBeBackground();
    }

    private boolean foreground = false;
    private int activityCount;
    private long lastForegroundTime;
    private long lastBackgroundTime;
    private static ColdBackgroundCallbacks instance;
    /**
     * CopyOnWriteArrayList lets listeners be added or removed while a notification loop iterates.
     */
    private List<Listener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Registers only on the first call; later calls return the existing instance without
     * registering again, so the counts are never doubled.
     */
    public static ColdBackgroundCallbacks init(Application app) {
        if (instance == null) {
            instance = new ColdBackgroundCallbacks();
            app.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    public static ColdBackgroundCallbacks get(Application app) {
        if (instance == null) {
            init(app);
        }
        return instance;
    }

    /**
     * Uses the application context, and throws IllegalStateException if that is not an
     * Application.
     */
    public static ColdBackgroundCallbacks get(Context ctx) {
        if (instance == null) {
            Context context = ctx.getApplicationContext();
            if (context instanceof Application) {
                init((Application) context);
            } else {
                throw new IllegalStateException("Foreground is not initialised and cannot obtain the Application object");
            }
        }
        return instance;
    }

    /**
     * Returns null until init has run.
     */
    public static ColdBackgroundCallbacks get() {
        return instance;
    }

    public boolean isBackground() {
        return !foreground;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

        // Counting start and stop rather than resume and pause keeps the count above zero while
        // one activity hands over to another, because the next one starts before the previous one
        // stops.
        activityCount++;
        if (activityCount == 1) {
            Log.e("ForegroundCallbacks","---------进入前台----");
            App.isColdLaunch=false;
            foreground = true;
            lastForegroundTime=System.currentTimeMillis()/1000;
            for (Listener l : listeners) {
                try {
                    // Each listener call is wrapped, so an exception from one is logged and the
                    // rest are still notified.
                    l.onBeForeground(lastForegroundTime-lastBackgroundTime);
                } catch (Exception e) {
                    Log.e("ForegroundCallbacks", "resume   "+e.getMessage());
                }
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

        activityCount--;
        if (activityCount == 0) {
            Log.e("ForegroundCallbacks","------进入后台------");
            foreground = false;
            // Recorded so the next foreground transition can subtract it.
            lastBackgroundTime=System.currentTimeMillis()/1000;
            for (Listener l : listeners) {
                try {
                    l.onBeBackground();
                } catch (Exception e) {
                    Log.e("ForegroundCallbacks", "pause   "+e.getMessage());
                }
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
