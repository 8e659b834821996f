/*
 * Holds one prize entry as public fields and lets Android copy it through a Parcel. writeToParcel
 * writes the fields in a fixed sequence, and the protected Parcel constructor, reached through
 * CREATOR, reads them back in that same sequence. A change to one side has to be mirrored on the
 * other, or the fields after it would be read from the wrong position.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

public class PrizeInfo implements Parcelable {

    public long PrizeID;
    public String PrizeName;
    public long SolutionID;
    public String ExDesc;
    public int PrizeCount;
    public String PrizeUrl;
    public int ShowOrder;
    public boolean IsFCFS;
    public int TopN;
    public int PrizeType;//奖品类型:0:歌神;1:守护;2:贵族;3:普通奖品
    public String MoneyScope;//送贝壳价格区间

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.PrizeID);
        dest.writeString(this.PrizeName);
        dest.writeLong(this.SolutionID);
        dest.writeString(this.ExDesc);
        dest.writeInt(this.PrizeCount);
        dest.writeString(this.PrizeUrl);
        dest.writeInt(this.ShowOrder);
        // A boolean goes out as one byte, 1 for true and 0 for false, and the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.IsFCFS ? (byte) 1 : (byte) 0);
        dest.writeInt(this.TopN);
        dest.writeInt(this.PrizeType);
        dest.writeString(this.MoneyScope);
    }

    /**
     * The no-argument constructor leaves each field at its Java default (0, false or null) for
     * code that fills the public fields directly.
     */
    public PrizeInfo() {
    }

    protected PrizeInfo(Parcel in) {
        this.PrizeID = in.readLong();
        this.PrizeName = in.readString();
        this.SolutionID = in.readLong();
        this.ExDesc = in.readString();
        this.PrizeCount = in.readInt();
        this.PrizeUrl = in.readString();
        this.ShowOrder = in.readInt();
        this.IsFCFS = in.readByte() != 0;
        this.TopN = in.readInt();
        this.PrizeType = in.readInt();
        this.MoneyScope = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR has to be a public static field with exactly this name, because Android looks it up
     * by reflection to rebuild instances from a Parcel.
     */
    public static final Creator<PrizeInfo> CREATOR = new Creator<PrizeInfo>() {
        @Override
        public PrizeInfo createFromParcel(Parcel source) {
            return new PrizeInfo(source);
        }

        @Override
        public PrizeInfo[] newArray(int size) {
            return new PrizeInfo[size];
        }
    };
}
