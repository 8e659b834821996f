/*
 * Holds one seated user's state and copies it across Android Parcel boundaries: writeToParcel
 * flattens the fields in a fixed sequence, the Parcel constructor reads them back in that same
 * sequence, and CREATOR is the entry point the framework calls to rebuild single instances or
 * arrays. The fields are public and mutable, so callers fill them directly after the no-arg
 * constructor.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 麦上用户信息
 */

public class VoiceLiveUser implements Parcelable {

    /**
     * 用户基础信息
     */
    public BaseUserInfo UserInfo;

    public List<String> Games;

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
     * 对应麦的明星闪烁
     */
    public int StarShine;

    /**
     * 是否开启摄像头
     */
    public boolean OpenCamera;

    public boolean IsVideo;

    /**
     * 用户在麦上的状态
     */
    public int UserState;


    public VoiceLiveUser() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel order differs from declaration order: UserState is written before the two flags,
        // and the Parcel constructor must keep exactly this sequence or every later value is read
        // from the wrong position.
        dest.writeParcelable(this.UserInfo, flags);
        dest.writeStringList(this.Games);
        dest.writeInt(this.Position);
        dest.writeInt(this.ConnectStatus);
        dest.writeInt(this.PositionStatus);
        dest.writeInt(this.StarShine);
        dest.writeInt(this.UserState);
        // Each boolean travels as one byte, true as 1 and false as 0.
        dest.writeByte(this.OpenCamera ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsVideo ? (byte) 1 : (byte) 0);

    }

    protected VoiceLiveUser(Parcel in) {
        this.UserInfo = in.readParcelable(BaseUserInfo.class.getClassLoader());
        this.Games = in.createStringArrayList();
        this.Position = in.readInt();
        this.ConnectStatus = in.readInt();
        this.PositionStatus = in.readInt();
        this.StarShine = in.readInt();
        this.UserState = in.readInt();
        // Any nonzero byte reads back as true, so a written 1 restores OpenCamera as true.
        this.OpenCamera = in.readByte() != 0;
        this.IsVideo = in.readByte() != 0;
    }

    public static final Creator<VoiceLiveUser> CREATOR = new Creator<VoiceLiveUser>() {
        @Override
        public VoiceLiveUser createFromParcel(Parcel source) {
            return new VoiceLiveUser(source);
        }

        @Override
        public VoiceLiveUser[] newArray(int size) {
            return new VoiceLiveUser[size];
        }
    };
}
