package com.beltato.xylive.bean.request.play;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.request.BaseUserInfoRequestInfo;

/**
 * Request for a hand-up action in one room, identified only by RoomID.
 */
public class HandUpActionReqInfo extends BaseUserInfoRequestInfo {
    //房间id
    public long RoomID;

    public HandUpActionReqInfo() {
    }

    /**
     * Reads the base fields and the single long that writeToParcel writes.
     */
    protected HandUpActionReqInfo(Parcel in) {
        super(in);
        this.RoomID = in.readLong();
    }

    public static final Parcelable.Creator<HandUpActionReqInfo> CREATOR = new Parcelable.Creator<HandUpActionReqInfo>() {
        @Override
        public HandUpActionReqInfo createFromParcel(Parcel source) {
            return new HandUpActionReqInfo(source);
        }

        @Override
        public HandUpActionReqInfo[] newArray(int size) {
            return new HandUpActionReqInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // RoomID is the only value this class adds to the parcel.
        dest.writeLong(this.RoomID);
    }
}
