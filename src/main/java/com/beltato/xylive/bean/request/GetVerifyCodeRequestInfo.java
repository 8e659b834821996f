package com.beltato.xylive.bean.request;

import android.os.Parcel;

/**
 * Describe:获取验证码请求的信息
 */

public class GetVerifyCodeRequestInfo extends BaseRequestValueInfo{

    public String Tel;
    /**
     * An int code that selects the purpose of the verification code; it is sent as is.
     */
    public int BusType;

    public GetVerifyCodeRequestInfo(){
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Base fields are written first, then Tel and BusType.
        super.writeToParcel(parcel, i);
        parcel.writeString(Tel);
        parcel.writeInt(BusType);
    }

    /**
     * Reads in write order: base fields, Tel, BusType.
     */
    protected GetVerifyCodeRequestInfo(Parcel in) {
        super(in);
        Tel = in.readString();
        BusType = in.readInt();
    }
}
