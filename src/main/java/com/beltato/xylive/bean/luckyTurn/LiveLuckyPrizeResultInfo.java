/*
 * Pairs a star count, kept as a long, with a list of LuckyLotteryPrizeInfo. It writes both to a
 * Parcel, the list first and then the long, and reads them back in the same order.
 */
package com.beltato.xylive.bean.luckyTurn;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LiveLuckyPrizeResultInfo implements Parcelable {

    public long UserStar;
    public List<LuckyLotteryPrizeInfo> LotteryPrizeList;

    public LiveLuckyPrizeResultInfo() {
    }

    protected LiveLuckyPrizeResultInfo(Parcel in) {
        LotteryPrizeList = in.createTypedArrayList(LuckyLotteryPrizeInfo.CREATOR);
        // Must be readLong to match writeLong in writeToParcel; reading an int here would misread
        // the stored value.
        UserStar = in.readLong();
    }

    public static final Creator<LiveLuckyPrizeResultInfo> CREATOR = new Creator<LiveLuckyPrizeResultInfo>() {
        @Override
        public LiveLuckyPrizeResultInfo createFromParcel(Parcel in) {
            return new LiveLuckyPrizeResultInfo(in);
        }

        @Override
        public LiveLuckyPrizeResultInfo[] newArray(int size) {
            return new LiveLuckyPrizeResultInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(LotteryPrizeList);
        dest.writeLong(UserStar);
    }
}
