/*
 * Describes one saved loan calculation as a greenDAO entity, with one column per field. Every
 * value except id and createTime is held as a string, so amounts, terms and rates are stored in
 * whatever text form the caller supplies and have to be parsed by whoever reads them back.
 */
package com.jalvira.housetoolmodule.database.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One saved loan calculation (history list, newest 20 shown).
 */
@Entity
public class HouseLoanHistoryDataModel {
    /**
     * A boxed Long so a new row can carry null. With autoincrement, the database assigns the next
     * id on insert and does not reuse the id of a deleted row.
     */
    @Id(autoincrement = true)
    private Long id;
    /**
     * A primitive long, so it is never null and reads as 0 until it is set.
     */
    private long createTime;
    private String businessValue;
    private String providentValue;
    private String businessTerm;
    private String providentTerm;
    private String ratePay;
    private String moneyPay;
    private String moneyDesc;
    private String rateTotalRateValue;
    private String moneyTotalRateValue;
    /**
     * exparam02 through exparam05 are ordinary string columns that are stored and returned
     * unchanged, like the others.
     */
    private String exparam02;
    private String exparam03;
    private String exparam04;
    private String exparam05;

    /**
     * Takes all fifteen columns in declaration order; passing null for id lets the database assign
     * one when the row is inserted.
     */
    public HouseLoanHistoryDataModel(Long id, long createTime, String businessValue, String providentValue, String businessTerm, String providentTerm, String ratePay, String moneyPay, String moneyDesc, String rateTotalRateValue, String moneyTotalRateValue, String exparam02, String exparam03, String exparam04, String exparam05) {
        this.id = id;
        this.createTime = createTime;
        this.businessValue = businessValue;
        this.providentValue = providentValue;
        this.businessTerm = businessTerm;
        this.providentTerm = providentTerm;
        this.ratePay = ratePay;
        this.moneyPay = moneyPay;
        this.moneyDesc = moneyDesc;
        this.rateTotalRateValue = rateTotalRateValue;
        this.moneyTotalRateValue = moneyTotalRateValue;
        this.exparam02 = exparam02;
        this.exparam03 = exparam03;
        this.exparam04 = exparam04;
        this.exparam05 = exparam05;
    }

    /**
     * Leaves id null, createTime 0 and every string null until the setters run.
     */
    public HouseLoanHistoryDataModel() {
    }

    public Long getId() {
        return this.id;
    }

    /**
     * greenDAO's delete finds rows by this key, so changing the id of a loaded row makes a later
     * delete act on a different row.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getBusinessValue() {
        return this.businessValue;
    }

    public void setBusinessValue(String businessValue) {
        this.businessValue = businessValue;
    }

    public String getProvidentValue() {
        return this.providentValue;
    }

    public void setProvidentValue(String providentValue) {
        this.providentValue = providentValue;
    }

    public String getBusinessTerm() {
        return this.businessTerm;
    }

    public void setBusinessTerm(String businessTerm) {
        this.businessTerm = businessTerm;
    }

    public String getProvidentTerm() {
        return this.providentTerm;
    }

    public void setProvidentTerm(String providentTerm) {
        this.providentTerm = providentTerm;
    }

    public String getRatePay() {
        return this.ratePay;
    }

    public void setRatePay(String ratePay) {
        this.ratePay = ratePay;
    }

    public String getMoneyPay() {
        return this.moneyPay;
    }

    public void setMoneyPay(String moneyPay) {
        this.moneyPay = moneyPay;
    }

    public String getMoneyDesc() {
        return this.moneyDesc;
    }

    public void setMoneyDesc(String moneyDesc) {
        this.moneyDesc = moneyDesc;
    }

    public String getRateTotalRateValue() {
        return this.rateTotalRateValue;
    }

    public void setRateTotalRateValue(String rateTotalRateValue) {
        this.rateTotalRateValue = rateTotalRateValue;
    }

    public String getMoneyTotalRateValue() {
        return this.moneyTotalRateValue;
    }

    public void setMoneyTotalRateValue(String moneyTotalRateValue) {
        this.moneyTotalRateValue = moneyTotalRateValue;
    }

    public String getExparam02() {
        return this.exparam02;
    }

    public void setExparam02(String exparam02) {
        this.exparam02 = exparam02;
    }

    public String getExparam03() {
        return this.exparam03;
    }

    public void setExparam03(String exparam03) {
        this.exparam03 = exparam03;
    }

    public String getExparam04() {
        return this.exparam04;
    }

    public void setExparam04(String exparam04) {
        this.exparam04 = exparam04;
    }

    public String getExparam05() {
        return this.exparam05;
    }

    public void setExparam05(String exparam05) {
        this.exparam05 = exparam05;
    }
}
