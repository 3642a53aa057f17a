/*
 * Holds the server endpoints, page addresses and SharedPreferences key names that the rest of the
 * app shares.
 */
package com.jalvira.yyhouse.utils;

public class Constants {

    public static String AGREEMENT_URL = "http://service.example/fd_agreement.html";

    /*****************新域名********************/
    public static String NEW_DOMAIN_HTTP = "http://service.example";
    /**
     * Built from NEW_DOMAIN_HTTP once at class load, so reassigning that non-final field later
     * leaves these URLs unchanged.
     */
    public static final String URL_START_UP_SHOW_AD = NEW_DOMAIN_HTTP + "/api/app/ad/getAppAdConfig";//开屏广告
    public static final String URL_AD_TREPORT = NEW_DOMAIN_HTTP + "/api/app/ad/request/getAppAdRequest";//开屏广告上报地址
    /**
     * Ends with a slash so that callers can append a further path segment.
     */
    public static final String URL_OPRERA_START = NEW_DOMAIN_HTTP + "/api/app/userOperation/openType/";
    public static final String URL_CHECK_SHOW_TAB = NEW_DOMAIN_HTTP + "/api/commercials/isDisplayAdvertise";//广告开关
    public static final String URL_CHECK_SHILD = NEW_DOMAIN_HTTP + "/api/user/showThridLogin";//app是否需要屏蔽第三方登录登录

    public static final String SP_SHOW_TAB_LIST = "SP_SHOW_TAB_LIST";

    public static String PRIVACY_URL = "http://service.example/fd_privacy.html";

    /**
     * The stored key text differs from the constant name; changing it would leave flags saved
     * under the old key unread.
     */
    public static final String SP_NEED_PRIVACY_DIALOG = "SP_NEED_PRICACY_DIALOG";
    public static final String INTROPAGE_KEY = "INTROPAGE_KEY";
    public static final String INTROPAGE_TARGET_KEY = "INTROPAGE_TARGET_KEY";
    public static final String SP_DOWNLOAD_APK_PATH = "SP_DOWNLOAD_APK_PATH";
}
