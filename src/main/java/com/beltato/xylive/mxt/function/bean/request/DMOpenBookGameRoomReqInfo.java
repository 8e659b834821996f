/*
 * Wraps the room ID sent when a DM opens a booked game room, and moves it through a Parcel as a
 * single long that the Parcel constructor reads back for CREATOR.
 */
package com.beltato.xylive.mxt.function.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.request.BaseUserInfoRequestInfo;

/**
 * DM开启预约房
 */
public class DMOpenBookGameRoomReqInfo extends BaseUserInfoRequestInfo {
    public long BookRoomID;//是	房间ID

    public DMOpenBookGameRoomReqInfo() {
    }

    protected DMOpenBookGameRoomReqInfo(Parcel in) {
        BookRoomID = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.BookRoomID);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR lets Android rebuild this request from a Parcel; newArray only allocates an array of
     * nulls of the requested size.
     */
    public static final Parcelable.Creator<DMOpenBookGameRoomReqInfo> CREATOR = new Parcelable.Creator<DMOpenBookGameRoomReqInfo>() {
        @Override
        public DMOpenBookGameRoomReqInfo createFromParcel(Parcel source) {
            return new DMOpenBookGameRoomReqInfo(source);
        }

        @Override
        public DMOpenBookGameRoomReqInfo[] newArray(int size) {
            return new DMOpenBookGameRoomReqInfo[size];
        }
    };
}
