/*
 * Holds the fields of a request that acts on one user, or on every user in a live room, and
 * flattens them into an Android Parcel so the request can cross component boundaries. The base
 * class's fields go first, then this class's own fields, and the Parcel constructor must read them
 * back in the same order and with the same types.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

public class UserBanActionRequestInfo extends BaseRequestValueInfo {
    //用户ID
    public long UserID;
    //userid 唯一识别码
    public String AccessToken;
    //被操作用户ID，0-操作房间内全部用户
    public long ActionUserID;
    //操作类型，true-加入黑名单，false-从黑名单删除
    public boolean ActionType;
    //直播间用户ID
    public long LiveUserID;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the base fields first, then UserID, AccessToken, ActionUserID, ActionType and
        // LiveUserID; the Parcel constructor reads them in exactly that sequence.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.UserID);
        dest.writeString(this.AccessToken);
        dest.writeLong(this.ActionUserID);
        // The boolean is stored as a byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.ActionType ? (byte) 1 : (byte) 0);
        dest.writeLong(this.LiveUserID);
    }

    public UserBanActionRequestInfo() {
    }

    protected UserBanActionRequestInfo(Parcel in) {
        super(in);
        this.UserID = in.readLong();
        this.AccessToken = in.readString();
        this.ActionUserID = in.readLong();
        this.ActionType = in.readByte() != 0;
        this.LiveUserID = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up the static field named CREATOR when unparcelling, so it must keep this name
     * and stay public static final.
     */
    public static final Creator<UserBanActionRequestInfo> CREATOR = new Creator<UserBanActionRequestInfo>() {
        @Override
        public UserBanActionRequestInfo createFromParcel(Parcel source) {
            return new UserBanActionRequestInfo(source);
        }

        @Override
        public UserBanActionRequestInfo[] newArray(int size) {
            return new UserBanActionRequestInfo[size];
        }
    };
}
