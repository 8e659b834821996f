/*
 * Carries a discount ratio and a discount exchange balance as two doubles, and copies them across
 * Android Parcels by writing and reading them in the same fixed order.
 */
package com.beltato.xylive.bean.respone.play.base;

import android.os.Parcel;
import android.os.Parcelable;

public class UserDiscountInfo implements Parcelable {
    /**
     * 享受折扣比例
     */
    public double DiscountValue;
    /**
     *   折扣兑换余额
     */
    public double DiscountPrice;

    /**
     * There is no public constructor, so code outside this package and its subclasses can only get
     * instances through CREATOR.
     */
    protected UserDiscountInfo(Parcel in) {
        DiscountValue = in.readDouble();
        DiscountPrice = in.readDouble();
    }

    public static final Creator<UserDiscountInfo> CREATOR = new Creator<UserDiscountInfo>() {
        @Override
        public UserDiscountInfo createFromParcel(Parcel in) {
            return new UserDiscountInfo(in);
        }

        @Override
        public UserDiscountInfo[] newArray(int size) {
            return new UserDiscountInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(DiscountValue);
        dest.writeDouble(DiscountPrice);
    }
}
