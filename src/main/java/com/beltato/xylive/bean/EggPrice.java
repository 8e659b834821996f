/*
 * Holds four int values (egg count, tool count and two effect codes) and moves them through a
 * Parcel; EggInfo nests a list of these. Because all four are ints, a swapped pair in
 * writeToParcel or the parcel constructor would not fail. It would just put the values in the
 * wrong fields.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description: 蛋价格
 */

public class EggPrice implements Parcelable {
    public int EggCount;
    public int ToolCount;
    public int ShowEffectBuzCode;
    public int ShowEffectResourceCode;

    public EggPrice() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.EggCount);
        dest.writeInt(this.ToolCount);
        dest.writeInt(this.ShowEffectBuzCode);
        dest.writeInt(this.ShowEffectResourceCode);
    }

    protected EggPrice(Parcel in) {
        this.EggCount = in.readInt();
        this.ToolCount = in.readInt();
        this.ShowEffectBuzCode = in.readInt();
        this.ShowEffectResourceCode = in.readInt();
    }

    public static final Creator<EggPrice> CREATOR = new Creator<EggPrice>() {
        @Override
        public EggPrice createFromParcel(Parcel source) {
            return new EggPrice(source);
        }

        @Override
        public EggPrice[] newArray(int size) {
            return new EggPrice[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
