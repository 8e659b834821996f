/*
 * Parcelable request to create a live room: the creator's ID and token, room name and type,
 * password with its on/off flag, background, CDN type and pet options. writeToParcel and the
 * protected Parcel constructor mirror each other field by field after the base class data, so any
 * added field must sit at the same spot in both.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveRoomCreateReqInfo extends BaseRequestValueInfo {
    public String AccessToken;
    public long UserID;// 创建直播用户ID
    public String RoomName;// 房间名
    public int LiveType;// 直播房间类型
    public String EnterPassword;// 房间密码
    public String MFC;
    public String RoomBackground;
    public int CdnType;
    public boolean IsVI;// 是否VI用户
    public boolean IsPw;// 是否开启密码
    public boolean OpenSmartTJ;// 是否开启智能推荐
    public boolean IsPet;//是否开启宠物跟随
    public long PetID;//宠物id



    public static final Parcelable.Creator<LiveRoomCreateReqInfo> CREATOR = new Parcelable.Creator<LiveRoomCreateReqInfo>() {
        @Override
        public LiveRoomCreateReqInfo createFromParcel(Parcel source) {
            return new LiveRoomCreateReqInfo(source);
        }

        @Override
        public LiveRoomCreateReqInfo[] newArray(int size) {
            return new LiveRoomCreateReqInfo[size];
        }
    };

    public LiveRoomCreateReqInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.AccessToken);
        dest.writeLong(this.UserID);
        dest.writeString(this.RoomName);
        dest.writeInt(this.LiveType);
        dest.writeString(this.EnterPassword);
        dest.writeString(this.MFC);
        dest.writeString(this.RoomBackground);
        dest.writeInt(this.CdnType);
        // Each of the four booleans takes one byte, 1 or 0, in the order IsVI, IsPw, OpenSmartTJ,
        // IsPet; reading back treats any nonzero byte as true.
        dest.writeByte(this.IsVI ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsPw ? (byte) 1 : (byte) 0);
        dest.writeByte(this.OpenSmartTJ ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsPet ? (byte) 1 : (byte) 0);
        dest.writeLong(this.PetID);
    }

    /**
     * Reads in write order; PetID comes last as a long after the four flag bytes, so reading it at
     * any other point would misplace the values around it.
     */
    protected LiveRoomCreateReqInfo(Parcel in) {
        super(in);
        this.AccessToken = in.readString();
        this.UserID = in.readLong();
        this.RoomName = in.readString();
        this.LiveType = in.readInt();
        this.EnterPassword = in.readString();
        this.MFC = in.readString();
        this.RoomBackground = in.readString();
        this.CdnType = in.readInt();
        this.IsVI = in.readByte() != 0;
        this.IsPw = in.readByte() != 0;
        this.OpenSmartTJ = in.readByte() != 0;
        this.IsPet= in.readByte() != 0;
        this.PetID = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
