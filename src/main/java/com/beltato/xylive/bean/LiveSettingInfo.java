/*
 * Holds room-wide live settings and moves them through a Parcel: callback interval, user cap,
 * charm refresh rate, the gift-count choices and a list of soft-decoding user ids. Only some of
 * the fields are parceled. KF_XYAccessID and KF_XYAccessTok are never written, so a copy rebuilt
 * by CREATOR has them at 0 and null.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class LiveSettingInfo implements Parcelable {
    /**
     * 回调时间间隔
     */
    public int CallbackTime;
    /**
     * 直播间最大用户数
     */
    public int UserCount;
    /**
     * 刷新魅力值时间
     */
    public int RefreshCharmRate;
    /**
     * 礼物的数量选择
     */
    public List<Integer> GiftNumberList;
    /**
     * 显示直播间主播等级分界线
     */
    public int LevelSeparate;
    /**
     * 巡管群名称
     */
    public String PatrolGroup;
    /**
     * 巡管群主
     */
    public String PatrolGroupOwner;
    /**
     * 显示直播间主播悄悄话等级限制
     */
    public int WhisperLevelLimit;
    /**
     * 软解用户
     */
    public List<Long> SoftDecodingUserList;
    public long KF_XYAccessID;
    public String KF_XYAccessTok;
    public boolean XYMYOpen;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.CallbackTime);
        dest.writeInt(this.UserCount);
        dest.writeInt(this.RefreshCharmRate);
        // writeList writes each element with a type tag, so the boxed Integer and Long values are
        // restored as the same types.
        dest.writeList(this.GiftNumberList);
        dest.writeInt(this.LevelSeparate);
        dest.writeString(this.PatrolGroup);
        dest.writeString(this.PatrolGroupOwner);
        dest.writeInt(this.WhisperLevelLimit);
        dest.writeList(this.SoftDecodingUserList);
        dest.writeByte(this.XYMYOpen ? (byte) 1 : (byte) 0);
    }

    public LiveSettingInfo() {
    }

    protected LiveSettingInfo(Parcel in) {
        this.CallbackTime = in.readInt();
        this.UserCount = in.readInt();
        this.RefreshCharmRate = in.readInt();
        // readList fills an existing list, so one is created first. As a result, a null list,
        // written as a length of -1, reads back as an empty list rather than null.
        this.GiftNumberList = new ArrayList<Integer>();
        in.readList(this.GiftNumberList, Integer.class.getClassLoader());
        this.LevelSeparate = in.readInt();
        this.PatrolGroup = in.readString();
        this.PatrolGroupOwner = in.readString();
        this.WhisperLevelLimit = in.readInt();
        // Same pattern as GiftNumberList, with Long as the element type.
        this.SoftDecodingUserList = new ArrayList<Long>();
        in.readList(this.SoftDecodingUserList, Long.class.getClassLoader());
        this.XYMYOpen = in.readByte() != 0;
    }

    public static final Parcelable.Creator<LiveSettingInfo> CREATOR = new Parcelable.Creator<LiveSettingInfo>() {
        @Override
        public LiveSettingInfo createFromParcel(Parcel source) {
            return new LiveSettingInfo(source);
        }

        @Override
        public LiveSettingInfo[] newArray(int size) {
            return new LiveSettingInfo[size];
        }
    };
}
