/*
 * Holds one entry of a home news page, as used in HHomeNewsAllBean.DataBean, as five strings
 * behind getters; nothing shown assigns them, so the parser fills them.
 */
package com.jalvira.housemodule.bean;

public class HHomeNewsBean {
    private String newsId;
    private String time;
    private String title;
    private String logoUrl;
    private String targetUrl;

    public String getNewsId() {
        return newsId;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getTargetUrl() {
        return targetUrl;
    }
}
