/*
 * Holds the five strings of a registration request on top of the base request values and carries
 * them across an Android Parcel: Tel, Password, CheckCode, VistorToken and LoginDeviceName.
 * writeToParcel writes the base part first and then the five strings, and the Parcel constructor,
 * used by CREATOR, reads them back in that order.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p>Title:RegisterRequestInfo</p>
 */
public class RegisterRequestInfo extends BaseRequestValueInfo {
    public RegisterRequestInfo() {
        super();
    }

    public String Tel;
    public String Password;
    public String CheckCode;
    public String VistorToken;
    public String LoginDeviceName;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.Tel);
        dest.writeString(this.Password);
        dest.writeString(this.CheckCode);
        dest.writeString(this.VistorToken);
        dest.writeString(this.LoginDeviceName);
    }

    /**
     * All five fields are strings, so swapping two reads would not fail; it would silently put
     * each value into the other's field.
     */
    protected RegisterRequestInfo(Parcel in) {
        super(in);
        this.Tel = in.readString();
        this.Password = in.readString();
        this.CheckCode = in.readString();
        this.VistorToken = in.readString();
        this.LoginDeviceName = in.readString();
    }

    public static final Parcelable.Creator<RegisterRequestInfo> CREATOR = new Parcelable.Creator<RegisterRequestInfo>() {
        @Override
        public RegisterRequestInfo createFromParcel(Parcel source) {
            return new RegisterRequestInfo(source);
        }

        @Override
        public RegisterRequestInfo[] newArray(int size) {
            return new RegisterRequestInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
