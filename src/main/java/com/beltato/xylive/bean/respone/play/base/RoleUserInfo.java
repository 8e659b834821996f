/*
 * Parcelable that pairs a user with a play role. It can be rebuilt by CREATOR or refilled in place
 * through readFromParcel, and both read paths use the same order as writeToParcel: string, string,
 * long, string.
 */
package com.beltato.xylive.bean.respone.play.base;

import android.os.Parcel;
import android.os.Parcelable;

public class RoleUserInfo implements Parcelable {

    public String UserID;
    public String UserName;
    public long PlayRoleID;
    public String PlayRoleName;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.UserID);
        dest.writeString(this.UserName);
        dest.writeLong(this.PlayRoleID);
        dest.writeString(this.PlayRoleName);
    }

    /**
     * Overwrites every field of an existing instance starting at the Parcel's current position, so
     * that position must hold data written by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.UserID = source.readString();
        this.UserName = source.readString();
        this.PlayRoleID = source.readLong();
        this.PlayRoleName = source.readString();
    }

    /**
     * Leaves all fields at their defaults, for callers that set them directly or through
     * readFromParcel.
     */
    public RoleUserInfo() {
    }

    protected RoleUserInfo(Parcel in) {
        this.UserID = in.readString();
        this.UserName = in.readString();
        this.PlayRoleID = in.readLong();
        this.PlayRoleName = in.readString();
    }

    public static final Creator<RoleUserInfo> CREATOR = new Creator<RoleUserInfo>() {
        @Override
        public RoleUserInfo createFromParcel(Parcel source) {
            return new RoleUserInfo(source);
        }

        @Override
        public RoleUserInfo[] newArray(int size) {
            return new RoleUserInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
