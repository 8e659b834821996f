/*
 * Holds four skin-beauty levels as floats with preset defaults and carries them through an Android
 * Parcel. The no-argument constructor seeds the values. writeToParcel and the Parcel constructor
 * use the same order: grind, whiten, ruddy, tooth. CREATOR rebuilds instances through that
 * constructor.
 */
package com.beltato.xylive.bean.video;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoEffectBeautySkinInfo implements Parcelable {

    public float grind; // 磨皮

    public float whiten; // 美白

    public float ruddy; // 红润

    public float tooth; // 美牙

    /**
     * Defaults for a new instance, for example grind 0.33 and tooth 0.68.
     */
    public VideoEffectBeautySkinInfo() {
        this.grind = 0.33f;
        this.whiten = 0.52f;
        this.ruddy = 0.52f;
        this.tooth = 0.68f;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.grind);
        dest.writeFloat(this.whiten);
        dest.writeFloat(this.ruddy);
        dest.writeFloat(this.tooth);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads in exactly the order writeToParcel writes. All four values are untagged floats, so
     * reordering either side still parses but silently swaps the values.
     */
    protected VideoEffectBeautySkinInfo(Parcel in) {
        this.grind = in.readFloat();
        this.whiten = in.readFloat();
        this.ruddy = in.readFloat();
        this.tooth = in.readFloat();
    }

    public static final Creator<VideoEffectBeautySkinInfo> CREATOR = new Creator<VideoEffectBeautySkinInfo>() {
        @Override
        public VideoEffectBeautySkinInfo createFromParcel(Parcel source) {
            return new VideoEffectBeautySkinInfo(source);
        }

        @Override
        public VideoEffectBeautySkinInfo[] newArray(int size) {
            return new VideoEffectBeautySkinInfo[size];
        }
    };
}
