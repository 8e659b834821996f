/*
 * Holds a vendor type code, an address and an authentication flag, parcelled as an int, a string
 * and one byte.
 */
package com.beltato.xylive.bean.cdn;

import android.os.Parcel;
import android.os.Parcelable;

public class CDNNewAddressInfo implements Parcelable {

    public int ManufacturerType;
    public String Address;
    public boolean IsAuth;//是否已认证

    public CDNNewAddressInfo() {  }
    protected CDNNewAddressInfo(Parcel in) {
        this.ManufacturerType = in.readInt();
        this.Address = in.readString();
        // The flag travels as a single byte: writeToParcel stores 1 for true and 0 for false, and
        // any non-zero byte reads back as true.
        this.IsAuth = in.readByte() != 0;
    }

    @Override
    public int describeContents() { return 0;}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ManufacturerType);
        dest.writeString(this.Address);
        // This must stay the last value written, because the constructor reads the byte after
        // Address.
        dest.writeByte(this.IsAuth ? (byte) 1 : (byte) 0);
    }

    public static final Creator<CDNNewAddressInfo> CREATOR = new Creator<CDNNewAddressInfo>() {
        @Override
        public CDNNewAddressInfo createFromParcel(Parcel source) { return new CDNNewAddressInfo(source);}
        @Override
        public CDNNewAddressInfo[] newArray(int size) {
            return new CDNNewAddressInfo[size];
        }};
}
