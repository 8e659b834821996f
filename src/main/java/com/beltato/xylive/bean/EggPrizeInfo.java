/*
 * Holds one prize from the egg-smashing draw and flattens it into an Android Parcel so it can be
 * passed between components. writeToParcel and the Parcel constructor must visit the four fields
 * in the same order, because a Parcel is read back in sequence with no field names.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 砸金蛋中奖信息
 */
public class EggPrizeInfo implements Parcelable {
    /**
     * 奖品名字
     */
    public String PrizeName;
    /**
     * 奖品类型，1车子，2气泡，3皮卡丘，4小狗，5亲一个，6游戏，7复活币，8地矿，9金币
     */
    public int PrizeType;
    /**
     * 奖品链接，二维码url
     */
    public String PrizeUrl;
    /**
     * 奖品数量
     */
    public int PrizeCount;

    public EggPrizeInfo() {}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is name, type, url, count, and the Parcel constructor reads in exactly this
        // order, so a new field has to be appended on both sides.
        dest.writeString(this.PrizeName);
        dest.writeInt(this.PrizeType);
        dest.writeString(this.PrizeUrl);
        dest.writeInt(this.PrizeCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected EggPrizeInfo(Parcel in) {
        this.PrizeName = in.readString();
        this.PrizeType = in.readInt();
        this.PrizeUrl = in.readString();
        this.PrizeCount = in.readInt();
    }

    public static final Parcelable.Creator<EggPrizeInfo> CREATOR = new Parcelable.Creator<EggPrizeInfo>() {
        @Override
        public EggPrizeInfo createFromParcel(Parcel source) {
            return new EggPrizeInfo(source);
        }

        @Override
        public EggPrizeInfo[] newArray(int size) {
            return new EggPrizeInfo[size];
        }
    };
}
