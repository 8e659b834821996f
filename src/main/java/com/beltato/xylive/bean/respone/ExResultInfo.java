/*
 * Flat value object for a single exchange result, made of one int, five longs and two strings, so
 * no class loader is needed to rebuild it. The protected constructor reads in exactly the order
 * writeToParcel writes. Adding a field to one side only shifts every value after it: for example,
 * a new long written after OrderID would make NobilityExpire receive that long instead.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

/**
 兑换结果
 */

public class ExResultInfo implements Parcelable
{

    public int PrizeType;
    public long PrizeValue;
    public long OrderID;
    public long NobilityExpire;
    public long SkillExpire;
    public long UserStar;
    public String PrizeName;
    public String PrizePicUrl;


    public ExResultInfo()
    {
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(this.PrizeType);
        dest.writeLong(this.PrizeValue);
        dest.writeLong(this.OrderID);
        dest.writeLong(this.NobilityExpire);
        dest.writeLong(this.SkillExpire);
        dest.writeLong(this.UserStar);
        dest.writeString(this.PrizeName);
        dest.writeString(this.PrizePicUrl);
    }

    protected ExResultInfo(Parcel in)
    {
        this.PrizeType = in.readInt();
        this.PrizeValue = in.readLong();
        this.OrderID = in.readLong();
        this.NobilityExpire = in.readLong();
        this.SkillExpire = in.readLong();
        this.UserStar = in.readLong();
        this.PrizeName = in.readString();
        this.PrizePicUrl = in.readString();
    }

    /**
     * Classes such as ExPrizeInfo rebuild this one through readParcelable, which finds this static
     * field by name. It must stay public static final and be named CREATOR.
     */
    public static final Creator<ExResultInfo> CREATOR = new Creator<ExResultInfo>()
    {
        @Override
        public ExResultInfo createFromParcel(Parcel source)
        {
            return new ExResultInfo(source);
        }

        @Override
        public ExResultInfo[] newArray(int size)
        {
            return new ExResultInfo[size];
        }
    };
}
