/*
 * Pairs a card id with how many of that card the user owns, and parcels the two as a long followed
 * by an int.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 卡信息
 */
public class MyCardInfo implements Parcelable {
    /*CardID	Long	Y	卡号ID
    Count	Int	Y	拥有数量*/
    public long  CardID;
    public int Count;

    public MyCardInfo(){}

    protected MyCardInfo(Parcel in) {
        // The long must be read before the int to match writeToParcel; in any other order both
        // values come back wrong.
        CardID       =    in.readLong();
        Count = in.readInt();
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(CardID);
        dest.writeInt(Count);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MyCardInfo> CREATOR = new Creator<MyCardInfo>() {
        @Override
        public MyCardInfo createFromParcel(Parcel in) {
            return new MyCardInfo(in);
        }

        @Override
        public MyCardInfo[] newArray(int size) {
            return new MyCardInfo[size];
        }
    };
}
