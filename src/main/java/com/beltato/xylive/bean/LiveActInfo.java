/*
 * Holds a name, a resource id and a status int, parceled in that order.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveActInfo implements Parcelable {

    public String name;
    public int resId;
    /**
     * New objects built with the no-arg constructor start at -1, which is neither of the two
     * listed states. Parceling copies the current value, so -1 survives a round trip.
     */
    public int statue = -1; // 0 : 开始， 1：结束

    public LiveActInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeInt(this.resId);
        dest.writeInt(this.statue);
    }

    /**
     * Reads string, int, int in the same order writeToParcel writes them.
     */
    protected LiveActInfo(Parcel in) {
        this.name = in.readString();
        this.resId = in.readInt();
        this.statue = in.readInt();
    }

    public static final Parcelable.Creator<LiveActInfo> CREATOR = new Parcelable.Creator<LiveActInfo>() {
        @Override
        public LiveActInfo createFromParcel(Parcel source) {
            return new LiveActInfo(source);
        }

        @Override
        public LiveActInfo[] newArray(int size) {
            return new LiveActInfo[size];
        }
    };
}
