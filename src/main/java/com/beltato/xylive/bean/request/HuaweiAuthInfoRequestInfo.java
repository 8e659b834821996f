/*
 * Holds a user ID, an access token, a name, a certificate number, two picture strings and an
 * AuthSource code, and moves them through an Android Parcel. writeToParcel and the Parcel
 * constructor walk the same sequence after the base class's own data. AuthSource comes last, so a
 * new field has to be added at the same position in both places.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

public class HuaweiAuthInfoRequestInfo extends BaseRequestValueInfo {
    public long UserID;
    public String AccessToken;
    public String Name;
    public String CerNumber;
    public String CerPic01;
    public String CerPic02;
    public int AuthSource;

    public HuaweiAuthInfoRequestInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.UserID);
        dest.writeString(this.AccessToken);
        dest.writeString(this.Name);
        dest.writeString(this.CerNumber);
        dest.writeString(this.CerPic01);
        dest.writeString(this.CerPic02);
        // AuthSource is written as a 32-bit int and read back with readInt; changing only one side
        // to a long would misread the stream.
        dest.writeInt(this.AuthSource);
    }

    protected HuaweiAuthInfoRequestInfo(Parcel in) {
        super(in);
        this.UserID = in.readLong();
        this.AccessToken = in.readString();
        this.Name = in.readString();
        this.CerNumber = in.readString();
        this.CerPic01 = in.readString();
        this.CerPic02 = in.readString();
        this.AuthSource = in.readInt();
    }

    public static final Creator<HuaweiAuthInfoRequestInfo> CREATOR = new Creator<HuaweiAuthInfoRequestInfo>() {
        @Override
        public HuaweiAuthInfoRequestInfo createFromParcel(Parcel source) {
            return new HuaweiAuthInfoRequestInfo(source);
        }

        @Override
        public HuaweiAuthInfoRequestInfo[] newArray(int size) {
            return new HuaweiAuthInfoRequestInfo[size];
        }
    };
}
