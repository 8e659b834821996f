/*
 * Holds a user ID, an access token and a live user ID. writeToParcel writes them in the order
 * UserID, AccessToken, LiveUserID, and the Parcel constructor reads them back in that order.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 海选PK榜信息
 */

public class PKInfoRequestInfo extends BaseRequestValueInfo implements Parcelable {

    public long UserID;
    public String AccessToken;
    public long LiveUserID;

    public PKInfoRequestInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.UserID);
        dest.writeString(this.AccessToken);
        dest.writeLong(this.LiveUserID);
    }

    protected PKInfoRequestInfo(Parcel in) {
        // Read order must match writeToParcel exactly, because UserID and LiveUserID are both
        // plain longs and swapping them would go unnoticed.
        this.UserID = in.readLong();
        this.AccessToken = in.readString();
        this.LiveUserID = in.readLong();
    }

    public static final Parcelable.Creator<PKInfoRequestInfo> CREATOR = new Parcelable.Creator<PKInfoRequestInfo>() {
        @Override
        public PKInfoRequestInfo createFromParcel(Parcel source) {
            return new PKInfoRequestInfo(source);
        }

        @Override
        public PKInfoRequestInfo[] newArray(int size) {
            return new PKInfoRequestInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
