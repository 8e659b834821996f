/*
 * Requests reward details, carrying a user ID and access token through a Parcel after the base
 * class data.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

/**
 * Describe:获取奖励明细的请求接口
 */

public class AwardRequestInfo extends BaseRequestValueInfo{
    public long UserID;
    public String AccessToken;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.UserID);
        dest.writeString(this.AccessToken);
    }

    public AwardRequestInfo() {
    }

    protected AwardRequestInfo(Parcel in) {
        super(in);
        this.UserID = in.readLong();
        this.AccessToken = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR is the static field Android looks up by name to rebuild the object. It hands the
     * Parcel to the protected constructor, which reads UserID before AccessToken, as they were
     * written.
     */
    public static final Creator<AwardRequestInfo> CREATOR = new Creator<AwardRequestInfo>() {
        @Override
        public AwardRequestInfo createFromParcel(Parcel in) {
            return new AwardRequestInfo(in);
        }

        @Override
        public AwardRequestInfo[] newArray(int size) {
            return new AwardRequestInfo[size];
        }
    };
}
