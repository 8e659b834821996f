/*
 * Parcelable request to leave a live room, naming the user and token plus the live, host and room
 * IDs; the fields are written after the base class data and read back in the same order.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public  class LiveRoomExitReqInfo   extends  BaseRequestValueInfo{
    public String AccessToken;
    public long UserID;// 用户ID
    public long LiveID;// 直播ID
    public long LiveUserID;// 主播用户ID
    public long RoomID;// 房间ID

    public LiveRoomExitReqInfo(){

    }



    public static final Parcelable.Creator<LiveRoomExitReqInfo> CREATOR = new Parcelable.Creator<LiveRoomExitReqInfo>() {
        @Override
        public LiveRoomExitReqInfo createFromParcel(Parcel source) {
            return new LiveRoomExitReqInfo(source);
        }

        @Override
        public LiveRoomExitReqInfo[] newArray(int size) {
            return new LiveRoomExitReqInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.AccessToken);
        dest.writeLong(this.UserID);
        dest.writeLong(this.LiveID);
        dest.writeLong(this.LiveUserID);
        dest.writeLong(this.RoomID);
    }

    /**
     * Read order is token, UserID, LiveID, LiveUserID, RoomID. All four IDs are longs, so swapping
     * two of them would not fail; it would silently mix the IDs up.
     */
    protected LiveRoomExitReqInfo(Parcel in) {
        super(in);
        this.AccessToken = in.readString();
        this.UserID = in.readLong();
        this.LiveID = in.readLong();
        this.LiveUserID = in.readLong();
        this.RoomID = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
