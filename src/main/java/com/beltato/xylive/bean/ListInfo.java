/*
 * Holds a single BusType int and passes it through a Parcel as one int.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ListInfo implements Parcelable {

    public int BusType;

    public ListInfo() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.BusType);
    }

    /**
     * Reads the one int written by writeToParcel.
     */
    protected ListInfo(Parcel in) {
        this.BusType = in.readInt();
    }

    public static final Parcelable.Creator<ListInfo> CREATOR = new Parcelable.Creator<ListInfo>() {
        @Override
        public ListInfo createFromParcel(Parcel source) {
            return new ListInfo(source);
        }

        @Override
        public ListInfo[] newArray(int size) {
            return new ListInfo[size];
        }
    };
}
