/*
 * Parcelable record of one ranking gift entry. writeToParcel and the protected constructor called
 * by CREATOR both use the order long ID, name, icon, int count, int prize type, rank name. The
 * public no-arg constructor leaves the numbers at zero and the strings null, for callers that fill
 * the fields directly.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * PK pk排行榜 ------
 */
public class PKGiftInfo implements Parcelable
{
    public long GiftID;//礼物ID

    public String GiftName;//礼物名字

    public String GiftIcon;//礼物图标

    public int GiftCount;//礼物数量

    public int PrizeType;//礼物类型

    public String RankName;

    public PKGiftInfo(){};
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeLong(this.GiftID);
        dest.writeString(this.GiftName);
        dest.writeString(this.GiftIcon);
        dest.writeInt(this.GiftCount);
        dest.writeInt(this.PrizeType);
        dest.writeString(this.RankName);
    }

    protected PKGiftInfo(Parcel in)
    {
        this.GiftID = in.readLong();
        this.GiftName = in.readString();
        this.GiftIcon = in.readString();
        this.GiftCount = in.readInt();
        this.PrizeType = in.readInt();
        // RankName is read last here and written last in writeToParcel. Any new field must sit at
        // the same position on both sides.
        this.RankName = in.readString();
    }

    public static final Parcelable.Creator<PKGiftInfo> CREATOR = new Parcelable.Creator<PKGiftInfo>()
    {
        @Override
        public PKGiftInfo createFromParcel(Parcel source)
        {
            return new PKGiftInfo(source);
        }

        @Override
        public PKGiftInfo[] newArray(int size)
        {
            return new PKGiftInfo[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }
}
