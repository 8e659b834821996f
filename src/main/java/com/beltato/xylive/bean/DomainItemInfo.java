/*
 * Holds four strings for one entry (key, Domain, SLD and Protocol) and copies them into and out of
 * a Parcel in that order. DomainInfo nests it as its default entry and as each of its special
 * entries.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DomainItemInfo implements Parcelable {
    public String key;
    public String Domain;
    public String SLD;
    public String Protocol;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeString(this.Domain);
        dest.writeString(this.SLD);
        dest.writeString(this.Protocol);
    }

    public DomainItemInfo() {
    }

    /**
     * Reads by position, and all four fields are strings. Swapping two writes in writeToParcel
     * would therefore not fail; it would silently swap the strings here.
     */
    protected DomainItemInfo(Parcel in) {
        this.key = in.readString();
        this.Domain = in.readString();
        this.SLD = in.readString();
        this.Protocol = in.readString();
    }

    public static final Creator<DomainItemInfo> CREATOR = new Creator<DomainItemInfo>() {
        @Override
        public DomainItemInfo createFromParcel(Parcel source) {
            return new DomainItemInfo(source);
        }

        @Override
        public DomainItemInfo[] newArray(int size) {
            return new DomainItemInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
