/*
 * Holds two on/off switches for which verification routes are enabled and parcels them as two ints
 * in field order.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AuthSettingInfo implements Parcelable {
    public int AlipayAuth; //支付宝 1=开启 0=关闭
    public int HuaweiAuth; //华为 1=开启 0=关闭

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The reader takes the two ints in this same order; swapping one side alone would exchange
        // the two switches.
        dest.writeInt(this.AlipayAuth);
        dest.writeInt(this.HuaweiAuth);
    }

    public AuthSettingInfo() {
    }

    protected AuthSettingInfo(Parcel in) {
        this.AlipayAuth = in.readInt();
        this.HuaweiAuth = in.readInt();
    }

    public static final Creator<AuthSettingInfo> CREATOR = new Creator<AuthSettingInfo>() {
        @Override
        public AuthSettingInfo createFromParcel(Parcel source) {
            return new AuthSettingInfo(source);
        }

        @Override
        public AuthSettingInfo[] newArray(int size) {
            return new AuthSettingInfo[size];
        }
    };
}
