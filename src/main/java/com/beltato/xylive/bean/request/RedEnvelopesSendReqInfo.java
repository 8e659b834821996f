/*
 * Collects what is needed to send a red envelope in a live room: sender UserID and AccessToken,
 * RoomID, LiveID, LiveUserID, RPCount, RPStar, RPTitle, RPType and RPPassword. writeToParcel
 * writes only these ten fields, with no call into the base class. The Parcel constructor mirrors
 * it by reading them in the same order without super(in), and CREATOR hands incoming Parcels to
 * that constructor.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p>Title:RedEnvelopesSendReqInfo</p>
 * <p>Description:发红包请求实体类</p>
 */
public class RedEnvelopesSendReqInfo extends BaseRequestValueInfo
{

    public long UserID;	//	当前登陆用户ID
    public String AccessToken;	//	当前登陆用户Token
    public long RoomID;	//	直播间ID
    public long LiveID;	//	直播ID
    public long LiveUserID;	//	直播主编号
    public int RPCount;
    public int RPStar;
    public String RPTitle;	//	红包留言
    public int RPType;
    public String RPPassword;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.UserID);
        dest.writeString(this.AccessToken);
        dest.writeLong(this.RoomID);
        dest.writeLong(this.LiveID);
        dest.writeLong(this.LiveUserID);
        dest.writeInt(this.RPCount);
        dest.writeInt(this.RPStar);
        dest.writeString(this.RPTitle);
        dest.writeInt(this.RPType);
        dest.writeString(this.RPPassword);
    }

    public RedEnvelopesSendReqInfo() {
    }

    /**
     * With no super(in) here, the stream starts directly with UserID. This holds only while
     * writeToParcel also skips the base class, so adding base fields to one side alone would break
     * the read.
     */
    protected RedEnvelopesSendReqInfo(Parcel in) {
        this.UserID = in.readLong();
        this.AccessToken = in.readString();
        this.RoomID = in.readLong();
        this.LiveID = in.readLong();
        this.LiveUserID = in.readLong();
        this.RPCount = in.readInt();
        this.RPStar = in.readInt();
        this.RPTitle = in.readString();
        this.RPType = in.readInt();
        this.RPPassword = in.readString();
    }

    public static final Parcelable.Creator<RedEnvelopesSendReqInfo> CREATOR = new Parcelable.Creator<RedEnvelopesSendReqInfo>() {
        @Override
        public RedEnvelopesSendReqInfo createFromParcel(Parcel source) {
            return new RedEnvelopesSendReqInfo(source);
        }

        @Override
        public RedEnvelopesSendReqInfo[] newArray(int size) {
            return new RedEnvelopesSendReqInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
