/*
 * Wraps one mystery stealth setting object from a response and parcels it as a single nested
 * Parcelable.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.invisible.MysteryStealthInfo;

/**
 * 功能：神秘隐身
 */

public class MysteryStealthSetResInfo implements Parcelable {
    public MysteryStealthInfo MysteryStealth;//	Y	return	神秘隐身对象

    /**
     * The class declares no no-argument constructor, so instances are built here from a Parcel
     * through CREATOR. The nested object is read with its own class loader so its CREATOR can be
     * resolved.
     */
    protected MysteryStealthSetResInfo(Parcel in) {
        MysteryStealth = in.readParcelable(MysteryStealthInfo.class.getClassLoader());
    }

    public static final Creator<MysteryStealthSetResInfo> CREATOR = new Creator<MysteryStealthSetResInfo>() {
        @Override
        public MysteryStealthSetResInfo createFromParcel(Parcel in) {
            return new MysteryStealthSetResInfo(in);
        }

        @Override
        public MysteryStealthSetResInfo[] newArray(int size) {
            return new MysteryStealthSetResInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(MysteryStealth, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
