/*
 * Describes a prize entry keyed by DayKey, with type, name, image, count and receive status,
 * written to and read from a Parcel in that exact order. It is rebuilt both as a typed-list
 * element in SuperCardInfo and as a standalone Parcelable inside SuperCardPrizeAdpterInfo.
 */
package com.beltato.xylive.bean.luckyTurn;

import android.os.Parcel;
import android.os.Parcelable;

public class SuperCardPrizeInfo implements Parcelable{

    public int DayKey;
    public int PrizeType;
    public String PrizeName;
    public String PrizeImage;
    public int PrizeCount;
    public int ReceiveStatus;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The six fields go out as int, int, string, string, int, int, and the constructor reads
        // the same sequence. Inserting a field in one method without the other shifts every later
        // value.
        dest.writeInt(this.DayKey);
        dest.writeInt(this.PrizeType);
        dest.writeString(this.PrizeName);
        dest.writeString(this.PrizeImage);
        dest.writeInt(this.PrizeCount);
        dest.writeInt(this.ReceiveStatus);
    }

    public SuperCardPrizeInfo() {
    }

    protected SuperCardPrizeInfo(Parcel in) {
        this.DayKey = in.readInt();
        this.PrizeType = in.readInt();
        this.PrizeName = in.readString();
        this.PrizeImage = in.readString();
        this.PrizeCount = in.readInt();
        this.ReceiveStatus = in.readInt();
    }

    public static final Parcelable.Creator<SuperCardPrizeInfo> CREATOR = new Parcelable.Creator<SuperCardPrizeInfo>() {
        @Override
        public SuperCardPrizeInfo createFromParcel(Parcel source) {
            return new SuperCardPrizeInfo(source);
        }

        @Override
        public SuperCardPrizeInfo[] newArray(int size) {
            return new SuperCardPrizeInfo[size];
        }
    };
}
