package com.beltato.xylive.mxt.function.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.PageInfo;

import java.util.List;

/**
 * Paged list of booked team rooms.
 */
public class AppointmentListRespInfo implements Parcelable{

    public List<ScreenTeamBookRoomInfo> BookGameRoomInfos;
    public PageInfo Page;

    /**
     * Page and the room list are read from the parcel, matching the values writeToParcel writes.
     */
    protected AppointmentListRespInfo(Parcel in) {
        Page = in.readParcelable(PageInfo.class.getClassLoader());
        BookGameRoomInfos = in.readArrayList(ScreenTeamBookRoomInfo.class.getClassLoader());
    }

    public static final Creator<AppointmentListRespInfo> CREATOR = new Creator<AppointmentListRespInfo>() {
        @Override
        public AppointmentListRespInfo createFromParcel(Parcel in) {
            return new AppointmentListRespInfo(in);
        }

        @Override
        public AppointmentListRespInfo[] newArray(int size) {
            return new AppointmentListRespInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write side holds the page info and the room list; the read side must stay in step with it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(Page, flags);
        dest.writeList(BookGameRoomInfos);
    }
}
