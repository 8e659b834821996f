/*
 * Pairs an int Point with a string Body and moves both through a Parcel, int first and then the
 * string. The parcel constructor reads them back in the same order.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description: 网络请求数据基体
 */
public class DataHead implements Parcelable {
    public int Point;
    /**
     * Held as one string; this class neither parses nor checks it.
     */
    public String Body;

    public DataHead() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.Point);
        dest.writeString(this.Body);
    }

    /**
     * A null Body is written and read back as null.
     */
    protected DataHead(Parcel in) {
        this.Point = in.readInt();
        this.Body = in.readString();
    }

    public static final Creator<DataHead> CREATOR = new Creator<DataHead>() {
        @Override
        public DataHead createFromParcel(Parcel source) {
            return new DataHead(source);
        }

        @Override
        public DataHead[] newArray(int size) {
            return new DataHead[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
