/*
 * Describes one recently visited live room, with the host's id, LiveUserLiang, name, photo and
 * whether the host is live, and packs these into a Parcel.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 最近的直播间
 */
public class LiveRecentLiveRoomInfo implements Parcelable {
    public long LiveUserID;
    public long LiveUserLiang;
    public String LiveUserName;
    public boolean IsLive;
    public String LiveUserPhoto;

    public LiveRecentLiveRoomInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.LiveUserID);
        dest.writeLong(this.LiveUserLiang);
        dest.writeString(this.LiveUserName);
        // IsLive is sent as a single byte, 1 or 0, and any non-zero byte reads back as true.
        dest.writeByte(this.IsLive ? (byte) 1 : (byte) 0);
        dest.writeString(this.LiveUserPhoto);
    }

    /**
     * Reads the five fields in exactly the order writeToParcel wrote them; a new field must go at
     * the same position on both sides.
     */
    protected LiveRecentLiveRoomInfo(Parcel in) {
        this.LiveUserID = in.readLong();
        this.LiveUserLiang = in.readLong();
        this.LiveUserName = in.readString();
        this.IsLive = in.readByte() != 0;
        this.LiveUserPhoto = in.readString();
    }

    public static final Parcelable.Creator<LiveRecentLiveRoomInfo> CREATOR = new Parcelable.Creator<LiveRecentLiveRoomInfo>() {
        @Override
        public LiveRecentLiveRoomInfo createFromParcel(Parcel source) {
            return new LiveRecentLiveRoomInfo(source);
        }

        @Override
        public LiveRecentLiveRoomInfo[] newArray(int size) {
            return new LiveRecentLiveRoomInfo[size];
        }
    };
}
