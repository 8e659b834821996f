/*
 * Holds a vendor type code, its display name and a domain string, and lets Android copy them
 * through a Parcel as an int followed by two strings.
 */
package com.beltato.xylive.bean.cdn;

import android.os.Parcel;
import android.os.Parcelable;

public class CDNAddressInfo implements Parcelable{

    public int ManufacturerType;
    public String ManufacturerTypeName;
    public String GetIpDomain;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ManufacturerType);
        dest.writeString(this.ManufacturerTypeName);
        dest.writeString(this.GetIpDomain);
    }
    public CDNAddressInfo() {}
    protected CDNAddressInfo(Parcel in) {
        this.ManufacturerType = in.readInt();
        this.ManufacturerTypeName = in.readString();
        this.GetIpDomain = in.readString();
    }
    @Override
    public int describeContents() { return 0;}
    public static final Creator<CDNAddressInfo> CREATOR = new Creator<CDNAddressInfo>() {
        @Override
        public CDNAddressInfo createFromParcel(Parcel source) { return new CDNAddressInfo(source);}
        @Override
        public CDNAddressInfo[] newArray(int size) {
            return new CDNAddressInfo[size];
        }};
}
