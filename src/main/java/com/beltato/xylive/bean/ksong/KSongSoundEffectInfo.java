/*
 * Describes one sound effect entry by name, picture resource id, numeric id and effect type, and
 * parcels them as a string, an int, a long and an int.
 */
package com.beltato.xylive.bean.ksong;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 音效视图
 */

public class KSongSoundEffectInfo implements Parcelable {
    public KSongSoundEffectInfo() {
    }
    public String name;
    public int picResId;
    // 音效id
    public long id;
    //音效类型
    public int audioEffect;
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        // The picture travels only as its int id, not as image data.
        dest.writeInt(this.picResId);
        dest.writeLong(this.id);
        dest.writeInt(this.audioEffect);
    }

    /**
     * Reads name, picResId, id and audioEffect in the order they were written. id is the only
     * long, so misplacing it would shift the int read after it.
     */
    protected KSongSoundEffectInfo(Parcel in) {
        this.name = in.readString();
        this.picResId = in.readInt();
        this.id = in.readLong();
        this.audioEffect = in.readInt();
    }

    public static final Creator<KSongSoundEffectInfo> CREATOR = new Creator<KSongSoundEffectInfo>() {
        @Override
        public KSongSoundEffectInfo createFromParcel(Parcel source) {
            return new KSongSoundEffectInfo(source);
        }

        @Override
        public KSongSoundEffectInfo[] newArray(int size) {
            return new KSongSoundEffectInfo[size];
        }
    };
}
