/*
 * Holds one entry of the global gift list (id, name, icon, count and prize type) and flattens it
 * into a Parcel in a fixed order that the Parcel constructor repeats.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 全局系统礼物列表信息
 */

public class GiftInfo implements Parcelable {

    /**
     * 礼物ID
     */
    public long GiftID;
    /**
     * 礼物名字
     */
    public String GiftName;
    /**
     * 礼物图标
     */
    public String GiftIcon;
    /**
     * 礼物数量（暂时直播间礼物推送的时候用，其余调用不用）
     */
    public int GiftCount;

    /**
     * 奖品类型 1车子，2气泡，3皮卡丘，4 小狗，5亲一个，6游戏，7复活币
     */
    public int PrizeType;



    public GiftInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.GiftID);
        dest.writeString(this.GiftName);
        dest.writeString(this.GiftIcon);
        dest.writeInt(this.GiftCount);
        // PrizeType is written last, after GiftCount, and the constructor also reads it last, so
        // new fields belong after it on both sides.
        dest.writeInt(PrizeType);
    }

    protected GiftInfo(Parcel in) {
        this.GiftID = in.readLong();
        this.GiftName = in.readString();
        this.GiftIcon = in.readString();
        this.GiftCount = in.readInt();
        // Any int comes back exactly as written; it is not checked against the documented prize
        // codes.
        this.PrizeType = in.readInt();
    }

    public static final Parcelable.Creator<GiftInfo> CREATOR = new Parcelable.Creator<GiftInfo>() {
        @Override
        public GiftInfo createFromParcel(Parcel source) {
            return new GiftInfo(source);
        }

        @Override
        public GiftInfo[] newArray(int size) {
            return new GiftInfo[size];
        }
    };
}
