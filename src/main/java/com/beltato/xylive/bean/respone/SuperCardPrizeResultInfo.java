/*
 * Wraps the list of super-card draw results so that it can pass through a Parcel as a single
 * object.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.luckyTurn.SuperCardPrizeInfo;

import java.util.List;

/**
 * 超值卡抽奖结果集合
 */
public class SuperCardPrizeResultInfo implements Parcelable{
    public List<SuperCardPrizeInfo>  SuperCardPrizeList;

    public SuperCardPrizeResultInfo(){}
    protected SuperCardPrizeResultInfo(Parcel in) {
        // Each entry is rebuilt with SuperCardPrizeInfo.CREATOR, matching writeTypedList in
        // writeToParcel. A list written as null reads back as null, and an empty list reads back
        // as empty.
        SuperCardPrizeList = in.createTypedArrayList(SuperCardPrizeInfo.CREATOR);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(SuperCardPrizeList);
    }

    public static final Creator<SuperCardPrizeResultInfo> CREATOR = new Creator<SuperCardPrizeResultInfo>() {
        @Override
        public SuperCardPrizeResultInfo createFromParcel(Parcel in) {
            return new SuperCardPrizeResultInfo(in);
        }

        @Override
        public SuperCardPrizeResultInfo[] newArray(int size) {
            return new SuperCardPrizeResultInfo[size];
        }
    };
}
