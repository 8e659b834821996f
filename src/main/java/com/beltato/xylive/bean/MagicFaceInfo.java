/*
 * Holds one magic face effect's metadata, such as download paths, display settings and paid or
 * free status, and passes it between components as a Parcelable. Two instances are equal when
 * their IDs match, so an instance made from only an ID can stand in for a full one when searching
 * a list. The Parcel constructor reads the fields in the order writeToParcel writes them.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MagicFaceInfo implements Parcelable {

    public long    ID                  ;   //魔脸ID
    public int    Version             ;  //版本号
    public String    DownPath            ; //魔脸下载地址
    public String    Name                ; //魔脸名称
    public String    ShowPic             ; //展示图片:分为Android和iOS
    public int    ShowOrder           ; //显示序号
    public String    IosDownPath         ; //iOS魔脸下载地址
    public String    AndroidDownPath     ; //安卓魔脸下载
    public int    DisplaySecond       ; //显示时长,单位秒
    public String    ActionWrite         ; //文案
    public int    MProtery            ; //魔脸性质 0:免费 1:付费
    public int    MShowType           ; //魔脸显示类型 1:映星专用 2:聊天爆屏专用
    public String    SmallShowPic        ; //小版本展示图
    public String    ExtendStr           ; //扩展字符串

    public MagicFaceInfo() {
    }

    /**
     * Builds an ID-only instance. Because equals compares ID, this instance matches any full entry
     * with that ID, for example as the argument to List.contains or indexOf.
     */
    public MagicFaceInfo(long ID){
        this.ID = ID;
    }

    protected MagicFaceInfo(Parcel in) {
        ID = in.readLong();
        Version = in.readInt();
        DownPath = in.readString();
        Name = in.readString();
        ShowPic = in.readString();
        ShowOrder = in.readInt();
        IosDownPath = in.readString();
        AndroidDownPath = in.readString();
        DisplaySecond = in.readInt();
        ActionWrite = in.readString();
        MProtery = in.readInt();
        MShowType = in.readInt();
        SmallShowPic = in.readString();
        ExtendStr = in.readString();
    }

    public static final Creator<MagicFaceInfo> CREATOR = new Creator<MagicFaceInfo>() {
        @Override
        public MagicFaceInfo createFromParcel(Parcel in) {
            return new MagicFaceInfo(in);
        }

        @Override
        public MagicFaceInfo[] newArray(int size) {
            return new MagicFaceInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        // Example: new MagicFaceInfo(5) equals a fully filled entry whose ID is 5, whatever its
        // other fields hold. With different IDs the check falls back to identity, which is false
        // for two distinct objects.
        if (obj != null && obj instanceof MagicFaceInfo && ((MagicFaceInfo) obj).ID == ID){
            return true;
        }
        return super.equals(obj);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(ID);
        dest.writeInt(Version);
        dest.writeString(DownPath);
        dest.writeString(Name);
        dest.writeString(ShowPic);
        dest.writeInt(ShowOrder);
        dest.writeString(IosDownPath);
        dest.writeString(AndroidDownPath);
        dest.writeInt(DisplaySecond);
        dest.writeString(ActionWrite);
        dest.writeInt(MProtery);
        dest.writeInt(MShowType);
        dest.writeString(SmallShowPic);
        dest.writeString(ExtendStr);
    }
}
