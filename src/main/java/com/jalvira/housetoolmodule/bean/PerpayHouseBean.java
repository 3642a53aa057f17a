package com.jalvira.housetoolmodule.bean;

import java.util.List;

/**
 * Gson model of the yearly loan-rate table (queryLoanRateV2.go): one row per rate adjustment,
 * rates as fraction strings ("0.0490" for 4.90%).
 */
public class PerpayHouseBean {
    private List<BuzzRateBean> buzzRate;
    private List<CounRateBean> counRate;

    public List<BuzzRateBean> getBuzzRate() {
        return buzzRate;
    }

    public List<CounRateBean> getCounRate() {
        return counRate;
    }

    /** Commercial loan rates. */
    public static class BuzzRateBean extends RateBean {
    }

    /** Provident fund loan rates. */
    public static class CounRateBean extends RateBean {
    }

    public static class RateBean {
        private String title;
        private String oneToFiveRate;
        private String fiveRate;

        public String getTitle() {
            return title;
        }

        public String getOneToFiveRate() {
            return oneToFiveRate;
        }

        public String getFiveRate() {
            return fiveRate;
        }
    }
}
