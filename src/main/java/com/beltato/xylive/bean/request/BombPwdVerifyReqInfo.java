/*
 * Request value for checking a game password, carrying the user ID, token, game ID and the entered
 * password, parceled after the base fields.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *
 * 炸弹密码验证请求实体
 */

public class BombPwdVerifyReqInfo extends BaseRequestValueInfo {
    //用户id
    public long UserID;
    /* Token */
    public String AccessToken;

    /* 游戏id */
    public long GameID;

    /* 第二个人竞猜密码 */
    public String PassWord;

    public BombPwdVerifyReqInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The token comes first, then UserID, GameID and PassWord; the Parcel constructor mirrors
        // this sequence.
        dest.writeString(this.AccessToken);
        dest.writeLong(this.UserID);
        dest.writeLong(this.GameID);
        dest.writeString(this.PassWord);
    }

    protected BombPwdVerifyReqInfo(Parcel in) {
        // super(in) must run first so that it consumes the base fields.
        super(in);
        this.AccessToken = in.readString();
        this.UserID = in.readLong();
        this.GameID = in.readLong();
        this.PassWord = in.readString();
    }

    /**
     * describeContents is not overridden here, so the base class's version, which returns 0, is
     * inherited.
     */
    public static final Parcelable.Creator<BombPwdVerifyReqInfo> CREATOR = new Parcelable.Creator<BombPwdVerifyReqInfo>() {
        public BombPwdVerifyReqInfo createFromParcel(Parcel source) {
            return new BombPwdVerifyReqInfo(source);
        }

        public BombPwdVerifyReqInfo[] newArray(int size) {
            return new BombPwdVerifyReqInfo[size];
        }
    };
}
