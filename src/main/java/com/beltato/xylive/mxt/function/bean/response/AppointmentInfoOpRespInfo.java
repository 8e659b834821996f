/*
 * Wraps the single IM message returned by an appointment operation so it can cross a Parcel. The
 * nested message is written with writeParcelable and read back with IMMsgDataInfo's class loader,
 * which lets the platform find its CREATOR.
 */
package com.beltato.xylive.mxt.function.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.IMMsgDataInfo;

public class AppointmentInfoOpRespInfo implements Parcelable{
    public IMMsgDataInfo IMMsg;

    protected AppointmentInfoOpRespInfo(Parcel in) {
        // A null message written by writeParcelable comes back as null here.
        IMMsg = in.readParcelable(IMMsgDataInfo.class.getClassLoader());
    }

    public static final Creator<AppointmentInfoOpRespInfo> CREATOR = new Creator<AppointmentInfoOpRespInfo>() {
        @Override
        public AppointmentInfoOpRespInfo createFromParcel(Parcel in) {
            return new AppointmentInfoOpRespInfo(in);
        }

        @Override
        public AppointmentInfoOpRespInfo[] newArray(int size) {
            return new AppointmentInfoOpRespInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(IMMsg, flags);
    }
}
