/*
 * Carries an ID and a VideoType value through a Parcel, written as a long and then an int and read
 * back in that order.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WebVedioSongDeleteInfo implements Parcelable {

    public long ID;
    public int VideoType;

    /**
     * Fills both fields at once; the no-arg constructor below leaves ID at 0 and VideoType at 0
     * for callers that assign them later.
     */
    public WebVedioSongDeleteInfo(long id, int videoType) {
        ID = id;
        VideoType = videoType;
    }

    public WebVedioSongDeleteInfo() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ID);
        dest.writeInt(this.VideoType);
    }

    /**
     * Reached through CREATOR; it consumes exactly what writeToParcel wrote.
     */
    protected WebVedioSongDeleteInfo(Parcel in) {
        this.ID = in.readLong();
        this.VideoType = in.readInt();
    }

    public static final Creator<WebVedioSongDeleteInfo> CREATOR = new Creator<WebVedioSongDeleteInfo>() {
        @Override
        public WebVedioSongDeleteInfo createFromParcel(Parcel source) {
            return new WebVedioSongDeleteInfo(source);
        }

        @Override
        public WebVedioSongDeleteInfo[] newArray(int size) {
            return new WebVedioSongDeleteInfo[size];
        }
    };
}
