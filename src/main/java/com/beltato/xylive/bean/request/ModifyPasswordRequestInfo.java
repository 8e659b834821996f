/*
 * Carries a user ID with the old and new password strings for a password change, and lets the
 * request pass through an Android Parcel. UserID, OldPassword and NewPassword follow the base
 * class's data, and the protected constructor reads them in that order.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class ModifyPasswordRequestInfo extends BaseRequestValueInfo {
    public long UserID;
    public String OldPassword;
    public String NewPassword;
    public ModifyPasswordRequestInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.UserID);
        dest.writeString(this.OldPassword);
        dest.writeString(this.NewPassword);
    }

    /**
     * Strings are read with readString, so a password written as null comes back as null, not as
     * an empty string.
     */
    protected ModifyPasswordRequestInfo(Parcel in) {
        super(in);
        this.UserID = in.readLong();
        this.OldPassword = in.readString();
        this.NewPassword = in.readString();
    }

    public static final Parcelable.Creator<ModifyPasswordRequestInfo> CREATOR = new Parcelable.Creator<ModifyPasswordRequestInfo>() {
        @Override
        public ModifyPasswordRequestInfo createFromParcel(Parcel source) {
            return new ModifyPasswordRequestInfo(source);
        }

        @Override
        public ModifyPasswordRequestInfo[] newArray(int size) {
            return new ModifyPasswordRequestInfo[size];
        }
    };


}
