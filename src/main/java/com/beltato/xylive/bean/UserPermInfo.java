/*
 * Holds one permission flag, SpeakBan, and passes it through a Parcel as a single byte.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 权限相关
 */
public class UserPermInfo implements Parcelable {
    public boolean SpeakBan;//true=喇叭禁言 false=可发喇叭

    @Override
    public int describeContents() {
        return 0;
    }

    public UserPermInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.SpeakBan ? (byte) 1 : (byte) 0);
    }

    protected UserPermInfo(Parcel in) {
        // Any nonzero byte reads as true; writeToParcel emits only 1 or 0, so the flag round-trips
        // unchanged.
        this.SpeakBan = in.readByte() != 0;
    }

    public static final Parcelable.Creator<UserPermInfo> CREATOR = new Parcelable.Creator<UserPermInfo>() {
        @Override
        public UserPermInfo createFromParcel(Parcel source) {
            return new UserPermInfo(source);
        }

        @Override
        public UserPermInfo[] newArray(int size) {
            return new UserPermInfo[size];
        }
    };
}
