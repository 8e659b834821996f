/*
 * Holds a filter's name, alias and an int picRes as a Parcelable. writeToParcel and the protected
 * constructor handle the three fields in the same order, and CREATOR connects the constructor to
 * Android's unparcelling.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BeautyFilterInfo implements Parcelable {

    public BeautyFilterInfo(){}

    public String filterName;
    public String filterAlias;
    public int picRes;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.filterName);
        dest.writeString(this.filterAlias);
        dest.writeInt(this.picRes);
    }

    /**
     * The order is name, alias, then picRes; either String may be null, since writeString and
     * readString carry null through.
     */
    protected BeautyFilterInfo(Parcel in) {
        this.filterName = in.readString();
        this.filterAlias = in.readString();
        this.picRes = in.readInt();
    }

    public static final Creator<BeautyFilterInfo> CREATOR = new Creator<BeautyFilterInfo>() {
        @Override
        public BeautyFilterInfo createFromParcel(Parcel source) {
            return new BeautyFilterInfo(source);
        }

        @Override
        public BeautyFilterInfo[] newArray(int size) {
            return new BeautyFilterInfo[size];
        }
    };
}
