/*
 * Holds the user id and token for a star-card prize exchange and copies them through an Android
 * Parcel. The write and read order matches the rule request beside it, but each Creator builds its
 * own type, so a parcel must be read with the Creator of the class that wrote it.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class StarCardExchangPrizeRequstInfo extends BaseRequestValueInfo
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
        dest.writeString(this.AccessToken);
    }

    public StarCardExchangPrizeRequstInfo()
    {
    }

    protected StarCardExchangPrizeRequstInfo(Parcel in)
    {
        super(in);
        this.UserID = in.readLong();
        // A null AccessToken written by writeString comes back as null here, not as an empty
        // string.
        this.AccessToken = in.readString();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Parcelable.Creator<StarCardExchangPrizeRequstInfo> CREATOR = new Parcelable
            .Creator<StarCardExchangPrizeRequstInfo>()
    {
        @Override
        public StarCardExchangPrizeRequstInfo createFromParcel(Parcel source)
        {
            return new StarCardExchangPrizeRequstInfo(source);
        }


        @Override
        public StarCardExchangPrizeRequstInfo[] newArray(int size)
        {
            return new StarCardExchangPrizeRequstInfo[size];
        }
    } ;
}
