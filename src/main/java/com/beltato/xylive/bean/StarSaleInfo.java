/*
 * Pairs a Star amount with its Price as two ints and copies them through a Parcel in the order
 * Star, Price, which the Parcel constructor reads back unchanged.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 星享币充值
 */

public class StarSaleInfo implements Parcelable {
    public int Star;
    public int Price;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.Star);
        dest.writeInt(this.Price);
    }

    public StarSaleInfo() {
    }

    /**
     * Reads Star before Price to mirror writeToParcel; since both are ints, swapping either side
     * would still run but silently exchange the two values.
     */
    protected StarSaleInfo(Parcel in) {
        this.Star = in.readInt();
        this.Price = in.readInt();
    }

    public static final Parcelable.Creator<StarSaleInfo> CREATOR = new Parcelable.Creator<StarSaleInfo>() {
        @Override
        public StarSaleInfo createFromParcel(Parcel source) {
            return new StarSaleInfo(source);
        }

        @Override
        public StarSaleInfo[] newArray(int size) {
            return new StarSaleInfo[size];
        }
    };
}
