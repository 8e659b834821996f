/*
 * Holds a request with a SolutionID for a user and access token, and parcels it. writeToParcel
 * writes the base part, then UserID, AccessToken and SolutionID. The Parcel constructor reads the
 * base part through super(in) and then those three in the same order, so both sides must change
 * together.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description 抽奖请求
 */

public class ExPrizeRequestInfo extends BaseRequestValueInfo {

    public long UserID;
    public String AccessToken;
    public long SolutionID;

    public ExPrizeRequestInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.UserID);
        dest.writeString(this.AccessToken);
        dest.writeLong(this.SolutionID);
    }

    protected ExPrizeRequestInfo(Parcel in) {
        super(in);
        this.UserID = in.readLong();
        this.AccessToken = in.readString();
        this.SolutionID = in.readLong();
    }

    /**
     * Android finds a Parcelable's CREATOR field by name to rebuild instances; newArray only
     * allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<ExPrizeRequestInfo> CREATOR = new Parcelable.Creator<ExPrizeRequestInfo>() {
        @Override
        public ExPrizeRequestInfo createFromParcel(Parcel source) {
            return new ExPrizeRequestInfo(source);
        }

        @Override
        public ExPrizeRequestInfo[] newArray(int size) {
            return new ExPrizeRequestInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
