/*
 * Holds one barrage lottery's id, prize name, begin and end times, star and RMB rewards, state,
 * winning user and prize count, and parcels all nine fields in declaration order. The Parcel
 * constructor reads them back in that order. Field types alternate between long, String and int,
 * and each read must use the same type as its matching write.
 */
package com.beltato.xylive.bean.ksong;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 弹幕抽奖    配置  信息类
 */
public class TVLotteryConfigInfo implements Parcelable {
    /**
     * All fields start at 0 or null, so an unset WinUserID reads as 0.
     */
    public TVLotteryConfigInfo() {
    }
    /**
     *  幸运编码
     */
    public long LotteryID;
    /**
     *  奖品名称
     */
    public String PrizeName;
    /**
     * 幸运抽奖开始时间
     */
    public long BeginTime;
    /**
     *  幸运抽奖结束时间（抽取时间）
     */
    public long EndTime;
    /**
     *  奖励的“星”
     */
    public int Star;
    /**
     *   奖励的人民币
     */
    public int RMB;
    /**
     *  状态
     */
    public int State;
    /**
     *  中奖用户编码
     */
    public long WinUserID;
    /**
     *  开奖数量
     */
    public int PrizeNum;
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.LotteryID);
        dest.writeString(this.PrizeName);
        // BeginTime and EndTime are adjacent longs, and Star, RMB and State are adjacent ints.
        // Reordering within either run on only one side would exchange values without any error.
        dest.writeLong(this.BeginTime);
        dest.writeLong(this.EndTime);
        dest.writeInt(this.Star);
        dest.writeInt(this.RMB);
        dest.writeInt(this.State);
        dest.writeLong(this.WinUserID);
        dest.writeInt(this.PrizeNum);
    }

    protected TVLotteryConfigInfo(Parcel in) {
        this.LotteryID = in.readLong();
        this.PrizeName = in.readString();
        this.BeginTime = in.readLong();
        this.EndTime = in.readLong();
        this.Star = in.readInt();
        this.RMB = in.readInt();
        this.State = in.readInt();
        this.WinUserID = in.readLong();
        this.PrizeNum = in.readInt();
    }

    public static final Creator<TVLotteryConfigInfo> CREATOR = new Creator<TVLotteryConfigInfo>() {
        @Override
        public TVLotteryConfigInfo createFromParcel(Parcel source) {
            return new TVLotteryConfigInfo(source);
        }

        @Override
        public TVLotteryConfigInfo[] newArray(int size) {
            return new TVLotteryConfigInfo[size];
        }
    };
}
