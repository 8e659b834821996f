/*
 * Holds a result string and a boolean flag and flattens them into an Android Parcel.
 */
package com.beltato.xylive.tools.connect.socket.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DataInfo implements Parcelable{
    public String szResult;
    public boolean bResult;


    public static final Creator<DataInfo> CREATOR = new Creator<DataInfo>() {
        @Override
        public DataInfo createFromParcel(Parcel in) {
            return new DataInfo(in);
        }

        @Override
        public DataInfo[] newArray(int size) {
            return new DataInfo[size];
        }
    };

    public DataInfo(){

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The string is written before the flag, and the Parcel constructor reads them back in
        // that same order; the flag travels as one byte, 1 for true and 0 for false, and any
        // non-zero byte reads back as true.
        dest.writeString(this.szResult);
        dest.writeByte(this.bResult ? (byte)1:(byte)0);
    }

    protected DataInfo(Parcel in) {
        this.szResult = in.readString();
        this.bResult = in.readByte() != 0;
    }
}
