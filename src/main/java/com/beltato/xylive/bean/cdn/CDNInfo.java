/*
 * Pairs a log id with a list of CDNLineInfo entries and parcels them as a long followed by a typed
 * list.
 */
package com.beltato.xylive.bean.cdn;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CDNInfo implements Parcelable{

    public long CdnLineLogID;//long    日志id
    public List<CDNLineInfo> CdnLineList;//Array    ip列表

    public CDNInfo() {}
    @Override
    public int describeContents() { return 0;}
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.CdnLineLogID);
        // Each line entry is written without its class name and read back through
        // CDNLineInfo.CREATOR, so every entry returns as a CDNLineInfo, and a null list reads back
        // as null.
        dest.writeTypedList(this.CdnLineList);
    }
    protected CDNInfo(Parcel in) {
        this.CdnLineLogID = in.readLong();
        this.CdnLineList = in.createTypedArrayList(CDNLineInfo.CREATOR);
    }
    public static final Creator<CDNInfo> CREATOR = new Creator<CDNInfo>() {
        @Override
        public CDNInfo createFromParcel(Parcel source) { return new CDNInfo(source);}
        @Override
        public CDNInfo[] newArray(int size) {
            return new CDNInfo[size];
        }};
}
