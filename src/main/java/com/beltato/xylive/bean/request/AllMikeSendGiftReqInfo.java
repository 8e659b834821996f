/*
 * Request to send a gift to everyone on the mic at once. It carries one sender, a list of
 * recipient user IDs, the gift and count, the room and host, plus love-letter, resource and
 * gift-card fields. writeToParcel and the Parcel constructor list the same fourteen fields in the
 * same order after the base class data.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 全麦赠送礼物的请求实体类
 */

public class AllMikeSendGiftReqInfo extends BaseRequestValueInfo {
    public String AccessToken;
    public long UserID;// 用户编号
    public List<Long> RecipientUserIDList;// 收礼用户编号列表
    public long GiftID;// 礼物编号
    public int GiftCount;// 礼物数
    public long LiveID;// 直播间编号
    public long LiveUserID;// 直播间主播编号
    public int SendGiftType;// 赠送类型
    public String GiftMsg;// 礼物描述
    public long LoveLetterGiftTempID;
    public String LoveLetterContent;// 情书内容
    public long ResourceCode;// 资源编号
    public int GiftSourceType;// 礼物来源类型
    public long GiftCardID;// 礼物卡片ID

    public AllMikeSendGiftReqInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.AccessToken);
        dest.writeLong(this.UserID);
        // writeList writes the list size followed by each element with its type tag, so the
        // recipients travel as boxed Long values.
        dest.writeList(this.RecipientUserIDList);
        dest.writeLong(this.GiftID);
        dest.writeInt(this.GiftCount);
        dest.writeLong(this.LiveID);
        dest.writeLong(this.LiveUserID);
        dest.writeInt(this.SendGiftType);
        dest.writeString(this.GiftMsg);
        dest.writeLong(this.LoveLetterGiftTempID);
        dest.writeString(this.LoveLetterContent);
        dest.writeLong(this.ResourceCode);
        dest.writeInt(this.GiftSourceType);
        dest.writeLong(this.GiftCardID);
    }

    protected AllMikeSendGiftReqInfo(Parcel in) {
        super(in);
        this.AccessToken = in.readString();
        this.UserID = in.readLong();
        // A fresh ArrayList is created here because readList only adds into an existing list. As a
        // result, the rebuilt object never has a null RecipientUserIDList. For example, a list of
        // 0 recipients comes back as an empty list, and so does a null one.
        this.RecipientUserIDList = new ArrayList<Long>();
        // The loader passed to readList is used to resolve element types. Long is a platform
        // class, so its values decode without the app's own loader.
        in.readList(this.RecipientUserIDList, Long.class.getClassLoader());
        this.GiftID = in.readLong();
        this.GiftCount = in.readInt();
        this.LiveID = in.readLong();
        this.LiveUserID = in.readLong();
        this.SendGiftType = in.readInt();
        this.GiftMsg = in.readString();
        this.LoveLetterGiftTempID = in.readLong();
        this.LoveLetterContent = in.readString();
        this.ResourceCode = in.readLong();
        this.GiftSourceType = in.readInt();
        this.GiftCardID = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AllMikeSendGiftReqInfo> CREATOR = new Creator<AllMikeSendGiftReqInfo>() {
        @Override
        public AllMikeSendGiftReqInfo createFromParcel(Parcel in) {
            return new AllMikeSendGiftReqInfo(in);
        }

        @Override
        public AllMikeSendGiftReqInfo[] newArray(int size) {
            return new AllMikeSendGiftReqInfo[size];
        }
    };
}
