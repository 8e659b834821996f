/*
 * Reward-box request holding only the user ID and access token on top of the base class data. It
 * uses the same UserID-then-AccessToken Parcel layout as the other user-plus-token requests.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

/**
 * Describe:奖励宝箱
 */

public class AwardBoxRequestInfo extends BaseRequestValueInfo {
    public long UserID;
    public String AccessToken;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // super.writeToParcel must stay first to match super(in) in the constructor. This keeps
        // the base data at the start of the Parcel.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.UserID);
        dest.writeString(this.AccessToken);
    }

    public AwardBoxRequestInfo() {
    }

    protected AwardBoxRequestInfo(Parcel in) {
        super(in);
        this.UserID = in.readLong();
        this.AccessToken = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AwardBoxRequestInfo> CREATOR = new Creator<AwardBoxRequestInfo>() {
        @Override
        public AwardBoxRequestInfo createFromParcel(Parcel in) {
            return new AwardBoxRequestInfo(in);
        }

        @Override
        public AwardBoxRequestInfo[] newArray(int size) {
            return new AwardBoxRequestInfo[size];
        }
    };
}
