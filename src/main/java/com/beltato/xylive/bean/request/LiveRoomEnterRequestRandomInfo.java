/*
 * Parcelable request to enter a live room that carries no live or host ID, only the user's ID and
 * access token, a free-form Extend string and MFC, after the base class data.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveRoomEnterRequestRandomInfo extends BaseRequestValueInfo {

    public String AccessToken;
    public long UserID;
    public String Extend;
    public String MFC;

    public static final Parcelable.Creator<LiveRoomEnterRequestRandomInfo> CREATOR = new Parcelable.Creator<LiveRoomEnterRequestRandomInfo>() {
        @Override
        public LiveRoomEnterRequestRandomInfo createFromParcel(Parcel source) {
            return new LiveRoomEnterRequestRandomInfo(source);
        }

        @Override
        public LiveRoomEnterRequestRandomInfo[] newArray(int size) {
            return new LiveRoomEnterRequestRandomInfo[size];
        }
    };

    public LiveRoomEnterRequestRandomInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.AccessToken);
        dest.writeLong(this.UserID);
        dest.writeString(this.Extend);
        dest.writeString(this.MFC);
    }

    /**
     * Reads the base fields via super(in), then token, user ID, Extend and MFC, matching the write
     * order; strings written as null come back as null through writeString and readString.
     */
    protected LiveRoomEnterRequestRandomInfo(Parcel in) {
        super(in);
        this.AccessToken = in.readString();
        this.UserID = in.readLong();
        this.Extend = in.readString();
        this.MFC = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
