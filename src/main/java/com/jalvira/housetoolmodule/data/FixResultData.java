/*
 * Immutable Parcelable result of a fitment calculation: the material type, the quantity and the
 * fee. The Parcel constructor delegates to the main constructor. Java evaluates its three
 * arguments left to right, so the reads happen as int, int, double, which is the order
 * writeToParcel writes them. Adding a field means adding it in the same position on both sides.
 */
package com.jalvira.housetoolmodule.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Fitment result: material type (0 floor, 1 wallpaper, 2 curtain), quantity and fee in 元.
 */
public class FixResultData implements Parcelable {
    private final int type;
    private final int number;
    /**
     * The fee in 元, as a double.
     */
    private final double fee;

    public FixResultData(int type, int number, double fee) {
        this.type = type;
        this.number = number;
        this.fee = fee;
    }

    protected FixResultData(Parcel in) {
        // The argument order is also the read order, so swapping type and number here would swap
        // their values.
        this(in.readInt(), in.readInt(), in.readDouble());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeInt(number);
        dest.writeDouble(fee);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors.
        return 0;
    }

    public static final Creator<FixResultData> CREATOR = new Creator<FixResultData>() {
        @Override
        public FixResultData createFromParcel(Parcel in) {
            return new FixResultData(in);
        }

        @Override
        public FixResultData[] newArray(int size) {
            return new FixResultData[size];
        }
    };

    public int getType() {
        return type;
    }

    public int getNumber() {
        return number;
    }

    public double getFee() {
        return fee;
    }
}
