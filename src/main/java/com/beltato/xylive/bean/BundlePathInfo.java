/*
 * Groups a bundle path, a BundlePointInfo, a background path and a user ID into one Parcelable.
 * writeToParcel emits them in that order and the protected constructor consumes them the same way,
 * so the four writes and four reads must stay aligned.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BundlePathInfo implements Parcelable {
    public String bundlePath;
    public BundlePointInfo pointInfo;
    public String bgPath;
    public long userId;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bundlePath);
        dest.writeParcelable(this.pointInfo, flags);
        dest.writeString(this.bgPath);
        dest.writeLong(this.userId);
    }

    /**
     * Public empty constructor for callers that assign the fields directly; object fields start
     * null and userId starts at 0.
     */
    public BundlePathInfo() {
    }

    protected BundlePathInfo(Parcel in) {
        this.bundlePath = in.readString();
        this.pointInfo = in.readParcelable(BundlePointInfo.class.getClassLoader());
        this.bgPath = in.readString();
        this.userId = in.readLong();
    }

    public static final Creator<BundlePathInfo> CREATOR = new Creator<BundlePathInfo>() {
        @Override
        public BundlePathInfo createFromParcel(Parcel source) {
            return new BundlePathInfo(source);
        }

        @Override
        public BundlePathInfo[] newArray(int size) {
            return new BundlePathInfo[size];
        }
    };
}
