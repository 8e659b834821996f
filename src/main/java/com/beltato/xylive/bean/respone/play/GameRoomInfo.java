package com.beltato.xylive.bean.respone.play;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.DMUserInfo;
import com.beltato.xylive.bean.IMAccount;
import com.beltato.xylive.bean.RoomUserInfo;
import com.beltato.xylive.bean.respone.play.base.BackGroundPic;

/**
 *RoomInfo
 */
public class GameRoomInfo implements Parcelable {
    /**
     * 房间id
     */
    public long RoomID;
    /**
     * 主持人信息
     */
    public DMUserInfo  DMUserInfo;
    /**
     * 房主信息
     */
    public RoomUserInfo OwnerUserInfo;
    /**
     * 当前游戏版本id
     */
    public long ScreenPalyVersionID;
    /**
     * 当前游戏id
     */
    public long ScreenPlayID;
    /**
     * 玩家数量
     */
    public int  JoinUserCount;
    /**
     * 加号玩家数量
     */
    public int  AddTeamUserCount;
    /**
     * 房间状态
     */
    public int  State;
    /**
     * 创建时间
     */
    public String  CreateTime;
    /**
     * 创建时间提示
     */
    public String  CreateTimeTip;
    /**
     * 需要几个人
     */
    public int  RoomNumber;
    /**
     * 加号方式
     */
    public int  JoinType;
    /**
     * 建议票
     */
    public int  SuggestPrice;
    /**
     * 主持票价
     */
    public int  DMPrice;
    /**
     * 开始时间
     */
    public String  BeginTime;
    /**
     * 结束时间
     */
    public String  CloseTime;
    /**
     * 邀请码
     */
    public String  InviteCode;
    /**
     * 直播房间ID
     */
    public long  LiveID;
    /**
     * 主持人是否建立直播间
     */
    public boolean  IsCreateLiveRoom;
    /**
     * 主持排序值
     */
    public int DMSortScore;

    /**
     * 聊天账号
     */
    public IMAccount IMAccount;

    /**
     * 是否开启私聊功能
     */
    public int OnPrivateChat;
    /**
     * 省份
     */
    public String Province;
    /**
     * 城市
     */
    public String City;
    /**
     * 背景图
     */
    public BackGroundPic BackGroundPic;
    /**
     * 微信公众号二维码
     */
    public  String WechatPic;

  /**
   * 通告id
   */
  public long BookGameRoomID;

  /**
   * 通告开局时间
   */
  public long BookGameBeginTime;

  @Override public int describeContents() {
    return 0;
  }

