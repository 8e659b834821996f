/*
 * Request for a verification code, carrying a phone number and a BusType value after the parent's
 * fields. writeToParcel and the Parcel constructor both handle Tel before BusType, and CREATOR
 * rebuilds instances through that constructor.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Describe:获取验证码请求的信息
 */

public class GetVerifyCodeRequestInfo extends BaseRequestValueInfo{

    public String Tel;
    public int BusType;

    public GetVerifyCodeRequestInfo(){
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(Tel);
        parcel.writeInt(BusType);
    }

    protected GetVerifyCodeRequestInfo(Parcel in) {
        super(in);
        Tel = in.readString();
        BusType = in.readInt();
    }

    public static final Parcelable.Creator<GetVerifyCodeRequestInfo> CREATOR = new Parcelable.Creator<GetVerifyCodeRequestInfo>() {
        @Override
        public GetVerifyCodeRequestInfo createFromParcel(Parcel source) {
            return new GetVerifyCodeRequestInfo(source);
        }

        @Override
        public GetVerifyCodeRequestInfo[] newArray(int size) {
            return new GetVerifyCodeRequestInfo[size];
        }
    };
}
