/*
 * Holds a TV request with team and label codes plus sender and receiver names, numbers and a text
 * body, and copies it through an Android Parcel. writeToParcel lets the base class write first,
 * then writes one string, four longs and five strings. The Parcel constructor called by CREATOR
 * reads them back in that same order.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class TVSRDZReqInfo extends BaseRequestValueInfo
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
     * 直播间对应用户编号	正整数
     */
    public long LiveUserID;
    /**
     * 球队编号（不需要看球队！）	正整数
     */
    public long TeamCode;
    /**
     * 标签编号	正整数
     */
    public long LabelCode;
    /**
     * 连麦发送者	字符串
     */
    public String FName;
    /**
     * 连麦接收者	字符串
     */
    public String TName;
    /**
     * 连麦纯文本内容（用 { 和 } 来特殊标记用户名和球队名）	字符串
     */
    public String Content;
    /**
     * 连麦发送者编号	字符串
     */
    public String FTel;
    /**
     * 连麦接收者编号	字符串
     */
    public String TTel;

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        dest.writeString(this.AccessToken);
        dest.writeLong(this.UserID);
        dest.writeLong(this.LiveUserID);
        // TeamCode is still written and read even though its field comment says the team is not
        // needed, so removing it takes changes on both sides.
        dest.writeLong(this.TeamCode);
        dest.writeLong(this.LabelCode);
        // The five strings from FName to TTel have the same type, so swapping two of them on one
        // side would not fail; it would silently exchange their values.
        dest.writeString(this.FName);
        dest.writeString(this.TName);
        dest.writeString(this.Content);
        dest.writeString(this.FTel);
        dest.writeString(this.TTel);
    }

    public TVSRDZReqInfo()
    {
    }

    protected TVSRDZReqInfo(Parcel in)
    {
        super(in);
        this.AccessToken = in.readString();
        this.UserID = in.readLong();
        this.LiveUserID = in.readLong();
        this.TeamCode = in.readLong();
        this.LabelCode = in.readLong();
        this.FName = in.readString();
        this.TName = in.readString();
        this.Content = in.readString();
        this.FTel = in.readString();
        this.TTel = in.readString();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Parcelable.Creator<TVSRDZReqInfo> CREATOR = new Parcelable.Creator<TVSRDZReqInfo>()
    {
        @Override
        public TVSRDZReqInfo createFromParcel(Parcel source)
        {
            return new TVSRDZReqInfo(source);
        }


        @Override
        public TVSRDZReqInfo[] newArray(int size)
        {
            return new TVSRDZReqInfo[size];
        }
    } ;
}
