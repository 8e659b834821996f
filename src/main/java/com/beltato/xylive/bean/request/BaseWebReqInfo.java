/*
 * Request value with a user ID, access token and live ID on top of the base device fields, passed
 * between components as a Parcelable.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

/**************************************
 *
 * 项目名称：XY
 * 功能：基础类
 *
 **************************************/
public class BaseWebReqInfo extends BaseRequestValueInfo {

    // 用户ID
    public long UserID;

    // token
    public String AccessToken    ;

    // 直播ID
    public long LiveID;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the base fields, then UserID, AccessToken and LiveID; the Parcel constructor
        // reads them back in exactly this order.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.UserID);
        dest.writeString(this.AccessToken);
        dest.writeLong(this.LiveID);
    }

    public BaseWebReqInfo() {
    }

    /**
     * super(in) consumes the base fields first, so the reads below line up with writeToParcel.
     */
    protected BaseWebReqInfo(Parcel in) {
        super(in);
        this.UserID = in.readLong();
        this.AccessToken = in.readString();
        this.LiveID = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<BaseWebReqInfo> CREATOR = new Parcelable.Creator<BaseWebReqInfo>() {
        @Override
        public BaseWebReqInfo createFromParcel(Parcel source) {
            return new BaseWebReqInfo(source);
        }

        @Override
        public BaseWebReqInfo[] newArray(int size) {
            return new BaseWebReqInfo[size];
        }
    };
}
