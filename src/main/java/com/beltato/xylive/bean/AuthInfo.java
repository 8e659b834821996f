/*
 * Holds a user's authentication state: reward type and amount, real name, ID document type and
 * number, two picture fields, a ZhuboState value and a nested AuthSetting, all parceled so it can
 * be passed between Android components. The nested AuthSetting is written last, after ZhuboState,
 * instead of where it is declared, and the Parcel constructor reads it last to match.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.yxmsg.AuthSetting;

public class AuthInfo implements Parcelable {
    public int AuthState;
    public int AwardType; //1=魅力珍宝  2=魅力点
    public int AwardCount; //认证提供的奖励数量
    public AuthSetting AuthSetting;
    public String RealName;
    public int IDNumberType;
    public String IDNumber;
    public String Pic01;
    public String Pic02;
    public int ZhuboState;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.AuthState);
        dest.writeInt(this.AwardType);
        dest.writeInt(this.AwardCount);
        dest.writeString(this.RealName);
        dest.writeInt(this.IDNumberType);
        dest.writeString(this.IDNumber);
        dest.writeString(this.Pic01);
        dest.writeString(this.Pic02);
        dest.writeInt(this.ZhuboState);
        // Written with writeParcelable, so a null AuthSetting is recorded and read back as null.
        dest.writeParcelable(this.AuthSetting, flags);
    }

    public AuthInfo() {
    }

    protected AuthInfo(Parcel in) {
        this.AuthState = in.readInt();
        this.AwardType = in.readInt();
        this.AwardCount = in.readInt();
        this.RealName = in.readString();
        this.IDNumberType = in.readInt();
        this.IDNumber = in.readString();
        this.Pic01 = in.readString();
        this.Pic02 = in.readString();
        this.ZhuboState = in.readInt();
        // The fully qualified name refers to the type, since the field has the same simple name.
        this.AuthSetting = in.readParcelable(com.beltato.xylive.bean.yxmsg.AuthSetting.class.getClassLoader());
    }

    public static final Creator<AuthInfo> CREATOR = new Creator<AuthInfo>() {
        @Override
        public AuthInfo createFromParcel(Parcel source) {
            return new AuthInfo(source);
        }

        @Override
        public AuthInfo[] newArray(int size) {
            return new AuthInfo[size];
        }
    };
}
