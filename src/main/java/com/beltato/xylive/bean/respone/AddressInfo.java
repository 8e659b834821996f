/*
 * Holds a name, an address and a phone number as strings and copies them through a Parcel.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

public class AddressInfo  implements Parcelable{
    public String Name;
    public String Addresss;
    public String Tel;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The strings are written in the order Name, Addresss, Tel, and the constructor reads them
        // by position in that same order; a new field must go at the same position in both places.
        dest.writeString(this.Name);
        dest.writeString(this.Addresss);
        dest.writeString(this.Tel);
    }

    public AddressInfo() {
    }

    protected AddressInfo(Parcel in) {
        this.Name = in.readString();
        this.Addresss = in.readString();
        this.Tel = in.readString();
    }

    public static final Parcelable.Creator<AddressInfo> CREATOR = new Parcelable.Creator<AddressInfo>() {
        @Override
        public AddressInfo createFromParcel(Parcel source) {
            return new AddressInfo(source);
        }

        @Override
        public AddressInfo[] newArray(int size) {
            return new AddressInfo[size];
        }
    };
}
