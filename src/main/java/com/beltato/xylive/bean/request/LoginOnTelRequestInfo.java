/*
 * Extends the third-party login request with a phone number and password, so one object carries
 * both sets of login fields. Its parcel layout is the base request fields, then every
 * LoginOnThirdRequestInfo field, then Tel and Password. The constructor reads them back in that
 * order through super(in).
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

public class LoginOnTelRequestInfo extends LoginOnThirdRequestInfo {
    public String Tel;
    public String Password;// ":"xxxxxx"

    public LoginOnTelRequestInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.Tel);
        dest.writeString(this.Password);
    }

    protected LoginOnTelRequestInfo(Parcel in) {
        super(in);
        this.Tel = in.readString();
        this.Password = in.readString();
    }

    public static final Creator<LoginOnTelRequestInfo> CREATOR = new Creator<LoginOnTelRequestInfo>() {
        @Override
        public LoginOnTelRequestInfo createFromParcel(Parcel source) {
            return new LoginOnTelRequestInfo(source);
        }

        @Override
        public LoginOnTelRequestInfo[] newArray(int size) {
            return new LoginOnTelRequestInfo[size];
        }
    };
}
