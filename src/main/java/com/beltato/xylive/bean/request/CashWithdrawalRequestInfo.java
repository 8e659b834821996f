/*
 * Withdrawal request carrying the user's ID and token plus a WeChat avatar URL, nickname and name,
 * parceled after the base fields.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 提余请求
 */

public class CashWithdrawalRequestInfo extends BaseRequestValueInfo {

    public long   UserID;

    //提交的微信头像url
    public String WeChatImg   ;
    //昵称
    public String WeChatNickName  ;
    //微信名字
    public String WeChatName  ;
    //用户token
    public String AccessToken   ;

    public CashWithdrawalRequestInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The token is written before UserID even though UserID is declared first, and the three
        // WeChat strings follow in declaration order. The Parcel constructor reads the same
        // sequence, so change both together.
        dest.writeString(this.AccessToken);
        dest.writeLong(this.UserID);
        dest.writeString(this.WeChatImg);
        dest.writeString(this.WeChatNickName);
        dest.writeString(this.WeChatName);
    }

    protected CashWithdrawalRequestInfo(Parcel in) {
        // super(in) reads the base fields before this class's five fields.
        super(in);
        this.AccessToken = in.readString();
        this.UserID = in.readLong();
        this.WeChatImg = in.readString();
        this.WeChatNickName = in.readString();
        this.WeChatName = in.readString();
    }

    public static final Parcelable.Creator<CashWithdrawalRequestInfo> CREATOR = new Parcelable.Creator<CashWithdrawalRequestInfo>() {
        @Override
        public CashWithdrawalRequestInfo createFromParcel(Parcel source) {
            return new CashWithdrawalRequestInfo(source);
        }

        @Override
        public CashWithdrawalRequestInfo[] newArray(int size) {
            return new CashWithdrawalRequestInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
