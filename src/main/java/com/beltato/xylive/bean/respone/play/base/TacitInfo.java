/*
 * Carries a tacit user id, a current tacit value, a maximum value and a used flag as a Parcelable.
 * The three longs are written and read in the same order, then the flag as one byte.
 */
package com.beltato.xylive.bean.respone.play.base;

import android.os.Parcel;
import android.os.Parcelable;

public class TacitInfo implements Parcelable {

    public long TacitUserID;
    public long TacitValue;
    public long MaxValue;
    public boolean IsUsed;

    protected TacitInfo(Parcel in) {
        TacitUserID = in.readLong();
        TacitValue = in.readLong();
        MaxValue = in.readLong();
        // The flag is written as 1 for true and 0 for false, and any nonzero byte reads back as
        // true.
        IsUsed = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(TacitUserID);
        dest.writeLong(TacitValue);
        dest.writeLong(MaxValue);
        dest.writeByte((byte) (IsUsed ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TacitInfo> CREATOR = new Creator<TacitInfo>() {
        @Override
        public TacitInfo createFromParcel(Parcel in) {
            return new TacitInfo(in);
        }

        @Override
        public TacitInfo[] newArray(int size) {
            return new TacitInfo[size];
        }
    };
}
