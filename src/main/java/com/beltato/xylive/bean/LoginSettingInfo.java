/*
 * Carries three switches saying whether QQ, WeChat and Sina login are open, and passes them
 * between Android components as a Parcelable.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginSettingInfo implements Parcelable {

    public boolean IsOpenQQ;
    public boolean IsOpenWeChat;
    public boolean IsOpenSina;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each switch is one byte, 1 or 0. The Parcel constructor reads the three bytes back in
        // this same QQ, WeChat, Sina order.
        dest.writeByte((byte) (IsOpenQQ ? 1 : 0));
        dest.writeByte((byte) (IsOpenWeChat ? 1 : 0));
        dest.writeByte((byte) (IsOpenSina ? 1 : 0));
    }

    public LoginSettingInfo() {

    }

    protected LoginSettingInfo(Parcel in) {
        IsOpenQQ = in.readByte() != 0;
        IsOpenWeChat = in.readByte() != 0;
        IsOpenSina = in.readByte() != 0;
    }

    public static final Creator<LoginSettingInfo> CREATOR = new Creator<LoginSettingInfo>() {
        @Override
        public LoginSettingInfo createFromParcel(Parcel in) {
            return new LoginSettingInfo(in);
        }

        @Override
        public LoginSettingInfo[] newArray(int size) {
            return new LoginSettingInfo[size];
        }
    };
}
