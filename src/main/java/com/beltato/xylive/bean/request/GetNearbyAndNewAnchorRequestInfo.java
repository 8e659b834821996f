/*
 * Request for nearby and new anchors that carries the user's ID and access token on top of the
 * parent's fields. writeToParcel and the Parcel constructor each handle the parent first through
 * super, then UserID as a long and AccessToken as a string. If the order changed on one side only,
 * the other side would misread every field after the change.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

/**
 * Describe:获取附近主播和新主播
 */

public class GetNearbyAndNewAnchorRequestInfo extends BaseRequestValueInfo {

    public long UserID;
    public String AccessToken;

    public GetNearbyAndNewAnchorRequestInfo(){}

    public static final Creator<GetNearbyAndNewAnchorRequestInfo> CREATOR = new Creator<GetNearbyAndNewAnchorRequestInfo>() {
        @Override
        public GetNearbyAndNewAnchorRequestInfo createFromParcel(Parcel in) {
            return new GetNearbyAndNewAnchorRequestInfo(in);
        }

        @Override
        public GetNearbyAndNewAnchorRequestInfo[] newArray(int size) {
            return new GetNearbyAndNewAnchorRequestInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel,i);
        parcel.writeLong(UserID);
        parcel.writeString(AccessToken);
    }

    protected GetNearbyAndNewAnchorRequestInfo(Parcel in) {
        super(in);
        UserID = in.readLong();
        AccessToken = in.readString();
    }
}
