/*
 * Carries a bomb game room's type, entry amount and tip text, and parcels them as an int, an int
 * and a string in that order. The only constructor takes a Parcel. CustomDefinedStarRange appears
 * in neither writeToParcel nor that constructor, so after a round trip it is null.
 */
package com.beltato.xylive.bean.game;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 *   炸弹游戏房间配置
 */
public class LiveBombGameRoomConfigInfo implements Parcelable {
    /**
     * 房间类型（0：主播开启，1：信谊满房）
     */
    public int RoomType;
    /**
     * 参赛经验（主播开启自定义，信谊满房平台默认）
     */
    public int JoinStarCount;
    /**
     * 炸弹游戏说明
     */
    public String CustomDefinedTip;
    // not written to the parcel
    public List<Integer> CustomDefinedStarRange;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.RoomType);
        dest.writeInt(this.JoinStarCount);
        dest.writeString(this.CustomDefinedTip);
    }

    /**
     * Reads RoomType, JoinStarCount and CustomDefinedTip in exactly the order writeToParcel wrote
     * them.
     */
    protected LiveBombGameRoomConfigInfo(Parcel in) {
        this.RoomType = in.readInt();
        this.JoinStarCount = in.readInt();
        this.CustomDefinedTip = in.readString();
    }

    public static final Creator<LiveBombGameRoomConfigInfo> CREATOR = new Creator<LiveBombGameRoomConfigInfo>() {
        @Override
        public LiveBombGameRoomConfigInfo createFromParcel(Parcel source) {
            return new LiveBombGameRoomConfigInfo(source);
        }

        @Override
        public LiveBombGameRoomConfigInfo[] newArray(int size) {
            return new LiveBombGameRoomConfigInfo[size];
        }
    };
}
