/*
 * Holds a total count and a used count as two ints, passed through a Parcel in the order
 * TotalCount, UsedCount; the class keeps no relation between the two and carries them as given.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UseLogInfo implements Parcelable {
    public int TotalCount;//总次数
    public int UsedCount;//已使用次数

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.TotalCount);
        dest.writeInt(this.UsedCount);
    }

    public UseLogInfo() {
    }

    /**
     * Mirrors the write order of writeToParcel; both values are 0 in an instance made with the
     * no-argument constructor.
     */
    protected UseLogInfo(Parcel in) {
        this.TotalCount = in.readInt();
        this.UsedCount = in.readInt();
    }

    public static final Parcelable.Creator<UseLogInfo> CREATOR = new Parcelable.Creator<UseLogInfo>() {
        @Override
        public UseLogInfo createFromParcel(Parcel source) {
            return new UseLogInfo(source);
        }

        @Override
        public UseLogInfo[] newArray(int size) {
            return new UseLogInfo[size];
        }
    };
}
