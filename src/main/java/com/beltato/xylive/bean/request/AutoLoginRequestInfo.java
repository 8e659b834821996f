/*
 * Auto-login request that sends a stored access token, an AliKey and the device name. It travels
 * through a Parcel after the base class data.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Describe: 自动登录的请求实体类
 */

public class AutoLoginRequestInfo extends BaseRequestValueInfo {
    public String AccessToken;
    public String AliKey;
    public String LoginDeviceName;

    public AutoLoginRequestInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // All three fields are strings. A null token, key or name is written as a null marker and
        // read back as null, not as an empty string.
        dest.writeString(this.AccessToken);
        dest.writeString(this.AliKey);
        dest.writeString(this.LoginDeviceName);
    }

    protected AutoLoginRequestInfo(Parcel in) {
        super(in);
        this.AccessToken = in.readString();
        this.AliKey = in.readString();
        this.LoginDeviceName = in.readString();
    }

    /**
     * None of the fields hold file descriptors, so the content flag stays 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutoLoginRequestInfo> CREATOR = new Parcelable.Creator<AutoLoginRequestInfo>() {
        @Override
        public AutoLoginRequestInfo createFromParcel(Parcel source) {
            return new AutoLoginRequestInfo(source);
        }

        @Override
        public AutoLoginRequestInfo[] newArray(int size) {
            return new AutoLoginRequestInfo[size];
        }
    };
}
