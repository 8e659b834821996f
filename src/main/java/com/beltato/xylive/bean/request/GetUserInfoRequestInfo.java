/*
 * Request for the caller's own user information, holding an access token, the user ID, the
 * IsVistor value and a target user ID. Both directions handle the parent first, then a string, a
 * long, an int and a long, in that fixed order.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

/**
 * Describe:获取自己用户信息请求的信息
 */

public class GetUserInfoRequestInfo extends BaseRequestValueInfo {

    public String AccessToken;
    public long UserID;
    public int IsVistor;
    public long TargetUserID;

    public GetUserInfoRequestInfo() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(AccessToken);
        parcel.writeLong(UserID);
        parcel.writeInt(IsVistor);
        parcel.writeLong(TargetUserID);
    }

    /**
     * The reads must follow writeToParcel exactly, type for type. Reading an int where a long was
     * written, for example, would shift every field that comes after it.
     */
    protected GetUserInfoRequestInfo(Parcel in) {
        super(in);
        AccessToken = in.readString();
        UserID = in.readLong();
        IsVistor = in.readInt();
        TargetUserID = in.readLong();
    }

    public static final Creator<GetUserInfoRequestInfo> CREATOR = new Creator<GetUserInfoRequestInfo>() {
        @Override
        public GetUserInfoRequestInfo createFromParcel(Parcel in) {
            return new GetUserInfoRequestInfo(in);
        }

        @Override
        public GetUserInfoRequestInfo[] newArray(int size) {
            return new GetUserInfoRequestInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
