/*
 * Request value reporting that a user has left a game. It carries the user ID, token, game ID,
 * whether the game had started and an exit type, and is parceled after the base fields.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *
 * 房间通知退出竞猜的状态 实体
 */

public class BombUserExitReqInfo extends BaseRequestValueInfo {
    /** 用户ID */
    public long UserID;
    /** Token */
    public String AccessToken;
    /** 游戏id */
    public long GameID;

    public boolean GameIsBegin;
    /* 0竞猜发起人放弃,1手动退出,2长时间不准备退出 */
    public int UserOutType;

    public BombUserExitReqInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.AccessToken);
        dest.writeLong(this.UserID);
        dest.writeLong(this.GameID);
        // The flag is stored as one byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.GameIsBegin ? (byte) 1 : (byte) 0);
        // UserOutType holds the codes listed on the field, 0, 1 or 2, and other values pass
        // through unchecked.
        dest.writeInt(this.UserOutType);
    }

    protected BombUserExitReqInfo(Parcel in) {
        super(in);
        this.AccessToken = in.readString();
        this.UserID = in.readLong();
        this.GameID = in.readLong();
        this.GameIsBegin = in.readByte() != 0;
        this.UserOutType = in.readInt();
    }

    public static final Parcelable.Creator<BombUserExitReqInfo> CREATOR = new Parcelable.Creator<BombUserExitReqInfo>() {
        public BombUserExitReqInfo createFromParcel(Parcel source) {
            return new BombUserExitReqInfo(source);
        }

        public BombUserExitReqInfo[] newArray(int size) {
            return new BombUserExitReqInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
