/*
 * Web page screen registered at route /anbcm/webkit. onCreate sets up a WebView with JavaScript
 * and DOM storage and reads the URL and title from the intent. It then loads the page at once or,
 * when the page needs login and nobody is logged in, starts the login flow and waits. waitLogin
 * tracks the wait: a LoginsuccessEvent with this screen's action loads the page, while coming back
 * still logged out closes it. Back presses step through page history before leaving.
 */
package com.jalvira.anbcm.webkit.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvira.anbcm.R;
import com.jalvira.anbcm.login.LoginMgr;
import com.jalvira.anbcm.login.event.LoginsuccessEvent;
import com.jalvira.anbui.view.activity.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 网页页面。extras: urlKey 地址，tagKey/titleKey 标题，login=1 需要先登录。
 */
@Route(path = "/anbcm/webkit")
public class BaseWebActivity extends BaseActivity {
    private static final String URL_KEY = "urlKey";
    private static final String TAG_KEY = "tagKey";
    private static final String TITLE_KEY = "titleKey";
    private static final String LOGIN_KEY = "login";
    /**
     * Passed to LoginMgr.doTarget and compared with the event's action, so login events carrying
     * other actions are ignored.
     */
    private static final String LOGIN_ACTION = "com.jalvira.anbcm.webkit.BaseWebActivity.LoginAction";
    private WebView webView;
    private String url;
    private String title;
    /**
     * True only between starting the login flow and receiving the matching event.
     */
    private boolean waitLogin = false;

    public static void open(Context context, String url, String title) {
        Intent intent = new Intent(context, BaseWebActivity.class);
        intent.putExtra(URL_KEY, url);
        intent.putExtra(TAG_KEY, title);
        // Starting an activity from a non-activity context, such as the application, requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anbcm_web_activity);
        webView = (WebView) findViewById(R.id.anbcm_webview);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // an external app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                super.onReceivedTitle(view, pageTitle);
                // The page's own title is used only when the intent gave none; title is assigned
                // below before any page loads.
                if (TextUtils.isEmpty(title)) {
                    setTitle(pageTitle);
                }
            }
        });
        url = getIntent().getStringExtra(URL_KEY);
        title = getIntent().getStringExtra(TAG_KEY);
        // tagKey, which open() sets, takes precedence; titleKey serves callers that pass that key
        // instead.
        if (TextUtils.isEmpty(title)) {
            title = getIntent().getStringExtra(TITLE_KEY);
        }
        initToolBar(title, null);
        // The flag is compared as the string "1", matching the String extras AnbRouter creates
        // from query parameters.
        if ("1".equals(getIntent().getStringExtra(LOGIN_KEY)) && !LoginMgr.getInstance().isLogin()) {
            waitLogin = true;
            // Registration happens only on this path and before doTarget, so the subscriber exists
            // before a login event can arrive.
            EventBus.getDefault().register(this);
            LoginMgr.getInstance().doTarget(this, LOGIN_ACTION);
        } else {
            loadUrl();
        }
    }

    private void loadUrl() {
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccess(LoginsuccessEvent event) {
        if (waitLogin && LOGIN_ACTION.equals(event.getAction())) {
            waitLogin = false;
            loadUrl();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // 从登录页返回仍未登录，则不展示需要登录的页面
        if (waitLogin && !LoginMgr.getInstance().isLogin()) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The screen is registered only when it had to wait for login, hence the check before
        // unregistering.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        webView.destroy();
        super.onDestroy();
    }
}
