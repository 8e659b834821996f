/*
 * Describes a label by an int code, a name and a colour string. All three are written to a Parcel
 * in that order and read back by the constructor that CREATOR calls.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LabelInfo implements Parcelable {

    public int Code;
    public String Name;
    public String Colour;

    public LabelInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.Code);
        dest.writeString(this.Name);
        dest.writeString(this.Colour);
    }

    /**
     * The order must stay int, string, string to match writeToParcel. Swapping Name and Colour
     * would silently exchange their values on read.
     */
    protected LabelInfo(Parcel in) {
        this.Code = in.readInt();
        this.Name = in.readString();
        this.Colour = in.readString();
    }

    public static final Parcelable.Creator<LabelInfo> CREATOR = new Parcelable.Creator<LabelInfo>() {
        @Override
        public LabelInfo createFromParcel(Parcel source) {
            return new LabelInfo(source);
        }

        @Override
        public LabelInfo[] newArray(int size) {
            return new LabelInfo[size];
        }
    };
}
