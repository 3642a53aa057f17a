package com.jalvira.adfengx;

/**
 * Funshion splash position id per package name; "" for a package without an ad account.
 */
public class FxAppPosUtil {

    public static String getSplashPosId(String pkg) {
        return "com.huishuaka.fangdai".equals(pkg) ? "fx_splash_fangdai" : "";
    }
}
