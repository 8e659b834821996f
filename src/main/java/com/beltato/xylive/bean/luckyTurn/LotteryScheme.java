/*
 * Describes one lottery scheme: a numeric code, star, multiple and multiple-price values, a
 * description, a tag and the scheme's prize list. It is Parcelable on its own and also as an
 * element inside GetLiveLuckyTurnResultInfoV2, whose list is rebuilt through this CREATOR.
 */
package com.beltato.xylive.bean.luckyTurn;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LotteryScheme implements Parcelable{

    public int SchemeCode;
    public int LotteryStar;
    public int LotteryMultiple;
    public int LotteryMultiplePrice;
    public String LotteryDescription;
    public String SchemeTag;
    public List<LuckyLotteryPrizeInfo> LotteryPrizeList;

    public LotteryScheme() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // SchemeCode goes out first and the prize list second, unlike GetLiveLuckyTurnResultInfo,
        // which writes the list first. The constructor below mirrors this order exactly.
        dest.writeInt(this.SchemeCode);
        dest.writeTypedList(this.LotteryPrizeList);
        dest.writeInt(this.LotteryStar);
        dest.writeInt(this.LotteryMultiple);
        dest.writeInt(this.LotteryMultiplePrice);
        dest.writeString(this.LotteryDescription);
        dest.writeString(this.SchemeTag);
    }

    /**
     * Reads fields in writeToParcel's order, so a new field must be added at the same position in
     * both methods.
     */
    protected LotteryScheme(Parcel in) {
        this.SchemeCode = in.readInt();
        this.LotteryPrizeList = in.createTypedArrayList(LuckyLotteryPrizeInfo.CREATOR);
        this.LotteryStar = in.readInt();
        this.LotteryMultiple = in.readInt();
        this.LotteryMultiplePrice = in.readInt();
        this.LotteryDescription = in.readString();
        this.SchemeTag = in.readString();
    }

    public static final Creator<LotteryScheme> CREATOR = new Creator<LotteryScheme>() {
        @Override
        public LotteryScheme createFromParcel(Parcel source) {
            return new LotteryScheme(source);
        }

        @Override
        public LotteryScheme[] newArray(int size) {
            return new LotteryScheme[size];
        }
    };
}
