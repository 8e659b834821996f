/*
 * Groups a default DomainItemInfo with a list of special ones and moves them through a Parcel.
 * DefaultSet is written with its class name via writeParcelable. SpecialSet is written as a typed
 * list and rebuilt with DomainItemInfo.CREATOR.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 切换服务器
 */
public class DomainInfo implements Parcelable {
    public DomainItemInfo DefaultSet;
    public List<DomainItemInfo> SpecialSet;

    public DomainInfo() {
    }

    /**
     * Sets only the default entry. SpecialSet stays null, and a null list goes into the parcel and
     * comes back out as null.
     */
    public DomainInfo(DomainItemInfo info) {
        DefaultSet = info;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.DefaultSet, flags);
        dest.writeTypedList(this.SpecialSet);
    }

    protected DomainInfo(Parcel in) {
        this.DefaultSet = in.readParcelable(DomainItemInfo.class.getClassLoader());
        this.SpecialSet = in.createTypedArrayList(DomainItemInfo.CREATOR);
    }

    public static final Creator<DomainInfo> CREATOR = new Creator<DomainInfo>() {
        @Override
        public DomainInfo createFromParcel(Parcel source) {
            return new DomainInfo(source);
        }

        @Override
        public DomainInfo[] newArray(int size) {
            return new DomainInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
