/*
 * Describes one audio file on the device, such as its id, album, title, display name, artist,
 * size, url, duration and cover image, and passes it through a Parcel.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LocalMusicInfo implements Parcelable {
    /**
     * 歌曲专辑封面图路径
     */
    public String albumImg;
    public long size;
    public String title;
    public String url;
    public long album_id;
    public String album;
    public int isMusic;
    public long id;
    /**
     * 时长
     */
    public long duration;
    public String artist;
    public String display_name;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order runs id, album_id, title and onward rather than following the field
     * declarations. The Parcel constructor reads in this same order, so any edit must be made at
     * matching positions on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.album_id);
        dest.writeString(this.title);
        dest.writeString(this.display_name);
        dest.writeString(this.artist);
        dest.writeLong(this.size);
        dest.writeString(this.url);
        dest.writeInt(this.isMusic);
        dest.writeLong(this.duration);
        dest.writeString(this.album);
        dest.writeString(this.albumImg);
    }

    public LocalMusicInfo() {
    }

    protected LocalMusicInfo(Parcel in) {
        this.id = in.readLong();
        this.album_id = in.readLong();
        this.title = in.readString();
        this.display_name = in.readString();
        this.artist = in.readString();
        this.size = in.readLong();
        this.url = in.readString();
        this.isMusic = in.readInt();
        this.duration = in.readLong();
        this.album = in.readString();
        this.albumImg = in.readString();
    }

    /**
     * Android calls createFromParcel, which defers to the protected constructor, when reading a
     * LocalMusicInfo.
     */
    public static final Parcelable.Creator<LocalMusicInfo> CREATOR = new Parcelable.Creator<LocalMusicInfo>() {
        @Override
        public LocalMusicInfo createFromParcel(Parcel source) {
            return new LocalMusicInfo(source);
        }

        @Override
        public LocalMusicInfo[] newArray(int size) {
            return new LocalMusicInfo[size];
        }
    };
}
