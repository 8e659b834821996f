/*
 * Pairs a list of bundle strings with an optional BundlePointInfo position as a Parcelable. The
 * list is written before the position, and the protected constructor reads them back in that
 * order, rebuilding the list as a new ArrayList and the position through BundlePointInfo's class
 * loader.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BundleConfigInfo implements Parcelable {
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

    protected BundleConfigInfo(Parcel in) {
        this.bundle = in.createStringArrayList();
        this.position = in.readParcelable(BundlePointInfo.class.getClassLoader());
    }

    public static final Creator<BundleConfigInfo> CREATOR = new Creator<BundleConfigInfo>() {
        @Override
        public BundleConfigInfo createFromParcel(Parcel source) {
            return new BundleConfigInfo(source);
        }

        @Override
        public BundleConfigInfo[] newArray(int size) {
            return new BundleConfigInfo[size];
        }
    };
}
