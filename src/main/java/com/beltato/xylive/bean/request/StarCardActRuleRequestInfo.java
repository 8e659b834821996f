/*
 * Holds the user id and token for a star-card rule request and copies them through an Android
 * Parcel: base fields first, then UserID and AccessToken. The Parcel constructor that CREATOR
 * calls reads them in the same order.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class StarCardActRuleRequestInfo extends BaseRequestValueInfo
{
    /**
     * 用户编号	正整数
     */
    public long UserID;
    /**
     * 有效用户令牌	key
     */
    public String AccessToken;

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.UserID);
        // UserID goes before AccessToken here, the reverse of some sibling requests, and the
        // Parcel constructor below must keep this order.
        dest.writeString(this.AccessToken);
    }

    public StarCardActRuleRequestInfo()
    {
    }

    protected StarCardActRuleRequestInfo(Parcel in)
    {
        super(in);
        this.UserID = in.readLong();
        this.AccessToken = in.readString();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Parcelable.Creator<StarCardActRuleRequestInfo> CREATOR = new Parcelable.Creator<StarCardActRuleRequestInfo>()
    {
        @Override
        public StarCardActRuleRequestInfo createFromParcel(Parcel source)
        {
            return new StarCardActRuleRequestInfo(source);
        }


        @Override
        public StarCardActRuleRequestInfo[] newArray(int size)
        {
            return new StarCardActRuleRequestInfo[size];
        }
    } ;
}
