/*
 * Room entry request that carries the room and host IDs, the caller's ID and token, and an entry
 * password. The fields are written to a Parcel after the parent's data and read back in the same
 * order.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 进入直播间传入的信息
 */

public class PrivateRoomEnterReqInfo extends BaseRequestValueInfo {
    // 直播间ID
    public long LiveID;

    //直播间房主ID
    public long LiveUserID;

    //登录令牌
    public String AccessToken;

    //用户ID
    public long UserID;

    //密码，可为空字串
    public String EnterPassword;

    public PrivateRoomEnterReqInfo() {

    }

    /**
     * This constructor sits above writeToParcel but must keep the same sequence: LiveID,
     * LiveUserID, AccessToken, UserID, EnterPassword.
     */
    protected PrivateRoomEnterReqInfo(Parcel in) {
        super(in);
        this.LiveID = in.readLong();
        this.LiveUserID = in.readLong();
        this.AccessToken = in.readString();
        this.UserID = in.readLong();
        this.EnterPassword = in.readString();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.LiveID);
        dest.writeLong(this.LiveUserID);
        dest.writeString(this.AccessToken);
        dest.writeLong(this.UserID);
        // writeString keeps null apart from a string, so a null EnterPassword reads back as null
        // and not as text.
        dest.writeString(this.EnterPassword);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PrivateRoomEnterReqInfo> CREATOR = new Parcelable.Creator<PrivateRoomEnterReqInfo>() {
        @Override
        public PrivateRoomEnterReqInfo createFromParcel(Parcel source) {
            return new PrivateRoomEnterReqInfo(source);
        }

        @Override
        public PrivateRoomEnterReqInfo[] newArray(int size) {
            return new PrivateRoomEnterReqInfo[size];
        }
    };
}
