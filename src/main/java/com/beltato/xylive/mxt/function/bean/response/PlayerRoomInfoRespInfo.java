/*
 * Holds two room descriptions, a FullScreenTeamRoomInfo and a BookGameRoomInfo, and moves them
 * through a Parcel as two nested Parcelables. They are written and read in that order.
 */
package com.beltato.xylive.mxt.function.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

public class PlayerRoomInfoRespInfo implements Parcelable {

    public FullScreenTeamRoomInfo ScreenTeamRoomInfo;

    public BookGameRoomInfo BookScreenTeamRoomInfo;

    protected PlayerRoomInfoRespInfo(Parcel in) {
        // Order matters: the full-screen room is read first and the booked room second, matching
        // writeToParcel. Either one may be null when written, and then it reads back as null.
        ScreenTeamRoomInfo = in.readParcelable(FullScreenTeamRoomInfo.class.getClassLoader());
        BookScreenTeamRoomInfo = in.readParcelable(BookGameRoomInfo.class.getClassLoader());
    }

    public static final Creator<PlayerRoomInfoRespInfo> CREATOR = new Creator<PlayerRoomInfoRespInfo>() {
        @Override
        public PlayerRoomInfoRespInfo createFromParcel(Parcel in) {
            return new PlayerRoomInfoRespInfo(in);
        }

        @Override
        public PlayerRoomInfoRespInfo[] newArray(int size) {
            return new PlayerRoomInfoRespInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(ScreenTeamRoomInfo, flags);
        dest.writeParcelable(BookScreenTeamRoomInfo, flags);
    }
}
