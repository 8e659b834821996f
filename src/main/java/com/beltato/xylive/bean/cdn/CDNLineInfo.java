/*
 * Holds one line type code and its IP string, parcelled as an int and then a string.
 */
package com.beltato.xylive.bean.cdn;

import android.os.Parcel;
import android.os.Parcelable;

public class CDNLineInfo implements Parcelable {
    public int CdnType;//int    线路类型
    public String CdnIP;//String    Ip列表

    /**
     * The only constructor takes a Parcel, so new instances come from CREATOR. It reads CdnType
     * before CdnIP, matching writeToParcel.
     */
    protected CDNLineInfo(Parcel in) {
        this.CdnType = in.readInt();
        this.CdnIP = in.readString();
    }
    public static final Creator<CDNLineInfo> CREATOR = new Creator<CDNLineInfo>() {
        @Override
        public CDNLineInfo createFromParcel(Parcel source) { return new CDNLineInfo(source);}
        @Override
        public CDNLineInfo[] newArray(int size) {
            return new CDNLineInfo[size];
        }};

    @Override
    public int describeContents() { return 0;}
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.CdnType);
        dest.writeString(this.CdnIP);
    }
}
