/*
 * Holds the state of one bomb game round as plain public fields and moves it between Android
 * components through a Parcel. writeToParcel writes every field in a fixed order, and the Parcel
 * constructor reads them back in exactly that order. The two lists must therefore change together
 * whenever a field is added, removed or retyped. The no-argument constructor leaves every field at
 * its Java default, so a new object has zero ids and counts, null strings and IsAnchorGame false
 * until a caller fills it.
 */
package com.beltato.xylive.bean.game;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 炸弹游戏信息
 *
 */
public class LiveBombGameInfo implements Parcelable {
    /**
     * Builds an instance without a parcel, with every field at 0, null or false.
     */
    public LiveBombGameInfo() {
    }
    /**
     * 游戏ID ，本场次游戏标识
     */
    public long GameID;
    /**
     * 房间类型  0：主播开启，他只是表示是否要打赏主播，主播可以开启这个游戏，并设置参赛经验。
     */
    public int RoomType;
    /**
     * 游戏的参与人数上限
     */
    public int OpenGameUserCount;
    /**
     * 已参与人数
     */
    public int JoinUserCount;
    /**
     * 已参与经验（本轮，参与游戏的人员所发的礼物数总和,也就是赏金池的价值）
     */
    public int JoinStarCount;
    /**
     *  是否隐身
     */
    public int IsSecret;
    /**
     * 开启游戏的主播ID
     */
    public long LiveUserID;
    /**
     * 开启游戏的主播直播ID
     */
    public long LiveID;
    /**
     * 等待开启的超时（秒），用于游戏未达人数,超过这个时间，服务器踢掉人员。
     */
    public int WaitOpenGameTimeOut;
    /**
     * 状态 0:准备开启游戏  2：等待其他人参与  3：游戏验证倒计时中  4：发放赏金中
     */
    public int Status;
    /**
     * 获得的赏金池的经验
     */
    public long AwardStarPool;
    /**
     * 信谊满房，房主id，开启游戏的人
     */
    public long GameOwnerUserID;
    /**
     * 信谊满房，房主姓名，开启游戏的人
     */
    public String GameOwnerUserName;
    /**
     * 信谊满房，房主头像，开启游戏的人
     */
    public String GameOwnerUserPic;
    /**
     * 炸弹爆炸最小时间
     */
    public int BombMinTime;
    /**
     * 炸弹爆炸最大时间
     */
    public int BombMaxTime;
    /**
     * 第一个爆炸物
     */
    public String FirstGuid;
    /**
     * 是否是主播开启游戏的
     */
    public boolean IsAnchorGame;
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes longs, ints, strings and one byte in declaration order. Parcel stores no field names,
     * so the reading constructor finds each value only by its position in this sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.GameID);
        dest.writeInt(this.RoomType);
        dest.writeInt(this.OpenGameUserCount);
        dest.writeInt(this.JoinUserCount);
        dest.writeInt(this.JoinStarCount);
        dest.writeInt(this.IsSecret);
        dest.writeLong(this.LiveUserID);
        dest.writeLong(this.LiveID);
        dest.writeInt(this.WaitOpenGameTimeOut);
        dest.writeInt(this.Status);
        dest.writeLong(this.AwardStarPool);
        dest.writeLong(this.GameOwnerUserID);
        dest.writeString(this.GameOwnerUserName);
        dest.writeString(this.GameOwnerUserPic);
        dest.writeInt(this.BombMinTime);
        dest.writeInt(this.BombMaxTime);
        dest.writeString(this.FirstGuid);
        // The boolean goes into the parcel as one byte, 1 for true and 0 for false, which the
        // constructor turns back with != 0.
        dest.writeByte(this.IsAnchorGame ? (byte) 1 : (byte) 0);
    }

    /**
     * Must read in the same order and with the same types as writeToParcel. For example, reading
     * an int where a long was written would shift every later field and give wrong values.
     */
    protected LiveBombGameInfo(Parcel in) {
        this.GameID = in.readLong();
        this.RoomType = in.readInt();
        this.OpenGameUserCount = in.readInt();
        this.JoinUserCount = in.readInt();
        this.JoinStarCount = in.readInt();
        this.IsSecret = in.readInt();
        this.LiveUserID = in.readLong();
        this.LiveID = in.readLong();
        this.WaitOpenGameTimeOut = in.readInt();
        this.Status = in.readInt();
        this.AwardStarPool = in.readLong();
        this.GameOwnerUserID = in.readLong();
        this.GameOwnerUserName = in.readString();
        this.GameOwnerUserPic = in.readString();
        this.BombMinTime = in.readInt();
        this.BombMaxTime = in.readInt();
        this.FirstGuid = in.readString();
        this.IsAnchorGame = in.readByte() != 0;
    }

    /**
     * Lets Parcel rebuild single instances and arrays of this type; createFromParcel hands the
     * parcel to the protected constructor.
     */
    public static final Creator<LiveBombGameInfo> CREATOR = new Creator<LiveBombGameInfo>() {
        @Override
        public LiveBombGameInfo createFromParcel(Parcel source) {
            return new LiveBombGameInfo(source);
        }

        @Override
        public LiveBombGameInfo[] newArray(int size) {
            return new LiveBombGameInfo[size];
        }
    };
}
