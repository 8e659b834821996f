/*
 * Holds a cover image path, an optional File and a chosen flag. It is parceled as a string, a
 * serialized File and a byte. The File goes through Java serialization, which java.io.File
 * supports, and is cast back when read.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

public class LiveCoverModelItemInfo implements Parcelable{

    public String path;
    public File file;
    public boolean isChoosed;

    public LiveCoverModelItemInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.path);
        // writeSerializable stores the File with Java serialization, so its path survives the
        // parcel; a null File stays null.
        dest.writeSerializable(this.file);
        dest.writeByte(this.isChoosed ? (byte) 1 : (byte) 0);
    }

    protected LiveCoverModelItemInfo(Parcel in) {
        this.path = in.readString();
        // The cast is needed because readSerializable returns Serializable. The read order path,
        // file, flag matches writeToParcel.
        this.file = (File) in.readSerializable();
        this.isChoosed = in.readByte() != 0;
    }

    public static final Parcelable.Creator<LiveCoverModelItemInfo> CREATOR = new Parcelable.Creator<LiveCoverModelItemInfo>() {
        @Override
        public LiveCoverModelItemInfo createFromParcel(Parcel source) {
            return new LiveCoverModelItemInfo(source);
        }

        @Override
        public LiveCoverModelItemInfo[] newArray(int size) {
            return new LiveCoverModelItemInfo[size];
        }
    };
}
