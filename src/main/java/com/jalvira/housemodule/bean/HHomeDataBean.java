/*
 * Data holder for the home screen. The outer class holds nothing itself, and DataBean carries the
 * banner list, the loan rates, four query URLs and the restricted-city list. The nested classes
 * hold each banner's image and target URL, the four rate strings, and each city's id, name, target
 * and logo URL.
 */
package com.jalvira.housemodule.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Gson model of the home data (the "data" of queryHomeData.go): banners, loan rates, query
 * links and the purchase-restricted cities.
 */
public class HHomeDataBean {

    public static class DataBean {
        private List<AdListBean> adList;
        private LoanInfoBean loanInfo;
        private String gjjQueryUrl;
        private String shebaoQueryUrl;
        private String jizhangQueryUrl;
        private String zhengxinQueryUrl;
        /**
         * Declared as ArrayList rather than List, so the list itself is Serializable and can be
         * put into an Intent extra as it is.
         */
        private ArrayList<CityListBean> cityList;

        /**
         * Gson leaves fields that are absent from the JSON null, so every getter here may return
         * null.
         */
        public List<AdListBean> getAdList() {
            return adList;
        }

        public LoanInfoBean getLoanInfo() {
            return loanInfo;
        }

        public String getGjjQueryUrl() {
            return gjjQueryUrl;
        }

        public String getShebaoQueryUrl() {
            return shebaoQueryUrl;
        }

        public String getJizhangQueryUrl() {
            return jizhangQueryUrl;
        }

        public String getZhengxinQueryUrl() {
            return zhengxinQueryUrl;
        }

        public ArrayList<CityListBean> getCityList() {
            return cityList;
        }

        public static class AdListBean {
            private String logoUrl;
            private String targetUrl;

            public String getLogoUrl() {
                return logoUrl;
            }

            public String getTargetUrl() {
                return targetUrl;
            }
        }

        /**
         * Rates as fractions ("0.049").
         */
        public static class LoanInfoBean {
            /**
             * The rates stay strings, so callers must parse them, for example "0.049" into 0.049,
             * before calculating.
             */
            private String gjjRate;
            private String gjjRateLv2;
            private String sdRate;
            private String sdRateLv2;

            public String getGjjRate() {
                return gjjRate;
            }

            public String getGjjRateLv2() {
                return gjjRateLv2;
            }

            public String getSdRate() {
                return sdRate;
            }

            public String getSdRateLv2() {
                return sdRateLv2;
            }
        }

        /**
         * Serializable: the whole list is handed to HEAllHPRActivity as an extra.
         */
        public static class CityListBean implements Serializable {
            private String cityId;
            private String cityName;
            private String targetUrl;
            private String logoUrl;

            public String getCityId() {
                return cityId;
            }

            public String getCityName() {
                return cityName;
            }

            public String getTargetUrl() {
                return targetUrl;
            }

            public String getLogoUrl() {
                return logoUrl;
            }
        }
    }
}
