/*
 * Extends BaseUserInfo with a host's live-room state: room and live ids, popularity and charm,
 * live and speech-ban status, and family, team and PK data. It also holds room powers and an
 * optional second user shown in joint-screen mode. Parceling writes the base fields first, through
 * the superclass, then these fields in a fixed order that the Parcel constructor mirrors.
 * NewLiveCharm and WeekRank are not written, so a copy rebuilt from a Parcel has them at 0 and
 * null.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.respone.LivePowerInfo;

import java.util.List;

public class LiveUserInfo extends BaseUserInfo {
    public long RoomID;
    public long LiveID;
    /**
     * 人气值
     */
    public long LivePopularity;
    /**
     * 魅力值
     */
    @Deprecated
    public long LiveCharm;
    /**
     * 魅力指数
     */
    public double NewLiveCharm;
    public int LiveTop;
    public String NeteaseRoomID;
    /**
     * 直播状态  0=休息，1=直播
     */
    public int LiveStatus;
    /**
     * 是否禁用文字聊天
     */
    public boolean IsSpeakBan;
    /**
     * 禁言结束时间
     */
    public long SpeakBanTime;
    public long WzkbTime;
    public String WzkbTip;
    public boolean IsTjkZb;
    public String TjkZbTitle;
    public String TXRoomID;
    /**
     * 群信息
     */
    public Family FamilyInfo;
    /**
     * 直播间名字
     */
    public String RoomName;
    /**
     * 房间背景
     */
    public String RoomBackground;
    /**
     * 周排名
     */
    public CharmWeekRankInfo WeekRank;
    /**
     * 是否使用了火箭
     */
    public boolean Rocketing;
    /**
     * 火箭的描述文本
     */
    public String RocketDesc;
    /**
     * 多屏时候返回
     */
    public LiveUserInfo JointScreenLiveUser;
    /**
     * 当前节目是否在pk
     */
    public boolean IsPK;
    /**
     * Package-private, unlike the other fields, so only code in this package reads or sets it
     * directly.
     */
    List<String> PwGameLabels;
    /**
     * 当前节目的团id
     */
    public long TeamID;
    /**
     * 当前登录用户在团中的成员id
     */
    public long MemberID;
    /**
     * 当前登录用户在团中的名字
     */
    public String MemberName;
    public boolean IsSetWechat;
    /**
     * 节目设置的权限
     */
    public LivePowerInfo LivePowers;
    /**
     * 家族Pk ID
     */
    public long FamilyPKID;
    public boolean IsFangroup;
    public String FangroupName;

    public LiveUserInfo() {
    }

    /**
     * super.writeToParcel must run first, since the constructor's super(in) reads the base fields
     * before RoomID. The order of the lines after it is fixed by the reads in the constructor,
     * including TjkZbTitle after RoomBackground rather than beside IsTjkZb.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.RoomID);
        dest.writeLong(this.LiveID);
        dest.writeLong(this.LivePopularity);
        // The deprecated long LiveCharm is still written; NewLiveCharm is not.
        dest.writeLong(this.LiveCharm);
        dest.writeInt(this.LiveTop);
        dest.writeString(this.NeteaseRoomID);
        dest.writeInt(this.LiveStatus);
        dest.writeByte(this.IsSpeakBan ? (byte) 1 : (byte) 0);
        dest.writeLong(this.SpeakBanTime);
        dest.writeLong(this.WzkbTime);
        dest.writeString(this.WzkbTip);
        dest.writeByte(this.IsTjkZb ? (byte) 1 : (byte) 0);
        dest.writeString(this.TXRoomID);
        // Nested Parcelables go through writeParcelable, which stores the class name so that null
        // fields survive as null.
        dest.writeParcelable(this.FamilyInfo, flags);
        dest.writeString(this.RoomName);
        dest.writeString(this.RoomBackground);
        dest.writeString(this.TjkZbTitle);
        dest.writeByte(this.Rocketing ? (byte) 1 : (byte) 0);
        dest.writeString(this.RocketDesc);
        // JointScreenLiveUser is itself a LiveUserInfo and is written recursively. The chain ends
        // at the first null, and each nested user adds its full size to the parcel.
        dest.writeParcelable(this.JointScreenLiveUser, flags);
        dest.writeByte(this.IsPK ? (byte) 1 : (byte) 0);
        // A null label list is written as -1, and createStringArrayList returns null for it.
        dest.writeStringList(this.PwGameLabels);
        dest.writeLong(this.TeamID);
        dest.writeLong(this.MemberID);
        dest.writeString(this.MemberName);
        dest.writeParcelable(this.LivePowers, flags);
        dest.writeByte(this.IsSetWechat ? (byte) 1 : (byte) 0);
        dest.writeLong(this.FamilyPKID);
        dest.writeByte(this.IsFangroup ? (byte) 1 : (byte) 0);
        dest.writeString(this.FangroupName);
    }

    protected LiveUserInfo(Parcel in) {
        // super(in) consumes the base fields, leaving the parcel positioned at RoomID.
        super(in);
        this.RoomID = in.readLong();
        this.LiveID = in.readLong();
        this.LivePopularity = in.readLong();
        this.LiveCharm = in.readLong();
        this.LiveTop = in.readInt();
        this.NeteaseRoomID = in.readString();
        this.LiveStatus = in.readInt();
        this.IsSpeakBan = in.readByte() != 0;
        this.SpeakBanTime = in.readLong();
        this.WzkbTime = in.readLong();
        this.WzkbTip = in.readString();
        this.IsTjkZb = in.readByte() != 0;
        this.TXRoomID = in.readString();
        this.FamilyInfo = in.readParcelable(Family.class.getClassLoader());
        this.RoomName = in.readString();
        this.RoomBackground = in.readString();
        this.TjkZbTitle = in.readString();
        this.Rocketing = in.readByte() != 0;
        this.RocketDesc = in.readString();
        // This class loader lets readParcelable find LiveUserInfo for the nested joint-screen
        // user.
        this.JointScreenLiveUser = in.readParcelable(LiveUserInfo.class.getClassLoader());
        this.IsPK = in.readByte() != 0;
        this.PwGameLabels = in.createStringArrayList();
        this.TeamID = in.readLong();
        this.MemberID = in.readLong();
        this.MemberName = in.readString();
        this.LivePowers = in.readParcelable(LivePowerInfo.class.getClassLoader());
        this.IsSetWechat = in.readByte() != 0;
        this.FamilyPKID = in.readLong();
        this.IsFangroup = in.readByte() != 0;
        this.FangroupName = in.readString();
    }

    /**
     * Builds LiveUserInfo, not BaseUserInfo, from a parcel, so the subclass fields are read after
     * the base ones.
     */
    public static final Parcelable.Creator<LiveUserInfo> CREATOR = new Parcelable.Creator<LiveUserInfo>() {
        @Override
        public LiveUserInfo createFromParcel(Parcel source) {
            return new LiveUserInfo(source);
        }

        @Override
        public LiveUserInfo[] newArray(int size) {
            return new LiveUserInfo[size];
        }
    };
}
