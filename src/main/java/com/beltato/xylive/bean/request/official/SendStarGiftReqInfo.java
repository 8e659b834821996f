/*
 * Holds the parameters of a gift-sending request and moves them across an Android Parcel.
 * writeToParcel first lets the base class write its own data, then appends eighteen fields in
 * declaration order. The protected Parcel constructor calls super(in) and reads the same eighteen
 * values in the same order, and CREATOR hands the Parcel to that constructor. The write and read
 * lists form a pair: adding, removing or reordering a field on only one side shifts every later
 * read.
 */
package com.beltato.xylive.bean.request.official;

import android.os.Parcel;

import com.beltato.xylive.bean.request.BaseRequestValueInfo;

/**
 * @ClassName: SendStarGiftReqInfo
 * @Description:送礼请求信息
 */
public class SendStarGiftReqInfo extends BaseRequestValueInfo {

    /// <summary>
    /// 授权码
    /// </summary>
    public String AccessToken;
    /// <summary>
    /// 用户ID
    /// </summary>
    public long UserID;
    /// <summary>
    /// 被赠送者的用户ID
    /// </summary>
    public long RecipientUserID;
    /// <summary>
    /// 礼物ID，和星币接口配合获得礼物信息，选TA信息用"BB01"去获取豆包,"BB00"获取麦钻
    /// </summary>
    public long GiftID;
    /// <summary>
    /// 礼物数量
    /// </summary>
    public int GiftCount;
    /// <summary>
    /// 直播ID
    /// </summary>
    public long LiveID;
    /// <summary>
    /// 直播间用户ID
    /// </summary>
    public long LiveUserID;
    /// <summary>
    /// 赠送礼物类型 0礼物墙赠送 1排麦麦序1位麦上用户赠送 2排麦麦序2位麦上用户赠送 3排麦麦序3位麦上用户赠送 4排麦麦序4位麦上用户赠送 5排麦麦序5位麦上用户赠送 6排麦麦序6位麦上用户赠送 7在麦上的队列中用户赠送 8在麦上的诱惑留言或者在麦上的连线队列中用户赠送(直播类型为诱惑留言的)，
    /// 如果需要送礼包送麦位传0位置即可
    /// </summary>
    public int SendGiftType;
    /// <summary>
    /// 送礼留言
    /// </summary>
    public String GiftMsg;
    /// <summary>
    /// 是否使用带文字信息的礼物，是用编号，否传0
    /// </summary>
    public long LoveLetterGiftTempID;
    /// <summary>
    /// 情书内容
    /// </summary>
    public String LoveLetterContent;
    /// <summary>
    /// 赠送礼物的特效编号,如果传入了它,则根据特效编号显示特效
    /// </summary>
    public long ResourceCode;
    /// <summary>
    /// 赠送麦时间戳
    /// </summary>
    public long VideoConnectID;
    /// <summary>
    /// 赠送礼物前端调用来源, [1: PC]
    /// </summary>
    public int GiftSourceType;

    /**
     * Sits between GiftSourceType and TeamID in the parcel layout, and its place in writeToParcel
     * and the Parcel constructor must stay matched.
     */
    public long GiftCardID;

    /// <summary>
    /// 战队ID
    /// </summary>
    public long TeamID;

    /// <summary>
    /// 三国成员ID
    /// </summary>
    public long MemberID;
    /// <summary>
    /// 三国成员昵称，当送给三国礼物，必须上传
    /// </summary>
    public String MemberName;

    /**
     * Empty constructor, so a request is built by assigning the public fields directly before it
     * is sent or parcelled.
     */
    public SendStarGiftReqInfo() {

    }

    /**
     * Returns 0 because none of the fields is a file descriptor, so the parcel carries no special
     * objects.
     */
    @Override public int describeContents() {
        return 0;
    }

    /**
     * The super call must come first, because the Parcel constructor reads the base class data
     * with super(in) before any field declared here. Each slot's type must also match on both
     * sides: GiftCount, SendGiftType and GiftSourceType go as int, the four strings as string, and
     * the rest as long.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.AccessToken);
        dest.writeLong(this.UserID);
        dest.writeLong(this.RecipientUserID);
        dest.writeLong(this.GiftID);
        dest.writeInt(this.GiftCount);
        dest.writeLong(this.LiveID);
        dest.writeLong(this.LiveUserID);
        dest.writeInt(this.SendGiftType);
        dest.writeString(this.GiftMsg);
        dest.writeLong(this.LoveLetterGiftTempID);
        dest.writeString(this.LoveLetterContent);
        dest.writeLong(this.ResourceCode);
        dest.writeLong(this.VideoConnectID);
        dest.writeInt(this.GiftSourceType);
        dest.writeLong(this.GiftCardID);
        dest.writeLong(this.TeamID);
        dest.writeLong(this.MemberID);
        dest.writeString(this.MemberName);
    }

    /**
     * Mirrors writeToParcel exactly. A read of the wrong width, such as readLong for an int slot,
     * would misalign every field after it.
     */
    protected SendStarGiftReqInfo(Parcel in) {
        super(in);
        this.AccessToken = in.readString();
        this.UserID = in.readLong();
        this.RecipientUserID = in.readLong();
        this.GiftID = in.readLong();
        this.GiftCount = in.readInt();
        this.LiveID = in.readLong();
        this.LiveUserID = in.readLong();
        this.SendGiftType = in.readInt();
        this.GiftMsg = in.readString();
        this.LoveLetterGiftTempID = in.readLong();
        this.LoveLetterContent = in.readString();
        this.ResourceCode = in.readLong();
        this.VideoConnectID = in.readLong();
        this.GiftSourceType = in.readInt();
        this.GiftCardID = in.readLong();
        this.TeamID = in.readLong();
        this.MemberID = in.readLong();
        this.MemberName = in.readString();
    }

    /**
     * Lets Android rebuild the request from a Parcel and allocate typed arrays of it.
     */
    public static final Creator<SendStarGiftReqInfo> CREATOR = new Creator<SendStarGiftReqInfo>() {
        @Override public SendStarGiftReqInfo createFromParcel(Parcel source) {
            return new SendStarGiftReqInfo(source);
        }

        @Override public SendStarGiftReqInfo[] newArray(int size) {
            return new SendStarGiftReqInfo[size];
        }
    };
}
