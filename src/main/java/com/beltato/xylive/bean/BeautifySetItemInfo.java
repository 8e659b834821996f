/*
 * Carries a titled integer setting as a Parcelable, writing title then value and reading them back
 * in that order through CREATOR.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BeautifySetItemInfo implements Parcelable {

    public BeautifySetItemInfo(){}

    public String title;
    public int value;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeInt(this.value);
    }

    /**
     * Reads title before value to mirror writeToParcel; the public no-argument constructor above
     * leaves title null and value 0 for callers that fill the fields directly.
     */
    protected BeautifySetItemInfo(Parcel in) {
        this.title = in.readString();
        this.value = in.readInt();
    }

    public static final Creator<BeautifySetItemInfo> CREATOR = new Creator<BeautifySetItemInfo>() {
        @Override
        public BeautifySetItemInfo createFromParcel(Parcel source) {
            return new BeautifySetItemInfo(source);
        }

        @Override
        public BeautifySetItemInfo[] newArray(int size) {
            return new BeautifySetItemInfo[size];
        }
    };
}
