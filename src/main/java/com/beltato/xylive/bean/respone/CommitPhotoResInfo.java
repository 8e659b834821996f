/*
 * Wraps a single long ID for transport in an Android Parcel, with the same layout as
 * CommitFaceResInfo.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

public class CommitPhotoResInfo implements Parcelable{

    public long ID;


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ID);
    }

    public CommitPhotoResInfo() {
    }

    protected CommitPhotoResInfo(Parcel in) {
        // Reads back the one long written above; because this constructor is protected, code
        // outside the package and its subclasses rebuilds instances through CREATOR.
        this.ID = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CommitPhotoResInfo> CREATOR = new Parcelable.Creator<CommitPhotoResInfo>() {
        @Override
        public CommitPhotoResInfo createFromParcel(Parcel source) {
            return new CommitPhotoResInfo(source);
        }

        @Override
        public CommitPhotoResInfo[] newArray(int size) {
            return new CommitPhotoResInfo[size];
        }
    };
}
