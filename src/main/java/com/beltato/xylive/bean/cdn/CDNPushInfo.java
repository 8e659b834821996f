/*
 * Holds a vendor type code and an address, parcelled as an int and then a string. CDNPullInfo
 * extends this class and adds its fields after these.
 */
package com.beltato.xylive.bean.cdn;

import android.os.Parcel;
import android.os.Parcelable;

public class CDNPushInfo implements Parcelable {

    public int ManufacturerType;//int    ManufacturerType
    public String Address;//String    地址

    public CDNPushInfo() {}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ManufacturerType);
        dest.writeString(this.Address);
    }

    protected CDNPushInfo(Parcel in) {
        this.ManufacturerType = in.readInt();
        this.Address = in.readString();
    }

    @Override
    public int describeContents() { return 0; }

    /**
     * This CREATOR always builds a CDNPushInfo and reads only two values, so a subclass instance
     * must be read back through its own CREATOR.
     */
    public static final Creator<CDNPushInfo> CREATOR = new Creator<CDNPushInfo>() {
        @Override
        public CDNPushInfo createFromParcel(Parcel source) { return new CDNPushInfo(source);}
        @Override
        public CDNPushInfo[] newArray(int size) {
            return new CDNPushInfo[size];
        }};
}
