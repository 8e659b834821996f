/*
 * Holds the room ID for a user resource-count request and moves it across a Parcel as one long,
 * which the Parcel constructor reads back when CREATOR builds an instance.
 */
package com.beltato.xylive.mxt.function.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.request.BaseUserInfoRequestInfo;

public class GetUserResourceCountReqInfo extends BaseUserInfoRequestInfo {

    public long RoomID;  //	是	房间ID

    public GetUserResourceCountReqInfo() {
    }

    protected GetUserResourceCountReqInfo(Parcel in) {
        RoomID = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only RoomID is written here, so the Parcel holds exactly one long for this class.
        dest.writeLong(this.RoomID);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GetUserResourceCountReqInfo> CREATOR = new Parcelable.Creator<GetUserResourceCountReqInfo>() {
        @Override
        public GetUserResourceCountReqInfo createFromParcel(Parcel source) {
            return new GetUserResourceCountReqInfo(source);
        }

        @Override
        public GetUserResourceCountReqInfo[] newArray(int size) {
            return new GetUserResourceCountReqInfo[size];
        }
    };
}
