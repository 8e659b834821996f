/*
 * Carries an impeach type code and its title. They are written to a Parcel as an int then a
 * string, and read back in that same order by the protected constructor that CREATOR calls.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ImpeachSettingInfo implements Parcelable{

    public int ImpeachType;
    public String ImpeachTitle;

    public ImpeachSettingInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor. Writing the string first would make
        // the reader take its bytes as the int.
        dest.writeInt(this.ImpeachType);
        dest.writeString(this.ImpeachTitle);
    }

    protected ImpeachSettingInfo(Parcel in) {
        this.ImpeachType = in.readInt();
        this.ImpeachTitle = in.readString();
    }

    public static final Parcelable.Creator<ImpeachSettingInfo> CREATOR = new Parcelable.Creator<ImpeachSettingInfo>() {
        @Override
        public ImpeachSettingInfo createFromParcel(Parcel source) {
            return new ImpeachSettingInfo(source);
        }

        @Override
        public ImpeachSettingInfo[] newArray(int size) {
            return new ImpeachSettingInfo[size];
        }
    };
}
