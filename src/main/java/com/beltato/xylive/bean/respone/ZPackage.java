/*
 * Holds a version number and a zip path, and moves them through a Parcel, int before string.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

public class ZPackage implements Parcelable {

    public int Version;
    public String ZipPath;

    /**
     * Reads Version then ZipPath, the same order writeToParcel writes them. Swapping the order on
     * either side breaks the round trip.
     */
    protected ZPackage(Parcel in) {
        Version = in.readInt();
        ZipPath = in.readString();
    }

    public ZPackage() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Version);
        dest.writeString(ZipPath);
    }

    public static final Creator<ZPackage> CREATOR = new Creator<ZPackage>() {
        @Override
        public ZPackage createFromParcel(Parcel in) {
            return new ZPackage(in);
        }

        @Override
        public ZPackage[] newArray(int size) {
            return new ZPackage[size];
        }
    };
}
