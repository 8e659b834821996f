/*
 * Adds a cloud live id, a check code, a picture-update flag and a picture list to the base
 * user-info request, and copies them through an Android Parcel after the parent's fields. The
 * Parcel constructor reads them in the same order.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class UpdatePersonalReqInfo extends BaseUserInfoRequestInfo
{

    /**
     * 腾讯云直播编号
     */
    public String DIC;
    /**
     * 验证码	验证码使用后失效
     */
    public String CheckCode;
    /**
     * 是否传逗号隔开的相册图片地址(逗号分割)
     */
    public boolean IsPicUpdate;
    /**
     * 相册图片地址
     */
    public List<String> Pics;

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        dest.writeString(this.DIC);
        dest.writeString(this.CheckCode);
        // The flag travels as one byte: true becomes 1 and false becomes 0, and the reader treats
        // any nonzero byte as true.
        dest.writeByte(this.IsPicUpdate ? (byte) 1 : (byte) 0);
        dest.writeStringList(this.Pics);
    }

    public UpdatePersonalReqInfo()
    {
    }

    protected UpdatePersonalReqInfo(Parcel in)
    {
        super(in);
        this.DIC = in.readString();
        this.CheckCode = in.readString();
        this.IsPicUpdate = in.readByte() != 0;
        // createStringArrayList builds a new list from what writeStringList stored; a null Pics
        // comes back as null, and an empty list as an empty list.
        this.Pics = in.createStringArrayList();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Parcelable.Creator<UpdatePersonalReqInfo> CREATOR = new Parcelable.Creator<UpdatePersonalReqInfo>()
    {
        @Override
        public UpdatePersonalReqInfo createFromParcel(Parcel source)
        {
            return new UpdatePersonalReqInfo(source);
        }


        @Override
        public UpdatePersonalReqInfo[] newArray(int size)
        {
            return new UpdatePersonalReqInfo[size];
        }
    } ;
}
