/*
 * Holds a type string and two string lists, sug and bak, and copies them through a Parcel as one
 * string followed by two string lists.
 */
package com.beltato.xylive.bean.cdn;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CDNDLInfo implements Parcelable{

    public String type;
    public List<String> sug;
    public List<String> bak;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeStringList(this.sug);
        dest.writeStringList(this.bak);
    }
    public CDNDLInfo() { }
    protected CDNDLInfo(Parcel in) {
        this.type = in.readString();
        // createStringArrayList returns a new ArrayList, or null when writeStringList was given a
        // null list, so callers must handle null for sug and bak.
        this.sug = in.createStringArrayList();
        this.bak = in.createStringArrayList();
    }
    @Override
    public int describeContents() { return 0; }
    public static final Creator<CDNDLInfo> CREATOR = new Creator<CDNDLInfo>() {
        @Override
        public CDNDLInfo createFromParcel(Parcel source) { return new CDNDLInfo(source);}
        @Override
        public CDNDLInfo[] newArray(int size) {
            return new CDNDLInfo[size];
        }};
}
