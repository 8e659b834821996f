/*
 * Holds a pair of users split into a "Less" side and a "Greater" side, each with an ID and a
 * CPHead string. The four fields are copied to and from a Parcel in one fixed order.
 */
package com.beltato.xylive.bean.respone.play.base;

import android.os.Parcel;
import android.os.Parcelable;

public class CPInfo implements Parcelable {
    public long LessUserID;
    public long GreaterUerID;
    public String LessCPHead;
    public String GreaterCPHead;

    protected CPInfo(Parcel in) {
        // Both longs come first and then both strings. Swapping two reads of the same type would
        // raise no error; it would quietly give one side's data to the other.
        LessUserID = in.readLong();
        GreaterUerID = in.readLong();
        LessCPHead = in.readString();
        GreaterCPHead = in.readString();
    }

    public static final Creator<CPInfo> CREATOR = new Creator<CPInfo>() {
        @Override
        public CPInfo createFromParcel(Parcel in) {
            return new CPInfo(in);
        }

        @Override
        public CPInfo[] newArray(int size) {
            return new CPInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(LessUserID);
        dest.writeLong(GreaterUerID);
        dest.writeString(LessCPHead);
        dest.writeString(GreaterCPHead);
    }
}
