/*
 * Holds the numbers for one activity task and moves them through a Parcel: progress values,
 * completion count, rank, a fan's user record, resource and business codes, text labels and a
 * background picture. writeToParcel writes fifteen values, and the parcel constructor reads them
 * back in the same order with the same widths, so both lists must change together. The two nested
 * Parcelables are written with their class name, so readParcelable can rebuild them with the class
 * loader it is given.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CommonLiveActInfo implements Parcelable {
    public long ActKey;
    // 兑换比例
    public float ExchangeRatio;
    // 活动任务的总价值
    public double TotalDistanceValue;
    // 完成次数所需要的价值
    public double CompletedNeedValue;
    // 当前值
    public double CurrentValue;
    // 已完成次数
    public int CompletedCount;
    // 名次
    public int Rank;

    public BaseUserInfo FansUserInfo;
    public double FansTotalDistanceValue;

    // 资源码
    public long ResourceCode;
    // 业务码
    public long BuzCode;

    // 红包的资源码
    public long RedPacketResourceCode;
    // 红包的业务码
    public long RedPacketBuzCode;

    //说明文字
    public Chargcters Chargcter;

    //背景图
    public String BackGroundPic;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ActKey);
        // ExchangeRatio is a float while its neighbours are doubles, so the read at this same
        // position must use readFloat.
        dest.writeFloat(this.ExchangeRatio);
        dest.writeDouble(this.TotalDistanceValue);
        dest.writeDouble(this.CompletedNeedValue);
        dest.writeDouble(this.CurrentValue);
        dest.writeInt(this.CompletedCount);
        dest.writeInt(this.Rank);
        // A null FansUserInfo is allowed here: writeParcelable writes a null marker, and the read
        // side gets null back.
        dest.writeParcelable(this.FansUserInfo, flags);
        dest.writeDouble(this.FansTotalDistanceValue);
        dest.writeLong(this.ResourceCode);
        dest.writeLong(this.BuzCode);
        dest.writeLong(this.RedPacketResourceCode);
        dest.writeLong(this.RedPacketBuzCode);
        dest.writeParcelable(this.Chargcter, flags);
        dest.writeString(this.BackGroundPic);
    }

    public CommonLiveActInfo() {
    }

    protected CommonLiveActInfo(Parcel in) {
        this.ActKey = in.readLong();
        this.ExchangeRatio = in.readFloat();
        this.TotalDistanceValue = in.readDouble();
        this.CompletedNeedValue = in.readDouble();
        this.CurrentValue = in.readDouble();
        this.CompletedCount = in.readInt();
        this.Rank = in.readInt();
        // The loader must be able to resolve BaseUserInfo, whose class name was written ahead of
        // its contents.
        this.FansUserInfo = in.readParcelable(BaseUserInfo.class.getClassLoader());
        this.FansTotalDistanceValue = in.readDouble();
        this.ResourceCode = in.readLong();
        this.BuzCode = in.readLong();
        this.RedPacketResourceCode = in.readLong();
        this.RedPacketBuzCode = in.readLong();
        this.Chargcter = in.readParcelable(Chargcters.class.getClassLoader());
        this.BackGroundPic = in.readString();
    }

    public static final Creator<CommonLiveActInfo> CREATOR = new Creator<CommonLiveActInfo>() {
        @Override
        public CommonLiveActInfo createFromParcel(Parcel source) {
            return new CommonLiveActInfo(source);
        }

        @Override
        public CommonLiveActInfo[] newArray(int size) {
            return new CommonLiveActInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
