/*
 * Describes a login through a third-party account. It carries the account's OpenID and UID, the
 * profile's nickname, gender and photo, the ThirdType code, the device name and several token
 * fields. writeToParcel appends its ten fields after the base class's data, and the Parcel
 * constructor reads them back in the same sequence. LoginOnTelRequestInfo builds on this layout,
 * so its own fields start only after these ten.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

public class LoginOnThirdRequestInfo extends BaseRequestValueInfo {

    /**
     * Gender : 0
     * ThirdType : 1
     * UID : xxx
     * QQUnique : 请传空，不需要传
     * VistorToken : 空
     * AliKey : 空
     * LoginDeviceName : xxx
     */

    public String OpenID;
    public String NickName;
    public int Gender; //":0,
    public String Photo;
    public int ThirdType; //":1,
    public String UID; //":""xxx",
    public String QQUnique; //":"" ,
    public String VistorToken; //":"", //可传空，不需要传
    public String AliKey; //":"", //可传空，不需要传
    public String LoginDeviceName;//":"" //请输入最新版本的当前设备名称，如xiaomi redmi 5plus 就输入xiaomi redmi 5plus

    public LoginOnThirdRequestInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.OpenID);
        dest.writeString(this.NickName);
        // Gender and ThirdType are this class's only int fields and the rest are strings, so
        // reordering one of these writes would make every later read use the wrong type.
        dest.writeInt(this.Gender);
        dest.writeString(this.Photo);
        dest.writeInt(this.ThirdType);
        dest.writeString(this.UID);
        dest.writeString(this.QQUnique);
        dest.writeString(this.VistorToken);
        dest.writeString(this.AliKey);
        dest.writeString(this.LoginDeviceName);
    }

    /**
     * Protected so that subclasses such as LoginOnTelRequestInfo can chain to it from their own
     * Parcel constructors.
     */
    protected LoginOnThirdRequestInfo(Parcel in) {
        super(in);
        this.OpenID = in.readString();
        this.NickName = in.readString();
        this.Gender = in.readInt();
        this.Photo = in.readString();
        this.ThirdType = in.readInt();
        this.UID = in.readString();
        this.QQUnique = in.readString();
        this.VistorToken = in.readString();
        this.AliKey = in.readString();
        this.LoginDeviceName = in.readString();
    }

    public static final Creator<LoginOnThirdRequestInfo> CREATOR = new Creator<LoginOnThirdRequestInfo>() {
        @Override
        public LoginOnThirdRequestInfo createFromParcel(Parcel source) {
            return new LoginOnThirdRequestInfo(source);
        }

        @Override
        public LoginOnThirdRequestInfo[] newArray(int size) {
            return new LoginOnThirdRequestInfo[size];
        }
    };
}
