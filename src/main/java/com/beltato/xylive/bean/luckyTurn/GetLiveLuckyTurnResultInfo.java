/*
 * Holds one lucky-turn result: star, multiple and multiple-price integers, a description, and a
 * list of LuckyLotteryPrizeInfo, made Parcelable for passing between Android components.
 * writeToParcel and the Parcel constructor share one fixed field order: the list first, then the
 * three ints, then the string.
 */
package com.beltato.xylive.bean.luckyTurn;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GetLiveLuckyTurnResultInfo implements Parcelable {
    public int LotteryStar;
    public int LotteryMultiple;
    public int LotteryMultiplePrice;
    public String LotteryDescription;

    public List<LuckyLotteryPrizeInfo> LotteryPrizeList;

    public GetLiveLuckyTurnResultInfo() {
    }

    /**
     * A null list written by writeTypedList comes back null here, not as an empty list, so readers
     * must check LotteryPrizeList before iterating.
     */
    protected GetLiveLuckyTurnResultInfo(Parcel in) {
        LotteryPrizeList = in.createTypedArrayList(LuckyLotteryPrizeInfo.CREATOR);
        LotteryStar = in.readInt();
        LotteryMultiple = in.readInt();
        LotteryMultiplePrice = in.readInt();
        LotteryDescription = in.readString();
    }

    public static final Creator<GetLiveLuckyTurnResultInfo> CREATOR = new Creator<GetLiveLuckyTurnResultInfo>() {
        @Override
        public GetLiveLuckyTurnResultInfo createFromParcel(Parcel in) {
            return new GetLiveLuckyTurnResultInfo(in);
        }

        @Override
        public GetLiveLuckyTurnResultInfo[] newArray(int size) {
            return new GetLiveLuckyTurnResultInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(LotteryPrizeList);
        dest.writeInt(LotteryStar);
        dest.writeInt(LotteryMultiple);
        dest.writeInt(LotteryMultiplePrice);
        dest.writeString(LotteryDescription);
    }
}
