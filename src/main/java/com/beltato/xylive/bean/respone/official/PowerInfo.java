/*
 * Holds five boolean flags and copies them through a Parcel, each as one byte of 1 or 0. The
 * public no-argument constructor leaves all five false, and the Parcel constructor restores them
 * in the same order writeToParcel writes them.
 */
package com.beltato.xylive.bean.respone.official;

import android.os.Parcel;
import android.os.Parcelable;

public class PowerInfo implements Parcelable {

    /**
     * IsBM : false
     * IsFJWZ : false
     * IsYXKG : false
     * IsPM : false
     * IsGB : false
     */

    public boolean IsBM;
    public boolean IsFJWZ;
    public boolean IsYXKG;
    public boolean IsPM;
    public boolean IsGB;

    public PowerInfo() {
    }

    protected PowerInfo(Parcel in) {
        // Any non-zero byte reads as true. The five reads must match the five writes one for one,
        // or the flags silently swap values, since every slot is the same size.
        IsBM = in.readByte() != 0;
        IsFJWZ = in.readByte() != 0;
        IsYXKG = in.readByte() != 0;
        IsPM = in.readByte() != 0;
        IsGB = in.readByte() != 0;
    }

    public static final Creator<PowerInfo> CREATOR = new Creator<PowerInfo>() {
        @Override
        public PowerInfo createFromParcel(Parcel in) {
            return new PowerInfo(in);
        }

        @Override
        public PowerInfo[] newArray(int size) {
            return new PowerInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (IsBM ? 1 : 0));
        dest.writeByte((byte) (IsFJWZ ? 1 : 0));
        dest.writeByte((byte) (IsYXKG ? 1 : 0));
        dest.writeByte((byte) (IsPM ? 1 : 0));
        dest.writeByte((byte) (IsGB ? 1 : 0));
    }
}
