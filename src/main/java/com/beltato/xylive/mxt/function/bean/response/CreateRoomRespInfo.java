/*
 * Carries the GameRoomInfo produced by a room creation across a Parcel as its only field.
 * writeToParcel nests it with writeParcelable, and the protected constructor, called from CREATOR,
 * reads it back.
 */
package com.beltato.xylive.mxt.function.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.respone.play.GameRoomInfo;

public class CreateRoomRespInfo implements Parcelable{
    public GameRoomInfo RoomInfo;

    protected CreateRoomRespInfo(Parcel in) {
        // GameRoomInfo's class loader lets readParcelable find its CREATOR from the class name
        // that writeParcelable stored.
        RoomInfo = in.readParcelable(GameRoomInfo.class.getClassLoader());
    }

    public static final Creator<CreateRoomRespInfo> CREATOR = new Creator<CreateRoomRespInfo>() {
        @Override
        public CreateRoomRespInfo createFromParcel(Parcel in) {
            return new CreateRoomRespInfo(in);
        }

        @Override
        public CreateRoomRespInfo[] newArray(int size) {
            return new CreateRoomRespInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(RoomInfo, flags);
    }
}
