/*
 * Wraps a single long ID and passes it through an Android Parcel; the write and the Parcel
 * constructor each handle just that one 8-byte value.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

public class CommitFaceResInfo implements Parcelable{

    public long ID;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ID);
    }

    public CommitFaceResInfo() {
    }

    protected CommitFaceResInfo(Parcel in) {
        this.ID = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field by the name CREATOR when rebuilding the object, so
     * it must keep that name.
     */
    public static final Parcelable.Creator<CommitFaceResInfo> CREATOR = new Parcelable.Creator<CommitFaceResInfo>() {
        @Override
        public CommitFaceResInfo createFromParcel(Parcel source) {
            return new CommitFaceResInfo(source);
        }

        @Override
        public CommitFaceResInfo[] newArray(int size) {
            return new CommitFaceResInfo[size];
        }
    };
}
