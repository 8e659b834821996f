/*
 * Records one lottery outcome: a status code, a user name and a single LuckyLotteryPrizeInfo, all
 * carried through a Parcel.
 */
package com.beltato.xylive.bean.luckyTurn;

import android.os.Parcel;
import android.os.Parcelable;

public class LuckyLotteryInfo implements Parcelable{
    public int LotteryStatus;
    public String LotteryUserName;
    public LuckyLotteryPrizeInfo LotteryPrize;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.LotteryStatus);
        dest.writeString(this.LotteryUserName);
        // writeParcelable stores the prize's class name before its fields, so the constructor
        // needs LuckyLotteryPrizeInfo's class loader to rebuild it. A null prize is written as a
        // null marker and read back as null.
        dest.writeParcelable(this.LotteryPrize, flags);
    }

    public LuckyLotteryInfo() {
    }

    protected LuckyLotteryInfo(Parcel in) {
        this.LotteryStatus = in.readInt();
        this.LotteryUserName = in.readString();
        this.LotteryPrize = in.readParcelable(LuckyLotteryPrizeInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<LuckyLotteryInfo> CREATOR = new Parcelable.Creator<LuckyLotteryInfo>() {
        @Override
        public LuckyLotteryInfo createFromParcel(Parcel source) {
            return new LuckyLotteryInfo(source);
        }

        @Override
        public LuckyLotteryInfo[] newArray(int size) {
            return new LuckyLotteryInfo[size];
        }
    };
}
