/*
 * Holds the lucky wheel draw settings, namely whether the draw is on, the prize count and the
 * wheel image, and moves them through a Parcel.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 转盘抽奖信息
 */

public class LuckyTurnResultInfo implements Parcelable {
    public int LotteryStatus;//		Y	转盘抽奖状态 0:未开启 1:已开启
    public int LotteryPrizeCount;//	Y	礼物数量(由礼物十等分生成)
    public String LotteryImage;//	Y	转盘抽奖图片

    public LuckyTurnResultInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel order is status, then image, then count, which differs from the field
        // declaration order. The Parcel constructor follows this same order, so a new field must
        // be added at matching positions in both.
        dest.writeInt(this.LotteryStatus);
        dest.writeString(this.LotteryImage);
        dest.writeInt(this.LotteryPrizeCount);
    }

    protected LuckyTurnResultInfo(Parcel in) {
        this.LotteryStatus = in.readInt();
        this.LotteryImage = in.readString();
        this.LotteryPrizeCount = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LuckyTurnResultInfo> CREATOR = new Creator<LuckyTurnResultInfo>() {
        @Override
        public LuckyTurnResultInfo createFromParcel(Parcel in) {
            return new LuckyTurnResultInfo(in);
        }

        @Override
        public LuckyTurnResultInfo[] newArray(int size) {
            return new LuckyTurnResultInfo[size];
        }
    };
}
