/*
 * Wraps one IsAward flag for transport in an Android Parcel, where it takes a single byte.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckRechargeAwardStarInfo implements Parcelable{

    public boolean IsAward;



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag is stored as byte 1 or 0, and the constructor reads any nonzero value back as
        // true.
        dest.writeByte(this.IsAward ? (byte) 1 : (byte) 0);
    }

    public CheckRechargeAwardStarInfo() {
    }

    protected CheckRechargeAwardStarInfo(Parcel in) {
        this.IsAward = in.readByte() != 0;
    }

    public static final Parcelable.Creator<CheckRechargeAwardStarInfo> CREATOR = new Parcelable.Creator<CheckRechargeAwardStarInfo>() {
        @Override
        public CheckRechargeAwardStarInfo createFromParcel(Parcel source) {
            return new CheckRechargeAwardStarInfo(source);
        }

        @Override
        public CheckRechargeAwardStarInfo[] newArray(int size) {
            return new CheckRechargeAwardStarInfo[size];
        }
    };
}
