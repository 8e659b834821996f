/*
 * Describes a free gift with its code, gift id, count and opened state, and flattens them into a
 * Parcel in a fixed order.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 免费礼物
 * 包括宝箱 金蛋
 */
public class FreeGift implements Parcelable {
    /**
     * 0，两者都打开，都没打开
     * 1-砸金蛋
     * 2-开宝箱
     */
    public Long Code;
    /**
     * 礼物ID，必填
     */
    public Long GiftID;
    /**
     * 礼物数量
     */
    public int GiftCount;
    /**
     * 礼物状态
     * 0-已经打开
     * 1-没打开
     */
    public int State;

    public FreeGift() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Code and GiftID are boxed Long values, so writeValue is used here; it writes a type tag
        // before the value and can carry null, which writeLong cannot.
        dest.writeValue(this.Code);
        dest.writeValue(this.GiftID);
        dest.writeInt(this.GiftCount);
        dest.writeInt(this.State);
    }

    protected FreeGift(Parcel in) {
        // readValue returns Object, so the result is cast; the Long class loader is passed, and a
        // null written above comes back as null.
        this.Code = (Long) in.readValue(Long.class.getClassLoader());
        this.GiftID = (Long) in.readValue(Long.class.getClassLoader());
        this.GiftCount = in.readInt();
        this.State = in.readInt();
    }

    public static final Parcelable.Creator<FreeGift> CREATOR = new Parcelable.Creator<FreeGift>() {
        @Override
        public FreeGift createFromParcel(Parcel source) {
            return new FreeGift(source);
        }

        @Override
        public FreeGift[] newArray(int size) {
            return new FreeGift[size];
        }
    };
}
