/*
 * Holds the reply to a PK match request (state, message and the polling interval) and round-trips
 * the three values through an Android Parcel.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

public class PKMatchResponseInfo implements Parcelable {


    /**
     * State and PollingTime start at 0, so an object built with the no-argument constructor and
     * never filled in reports 0 for both.
     */
    public int State = 0;
    public String Msg;
    /**
     * 匹配时SA给出一个轮询的时间间隔，客户端接受到PollingTime后按照该间隔时间间隔调用Match接口
     */
    public int PollingTime = 0;

    public PKMatchResponseInfo() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.State);
        dest.writeString(this.Msg);
        dest.writeInt(this.PollingTime);

    }


    /**
     * Reads State, Msg and PollingTime in the order writeToParcel writes them; an int read in the
     * string's place would misalign the rest.
     */
    protected PKMatchResponseInfo(Parcel in) {
        this.State = in.readInt();
        this.Msg = in.readString();
        this.PollingTime = in.readInt();

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PKMatchResponseInfo> CREATOR = new Creator<PKMatchResponseInfo>() {
        @Override
        public PKMatchResponseInfo createFromParcel(Parcel source) {
            return new PKMatchResponseInfo(source);
        }

        @Override
        public PKMatchResponseInfo[] newArray(int size) {
            return new PKMatchResponseInfo[size];
        }
    };
}
