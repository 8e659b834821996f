/*
 * Wraps a list of LotteryScheme entries so it can travel in a Parcel. Each scheme is written and
 * rebuilt by LotteryScheme's own writeToParcel and CREATOR.
 */
package com.beltato.xylive.bean.luckyTurn;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GetLiveLuckyTurnResultInfoV2 implements Parcelable{

    public List<LotteryScheme> LotteryScheme_2;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(LotteryScheme_2);
    }

    public GetLiveLuckyTurnResultInfoV2() {
    }

    protected GetLiveLuckyTurnResultInfoV2(Parcel in) {
        // Uses LotteryScheme.CREATOR for each element, so the element layout is set entirely by
        // LotteryScheme. A null list comes back as null.
        LotteryScheme_2 = in.createTypedArrayList(LotteryScheme.CREATOR);
    }

    public static final Creator<GetLiveLuckyTurnResultInfoV2> CREATOR = new Creator<GetLiveLuckyTurnResultInfoV2>() {
        @Override
        public GetLiveLuckyTurnResultInfoV2 createFromParcel(Parcel source) {
            return new GetLiveLuckyTurnResultInfoV2(source);
        }

        @Override
        public GetLiveLuckyTurnResultInfoV2[] newArray(int size) {
            return new GetLiveLuckyTurnResultInfoV2[size];
        }
    };
}
