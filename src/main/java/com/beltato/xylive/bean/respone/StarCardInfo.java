/*
 * Describes one star card tied to a live user and carries it through Android Parcels, for example
 * inside the card list of StarCardTypeInfo. The Parcel constructor and writeToParcel pair up field
 * by field in the same order, eight values in all.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 卡牌实体
 */

public class StarCardInfo implements Parcelable {
    public long LiveUserID;
    public String LiveUserName;
    public String LiveUserLiang;
    public String CardPhoto;
    public String CardName;
    public long CardID;
    public int ShowOrder;
    /**
     * Defaults to zero when the object is built through the no-argument constructor. It is the
     * last value written and read, so a count set before parceling is kept.
     */
    public int ownerCount=0;

    public StarCardInfo(){}
    protected StarCardInfo(Parcel in) {
        LiveUserID = in.readLong();
        LiveUserName = in.readString();
        LiveUserLiang = in.readString();
        CardPhoto = in.readString();
        CardName = in.readString();
        CardID = in.readLong();
        ShowOrder = in.readInt();
        ownerCount = in.readInt();
    }
    public static final Creator<StarCardInfo> CREATOR = new Creator<StarCardInfo>() {
        @Override
        public StarCardInfo createFromParcel(Parcel in) {
            return new StarCardInfo(in);
        }

        @Override
        public StarCardInfo[] newArray(int size) {
            return new StarCardInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Two longs and one int sit among the strings, and the reader must consume exactly these types
     * in this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(LiveUserID);
        dest.writeString(LiveUserName);
        dest.writeString(LiveUserLiang);
        dest.writeString(CardPhoto);
        dest.writeString(CardName);
        dest.writeLong(CardID);
        dest.writeInt(ShowOrder);
        dest.writeInt(ownerCount);
    }
}
