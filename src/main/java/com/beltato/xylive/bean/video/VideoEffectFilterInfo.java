/*
 * Holds a filter's float level and integer index and serializes them through a Parcel as the float
 * and then the int. CREATOR rebuilds instances through the protected Parcel constructor, which
 * reads in that same order.
 */
package com.beltato.xylive.bean.video;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoEffectFilterInfo implements Parcelable {
    public float level;
    public int index;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.level);
        dest.writeInt(this.index);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected VideoEffectFilterInfo(Parcel in) {
        this.level = in.readFloat();
        this.index = in.readInt();
    }

    public static final Creator<VideoEffectFilterInfo> CREATOR = new Creator<VideoEffectFilterInfo>() {
        @Override
        public VideoEffectFilterInfo createFromParcel(Parcel source) {
            return new VideoEffectFilterInfo(source);
        }

        @Override
        public VideoEffectFilterInfo[] newArray(int size) {
            return new VideoEffectFilterInfo[size];
        }
    };

    /**
     * Sets nothing, so level starts at 0.0 and index at 0 until a caller assigns them.
     */
    public VideoEffectFilterInfo() {
    }
}
