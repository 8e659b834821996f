/*
 * Pet info request that adds a host ID to the user fields of its parent, writing it to a Parcel
 * after the parent's data and reading it back in the same order.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 宠物信息
 */

public class PetInfoRequestInfo extends BaseUserInfoRequestInfo {

    // 被抚摸或者抢劫的主播ID
    public long LiveUserID;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.LiveUserID);
    }

    public PetInfoRequestInfo() {
    }

    protected PetInfoRequestInfo(Parcel in) {
        // super(in) restores the parent's fields first so that the next readLong lands on
        // LiveUserID.
        super(in);
        this.LiveUserID = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PetInfoRequestInfo> CREATOR = new Parcelable.Creator<PetInfoRequestInfo>() {
        @Override
        public PetInfoRequestInfo createFromParcel(Parcel source) {
            return new PetInfoRequestInfo(source);
        }

        @Override
        public PetInfoRequestInfo[] newArray(int size) {
            return new PetInfoRequestInfo[size];
        }
    };
}
