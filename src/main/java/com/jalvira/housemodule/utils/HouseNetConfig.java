/*
 * Supplies the base HTTP domain and the path and method-name strings that callers join into
 * request URLs for the house backend. The domain is a runtime override when one is set, otherwise
 * the test or release domain chosen by the DomainMgr test-environment flag. The paths separate
 * calls made with a token (control) from those without one (notcontrol), and each method getter
 * returns a fixed .go name.
 */
package com.jalvira.housemodule.utils;

import android.text.TextUtils;

import com.jalvira.anbdata.data.DomainMgr;

/**
 * Domain, path prefixes and method names of the house backend. Callers use both
 * HouseNetConfig.x() and HouseNetConfig.getInstance().x(), so every member is static.
 */
public class HouseNetConfig {

    private static final String DOMAIN_HTTP = "https://house.example";

    private static final String DOMAIN_HTTP_TEST = "http://test.house.example";

    /**
     * A full address, not joined to getHttpDomain, so the domain override does not change it.
     */
    public static final String URL_CHECK_NEW_VERSION = "http://service.example/api/app/checkNewVersion";

    /**
     * The instance holds no state; it exists only so that instance-style calls reach the same
     * static members.
     */
    private static final HouseNetConfig instance = new HouseNetConfig();

    /**
     * Set by the remote domain switch; when set it replaces the built-in domains.
     */
    private static volatile String httpDomain;

    private HouseNetConfig() {
    }

    public static HouseNetConfig getInstance() {
        return instance;
    }

    /**
     * Null or empty brings back the built-in choice, because getHttpDomain treats both as unset;
     * the field is volatile, so other threads see the new value on their next read.
     */
    public static void setHttpDomain(String domain) {
        httpDomain = domain;
    }

    /**
     * Example: with no override and the test flag on, the test domain is returned; after
     * setHttpDomain with a non-empty value, that value is returned whatever the flag says.
     */
    public static String getHttpDomain() {
        if (!TextUtils.isEmpty(httpDomain)) {
            return httpDomain;
        }
        return DomainMgr.getInstance().isTestEvm() ? DOMAIN_HTTP_TEST : DOMAIN_HTTP;
    }

    /**
     * Paths start and end with a slash, so a caller joins domain, path and method name with no
     * extra separator, such as the domain, then /control/house/, then queryUserInfo.go.
     */
    public static String getHousePath() {
        return "/notcontrol/house/";
    }

    public static String getHouseWithTokenPath() {
        return "/control/house/";
    }

    public static String getHouseDerationWithTokenPath() {
        return "/control/decoration/";
    }

    /**
     * Returns a full address rather than a path, so the domain override has no effect on it.
     */
    public static String getHouseHomeToolUrl() {
        return "http://service.example/api/app/tool/list";
    }

    public static String getHomeMethod() {
        return "queryHomeData.go";
    }

    public static String getHomeNewsMethod() {
        return "queryHomeNews.go";
    }

    public static String queryProgressDetailMethod() {
        return "queryProgressDetail.go";
    }

    public static String saveOrCancelCollectionMethod() {
        return "saveOrCancelCollection.go";
    }

    public static String queryUserInfo() {
        return "queryUserInfo.go";
    }

    public static String queryCollectionListMethod() {
        return "queryCollectionList.go";
    }

    public static String batchCancelCollectionMethod() {
        return "batchCancelCollection.go";
    }

    public static String shareCollectionQuery() {
        return "youyuEstateNoteCollection.go";
    }

    public static String shareHomeMutilCancel() {
        return "youyuEstateNoteCollectionMutilCancel.go";
    }

    public static String queryUserMessage() {
        return "youyuEstateMsgQuery.go";
    }

    public static String goodSave() {
        return "youyuEstateMsgGoodSave.go";
    }

    public static String getMyReply() {
        return "youyuEstateMsgMyReply.go";
    }

    public static String getUserCommentMsg() {
        return "youyuEstateMsgCommentMsg.go";
    }

    public static String getReplyShareHome() {
        return "youyuEstateMsgCommentSave.go";
    }

    public static String getReplyCommunity() {
        return "youyuEstateMsgCommunityReply.go";
    }

    public static String getClearMessageMethod() {
        return "youyuEstateMsgClear.go";
    }

    public static String getClearSingleMsg() {
        return "youyuEstateMsgClearSingle.go";
    }
}
