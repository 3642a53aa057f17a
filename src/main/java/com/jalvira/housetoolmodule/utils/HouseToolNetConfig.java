/*
 * Lazily created singleton that supplies server base addresses and request path fragments for the
 * house tools. The base is chosen on each call from DomainMgr's test-environment flag, so
 * switching environments takes effect without making a new instance. Only the qualification-data
 * getter returns a full address; the others return relative pieces for callers to join.
 */
package com.jalvira.housetoolmodule.utils;

import com.jalvira.anbdata.data.DomainMgr;

public class HouseToolNetConfig {

    private static final String DOMAIN_HTTP = "https://api.housetool.example";//线上
    private static final String DOMAIN_HTTP_TEST = "http://test.housetool.example";//测试环境

    private static HouseToolNetConfig instance = null;

    private HouseToolNetConfig() {
    }

    /**
     * The instance is created under the class lock, so concurrent first calls get one shared
     * instance.
     */
    public static HouseToolNetConfig getInstance() {
        synchronized (HouseToolNetConfig.class) {
            if (instance == null) {
                synchronized (HouseToolNetConfig.class) {
                    instance = new HouseToolNetConfig();
                }
            }
        }
        return instance;
    }

    public String getHttpDomain() {
        if (DomainMgr.getInstance().isTestEvm()) {
            return DOMAIN_HTTP_TEST;
        } else {
            return DOMAIN_HTTP;
        }
    }

    public String getQueryLoanRate() {
        return "queryLoanRateV2.go";
    }

    public String getUpLimitMethod() {
        return "creditIndex.go";
    }

    public String getHouseToolPath(){
        return "/notcontrol/decoration/";
    }

    public String getHouseQualificationDataUrl(){
        return getHttpDomain()+"/notcontrol/tool/configinfos.go";
    }

    public String getHouseToolWithTokenPath(){
        return"/control/decoration/";
    }

    public String getQueryEstateQualification(){
        return "queryEstateQualificationV2.go";
    }
}
