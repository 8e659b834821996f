/*
 * Carries the experience gained in a live room together with a day timestamp, and flattens both
 * into a Parcel as a long followed by an int.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 直播间经验消息
 */
public class ExpInfo implements Parcelable {
    /**
     * 当天是第一次则为当天时间的时间戳，否则为0
     */
    public long currentday;
    /**
     * 客户获得的经验
     */
    public int gainExp;

    public ExpInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.currentday);
        dest.writeInt(this.gainExp);
    }

    protected ExpInfo(Parcel in) {
        // The long must be read before the int, matching writeToParcel; swapping them would
        // misread the bytes.
        this.currentday = in.readLong();
        this.gainExp = in.readInt();
    }

    public static final Parcelable.Creator<ExpInfo> CREATOR = new Parcelable.Creator<ExpInfo>() {
        @Override
        public ExpInfo createFromParcel(Parcel source) {
            return new ExpInfo(source);
        }

        @Override
        public ExpInfo[] newArray(int size) {
            return new ExpInfo[size];
        }
    };
}
