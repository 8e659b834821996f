/*
 * Holds seven doubles, rot_delta, translate_delta, scale_delta, x, y, z and rotate, and parcels
 * them as a flat sequence with no tags. Each writeDouble takes eight bytes, so the seven values
 * occupy 56 bytes. The protected constructor reads them in the same order; swapping two reads, say
 * x and y, would silently exchange their values.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BundlePointInfo implements Parcelable {
    public double rot_delta;
    public double translate_delta;
    public double scale_delta;
    public double x;
    public double y;
    public double z;
    public double rotate;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.rot_delta);
        dest.writeDouble(this.translate_delta);
        dest.writeDouble(this.scale_delta);
        dest.writeDouble(this.x);
        dest.writeDouble(this.y);
        dest.writeDouble(this.z);
        dest.writeDouble(this.rotate);
    }

    /**
     * Public empty constructor that leaves all seven values at 0.0 for callers that set them
     * directly.
     */
    public BundlePointInfo() {
    }

    protected BundlePointInfo(Parcel in) {
        this.rot_delta = in.readDouble();
        this.translate_delta = in.readDouble();
        this.scale_delta = in.readDouble();
        this.x = in.readDouble();
        this.y = in.readDouble();
        this.z = in.readDouble();
        this.rotate = in.readDouble();
    }

    public static final Creator<BundlePointInfo> CREATOR = new Creator<BundlePointInfo>() {
        @Override
        public BundlePointInfo createFromParcel(Parcel source) {
            return new BundlePointInfo(source);
        }

        @Override
        public BundlePointInfo[] newArray(int size) {
            return new BundlePointInfo[size];
        }
    };
}
