package com.jalvira.anbui;

import android.content.Context;

/**
 * Entry point of the UI library; the application calls init once at start.
 */
public class AnbUI {
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }
}
