/*
 * Holds five doubles, among them Size and PicUrlWidth, and copies them through a Parcel in
 * declaration order; describeContents comes after the constructors here, which does not affect
 * marshalling.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

//虚拟合影图锚点信息
public class VirtualPhotoPointInfo implements Parcelable {
    public double X;
    public double Y;
    public double Z;
    public double Size;
    /**
     * Stored as given; the class itself does no scaling with it.
     */
    public double PicUrlWidth;//合成图片的总宽度：用于按比例缩放

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.X);
        dest.writeDouble(this.Y);
        dest.writeDouble(this.Z);
        dest.writeDouble(this.Size);
        dest.writeDouble(this.PicUrlWidth);
    }


    public VirtualPhotoPointInfo() {
    }

    /**
     * Reads the five doubles in the order writeToParcel writes them; since all share one type,
     * reordering either side would still run but place values in the wrong fields.
     */
    protected VirtualPhotoPointInfo(Parcel in) {
        this.X = in.readDouble();
        this.Y = in.readDouble();
        this.Z = in.readDouble();
        this.Size = in.readDouble();
        this.PicUrlWidth = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<VirtualPhotoPointInfo> CREATOR = new Parcelable.Creator<VirtualPhotoPointInfo>() {
        @Override
        public VirtualPhotoPointInfo createFromParcel(Parcel source) {
            return new VirtualPhotoPointInfo(source);
        }

        @Override
        public VirtualPhotoPointInfo[] newArray(int size) {
            return new VirtualPhotoPointInfo[size];
        }
    };
}
