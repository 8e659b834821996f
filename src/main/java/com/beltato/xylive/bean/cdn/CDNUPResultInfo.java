/*
 * Wraps the list ans of CDNUPInfo entries and parcels it as a single typed list.
 */
package com.beltato.xylive.bean.cdn;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CDNUPResultInfo implements Parcelable {

    public List<CDNUPInfo> ans;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.ans);
    }

    public CDNUPResultInfo() {  }

    protected CDNUPResultInfo(Parcel in) {
        // Entries are rebuilt through CDNUPInfo.CREATOR, so each one comes back as a new
        // CDNUPInfo, and a list written as null reads back as null rather than empty.
        this.ans = in.createTypedArrayList(CDNUPInfo.CREATOR);
    }

    @Override
    public int describeContents() {return 0; }

    public static final Creator<CDNUPResultInfo> CREATOR = new Creator<CDNUPResultInfo>() {
        @Override
        public CDNUPResultInfo createFromParcel(Parcel source) { return new CDNUPResultInfo(source);}
        @Override
        public CDNUPResultInfo[] newArray(int size) {
            return new CDNUPResultInfo[size];
        }};
}
