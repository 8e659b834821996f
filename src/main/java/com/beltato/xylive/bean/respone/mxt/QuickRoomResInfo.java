/*
 * Two long IDs from a quick-room response, written and read as two longs in a fixed order through
 * a Parcel.
 */
package com.beltato.xylive.bean.respone.mxt;

import android.os.Parcel;
import android.os.Parcelable;

public class QuickRoomResInfo implements Parcelable {

    public long RoomID;

    public long DMUserID;

    protected QuickRoomResInfo(Parcel in) {
        // RoomID must come first on both sides. Because both values are longs, swapping the order
        // in only one method would exchange the values without any error.
        RoomID = in.readLong();
        DMUserID = in.readLong();
    }

    public static final Creator<QuickRoomResInfo> CREATOR = new Creator<QuickRoomResInfo>() {
        @Override
        public QuickRoomResInfo createFromParcel(Parcel in) {
            return new QuickRoomResInfo(in);
        }

        @Override
        public QuickRoomResInfo[] newArray(int size) {
            return new QuickRoomResInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(RoomID);
        dest.writeLong(DMUserID);
    }
}
