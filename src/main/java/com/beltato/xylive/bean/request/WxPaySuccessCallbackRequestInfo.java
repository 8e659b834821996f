/*
 * Adds two payment result strings to the parent request and extends the parent's Parcel writing
 * and reading with them, in the same order on both sides.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

public class WxPaySuccessCallbackRequestInfo extends GetUserInfoRequestInfo {
    //0：交易成功，非0：交易失败
    public String respCode;
    //交易成功信息
    public String respMsg;

    public WxPaySuccessCallbackRequestInfo() {
        super();
    }

    @Override
    public void writeToParcel (Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.respCode);
        dest.writeString(this.respMsg);
    }

    protected WxPaySuccessCallbackRequestInfo (Parcel in) {
        // Parent data is read first to match writeToParcel.
        super(in);
        this.respCode = in.readString();
        this.respMsg = in.readString();
    }
}
