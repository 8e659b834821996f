/*
 * Holds the room, game and user values of an enter-room request and moves them through an Android
 * Parcel. writeToParcel and the Parcel constructor must follow one shared field order, which
 * differs from the declaration order. A subclass appends its own value after ReConnect, so this
 * class's sequence has to stay fixed at the end as well.
 */
package com.beltato.xylive.tools.connect.socket.vc.boom.bean.req;

import android.os.Parcel;
import android.os.Parcelable;

public class BoomEnterRoomReqInfo implements Parcelable {

    /**
     * {
     * "GameType": 登录游戏:0,退出游戏:1,
     * "GameId": 游戏Id,
     * "OpenGameUserCount": 总开赛人数,
     * "UserId": 用户Id,
     * "UserType": 房主：1,普通：2, 镖师：3,
     * "UserPic": 用户头像,
     * "UserName": 用户名称,
     * "LiveId": 炸弹游戏Id,
     * "LiveUserId": 炸弹主播Id,
     * "MaxBombTime": 最大爆炸时长,
     * "MinBombTime": 最小爆炸时长
     * }
     */

    public int GameType;
    public long GameId;
    public long LiveId;
    public int OpenGameUserCount;
    public long UserId;
    public int UserType;
    public String UserPic;
    public String UserName;
    public long LiveUserId;
    public long MaxBombTime;
    public long MinBombTime;
    public int ReConnect;//从聊天室重新进来

    public BoomEnterRoomReqInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.GameType);
        dest.writeLong(this.GameId);
        dest.writeInt(this.OpenGameUserCount);
        dest.writeLong(this.UserId);
        dest.writeInt(this.UserType);
        // writeString accepts null, so an unset UserPic or UserName comes back as null rather than
        // as an empty string.
        dest.writeString(this.UserPic);
        dest.writeString(this.UserName);
        dest.writeLong(this.LiveId);
        dest.writeLong(this.LiveUserId);
        dest.writeLong(this.MinBombTime);
        dest.writeLong(this.MaxBombTime);
        // ReConnect must remain the last value, because a subclass writes its own field straight
        // after this method returns.
        dest.writeInt(this.ReConnect);
    }

    /**
     * Reads back in exactly the order writeToParcel wrote. Swapping two reads of the same type,
     * such as the two bomb times, would silently exchange their values instead of failing.
     */
    protected BoomEnterRoomReqInfo(Parcel in) {
        this.GameType = in.readInt();
        this.GameId = in.readLong();
        this.OpenGameUserCount = in.readInt();
        this.UserId = in.readLong();
        this.UserType = in.readInt();
        this.UserPic = in.readString();
        this.UserName = in.readString();
        this.LiveId = in.readLong();
        this.LiveUserId = in.readLong();
        this.MinBombTime = in.readLong();
        this.MaxBombTime = in.readLong();
        this.ReConnect = in.readInt();
    }

    public static final Creator<BoomEnterRoomReqInfo> CREATOR = new Creator<BoomEnterRoomReqInfo>() {
        @Override
        public BoomEnterRoomReqInfo createFromParcel(Parcel source) {
            return new BoomEnterRoomReqInfo(source);
        }

        @Override
        public BoomEnterRoomReqInfo[] newArray(int size) {
            return new BoomEnterRoomReqInfo[size];
        }
    };
}
