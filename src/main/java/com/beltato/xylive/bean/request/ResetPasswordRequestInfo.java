/*
 * Holds Tel, NewPassword and CheckCode for a password reset and flattens them to an Android Parcel
 * after the base class part. The Parcel constructor, called by CREATOR, reads the three strings
 * back in that same order.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p>Title:ResetPasswordRequestInfo</p>
 */
public class ResetPasswordRequestInfo extends BaseRequestValueInfo
{

    public String Tel;
    public String NewPassword;
    public String CheckCode;

    public ResetPasswordRequestInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.Tel);
        dest.writeString(this.NewPassword);
        dest.writeString(this.CheckCode);
    }

    protected ResetPasswordRequestInfo(Parcel in) {
        super(in);
        this.Tel = in.readString();
        this.NewPassword = in.readString();
        this.CheckCode = in.readString();
    }

    /**
     * describeContents is inherited rather than overridden in this class, so its value comes from
     * the class hierarchy above.
     */
    public static final Parcelable.Creator<ResetPasswordRequestInfo> CREATOR = new Parcelable.Creator<ResetPasswordRequestInfo>() {
        @Override
        public ResetPasswordRequestInfo createFromParcel(Parcel source) {
            return new ResetPasswordRequestInfo(source);
        }

        @Override
        public ResetPasswordRequestInfo[] newArray(int size) {
            return new ResetPasswordRequestInfo[size];
        }
    };


}
