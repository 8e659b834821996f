/*
 * Holds a room's user-list state: a result code, start readiness, the current and next game ids, a
 * source user id, the player entries and a nested Data object. writeToParcel and the Parcel
 * constructor share the order code, WaitForStart, GameId, NextGameId, SrcUserId, UserIds, Data.
 * Each list element is written and rebuilt through BoomUserItemRespInfo's own writeToParcel and
 * CREATOR.
 */
package com.beltato.xylive.tools.connect.socket.vc.boom.bean.resp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/*{
        "code": 0,
        "WaitForStart": 用户人数不够,还无法开始游戏：0,
        "GameId": Long.MaxValue,
        "SrcUserId": 历史成员ID,
        "NextGameId": 下一局,
        "Data": {
        "JoinBombGameMessage": 加入游戏,
        "BombGameMessage": 游戏消息,
        },
        "UserIds": [
        {
        "UserId": 用户id,
        "UserPic": 头像,
        "UserName": 名称,
        "Status": 状态,
        "UserType": 用户类型,
        "InRoom": 是否在房间,
        "OnLine": 是否在线,
        "InTime": 最后进入时间,
        },
        ]
        }*/

public class BoomUserListRespInfo implements Parcelable {
    public int code;
    public int WaitForStart; //用户人数不够,还无法开始游戏：非0，则可立刻开始
    public long GameId;//Long.MaxValue;
    public long NextGameId;//下一局
    public long SrcUserId;
    public List<BoomUserItemRespInfo> UserIds;
    public BoomUserListRespYXInfo Data;

    public BoomUserListRespInfo() {
    }

    protected BoomUserListRespInfo(Parcel in) {
        this.code = in.readInt();
        this.WaitForStart = in.readInt();
        this.GameId = in.readLong();
        this.NextGameId = in.readLong();
        this.SrcUserId = in.readLong();
        // createTypedArrayList uses the item CREATOR directly, so it needs no class loader. A null
        // list comes back as null, and an empty list comes back as an empty ArrayList.
        this.UserIds = in.createTypedArrayList(BoomUserItemRespInfo.CREATOR);
        // Data was written together with its class name, so reading it needs that class's loader.
        // A null Data stays null.
        this.Data = in.readParcelable(BoomUserListRespYXInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeInt(this.WaitForStart);
        dest.writeLong(this.GameId);
        dest.writeLong(this.NextGameId);
        dest.writeLong(this.SrcUserId);
        // writeTypedList writes the element count and then each element without its class name.
        // This is why the reader must name BoomUserItemRespInfo.CREATOR explicitly.
        dest.writeTypedList(this.UserIds);
        dest.writeParcelable(this.Data, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BoomUserListRespInfo> CREATOR = new Creator<BoomUserListRespInfo>() {
        @Override
        public BoomUserListRespInfo createFromParcel(Parcel source) {
            return new BoomUserListRespInfo(source);
        }

        @Override
        public BoomUserListRespInfo[] newArray(int size) {
            return new BoomUserListRespInfo[size];
        }
    };
}
