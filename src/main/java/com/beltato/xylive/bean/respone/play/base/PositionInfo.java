/*
 * Pairs a user ID with a position number and copies both to and from a Parcel, writing the long
 * before the int.
 */
package com.beltato.xylive.bean.respone.play.base;

import android.os.Parcel;
import android.os.Parcelable;

public class PositionInfo implements Parcelable{

    public long UserID;
    public int Postion;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(UserID);
        dest.writeInt(Postion);
    }

    /**
     * The empty constructor lets callers build an instance and fill the public fields directly.
     */
    public PositionInfo() {
    }

    protected PositionInfo(Parcel in) {
        // The reads follow the same order as writeToParcel above: UserID first, then Postion.
        UserID = in.readLong();
        Postion = in.readInt();
    }

    public static final Creator<PositionInfo> CREATOR = new Creator<PositionInfo>() {
        @Override
        public PositionInfo createFromParcel(Parcel in) {
            return new PositionInfo(in);
        }

        @Override
        public PositionInfo[] newArray(int size) {
            return new PositionInfo[size];
        }
    };
}
