/*
 * Pairs a message ID with a boolean check flag and parcels them as a long followed by one byte.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

public class AnalyseMsgResInfo implements Parcelable {
    /**
     * 解析直播界面某一条信息是否被过滤
     */
    public long MsgID;
    public boolean IsCheck;

    public AnalyseMsgResInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.MsgID);
        // The boolean is stored as one byte, 1 for true and 0 for false.
        dest.writeByte(this.IsCheck ? (byte) 1 : (byte) 0);
    }

    protected AnalyseMsgResInfo(Parcel in) {
        this.MsgID = in.readLong();
        // Any nonzero byte reads back as true, so the 1 written above restores true and 0 restores
        // false.
        this.IsCheck = in.readByte() != 0;
    }

    public static final Parcelable.Creator<AnalyseMsgResInfo> CREATOR = new Parcelable.Creator<AnalyseMsgResInfo>() {
        @Override
        public AnalyseMsgResInfo createFromParcel(Parcel source) {
            return new AnalyseMsgResInfo(source);
        }

        @Override
        public AnalyseMsgResInfo[] newArray(int size) {
            return new AnalyseMsgResInfo[size];
        }
    };
}
