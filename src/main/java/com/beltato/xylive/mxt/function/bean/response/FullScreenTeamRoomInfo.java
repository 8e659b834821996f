/*
 * Gathers a team room's full state: the room, two ScreenBaseInfo objects, the teams, the waiting
 * users, the available and used tacit values, and an activity object. writeToParcel and the
 * protected constructor walk these eight fields in one order. Single objects go through
 * writeParcelable, and both lists go through typed-list calls keyed to each element type's
 * CREATOR. FullScreenTeamRoomInfoV2 nests this type inside its own parcel.
 */
package com.beltato.xylive.mxt.function.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.BaseUserInfo;
import com.beltato.xylive.bean.respone.play.GameRoomInfo;
import com.beltato.xylive.bean.respone.play.base.ScreenActInfo;
import com.beltato.xylive.bean.respone.play.base.ScreenBaseInfo;
import com.beltato.xylive.bean.respone.play.base.TeamInfo;

import java.util.List;

public class FullScreenTeamRoomInfo implements Parcelable {

    public GameRoomInfo RoomInfo;
    public ScreenBaseInfo ScreenBaseInfo;//剧本信息
    public ScreenBaseInfo ScreenInfo;
    public List<TeamInfo> TeamInfos;
    public List<BaseUserInfo> WaitingUser;
    public int AvailableTacitValue;
    public int UsedTacitValue;
    public ScreenActInfo ActInfo; //上架的活动对象


    protected FullScreenTeamRoomInfo(Parcel in) {
        RoomInfo = in.readParcelable(GameRoomInfo.class.getClassLoader());
        // ScreenBaseInfo and ScreenInfo share a type, so swapping these two reads would still
        // compile yet silently exchange their values.
        ScreenBaseInfo = in.readParcelable(ScreenBaseInfo.class.getClassLoader());
        ScreenInfo = in.readParcelable(ScreenBaseInfo.class.getClassLoader());
        TeamInfos = in.createTypedArrayList(TeamInfo.CREATOR);
        // Each typed-list read must use the same element type as its write; using TeamInfo.CREATOR
        // for WaitingUser would misread it and every field after it.
        WaitingUser = in.createTypedArrayList(BaseUserInfo.CREATOR);
        // The two plain ints sit between the lists and ActInfo, so the tacit values must keep that
        // position on both sides.
        AvailableTacitValue = in.readInt();
        UsedTacitValue = in.readInt();
        ActInfo = in.readParcelable(ScreenActInfo.class.getClassLoader());
    }

    public static final Creator<FullScreenTeamRoomInfo> CREATOR = new Creator<FullScreenTeamRoomInfo>() {
        @Override
        public FullScreenTeamRoomInfo createFromParcel(Parcel in) {
            return new FullScreenTeamRoomInfo(in);
        }

        @Override
        public FullScreenTeamRoomInfo[] newArray(int size) {
            return new FullScreenTeamRoomInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(RoomInfo,flags);
        dest.writeParcelable(ScreenBaseInfo,flags);
        dest.writeParcelable(ScreenInfo, flags);
        dest.writeTypedList(TeamInfos);
        dest.writeTypedList(WaitingUser);
        dest.writeInt(AvailableTacitValue);
        dest.writeInt(UsedTacitValue);
        dest.writeParcelable(ActInfo,flags);
    }


}
