/*
 * Pairs the results of the two sides of a PK, each a PKResultItemInfo, with a state code, and
 * passes all three through an Android Parcel.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

public class PKResultResnfo implements Parcelable {

    public int State;

    public PKResultItemInfo PK1Result;
    public PKResultItemInfo PK2Result;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.State);
        // Each side is written as a nested parcelable with its class name, so either may be null.
        // PK1Result must be read before PK2Result to keep each result on its own side.
        dest.writeParcelable(this.PK1Result, flags);
        dest.writeParcelable(this.PK2Result, flags);
    }

    public PKResultResnfo() {
    }

    protected PKResultResnfo(Parcel in) {
        this.State = in.readInt();
        this.PK1Result = in.readParcelable(PKResultItemInfo.class.getClassLoader());
        this.PK2Result = in.readParcelable(PKResultItemInfo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PKResultResnfo> CREATOR = new Creator<PKResultResnfo>() {
        @Override
        public PKResultResnfo createFromParcel(Parcel source) {
            return new PKResultResnfo(source);
        }

        @Override
        public PKResultResnfo[] newArray(int size) {
            return new PKResultResnfo[size];
        }
    };
}
