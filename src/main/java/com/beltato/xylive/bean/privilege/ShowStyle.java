/*
 * Groups a user's list-display attributes: colours, medal and level values, rights, medals, an
 * entry mount and borders. It nests UserMedalInfo, ResourceInfo and BorderInfo, parceling them
 * through their own CREATORs, and both parceling methods keep the same order.
 */
package com.beltato.xylive.bean.privilege;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:用户列表的个人属性model
 */
public class ShowStyle implements Parcelable {
    public long NameColor;//用户名颜色
    public long BorderColor;//边框颜色
    public int LiangMedal;//靓号勋章属性
    public long DztCountDown;//倒计时值
    public long Mounts;//进房间属性
    public boolean LiveControl;
    public long LiveLevelCode;
    public List<Long> LiveRights;
    public List<UserMedalInfo> Medals;
    public ResourceInfo EnterRoomMount;
    public List<BorderInfo> Borders;

    public ShowStyle() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.NameColor);
        dest.writeLong(this.BorderColor);
        dest.writeInt(this.LiangMedal);
        dest.writeLong(this.DztCountDown);
        dest.writeLong(this.Mounts);
        dest.writeByte(this.LiveControl ? (byte) 1 : (byte) 0);
        dest.writeLong(this.LiveLevelCode);
        // LiveRights uses the generic writeList; the reader creates an ArrayList first, so a null
        // list comes back empty.
        dest.writeList(this.LiveRights);
        // Typed lists skip per-item class names; createTypedArrayList returns null for a list
        // written as null, unlike LiveRights.
        dest.writeTypedList(this.Medals);
        // A null EnterRoomMount is written as a null marker and read back as null.
        dest.writeParcelable(this.EnterRoomMount, flags);
        dest.writeTypedList(this.Borders);
    }

    protected ShowStyle(Parcel in) {
        this.NameColor = in.readLong();
        this.BorderColor = in.readLong();
        this.LiangMedal = in.readInt();
        this.DztCountDown = in.readLong();
        this.Mounts = in.readLong();
        this.LiveControl = in.readByte() != 0;
        this.LiveLevelCode = in.readLong();
        this.LiveRights = new ArrayList<>();
        in.readList(this.LiveRights, Long.class.getClassLoader());
        // Medals must be read with UserMedalInfo.CREATOR and Borders with BorderInfo.CREATOR,
        // matching the element types written.
        this.Medals = in.createTypedArrayList(UserMedalInfo.CREATOR);
        this.EnterRoomMount = in.readParcelable(ResourceInfo.class.getClassLoader());
        this.Borders = in.createTypedArrayList(BorderInfo.CREATOR);
    }

    public static final Creator<ShowStyle> CREATOR = new Creator<ShowStyle>() {
        @Override
        public ShowStyle createFromParcel(Parcel source) {
            return new ShowStyle(source);
        }

        @Override
        public ShowStyle[] newArray(int size) {
            return new ShowStyle[size];
        }
    };
}
