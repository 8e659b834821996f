/*
 * Carries the verification code, phone number and new password for a password-recovery request.
 * They pass through a Parcel as three strings, in an order shared by writeToParcel and the Parcel
 * constructor.
 */
package com.beltato.xylive.mxt.function.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.request.BaseUserInfoRequestInfo;

/**
 * 找回密码
 */
public class FindPsdReqInfo extends BaseUserInfoRequestInfo {

    public String CheckCode;//是	验证码code
    public String Tel;//	是	电话
    /**
     * Nothing in this class hashes the password, so callers must set NewPassword to the already
     * hashed value.
     */
    public String NewPassword;//是	新密码(MD5加密)

    public FindPsdReqInfo() {
    }

    protected FindPsdReqInfo(Parcel in) {
        CheckCode = in.readString();
        Tel = in.readString();
        NewPassword = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.CheckCode);
        dest.writeString(this.Tel);
        dest.writeString(this.NewPassword);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<FindPsdReqInfo> CREATOR = new Parcelable.Creator<FindPsdReqInfo>() {
        @Override
        public FindPsdReqInfo createFromParcel(Parcel source) {
            return new FindPsdReqInfo(source);
        }

        @Override
        public FindPsdReqInfo[] newArray(int size) {
            return new FindPsdReqInfo[size];
        }
    };
}
