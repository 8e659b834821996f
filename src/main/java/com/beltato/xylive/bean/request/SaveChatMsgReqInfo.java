/*
 * Backs up one chat message: LiveID, LiveUserID, SendMsgUserID and the message Content, added to
 * the base request values. writeToParcel writes three longs and then the string after the base
 * part. The Parcel constructor behind CREATOR reads them in that order after super(in).
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p>Title:SaveChatMsgReqInfo</p>
 * <p>Description:备份消息实体类</p>
 */
public class SaveChatMsgReqInfo extends BaseRequestValueInfo
{

    public long LiveID;	//	直播ID
    public long LiveUserID;	//	主播ID
    public long SendMsgUserID;	//	发送消息的用户ID
    public String Content;	//	聊天内容

    public SaveChatMsgReqInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.LiveID);
        dest.writeLong(this.LiveUserID);
        dest.writeLong(this.SendMsgUserID);
        dest.writeString(this.Content);
    }

    /**
     * super(in) has to run first because writeToParcel emitted the base fields before LiveID.
     */
    protected SaveChatMsgReqInfo(Parcel in) {
        super(in);
        this.LiveID = in.readLong();
        this.LiveUserID = in.readLong();
        this.SendMsgUserID = in.readLong();
        this.Content = in.readString();
    }

    public static final Parcelable.Creator<SaveChatMsgReqInfo> CREATOR = new Parcelable.Creator<SaveChatMsgReqInfo>() {
        @Override
        public SaveChatMsgReqInfo createFromParcel(Parcel source) {
            return new SaveChatMsgReqInfo(source);
        }

        @Override
        public SaveChatMsgReqInfo[] newArray(int size) {
            return new SaveChatMsgReqInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
