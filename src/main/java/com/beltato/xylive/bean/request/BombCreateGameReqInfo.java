/*
 * Request value for creating a guessing game in a live room. It carries the creator's identity,
 * the room type, player and star counts, an optional secret flag and password, the host and live
 * IDs, the preceding game's ID and the creator's GUID. It is parceled after the base fields.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

/**************************************
 * <p>
 * 项目名称：XY
 * 功能：创建竞猜
 **************************************/
public class BombCreateGameReqInfo extends BaseRequestValueInfo {
    // 用户Id
    public long UserID;
    // Token
    public String AccessToken;
    // 竞猜类型（0：普钻 1：星钻）
    public int RoomType;
    // 竞猜的人数
    public int JoinUserCount;
    // 星钻数
    public int JoinStarCount;
    // 是否私密（0：不私密 1：私密）
    public int IsSecret;
    // 竞猜密码
    public String Password;
    // 主播ID
    public long LiveUserID;
    // 直播ID
    public long LiveID;
    // 前置ID 非空
    public long PreGameID;
    // 创建者Guid
    public String FirstGuid;


    public BombCreateGameReqInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // AccessToken is written before UserID, unlike the declaration order. The Parcel
        // constructor follows this write order, so keep the two in step when adding or moving
        // fields.
        dest.writeString(this.AccessToken);
        dest.writeLong(this.UserID);
        dest.writeInt(this.RoomType);
        dest.writeInt(this.JoinUserCount);
        dest.writeInt(this.JoinStarCount);
        // IsSecret is an int flag, 0 or 1, rather than a boolean, so it is parceled with writeInt.
        dest.writeInt(this.IsSecret);
        dest.writeString(this.Password);
        dest.writeLong(this.LiveUserID);
        dest.writeLong(this.LiveID);
        dest.writeLong(this.PreGameID);
        dest.writeString(this.FirstGuid);
    }

    protected BombCreateGameReqInfo(Parcel in) {
        // The base fields come first, then the eleven fields in exactly the order writeToParcel
        // wrote them.
        super(in);
        this.AccessToken = in.readString();
        this.UserID = in.readLong();
        this.RoomType = in.readInt();
        this.JoinUserCount = in.readInt();
        this.JoinStarCount = in.readInt();
        this.IsSecret = in.readInt();
        this.Password = in.readString();
        this.LiveUserID = in.readLong();
        this.LiveID = in.readLong();
        this.PreGameID = in.readLong();
        this.FirstGuid = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BombCreateGameReqInfo> CREATOR = new Creator<BombCreateGameReqInfo>() {
        @Override
        public BombCreateGameReqInfo createFromParcel(Parcel source) {
            return new BombCreateGameReqInfo(source);
        }

        @Override
        public BombCreateGameReqInfo[] newArray(int size) {
            return new BombCreateGameReqInfo[size];
        }
    };
}