  /**
   * Field order here is the wire layout shared with readFromParcel and the Parcel constructor. All
   * three must list the same fields, types and order, or later fields are read from shifted bytes.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(this.RoomID);
    // writeParcelable stores the nested object's class name ahead of its data, so a null value is
    // allowed and reads back as null.
    dest.writeParcelable(this.DMUserInfo, flags);
    dest.writeParcelable(this.OwnerUserInfo, flags);
    dest.writeLong(this.ScreenPalyVersionID);
    dest.writeLong(this.ScreenPlayID);
    dest.writeInt(this.JoinUserCount);
    dest.writeInt(this.AddTeamUserCount);
    dest.writeInt(this.State);
    dest.writeString(this.CreateTime);
    dest.writeString(this.CreateTimeTip);
    dest.writeInt(this.RoomNumber);
    dest.writeInt(this.JoinType);
    dest.writeInt(this.SuggestPrice);
    dest.writeInt(this.DMPrice);
    dest.writeString(this.BeginTime);
    dest.writeString(this.CloseTime);
    dest.writeString(this.InviteCode);
    dest.writeLong(this.LiveID);
    // Parcel has no boolean write here, so the flag is stored as one byte: 1 for true, 0 for
    // false.
    dest.writeByte(this.IsCreateLiveRoom ? (byte) 1 : (byte) 0);
    dest.writeInt(this.DMSortScore);
    dest.writeParcelable(this.IMAccount, flags);
    dest.writeInt(this.OnPrivateChat);
    dest.writeString(this.Province);
    dest.writeString(this.City);
    dest.writeParcelable(this.BackGroundPic, flags);
    dest.writeString(this.WechatPic);
    dest.writeLong(this.BookGameRoomID);
    dest.writeLong(this.BookGameBeginTime);
  }

  /**
   * Refills an existing instance from a parcel instead of making a new one. It must mirror
   * writeToParcel exactly and stay in step with the Parcel constructor below.
   */
  public void readFromParcel(Parcel source) {
    this.RoomID = source.readLong();
    // The class loader is needed so the nested Parcelable's class, named in the parcel, can be
    // found when the object is rebuilt.
    this.DMUserInfo = source.readParcelable(DMUserInfo.class.getClassLoader());
    this.OwnerUserInfo = source.readParcelable(
        RoomUserInfo.class.getClassLoader());
    this.ScreenPalyVersionID = source.readLong();
    this.ScreenPlayID = source.readLong();
    this.JoinUserCount = source.readInt();
    this.AddTeamUserCount = source.readInt();
    this.State = source.readInt();
    this.CreateTime = source.readString();
    this.CreateTimeTip = source.readString();
    this.RoomNumber = source.readInt();
    this.JoinType = source.readInt();
    this.SuggestPrice = source.readInt();
    this.DMPrice = source.readInt();
    this.BeginTime = source.readString();
    this.CloseTime = source.readString();
    this.InviteCode = source.readString();
    this.LiveID = source.readLong();
    // Any non-zero byte counts as true, matching the 1 or 0 written by writeToParcel.
    this.IsCreateLiveRoom = source.readByte() != 0;
    this.DMSortScore = source.readInt();
    this.IMAccount = source.readParcelable(IMAccount.class.getClassLoader());
    this.OnPrivateChat = source.readInt();
    this.Province = source.readString();
    this.City = source.readString();
    this.BackGroundPic = source.readParcelable(BackGroundPic.class.getClassLoader());
    this.WechatPic = source.readString();
    this.BookGameRoomID = source.readLong();
    this.BookGameBeginTime = source.readLong();
  }

  public GameRoomInfo() {
  }

  /**
   * Same read sequence as readFromParcel. Keep the two in step whenever a field changes.
   */
  protected GameRoomInfo(Parcel in) {
    this.RoomID = in.readLong();
    this.DMUserInfo = in.readParcelable(DMUserInfo.class.getClassLoader());
    this.OwnerUserInfo = in.readParcelable(RoomUserInfo.class.getClassLoader());
    this.ScreenPalyVersionID = in.readLong();
    this.ScreenPlayID = in.readLong();
    this.JoinUserCount = in.readInt();
    this.AddTeamUserCount = in.readInt();
    this.State = in.readInt();
    this.CreateTime = in.readString();
    this.CreateTimeTip = in.readString();
    this.RoomNumber = in.readInt();
    this.JoinType = in.readInt();
    this.SuggestPrice = in.readInt();
    this.DMPrice = in.readInt();
    this.BeginTime = in.readString();
    this.CloseTime = in.readString();
    this.InviteCode = in.readString();
    this.LiveID = in.readLong();
    this.IsCreateLiveRoom = in.readByte() != 0;
    this.DMSortScore = in.readInt();
    this.IMAccount = in.readParcelable(IMAccount.class.getClassLoader());
    this.OnPrivateChat = in.readInt();
    this.Province = in.readString();
    this.City = in.readString();
    this.BackGroundPic = in.readParcelable(BackGroundPic.class.getClassLoader());
    this.WechatPic = in.readString();
    this.BookGameRoomID = in.readLong();
    this.BookGameBeginTime = in.readLong();
  }

  /**
   * Android looks up this field by name to unparcel GameRoomInfo. It must stay public static
   * final.
   */
  public static final Parcelable.Creator<GameRoomInfo> CREATOR = new Parcelable
      .Creator<GameRoomInfo>() {
    @Override public GameRoomInfo createFromParcel(Parcel source) {
      return new GameRoomInfo(source);
    }

    @Override public GameRoomInfo[] newArray(int size) {
      return new GameRoomInfo[size];
    }
  };
}
