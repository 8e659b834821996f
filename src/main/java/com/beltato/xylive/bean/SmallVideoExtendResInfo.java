/*
 * Holds two gift totals, a count and a charm amount, and parcels them as two longs in that order.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SmallVideoExtendResInfo implements Parcelable {
    public long GiftCount;
    public long GiftCharm;

    public SmallVideoExtendResInfo() {
    }

    protected SmallVideoExtendResInfo(Parcel in) {
        // Count is read before charm. This matches writeToParcel, and swapping the two would
        // exchange the totals without any error.
        GiftCount = in.readLong();
        GiftCharm = in.readLong();
    }

    public static final Creator<SmallVideoExtendResInfo> CREATOR = new Creator<SmallVideoExtendResInfo>() {
        @Override
        public SmallVideoExtendResInfo createFromParcel(Parcel in) {
            return new SmallVideoExtendResInfo(in);
        }

        @Override
        public SmallVideoExtendResInfo[] newArray(int size) {
            return new SmallVideoExtendResInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(GiftCount);
        dest.writeLong(GiftCharm);
    }
}
