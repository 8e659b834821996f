/*
 * Extends the paged request base with an access token, a user ID and a ShuoShuoID, parceled after
 * the paging data that the base class writes.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

public class LikeReqInfo extends BasePageRequestValueInfo {
    public String AccessToken;
    public long UserID;
    public long ShuoShuoID;

    public LikeReqInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.AccessToken);
        dest.writeLong(this.UserID);
        dest.writeLong(this.ShuoShuoID);
    }

    protected LikeReqInfo(Parcel in) {
        // super(in) has to consume the base paging data first, so the reads below start where
        // writeToParcel placed AccessToken.
        super(in);
        this.AccessToken = in.readString();
        this.UserID = in.readLong();
        this.ShuoShuoID = in.readLong();
    }

    public static final Creator<LikeReqInfo> CREATOR = new Creator<LikeReqInfo>() {
        @Override
        public LikeReqInfo createFromParcel(Parcel source) {
            return new LikeReqInfo(source);
        }

        @Override
        public LikeReqInfo[] newArray(int size) {
            return new LikeReqInfo[size];
        }
    };
}
