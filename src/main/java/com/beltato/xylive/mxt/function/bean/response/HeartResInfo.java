/*
 * Wraps a single integer game state for passing through a Parcel. The constructor and
 * readFromParcel each read the same one int that writeToParcel writes.
 */
package com.beltato.xylive.mxt.function.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

public class HeartResInfo implements Parcelable{

    public int GameState;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(GameState);
    }

    /**
     * Overwrites this instance's state in place from a Parcel, so it must keep reading exactly
     * what writeToParcel writes.
     */
    public void readFromParcel(Parcel source) {
        GameState = source.readInt();
    }

    public HeartResInfo() {
    }

    protected HeartResInfo(Parcel in) {
        GameState = in.readInt();
    }

    public static final Creator<HeartResInfo> CREATOR = new Creator<HeartResInfo>() {
        @Override
        public HeartResInfo createFromParcel(Parcel in) {
            return new HeartResInfo(in);
        }

        @Override
        public HeartResInfo[] newArray(int size) {
            return new HeartResInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
