/*
 * Carries one prize item with four public fields and round-trips it through a Parcel.
 * writeToParcel writes the four fields in order, and CREATOR calls the Parcel constructor, which
 * reads them back in that same order.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

public class PrizeInfo_FirstCharge implements Parcelable {
    public int PrizeType;//奖品类型：0：礼物；1：贝壳
    public String Name;//道具名称
    public String PicCode;//道具编号
    public int Num;//道具数量，贝壳（千贝）

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.PrizeType);
        dest.writeString(this.Name);
        dest.writeString(this.PicCode);
        dest.writeInt(this.Num);
    }

    public PrizeInfo_FirstCharge() {
    }

    /**
     * Reads an int, a string, a string and an int, matching writeToParcel, so a null Name or
     * PicCode written there comes back as null.
     */
    protected PrizeInfo_FirstCharge(Parcel in) {
        this.PrizeType = in.readInt();
        this.Name = in.readString();
        this.PicCode = in.readString();
        this.Num = in.readInt();
    }

    public static final Parcelable.Creator<PrizeInfo_FirstCharge> CREATOR = new Parcelable.Creator<PrizeInfo_FirstCharge>() {
        @Override
        public PrizeInfo_FirstCharge createFromParcel(Parcel source) {
            return new PrizeInfo_FirstCharge(source);
        }

        @Override
        public PrizeInfo_FirstCharge[] newArray(int size) {
            return new PrizeInfo_FirstCharge[size];
        }
    };
}
