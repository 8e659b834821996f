/*
 * Names a room and a target user for an invitation request and can be flattened into an Android
 * Parcel. Both directions handle the inherited fields first, then RoomID, then TargetUserID, both
 * as longs.
 */
package com.beltato.xylive.bean.request.play;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.request.BaseUserInfoRequestInfo;

public class InviteCpRequestInfo extends BaseUserInfoRequestInfo {
    //房间id
    public long RoomID;
    //请求用户编号
    public long TargetUserID;

    public InviteCpRequestInfo() {
    }

    /**
     * The read order must match writeToParcel exactly: inherited fields, RoomID, TargetUserID. If
     * the two longs were swapped, the IDs would be exchanged without any error.
     */
    protected InviteCpRequestInfo(Parcel in) {
        super(in);
        this.RoomID = in.readLong();
        this.TargetUserID = in.readLong();
    }

    /**
     * Android uses this to rebuild a request, and newArray allocates an array of null slots.
     */
    public static final Parcelable.Creator<InviteCpRequestInfo> CREATOR = new Parcelable.Creator<InviteCpRequestInfo>() {
        @Override
        public InviteCpRequestInfo createFromParcel(Parcel source) {
            return new InviteCpRequestInfo(source);
        }

        @Override
        public InviteCpRequestInfo[] newArray(int size) {
            return new InviteCpRequestInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The inherited fields are written first because the constructor reads them first through
        // super(in).
        super.writeToParcel(dest, flags);
        dest.writeLong(this.RoomID);
        dest.writeLong(this.TargetUserID);
    }
}
