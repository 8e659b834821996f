/*
 * Identifies the requesting user by UserID and AccessToken, adds OutUserID, LiveID and LiveUserID,
 * and parcels these five values after the base request data.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

public class KickOutRequestInfo extends BaseRequestValueInfo {
    public long UserID;
    public String AccessToken;
    public long OutUserID;
    public long LiveID;
    public long LiveUserID;

    public KickOutRequestInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.UserID);
        dest.writeString(this.AccessToken);
        // The three trailing longs share a type, so the Parcel constructor must read them in
        // exactly this order. Reordering them on one side only would mix up OutUserID, LiveID and
        // LiveUserID without any error.
        dest.writeLong(this.OutUserID);
        dest.writeLong(this.LiveID);
        dest.writeLong(this.LiveUserID);
    }

    protected KickOutRequestInfo(Parcel in) {
        super(in);
        this.UserID = in.readLong();
        this.AccessToken = in.readString();
        this.OutUserID = in.readLong();
        this.LiveID = in.readLong();
        this.LiveUserID = in.readLong();
    }

    public static final Creator<KickOutRequestInfo> CREATOR = new Creator<KickOutRequestInfo>() {
        @Override
        public KickOutRequestInfo createFromParcel(Parcel source) {
            return new KickOutRequestInfo(source);
        }

        @Override
        public KickOutRequestInfo[] newArray(int size) {
            return new KickOutRequestInfo[size];
        }
    };
}
