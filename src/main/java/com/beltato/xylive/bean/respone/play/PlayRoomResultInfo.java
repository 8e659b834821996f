/*
 * Gathers the game room, anchor, screen base data, tacit balance, team list and activity for one
 * room, plus a local myPosition, and moves them through a Parcel. writeToParcel fixes the field
 * order; both the protected constructor, used by CREATOR, and readFromParcel, which fills an
 * instance made with the public constructor, read the fields in that same order.
 */
package com.beltato.xylive.bean.respone.play;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.LiveUserInfo;
import com.beltato.xylive.bean.respone.play.base.ScreenActInfo;
import com.beltato.xylive.bean.respone.play.base.ScreenBaseInfo;
import com.beltato.xylive.bean.respone.play.base.TeamInfo;

import java.util.List;

public class PlayRoomResultInfo implements Parcelable {

    /**
     * 游戏房间信息
     */
    public GameRoomInfo RoomInfo;

    /**
     * 主播信息
     */
    public LiveUserInfo LiveInfo;

    /**
     * 剧本基本信息
     */
    public ScreenBaseInfo ScreenBaseInfo;

    /**
     * 默契值余额，若无为 0
     */
    public int AvailableTacitValue;

    /**
     * 车队列表
     */
    public List<TeamInfo> TeamInfos;
    /**
     * 活动信息
     */
    public ScreenActInfo ActInfo;

    /**
     * Parcelled as the last int, after ActInfo.
     */
    public int myPosition;

    public PlayRoomResultInfo() {

    }

    /**
     * Mirrors the Parcel constructor step for step; a change to writeToParcel must be made in both
     * readers or one of them will read fields out of place.
     */
    public void readFromParcel(Parcel in) {
        RoomInfo = in.readParcelable(GameRoomInfo.class.getClassLoader());
        LiveInfo = in.readParcelable(LiveUserInfo.class.getClassLoader());
        // The fully qualified class name points at the type rather than the field that shares its
        // name.
        ScreenBaseInfo = in.readParcelable(com.beltato.xylive.bean.respone.play.base.ScreenBaseInfo.class.getClassLoader());
        AvailableTacitValue = in.readInt();
        TeamInfos = in.createTypedArrayList(TeamInfo.CREATOR);
        ActInfo = in.readParcelable(ScreenActInfo.class.getClassLoader());
        myPosition = in.readInt();

    }

    @Override

    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the class name before the contents, so a null RoomInfo reads back
        // as null.
        dest.writeParcelable(RoomInfo, flags);
        dest.writeParcelable(LiveInfo, flags);
        dest.writeParcelable(ScreenBaseInfo, flags);
        dest.writeInt(AvailableTacitValue);
        dest.writeTypedList(TeamInfos);
        dest.writeParcelable(ActInfo, flags);
        dest.writeInt(myPosition);
    }

    protected PlayRoomResultInfo(Parcel in) {
        RoomInfo = in.readParcelable(GameRoomInfo.class.getClassLoader());
        LiveInfo = in.readParcelable(LiveUserInfo.class.getClassLoader());
        ScreenBaseInfo = in.readParcelable(ScreenBaseInfo.class.getClassLoader());
        AvailableTacitValue = in.readInt();
        TeamInfos = in.createTypedArrayList(TeamInfo.CREATOR);
        ActInfo= in.readParcelable(ScreenActInfo.class.getClassLoader());
        myPosition = in.readInt();

    }


    public static final Creator<PlayRoomResultInfo> CREATOR = new Creator<PlayRoomResultInfo>() {
        @Override
        public PlayRoomResultInfo createFromParcel(Parcel in) {
            return new PlayRoomResultInfo(in);
        }

        @Override
        public PlayRoomResultInfo[] newArray(int size) {
            return new PlayRoomResultInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
