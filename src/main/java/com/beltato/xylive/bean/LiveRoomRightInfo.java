/*
 * Carries the answer to whether the user may enter a live room: live and microphone flags, stream
 * address, the RightStatus ban code, password flag, third-party verification data and offline
 * time. It is Parcelable, with writeToParcel and the Parcel constructor sharing one field order
 * and CREATOR rebuilding instances.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.respone.LiveGameVerifCodeResultInfo;

/**
 * 是否有权限进入直播间
 */
public class LiveRoomRightInfo implements Parcelable {
    /**
     * 直播是否开启游戏标记
     */
    public int GameLive;
    /**
     * 直播是否开启手机直播标记
     */
    public int MobileLive;
    /**
     * 开麦状态，0=未开，1=开
     */
    public int VoiceLive;
    /**
     * 推流地址
     */
    public String LiveUrl;
    /**
     * 直播状态，0：休息中，1：直播中
     */
    public int OpenLive;
    public int OpenAuthPage;
    /**
     * 权限状态，0=正常，1=封IP，2=封房间，3=封用户
     */
    public int RightStatus;
    /**
     * 是否需要设置密码
     */
    public boolean IsPw;
    /**
     * 直播三方验证码的相关信息
     */
    public LiveGameVerifCodeResultInfo VerfiCode;
    /**
     * 掉线状态，0：未掉线，大于0，掉线时间
     */
    public int LiveOutLine;

    public LiveRoomRightInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.GameLive);
        dest.writeInt(this.MobileLive);
        dest.writeInt(this.VoiceLive);
        dest.writeString(this.LiveUrl);
        dest.writeInt(this.OpenLive);
        dest.writeInt(this.OpenAuthPage);
        dest.writeInt(this.RightStatus);
        // IsPw travels as one byte, 1 or 0; any non-zero byte reads back as true.
        dest.writeByte(this.IsPw ? (byte) 1 : (byte) 0);
        // writeParcelable records VerfiCode's class name, so null is allowed and the reader needs
        // that class's loader to recreate it.
        dest.writeParcelable(this.VerfiCode, flags);
        dest.writeInt(this.LiveOutLine);
    }

    /**
     * Reads the ten fields in the order writeToParcel wrote them; changing either side alone
     * misaligns every field after the change.
     */
    protected LiveRoomRightInfo(Parcel in) {
        this.GameLive = in.readInt();
        this.MobileLive = in.readInt();
        this.VoiceLive = in.readInt();
        this.LiveUrl = in.readString();
        this.OpenLive = in.readInt();
        this.OpenAuthPage = in.readInt();
        this.RightStatus = in.readInt();
        this.IsPw = in.readByte() != 0;
        this.VerfiCode = in.readParcelable(LiveGameVerifCodeResultInfo.class.getClassLoader());
        this.LiveOutLine = in.readInt();
    }

    public static final Parcelable.Creator<LiveRoomRightInfo> CREATOR = new Parcelable.Creator<LiveRoomRightInfo>() {
        @Override
        public LiveRoomRightInfo createFromParcel(Parcel source) {
            return new LiveRoomRightInfo(source);
        }

        @Override
        public LiveRoomRightInfo[] newArray(int size) {
            return new LiveRoomRightInfo[size];
        }
    };
}
