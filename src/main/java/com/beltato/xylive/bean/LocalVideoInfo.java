/*
 * Describes one video entry, with its id, title, artist, size, url, duration and cover image, and
 * passes it between Android components as a Parcelable.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LocalVideoInfo implements Parcelable {

    public long id;
    public String title;
    public String artist;
    public long size;
    public String url;
    public long duration;
    public String albumImg;

    public boolean isLocalVideo = false;

    public LocalVideoInfo() {
    }

    /**
     * Reads the fields in the same order writeToParcel writes them. Changing one side without the
     * other shifts every later read.
     */
    protected LocalVideoInfo(Parcel in) {
        id = in.readLong();
        title = in.readString();
        artist = in.readString();
        size = in.readLong();
        url = in.readString();
        duration = in.readLong();
        albumImg = in.readString();
        isLocalVideo = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeString(artist);
        dest.writeLong(size);
        dest.writeString(url);
        dest.writeLong(duration);
        dest.writeString(albumImg);
        // isLocalVideo defaults to false and travels as one byte, 1 or 0. Any non-zero byte reads
        // back as true.
        dest.writeByte((byte) (isLocalVideo ? 1 : 0));
    }

    public static final Creator<LocalVideoInfo> CREATOR = new Creator<LocalVideoInfo>() {
        @Override
        public LocalVideoInfo createFromParcel(Parcel in) {
            return new LocalVideoInfo(in);
        }

        @Override
        public LocalVideoInfo[] newArray(int size) {
            return new LocalVideoInfo[size];
        }
    };
}
