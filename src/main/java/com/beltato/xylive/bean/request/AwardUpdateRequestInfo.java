/*
 * Request value carrying the caller's user ID and access token plus a friend's user ID, on top of
 * the device and app fields from BaseRequestValueInfo. It moves between Android components as a
 * Parcelable: the base fields come first and its own three fields follow.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class AwardUpdateRequestInfo extends BaseRequestValueInfo {

    public long   UserID;

    public String AccessToken;

    public long   FriendUserID;


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields must be written first because the Parcel constructor reads them first
        // through super(in).
        super.writeToParcel(dest, flags);
        dest.writeLong(this.UserID);
        dest.writeString(this.AccessToken);
        dest.writeLong(this.FriendUserID);
    }

    public AwardUpdateRequestInfo() {
    }

    protected AwardUpdateRequestInfo(Parcel in) {
        super(in);
        this.UserID = in.readLong();
        this.AccessToken = in.readString();
        this.FriendUserID = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AwardUpdateRequestInfo> CREATOR = new Parcelable.Creator<AwardUpdateRequestInfo>() {
        public AwardUpdateRequestInfo createFromParcel(Parcel source) {
            return new AwardUpdateRequestInfo(source);
        }

        public AwardUpdateRequestInfo[] newArray(int size) {
            return new AwardUpdateRequestInfo[size];
        }
    };
}
