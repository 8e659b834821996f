/*
 * Holds one server timestamp as a long and moves it through a Parcel; writeToParcel and the Parcel
 * constructor each handle that single value.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p>Class Note:  服务器时间回调</p>
 */
public class ServerTimeResultInfo implements Parcelable {
    public long ServerTime;

    public ServerTimeResultInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The value is written with writeLong so that the constructor's readLong gets back the
        // same 64-bit value.
        dest.writeLong(this.ServerTime);
    }

    protected ServerTimeResultInfo(Parcel in) {
        this.ServerTime = in.readLong();
    }

    /**
     * newArray lets Parcel build typed arrays of this class.
     */
    public static final Parcelable.Creator<ServerTimeResultInfo> CREATOR = new Parcelable.Creator<ServerTimeResultInfo>() {
        @Override
        public ServerTimeResultInfo createFromParcel(Parcel source) {
            return new ServerTimeResultInfo(source);
        }

        @Override
        public ServerTimeResultInfo[] newArray(int size) {
            return new ServerTimeResultInfo[size];
        }
    };
}
