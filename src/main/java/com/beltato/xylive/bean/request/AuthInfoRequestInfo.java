/*
 * Real-name verification request holding the user's name, certificate number, phone number, SMS
 * code, extra meta info and an auth source, sent as a Parcelable. All eight fields follow the base
 * data in the same order in writeToParcel and the Parcel constructor.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

/**
 * Describe:实名认证请求的实体类
 */

public class AuthInfoRequestInfo extends BaseRequestValueInfo {

    public long UserID;
    public String AccessToken;
    public String Name;
    public String CerNumber;
    public String Tel;
    public String SmsCode;
    public String MetaInfo;
    public int AuthSource;

    public AuthInfoRequestInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.UserID);
        // Six string fields run back to back here, from AccessToken through MetaInfo. Because they
        // share one type, reordering them on only one side would not throw an error; it would
        // instead put, for example, the phone number into Name.
        dest.writeString(this.AccessToken);
        dest.writeString(this.Name);
        dest.writeString(this.CerNumber);
        dest.writeString(this.Tel);
        dest.writeString(this.SmsCode);
        dest.writeString(this.MetaInfo);
        dest.writeInt(this.AuthSource);
    }

    protected AuthInfoRequestInfo(Parcel in) {
        super(in);
        this.UserID = in.readLong();
        this.AccessToken = in.readString();
        this.Name = in.readString();
        this.CerNumber = in.readString();
        this.Tel = in.readString();
        this.SmsCode = in.readString();
        this.MetaInfo = in.readString();
        this.AuthSource = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AuthInfoRequestInfo> CREATOR = new Creator<AuthInfoRequestInfo>() {
        @Override
        public AuthInfoRequestInfo createFromParcel(Parcel in) {
            return new AuthInfoRequestInfo(in);
        }

        @Override
        public AuthInfoRequestInfo[] newArray(int size) {
            return new AuthInfoRequestInfo[size];
        }
    };
}
