/*
 * Hosts the app's bottom-tab home screen and runs the startup work tied to it. onCreate builds the
 * tabs from TabConfig entries and registers for EventBus events. It then routes any push extras,
 * starts location, runs the version and start checks, reports the launch, schedules a delayed
 * domain refresh, requests the tab config and sets push alias and tags. The tab-config reply is
 * written on an OkHttp worker thread into SpDataManager under "SP_SHOW_TAB_LIST" and "SP_WEB_URL".
 * Back presses, push URLs arriving by intent, permission and activity results, and bus events for
 * the city-switch dialog and the message red dot are all handled here.
 */
package com.jalvira.yyhouse.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabWidget;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvira.adcsj.TTAdManagerHolder;
import com.jalvira.anbcm.gps.GpsManager;
import com.jalvira.anbcm.gps.event.GpsCityChangedEvent;
import com.jalvira.anbcm.gps.event.GpsDiffCityEvent;
import com.jalvira.anbcm.gps.event.GpsNewEvent;
import com.jalvira.anbcm.gps.event.ReportNewEvent;
import com.jalvira.anbcm.login.LoginMgr;
import com.jalvira.anbcm.netproxy.CPixelUtil;
import com.jalvira.anbcm.router.AnbRouter;
import com.jalvira.anbcm.utils.AnbCommonEvent;
import com.jalvira.anbcm.webkit.view.activity.BaseWebActivity;
import com.jalvira.anbdata.data.DomainMgr;
import com.jalvira.anbdata.data.local.SpDataManager;
import com.jalvira.anbdata.utils.LogUtils;
import com.jalvira.anbui.view.activity.BaseActivity;
import com.jalvira.housemodule.utils.HouseNetConfig;
import com.jalvira.yyhouse.App;
import com.jalvira.yyhouse.R;
import com.jalvira.yyhouse.bean.MainConfigData;
import com.jalvira.yyhouse.bean.ShowTabData;
import com.jalvira.yyhouse.utils.Constants;
import com.jalvira.yyhouse.utils.TabConfig;
import com.jalvira.yyhouse.utils.Utility;
import com.jalvira.yyhouse.vm.report.ADReporter;
import com.jalvira.yyhouse.vm.report.PoolThreadManager;
import com.jalvira.yyhouse.widget.NoRclFragmentTabHost;
import com.yy.housenewsmodule.NewsFragment;
import com.yy.housenewsmodule.NewsFragmentBackEvent;

