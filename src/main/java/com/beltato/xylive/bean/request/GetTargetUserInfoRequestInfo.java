/*
 * Request for another user's information, naming both a live user and a target user as longs after
 * the parent's fields. writeToParcel writes LiveUserID and then TargetUserID, and the Parcel
 * constructor reads them in the same order. Because both are plain longs, swapping them on one
 * side would not fail; it would quietly exchange the two IDs.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

/**
 * Describe:获取目标用户信息
 */

public class GetTargetUserInfoRequestInfo extends BaseUserInfoRequestInfo {
    public long LiveUserID;
    public long TargetUserID;

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeLong(LiveUserID);
        parcel.writeLong(TargetUserID);
    }

    public GetTargetUserInfoRequestInfo() {

    }

    protected GetTargetUserInfoRequestInfo(Parcel in) {
        super(in);
        LiveUserID = in.readLong();
        TargetUserID = in.readLong();
    }

    public static final Creator<GetTargetUserInfoRequestInfo> CREATOR = new Creator<GetTargetUserInfoRequestInfo>() {
        @Override
        public GetTargetUserInfoRequestInfo createFromParcel(Parcel in) {
            return new GetTargetUserInfoRequestInfo(in);
        }

        @Override
        public GetTargetUserInfoRequestInfo[] newArray(int size) {
            return new GetTargetUserInfoRequestInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
