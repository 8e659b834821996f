/*
 * Models one lucky-turn prize with thirteen fields: id, type, name, count, recharge ratio and
 * limit, index, show order, a time string, two image strings, probability and number. The
 * Parcelable round trip writes and reads those thirteen fields in one fixed order. Equality is
 * defined by PrizeID alone and the natural order by PrizeShowOrder. As a result, List.contains and
 * indexOf match prizes by id, and Collections.sort arranges them by show order.
 */
package com.beltato.xylive.bean.luckyTurn;

import android.os.Parcel;
import android.os.Parcelable;

public class LuckyLotteryPrizeInfo implements Parcelable,Comparable<LuckyLotteryPrizeInfo>{

    public long PrizeID;
    public int PrizeType;
    public String PrizeName;
    public int PrizeCount;
    public int RechargeRatio;
    public int RechargeLimit;
    public int PrizeIndex;
    public int PrizeShowOrder;
    public String CreateTime;
    public String PrizeImage;
    public String PrizeImage2;
    public int LotteryProbability;
    public int PrizeNumber;

    public LuckyLotteryPrizeInfo() {
    }

    /** Prizes are equal when their PrizeID matches. */
    @Override
    public boolean equals(Object obj) {
        // A prize with PrizeID 7 equals any other prize with PrizeID 7, even if their names,
        // images or counts differ.
        if(obj instanceof  LuckyLotteryPrizeInfo){
            return this.PrizeID == ((LuckyLotteryPrizeInfo) obj).PrizeID;
        }
        // Any other type, or null, falls through to Object.equals, which compares identity, so the
        // result is false.
        return super.equals(obj);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(PrizeID);
        dest.writeInt(PrizeType);
        dest.writeString(PrizeName);
        dest.writeInt(PrizeCount);
        dest.writeInt(RechargeRatio);
        dest.writeInt(RechargeLimit);
        dest.writeInt(PrizeIndex);
        dest.writeInt(PrizeShowOrder);
        dest.writeString(CreateTime);
        dest.writeString(PrizeImage);
        dest.writeString(PrizeImage2);
        dest.writeInt(LotteryProbability);
        dest.writeInt(PrizeNumber);
    }

    protected LuckyLotteryPrizeInfo(Parcel in) {
        PrizeID = in.readLong();
        PrizeType = in.readInt();
        PrizeName = in.readString();
        PrizeCount = in.readInt();
        RechargeRatio = in.readInt();
        RechargeLimit = in.readInt();
        PrizeIndex = in.readInt();
        PrizeShowOrder = in.readInt();
        CreateTime = in.readString();
        PrizeImage = in.readString();
        PrizeImage2 = in.readString();
        LotteryProbability = in.readInt();
        PrizeNumber = in.readInt();
    }

    public static final Parcelable.Creator<LuckyLotteryPrizeInfo> CREATOR = new Parcelable.Creator<LuckyLotteryPrizeInfo>() {
        @Override
        public LuckyLotteryPrizeInfo createFromParcel(Parcel source) {
            return new LuckyLotteryPrizeInfo(source);
        }

        @Override
        public LuckyLotteryPrizeInfo[] newArray(int size) {
            return new LuckyLotteryPrizeInfo[size];
        }
    };

    /** Orders prizes by PrizeShowOrder, ascending. */
    @Override
    public int compareTo(LuckyLotteryPrizeInfo other) {
        // Subtraction gives a negative value when this prize shows earlier. For example, show
        // order 3 against 5 yields -2, so the 3 sorts first; equal orders yield 0.
        return this.PrizeShowOrder-other.PrizeShowOrder;
    }
}
