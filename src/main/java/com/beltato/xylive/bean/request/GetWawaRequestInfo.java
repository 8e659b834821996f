/*
 * Request for the doll list, carrying the user ID and access token after the parent's fields.
 * writeToParcel and the Parcel constructor both put UserID before AccessToken, so any new field
 * has to be added at the same position on both sides.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

/**
 * 获取娃娃列表请求类
 */

public class GetWawaRequestInfo extends BaseRequestValueInfo {

    public long UserID;
    public String AccessToken;

    public GetWawaRequestInfo(){

    }

    protected GetWawaRequestInfo(Parcel in) {
        super(in);
        UserID = in.readLong();
        AccessToken = in.readString();
    }

    public static final Creator<GetWawaRequestInfo> CREATOR = new Creator<GetWawaRequestInfo>() {
        @Override
        public GetWawaRequestInfo createFromParcel(Parcel in) {
            return new GetWawaRequestInfo(in);
        }

        @Override
        public GetWawaRequestInfo[] newArray(int size) {
            return new GetWawaRequestInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeLong(UserID);
        parcel.writeString(AccessToken);
    }
}
