/*
 * Carries a screen's activity pricing flags, an optional activity price and a nested user discount
 * as a Parcelable, writing and reading them in the same order.
 */
package com.beltato.xylive.bean.respone.play.base;

import android.os.Parcel;
import android.os.Parcelable;

public class ScreenActInfo implements Parcelable {

    public boolean GirlHalfPriceAct;
    /**
     * Boxed Double so that the lack of a price can be kept as null and sent through the Parcel.
     */
    public Double ActPrice;
    public boolean FreeAct;
    public UserDiscountInfo UserDiscount;

    protected ScreenActInfo(Parcel in) {
        GirlHalfPriceAct = in.readByte() != 0;
        // a flag byte tells whether ActPrice is present
        if (in.readByte() == 0) {
            ActPrice = null;
        } else {
            ActPrice = in.readDouble();
        }
        FreeAct = in.readByte() != 0;
        UserDiscount = in.readParcelable(UserDiscountInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (GirlHalfPriceAct ? 1 : 0));
        // A null price is written as a 0 flag with no double; a price is written as a 1 flag
        // followed by the value, so 9.9 becomes flag 1 and then 9.9.
        if (ActPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(ActPrice);
        }
        dest.writeByte((byte) (FreeAct ? 1 : 0));
        // writeParcelable records the concrete class ahead of its data, which is why the reader
        // passes UserDiscountInfo's class loader to rebuild it.
        dest.writeParcelable(UserDiscount, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ScreenActInfo> CREATOR = new Creator<ScreenActInfo>() {
        @Override
        public ScreenActInfo createFromParcel(Parcel in) {
            return new ScreenActInfo(in);
        }

        @Override
        public ScreenActInfo[] newArray(int size) {
            return new ScreenActInfo[size];
        }
    };
}
