/*
 * Starts the app-wide SDKs and in-house modules from one static entry point that takes the
 * Application. init reads manifest meta-data and the app label, then sets up routing, LeanCloud
 * analytics, the AnbData network layer, AnbUI, XG push with vendor channels, location, login,
 * share and the X5 web core. Last, it passes the agreement and privacy URLs to LoginMgr. Most
 * steps sit in their own try block, so one module failing to start does not stop the later ones.
 * The short init overload and the setters forward to the same singletons.
 */
package com.jalvira.anbcm;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.avos.avoscloud.AVAnalytics;
import com.avos.avoscloud.AVOSCloud;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.smtt.sdk.QbSdk;
import com.jalvira.anbcm.gps.GpsManager;
import com.jalvira.anbcm.login.LoginMgr;
import com.jalvira.anbcm.push.PushMgr;
import com.jalvira.anbcm.share.ShareMgr;
import com.jalvira.anbdata.AnbData;
import com.jalvira.anbdata.data.DomainMgr;
import com.jalvira.anbdata.utils.DataUtility;
import com.jalvira.anbui.AnbUI;

import java.util.HashMap;

public class AnbCm {
    /**
     * 初始化
     * @param application app
     * @param domain 接口域名
     * @param debugFlag 接口调试标识
     * @param needWx 登录模块初始化参数
     * @param needQQ 分享模块初始化参数
     * @param agreementUrl 用户协议地址
     * @param privacyUrl 隐私政策地址
     * @param appChannelId LeanCloud appId
     * @param skJson LeanCloud appKey
     * @param reserved 未使用
     * @param companyName 隐私政策中的公司名
     */
    public static void init(Application application, String domain,boolean debugFlag, boolean needWx,boolean needQQ,String agreementUrl,String privacyUrl,String appChannelId,String skJson,String reserved,String companyName){
        // Client identity fields handed to AnbData at init, taken from package info and the SOURCE
        // and APPMGR meta-data keys.
        HashMap<String,String> infoMap = new HashMap<>();
        // Router logging and debug mode are switched on only for debug builds and must come before
        // ARouter.init to take effect.
        if(debugFlag){
            ARouter.openLog();
            ARouter.openDebug();
        }

        ARouter.init(application);
        String umengChannelId = DataUtility.getMetaDataFromApp(application.getApplicationContext(),"UMENG_CHANNEL");
        String appName = "";
        try {
            // If the manifest label is a literal string and not a resource, labelRes is 0 and the
            // lookup throws. appName then stays empty, and the URLs built below end in "appName="
            // with no value.
            appName = application.getResources().getString(application.getApplicationInfo().labelRes);
        }catch (Exception e){
        }
        String isUseTouch = "";
        try {
            isUseTouch = DataUtility.getMetaDataFromApp(application.getApplicationContext(),"TC_CHANNEL_SWITCH");
        }catch (Exception e){
        }

        //Leanclound
        try {
            // The analytics channel reuses the UMENG_CHANNEL meta-data value rather than a
            // LeanCloud-specific key.
            AVOSCloud.initialize(application, appChannelId, skJson);
            AVAnalytics.enableCrashReport(application, true);
            AVAnalytics.setAppChannel(umengChannelId);
        }catch (Exception e){}


        infoMap.put("appVersionCode",DataUtility.getVersionCode(application.getApplicationContext()) + "");
        infoMap.put("appVersionName",DataUtility.getVersion(application.getApplicationContext()));
        infoMap.put("appPkgName",DataUtility.getPakageName(application.getApplicationContext()));
        infoMap.put("source",DataUtility.getMetaDataFromApp(application.getApplicationContext(),"SOURCE"));
        infoMap.put("appMgr",DataUtility.getMetaDataFromApp(application.getApplicationContext(),"APPMGR"));
        // These two fields are fixed, while the others vary with the build and manifest.
        infoMap.put("internalVersionCode","1.0");
        infoMap.put("devType","android");
        try {
            AnbData.init(application.getApplicationContext(), infoMap, domain,debugFlag);
        }catch (Exception e){
        }
        try {
            AnbUI.init(application.getApplicationContext());
        }catch (Exception e){
        }

        XGPushConfig.enableOtherPush(application, true);
        // The MiPush and MzPush ids and keys come from manifest meta-data and must be set before
        // registration in dealPushSwitch.
        XGPushConfig.setMiPushAppId(application, DataUtility.getMetaDataFromApp(application.getApplicationContext(),"MIAPPID"));
        XGPushConfig.setMiPushAppKey(application, DataUtility.getMetaDataFromApp(application.getApplicationContext(),"MIAPPKEY"));
        XGPushConfig.setMzPushAppId(application, DataUtility.getMetaDataFromApp(application.getApplicationContext(),"MZAPPID"));
        XGPushConfig.setMzPushAppKey(application, DataUtility.getMetaDataFromApp(application.getApplicationContext(),"MZAPPKEY"));
        // Push debug output follows debugFlag.
        XGPushConfig.enableDebug(application,debugFlag);
        // Runs after every XGPushConfig call above, so registration sees the vendor and debug
        // settings.
        dealPushSwitch(application);

        try {
            //初始化定位
            GpsManager.getInstance().initGPS(application.getApplicationContext());
        }catch (Exception e){
        }

        try{
            //初始化登录模块
            LoginMgr.getInstance().init(application.getApplicationContext(), needWx);
        }catch (Exception e){
        }

        try{
            //初始化分享模块
            ShareMgr.getInstance().init(needQQ);
        }catch (Exception e){
        }

        try {
            // The null callback means the X5 core load result is not observed.
            QbSdk.initX5Environment(application.getApplicationContext(), null);
        }catch (Exception e){
        }
        try {
            // For example, "agreement.html" with label "Demo" gives "agreement.html?appName=Demo".
            // The name is appended as is, without URL encoding.
            String agreement = agreementUrl + "?appName="+appName;
            LoginMgr.getInstance().setAgreementUrl(agreement);
        }catch (Exception e){
        }
        try {
            String privacyUrlNew = "http://app.example/privacyPolicy.html";
            // A null or empty privacyUrl keeps the fixed default. Otherwise, "p.html" with company
            // "C" and app "Demo" becomes "p.html?companyName=C&appName=Demo".
            if(!TextUtils.isEmpty(privacyUrl)){
                privacyUrlNew = privacyUrl + "?companyName="+companyName + "&appName="+appName;
            }
            LoginMgr.getInstance().setPrivacyUrl(privacyUrlNew);
        }catch (Exception e){
        }
    }

