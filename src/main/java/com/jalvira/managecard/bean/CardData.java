/*
 * Holds one credit card bill's id, bank fields, last-four digits and free days, all as strings,
 * and moves them through a Parcel. The no-arg constructor with setters builds an instance field by
 * field, while the Parcel constructor restores all seven at once. No setter exists here for
 * bankUrl, card4num or freeDays, so in this class they are assigned only by the Parcel
 * constructor.
 */
package com.jalvira.managecard.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 一张信用卡账单的基本信息（导入、免息期、账单详情共用）。
 */
public class CardData implements Parcelable {
    private String billid;
    private String bankname;
    private String bankId;
    private String bankUrl;
    private String hotLine;
    private String card4num;
    private String freeDays;

    public CardData() {
    }

    /**
     * Reads the seven strings in the order writeToParcel wrote them; moving one line on either
     * side would silently shift values into the wrong fields.
     */
    protected CardData(Parcel in) {
        billid = in.readString();
        bankname = in.readString();
        bankId = in.readString();
        bankUrl = in.readString();
        hotLine = in.readString();
        card4num = in.readString();
        freeDays = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(billid);
        dest.writeString(bankname);
        dest.writeString(bankId);
        dest.writeString(bankUrl);
        dest.writeString(hotLine);
        dest.writeString(card4num);
        dest.writeString(freeDays);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by Android to rebuild instances and typed arrays from a Parcel.
     */
    public static final Creator<CardData> CREATOR = new Creator<CardData>() {
        @Override
        public CardData createFromParcel(Parcel in) {
            return new CardData(in);
        }

        @Override
        public CardData[] newArray(int size) {
            return new CardData[size];
        }
    };

    public String getBillid() {
        return billid;
    }

    public void setBillid(String billid) {
        this.billid = billid;
    }

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getBankUrl() {
        return bankUrl;
    }

    public String getHotLine() {
        return hotLine;
    }

    public void setHotLine(String hotLine) {
        this.hotLine = hotLine;
    }

    public String getCard4num() {
        return card4num;
    }

    public String getFreeDays() {
        return freeDays;
    }
}
