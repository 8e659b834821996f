/*
 * Bundles a room ID, PlayRoleID and UserLiang for a DM cover-position request and serializes all
 * three as longs to a Parcel. The Parcel constructor reads them in the same order, and CREATOR
 * uses it to rebuild instances.
 */
package com.beltato.xylive.mxt.function.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.request.BaseUserInfoRequestInfo;

public class DmCoverPositonRequestInfo extends BaseUserInfoRequestInfo {


    public long RoomID;

    public long PlayRoleID;

    public long UserLiang;

    public DmCoverPositonRequestInfo() {
    }


    protected DmCoverPositonRequestInfo(Parcel in) {
        // All three fields are longs, so a changed read order would not fail but would quietly
        // swap values between fields.
        RoomID = in.readLong();
        PlayRoleID = in.readLong();
        UserLiang = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.RoomID);
        dest.writeLong(this.PlayRoleID);
        dest.writeLong(this.UserLiang);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<DmCoverPositonRequestInfo> CREATOR = new Parcelable.Creator<DmCoverPositonRequestInfo>() {
        @Override
        public DmCoverPositonRequestInfo createFromParcel(Parcel source) {
            return new DmCoverPositonRequestInfo(source);
        }

        @Override
        public DmCoverPositonRequestInfo[] newArray(int size) {
            return new DmCoverPositonRequestInfo[size];
        }
    };
}
