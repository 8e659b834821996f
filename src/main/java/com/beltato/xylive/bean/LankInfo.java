/*
 * Holds a rank name and a rank number. They are parceled as a string followed by an int, and the
 * Parcel constructor reads them in the same order.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LankInfo implements Parcelable {

    public String RankName;
    public int Rank;

    public LankInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.RankName);
        dest.writeInt(this.Rank);
    }

    /**
     * Order must mirror writeToParcel: the string first, then the int.
     */
    protected LankInfo(Parcel in) {
        this.RankName = in.readString();
        this.Rank = in.readInt();
    }

    public static final Parcelable.Creator<LankInfo> CREATOR = new Parcelable.Creator<LankInfo>() {
        @Override
        public LankInfo createFromParcel(Parcel source) {
            return new LankInfo(source);
        }

        @Override
        public LankInfo[] newArray(int size) {
            return new LankInfo[size];
        }
    };
}
