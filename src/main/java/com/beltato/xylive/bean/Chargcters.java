/*
 * Holds five text strings and flattens them into a Parcel, either on their own or nested inside
 * CommonLiveActInfo. A Parcel has no field names, so writeToParcel and the parcel constructor must
 * handle the strings in the same order. Swapping two lines on one side would not fail; it would
 * quietly put each string into the wrong field.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description: 文字说明数据集
 */

public class Chargcters implements Parcelable {

    public String ActName;
    public String DiffTitle;
    public String Unit;
    public String CompletedTitle;
    public String RankName;

    public Chargcters() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ActName);
        dest.writeString(this.DiffTitle);
        dest.writeString(this.Unit);
        dest.writeString(this.CompletedTitle);
        dest.writeString(this.RankName);
    }

    /**
     * Reads the strings back in exactly the order writeToParcel wrote them. A field that was null
     * when written is read back as null.
     */
    protected Chargcters(Parcel in) {
        this.ActName = in.readString();
        this.DiffTitle = in.readString();
        this.Unit = in.readString();
        this.CompletedTitle = in.readString();
        this.RankName = in.readString();
    }

    public static final Creator<Chargcters> CREATOR = new Creator<Chargcters>() {
        @Override
        public Chargcters createFromParcel(Parcel source) {
            return new Chargcters(source);
        }

        @Override
        public Chargcters[] newArray(int size) {
            return new Chargcters[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
