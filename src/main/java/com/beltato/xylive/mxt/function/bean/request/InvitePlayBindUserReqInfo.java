/*
 * Carries the inviting user ID and the room ID for an invite-play binding request and writes both
 * to a Parcel as longs, inviter first. The Parcel constructor, used by CREATOR, reads them in the
 * same order.
 */
package com.beltato.xylive.mxt.function.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.request.BaseUserInfoRequestInfo;

public class InvitePlayBindUserReqInfo extends BaseUserInfoRequestInfo {

    public long InviteUserID;   //是	邀请用户ID
    public long RoomID;  //	是	房间ID

    public InvitePlayBindUserReqInfo() {
    }

    protected InvitePlayBindUserReqInfo(Parcel in) {
        // Both values are longs, so reading RoomID first would not fail but would swap the two
        // IDs.
        InviteUserID = in.readLong();
        RoomID = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.InviteUserID);
        dest.writeLong(this.RoomID);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<InvitePlayBindUserReqInfo> CREATOR = new Parcelable.Creator<InvitePlayBindUserReqInfo>() {
        @Override
        public InvitePlayBindUserReqInfo createFromParcel(Parcel source) {
            return new InvitePlayBindUserReqInfo(source);
        }

        @Override
        public InvitePlayBindUserReqInfo[] newArray(int size) {
            return new InvitePlayBindUserReqInfo[size];
        }
    };
}
