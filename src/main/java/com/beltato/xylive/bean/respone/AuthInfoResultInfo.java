/*
 * Bundles the auth status ints DmAuthStatus and AuthState with the Remark and CertifyId strings,
 * and round-trips them through a Parcel with the ints first and the strings second.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 个人中心，认证信息返回
 */
public class AuthInfoResultInfo implements Parcelable {
    /**
     * 是否达标 1是 2否
     */
    public int DmAuthStatus;
    /**
     * 认证状态 0 未认证 1 已申请 2 认证通过 3 认证未通过
     */
    public int AuthState;
    /**
     * 描述
     */
    public String Remark;
    /**
     * 芝麻信用id
     */
    public String CertifyId;

    public AuthInfoResultInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The constructor reads back in this exact sequence; the ints are copied as they are, so a
        // value outside the documented codes, such as 4, passes through unchanged.
        dest.writeInt(this.DmAuthStatus);
        dest.writeInt(this.AuthState);
        dest.writeString(this.Remark);
        dest.writeString(this.CertifyId);
    }

    protected AuthInfoResultInfo(Parcel in) {
        this.DmAuthStatus = in.readInt();
        this.AuthState = in.readInt();
        this.Remark = in.readString();
        this.CertifyId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Public static CREATOR lets Android rebuild the object through the protected constructor.
     */
    public static final Creator<AuthInfoResultInfo> CREATOR = new Creator<AuthInfoResultInfo>() {
        @Override
        public AuthInfoResultInfo createFromParcel(Parcel in) {
            return new AuthInfoResultInfo(in);
        }

        @Override
        public AuthInfoResultInfo[] newArray(int size) {
            return new AuthInfoResultInfo[size];
        }
    };
}
