/*
 * Carries activity data through a Parcel: a string, an Integer list, an int maximum and a picture
 * string, in that field order.
 */
package com.beltato.xylive.bean.respone.pet;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class LiveActInfo implements Parcelable {
    /**
     * The public no-arg constructor leaves every field null or 0 for callers that fill them in
     * directly.
     */
    public LiveActInfo() {

    }

    public String ValidData;
    public List<Integer> UnGetLevel;
    public int MaxLevel;
    public String PetPic;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ValidData);
        dest.writeList(this.UnGetLevel);
        dest.writeInt(this.MaxLevel);
        dest.writeString(this.PetPic);
    }

    protected LiveActInfo(Parcel in) {
        this.ValidData = in.readString();
        // readList appends into a list it is given rather than creating one, so a fresh ArrayList
        // is made first. The Integer class loader resolves the list's boxed elements.
        this.UnGetLevel = new ArrayList<Integer>();
        in.readList(this.UnGetLevel, Integer.class.getClassLoader());
        this.MaxLevel = in.readInt();
        this.PetPic = in.readString();
    }

    public static final Creator<LiveActInfo> CREATOR = new Creator<LiveActInfo>() {
        @Override
        public LiveActInfo createFromParcel(Parcel source) {
            return new LiveActInfo(source);
        }

        @Override
        public LiveActInfo[] newArray(int size) {
            return new LiveActInfo[size];
        }
    };
}
