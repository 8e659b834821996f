/*
 * Holds a small video's SmallVideoID with the requesting user's UserID and AccessToken, and writes
 * them to an Android Parcel so the request can be rebuilt from it. writeToParcel appends the three
 * values after the base class's data, and the Parcel constructor reads them back in the same
 * order.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

public class LiveVideoDetailReqInfo extends BaseRequestValueInfo {
    public long SmallVideoID;
    public long UserID;
    public String AccessToken;

    public LiveVideoDetailReqInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.SmallVideoID);
        dest.writeLong(this.UserID);
        dest.writeString(this.AccessToken);
    }

    /**
     * Must mirror writeToParcel field for field. Both IDs are longs, so reading UserID before
     * SmallVideoID would swap them without any error.
     */
    protected LiveVideoDetailReqInfo(Parcel in) {
        super(in);
        this.SmallVideoID = in.readLong();
        this.UserID = in.readLong();
        this.AccessToken = in.readString();
    }

    public static final Creator<LiveVideoDetailReqInfo> CREATOR = new Creator<LiveVideoDetailReqInfo>() {
        @Override
        public LiveVideoDetailReqInfo createFromParcel(Parcel source) {
            return new LiveVideoDetailReqInfo(source);
        }

        @Override
        public LiveVideoDetailReqInfo[] newArray(int size) {
            return new LiveVideoDetailReqInfo[size];
        }
    };
}
