/*
 * Pairs the auth settings with the user's auth record as one Parcelable, each half delegated to
 * its own Parcelable implementation.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.AuthSettingInfo;
import com.beltato.xylive.bean.UserAuthInfo;

/**
 点进个人认证页的时候，返回个人信息，和可以申请的认证列表
 */

public class GetAuthDataResultInfo implements Parcelable{

    public AuthSettingInfo Setting;
    public UserAuthInfo UserAuth;

    public GetAuthDataResultInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores each object's class name first, so the reader uses class loaders
        // that can resolve AuthSettingInfo and UserAuthInfo. Either field may be null and then
        // reads back as null.
        dest.writeParcelable(this.Setting, flags);
        dest.writeParcelable(this.UserAuth, flags);
    }

    protected GetAuthDataResultInfo(Parcel in) {
        this.Setting = in.readParcelable(AuthSettingInfo.class.getClassLoader());
        this.UserAuth = in.readParcelable(UserAuthInfo.class.getClassLoader());
    }

    public static final Creator<GetAuthDataResultInfo> CREATOR = new Creator<GetAuthDataResultInfo>() {
        @Override
        public GetAuthDataResultInfo createFromParcel(Parcel source) {
            return new GetAuthDataResultInfo(source);
        }

        @Override
        public GetAuthDataResultInfo[] newArray(int size) {
            return new GetAuthDataResultInfo[size];
        }
    };
}
