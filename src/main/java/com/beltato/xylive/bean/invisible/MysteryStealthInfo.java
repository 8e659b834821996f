/*
 * Holds a mystery user's stealth status, name and avatar, and parcels them as an int followed by
 * two strings. The Parcel constructor reads them back in that same order.
 */
package com.beltato.xylive.bean.invisible;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 神秘人 
 */

public class MysteryStealthInfo implements Parcelable {
    /**
     * Leaves StealthStatus at 0 and both strings null until they are set.
     */
    public MysteryStealthInfo() {
    }
    /**
     * 神秘人 开启状态
     */
    public  int StealthStatus;
    /**
     * 神秘人姓名
     */
    public  String MysteryName;
    /**
     * 神秘人头像
     */
    public  String MysteryUrl;
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * MysteryName must stay before MysteryUrl here and in the constructor. Both are strings, so
     * swapping one side would raise no error but would exchange the name and the avatar.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.StealthStatus);
        dest.writeString(this.MysteryName);
        dest.writeString(this.MysteryUrl);
    }

    protected MysteryStealthInfo(Parcel in) {
        this.StealthStatus = in.readInt();
        this.MysteryName = in.readString();
        this.MysteryUrl = in.readString();
    }

    public static final Creator<MysteryStealthInfo> CREATOR = new Creator<MysteryStealthInfo>() {
        @Override
        public MysteryStealthInfo createFromParcel(Parcel source) {
            return new MysteryStealthInfo(source);
        }

        @Override
        public MysteryStealthInfo[] newArray(int size) {
            return new MysteryStealthInfo[size];
        }
    };
}
