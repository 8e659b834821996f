/*
 * Wraps one booked team room's details for passing through a Parcel. The room object is nested
 * with writeParcelable and rebuilt by readParcelable using ScreenTeamBookRoomInfo's class loader.
 */
package com.beltato.xylive.mxt.function.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

public class AppointmentInfoRespInfo implements Parcelable{

    public ScreenTeamBookRoomInfo BookGameInfo;

    protected AppointmentInfoRespInfo(Parcel in) {
        // The class loader tells readParcelable where to find ScreenTeamBookRoomInfo's CREATOR; a
        // null room written on the other side reads back as null.
        BookGameInfo = in.readParcelable(ScreenTeamBookRoomInfo.class.getClassLoader());
    }

    public static final Creator<AppointmentInfoRespInfo> CREATOR = new Creator<AppointmentInfoRespInfo>() {
        @Override
        public AppointmentInfoRespInfo createFromParcel(Parcel in) {
            return new AppointmentInfoRespInfo(in);
        }

        @Override
        public AppointmentInfoRespInfo[] newArray(int size) {
            return new AppointmentInfoRespInfo[size];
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
