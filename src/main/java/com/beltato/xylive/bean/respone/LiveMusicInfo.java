/*
 * Parcelable music entry that combines descriptive fields (id, name, play time, collect flag and
 * time, play path) with local playback state. That state covers the playing, prepared and
 * preparing flags, download progress, an EPlayStatue and a local file path. All fourteen fields,
 * local state included, go into the parcel, so a copy passed through an Intent keeps these flags.
 * equals compares only ID.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.menum.EPlayStatue;


public class LiveMusicInfo implements Parcelable {
    public long ID;
    public String Name;
    public String PlayTime;
    public boolean IsCollect;
    public String PlayPath;
    public String CollectTime;


    public boolean isPlaying_diy = false;
    public boolean isNoneMusic_diy = false;
    public int downloadProgress_diy = 0;
    public boolean isPrepared_diy = false;

    /**
     * Starts at E_NORMAL for objects made with the no-argument constructor; the Parcel constructor
     * overwrites it with whatever was written, which may be null.
     */
    public EPlayStatue statue = EPlayStatue.E_NORMAL;
    public String localPath;
    public boolean isUsing;
    public boolean isMusicPreparing = false;

    public LiveMusicInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        // The instanceof check makes null and other types compare unequal, and two entries with
        // the same ID are equal even if their playback state differs.
        return (obj instanceof LiveMusicInfo) && ((LiveMusicInfo) obj).ID == this.ID;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ID);
        dest.writeString(this.Name);
        dest.writeString(this.PlayTime);
        dest.writeByte(this.IsCollect ? (byte) 1 : (byte) 0);
        dest.writeString(this.PlayPath);
        dest.writeString(this.CollectTime);
        dest.writeByte(this.isPlaying_diy ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isNoneMusic_diy ? (byte) 1 : (byte) 0);
        dest.writeInt(this.downloadProgress_diy);
        dest.writeByte(this.isPrepared_diy ? (byte) 1 : (byte) 0);
        // The enum is written as its ordinal, with -1 standing for null. For example, the first
        // constant is written as 0 and read back as EPlayStatue.values()[0], so both sides must
        // see the same constant order.
        dest.writeInt(this.statue == null ? -1 : this.statue.ordinal());
        dest.writeString(this.localPath);
        dest.writeByte(this.isUsing ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isMusicPreparing ? (byte) 1 : (byte) 0);
    }

    protected LiveMusicInfo(Parcel in) {
        this.ID = in.readLong();
        this.Name = in.readString();
        this.PlayTime = in.readString();
        this.IsCollect = in.readByte() != 0;
        this.PlayPath = in.readString();
        this.CollectTime = in.readString();
        this.isPlaying_diy = in.readByte() != 0;
        this.isNoneMusic_diy = in.readByte() != 0;
        this.downloadProgress_diy = in.readInt();
        this.isPrepared_diy = in.readByte() != 0;
        int tmpStatue = in.readInt();
        this.statue = tmpStatue == -1 ? null : EPlayStatue.values()[tmpStatue];
        this.localPath = in.readString();
        this.isUsing = in.readByte() != 0;
        this.isMusicPreparing = in.readByte() != 0;
    }

    public static final Creator<LiveMusicInfo> CREATOR = new Creator<LiveMusicInfo>() {
        @Override
        public LiveMusicInfo createFromParcel(Parcel source) {
            return new LiveMusicInfo(source);
        }

        @Override
        public LiveMusicInfo[] newArray(int size) {
            return new LiveMusicInfo[size];
        }
    };
}
