/*
 * Holds the user id, token and live-room owner id for a star ranking request and copies them
 * through an Android Parcel. writeToParcel writes the base fields, then UserID, AccessToken and
 * LiveUserID, and the Parcel constructor that CREATOR calls reads them in the same order.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class StarRankReqInfo extends BaseRequestValueInfo
{
    /**
     * 用户编号	正整数
     */
    public long UserID;
    /**
     * 有效用户令牌	key
     */
    public String AccessToken;
    /**
     * 直播间对应用户编号	正整数
     */
    public long LiveUserID;

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.UserID);
        dest.writeString(this.AccessToken);
        dest.writeLong(this.LiveUserID);
    }

    public StarRankReqInfo()
    {
    }

    protected StarRankReqInfo(Parcel in)
    {
        super(in);
        this.UserID = in.readLong();
        this.AccessToken = in.readString();
        // LiveUserID is read last because it was written last; reading it before AccessToken would
        // take part of the string data as the long.
        this.LiveUserID = in.readLong();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Parcelable.Creator<StarRankReqInfo> CREATOR = new Parcelable.Creator<StarRankReqInfo>()
    {
        @Override
        public StarRankReqInfo createFromParcel(Parcel source)
        {
            return new StarRankReqInfo(source);
        }


        @Override
        public StarRankReqInfo[] newArray(int size)
        {
            return new StarRankReqInfo[size];
        }
    } ;
}
