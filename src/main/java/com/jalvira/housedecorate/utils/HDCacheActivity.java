/*
 * Holds activities in a static list until finishSingleActivity removes one, which also finishes it
 * unless it is already finishing; duplicates may be added.
 */
package com.jalvira.housedecorate.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens of the publishing flow that are still open.
 */
public class HDCacheActivity {
    public static List<Activity> activityList = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activityList.add(activity);
    }

    public static void finishSingleActivity(Activity activity) {
        activityList.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
