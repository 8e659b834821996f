/*
 * Carries a list of per-type resource counts through a Parcel. The list is written with
 * writeTypedList and rebuilt through ResourceCount.CREATOR, so both sides depend on
 * ResourceCount's field layout.
 */
package com.beltato.xylive.mxt.function.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GetUserResourceCountResultInfo implements Parcelable {
    public List<ResourceCount> ResourceCounts;

    protected GetUserResourceCountResultInfo(Parcel in) {
        // A null list written by writeToParcel comes back as null, not as an empty list. A list of
        // two entries comes back as a new two-element list.
        ResourceCounts = in.createTypedArrayList(ResourceCount.CREATOR);
    }

    public static final Creator<GetUserResourceCountResultInfo> CREATOR = new Creator<GetUserResourceCountResultInfo>() {
        @Override
        public GetUserResourceCountResultInfo createFromParcel(Parcel in) {
            return new GetUserResourceCountResultInfo(in);
        }

        @Override
        public GetUserResourceCountResultInfo[] newArray(int size) {
            return new GetUserResourceCountResultInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(ResourceCounts);
    }
}
