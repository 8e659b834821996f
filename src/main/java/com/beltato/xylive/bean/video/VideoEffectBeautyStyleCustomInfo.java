/*
 * Holds seven face-shaping values for one beauty style and serializes them through a Parcel.
 * writeToParcel and the Parcel constructor handle the seven floats in one fixed order, starting
 * with shapeFace, and CREATOR builds objects through that constructor. VideoEffectBeautyStyleInfo
 * keeps one instance of this class per style preset.
 */
package com.beltato.xylive.bean.video;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoEffectBeautyStyleCustomInfo implements Parcelable {
    public float shapeFace; // 脸型
    public float bigEye; // 大眼
    public float thinFace; // 瘦脸
    public float chin; // 下巴
    public float forehead; // 额头
    public float thinNose; // 瘦鼻
    public float shapeMouth; // 嘴型

    /**
     * shapeFace is not set here, so it stays at the Java default of 0. VideoEffectBeautyStyleInfo
     * overwrites it for each preset, for example 4.0 for custom and 3 for defaul.
     */
    public VideoEffectBeautyStyleCustomInfo() {
        this.bigEye = 0.53f;
        this.thinFace = 0.0f;
        this.chin = 0.3f;
        this.forehead = 0.3f;
        this.thinNose = 0.5f;
        this.shapeMouth = 0.62f;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.shapeFace);
        dest.writeFloat(this.bigEye);
        dest.writeFloat(this.thinFace);
        dest.writeFloat(this.chin);
        dest.writeFloat(this.forehead);
        dest.writeFloat(this.thinNose);
        dest.writeFloat(this.shapeMouth);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order must match writeToParcel. Every field is a float, so a mismatch does not fail;
     * it shifts values into the wrong fields.
     */
    protected VideoEffectBeautyStyleCustomInfo(Parcel in) {
        this.shapeFace = in.readFloat();
        this.bigEye = in.readFloat();
        this.thinFace = in.readFloat();
        this.chin = in.readFloat();
        this.forehead = in.readFloat();
        this.thinNose = in.readFloat();
        this.shapeMouth = in.readFloat();
    }

    public static final Creator<VideoEffectBeautyStyleCustomInfo> CREATOR = new Creator<VideoEffectBeautyStyleCustomInfo>() {
        @Override
        public VideoEffectBeautyStyleCustomInfo createFromParcel(Parcel source) {
            return new VideoEffectBeautyStyleCustomInfo(source);
        }

        @Override
        public VideoEffectBeautyStyleCustomInfo[] newArray(int size) {
            return new VideoEffectBeautyStyleCustomInfo[size];
        }
    };
}
