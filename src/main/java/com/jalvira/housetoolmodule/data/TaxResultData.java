/*
 * Collects one tax-fee calculation so it can travel between screens as a Parcelable. Each fee is a
 * double paired with a Detail string, except chanQuanFei, which has no text. The class stores sum
 * exactly as given and never adds up the fees itself. writeToParcel and the Parcel constructor
 * walk all sixteen fields in one fixed order: city, type, each fee followed by its detail, then
 * chanQuanFei and sum.
 */
package com.jalvira.housetoolmodule.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Purchase tax result: city, tax type (0 second-hand family home, 1 second-hand 经济适用房,
 * 2 new home), each fee in 元 with its rule text, and the sum.
 */
public class TaxResultData implements Parcelable {
    private String city;
    /**
     * Only the codes listed in the class comment have a stated meaning; nothing here checks the
     * range, so any int is stored and parceled as it is.
     */
    private int type;
    private double qiShui;
    private String qiShuiDetail;
    private double zengZhiShui;
    private String zengZhiShuiDetail;
    private double geRenShui;
    private String geRenShuiDetail;
    private double zongHeDi;
    private String zongHeDiDetail;
    private double fangWuWeiXiu;
    private String fangWuWeiXiuDetail;
    private double jiaoYiFei;
    private String jiaoYiFeiDetail;
    private double chanQuanFei;
    /**
     * Holds whatever the setter received. Nothing in the class keeps it equal to the fees above,
     * so the code that fills the object has to compute it.
     */
    private double sum;

    /**
     * Starts with every double at 0, every string including city at null, and type at 0, which is
     * the second-hand family home code.
     */
    public TaxResultData() {
    }

    /**
     * Reads in the order writeToParcel writes. A detail string sits between most pairs of doubles,
     * so one missing or extra read shifts every later field and mixes strings with numbers.
     */
    protected TaxResultData(Parcel in) {
        city = in.readString();
        type = in.readInt();
        qiShui = in.readDouble();
        qiShuiDetail = in.readString();
        zengZhiShui = in.readDouble();
        zengZhiShuiDetail = in.readString();
        geRenShui = in.readDouble();
        geRenShuiDetail = in.readString();
        zongHeDi = in.readDouble();
        zongHeDiDetail = in.readString();
        fangWuWeiXiu = in.readDouble();
        fangWuWeiXiuDetail = in.readString();
        jiaoYiFei = in.readDouble();
        jiaoYiFeiDetail = in.readString();
        chanQuanFei = in.readDouble();
        sum = in.readDouble();
    }

    /**
     * Keep this order in step with the Parcel constructor: a field that is added, removed or moved
     * must change in both places together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(city);
        dest.writeInt(type);
        dest.writeDouble(qiShui);
        dest.writeString(qiShuiDetail);
        dest.writeDouble(zengZhiShui);
        dest.writeString(zengZhiShuiDetail);
        dest.writeDouble(geRenShui);
        dest.writeString(geRenShuiDetail);
        dest.writeDouble(zongHeDi);
        dest.writeString(zongHeDiDetail);
        dest.writeDouble(fangWuWeiXiu);
        dest.writeString(fangWuWeiXiuDetail);
        dest.writeDouble(jiaoYiFei);
        dest.writeString(jiaoYiFeiDetail);
        dest.writeDouble(chanQuanFei);
        dest.writeDouble(sum);
    }

    /**
     * 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this static CREATOR to rebuild a TaxResultData from a Parcel; newArray returns
     * an array of nulls of the given size.
     */
    public static final Creator<TaxResultData> CREATOR = new Creator<TaxResultData>() {
        @Override
        public TaxResultData createFromParcel(Parcel in) {
            return new TaxResultData(in);
        }

        @Override
        public TaxResultData[] newArray(int size) {
            return new TaxResultData[size];
        }
    };

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public double getQiShui() {
        return qiShui;
    }

    public void setQiShui(double qiShui) {
        this.qiShui = qiShui;
    }

    public String getQiShuiDetail() {
        return qiShuiDetail;
    }

    public void setQiShuiDetail(String qiShuiDetail) {
        this.qiShuiDetail = qiShuiDetail;
    }

    public double getZengZhiShui() {
        return zengZhiShui;
    }

    public void setZengZhiShui(double zengZhiShui) {
        this.zengZhiShui = zengZhiShui;
    }

    public String getZengZhiShuiDetail() {
        return zengZhiShuiDetail;
    }

    public void setZengZhiShuiDetail(String zengZhiShuiDetail) {
        this.zengZhiShuiDetail = zengZhiShuiDetail;
    }

    public double getGeRenShui() {
        return geRenShui;
    }

    public void setGeRenShui(double geRenShui) {
        this.geRenShui = geRenShui;
    }

    public String getGeRenShuiDetail() {
        return geRenShuiDetail;
    }

    public void setGeRenShuiDetail(String geRenShuiDetail) {
        this.geRenShuiDetail = geRenShuiDetail;
    }

    public double getZongHeDi() {
        return zongHeDi;
    }

    public void setZongHeDi(double zongHeDi) {
        this.zongHeDi = zongHeDi;
    }

    public String getZongHeDiDetail() {
        return zongHeDiDetail;
    }

    public void setZongHeDiDetail(String zongHeDiDetail) {
        this.zongHeDiDetail = zongHeDiDetail;
    }

    public double getFangWuWeiXiu() {
        return fangWuWeiXiu;
    }

    public void setFangWuWeiXiu(double fangWuWeiXiu) {
        this.fangWuWeiXiu = fangWuWeiXiu;
    }

    public String getFangWuWeiXiuDetail() {
        return fangWuWeiXiuDetail;
    }

    public void setFangWuWeiXiuDetail(String fangWuWeiXiuDetail) {
        this.fangWuWeiXiuDetail = fangWuWeiXiuDetail;
    }

    public double getJiaoYiFei() {
        return jiaoYiFei;
    }

    public void setJiaoYiFei(double jiaoYiFei) {
        this.jiaoYiFei = jiaoYiFei;
    }

    public String getJiaoYiFeiDetail() {
        return jiaoYiFeiDetail;
    }

    public void setJiaoYiFeiDetail(String jiaoYiFeiDetail) {
        this.jiaoYiFeiDetail = jiaoYiFeiDetail;
    }

    public double getChanQuanFei() {
        return chanQuanFei;
    }

    public void setChanQuanFei(double chanQuanFei) {
        this.chanQuanFei = chanQuanFei;
    }

    public double getSum() {
        return sum;
    }

    public void setSum(double sum) {
        this.sum = sum;
    }
}
