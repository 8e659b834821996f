/*
 * Returns the booked team room created by an appointment request, packed for a Parcel as one
 * nested ScreenTeamBookRoomInfo that CREATOR rebuilds through the protected constructor.
 */
package com.beltato.xylive.mxt.function.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

public class CreateAppointmentRoomRespInfo implements Parcelable{
    public ScreenTeamBookRoomInfo BookGameInfo;

    protected CreateAppointmentRoomRespInfo(Parcel in) {
        // Reads the room with its own class loader so its CREATOR is found; a null room stays
        // null.
        BookGameInfo = in.readParcelable(ScreenTeamBookRoomInfo.class.getClassLoader());
    }

    public static final Creator<CreateAppointmentRoomRespInfo> CREATOR = new Creator<CreateAppointmentRoomRespInfo>() {
        @Override
        public CreateAppointmentRoomRespInfo createFromParcel(Parcel in) {
            return new CreateAppointmentRoomRespInfo(in);
        }

        @Override
        public CreateAppointmentRoomRespInfo[] newArray(int size) {
            return new CreateAppointmentRoomRespInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(BookGameInfo, flags);
    }
}
