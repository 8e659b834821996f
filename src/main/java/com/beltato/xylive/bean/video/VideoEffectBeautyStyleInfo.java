/*
 * Groups five face-style presets and a selectedInfo reference, and passes the whole set through a
 * Parcel. The constructor builds each preset with the shared defaults of
 * VideoEffectBeautyStyleCustomInfo, and the presets differ only in shapeFace. writeToParcel writes
 * the six members as nested Parcelables, and the Parcel constructor reads them back in the same
 * order.
 */
package com.beltato.xylive.bean.video;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoEffectBeautyStyleInfo implements Parcelable {

    public VideoEffectBeautyStyleCustomInfo custom; // 自定义
    public VideoEffectBeautyStyleCustomInfo defaul; // 默认
    public VideoEffectBeautyStyleCustomInfo goddess; // 女神
    public VideoEffectBeautyStyleCustomInfo celebrity; // 网红
    public VideoEffectBeautyStyleCustomInfo natural; // 自然

    /**
     * The constructor points this at the custom instance, so in memory, edits made through
     * selectedInfo also change custom.
     */
    public VideoEffectBeautyStyleCustomInfo selectedInfo;

    public VideoEffectBeautyStyleInfo() {
        this.custom = new VideoEffectBeautyStyleCustomInfo();
        // shapeFace tells the presets apart: custom 4, defaul 3, goddess 0, celebrity 1, natural
        // 2.
        this.custom.shapeFace = 4.0f;

        this.defaul = new VideoEffectBeautyStyleCustomInfo();
        this.defaul.shapeFace = 3;

        this.goddess = new VideoEffectBeautyStyleCustomInfo();
        this.goddess.shapeFace = 0;

        this.celebrity = new VideoEffectBeautyStyleCustomInfo();
        this.celebrity.shapeFace = 1;

        this.natural = new VideoEffectBeautyStyleCustomInfo();
        this.natural.shapeFace = 2;

        this.selectedInfo = this.custom;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.custom, flags);
        dest.writeParcelable(this.defaul, flags);
        dest.writeParcelable(this.goddess, flags);
        dest.writeParcelable(this.celebrity, flags);
        dest.writeParcelable(this.natural, flags);
        // selectedInfo is written out as its own copy of the data. After reading back, it is a
        // separate object and no longer the same instance as custom, even if it was before
        // writing.
        dest.writeParcelable(this.selectedInfo, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected VideoEffectBeautyStyleInfo(Parcel in) {
        // Passing this class's loader lets the Parcel locate the nested class's CREATOR. An entry
        // written as null reads back as null.
        this.custom = in.readParcelable(VideoEffectBeautyStyleCustomInfo.class.getClassLoader());
        this.defaul = in.readParcelable(VideoEffectBeautyStyleCustomInfo.class.getClassLoader());
        this.goddess = in.readParcelable(VideoEffectBeautyStyleCustomInfo.class.getClassLoader());
        this.celebrity = in.readParcelable(VideoEffectBeautyStyleCustomInfo.class.getClassLoader());
        this.natural = in.readParcelable(VideoEffectBeautyStyleCustomInfo.class.getClassLoader());
        this.selectedInfo = in.readParcelable(VideoEffectBeautyStyleCustomInfo.class.getClassLoader());
    }

    public static final Creator<VideoEffectBeautyStyleInfo> CREATOR = new Creator<VideoEffectBeautyStyleInfo>() {
        @Override
        public VideoEffectBeautyStyleInfo createFromParcel(Parcel source) {
            return new VideoEffectBeautyStyleInfo(source);
        }

        @Override
        public VideoEffectBeautyStyleInfo[] newArray(int size) {
            return new VideoEffectBeautyStyleInfo[size];
        }
    };
}
