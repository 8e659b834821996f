/*
 * Sets the alias stealth state for a user in a given live room and parcels the request.
 * AccessToken, UserID, StealthStatus and LiveID follow the base class data in that order, and the
 * protected constructor reads them back the same way.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

/**
 * 马甲隐身设置请求
 */

public class MysteryStealthSetReqInfo extends BaseRequestValueInfo {
    public String AccessToken;
    public long UserID;
    // 当前的隐身状态0关闭，1开启(前台默认同步传过来的状态)
    public int StealthStatus;
    public long LiveID;

    public MysteryStealthSetReqInfo() {
    }

    @Override
    public int describeContents() {
        // Delegates to the base class, where sibling requests return 0 directly, so any change to
        // the base's describeContents carries over here.
        return super.describeContents();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.AccessToken);
        dest.writeLong(this.UserID);
        dest.writeInt(this.StealthStatus);
        dest.writeLong(this.LiveID);
    }

    protected MysteryStealthSetReqInfo(Parcel in) {
        super(in);
        this.AccessToken = in.readString();
        this.UserID = in.readLong();
        this.StealthStatus = in.readInt();
        this.LiveID = in.readLong();
    }

    public static final Creator<MysteryStealthSetReqInfo> CREATOR = new Creator<MysteryStealthSetReqInfo>() {
        @Override
        public MysteryStealthSetReqInfo createFromParcel(Parcel source) {
            return new MysteryStealthSetReqInfo(source);
        }

        @Override
        public MysteryStealthSetReqInfo[] newArray(int size) {
            return new MysteryStealthSetReqInfo[size];
        }
    };
}
