/*
 * Carries an int State and a String Msg across an Android Parcel; writeToParcel and the Parcel
 * constructor handle them int first, then string.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

public class CancelPKResultInfo implements Parcelable{

    public int State;
    public String Msg;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.State);
        // writeString accepts null, and readString in the constructor returns null for it, so an
        // unset Msg survives the round trip.
        dest.writeString(this.Msg);
    }

    public CancelPKResultInfo() {
    }

    protected CancelPKResultInfo(Parcel in) {
        this.State = in.readInt();
        this.Msg = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CancelPKResultInfo> CREATOR = new Parcelable.Creator<CancelPKResultInfo>() {
        @Override
        public CancelPKResultInfo createFromParcel(Parcel source) {
            return new CancelPKResultInfo(source);
        }

        @Override
        public CancelPKResultInfo[] newArray(int size) {
            return new CancelPKResultInfo[size];
        }
    };
}
