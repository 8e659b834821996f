/*
 * Same shape and Parcel layout as BundleConfigInfo: a list of bundle strings followed by an
 * optional BundlePointInfo position, read back in that order by the protected constructor. That
 * constructor is the only one, so code outside the package and subclasses obtains instances only
 * through CREATOR.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BundleInfo implements Parcelable {
    public List<String> bundle;
    public BundlePointInfo position;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.bundle);
        dest.writeParcelable(this.position, flags);
    }

    protected BundleInfo(Parcel in) {
        this.bundle = in.createStringArrayList();
        this.position = in.readParcelable(BundlePointInfo.class.getClassLoader());
    }

    public static final Creator<BundleInfo> CREATOR = new Creator<BundleInfo>() {
        @Override
        public BundleInfo createFromParcel(Parcel source) {
            return new BundleInfo(source);
        }

        @Override
        public BundleInfo[] newArray(int size) {
            return new BundleInfo[size];
        }
    };
}
