/*
 * A page of past family PKs: a list of FamilyPKInfo plus a PageInfo for paging, both written to
 * and read from a Parcel in that order.
 */
package com.beltato.xylive.bean.familypk;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.PageInfo;

import java.util.List;

public class FamilyPKRecord implements Parcelable {
    public List<FamilyPKInfo> PKInfos;
    /**
     * 分页信息
     */
    public PageInfo Pages;
    public FamilyPKRecord() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes a count and then each element through FamilyPKInfo.writeToParcel,
        // so reading needs FamilyPKInfo.CREATOR. A null list is written as -1 and read back as
        // null, not as an empty list.
        dest.writeTypedList(this.PKInfos);
        dest.writeParcelable(this.Pages, flags);
    }

    protected FamilyPKRecord(Parcel in) {
        this.PKInfos = in.createTypedArrayList(FamilyPKInfo.CREATOR);
        this.Pages = in.readParcelable(PageInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<FamilyPKRecord> CREATOR = new Parcelable.Creator<FamilyPKRecord>() {
        @Override
        public FamilyPKRecord createFromParcel(Parcel source) {
            return new FamilyPKRecord(source);
        }

        @Override
        public FamilyPKRecord[] newArray(int size) {
            return new FamilyPKRecord[size];
        }
    };
}
