/*
 * Carries one page of lucky-prize history, a list of LuckyLotteryPrizeInfo plus its PageInfo,
 * through Android Parcels. writeToParcel writes the list before the page info. The Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package com.beltato.xylive.bean.luckyTurn;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.PageInfo;

import java.util.List;

public class GetLiveLuckyPrizeHistoryResultInfo implements  Parcelable{

    public PageInfo Pages;
    public List<LuckyLotteryPrizeInfo> List;

    public GetLiveLuckyPrizeHistoryResultInfo() {
    }

    /**
     * Reads the list first and Pages second. Swapping the order here or in writeToParcel would
     * misread the stream.
     */
    protected GetLiveLuckyPrizeHistoryResultInfo(Parcel in) {
        List = in.createTypedArrayList(LuckyLotteryPrizeInfo.CREATOR);
        Pages = in.readParcelable(PageInfo.class.getClassLoader());
    }

    public static final Creator<GetLiveLuckyPrizeHistoryResultInfo> CREATOR = new Creator<GetLiveLuckyPrizeHistoryResultInfo>() {
        @Override
        public GetLiveLuckyPrizeHistoryResultInfo createFromParcel(Parcel in) {
            return new GetLiveLuckyPrizeHistoryResultInfo(in);
        }

        @Override
        public GetLiveLuckyPrizeHistoryResultInfo[] newArray(int size) {
            return new GetLiveLuckyPrizeHistoryResultInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(List);
        dest.writeParcelable(Pages, flags);
    }
}
