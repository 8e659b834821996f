/*
 * Holds one prize inside an exchanged star card and moves it across Android Parcel boundaries. The
 * Parcel constructor reads the fields in exactly the order writeToParcel writes them, so the two
 * must change together.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 已兑换卡牌内的奖品实体
 */

public class StarCardExchangedPrizeInfo implements Parcelable {
    public long PrizeID;
    public String PrizeName;
    public String PicUrl;
    public int Count;

    public StarCardExchangedPrizeInfo(){}
    /**
     * Reads PrizeID as a long, then the name, the picture URL and the count. A mismatch in type or
     * order with writeToParcel would shift every later field.
     */
    protected StarCardExchangedPrizeInfo(Parcel in) {
        PrizeID = in.readLong();
        PrizeName = in.readString();
        PicUrl = in.readString();
        Count = in.readInt();
    }

    public static final Creator<StarCardExchangedPrizeInfo> CREATOR = new Creator<StarCardExchangedPrizeInfo>() {
        @Override
        public StarCardExchangedPrizeInfo createFromParcel(Parcel in) {
            return new StarCardExchangedPrizeInfo(in);
        }

        @Override
        public StarCardExchangedPrizeInfo[] newArray(int size) {
            return new StarCardExchangedPrizeInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(PrizeID);
        dest.writeString(PrizeName);
        dest.writeString(PicUrl);
        dest.writeInt(Count);
    }
}
