/*
 * Models the bill home screen data as plain fields: lists of bills, entry tiles, banners, ads and
 * importable banks, with a nested type for each kind of entry. It only stores and returns values;
 * nothing here parses, defaults or checks them, so every list stays null until something assigns
 * it. Ad and bank entries expose public fields, while the other nested types keep private fields
 * behind getters.
 */
package com.jalvira.managecard.bean;

import java.util.List;

/**
 * 账单首页数据：账单、入口、banner、广告、可导入的银行，以及搜索热词和未更新的账单 id。
 */
public class MCHskHomeBean {
    private List<BillBean> bills;
    private List<MainentryBean> mainentry;
    private List<BannersBean> banners;
    private List<AdBean> ads;
    private List<BankBean> bankList;
    private String keyWord;
    private String notUpdateBillIds;

    public List<BillBean> getBills() {
        return bills;
    }

    public void setBills(List<BillBean> bills) {
        this.bills = bills;
    }

    public List<MainentryBean> getMainentry() {
        return mainentry;
    }

    public List<BannersBean> getBanners() {
        return banners;
    }

    public List<AdBean> getAds() {
        return ads;
    }

    public List<BankBean> getBankList() {
        return bankList;
    }

    /**
     * One row of the bill list. Amounts, times and flags such as money, timestamp and
     * shouldUpdateFlag are kept as raw strings, so readers must parse or compare them themselves.
     */
    public static class BillBean {
        private String billid;
        private String name;
        private String logo;
        private String billType;
        private String billStatus;
        private String shouldUpdateFlag;
        private String money;
        private String timestamp;
        public String arrivalDays;
        /**
         * Nested card details; getCardInfo returns null when none was assigned.
         */
        private CardInfo cardInfo;
        private String itemFlag;
        private AdBean ad;
        private List<BankBean> bankList;

        public BillBean() {
        }

        /**
         * Builds a row carrying only itemFlag and an ad; billid, name, money, cardInfo and the
         * rest stay null, so code reading such a row gets no bill data from it.
         */
        public BillBean(String itemFlag, AdBean ad) {
            this.itemFlag = itemFlag;
            this.ad = ad;
        }

        public String getBillid() {
            return billid;
        }

        public void setBillid(String billid) {
            this.billid = billid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getBillType() {
            return billType;
        }

        public void setBillType(String billType) {
            this.billType = billType;
        }

        public String getBillStatus() {
            return billStatus;
        }

        public void setBillStatus(String billStatus) {
            this.billStatus = billStatus;
        }

        public String getShouldUpdateFlag() {
            return shouldUpdateFlag;
        }

        public void setShouldUpdateFlag(String shouldUpdateFlag) {
            this.shouldUpdateFlag = shouldUpdateFlag;
        }

        public String getMoney() {
            return money;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public CardInfo getCardInfo() {
            return cardInfo;
        }

        public void setBankList(List<BankBean> bankList) {
            this.bankList = bankList;
        }
    }

    /**
     * Only the last-four-digit string of the card, read-only here.
     */
    public static class CardInfo {
        private String card4num;

        public String getCard4num() {
            return card4num;
        }
    }

    /**
     * An entry tile: image, title, subtitle and the action URL it leads to.
     */
    public static class MainentryBean {
        private String picUrl;
        private String title;
        private String subtitle;
        private String actionUrl;

        public String getPicUrl() {
            return picUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getActionUrl() {
            return actionUrl;
        }
    }

    /**
     * A banner shares the tile's picture, title and action URL but has no subtitle.
     */
    public static class BannersBean {
        private String picUrl;
        private String actionUrl;
        private String title;

        public String getPicUrl() {
            return picUrl;
        }

        public String getActionUrl() {
            return actionUrl;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * Fields are public and have no accessors, unlike the tile and banner types.
     */
    public static class AdBean {
        public String title;
        public String subtitle;
        public String picUrl;
        public String actionUrl;
    }

    public static class BankBean {
        public String bankId;
        public String bankName;
        public String logo;
    }
}
