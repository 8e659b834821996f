/*
 * Holds PK-king settings (two flags and a mode number) and moves them through an Android Parcel,
 * storing each flag as one byte.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

public class PKKingConfigResInfo implements Parcelable {

    public boolean InWhite;
    public boolean InTime;
    public int PKMode;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag is written as a byte, 1 for true and 0 for false; the constructor treats any
        // nonzero byte as true.
        dest.writeByte(this.InWhite ? (byte) 1 : (byte) 0);
        dest.writeByte(this.InTime ? (byte) 1 : (byte) 0);
        dest.writeInt(this.PKMode);
    }

    public PKKingConfigResInfo() {
    }

    protected PKKingConfigResInfo(Parcel in) {
        this.InWhite = in.readByte() != 0;
        this.InTime = in.readByte() != 0;
        // PKMode follows the two flag bytes; reading it before them would misalign all three
        // values.
        this.PKMode = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PKKingConfigResInfo> CREATOR = new Parcelable.Creator<PKKingConfigResInfo>() {
        @Override
        public PKKingConfigResInfo createFromParcel(Parcel source) {
            return new PKKingConfigResInfo(source);
        }

        @Override
        public PKKingConfigResInfo[] newArray(int size) {
            return new PKKingConfigResInfo[size];
        }
    };
}
