/*
 * Describes a background picture by ID, URL, a default flag and a list of PicElement entries, and
 * flattens it into a Parcel and back. The list is written last and read last.
 */
package com.beltato.xylive.bean.respone.play.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BackGroundPic implements Parcelable {
    public long PicID;
    public String PicUrl;
    public boolean IsDefault;
    public List<PicElement> PicElements;

    /**
     * Reads must stay in step with writeToParcel: long, string, one byte, then the element list.
     */
    protected BackGroundPic(Parcel in) {
        PicID = in.readLong();
        PicUrl = in.readString();
        IsDefault = in.readByte() != 0;
        // writeList stores each PicElement with a type tag and its class name, so the loader
        // passed here must be able to load PicElement. A null list is read back as null.
        PicElements = in.readArrayList(PicElement.class.getClassLoader());
    }

    public static final Creator<BackGroundPic> CREATOR = new Creator<BackGroundPic>() {
        @Override
        public BackGroundPic createFromParcel(Parcel in) {
            return new BackGroundPic(in);
        }

        @Override
        public BackGroundPic[] newArray(int size) {
            return new BackGroundPic[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(PicID);
        dest.writeString(PicUrl);
        dest.writeByte((byte) (IsDefault ? 1 : 0));
        dest.writeList(PicElements);
    }
}
