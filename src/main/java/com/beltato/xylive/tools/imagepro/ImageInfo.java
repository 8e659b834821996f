/*
 * A Parcelable holder for one image buffer with its size, position, format and per-plane strides,
 * so it can travel in an Intent or a Binder call. The Parcel constructor reads the fields in
 * exactly the order writeToParcel writes them, so the two must change together.
 */
package com.beltato.xylive.tools.imagepro;

import android.os.Parcel;
import android.os.Parcelable;

public class ImageInfo implements Parcelable
{
    public byte[] data;
    public int w;
    public int h;
    public float x;
    public float y;
    public EImageType type = EImageType.E_I420;
    public int y_stride;
    public int v_stride;
    public int u_stride;


    public  ImageInfo()
    {

    }

    protected ImageInfo(Parcel in) {
        data = in.createByteArray();
        w = in.readInt();
        h = in.readInt();
        x = in.readFloat();
        y = in.readFloat();
        int tmpType = in.readInt();
        // The format travels as its enum ordinal, not getIntValue, and -1 stands for null, so
        // reordering the EImageType constants changes what existing parcels decode to.
        type = tmpType == -1 ? null : EImageType.values()[tmpType];
        y_stride = in.readInt();
        v_stride = in.readInt();
        u_stride = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(data);
        dest.writeInt(w);
        dest.writeInt(h);
        dest.writeFloat(x);
        dest.writeFloat(y);
        dest.writeInt(type == null ? -1 : type.ordinal());
        dest.writeInt(y_stride);
        dest.writeInt(v_stride);
        dest.writeInt(u_stride);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild ImageInfo objects and arrays from a
     * Parcel.
     */
    public static final Creator<ImageInfo> CREATOR = new Creator<ImageInfo>() {
        @Override
        public ImageInfo createFromParcel(Parcel in) {
            return new ImageInfo(in);
        }

        @Override
        public ImageInfo[] newArray(int size) {
            return new ImageInfo[size];
        }
    };
}
