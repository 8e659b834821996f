/*
 * Holds a content string, a user id string, an account type and a message id, and copies them
 * through an Android Parcel. The base fields go first, then these four in a fixed order that the
 * Parcel constructor mirrors.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class UgcRequstInfo extends BaseRequestValueInfo
{

    /**
     * 上传的插图内容json串:包括了插图路径和插图尺寸，可用“\n\n”等字符表示换行
     */
    public String content;

    /**
     * uid is a String here, not a long like UserID in the sibling requests, so it is written with
     * writeString.
     */
    public String uid;

    public int accountType;

    public String messageId;

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        dest.writeString(this.content);
        dest.writeString(this.uid);
        // accountType is the only int, and it sits between the uid and messageId strings.
        dest.writeInt(this.accountType);
        dest.writeString(this.messageId);
    }

    public UgcRequstInfo()
    {
    }

    protected UgcRequstInfo(Parcel in)
    {
        super(in);
        this.content = in.readString();
        this.uid = in.readString();
        this.accountType = in.readInt();
        this.messageId = in.readString();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Parcelable.Creator<UgcRequstInfo> CREATOR = new Parcelable.Creator<UgcRequstInfo>()
    {
        @Override
        public UgcRequstInfo createFromParcel(Parcel source)
        {
            return new UgcRequstInfo(source);
        }


        @Override
        public UgcRequstInfo[] newArray(int size)
        {
            return new UgcRequstInfo[size];
        }
    } ;
}
