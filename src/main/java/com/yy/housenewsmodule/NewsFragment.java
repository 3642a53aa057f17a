/*
 * Shows a JavaScript-enabled WebView loaded with the url stored in SpDataManager under SP_WEB_URL.
 * The hosting screen drives its back history through webViewCanGoBack and webViewGoBack.
 */
package com.yy.housenewsmodule;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalvira.anbdata.data.local.SpDataManager;

/**
 * News tab ("main_news"): the web page whose url the tab config stored under SP_WEB_URL.
 */
public class NewsFragment extends Fragment {
    private WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new WebView(getActivity());
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl((String) SpDataManager.getInstance().get("SP_WEB_URL", ""));
        return webView;
    }

    public boolean webViewCanGoBack() {
        return webView != null && webView.canGoBack();
    }

    /**
     * Has no null check, so call it only after webViewCanGoBack returned true.
     */
    public void webViewGoBack() {
        webView.goBack();
    }
}
