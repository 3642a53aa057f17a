/*
 * Holds the figures of one prepayment calculation so they can be passed between Android components
 * as a Parcelable. Setters fill it, writeToParcel flattens the nine doubles and then the two month
 * strings, and the protected Parcel constructor, reached through CREATOR, reads them back in that
 * same order.
 */
package com.jalvira.housetoolmodule.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Prepayment result: amounts in 元; OldMonthDay/NewMonthDay are the old and new last repayment month ("2040年5月").
 */
public class HouseperPayResultDate implements Parcelable {
    private double havePaySum;
    private double havePayInterest;
    private double monthPerpay;
    private double oldMonthReduce;
    private double nextNeedPay;
    private double newMonthReduce;
    private double needOnecePay;
    private double interest;
    private double shengyuBenxi;
    private String oldMonthDay;
    private String newMonthDay;

    /**
     * Used before the setters run: every amount starts at 0 and both month strings at null until
     * they are set.
     */
    public HouseperPayResultDate() {
    }

    /**
     * Must read in exactly the order writeToParcel writes, because a Parcel carries no field
     * names; swapping two readDouble calls would quietly put one amount into another's field with
     * no error.
     */
    protected HouseperPayResultDate(Parcel in) {
        havePaySum = in.readDouble();
        havePayInterest = in.readDouble();
        monthPerpay = in.readDouble();
        oldMonthReduce = in.readDouble();
        nextNeedPay = in.readDouble();
        newMonthReduce = in.readDouble();
        needOnecePay = in.readDouble();
        interest = in.readDouble();
        shengyuBenxi = in.readDouble();
        // The strings come after all nine doubles; a month string written as null by writeString
        // is read back as null.
        oldMonthDay = in.readString();
        newMonthDay = in.readString();
    }

    /**
     * This write order is the contract for the Parcel constructor above, so a field that is added
     * or moved has to go in at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(havePaySum);
        dest.writeDouble(havePayInterest);
        dest.writeDouble(monthPerpay);
        dest.writeDouble(oldMonthReduce);
        dest.writeDouble(nextNeedPay);
        dest.writeDouble(newMonthReduce);
        dest.writeDouble(needOnecePay);
        dest.writeDouble(interest);
        dest.writeDouble(shengyuBenxi);
        dest.writeString(oldMonthDay);
        dest.writeString(newMonthDay);
    }

    /**
     * 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by name to rebuild an instance from a Parcel; newArray only
     * allocates an array of nulls of the given size.
     */
    public static final Creator<HouseperPayResultDate> CREATOR = new Creator<HouseperPayResultDate>() {
        @Override
        public HouseperPayResultDate createFromParcel(Parcel in) {
            return new HouseperPayResultDate(in);
        }

        @Override
        public HouseperPayResultDate[] newArray(int size) {
            return new HouseperPayResultDate[size];
        }
    };

    public double getHavePaySum() {
        return havePaySum;
    }

    public void setHavePaySum(double havePaySum) {
        this.havePaySum = havePaySum;
    }

    public void setHavePayInterest(double havePayInterest) {
        this.havePayInterest = havePayInterest;
    }

    public double getMonthPerpay() {
        return monthPerpay;
    }

    public void setMonthPerpay(double monthPerpay) {
        this.monthPerpay = monthPerpay;
    }

    public void setOldMonthReduce(double oldMonthReduce) {
        this.oldMonthReduce = oldMonthReduce;
    }

    public double getNextNeedPay() {
        return nextNeedPay;
    }

    public void setNextNeedPay(double nextNeedPay) {
        this.nextNeedPay = nextNeedPay;
    }

    public double getNewMonthReduce() {
        return newMonthReduce;
    }

    public void setNewMonthReduce(double newMonthReduce) {
        this.newMonthReduce = newMonthReduce;
    }

    public double getNeedOnecePay() {
        return needOnecePay;
    }

    public void setNeedOnecePay(double needOnecePay) {
        this.needOnecePay = needOnecePay;
    }

    public double getInterest() {
        return interest;
    }

    public void setInterest(double interest) {
        this.interest = interest;
    }

    public double getShengyuBenxi() {
        return shengyuBenxi;
    }

    public void setShengyuBenxi(double shengyuBenxi) {
        this.shengyuBenxi = shengyuBenxi;
    }

    public String getOldMonthDay() {
        return oldMonthDay;
    }

    public void setOldMonthDay(String oldMonthDay) {
        this.oldMonthDay = oldMonthDay;
    }

    public String getNewMonthDay() {
        return newMonthDay;
    }

    public void setNewMonthDay(String newMonthDay) {
        this.newMonthDay = newMonthDay;
    }
}
