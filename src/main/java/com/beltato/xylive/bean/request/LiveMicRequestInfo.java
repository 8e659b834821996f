/*
 * Packs ten values into a Parcel after the base request data: a token, a user ID, RoomID, LiveID,
 * SessionID, an int VoiceType, LiveUserID, ConnectUserID, VoiceModel and Uuid. The write method
 * and the Parcel constructor follow the same sequence. Because most of the fields are longs, a
 * reorder on one side would not fail but would put values into the wrong fields.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

public class LiveMicRequestInfo extends BaseRequestValueInfo {
    public String AccessToken;
    public long UserID;
    public long RoomID;
    public long LiveID;
    public String SessionID;
    public int VoiceType;
    public long LiveUserID;
    public long ConnectUserID;
    public long VoiceModel;
    public String Uuid;

    public LiveMicRequestInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.AccessToken);
        dest.writeLong(this.UserID);
        dest.writeLong(this.RoomID);
        dest.writeLong(this.LiveID);
        dest.writeString(this.SessionID);
        // VoiceType is the only int among the numeric fields and VoiceModel is a long, so each
        // must keep its own write and read method, or every later read would shift.
        dest.writeInt(this.VoiceType);
        dest.writeLong(this.LiveUserID);
        dest.writeLong(this.ConnectUserID);
        dest.writeLong(this.VoiceModel);
        dest.writeString(this.Uuid);
    }

    protected LiveMicRequestInfo(Parcel in) {
        super(in);
        this.AccessToken = in.readString();
        this.UserID = in.readLong();
        this.RoomID = in.readLong();
        this.LiveID = in.readLong();
        this.SessionID = in.readString();
        this.VoiceType = in.readInt();
        this.LiveUserID = in.readLong();
        this.ConnectUserID = in.readLong();
        this.VoiceModel = in.readLong();
        this.Uuid = in.readString();
    }

    public static final Creator<LiveMicRequestInfo> CREATOR = new Creator<LiveMicRequestInfo>() {
        @Override
        public LiveMicRequestInfo createFromParcel(Parcel source) {
            return new LiveMicRequestInfo(source);
        }

        @Override
        public LiveMicRequestInfo[] newArray(int size) {
            return new LiveMicRequestInfo[size];
        }
    };
}
