/*
 * Carries an exchange-prize result between Android components as a Parcelable. writeToParcel
 * flattens the fields in a fixed order, and the protected Parcel constructor, reached through
 * CREATOR, reads them back in that same order. Nested objects go through their own Parcelable
 * code, and the user list goes through StarActExchangeUserInfo.CREATOR. The two orders must match
 * exactly, or every later field is misread.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.IMMsgDataInfo;

import java.util.List;

public class ExPrizeInfo implements Parcelable
{
    public int BusCode;
    public ExResultInfo ExResult;
    public int ExUserCount;
    public List<StarActExchangeUserInfo> ExUserList;

    public IMMsgDataInfo IMMsg;

    public ExPrizeInfo()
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
        dest.writeInt(this.BusCode);
        dest.writeParcelable(this.ExResult, flags);
        dest.writeInt(this.ExUserCount);
        // A null list is written as a length of -1 and read back as null, while an empty list
        // comes back as an empty ArrayList.
        dest.writeTypedList(this.ExUserList);
        dest.writeParcelable(this.IMMsg, flags);
    }

    protected ExPrizeInfo(Parcel in)
    {
        this.BusCode = in.readInt();
        this.ExResult = in.readParcelable(ExResultInfo.class.getClassLoader());
        this.ExUserCount = in.readInt();
        this.ExUserList = in.createTypedArrayList(StarActExchangeUserInfo.CREATOR);
        this.IMMsg = in.readParcelable(IMMsgDataInfo.class.getClassLoader());
    }

    public static final Creator<ExPrizeInfo> CREATOR = new Creator<ExPrizeInfo>()
    {
        @Override
        public ExPrizeInfo createFromParcel(Parcel source)
        {
            return new ExPrizeInfo(source);
        }

        @Override
        public ExPrizeInfo[] newArray(int size)
        {
            return new ExPrizeInfo[size];
        }
    };
}
