/*
 * Carries a room user's seat state, charm total, decoration name and power data between components
 * through Android's Parcel mechanism. writeToParcel emits the fields in a fixed order, and the
 * protected Parcel constructor consumes them in that same order. CREATOR exposes that constructor
 * to the framework. Nothing is validated, so values round-trip exactly as given.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.respone.official.PowerInfo;

public class VoiceRoomLiveUserInfo implements Parcelable {
    /**
     * 用户基础信息
     */
    public RoomUserInfo UserInfo;
    /**
     * 用户在麦上的实时位置
     */
    public int Position;
    /**
     * 用户连麦状态
     */
    public int ConnectStatus;
    /**
     * 对应麦的位置状态
     */
    public int PositionStatus;
    /**
     * 魅力值
     */
    public long Charm;
    /**
     * 用户在麦上的状态
     */
    public int UserState;
    /**
     * 明星闪烁
     */
    public int StarShine;

    public String DecorateName;

    public PowerInfo Power;

    public VoiceRoomLiveUserInfo() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nested objects are written with their class name so readParcelable can find the right
        // creator; a null UserInfo or Power is written as null and reads back as null.
        dest.writeParcelable(this.UserInfo, flags);
        dest.writeInt(this.Position);
        dest.writeInt(this.ConnectStatus);
        dest.writeInt(this.PositionStatus);
        // Charm is the only 64-bit field, so the constructor must pair it with readLong; reading
        // it as an int would shift every field after it.
        dest.writeLong(this.Charm);
        dest.writeInt(this.UserState);
        dest.writeInt(this.StarShine);
        dest.writeString(this.DecorateName);
        dest.writeParcelable(this.Power, flags);
    }

    protected VoiceRoomLiveUserInfo(Parcel in) {
        this.UserInfo = in.readParcelable(RoomUserInfo.class.getClassLoader());
        this.Position = in.readInt();
        this.ConnectStatus = in.readInt();
        this.PositionStatus = in.readInt();
        this.Charm = in.readLong();
        this.UserState = in.readInt();
        this.StarShine = in.readInt();
        this.DecorateName = in.readString();
        this.Power = in.readParcelable(PowerInfo.class.getClassLoader());
    }

    public static final Creator<VoiceRoomLiveUserInfo> CREATOR = new Creator<VoiceRoomLiveUserInfo>() {
        @Override
        public VoiceRoomLiveUserInfo createFromParcel(Parcel source) {
            return new VoiceRoomLiveUserInfo(source);
        }

        @Override
        public VoiceRoomLiveUserInfo[] newArray(int size) {
            return new VoiceRoomLiveUserInfo[size];
        }
    };
}
