/*
 * Holds a vote's type, round, start time, duration and countdown, and copies them through a
 * Parcel. writeToParcel and the protected constructor mirror each other field by field, and
 * CREATOR lets the framework invoke that constructor.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 投票状态信息实体类
 */

public class VoteStateInfo implements Parcelable {

    /**
     * 投票类型
     */
    public int VoteType;


    /**
     * 开启第几轮
     */
    public int Round;

    /**
     * 开始投票时间
     */
    public long BeginVoteTime;

    /**
     * 投票时长
     */
    public long VoteTime;

    /**
     * 投票倒计时时长
     */
    public int CountDown;

    public VoteStateInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The payload is int, int, long, long, int, so its fixed size is 4 + 4 + 8 + 8 + 4 = 28
        // bytes; reading any field with the wrong width misaligns every later field.
        dest.writeInt(this.VoteType);
        dest.writeInt(this.Round);
        dest.writeLong(this.BeginVoteTime);
        dest.writeLong(this.VoteTime);
        dest.writeInt(this.CountDown);
    }

    protected VoteStateInfo(Parcel in) {
        this.VoteType = in.readInt();
        this.Round = in.readInt();
        this.BeginVoteTime = in.readLong();
        this.VoteTime = in.readLong();
        this.CountDown = in.readInt();
    }

    public static final Creator<VoteStateInfo> CREATOR = new Creator<VoteStateInfo>() {
        @Override
        public VoteStateInfo createFromParcel(Parcel source) {
            return new VoteStateInfo(source);
        }

        @Override
        public VoteStateInfo[] newArray(int size) {
            return new VoteStateInfo[size];
        }
    };
}
