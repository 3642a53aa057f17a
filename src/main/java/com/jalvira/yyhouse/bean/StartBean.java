/*
 * Has no setters or constructor arguments, so a JSON parser fills it. Every value, the switches
 * included, is kept as a string, so callers compare text rather than booleans.
 */
package com.jalvira.yyhouse.bean;

/**
 * Start config answered by the house backend's startV2.go.
 */
public class StartBean {
    private String cardSwitch;
    private String loanSwitch;
    private String isShowRecommend;
    private String recommendUrl;
    private String qqGroup;
    private String groupKey;

    public String getCardSwitch() {
        return cardSwitch;
    }

    public String getLoanSwitch() {
        return loanSwitch;
    }

    public String getIsShowRecommend() {
        return isShowRecommend;
    }

    public String getRecommendUrl() {
        return recommendUrl;
    }

    public String getQqGroup() {
        return qqGroup;
    }

    public String getGroupKey() {
        return groupKey;
    }
}
