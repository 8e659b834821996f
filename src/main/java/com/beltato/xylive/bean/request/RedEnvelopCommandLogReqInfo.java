/*
 * Carries the values for querying a red envelope claim record across an Android Parcel:
 * AccessToken, UserID, LiveUserID, RPID and a Password string. The Parcel constructor, which
 * CREATOR calls, reads the fields in the order writeToParcel writes them, after the base class
 * part on both sides.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p>Title:RedEnvelopCommandLogReqInfo</p>
 * <p>Description:红包领取记录</p>
 */
public class RedEnvelopCommandLogReqInfo extends BaseRequestValueInfo {
    public String AccessToken;
    public long UserID;
    public long LiveUserID;
    public long RPID;
    public String Password;

    public RedEnvelopCommandLogReqInfo() {
    }

    protected RedEnvelopCommandLogReqInfo(Parcel in) {
        super(in);
        this.AccessToken = in.readString();
        this.UserID = in.readLong();
        this.LiveUserID = in.readLong();
        this.RPID = in.readLong();
        this.Password = in.readString();
    }

    public static final Parcelable.Creator<RedEnvelopCommandLogReqInfo> CREATOR = new Parcelable.Creator<RedEnvelopCommandLogReqInfo>() {
        @Override
        public RedEnvelopCommandLogReqInfo createFromParcel(Parcel in) {
            return new RedEnvelopCommandLogReqInfo(in);
        }

        @Override
        public RedEnvelopCommandLogReqInfo[] newArray(int size) {
            return new RedEnvelopCommandLogReqInfo[size];
        }
    };

    /**
     * Writes the access token first and the numeric IDs after it. This string-then-longs order
     * differs from the field declarations but matches the constructor, which is what the Parcel
     * format depends on.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.AccessToken);
        dest.writeLong(this.UserID);
        dest.writeLong(this.LiveUserID);
        dest.writeLong(this.RPID);
        dest.writeString(this.Password);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
