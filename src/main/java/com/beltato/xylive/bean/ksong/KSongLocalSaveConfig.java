/*
 * Keeps local song-practice playback and recording settings, and parcels them as one int, three
 * floats, two ints and a byte, read back in the same order. Field initializers give a new instance
 * its starting values: play and ear-return volumes 0.5, record volume 1, playType 3 and recordType
 * 0.
 */
package com.beltato.xylive.bean.ksong;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description 点歌练歌本地资源类
 */
public class KSongLocalSaveConfig implements Parcelable {

    /**
     * Fields keep their initializer values, and currDeviceType and recordEarResult start at 0 and
     * false.
     */
    public KSongLocalSaveConfig() {
    }
    public int   currDeviceType;
    public float playVolume = 0.5f;
    public float recordVolume = 1;
    public float earResultVolume = 0.5f;
    public int playType = 3;
    public int recordType = 0;
    //是否录制耳返
    public boolean recordEarResult;
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.currDeviceType);
        dest.writeFloat(this.playVolume);
        dest.writeFloat(this.recordVolume);
        dest.writeFloat(this.earResultVolume);
        dest.writeInt(this.playType);
        dest.writeInt(this.recordType);
        dest.writeByte(this.recordEarResult ? (byte) 1 : (byte) 0);
    }

    /**
     * The field initializers run before this body, and then every field is overwritten by the
     * parcelled value. The defaults therefore survive only in objects built with the no-argument
     * constructor.
     */
    protected KSongLocalSaveConfig(Parcel in) {
        this.currDeviceType = in.readInt();
        this.playVolume = in.readFloat();
        this.recordVolume = in.readFloat();
        this.earResultVolume = in.readFloat();
        this.playType = in.readInt();
        this.recordType = in.readInt();
        this.recordEarResult = in.readByte() != 0;
    }

    public static final Creator<KSongLocalSaveConfig> CREATOR = new Creator<KSongLocalSaveConfig>() {
        @Override
        public KSongLocalSaveConfig createFromParcel(Parcel source) {
            return new KSongLocalSaveConfig(source);
        }

        @Override
        public KSongLocalSaveConfig[] newArray(int size) {
            return new KSongLocalSaveConfig[size];
        }
    };
}
