/*
 * Pairs an integer id with a float level and carries both through a Parcel, writing the int first
 * and then the float. The Parcel constructor reads them in that same order, and CREATOR uses it to
 * rebuild instances.
 */
package com.beltato.xylive.bean.video;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoEffectBeautyValueInfo implements Parcelable {

    public int id; // ValueID
    public float level; // Value

    /**
     * There is no no-argument constructor, so callers always supply both values, for example (3,
     * 0.5f).
     */
    public VideoEffectBeautyValueInfo(int id, float level) {
        this.id = id;
        this.level = level;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeFloat(this.level);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected VideoEffectBeautyValueInfo(Parcel in) {
        this.id = in.readInt();
        this.level = in.readFloat();
    }

    public static final Creator<VideoEffectBeautyValueInfo> CREATOR = new Creator<VideoEffectBeautyValueInfo>() {
        @Override
        public VideoEffectBeautyValueInfo createFromParcel(Parcel source) {
            return new VideoEffectBeautyValueInfo(source);
        }

        @Override
        public VideoEffectBeautyValueInfo[] newArray(int size) {
            return new VideoEffectBeautyValueInfo[size];
        }
    };
}
