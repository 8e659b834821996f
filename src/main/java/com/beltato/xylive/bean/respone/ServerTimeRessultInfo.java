/*
 * Carries one long, ServerTime, through a Parcel: writeToParcel writes it and the Parcel
 * constructor reads it back.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p>Class Note:  服务器时间</p>
 */
public class ServerTimeRessultInfo implements Parcelable {
    public long ServerTime;

    public ServerTimeRessultInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The layout is this single long. Adding a field means writing it after this line and
        // reading it after readLong in the constructor.
        dest.writeLong(this.ServerTime);
    }

    protected ServerTimeRessultInfo(Parcel in) {
        this.ServerTime = in.readLong();
    }

    /**
     * CREATOR rebuilds instances through the protected Parcel constructor, as the Parcelable
     * contract requires for unparceling.
     */
    public static final Parcelable.Creator<ServerTimeRessultInfo> CREATOR = new Parcelable.Creator<ServerTimeRessultInfo>() {
        @Override
        public ServerTimeRessultInfo createFromParcel(Parcel source) {
            return new ServerTimeRessultInfo(source);
        }

        @Override
        public ServerTimeRessultInfo[] newArray(int size) {
            return new ServerTimeRessultInfo[size];
        }
    };
}
