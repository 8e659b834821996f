/*
 * Wraps a list of PetInfo records so it can be passed in a Parcel.
 */
package com.beltato.xylive.bean.respone.pet;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PetListResponseInfo implements Parcelable {
    /**
     * Leaves PetInfoList null until it is assigned.
     */
    public PetListResponseInfo() {

    }

    public List<PetInfo> PetInfoList;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList stores each PetInfo through its own writeToParcel without a class name.
        // That is why the constructor must pass PetInfo.CREATOR to createTypedArrayList.
        dest.writeTypedList(this.PetInfoList);
    }

    protected PetListResponseInfo(Parcel in) {
        this.PetInfoList = in.createTypedArrayList(PetInfo.CREATOR);
    }

    public static final Creator<PetListResponseInfo> CREATOR = new Creator<PetListResponseInfo>() {
        @Override
        public PetListResponseInfo createFromParcel(Parcel source) {
            return new PetListResponseInfo(source);
        }

        @Override
        public PetListResponseInfo[] newArray(int size) {
            return new PetListResponseInfo[size];
        }
    };
}
