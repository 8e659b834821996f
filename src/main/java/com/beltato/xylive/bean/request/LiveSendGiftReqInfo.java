/*
 * Parcelable gift-sending request with eighteen fields: sender and token, recipient, gift and
 * count, live session and host, send type and message, love letter template and text, resource
 * code, video connect record, gift source, gift card and team member. writeToParcel and the
 * protected Parcel constructor list these in one fixed order after the base class data; the
 * creator calls that constructor, so both lists must change together.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public  class LiveSendGiftReqInfo extends BaseRequestValueInfo {
    public String AccessToken;
    public long UserID;
    public long RecipientUserID;// 接收礼物的用户
    public long GiftID;
    public int GiftCount;
    public long LiveID;
    public long LiveUserID;
    public int SendGiftType;// 赠送礼物类型
    public String GiftMsg;// 赠送礼物的消息
    public long LoveLetterGiftTempID;// 情书礼物模板Id
    public String LoveLetterContent;// 情书礼物赠送的内容
    public long ResourceCode;// 资源码
    public long VideoConnectID;// 视频连麦记录ID
    public int GiftSourceType;// 礼物来源
    public long GiftCardID;// 礼物卡ID
    public long TeamID;// 团体ID
    public long MemberID;// 成员ID
    public String MemberName;// 成员名
    public static final Parcelable.Creator<LiveSendGiftReqInfo> CREATOR = new Parcelable.Creator<LiveSendGiftReqInfo>() {
        @Override
        public LiveSendGiftReqInfo createFromParcel(Parcel source) {
            return new LiveSendGiftReqInfo(source);
        }

        @Override
        public LiveSendGiftReqInfo[] newArray(int size) {
            return new LiveSendGiftReqInfo[size];
        }
    };

    public LiveSendGiftReqInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.AccessToken);
        dest.writeLong(this.UserID);
        dest.writeLong(this.RecipientUserID);
        dest.writeLong(this.GiftID);
        // GiftCount, SendGiftType and GiftSourceType are the only ints, and every ID is a long.
        // Each read must use the same type as its write, or every later field shifts.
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
     * Reads all eighteen fields back after super(in) in the same sequence; strings written as null
     * come back as null.
     */
    protected LiveSendGiftReqInfo(Parcel in) {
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

    @Override
    public int describeContents() {
        return 0;
    }
}
