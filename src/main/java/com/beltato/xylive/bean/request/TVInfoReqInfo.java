/*
 * Holds the token, user id and live-room owner id for a TV info request and copies them through an
 * Android Parcel. Base fields go first, and the three fields here are written and read in the same
 * order through CREATOR.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class TVInfoReqInfo extends BaseRequestValueInfo
{
    /**
     * 有效用户令牌	key
     */
    public String AccessToken;
    /**
     * 用户编号	正整数
     */
    public long UserID;
    /**
     * 直播间对应用户编号	正整数
     */
    public long LiveUserID;

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        // AccessToken leads here, while StarRankReqInfo, which has the same three fields, writes
        // UserID first; each class only has to agree with its own constructor.
        dest.writeString(this.AccessToken);
        dest.writeLong(this.UserID);
        dest.writeLong(this.LiveUserID);
    }

    public TVInfoReqInfo()
    {
    }

    protected TVInfoReqInfo(Parcel in)
    {
        super(in);
        this.AccessToken = in.readString();
        this.UserID = in.readLong();
        this.LiveUserID = in.readLong();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Parcelable.Creator<TVInfoReqInfo> CREATOR = new Parcelable.Creator<TVInfoReqInfo>()
    {
        @Override
        public TVInfoReqInfo createFromParcel(Parcel source)
        {
            return new TVInfoReqInfo(source);
        }


        @Override
        public TVInfoReqInfo[] newArray(int size)
        {
            return new TVInfoReqInfo[size];
        }
    } ;
}
