/*
 * Carries two strings, Key and PrivateKey, through a Parcel. Key is written first and read first.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class KsYunSetting implements Parcelable{

    public String Key;
    public String PrivateKey;

    public KsYunSetting() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Key);
        dest.writeString(this.PrivateKey);
    }

    /**
     * Reads Key and then PrivateKey, matching writeToParcel. Both are plain strings, so a null
     * field is read back as null.
     */
    protected KsYunSetting(Parcel in) {
        this.Key = in.readString();
        this.PrivateKey = in.readString();
    }

    public static final Parcelable.Creator<KsYunSetting> CREATOR = new Parcelable.Creator<KsYunSetting>() {
        @Override
        public KsYunSetting createFromParcel(Parcel source) {
            return new KsYunSetting(source);
        }

        @Override
        public KsYunSetting[] newArray(int size) {
            return new KsYunSetting[size];
        }
    };
}
