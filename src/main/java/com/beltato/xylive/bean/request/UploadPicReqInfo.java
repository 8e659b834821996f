/*
 * Holds a token, a user id and a list of image entries for a picture upload, and copies them
 * through an Android Parcel. The base fields go first, then the token, the id and the list, which
 * the constructor that CREATOR calls reads back in that order.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class UploadPicReqInfo extends BaseRequestValueInfo
{
    /**
     * 有效用户令牌	key
     */
    public String AccessToken;
    /**
     * 用户编号	正整数
     */
    public long UserID;
    /**
     * 相册上传参数	json字符串 如果有2张图片填写以逗号分隔 id:图片id name:图片名称 type:图片类型0:头像 1:相册 2:视频消息 size:图片大小
     */
    public List<ImgReqinfo> Imgs;

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        dest.writeString(this.AccessToken);
        dest.writeLong(this.UserID);
        // writeTypedList stores each element's fields without a class name, so the reader needs
        // ImgReqinfo.CREATOR to rebuild them; a null list is read back as null.
        dest.writeTypedList(this.Imgs);
    }

    public UploadPicReqInfo()
    {
    }

    protected UploadPicReqInfo(Parcel in)
    {
        super(in);
        this.AccessToken = in.readString();
        this.UserID = in.readLong();
        this.Imgs = in.createTypedArrayList(ImgReqinfo.CREATOR);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Parcelable.Creator<UploadPicReqInfo> CREATOR = new Parcelable.Creator<UploadPicReqInfo>()
    {
        @Override
        public UploadPicReqInfo createFromParcel(Parcel source)
        {
            return new UploadPicReqInfo(source);
        }


        @Override
        public UploadPicReqInfo[] newArray(int size)
        {
            return new UploadPicReqInfo[size];
        }
    } ;
}
