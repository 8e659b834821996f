/*
 * Holds an address string and a ttl integer, parcelled as a string and then an int.
 */
package com.beltato.xylive.bean.cdn;

import android.os.Parcel;
import android.os.Parcelable;

public class CDNUPInfo implements Parcelable {

    public String addr;//上行地址
    public int ttl;//有效期

    public CDNUPInfo() {}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.addr);
        dest.writeInt(this.ttl);
    }

    /**
     * Reads addr before ttl, the same order that writeToParcel writes them. Changing the order on
     * only one side would misread every later value in the parcel.
     */
    protected CDNUPInfo(Parcel in) {
        this.addr = in.readString();
        this.ttl = in.readInt();
    }

    @Override
    public int describeContents() { return 0;}

    public static final Creator<CDNUPInfo> CREATOR = new Creator<CDNUPInfo>() {
        @Override
        public CDNUPInfo createFromParcel(Parcel source) { return new CDNUPInfo(source);}
        @Override
        public CDNUPInfo[] newArray(int size) {
            return new CDNUPInfo[size];
        }};
}
