/*
 * Holds the token, user id, nickname, gender, signature, photo and WeChat id for a profile update,
 * and copies them through an Android Parcel. The base class writes its fields first, then five
 * strings, one long and one int follow in a fixed order. The Parcel constructor used by CREATOR
 * reads them back in that same order.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class UpdateUserInfoRequestInfo extends BaseRequestValueInfo
{
    /**
     * 有效用户验证	key
     */
    public String AccessToken;
    /**
     * 用户编号	正整数
     */
    public long UserID;
    /**
     * 用户昵称	字符串
     */
    public String UserName;
    /**
     * 用户性别	0：女 1：男
     */
    public int UserGender;
    /**
     * 用户签名	字符串
     */
    public String UserSignature;
    /**
     * 用户头像	字符串
     */
    public String UserPhoto;
    /**
     * 微信号	字符	左侧键的自定义内容
     */
    public String Wechat;

    /**
     * Fields start as null strings and 0 numbers; 0 is one of the listed UserGender values, so an
     * unset gender is sent as that value.
     */
    public UpdateUserInfoRequestInfo()
    {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        dest.writeString(this.AccessToken);
        dest.writeLong(this.UserID);
        dest.writeString(this.UserName);
        // UserGender is the only int here and sits between two strings, so it must be read with
        // readInt at exactly this position.
        dest.writeInt(this.UserGender);
        dest.writeString(this.UserSignature);
        dest.writeString(this.UserPhoto);
        dest.writeString(this.Wechat);
    }

    protected UpdateUserInfoRequestInfo(Parcel in)
    {
        super(in);
        this.AccessToken = in.readString();
        this.UserID = in.readLong();
        this.UserName = in.readString();
        this.UserGender = in.readInt();
        this.UserSignature = in.readString();
        this.UserPhoto = in.readString();
        this.Wechat = in.readString();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Parcelable.Creator<UpdateUserInfoRequestInfo> CREATOR = new Parcelable
            .Creator<UpdateUserInfoRequestInfo>()
    {
        @Override
        public UpdateUserInfoRequestInfo createFromParcel(Parcel source)
        {
            return new UpdateUserInfoRequestInfo(source);
        }


        @Override
        public UpdateUserInfoRequestInfo[] newArray(int size)
        {
            return new UpdateUserInfoRequestInfo[size];
        }
    } ;
}