import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {
    /**
     * Key under which addMainTab puts a tab's config params string into that tab fragment's
     * arguments.
     */
    public static final String FRAGMENT_KEY = "main_fragment_args_key";
    /**
     * Intent extra read by handlePushUrl; a non-empty value opens BaseWebActivity on that URL.
     */
    public static final String JPUSH_TARGET_URL = "JPUSH_TARGET_URL";
    private NoRclFragmentTabHost tabHost;
    /**
     * Time in ms of the last back press on the first tab; starting at 0 means the first press
     * always shows the exit hint rather than finishing.
     */
    private long lastBackPressTime = 0L;
    private boolean hasStarted = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Tabs are built before registering with EventBus, so tabHost is already set when a
        // handler such as onNewMessageEvent runs.
        initTabs();
        // Undone in onDestroy; every @Subscribe method below is delivered on the main thread.
        EventBus.getDefault().register(this);
        //处理路由推送
        AnbRouter.routerDealPush(this, getIntent().getExtras());
        //启动定位
        GpsManager.getInstance().startGpsInitCheckPermission(this);
        //版本检测
        Utility.checkVersionInfo(this, false);
        //启动时间检测
        Utility.checkStart(this);
        //穿山甲广告库初始化权限
        TTAdManagerHolder.get().requestPermissionIfNecessary(this);
        //上报应用启动
        ADReporter.getInstance(this).appPageReport("3");
        //延迟加载cpixelSDK初始化
        scheduleCPixelInit();
        //请求首页tab的数据
        requestShowTabConfig();
        //推送初始化
        initJPush();
        //处理推送过来的地址跳转
        handlePushUrl(getIntent());
        //报备记录启动时间
        PoolThreadManager.getInstance().setStartTime(System.currentTimeMillis() / 1000);
        // hasStarted starts false in each new instance, so this block runs once per MainActivity:
        // it copies App.coldLaunchPending into App.isColdLaunch and then clears the pending flag.
        if (!hasStarted) {
            App.isColdLaunch = App.coldLaunchPending;
            App.coldLaunchPending = false;
            hasStarted = true;
            Log.e("ForegroundCallbacks", "MainActivity----onStart");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // If "main_jsq" is current when the screen resumes, it switches back to the tab getLastTab
        // reports; with no last tab it stays on "main_jsq".
        if (TextUtils.equals(tabHost.getCurrentTabTag(), "main_jsq")) {
            NoRclFragmentTabHost.TabInfo lastTab = tabHost.getLastTab();
            boolean revertTabAllowed = lastTab == null;
            if (revertTabAllowed) {
                return;
            }
            tabHost.setCurrentTabByTag(lastTab.getTag());
        }
    }

    private void handlePushUrl(Intent intent) {
        // A missing extra gives null, which TextUtils.isEmpty treats like an empty string, so
        // nothing is opened.
        String url = intent.getStringExtra(JPUSH_TARGET_URL);
        if (!TextUtils.isEmpty(url)) {
            Intent targetIntent = new Intent(this, BaseWebActivity.class);
            targetIntent.putExtra("urlKey", url);
            startActivity(targetIntent);
        }
    }

    /**
     * Alias is the logged-in user's phone number from LoginMgr; sequence 0 is used for both the
     * alias and the tags call.
     */
    private void initJPush() {
        JPushInterface.setAlias(this, 0, LoginMgr.getInstance().getUserPhoneNum());
        Set<String> tags = new HashSet<>();
        String appVersion = "appVersion_2.9.3";
        tags.add(appVersion);
        // Tags are one app-version tag plus an environment-wide tag, using the "_dev" variant when
        // DomainMgr reports the test environment.
        if (DomainMgr.getInstance().isTestEvm()) {
            tags.add("appVersion_tag_all_dev");
        } else {
            tags.add("appVersion_tag_all");
        }
        JPushInterface.setTags(this, 0, tags);
    }

    /**
     * Posts package name, app type, platform and version as a form to Constants.URL_CHECK_SHOW_TAB
     * without blocking; OkHttp runs the callback on a worker thread, which only writes to
     * SpDataManager.
     */
    private void requestShowTabConfig() {
        OkHttpClient client = new OkHttpClient.Builder()
                .build();
        FormBody body = new FormBody.Builder()
                .add("packageName", "com.huishuaka.fangdai")
                .add("appType", "2")
                .add("platform", "android")
                .add("version", "2.9.3")
                .build();
        Request request = new Request.Builder().url(Constants.URL_CHECK_SHOW_TAB)
                .post(body).build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Failure is only logged, so the previously stored tab list and web URL stay as
                // they were.
                LogUtils.e("checkNextShowTab failed->", e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The finally block closes the response on every path, including a non-2xx status
                // or a parse exception, which releases the connection.
                try {
                if (response.isSuccessful()) {
                    Gson gson = new Gson();
                    // Gson reads straight from the body stream; an empty body yields null, which
                    // the next check skips.
                    ShowTabData tabData = gson.fromJson(new InputStreamReader(response.body().byteStream()), ShowTabData.class);
                    if (tabData != null) {
                        List<ShowTabData.Result> results = tabData.getResults();
                        if (results != null) {
                            List<String> showTabList = new ArrayList<>();
                            // Ids are collected in server order with duplicates kept; for each
                            // "main_news" entry its url is saved as "SP_WEB_URL", so if there are
                            // several, the last one wins.
                            for (ShowTabData.Result result : results) {
                                showTabList.add(result.getId());
                                if (TextUtils.equals("main_news", result.getId())) {
                                    SpDataManager.getInstance().put("SP_WEB_URL", result.getUrl());
                                }
                            }
                            //保存当前首页可展示的tab集合
                            Type type = new TypeToken<List<String>>() {
                            }.getType();
                            // Stored as a JSON string array, e.g. ids main_home and main_jsq
                            // become ["main_home","main_jsq"]; initTabs parses it back with the
                            // same TypeToken.
                            String json = gson.toJson(showTabList, type);
                            SpDataManager.getInstance().put("SP_SHOW_TAB_LIST", json);
                        }
                    }
                }
                } finally {
                    response.close();
                }
            }
        });
    }

    private void scheduleCPixelInit() {
        // Created on the main thread during onCreate, so the runnable runs on the main looper 30
        // 000 ms later.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                // The start URL is the house path plus "startV2.go"; any host CPixelUtil reports
                // is applied to both DomainMgr and HouseNetConfig so the two stay in step.
                CPixelUtil.doInitial(HouseNetConfig.getInstance().getHousePath() + "startV2.go", new CPixelUtil.CPixelUpdate() {
                    @Override
                    public void updateDomain(String host) {
                        DomainMgr.getInstance().setHttpDomain(host);
                        HouseNetConfig.getInstance().setHttpDomain(host);
                    }

                    @Override
                    public void updateError(String s) {
                        // Errors are only logged and the current domains are kept.
                        LogUtils.e("updateError--->", s);
                    }
                });
            }
        }, 30 * 1000);//30秒后执行Runnable中的run方法
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Push URLs reaching an already running instance go through the same path as the launch
        // intent in onCreate.
        handlePushUrl(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back is consumed in both branches below; every other key goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            int curTab = tabHost.getCurrentTab();
            if (curTab != 0) {
                if (tabHost.getCurrentTabTag().equals("main_news")) {
                    // NewsFragmentBackEvent is posted before the web history is checked, on every
                    // back press while the news tab is current.
                    EventBus.getDefault().post(new NewsFragmentBackEvent());
                    NewsFragment newsFragment = (NewsFragment) getSupportFragmentManager().findFragmentByTag("main_news");
                    // While the news web view has history, back steps within it; only when none is
                    // left does back switch to the first tab.
                    if (newsFragment.webViewCanGoBack()) {
                        newsFragment.webViewGoBack();
                    } else {
                        tabHost.setCurrentTab(0);
                    }
                } else {
                    tabHost.setCurrentTab(0);
                }
                return true;
            } else {
                // Example: a first press at 10 000 ms shows the hint and records the time; a
                // second press at 11 500 ms (1 500 ms later) finishes, while one at 12 500 ms (2
                // 500 ms later) only shows the hint again and restarts the window.
                if (System.currentTimeMillis() - lastBackPressTime > 2000) { // 双击返回键退出应用
                    lastBackPressTime = System.currentTimeMillis();
                    showToast("再按一次离开" + getResources().getString(R.string.app_name));
                } else {
                    finish();
                }
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    //初始化tab页
    private void initTabs() {
        tabHost = (NoRclFragmentTabHost) findViewById(android.R.id.tabhost);
        // Tab fragments are placed into R.id.main_tabcontent through the support fragment manager,
        // which is also where onKeyUp looks up "main_news".
        tabHost.setup(this, getSupportFragmentManager(), R.id.main_tabcontent);

        //从sp里面获取当前首页应该展示的tab集合
        String showTabJson = (String) SpDataManager.getInstance().get("SP_SHOW_TAB_LIST", "");
        Gson gson = new Gson();
        Type type = new TypeToken<List<String>>() {
        }.getType();
        List<String> showTabList = gson.fromJson(showTabJson, type);

        //添加首页
        addMainTab("main_home");
        //添加理财
        addMainTab("main_jsq");
        //添加个人中心
        addMainTab("main_personal");
    }

    private void addMainTab(String mainTag) {
        // When TabConfig has no entry for the tag, no tab is added, but the divider is still
        // cleared below.
        MainConfigData mainConfigData = TabConfig.getMainConfigDataByKey(mainTag);
        Bundle targetBundle = null;
        if (mainConfigData != null) {
            // An arguments bundle is made only for non-empty params; otherwise the fragment is
            // added with null arguments.
            if (!TextUtils.isEmpty(mainConfigData.getParams())) {
                targetBundle = new Bundle();
                targetBundle.putString(FRAGMENT_KEY, mainConfigData.getParams());
            }
            View indicatorView = LayoutInflater.from(this).inflate(R.layout.main_tab_indicator, null);
            TextView titleView = (TextView) indicatorView.findViewById(R.id.tab_indicator_title);
            titleView.setText(mainConfigData.getTabName());
            ImageView imgView = (ImageView) indicatorView.findViewById(R.id.tab_indicator_img);
            imgView.setImageResource(mainConfigData.getTabSelector());
            // The spec tag is the same string that onResume, onKeyUp and findFragmentByTag use to
            // identify the tab.
            tabHost.addTab(tabHost.newTabSpec(mainTag).setIndicator(indicatorView), mainConfigData.getFg(), targetBundle);
        }
        // Clears the dividers between tab indicators; this is repeated on every call.
        tabHost.getTabWidget().setDividerDrawable(null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Coming back from the location settings screen restarts the location flow, including its
        // permission check.
        if (GpsManager.REQUEST_LOCATION_SETTINGS == requestCode) {//定位开关状态变化，重新定位
            GpsManager.getInstance().startGpsInitCheckPermission(this);
        } else if (Utility.REQ_INSTALL_PACKAGE == requestCode && resultCode == Activity.RESULT_OK) {//安装应用返回
            // After a successful install request, the APK path saved earlier under
            // "SP_DOWNLOAD_APK_PATH" is passed to Utility.installApk; an empty string is used if
            // none was saved.
            String filePath = (String) SpDataManager.getInstance().get("SP_DOWNLOAD_APK_PATH", "");
            Utility.installApk(this, filePath);
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first requested permission is checked, and grantResults is not read: location
        // restarts whenever that permission is coarse location.
        if (GpsManager.REQUEST_PERMISSION == requestCode && permissions.length > 0) {//定位权限
            if (Manifest.permission.ACCESS_COARSE_LOCATION.equals(permissions[0])) {//重新定位
                GpsManager.getInstance().startGpsInitCheckPermission(this);
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReportNewEvent event) {
        // Reports page code "4", while onCreate reports "3" at launch.
        ADReporter.getInstance(this).appPageReport("4");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GpsNewEvent event) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GpsCityChangedEvent event) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GpsDiffCityEvent event) {
        //显示隐藏城市切换对话框
        GpsManager.getInstance().showSwitchCityDialog(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewMessageEvent(AnbCommonEvent event) {
        TabWidget tabWidget = tabHost.getTabWidget();
        int childCount = tabWidget.getTabCount();
        // Targets the indicator of the last tab (count - 1), e.g. index 2 when three tabs were
        // added.
        View view = tabWidget.getChildTabViewAt(childCount - 1);
        // Only these two actions change the dot; any other action leaves it as it is.
        switch (event.getAction()) {
            case "com.jalvira.house.event.newMessage":
                //显示消息提醒红点
                view.findViewById(R.id.tab_indicator_msg_tip).setVisibility(View.VISIBLE);
                break;
            case "com.jalvira.house.event.clearMessage":
                //隐藏消息提醒红点
                view.findViewById(R.id.tab_indicator_msg_tip).setVisibility(View.GONE);
                break;
        }
    }
}
