/*
 * Holds a family group's summary (name, sharing flag, two room ids, a preview list of online
 * users, ids and member count) and flattens it into a Parcel. The nested user list is written with
 * writeTypedList, which calls each element's own writeToParcel, and it is rebuilt through
 * LiveUserInfo.CREATOR. The write order and the read order must match field by field.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 家族信息
 */
public class Family implements Parcelable {
    /**
     * 家族名称
     */
    public String FamilyName;
    /**
     * 家族信息是否共享，0 不公开，1 公开
     */
    public boolean InfoShare;
    /**
     * 家族信息网易云房间id
     */
    public String FamilyNeteaseRoomID;
    /**
     * 家族直播间的直播房间ID
     */
    public String LiveRoomNeteaseRoomID;
    /**
     * 直播间在线用户，前10个用户信息
     */
    public List<LiveUserInfo> OnlineLiveUser;
    /**
     * 家族ID
     */
    public long FamilyID;
    /**
     * 家族人数
     */
    public int UserCount;
    /**
     * 族长User_ID
     */
    public long FamilyPatriarchID;

    public Family() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.FamilyName);
        // The flag goes out as a byte, 1 or 0, and the constructor treats any nonzero byte as
        // true.
        dest.writeByte(this.InfoShare ? (byte) 1 : (byte) 0);
        dest.writeString(this.FamilyNeteaseRoomID);
        dest.writeString(this.LiveRoomNeteaseRoomID);
        // A null list is written as a length of -1, and createTypedArrayList returns null for it,
        // so code that reads OnlineLiveUser must handle null.
        dest.writeTypedList(this.OnlineLiveUser);
        dest.writeLong(this.FamilyID);
        dest.writeInt(this.UserCount);
        dest.writeLong(this.FamilyPatriarchID);
    }

    protected Family(Parcel in) {
        this.FamilyName = in.readString();
        this.InfoShare = in.readByte() != 0;
        this.FamilyNeteaseRoomID = in.readString();
        this.LiveRoomNeteaseRoomID = in.readString();
        this.OnlineLiveUser = in.createTypedArrayList(LiveUserInfo.CREATOR);
        this.FamilyID = in.readLong();
        this.UserCount = in.readInt();
        this.FamilyPatriarchID = in.readLong();
    }

    public static final Parcelable.Creator<Family> CREATOR = new Parcelable.Creator<Family>() {
        @Override
        public Family createFromParcel(Parcel source) {
            return new Family(source);
        }

        @Override
        public Family[] newArray(int size) {
            return new Family[size];
        }
    };
}
