/*
 * Holds a request with only the user's ID and access token, and parcels it. writeToParcel writes
 * the base part and then UserID and AccessToken, and the Parcel constructor reads them in the same
 * order, so any field added later must be written and read at matching positions.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description 获取兑换记录接口
 */

public class ExchangeListRequestInfo extends BaseRequestValueInfo {
    public long UserID;
    public String AccessToken;

    public ExchangeListRequestInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.UserID);
        dest.writeString(this.AccessToken);
    }

    protected ExchangeListRequestInfo(Parcel in) {
        super(in);
        this.UserID = in.readLong();
        this.AccessToken = in.readString();
    }

    public static final Parcelable.Creator<ExchangeListRequestInfo> CREATOR = new Parcelable.Creator<ExchangeListRequestInfo>() {
        @Override
        public ExchangeListRequestInfo createFromParcel(Parcel source) {
            return new ExchangeListRequestInfo(source);
        }

        @Override
        public ExchangeListRequestInfo[] newArray(int size) {
            return new ExchangeListRequestInfo[size];
        }
    };

    /**
     * Returning 0 declares that the parcelled data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
