/*
 * Holds a star type number and a medal resource code, and moves both through a Parcel, int first,
 * then string.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

public class WeekStarInfo implements Parcelable {
    /**
     * StarType is passed through as is, with no range check.
     */
    public int StarType;
    public String MedalResourceCode;

    public WeekStarInfo() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.StarType);
        // A null MedalResourceCode is written as a null string and read back as null.
        dest.writeString(this.MedalResourceCode);
    }

    protected WeekStarInfo(Parcel in) {
        this.StarType = in.readInt();
        this.MedalResourceCode = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<WeekStarInfo> CREATOR = new Parcelable.Creator<WeekStarInfo>() {
        @Override
        public WeekStarInfo createFromParcel(Parcel source) {
            return new WeekStarInfo(source);
        }

        @Override
        public WeekStarInfo[] newArray(int size) {
            return new WeekStarInfo[size];
        }
    };
}
