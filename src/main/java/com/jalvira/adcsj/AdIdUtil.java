package com.jalvira.adcsj;

import android.content.Context;

/**
 * Pangle app id and splash code id of this app.
 */
public class AdIdUtil {
    private static final String APP_ID = "5012345";
    private static final String SPLASH_CODE_ID = "887301234";

    public static String getAppId(Context context) {
        return APP_ID;
    }

    public static String getCodeId(Context context) {
        return SPLASH_CODE_ID;
    }
}
