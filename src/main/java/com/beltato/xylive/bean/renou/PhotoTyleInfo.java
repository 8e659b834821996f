/*
 * Pairs a photo category name with its type code and parcels the two values in order: the string
 * first, then the int.
 */
package com.beltato.xylive.bean.renou;

import android.os.Parcel;
import android.os.Parcelable;

public class PhotoTyleInfo implements Parcelable {

    /**
     * RName : 新民族服饰
     * RType : 1
     */

    public String RName;
    public int RType;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads in this same order, so any new field has to go at the same
        // position on both sides.
        dest.writeString(this.RName);
        dest.writeInt(this.RType);
    }

    public PhotoTyleInfo() {
    }

    protected PhotoTyleInfo(Parcel in) {
        this.RName = in.readString();
        this.RType = in.readInt();
    }

    public static final Parcelable.Creator<PhotoTyleInfo> CREATOR = new Parcelable.Creator<PhotoTyleInfo>() {
        @Override
        public PhotoTyleInfo createFromParcel(Parcel source) {
            return new PhotoTyleInfo(source);
        }

        @Override
        public PhotoTyleInfo[] newArray(int size) {
            return new PhotoTyleInfo[size];
        }
    };
}
