/*
 * Holds the room ID for an appointment-room info request and moves it across a Parcel as a single
 * long. CREATOR uses the Parcel constructor, so its read and the write in writeToParcel must stay
 * in step.
 */
package com.beltato.xylive.mxt.function.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.request.BaseUserInfoRequestInfo;

public class AppointmentInfoReqInfo extends BaseUserInfoRequestInfo {

    public long BookRoomID;//是	房间ID

    public AppointmentInfoReqInfo() {
    }

    protected AppointmentInfoReqInfo(Parcel in) {
        BookRoomID = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the room ID is written, so one long is all the Parcel constructor reads back.
        dest.writeLong(this.BookRoomID);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AppointmentInfoReqInfo> CREATOR = new Parcelable.Creator<AppointmentInfoReqInfo>() {
        @Override
        public AppointmentInfoReqInfo createFromParcel(Parcel source) {
            return new AppointmentInfoReqInfo(source);
        }

        @Override
        public AppointmentInfoReqInfo[] newArray(int size) {
            return new AppointmentInfoReqInfo[size];
        }
    };
}
