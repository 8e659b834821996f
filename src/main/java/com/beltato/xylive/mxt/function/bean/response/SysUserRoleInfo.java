/*
 * Carries a single integer role type through a Parcel as one int.
 */
package com.beltato.xylive.mxt.function.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

public class SysUserRoleInfo implements Parcelable {

    public static final Creator<SysUserRoleInfo> CREATOR = new Creator<SysUserRoleInfo>() {
        @Override
        public SysUserRoleInfo createFromParcel(Parcel in) {
            return new SysUserRoleInfo(in);
        }

        @Override
        public SysUserRoleInfo[] newArray(int size) {
            return new SysUserRoleInfo[size];
        }
    };
    public int RoleType;

    /**
     * This Parcel constructor is the only one declared. Code outside the package and its
     * subclasses therefore gets instances only through CREATOR.
     */
    protected SysUserRoleInfo(Parcel in) {
        RoleType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(RoleType);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
