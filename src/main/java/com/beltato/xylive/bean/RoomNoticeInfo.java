/*
 * Carries one room notice through a Parcel: its text, an int display type and an int interval.
 * writeToParcel writes the string and then the two ints, and the protected constructor used by
 * CREATOR reads them back in that order. Null text round-trips as null.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RoomNoticeInfo implements Parcelable
{
    public String NoticeContent;
    public int ShowType; // 显示类型
    public int Interval;// 间隔时间

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.NoticeContent);
        dest.writeInt(this.ShowType);
        // ShowType and Interval are both ints, so swapping them on one side would not fail. It
        // would silently exchange their values instead.
        dest.writeInt(this.Interval);
    }

    public RoomNoticeInfo() {
    }

    protected RoomNoticeInfo(Parcel in) {
        this.NoticeContent = in.readString();
        this.ShowType = in.readInt();
        this.Interval = in.readInt();
    }

    public static final Parcelable.Creator<RoomNoticeInfo> CREATOR = new Parcelable.Creator<RoomNoticeInfo>() {
        @Override
        public RoomNoticeInfo createFromParcel(Parcel source) {
            return new RoomNoticeInfo(source);
        }

        @Override
        public RoomNoticeInfo[] newArray(int size) {
            return new RoomNoticeInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
