/*
 * Packs a user ID, an access token and a GID into an Android Parcel after the parent's data, and
 * rebuilds the object from it through CREATOR, reading the fields in the exact order they were
 * written.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class WawaCallBackRequestInfo extends BaseRequestValueInfo {

    public long UserId;
    public String AccessToken;
    public String GID;

    public WawaCallBackRequestInfo () {
        super();
    }

    @Override
    public void writeToParcel (Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.UserId);
        // writeString accepts null and readString in the Parcel constructor returns null for it,
        // so an unset token or GID survives the round trip.
        dest.writeString(this.AccessToken);
        dest.writeString(this.GID);
    }

    protected WawaCallBackRequestInfo (Parcel in) {
        super(in);
        this.UserId = in.readLong();
        this.AccessToken = in.readString();
        this.GID = in.readString();
    }

    @Override
    public int describeContents () {
        return 0;
    }

    public static final Parcelable.Creator<WawaCallBackRequestInfo> CREATOR = new Parcelable.Creator<WawaCallBackRequestInfo>() {
        @Override
        public WawaCallBackRequestInfo createFromParcel (Parcel in) {
            return new WawaCallBackRequestInfo(in);
        }

        @Override
        public WawaCallBackRequestInfo[] newArray (int size) {
            return new WawaCallBackRequestInfo[size];
        }
    };
}
