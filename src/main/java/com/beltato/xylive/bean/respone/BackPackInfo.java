/*
 * Holds a list of GiftCardInfo items and moves it through an Android Parcel; CREATOR rebuilds
 * instances through the protected Parcel constructor.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BackPackInfo implements Parcelable {

    public List<GiftCardInfo> GiftCardList;

    public static final Creator<BackPackInfo> CREATOR = new Parcelable.Creator<BackPackInfo>() {
        public BackPackInfo createFromParcel(Parcel in) {
            return new BackPackInfo(in);
        }

        public BackPackInfo[] newArray(int size) {
            return new BackPackInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a length of -1, which createTypedArrayList reads back as null
        // rather than as an empty list.
        dest.writeTypedList(this.GiftCardList);
    }

    public BackPackInfo() {}

    protected BackPackInfo(Parcel in) {
        this.GiftCardList = in.createTypedArrayList(GiftCardInfo.CREATOR);
    }

}
