/*
 * Holds the script ID, version ID and AddStar value for creating an indoor room and writes them to
 * a Parcel as long, long, int. CREATOR rebuilds the object with the Parcel constructor, which
 * reads in the same order.
 */
package com.beltato.xylive.mxt.function.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.request.BaseUserInfoRequestInfo;

/**
 * 创建室内房
 */
public class CreateRoomReqInfo extends BaseUserInfoRequestInfo {

    public long ScreenID;

    public long VersionID;

    public int AddStar;

    public CreateRoomReqInfo() {
    }

    /**
     * Reads must mirror writeToParcel exactly: swapping the two long reads would silently exchange
     * ScreenID and VersionID.
     */
    protected CreateRoomReqInfo(Parcel in) {
        ScreenID = in.readLong();
        VersionID = in.readLong();
        AddStar = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ScreenID);
        dest.writeLong(this.VersionID);
        dest.writeInt(this.AddStar);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CreateRoomReqInfo> CREATOR = new Parcelable.Creator<CreateRoomReqInfo>() {
        @Override
        public CreateRoomReqInfo createFromParcel(Parcel source) {
            return new CreateRoomReqInfo(source);
        }

        @Override
        public CreateRoomReqInfo[] newArray(int size) {
            return new CreateRoomReqInfo[size];
        }
    };
}
