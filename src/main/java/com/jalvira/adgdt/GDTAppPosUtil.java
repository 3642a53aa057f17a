package com.jalvira.adgdt;

/**
 * GDT app id and splash position id per package name; "" for a package without an ad account.
 */
public class GDTAppPosUtil {

    public static String getAppId(String pkg) {
        return "com.huishuaka.fangdai".equals(pkg) ? "1101234567" : "";
    }

    public static String getSplashPosId(String pkg) {
        return "com.huishuaka.fangdai".equals(pkg) ? "8061234567890123" : "";
    }
}
