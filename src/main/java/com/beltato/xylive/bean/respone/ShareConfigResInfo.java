/*
 * Parcels a single share-config object: writeToParcel stores it with writeParcelable and the
 * Parcel constructor restores it.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.NewShareConfigInfo;

public class ShareConfigResInfo implements Parcelable {
    public NewShareConfigInfo NewShareConfig;

    public ShareConfigResInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the object's class name and accepts a null field, which
        // readParcelable returns as null.
        dest.writeParcelable(this.NewShareConfig, flags);
    }

    public static final Creator<ShareConfigResInfo> CREATOR = new Creator<ShareConfigResInfo>() {
        @Override
        public ShareConfigResInfo createFromParcel(Parcel in) {
            return new ShareConfigResInfo(in);
        }

        @Override
        public ShareConfigResInfo[] newArray(int size) {
            return new ShareConfigResInfo[size];
        }
    };

    protected ShareConfigResInfo(Parcel in) {
        // NewShareConfigInfo's class loader is passed so the stored class name can be resolved
        // when reading.
        this.NewShareConfig = in.readParcelable(NewShareConfigInfo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