    public static void init(Application application, String domain,boolean debugFlag, boolean needWx,boolean needQQ,String agreementUrl,String appChannelId,String skJson,String reserved){
        // The empty privacyUrl selects the default privacy address, so the fixed company name
        // passed here never appears in a URL.
        init(application,domain,debugFlag,needWx,needQQ,agreementUrl,"",appChannelId,skJson,reserved,"示例公司");
    }

    public static void setLoadingStyle(AnbData.LoadingStyle style){
        AnbData.setLoadingStyle(style);
    }

    /**
     * 设置正式环境的默认资源url
     * @param httpDomain httpDomain
     * @param socketDomain socketDomain
     */
    public static void setDefDomain(String httpDomain, String socketDomain){
        // Only stores production defaults in the DomainMgr singleton. DomainMgr decides whether
        // these or the test pair are used.
        DomainMgr.getInstance().setDefDomainHttp(httpDomain);
        DomainMgr.getInstance().setDefDomainSocket(socketDomain);
    }

    /**
     * 设置测试环境的默认资源url
     * @param httpDomain httpDomain
     * @param socketDomain socketDomain
     */
    public static void setDefTestDomain(String httpDomain, String socketDomain){
        DomainMgr.getInstance().setDefDomainHttpTest(httpDomain);
        DomainMgr.getInstance().setDefDomainSocketTest(socketDomain);
    }

    /**
     * Can be called again whenever the push preference changes. It registers with XG push when
     * PushMgr reports push enabled and unregisters otherwise, and any exception is caught here.
     */
    public static void dealPushSwitch(Context context){
        try {
            if(PushMgr.getInstance().checkPushEnable()){
                //开启推送
                XGPushManager.registerPush(context.getApplicationContext(), new XGIOperateCallback() {
                    @Override
                    public void onSuccess(Object data, int flag) {

                    }

                    @Override
                    public void onFail(Object data, int errCode, String msg) {

                    }
                });
            }else {
                XGPushManager.unregisterPush(context.getApplicationContext());
            }
        }catch (Exception e){}
    }
}
