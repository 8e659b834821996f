/*
 * Gift query request that adds a target live user ID and a query type to the user fields of its
 * parent. Both are written to a Parcel after the parent's data and read back in the same order.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 查询礼品信息
 */

public class PKQueryGiftResInfo extends BaseUserInfoRequestInfo {
    /**
     * The no-arg constructor leaves both fields at 0, so callers set QueryType to one of the
     * listed values.
     */
    public PKQueryGiftResInfo() {

    }

    //被赠送者ID
    public long LiveUserID;

    // 1=查询可以赠送的礼品列表，2=查询已抢到的礼品列表，3=查询一个红包内的所有用户（领取者）
    public int QueryType;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.LiveUserID);
        dest.writeInt(this.QueryType);
    }

    protected PKQueryGiftResInfo(Parcel in) {
        super(in);
        this.LiveUserID = in.readLong();
        // QueryType is read as an int after the LiveUserID long, matching writeToParcel.
        this.QueryType = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PKQueryGiftResInfo> CREATOR = new Parcelable.Creator<PKQueryGiftResInfo>() {
        @Override
        public PKQueryGiftResInfo createFromParcel(Parcel source) {
            return new PKQueryGiftResInfo(source);
        }

        @Override
        public PKQueryGiftResInfo[] newArray(int size) {
            return new PKQueryGiftResInfo[size];
        }
    };
}
