/*
 * Carries three strings, a return code, a message and a data payload, and passes them through a
 * Parcel in that order.
 */
package com.beltato.xylive.bean.cdn;

import android.os.Parcel;
import android.os.Parcelable;

public class CDNBYSResultInfo implements Parcelable{

    public String retCode;
    public String msg;
    public String data;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.retCode);
        dest.writeString(this.msg);
        dest.writeString(this.data);
    }

    public CDNBYSResultInfo() {}

    /**
     * Reads retCode, msg and data in the same order that writeToParcel writes them, and a null
     * written for any of them reads back as null.
     */
    protected CDNBYSResultInfo(Parcel in) {
        this.retCode = in.readString();
        this.msg = in.readString();
        this.data = in.readString();
    }
    @Override
    public int describeContents() { return 0;}
    public static final Creator<CDNBYSResultInfo> CREATOR = new Creator<CDNBYSResultInfo>() {
        @Override
        public CDNBYSResultInfo createFromParcel(Parcel source) { return new CDNBYSResultInfo(source);}
        @Override
        public CDNBYSResultInfo[] newArray(int size) {
            return new CDNBYSResultInfo[size];
        }};

}
