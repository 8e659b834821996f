/*
 * Holds a request with a ControlUserID and a LiveUserID, sent by the user named in UserID with its
 * access token, and parcels it. writeToParcel writes the base part first, then UserID,
 * AccessToken, ControlUserID and LiveUserID, and the Parcel constructor reads them in that same
 * order.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

/**
 * Description 直播间场控设置 请求
 */

public class ControlerRequestInfo extends BaseRequestValueInfo{
    public long UserID;
    public String AccessToken;
    public  long ControlUserID ;
    public long LiveUserID ;

    public ControlerRequestInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.UserID);
        dest.writeString(this.AccessToken);
        dest.writeLong(this.ControlUserID);
        dest.writeLong(this.LiveUserID);
    }

    /**
     * Base data is read first because writeToParcel also writes it first. ControlUserID and
     * LiveUserID must not be swapped: both are longs, so a swap would go unnoticed.
     */
    protected ControlerRequestInfo(Parcel in) {
        super(in);
        this.UserID = in.readLong();
        this.AccessToken = in.readString();
        this.ControlUserID = in.readLong();
        this.LiveUserID = in.readLong();
    }

    public static final Creator<ControlerRequestInfo> CREATOR = new Creator<ControlerRequestInfo>() {
        @Override
        public ControlerRequestInfo createFromParcel(Parcel source) {
            return new ControlerRequestInfo(source);
        }

        @Override
        public ControlerRequestInfo[] newArray(int size) {
            return new ControlerRequestInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
