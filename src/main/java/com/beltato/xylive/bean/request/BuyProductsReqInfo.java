/*
 * Payment request carrying a list of product codes and two extra strings on top of the user ID,
 * token and base fields. It is parceled after those user fields.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付请求
 */

public class BuyProductsReqInfo extends BaseUserInfoRequestInfo {

    public List<Long> ProductCodes;
    public String VIJson;
    public String VIPic;

    public BuyProductsReqInfo() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeList stores each Long with its type tag, and a null list is written as a length of
        // -1.
        dest.writeList(this.ProductCodes);
        dest.writeString(this.VIJson);
        dest.writeString(this.VIPic);
    }

    protected BuyProductsReqInfo(Parcel in) {
        super(in);
        // A fresh list is created before readList, so a list that was written as null comes back
        // empty rather than null.
        this.ProductCodes = new ArrayList<Long>();
        in.readList(this.ProductCodes, Long.class.getClassLoader());
        this.VIJson = in.readString();
        this.VIPic = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<BuyProductsReqInfo> CREATOR = new Parcelable.Creator<BuyProductsReqInfo>() {
        @Override
        public BuyProductsReqInfo createFromParcel(Parcel source) {
            return new BuyProductsReqInfo(source);
        }

        @Override
        public BuyProductsReqInfo[] newArray(int size) {
            return new BuyProductsReqInfo[size];
        }
    };
}
