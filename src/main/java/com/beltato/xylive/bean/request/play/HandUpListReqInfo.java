/*
 * Carries a room number for a hand-up list request and can be flattened into an Android Parcel.
 * writeToParcel and the Parcel constructor each handle one long, RoomID, and they must stay in
 * step.
 */
package com.beltato.xylive.bean.request.play;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.request.BaseUserInfoRequestInfo;

public class HandUpListReqInfo extends BaseUserInfoRequestInfo {
    //房间id
    public long RoomID;

    public HandUpListReqInfo() {
    }

    /**
     * This reads the single long that writeToParcel writes.
     */
    protected HandUpListReqInfo(Parcel in) {
        this.RoomID = in.readLong();
    }

    /**
     * Android uses this to rebuild a request, and newArray allocates an array of null slots.
     */
    public static final Parcelable.Creator<HandUpListReqInfo> CREATOR = new Parcelable.Creator<HandUpListReqInfo>() {
        @Override
        public HandUpListReqInfo createFromParcel(Parcel source) {
            return new HandUpListReqInfo(source);
        }

        @Override
        public HandUpListReqInfo[] newArray(int size) {
            return new HandUpListReqInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // RoomID is written as one 8-byte long.
        dest.writeLong(this.RoomID);
    }
}
