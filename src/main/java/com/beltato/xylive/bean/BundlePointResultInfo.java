/*
 * Carries a list of BundlePointInfo entries through a Parcel. writeToParcel stores the list as a
 * typed list, and the parcel constructor rebuilds it through BundlePointInfo.CREATOR.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BundlePointResultInfo implements Parcelable {

    public List<BundlePointInfo> PointList;

    /**
     * Rebuilds PointList from a parcel written by writeToParcel. A null list written there comes
     * back as null here.
     */
    protected BundlePointResultInfo(Parcel in) {
        PointList = in.createTypedArrayList(BundlePointInfo.CREATOR);
    }

    public static final Creator<BundlePointResultInfo> CREATOR = new Creator<BundlePointResultInfo>() {
        @Override
        public BundlePointResultInfo createFromParcel(Parcel in) {
            return new BundlePointResultInfo(in);
        }

        @Override
        public BundlePointResultInfo[] newArray(int size) {
            return new BundlePointResultInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(PointList);
    }
}
