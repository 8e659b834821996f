/*
 * Carries three int status codes and a Remark string, copied through a Parcel in the order
 * DmAuthStatus, AuthStatus, DMStatus, Remark.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户认证信息
 */

public class UserAuthInfo implements Parcelable {
    public int DmAuthStatus;
    public int AuthStatus;
    public int DMStatus;
    public String Remark;

    @Override
    public int describeContents() {
        return 0;
    }

    public UserAuthInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.DmAuthStatus);
        dest.writeInt(this.AuthStatus);
        dest.writeInt(this.DMStatus);
        dest.writeString(this.Remark);
    }

    /**
     * Reads the three ints in write order before the string; DmAuthStatus and DMStatus are
     * separate fields, so moving one of them on only one side would silently swap their values. A
     * null Remark comes back as null.
     */
    protected UserAuthInfo(Parcel in) {
        this.DmAuthStatus = in.readInt();
        this.AuthStatus = in.readInt();
        this.DMStatus = in.readInt();
        this.Remark = in.readString();
    }

    public static final Creator<UserAuthInfo> CREATOR = new Creator<UserAuthInfo>() {
        @Override
        public UserAuthInfo createFromParcel(Parcel source) {
            return new UserAuthInfo(source);
        }

        @Override
        public UserAuthInfo[] newArray(int size) {
            return new UserAuthInfo[size];
        }
    };
}
