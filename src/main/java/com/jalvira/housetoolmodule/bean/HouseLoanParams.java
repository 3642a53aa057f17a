/*
 * Parcelable carrier of one loan calculation's inputs, one value, rate and term each for the
 * business and the provident fund parts, plus type and start month. The Parcel constructor reads
 * the fields in exactly the order writeToParcel writes them: three business fields, three
 * provident fields, type and then startMonth. Changing the order or the field list on only one
 * side would put values into the wrong fields.
 */
package com.jalvira.housetoolmodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Inputs of one loan calculation: amounts in 元, rates as monthly fractions, terms in months,
 * type 0 business / 1 provident / 2 mixed (-1 for old history rows), start month "yyyy-M".
 */
public class HouseLoanParams implements Parcelable {
    private double businessValue;
    /**
     * A monthly fraction, not a percentage. An annual 4.9% is stored as 0.049 / 12, which is about
     * 0.004083.
     */
    private double businessRate;
    /**
     * A term in months, so 30 years is 360.
     */
    private int businessTerm;
    private double providentValue;
    private double providentRate;
    private int providentTerm;
    /**
     * The no-arg constructor leaves type at 0, the business value.
     */
    private int type;
    private String startMonth;

    public HouseLoanParams() {
    }

    /**
     * The reads must follow writeToParcel exactly: double, double, int, double, double, int, int,
     * String.
     */
    protected HouseLoanParams(Parcel in) {
        businessValue = in.readDouble();
        businessRate = in.readDouble();
        businessTerm = in.readInt();
        providentValue = in.readDouble();
        providentRate = in.readDouble();
        providentTerm = in.readInt();
        type = in.readInt();
        startMonth = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(businessValue);
        dest.writeDouble(businessRate);
        dest.writeInt(businessTerm);
        dest.writeDouble(providentValue);
        dest.writeDouble(providentRate);
        dest.writeInt(providentTerm);
        dest.writeInt(type);
        // startMonth may be null; writeString and readString carry a null through.
        dest.writeString(startMonth);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild the object, or arrays of it, from a Parcel.
     */
    public static final Creator<HouseLoanParams> CREATOR = new Creator<HouseLoanParams>() {
        @Override
        public HouseLoanParams createFromParcel(Parcel in) {
            return new HouseLoanParams(in);
        }

        @Override
        public HouseLoanParams[] newArray(int size) {
            return new HouseLoanParams[size];
        }
    };

    public double getBusinessValue() {
        return businessValue;
    }

    public void setBusinessValue(double businessValue) {
        this.businessValue = businessValue;
    }

    public double getBusinessRate() {
        return businessRate;
    }

    public void setBusinessRate(double businessRate) {
        this.businessRate = businessRate;
    }

    public int getBusinessTerm() {
        return businessTerm;
    }

    public void setBusinessTerm(int businessTerm) {
        this.businessTerm = businessTerm;
    }

    public double getProvidentValue() {
        return providentValue;
    }

    public void setProvidentValue(double providentValue) {
        this.providentValue = providentValue;
    }

    public double getProvidentRate() {
        return providentRate;
    }

    public void setProvidentRate(double providentRate) {
        this.providentRate = providentRate;
    }

    public int getProvidentTerm() {
        return providentTerm;
    }

    public void setProvidentTerm(int providentTerm) {
        this.providentTerm = providentTerm;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getStartMonth() {
        return startMonth;
    }

    public void setStartMonth(String startMonth) {
        this.startMonth = startMonth;
    }
}
