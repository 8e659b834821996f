/*
 * Holds a request with a LiveUserID for the requesting user and its access token, and parcels it.
 * writeToParcel writes the base part, then UserID, AccessToken and LiveUserID, and the Parcel
 * constructor reads them in that same order.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description 家族请求对象
 */

public class FaimilyRequestInfo extends BaseRequestValueInfo {
    public long UserID;
    public String AccessToken;
    public long LiveUserID;

    public FaimilyRequestInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.UserID);
        dest.writeString(this.AccessToken);
        dest.writeLong(this.LiveUserID);
    }

    /**
     * super(in) must come first because the base data sits at the start of the Parcel, ahead of
     * this class's fields.
     */
    protected FaimilyRequestInfo(Parcel in) {
        super(in);
        this.UserID = in.readLong();
        this.AccessToken = in.readString();
        this.LiveUserID = in.readLong();
    }

    public static final Parcelable.Creator<FaimilyRequestInfo> CREATOR = new Parcelable.Creator<FaimilyRequestInfo>() {
        @Override
        public FaimilyRequestInfo createFromParcel(Parcel source) {
            return new FaimilyRequestInfo(source);
        }

        @Override
        public FaimilyRequestInfo[] newArray(int size) {
            return new FaimilyRequestInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
