/*
 * Request value asking about another user, identified by TUserID, on behalf of the caller's user
 * ID and token. Its parcel holds only these three fields.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户是否已被拉黑请求
 */

public class CheckSXRequestInfo extends BaseRequestValueInfo {

    // 用户id
    public long UserID;
    public String AccessToken;
    //查询的用户的id
    public long TUserID;

    public CheckSXRequestInfo(){}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.AccessToken);
        dest.writeLong(this.UserID);
        dest.writeLong(this.TUserID);
    }

    /**
     * super(in) is not called, so the base fields are filled by the no-arg BaseRequestValueInfo
     * constructor instead of being read from the parcel. The three reads follow the write order.
     */
    protected CheckSXRequestInfo(Parcel in) {
        this.AccessToken = in.readString();
        this.UserID = in.readLong();
        this.TUserID = in.readLong();
    }

    public static final Parcelable.Creator<CheckSXRequestInfo> CREATOR = new Parcelable.Creator<CheckSXRequestInfo>() {
        @Override
        public CheckSXRequestInfo createFromParcel(Parcel source) {
            return new CheckSXRequestInfo(source);
        }

        @Override
        public CheckSXRequestInfo[] newArray(int size) {
            return new CheckSXRequestInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
