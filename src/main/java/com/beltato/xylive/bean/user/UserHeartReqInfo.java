/*
 * Heartbeat request value that adds BusCode and RoomID to the BaseUserInfoRequestInfo fields. Its
 * data can be restored in two ways: through readFromParcel on an existing object, or through the
 * protected constructor that CREATOR uses. Both paths read the parent first and then BusCode and
 * RoomID, mirroring writeToParcel.
 */
package com.beltato.xylive.bean.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.request.BaseUserInfoRequestInfo;

public class UserHeartReqInfo extends BaseUserInfoRequestInfo {
    public int BusCode;
    public long RoomID;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.BusCode);
        dest.writeLong(this.RoomID);
    }

    @Override
    public void readFromParcel(Parcel in) {
        // If writeToParcel gains a field, this method and the protected constructor both need the
        // same read added, or one path will misread the parcel.
        super.readFromParcel(in);
        this.BusCode = in.readInt();
        this.RoomID = in.readLong();
    }

    public UserHeartReqInfo() {
    }

    protected UserHeartReqInfo(Parcel in) {
        super(in);
        this.BusCode = in.readInt();
        this.RoomID = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<UserHeartReqInfo> CREATOR = new Parcelable.Creator<UserHeartReqInfo>() {
        @Override
        public UserHeartReqInfo createFromParcel(Parcel source) {
            return new UserHeartReqInfo(source);
        }

        @Override
        public UserHeartReqInfo[] newArray(int size) {
            return new UserHeartReqInfo[size];
        }
    };
}
