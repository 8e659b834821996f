/*
 * Wraps a single FamilyPKInfo so that a response holding one PK can be passed as a Parcel.
 */
package com.beltato.xylive.bean.familypk;

import android.os.Parcel;
import android.os.Parcelable;

public class GetFamilyPKInfo implements Parcelable {
    /**
     * 家族PK信息
     */
    public FamilyPKInfo PkInfo;

    public GetFamilyPKInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole payload is one nested Parcelable. A null PkInfo is written as null and
        // restored as null by readParcelable with FamilyPKInfo's class loader.
        dest.writeParcelable(this.PkInfo, flags);
    }

    protected GetFamilyPKInfo(Parcel in) {
        this.PkInfo = in.readParcelable(FamilyPKInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<GetFamilyPKInfo> CREATOR = new Parcelable.Creator<GetFamilyPKInfo>() {
        @Override
        public GetFamilyPKInfo createFromParcel(Parcel source) {
            return new GetFamilyPKInfo(source);
        }

        @Override
        public GetFamilyPKInfo[] newArray(int size) {
            return new GetFamilyPKInfo[size];
        }
    };
}
