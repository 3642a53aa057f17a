/*
 * Fluent builder that gathers a context, title and URL and opens them in BaseWebActivity;
 * openWebPage passes the values as they were set, so any field left unset is passed as null.
 */
package com.jalvira.anbcm.webkit;

import android.content.Context;

import com.jalvira.anbcm.webkit.view.activity.BaseWebActivity;

/**
 * 打开网页页面的请求。
 */
public class WebkitReq {

    public static class Builder {
        private Context context;
        private String webTitle;
        private String webUrl;

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder webTitle(String webTitle) {
            this.webTitle = webTitle;
            return this;
        }

        public Builder webUrl(String webUrl) {
            this.webUrl = webUrl;
            return this;
        }

        public void openWebPage() {
            BaseWebActivity.open(context, webUrl, webTitle);
        }
    }
}
