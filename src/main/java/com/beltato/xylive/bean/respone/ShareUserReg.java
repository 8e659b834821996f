/*
 * Carries an award state and an int award amount through Android Parcels, with the write and read
 * sides kept in the same field order.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareUserReg implements Parcelable {
    public int AwardState;
    public int AwardMoney;


    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.AwardState);
        // AwardMoney is an int here, so it is written with writeInt and must be read back with
        // readInt.
        dest.writeInt(this.AwardMoney);
    }

    public ShareUserReg() {
    }

    protected ShareUserReg(Parcel in) {
        this.AwardState = in.readInt();
        this.AwardMoney = in.readInt();
    }

    public static final Creator<ShareUserReg> CREATOR = new Creator<ShareUserReg>() {
        @Override
        public ShareUserReg createFromParcel(Parcel source) {
            return new ShareUserReg(source);
        }

        @Override
        public ShareUserReg[] newArray(int size) {
            return new ShareUserReg[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
