/*
 * Describes one medal a user holds: its name, code, priority, wear state, icon and time strings.
 * It is parceled as a string, an int, a string, two ints and two strings, and ShowStyle carries
 * lists of it through this CREATOR.
 */
package com.beltato.xylive.bean.privilege;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 描述:用户勋章信息
 */
public class UserMedalInfo implements Parcelable {
    public String MedalName;
    public int MedalCode;
    /**
     * Times are kept as strings as received; nothing here parses or compares them.
     */
    public String ExpireTime;
    public int Priority;
    public int State;//佩戴状态
    public String CreateTime;
    public String ICon;

    public UserMedalInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.MedalName);
        dest.writeInt(this.MedalCode);
        dest.writeString(this.ExpireTime);
        dest.writeInt(this.Priority);
        dest.writeInt(this.State);
        dest.writeString(this.CreateTime);
        dest.writeString(this.ICon);
    }

    protected UserMedalInfo(Parcel in) {
        this.MedalName = in.readString();
        this.MedalCode = in.readInt();
        this.ExpireTime = in.readString();
        this.Priority = in.readInt();
        this.State = in.readInt();
        this.CreateTime = in.readString();
        this.ICon = in.readString();
    }

    /**
     * createTypedArrayList in ShowStyle calls this creator for each medal element.
     */
    public static final Creator<UserMedalInfo> CREATOR = new Creator<UserMedalInfo>() {
        @Override
        public UserMedalInfo createFromParcel(Parcel source) {
            return new UserMedalInfo(source);
        }

        @Override
        public UserMedalInfo[] newArray(int size) {
            return new UserMedalInfo[size];
        }
    };
}
