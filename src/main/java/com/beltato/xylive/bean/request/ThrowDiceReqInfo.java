/*
 * Holds the token, user id, room id, throw count and live-room owner id for a dice-throw request
 * and copies them through an Android Parcel. Base fields come first, then the five fields here in
 * one fixed order, which the Parcel constructor used by CREATOR repeats.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class ThrowDiceReqInfo extends BaseRequestValueInfo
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
     * 直播间编号	正整数
     */
    public long LiveID;
    /**
     * 投掷次数	少于等于用户的投掷次数
     */
    public int Count;
    /**
     * 直播间对应用户编号	正整数
     */
    public long LiveUserID;

    public ThrowDiceReqInfo()
    {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        dest.writeString(this.AccessToken);
        dest.writeLong(this.UserID);
        dest.writeLong(this.LiveID);
        // Count is an int between two longs, so it must be read with readInt at this spot; a
        // readLong here would swallow Count and the start of LiveUserID and misread every later
        // value.
        dest.writeInt(this.Count);
        dest.writeLong(this.LiveUserID);
    }

    protected ThrowDiceReqInfo(Parcel in)
    {
        super(in);
        this.AccessToken = in.readString();
        this.UserID = in.readLong();
        this.LiveID = in.readLong();
        this.Count = in.readInt();
        this.LiveUserID = in.readLong();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Parcelable.Creator<ThrowDiceReqInfo> CREATOR = new Parcelable.Creator<ThrowDiceReqInfo>()
    {
        @Override
        public ThrowDiceReqInfo createFromParcel(Parcel source)
        {
            return new ThrowDiceReqInfo(source);
        }


        @Override
        public ThrowDiceReqInfo[] newArray(int size)
        {
            return new ThrowDiceReqInfo[size];
        }
    } ;
}
