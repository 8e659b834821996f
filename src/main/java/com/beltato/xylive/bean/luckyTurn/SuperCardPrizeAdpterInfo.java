/*
 * Groups two SuperCardPrizeInfo entries with a receive status and a today flag, so one item holds
 * a pair of prizes. It is Parcelable like the other prize types.
 */
package com.beltato.xylive.bean.luckyTurn;

import android.os.Parcel;
import android.os.Parcelable;

public class SuperCardPrizeAdpterInfo implements Parcelable{

    public int ReceiveStatus;
    public boolean isToday;
    public SuperCardPrizeInfo prizeInfo1;
    public SuperCardPrizeInfo prizeInfo2;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ReceiveStatus);
        dest.writeByte(this.isToday ? (byte) 1 : (byte) 0);
        // prizeInfo1 must be written before prizeInfo2 and read back in that order. Each is
        // written with its class name, so the constructor passes SuperCardPrizeInfo's class
        // loader, and either one may be null.
        dest.writeParcelable(this.prizeInfo1, flags);
        dest.writeParcelable(this.prizeInfo2, flags);
    }

    public SuperCardPrizeAdpterInfo() {
    }

    protected SuperCardPrizeAdpterInfo(Parcel in) {
        this.ReceiveStatus = in.readInt();
        this.isToday = in.readByte() != 0;
        this.prizeInfo1 = in.readParcelable(SuperCardPrizeInfo.class.getClassLoader());
        this.prizeInfo2 = in.readParcelable(SuperCardPrizeInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<SuperCardPrizeAdpterInfo> CREATOR = new Parcelable.Creator<SuperCardPrizeAdpterInfo>() {
        @Override
        public SuperCardPrizeAdpterInfo createFromParcel(Parcel source) {
            return new SuperCardPrizeAdpterInfo(source);
        }

        @Override
        public SuperCardPrizeAdpterInfo[] newArray(int size) {
            return new SuperCardPrizeAdpterInfo[size];
        }
    };
}
