package com.jalvira.yyhouse;

import android.app.Application;

import com.jalvira.adcsj.TTAdManagerHolder;
import com.jalvira.anbcm.AnbCm;
import com.jalvira.yyhouse.utility.SourceUtil;
import com.jalvira.yyhouse.utils.Constants;
import com.jalvira.yyhouse.utils.PreferenceUtil;
import com.jalvira.yyhouse.vm.report.ColdBackgroundCallbacks;

import cn.jpush.android.api.JPushInterface;

public class App extends Application {
    private static final String LEANCLOUD_APP_ID = "yyhouse-lc-app";
    private static final String LEANCLOUD_APP_KEY = "yyhouse-lc-key";
    private static final String HTTP_DOMAIN = "https://house.example";
    private static final String HTTP_DOMAIN_TEST = "http://test.house.example";

    private static App app;
    public static boolean isColdLaunch;
    public static boolean coldLaunchPending;

    public static App getApp() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        coldLaunchPending = true;
        // Counts started screens from the first one; the report listener is added on consent (PoolThreadManager.check).
        ColdBackgroundCallbacks.init(this);
        // Until the privacy dialog is agreed to, IntroActivity calls appInit itself on consent.
        if (!PreferenceUtil.getSpBoolean(this, Constants.SP_NEED_PRIVACY_DIALOG)) {
            appInit();
        }
    }

    /**
     * Starts the shared modules and the SDKs; runs only once the user has agreed to the privacy terms.
     */
    public void appInit() {
        AnbCm.setDefTestDomain(HTTP_DOMAIN_TEST, "");
        String company = SourceUtil.getSourceMsg(this).appCompany;
        AnbCm.init(this, HTTP_DOMAIN, BuildConfig.DEBUG, false, false, Constants.AGREEMENT_URL, Constants.PRIVACY_URL,
                LEANCLOUD_APP_ID, LEANCLOUD_APP_KEY, "", company != null ? company : "Example Corp");
        JPushInterface.init(this);
        TTAdManagerHolder.init(this);
    }
}
