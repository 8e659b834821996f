/*
 * Parcelable reply describing a card: business code, card id, name, count, picture URL and a
 * nested UserStarActInfo. writeToParcel and the protected constructor share one field order, with
 * primitives and strings first. The nested object comes last and is read with UserStarActInfo's
 * class loader.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

public class GetCardResponseInfo implements Parcelable
{
    public int BusCode;
    public long CardID;
    public String CardName;
    public int Count;
    public String CardPicUrl;
    public String LiveUserName;//播主名称
    public String LiveUserLiang;//播主等级
    public UserStarActInfo UserActInfo;

    public GetCardResponseInfo()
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
        dest.writeLong(this.CardID);
        dest.writeString(this.CardName);
        // Count is an int and CardID a long, and the reader uses readInt and readLong at the same
        // positions. Changing one field's width means changing both methods, because a long takes
        // eight bytes in the parcel and an int four.
        dest.writeInt(this.Count);
        dest.writeString(this.CardPicUrl);
        dest.writeParcelable(this.UserActInfo, flags);
    }

    protected GetCardResponseInfo(Parcel in)
    {
        this.BusCode = in.readInt();
        this.CardID = in.readLong();
        this.CardName = in.readString();
        this.Count = in.readInt();
        this.CardPicUrl = in.readString();
        this.UserActInfo = in.readParcelable(UserStarActInfo.class.getClassLoader());
    }

    public static final Creator<GetCardResponseInfo> CREATOR = new Creator<GetCardResponseInfo>()
    {
        @Override
        public GetCardResponseInfo createFromParcel(Parcel source)
        {
            return new GetCardResponseInfo(source);
        }

        @Override
        public GetCardResponseInfo[] newArray(int size)
        {
            return new GetCardResponseInfo[size];
        }
    };
}
