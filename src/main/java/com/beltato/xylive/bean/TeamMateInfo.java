/*
 * Pairs a nested BaseUserInfo with a relation flag; the user object is written as a Parcelable and
 * the boolean as one byte, and the Parcel constructor reads both back in that order.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 店铺队友
 */

public class TeamMateInfo implements Parcelable {

    public BaseUserInfo UserInfo;
    public boolean IsRelation;

    @Override
    public int describeContents() {
        return 0;
    }

    public TeamMateInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.UserInfo, flags);
        // Stores the boolean as byte 1 for true and 0 for false; on reading, any nonzero byte
        // counts as true.
        dest.writeByte(this.IsRelation ? (byte) 1 : (byte) 0);
    }

    protected TeamMateInfo(Parcel in) {
        // BaseUserInfo's class loader lets the Parcel find the nested type, and a UserInfo that
        // was null when written comes back as null.
        this.UserInfo = in.readParcelable(BaseUserInfo.class.getClassLoader());
        this.IsRelation = in.readByte() != 0;
    }

    public static final Parcelable.Creator<TeamMateInfo> CREATOR = new Parcelable.Creator<TeamMateInfo>() {
        @Override
        public TeamMateInfo createFromParcel(Parcel source) {
            return new TeamMateInfo(source);
        }

        @Override
        public TeamMateInfo[] newArray(int size) {
            return new TeamMateInfo[size];
        }
    };
}
