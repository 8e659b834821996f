/*
 * Pairs a full team room with its booked-room counterpart for passing through a Parcel. Both
 * members are nested with writeParcelable, the full room first. The protected constructor reads
 * them back in that order with each type's class loader, so either one can be null on its own.
 */
package com.beltato.xylive.mxt.function.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

public class FullScreenTeamRoomInfoV2 implements Parcelable {

    public FullScreenTeamRoomInfo ScreenTeamRoomInfo;
    public ScreenTeamBookRoomInfo BookScreenTeamRoomInfo;

    protected FullScreenTeamRoomInfoV2(Parcel in) {
        // Reading FullScreenTeamRoomInfo here runs that class's own constructor, which consumes
        // all eight of its fields before the booked room is read.
        ScreenTeamRoomInfo = in.readParcelable(FullScreenTeamRoomInfo.class.getClassLoader());
        BookScreenTeamRoomInfo = in.readParcelable(ScreenTeamBookRoomInfo.class.getClassLoader());
    }

    public static final Creator<FullScreenTeamRoomInfoV2> CREATOR = new Creator<FullScreenTeamRoomInfoV2>() {
        @Override
        public FullScreenTeamRoomInfoV2 createFromParcel(Parcel in) {
            return new FullScreenTeamRoomInfoV2(in);
        }

        @Override
        public FullScreenTeamRoomInfoV2[] newArray(int size) {
            return new FullScreenTeamRoomInfoV2[size];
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
