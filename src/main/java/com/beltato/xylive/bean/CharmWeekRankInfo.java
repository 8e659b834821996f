/*
 * Packs a rank, a long charm total and an int difference into a Parcel and back, for the weekly
 * charm list named in the class doc. Each write in writeToParcel is paired with a read of the same
 * width in the parcel constructor: int, long, int. Changing a field's type means changing both
 * sides together, or the later reads drift.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description: 魅力指数数据集 - 用于魅力周榜
 */
public class CharmWeekRankInfo implements Parcelable{
    public int Rank;
    public long Charm;
    public int DiffCharm;

    public CharmWeekRankInfo() { }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.Rank);
        dest.writeLong(this.Charm);
        dest.writeInt(this.DiffCharm);
    }

    protected CharmWeekRankInfo(Parcel in) {
        this.Rank = in.readInt();
        this.Charm = in.readLong();
        this.DiffCharm = in.readInt();
    }

    public static final Creator<CharmWeekRankInfo> CREATOR = new Creator<CharmWeekRankInfo>() {
        @Override
        public CharmWeekRankInfo createFromParcel(Parcel source) {
            return new CharmWeekRankInfo(source);
        }

        @Override
        public CharmWeekRankInfo[] newArray(int size) {
            return new CharmWeekRankInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
