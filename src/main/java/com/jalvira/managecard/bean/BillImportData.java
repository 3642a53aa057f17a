/*
 * Carries the login type, account and password for a bill import as one Parcelable, so the three
 * strings can move between Android components inside a Parcel.
 */
package com.jalvira.managecard.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 导入账单时的登录信息：登录方式、账号、密码。
 */
public class BillImportData implements Parcelable {
    private String loginType;
    private String account;
    private String password;

    public BillImportData(String loginType, String account, String password) {
        this.loginType = loginType;
        this.account = account;
        this.password = password;
    }

    /**
     * Reads back in exactly the order writeToParcel writes (loginType, account, password); all
     * three are strings, so reordering either side would swap values without any error.
     */
    protected BillImportData(Parcel in) {
        loginType = in.readString();
        account = in.readString();
        password = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(loginType);
        dest.writeString(account);
        dest.writeString(password);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls createFromParcel to rebuild an instance and newArray to size typed arrays.
     */
    public static final Creator<BillImportData> CREATOR = new Creator<BillImportData>() {
        @Override
        public BillImportData createFromParcel(Parcel in) {
            return new BillImportData(in);
        }

        @Override
        public BillImportData[] newArray(int size) {
            return new BillImportData[size];
        }
    };

    public String getLoginType() {
        return loginType;
    }

    public String getAccount() {
        return account;
    }

    public String getPassword() {
        return password;
    }
}
