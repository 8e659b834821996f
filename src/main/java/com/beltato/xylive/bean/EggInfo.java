/*
 * Describes an egg and carries it through a Parcel: name, type, picture, tool type and tool price,
 * plus a list of EggPrice entries and a list of EggPrizeInfo prizes. The five scalars go first,
 * then the two typed lists. The parcel constructor rebuilds each list through its element type's
 * CREATOR.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Description: 蛋信息
 */

public class EggInfo implements Parcelable {
    public String EggName;
    public int EggType;
    public String EggPic;
    public int ToolType;
    public int ToolPrice;
    public List<EggPrice> EggPrices;
    public List<EggPrizeInfo> Prizes;

    public EggInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.EggName);
        dest.writeInt(this.EggType);
        dest.writeString(this.EggPic);
        dest.writeInt(this.ToolType);
        dest.writeInt(this.ToolPrice);
        dest.writeTypedList(this.EggPrices);
        dest.writeTypedList(this.Prizes);
    }

    protected EggInfo(Parcel in) {
        this.EggName = in.readString();
        this.EggType = in.readInt();
        this.EggPic = in.readString();
        this.ToolType = in.readInt();
        this.ToolPrice = in.readInt();
        // The lists must be read in the order they were written, prices before prizes. Each read
        // consumes a count and then that many elements.
        this.EggPrices = in.createTypedArrayList(EggPrice.CREATOR);
        this.Prizes = in.createTypedArrayList(EggPrizeInfo.CREATOR);
    }

    public static final Creator<EggInfo> CREATOR = new Creator<EggInfo>() {
        @Override
        public EggInfo createFromParcel(Parcel source) {
            return new EggInfo(source);
        }

        @Override
        public EggInfo[] newArray(int size) {
            return new EggInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
