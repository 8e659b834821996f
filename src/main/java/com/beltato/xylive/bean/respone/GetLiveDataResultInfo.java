/*
 * Snapshot of a live room's numbers and state passed around as a Parcelable: charm values,
 * popularity, rank, live flags, neighbour rooms, voice-seat users, expiry card, family PK id and
 * weekly rank. writeToParcel and the protected constructor visit every field in one fixed sequence
 * using matching pairs. Longs and doubles use their own calls, boxed numbers use
 * writeValue/readValue, each boolean is a 1/0 byte, nested objects use
 * writeParcelable/readParcelable, and the voice users are a typed list. Any edit must touch both
 * methods at the same position.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.CharmWeekRankInfo;
import com.beltato.xylive.bean.LiveExpCardInfo;
import com.beltato.xylive.bean.respone.official.VoiceLiveUser;

import java.util.ArrayList;

/**
 获取次凯播主数据结果集
 */

public class GetLiveDataResultInfo implements Parcelable
{

    public long LiveID;
    public long UserID;
    /**
     * 本周与播主总贡献
     */
    @Deprecated
    public long UserCharm;
    public double NewUserCharm;
    /**
     * 人气
     */
    public long LivePopularity;
    /**
     * 直播间总魅力
     */
    @Deprecated
    public long LiveCharm;
    public double NewLiveCharm;
    /**
     * 播主历史星钻
     */
    @Deprecated
    public Long ADayxm;
    public Double NewADayxm;
    /**
     * 本周直播间贡献排名
     */
    public int LiveTop;
    /**
     * 直播间是否正在直播
     */
    public boolean IsLive;

    public LiveNextRoomResultInfo PreLiveRoom;
    public LiveNextRoomResultInfo NexLiveRoom;

    /**
     * 是否推荐客直播
     */
    public boolean IsTjkZb;
    public long XzkStar;
    public long VirtualStar;
    /**
     * 直播标题
     */
    public String TjkZbTitle;
    /**
     * 直播火箭是否涨
     */
    public boolean Rocketing;
    /**
     * 直播火箭推送内容
     */
    public String RocketDesc;
    /**
     * 语音房在麦用户列表
     */
    public ArrayList<VoiceLiveUser> VoiceLiveUserList;

    /**
     * 过期卡类型
     */
    public LiveExpCardInfo LiveExpCard;

    public long FamilyPKID;//有输值表示正在pk
    public CharmWeekRankInfo WeekRank;//魅力榜

    public GetLiveDataResultInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.LiveID);
        dest.writeLong(this.UserID);
        // Each deprecated long is still written next to its double counterpart, so both copies
        // travel in the parcel. Removing one from only one method misaligns every field after it.
        dest.writeLong(this.UserCharm);
        dest.writeDouble(this.NewUserCharm);
        dest.writeLong(this.LivePopularity);
        dest.writeLong(this.LiveCharm);
        dest.writeDouble(this.NewLiveCharm);
        // ADayxm and NewADayxm are boxed, so writeValue prefixes a type tag and null survives the
        // round trip. The casts in the constructor rely on that tag producing a Long and a Double
        // respectively.
        dest.writeValue(this.ADayxm);
        dest.writeValue(this.NewADayxm);
        dest.writeInt(this.LiveTop);
        // Booleans are stored as one byte, 1 for true and 0 for false, and the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.IsLive ? (byte) 1 : (byte) 0);
        // PreLiveRoom and NexLiveRoom are both LiveNextRoomResultInfo, so only their order
        // separates them in the parcel; either may be null and reads back as null.
        dest.writeParcelable(this.PreLiveRoom, flags);
        dest.writeParcelable(this.NexLiveRoom, flags);
        dest.writeByte(this.IsTjkZb ? (byte) 1 : (byte) 0);
        dest.writeLong(this.XzkStar);
        dest.writeLong(this.VirtualStar);
        dest.writeString(this.TjkZbTitle);
        dest.writeByte(this.Rocketing ? (byte) 1 : (byte) 0);
        dest.writeString(this.RocketDesc);
        // createTypedArrayList returns an ArrayList, which matches the declared field type. A null
        // list is written as -1 and comes back null.
        dest.writeTypedList(this.VoiceLiveUserList);
        dest.writeParcelable(this.LiveExpCard, flags);
        dest.writeLong(this.FamilyPKID);
        dest.writeParcelable(this.WeekRank, flags);
    }

    protected GetLiveDataResultInfo(Parcel in) {
        this.LiveID = in.readLong();
        this.UserID = in.readLong();
        this.UserCharm = in.readLong();
        this.NewUserCharm = in.readDouble();
        this.LivePopularity = in.readLong();
        this.LiveCharm = in.readLong();
        this.NewLiveCharm = in.readDouble();
        this.ADayxm = (Long) in.readValue(Long.class.getClassLoader());
        this.NewADayxm = (Double) in.readValue(Double.class.getClassLoader());
        this.LiveTop = in.readInt();
        this.IsLive = in.readByte() != 0;
        this.PreLiveRoom = in.readParcelable(LiveNextRoomResultInfo.class.getClassLoader());
        this.NexLiveRoom = in.readParcelable(LiveNextRoomResultInfo.class.getClassLoader());
        this.IsTjkZb = in.readByte() != 0;
        this.XzkStar = in.readLong();
        this.VirtualStar = in.readLong();
        this.TjkZbTitle = in.readString();
        this.Rocketing = in.readByte() != 0;
        this.RocketDesc = in.readString();
        this.VoiceLiveUserList = in.createTypedArrayList(VoiceLiveUser.CREATOR);
        this.LiveExpCard = in.readParcelable(LiveExpCardInfo.class.getClassLoader());
        this.FamilyPKID = in.readLong();
        this.WeekRank = in.readParcelable(CharmWeekRankInfo.class.getClassLoader());
    }

    public static final Creator<GetLiveDataResultInfo> CREATOR = new Creator<GetLiveDataResultInfo>() {
        @Override
        public GetLiveDataResultInfo createFromParcel(Parcel source) {
            return new GetLiveDataResultInfo(source);
        }

        @Override
        public GetLiveDataResultInfo[] newArray(int size) {
            return new GetLiveDataResultInfo[size];
        }
    };
}
