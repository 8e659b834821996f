/*
 * Request value for joining an existing game. It carries the player's identity, the host and live
 * IDs, the game ID, a join type and a password, and is parceled after the base fields.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

/**************************************
 *
 * 项目名称：XY
 * 功能：加入炸弹
 *
 **************************************/
public class BombJoinGameReqInfo extends BaseRequestValueInfo {
    // 用户Id
    public long UserID;
    // Token
    public String AccessToken;
    /// 主播Id
    public long LiveUserID;
    /// 直播Id
    public long LiveID;
    /// 竞猜ID
    public long GameID;
    /// 竞猜心理状态 默认0
    public int JoinType;
    /// 密码
    public String PassWord;
    public BombJoinGameReqInfo(){}

    protected BombJoinGameReqInfo(Parcel in) {
        // Reads the base fields, then AccessToken before UserID as writeToParcel writes them; the
        // write order, not the declaration, defines the parcel layout.
        super(in);
        this.AccessToken = in.readString();
        this.UserID = in.readLong();
        this.LiveUserID = in.readLong();
        this.LiveID = in.readLong();
        this.GameID = in.readLong();
        this.JoinType = in.readInt();
        this.PassWord = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.AccessToken);
        dest.writeLong(this.UserID);
        dest.writeLong(this.LiveUserID);
        dest.writeLong(this.LiveID);
        dest.writeLong(this.GameID);
        // JoinType is not set by the constructor, so it is 0 unless a caller assigns it.
        dest.writeInt(this.JoinType);
        dest.writeString(this.PassWord);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Android rebuild instances from a parcel through the protected constructor.
     */
    public static final Creator<BombJoinGameReqInfo> CREATOR = new Creator<BombJoinGameReqInfo>() {
        public BombJoinGameReqInfo createFromParcel(Parcel source) {
            return new BombJoinGameReqInfo(source);
        }

        public BombJoinGameReqInfo[] newArray(int size) {
            return new BombJoinGameReqInfo[size];
        }
    };
}
