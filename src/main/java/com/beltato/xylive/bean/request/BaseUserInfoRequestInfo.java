/*
 * Adds the caller's user ID and access token to the base request fields and parcels them after the
 * base fields.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

public class BaseUserInfoRequestInfo extends BaseRequestValueInfo {


    public long   UserID;
    public String AccessToken;

    public BaseUserInfoRequestInfo()
    {

    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.UserID);
        dest.writeString(this.AccessToken);
    }

    @Override
    public void readFromParcel(Parcel source) {
        // The base fields are read first to match writeToParcel, which lets an existing object be
        // refilled in place.
        super.readFromParcel(source);
        this.UserID = source.readLong();
        this.AccessToken = source.readString();
    }

    protected BaseUserInfoRequestInfo(Parcel in) {
        super(in);
        this.UserID = in.readLong();
        this.AccessToken = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
