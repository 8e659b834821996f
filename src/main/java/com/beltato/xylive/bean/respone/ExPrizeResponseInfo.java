/*
 * Holds a prize-exchange reply that adds a user and a prize to the result, count and user list,
 * and passes it as a Parcelable. writeToParcel and the protected constructor must walk the fields
 * in the identical order: ints, the nested parcelable, the typed list, then longs and strings.
 * CREATOR is the hook Android uses to rebuild one instance or an array of them.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ExPrizeResponseInfo implements Parcelable
{
    public int BusCode;
    public ExResultInfo ExResult;
    public int ExUserCount;
    public List<StarActExchangeUserInfo> ExUserList;
    public long UserID;
    public String UserName;
    public String UserLiang;//等级图标
    public long PrizeID;
    public String PrizeName;

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(this.BusCode);
        // writeParcelable records the concrete class name before the contents. A null ExResult
        // therefore round-trips as null, and the reader needs a class loader that can see
        // ExResultInfo.
        dest.writeParcelable(this.ExResult, flags);
        dest.writeInt(this.ExUserCount);
        dest.writeTypedList(this.ExUserList);
        dest.writeLong(this.UserID);
        // Strings may be null, and readString returns null for them, so UserName, UserLiang and
        // PrizeName can be null after unparceling.
        dest.writeString(this.UserName);
        dest.writeString(this.UserLiang);
        dest.writeLong(this.PrizeID);
        dest.writeString(this.PrizeName);
    }

    public ExPrizeResponseInfo()
    {
    }

    protected ExPrizeResponseInfo(Parcel in)
    {
        this.BusCode = in.readInt();
        this.ExResult = in.readParcelable(ExResultInfo.class.getClassLoader());
        this.ExUserCount = in.readInt();
        this.ExUserList = in.createTypedArrayList(StarActExchangeUserInfo.CREATOR);
        this.UserID = in.readLong();
        this.UserName = in.readString();
        this.UserLiang = in.readString();
        this.PrizeID = in.readLong();
        this.PrizeName = in.readString();
    }

    public static final Creator<ExPrizeResponseInfo> CREATOR = new Creator<ExPrizeResponseInfo>()
    {
        @Override
        public ExPrizeResponseInfo createFromParcel(Parcel source)
        {
            return new ExPrizeResponseInfo(source);
        }

        @Override
        public ExPrizeResponseInfo[] newArray(int size)
        {
            return new ExPrizeResponseInfo[size];
        }
    };
}
