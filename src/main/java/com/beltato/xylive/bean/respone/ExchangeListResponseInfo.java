/*
 * Bundles an exchange user count, a list of exchange users and a list of prizes into one
 * Parcelable. Both lists are written with writeTypedList and rebuilt with their element CREATORs,
 * in the order count, users, prizes. Swapping the two list calls on one side only would decode
 * user records with PrizeInfo.CREATOR.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ExchangeListResponseInfo implements Parcelable
{

    /**
     * ExUserCount is parceled as its own int and is not derived from ExUserList, so nothing here
     * makes it equal the list size.
     */
    public int ExUserCount;
    public List<StarActExchangeUserInfo> ExUserList;
    public List<PrizeInfo> PrizeList;


    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(this.ExUserCount);
        dest.writeTypedList(this.ExUserList);
        dest.writeTypedList(this.PrizeList);
    }

    public ExchangeListResponseInfo()
    {
    }

    protected ExchangeListResponseInfo(Parcel in)
    {
        this.ExUserCount = in.readInt();
        this.ExUserList = in.createTypedArrayList(StarActExchangeUserInfo.CREATOR);
        this.PrizeList = in.createTypedArrayList(PrizeInfo.CREATOR);
    }

    public static final Creator<ExchangeListResponseInfo> CREATOR = new Creator<ExchangeListResponseInfo>()
    {
        @Override
        public ExchangeListResponseInfo createFromParcel(Parcel source)
        {
            return new ExchangeListResponseInfo(source);
        }

        @Override
        public ExchangeListResponseInfo[] newArray(int size)
        {
            return new ExchangeListResponseInfo[size];
        }
    };
}
