/*
 * Holds a result code and the stars spent, as in its sample values, and writes both ints to an
 * Android Parcel and reads them back in the same order.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

public class PowerInfo implements Parcelable{
    /**
     * Code : 0
     * ExpendStar : 40
     */

    public int Code;
    public int ExpendStar;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.Code);
        dest.writeInt(this.ExpendStar);
    }

    public PowerInfo() {
    }

    /**
     * Code is read before ExpendStar to match writeToParcel; both are plain ints, so a default
     * object round-trips as two zeros.
     */
    protected PowerInfo(Parcel in) {
        this.Code = in.readInt();
        this.ExpendStar = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PowerInfo> CREATOR = new Creator<PowerInfo>() {
        @Override
        public PowerInfo createFromParcel(Parcel source) {
            return new PowerInfo(source);
        }

        @Override
        public PowerInfo[] newArray(int size) {
            return new PowerInfo[size];
        }
    };
}
