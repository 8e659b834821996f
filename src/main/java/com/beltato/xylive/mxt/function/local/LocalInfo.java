/*
 * A location record holding coordinates plus country, province and city names, which can travel in
 * an Android Parcel.
 */
package com.beltato.xylive.mxt.function.local;

import android.os.Parcel;
import android.os.Parcelable;

public class LocalInfo implements Parcelable {
    public double lat;
    public double lng;
    public String country;
    public String province;
    public String city;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor.
        dest.writeDouble(lat);
        dest.writeDouble(lng);
        dest.writeString(country);
        dest.writeString(province);
        dest.writeString(city);
    }

    public LocalInfo(){

    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: lat, lng, country,
     * province, city. Changing one side without the other scrambles the fields.
     */
    protected LocalInfo(Parcel in) {
        lat = in.readDouble();
        lng = in.readDouble();
        country = in.readString();
        province = in.readString();
        city = in.readString();
    }

    public static final Creator<LocalInfo> CREATOR = new Creator<LocalInfo>() {
        @Override
        public LocalInfo createFromParcel(Parcel in) {
            return new LocalInfo(in);
        }

        @Override
        public LocalInfo[] newArray(int size) {
            return new LocalInfo[size];
        }
    };
}
