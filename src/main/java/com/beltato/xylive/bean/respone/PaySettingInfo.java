/*
 * Holds pay settings as three strings (an apply flag and two redirect URLs) and passes them
 * through an Android Parcel.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

public class PaySettingInfo implements Parcelable {
    // 是否申请微信支付 1:是    0:否
    public String ApplyPay;
    // 更新充值跳转URL
    public String PayUrl;
    // 审核提现跳转URL
    public String ApplyPayUrl;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // ApplyPay is a string, so the 1 or 0 in its note travels as the text "1" or "0", not a
        // number. The three strings must be read in the order they are written.
        dest.writeString(this.ApplyPay);
        dest.writeString(this.PayUrl);
        dest.writeString(this.ApplyPayUrl);
    }

    public PaySettingInfo() {
    }

    protected PaySettingInfo(Parcel in) {
        this.ApplyPay = in.readString();
        this.PayUrl = in.readString();
        this.ApplyPayUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PaySettingInfo> CREATOR = new Parcelable.Creator<PaySettingInfo>() {
        @Override
        public PaySettingInfo createFromParcel(Parcel source) {
            return new PaySettingInfo(source);
        }

        @Override
        public PaySettingInfo[] newArray(int size) {
            return new PaySettingInfo[size];
        }
    };
}
